/*
 * Stand-in for the Amazon SNS reply to a subscribe (the AWS backend can't be reached here).
 */
package com.amazonaws.services.sns.model;

public class SubscribeResult {

    private final String subscriptionArn;

    public SubscribeResult(String subscriptionArn) {
        this.subscriptionArn = subscriptionArn;
    }

    public String getSubscriptionArn() {
        return subscriptionArn;
    }
}
