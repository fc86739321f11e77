/*
 * Stand-in for the Amazon SNS request that subscribes an endpoint to a topic (the AWS backend can't
 * be reached here).
 */
package com.amazonaws.services.sns.model;

public class SubscribeRequest {

    private String endpoint;
    private String topicArn;
    private String protocol;

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setTopicArn(String topicArn) {
        this.topicArn = topicArn;
    }

    public String getTopicArn() {
        return topicArn;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getProtocol() {
        return protocol;
    }
}
