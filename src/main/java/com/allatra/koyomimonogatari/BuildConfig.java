package com.allatra.koyomimonogatari;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final String BUILD_TYPE = "release";
  public static final String MULTIDEX_LIBRARY_PACKAGE = "android.support.multidex";
}
