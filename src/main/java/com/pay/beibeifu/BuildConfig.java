package com.pay.beibeifu;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pay.beibeifu";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 17;
  public static final String VERSION_NAME = "1.7.0";
  public static final String HOST = "https://api.merchant-service.example:8866";
  public static final String UPLOAD_HOST = "https://h5pic.merchant-service.example:8866";
  public static final String WEB_HOST = "https://pda.web-portal.example";
}
