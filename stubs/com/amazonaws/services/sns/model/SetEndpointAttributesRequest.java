/*
 * Stand-in for the Amazon SNS request that sets an endpoint's attributes (the AWS backend can't be
 * reached here).
 */
package com.amazonaws.services.sns.model;

import java.util.Map;

public class SetEndpointAttributesRequest {

    private String endpointArn;
    private Map<String, String> attributes;

    public void setEndpointArn(String endpointArn) {
        this.endpointArn = endpointArn;
    }

    public String getEndpointArn() {
        return endpointArn;
    }

    public void setAttributes(Map<String, String> attributes) {
        this.attributes = attributes;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }
}
