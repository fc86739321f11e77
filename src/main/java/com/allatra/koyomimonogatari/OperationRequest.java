package com.allatra.koyomimonogatari;

/**
 * A request carrying a token, passed to the restore and finish Lambda functions.
 */
public class OperationRequest extends ListItem {

    String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        try {
            this.token = token;
        } catch (SyncException f) {}
    }
}
