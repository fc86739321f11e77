/*
 * Stand-in for an Amazon Mobile Analytics event (an analytics service is not rebuilt here).
 */
package com.amazonaws.mobileconnectors.amazonmobileanalytics;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsEvent {

    final String eventType;
    final Map<String, String> attributes = new HashMap<>();

    AnalyticsEvent(String eventType) {
        this.eventType = eventType;
    }

    public AnalyticsEvent withAttribute(String name, String value) {
        attributes.put(name, value);
        return this;
    }
}
