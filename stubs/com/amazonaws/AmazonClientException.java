/*
 * Stand-in for the AWS SDK's client-side failure (the AWS backend can't be reached here).
 */
package com.amazonaws;

public class AmazonClientException extends RuntimeException {

    public AmazonClientException(String message) {
        super(message);
    }

    public AmazonClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
