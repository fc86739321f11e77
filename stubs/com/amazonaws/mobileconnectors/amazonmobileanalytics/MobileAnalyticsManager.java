/*
 * Stand-in for Amazon Mobile Analytics (an analytics service is not rebuilt here): one manager per
 * app id, whose clients keep what was recorded on the device.
 */
package com.amazonaws.mobileconnectors.amazonmobileanalytics;

import android.content.Context;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Regions;

import java.util.HashMap;
import java.util.Map;

public class MobileAnalyticsManager {

    private static final Map<String, MobileAnalyticsManager> instances = new HashMap<>();

    private final EventClient eventClient = new EventClient();
    private final SessionClient sessionClient = new SessionClient();

    private MobileAnalyticsManager() {
    }

    public static synchronized MobileAnalyticsManager getOrCreateInstance(Context context, String appId,
            Regions region, AWSCredentialsProvider provider) throws InitializationException {
        if (appId == null || appId.isEmpty()) {
            throw new InitializationException("No app id");
        }
        MobileAnalyticsManager manager = instances.get(appId);
        if (manager == null) {
            manager = new MobileAnalyticsManager();
            instances.put(appId, manager);
        }
        return manager;
    }

    public EventClient getEventClient() {
        return eventClient;
    }

    public SessionClient getSessionClient() {
        return sessionClient;
    }
}
