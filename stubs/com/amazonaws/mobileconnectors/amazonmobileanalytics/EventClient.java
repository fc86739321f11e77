/*
 * Stand-in for Amazon Mobile Analytics' event client (an analytics service is not rebuilt here):
 * recorded events wait until they are submitted, and submitted ones are kept.
 */
package com.amazonaws.mobileconnectors.amazonmobileanalytics;

import java.util.ArrayList;
import java.util.List;

public class EventClient {

    private final List<AnalyticsEvent> recorded = new ArrayList<>();
    private final List<AnalyticsEvent> submitted = new ArrayList<>();

    public AnalyticsEvent createEvent(String eventType) {
        return new AnalyticsEvent(eventType);
    }

    public synchronized void recordEvent(AnalyticsEvent event) {
        recorded.add(event);
    }

    public synchronized void submitEvents() {
        submitted.addAll(recorded);
        recorded.clear();
    }
}
