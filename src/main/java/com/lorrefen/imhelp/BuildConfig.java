package com.lorrefen.imhelp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.lorrefen.imhelp";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_URL = "https://api.service-host.example/";
  public static final String AUTH_CODE = "https://api.service-host.example/auth/";
  public static final String IM_SERVER_URL = "203.0.113.10";
  public static final int TEMPLE_ID = 9017;
}
