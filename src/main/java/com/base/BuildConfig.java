package com.base;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.base";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_URL = "https://api.service.example/";
  public static final String AUTH_CODE_KEY = "sample";
  public static final String AUTH_CODE = "https://api.service.example/auth/";
  public static final int TEMPLE_ID = 9017;
}
