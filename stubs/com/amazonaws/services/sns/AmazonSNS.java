/*
 * Stand-in for the Amazon SNS client interface (the AWS backend can't be reached here): the calls
 * that the app makes.
 */
package com.amazonaws.services.sns;

import com.amazonaws.regions.Region;
import com.amazonaws.services.sns.model.CreatePlatformEndpointRequest;
import com.amazonaws.services.sns.model.CreatePlatformEndpointResult;
import com.amazonaws.services.sns.model.SetEndpointAttributesRequest;
import com.amazonaws.services.sns.model.SubscribeRequest;
import com.amazonaws.services.sns.model.SubscribeResult;
import com.amazonaws.services.sns.model.UnsubscribeRequest;

public interface AmazonSNS {

    void setRegion(Region region);

    CreatePlatformEndpointResult createPlatformEndpoint(CreatePlatformEndpointRequest request);

    void setEndpointAttributes(SetEndpointAttributesRequest request);

    SubscribeResult subscribe(SubscribeRequest request);

    void unsubscribe(UnsubscribeRequest request);
}
