/*
 * Stand-in for the Amazon SNS request that ends a subscription (the AWS backend can't be reached
 * here).
 */
package com.amazonaws.services.sns.model;

public class UnsubscribeRequest {

    private String subscriptionArn;

    public void setSubscriptionArn(String subscriptionArn) {
        this.subscriptionArn = subscriptionArn;
    }

    public String getSubscriptionArn() {
        return subscriptionArn;
    }
}
