package com.prinerel.zuling;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.prinerel.zuling";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "zuling";
  public static final int VERSION_CODE = 18;
  public static final String VERSION_NAME = "1.1.8";
  public static final String testUrl = "http://203.0.113.10:4039/";
  public static final String OnlineUrl = "https://api.rental.example/";
}
