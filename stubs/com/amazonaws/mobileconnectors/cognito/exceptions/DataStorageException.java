/*
 * Stand-in for the Cognito Sync storage failure (a sign-in and sync service is not rebuilt here).
 */
package com.amazonaws.mobileconnectors.cognito.exceptions;

import com.amazonaws.AmazonClientException;

public class DataStorageException extends AmazonClientException {

    public DataStorageException(String message) {
        super(message);
    }
}
