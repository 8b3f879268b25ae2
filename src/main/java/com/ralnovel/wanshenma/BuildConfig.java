package com.ralnovel.wanshenma;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralnovel.tvgame127";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "dangbei_app_127";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
}
