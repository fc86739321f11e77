/*
 * Compile-time constants describing this build; as static final primitives and strings, their
 * values are inlined into any code that reads them.
 */
package com.allatra.koyomimonogatari;

public final class AppBuildInfo {
  public static final String applicationId = "com.allatra.koyomimonogatari";
  public static final String buildType = "release";
  public static final String flavor = "";
  public static final int versionCode = 5;
  public static final String versionName = "1.0.3";
  public static final boolean DEBUG = false;
}
