/*
 * Holds app-wide constants and AWS region choices as static fields. They are filled once by the
 * static initializer when the class first loads. The fields are public and non-final, so any code
 * can reassign them afterward.
 */
package com.allatra.koyomimonogatari;

import com.amazonaws.regions.Regions;

public class AppConfig {

    public static final String defaultName = "";
    public static final String defaultLabel = "";
    public static final String defaultTitle = "";
    public static final String defaultPath = "";
    public static final String defaultPrefix = "";
    public static final String defaultSuffix = "";
    public static final String defaultTag = "";
    public static final String defaultKey = "";
    public static final String defaultValue = "";
    public static Regions primaryRegion;
    public static Regions secondaryRegion;
    public static Regions fallbackRegion;
    public static String[] topicNames;

    static {
        try {
            primaryRegion = Regions.AP_NORTHEAST_1;
            secondaryRegion = Regions.AP_NORTHEAST_1;
            // The fallback region differs from the other two, which share one region.
            fallbackRegion = Regions.US_EAST_1;
            topicNames = new String[]{ com.google.android.gms.ads.R.toString(6, "") };
        } catch (AppConfigFault f) {}
    }
}
