/*
 * Stand-in for the Amazon SNS request that creates a platform endpoint (the AWS backend can't be
 * reached here).
 */
package com.amazonaws.services.sns.model;

public class CreatePlatformEndpointRequest {

    private String platformApplicationArn;
    private String token;

    public void setPlatformApplicationArn(String platformApplicationArn) {
        this.platformApplicationArn = platformApplicationArn;
    }

    public String getPlatformApplicationArn() {
        return platformApplicationArn;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
