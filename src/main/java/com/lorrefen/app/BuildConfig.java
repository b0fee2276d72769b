package com.lorrefen.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lorrefen.anfu";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "anfu";
  public static final int VERSION_CODE = 1970;
  public static final String VERSION_NAME = "1.9.7";
  // Fields from default config.
  public static final String APP_NAME = "安福利生";
  public static final int APP_ID = 1;
  public static final int TEMPLE_ID = 9017;
  public static final String TEMPLE_SCHEME = "afs";
}
