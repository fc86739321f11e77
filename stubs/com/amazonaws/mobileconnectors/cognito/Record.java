/*
 * Stand-in for a Cognito Sync record (a sign-in and sync service is not rebuilt here).
 */
package com.amazonaws.mobileconnectors.cognito;

public class Record {

    final String key;
    final String value;

    Record(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
