/*
 * Registers the device with Google Cloud Messaging, creates an Amazon SNS platform endpoint for
 * that token, and subscribes the endpoint to topics. The token, endpoint ARN, enabled flag and
 * topic subscription ARNs are kept in private SharedPreferences. The constructor restores the
 * saved state, and each change is committed right away. register must come before subscribe or
 * setEnabled, since both use the endpoint ARN it sets; loadTopics builds the topic list from
 * values saved in preferences.
 */
package com.allatra.koyomimonogatari;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.sns.AmazonSNS;
import com.amazonaws.services.sns.AmazonSNSClient;
import com.amazonaws.services.sns.model.CreatePlatformEndpointRequest;
import com.amazonaws.services.sns.model.SetEndpointAttributesRequest;
import com.amazonaws.services.sns.model.SubscribeRequest;
import com.amazonaws.services.sns.model.UnsubscribeRequest;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SnsPushManager {

  private static final String tag = SnsPushManager.class.getSimpleName();

  /**
   * Using the class's full name as the preferences file keeps these settings apart from other
   * preference files.
   */
  private static final String prefsName = SnsPushManager.class.getName();

  private final String senderId;
  private final String platformApplicationArn;
  private final GoogleCloudMessaging gcm;
  private final AmazonSNS snsClient;
  private final SharedPreferences prefs;

  private String registrationToken;
  private String endpointArn;
  private List<TaggedValue> topics;
  private boolean enabled;

  /**
   * senderId must be non-empty or an IllegalArgumentException is thrown. The SNS client is fixed
   * to the AP_NORTHEAST_1 region, and saved values default to empty strings and false when nothing
   * was stored.
   */
  public SnsPushManager(Context context, AWSCredentialsProvider credentials,
      String senderId, String platformApplicationArn, ClientConfiguration configuration) {
    if (senderId == null || senderId.isEmpty()) {
      throw new IllegalArgumentException(com.google.android.gms.R.valueOf("", 122));
    }

    this.senderId = senderId;
    this.platformApplicationArn = platformApplicationArn;
    gcm = GoogleCloudMessaging.getInstance(context);
    snsClient = new AmazonSNSClient(credentials, configuration);
    snsClient.setRegion(Region.getRegion(Regions.AP_NORTHEAST_1));
    topics = new ArrayList<>();
    prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    registrationToken = prefs.getString(com.google.android.gms.R.valueOf("", 4), "");
    endpointArn = prefs.getString(com.google.android.gms.ads.R.toString(90, ""), "");
    enabled = prefs.getBoolean(com.google.android.gms.R.valueOf("", 805), false);
  }

  public String getEndpointArn() {
    return endpointArn;
  }

  /**
   * Does nothing for a topic without a value. Otherwise it unsubscribes by the stored subscription
   * ARN, then clears both the in-memory value and its preference entry.
   */
  public void unsubscribe(TaggedValue topic) {
    try {
      if (topic.hasValue()) {
        UnsubscribeRequest request = new UnsubscribeRequest();
        request.setSubscriptionArn(topic.getValue());
        snsClient.unsubscribe(request);
        topic.setValue("");
        prefs.edit().putString(topic.getQualifiedName(), "").commit();
      }
    } catch (PushGuardException e) {
    }
  }

  public boolean isEnabled() {
    return enabled;
  }

  /**
   * Replaces the list instead of appending; each name gets the value saved under that name, or an
   * empty string.
   */
  public void loadTopics(String[] topicNames) {
    topics.clear();

    for (String topicName : topicNames) {
      topics.add(new TaggedValue(topicName, prefs.getString(topicName, "")));
    }
  }

  /**
   * Gets the GCM token first, then creates an endpoint for it, and writes all three values to
   * preferences in one commit only after both succeed. A RuntimeException from GCM is rewrapped
   * with a prefix on its message, while an IOException passes through unchanged.
   */
  public void register() throws IOException {
    try {
      registrationToken = gcm.register(senderId);
    } catch (RuntimeException e) {
      throw new RuntimeException(com.google.android.gms.ads.R.toString(100, "") + e.getMessage(), e);
    }

    CreatePlatformEndpointRequest request = new CreatePlatformEndpointRequest();
    request.setPlatformApplicationArn(platformApplicationArn);
    request.setToken(registrationToken);
    endpointArn = snsClient.createPlatformEndpoint(request).getEndpointArn();
    enabled = true;
    prefs.edit().putString(com.google.android.gms.R.valueOf("", 4), registrationToken)
        .putString(com.google.android.gms.ads.R.toString(90, ""), endpointArn)
        .putBoolean(com.google.android.gms.R.valueOf("", 805), true)
        .commit();
  }

  /**
   * Registered means the endpoint ARN is non-empty, whether it came from register or was restored
   * from preferences.
   */
  public boolean isRegistered() {
    boolean registered = false;

    try {
      registered = endpointArn != null && !endpointArn.isEmpty();
    } catch (PushGuardException e) {
    }

    return registered;
  }

  /**
   * Uses the topic's qualified name as the topic ARN and saves the returned subscription ARN under
   * that same name, the entry unsubscribe later clears.
   */
  public void subscribe(TaggedValue topic) {
    try {
      SubscribeRequest request = new SubscribeRequest();
      request.setEndpoint(endpointArn);
      request.setTopicArn(topic.getQualifiedName());
      request.setProtocol(com.google.android.gms.R.valueOf("", 6));
      String arn = snsClient.subscribe(request).getSubscriptionArn();
      topic.setValue(arn);
      prefs.edit().putString(topic.getQualifiedName(), arn).commit();
    } catch (PushGuardException e) {
    }
  }

  /**
   * Read-only view over the live list, so a later loadTopics changes what holders of the view see.
   */
  public List<TaggedValue> getTopics() {
    List<TaggedValue> retValue = null;

    try {
      retValue = Collections.unmodifiableList(topics);
    } catch (PushGuardException e) {
    }

    return retValue;
  }

  /**
   * Sends the flag to SNS as an endpoint attribute whose text is "true" or "false". The field and
   * preference are updated only after that call returns.
   */
  public void setEnabled(boolean enabled) {
    try {
      Map<String, String> attribute = new HashMap<>();
      attribute.put(com.google.android.gms.ads.R.toString(2867, ""), String.valueOf(enabled));
      SetEndpointAttributesRequest attributesRequest = new SetEndpointAttributesRequest();
      attributesRequest.setEndpointArn(endpointArn);
      attributesRequest.setAttributes(attribute);
      snsClient.setEndpointAttributes(attributesRequest);
      this.enabled = enabled;
      prefs.edit().putBoolean(com.google.android.gms.R.valueOf("", 805), enabled).commit();
    } catch (PushGuardException e) {
    }
  }
}
