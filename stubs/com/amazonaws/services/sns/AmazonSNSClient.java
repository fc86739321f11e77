/*
 * Stand-in for the Amazon SNS client (the AWS backend can't be reached here). Endpoints and
 * subscriptions are made from the given token and topic and kept in memory for the process, so
 * that a second subscribe or an unsubscribe sees them.
 */
package com.amazonaws.services.sns;

import com.amazonaws.AmazonServiceException;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.services.sns.model.CreatePlatformEndpointRequest;
import com.amazonaws.services.sns.model.CreatePlatformEndpointResult;
import com.amazonaws.services.sns.model.SetEndpointAttributesRequest;
import com.amazonaws.services.sns.model.SubscribeRequest;
import com.amazonaws.services.sns.model.SubscribeResult;
import com.amazonaws.services.sns.model.UnsubscribeRequest;

import java.util.HashMap;
import java.util.Map;

public class AmazonSNSClient implements AmazonSNS {

    /** Endpoint ARN by registration token. */
    private static final Map<String, String> endpoints = new HashMap<>();
    /** Attributes by endpoint ARN. */
    private static final Map<String, Map<String, String>> attributes = new HashMap<>();
    /** Subscription ARN by topic and endpoint. */
    private static final Map<String, String> subscriptions = new HashMap<>();

    public AmazonSNSClient(AWSCredentialsProvider provider, ClientConfiguration configuration) {
    }

    /** Endpoints and subscriptions are kept in one place, whatever the region. */
    @Override
    public void setRegion(Region region) {
    }

    @Override
    public CreatePlatformEndpointResult createPlatformEndpoint(CreatePlatformEndpointRequest request) {
        synchronized (endpoints) {
            String arn = endpoints.get(request.getToken());
            if (arn == null) {
                arn = request.getPlatformApplicationArn() + "/endpoint/" + endpoints.size();
                endpoints.put(request.getToken(), arn);
                attributes.put(arn, new HashMap<String, String>());
            }
            return new CreatePlatformEndpointResult(arn);
        }
    }

    @Override
    public void setEndpointAttributes(SetEndpointAttributesRequest request) {
        synchronized (endpoints) {
            Map<String, String> endpoint = attributes.get(request.getEndpointArn());
            if (endpoint == null) {
                throw new AmazonServiceException("No endpoint " + request.getEndpointArn());
            }
            endpoint.putAll(request.getAttributes());
        }
    }

    @Override
    public SubscribeResult subscribe(SubscribeRequest request) {
        synchronized (endpoints) {
            if (!attributes.containsKey(request.getEndpoint())) {
                throw new AmazonServiceException("No endpoint " + request.getEndpoint());
            }
            String key = request.getTopicArn() + "|" + request.getEndpoint();
            String arn = subscriptions.get(key);
            if (arn == null) {
                arn = request.getTopicArn() + ":" + request.getProtocol() + ":" + subscriptions.size();
                subscriptions.put(key, arn);
            }
            return new SubscribeResult(arn);
        }
    }

    @Override
    public void unsubscribe(UnsubscribeRequest request) {
        synchronized (endpoints) {
            if (!subscriptions.values().remove(request.getSubscriptionArn())) {
                throw new AmazonServiceException("No subscription " + request.getSubscriptionArn());
            }
        }
    }
}
