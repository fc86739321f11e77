/*
 * Stand-in for the AWS SDK's failure reported by a service (the AWS backend can't be reached here).
 */
package com.amazonaws;

public class AmazonServiceException extends AmazonClientException {

    public AmazonServiceException(String message) {
        super(message);
    }
}
