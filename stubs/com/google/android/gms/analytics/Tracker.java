/*
 * Stand-in for a Google Analytics tracker (an analytics service is not rebuilt here): it keeps the
 * hits it is sent, each with the screen name set at the time.
 */
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

    private final List<Map<String, String>> hits = new ArrayList<>();
    private String screenName;

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<>(hit);
        sent.put("screenName", screenName);
        hits.add(sent);
    }
}
