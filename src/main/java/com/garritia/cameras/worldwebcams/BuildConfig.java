package com.garritia.cameras.worldwebcams;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.oblaza.cameras.poland";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "app_poland";
  public static final int VERSION_CODE = 10912;
  public static final String VERSION_NAME = "9.1.2";
}
