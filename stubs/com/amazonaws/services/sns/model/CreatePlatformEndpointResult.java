/*
 * Stand-in for the Amazon SNS reply to creating a platform endpoint (the AWS backend can't be
 * reached here).
 */
package com.amazonaws.services.sns.model;

public class CreatePlatformEndpointResult {

    private final String endpointArn;

    public CreatePlatformEndpointResult(String endpointArn) {
        this.endpointArn = endpointArn;
    }

    public String getEndpointArn() {
        return endpointArn;
    }
}
