/*
 * Adds a string array to ListItem; the array starts null, and the getter returns the stored array
 * itself.
 */
package com.allatra.koyomimonogatari;

public class BackupRequest extends ListItem {

    String[] values;

    public String[] getValues() {

        return values;
    }

    public void setValues(String[] values) {

        this.values = values;
    }

    public BackupRequest() {
    }
    public BackupRequest(String [] values) {

        this.values = values;
    }
}
