/*
 * Stand-in for the AWS SDK's credentials source (the AWS backend can't be reached here). The app
 * only hands providers on to the clients.
 */
package com.amazonaws.auth;

public interface AWSCredentialsProvider {
}
