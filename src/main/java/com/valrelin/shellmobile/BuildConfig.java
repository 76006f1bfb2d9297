package com.valrelin.shellmobile;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "br.com.favora.pdx";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pdx";
  public static final int VERSION_CODE = 83;
  public static final String VERSION_NAME = "1.4.0";
  public static final boolean IS_NEW_ARCHITECTURE_ENABLED = true;
  public static final boolean IS_EDGE_TO_EDGE_ENABLED = true;
  public static final boolean IS_HERMES_ENABLED = true;
  public static final String REACT_NATIVE_RELEASE_LEVEL = "stable";
}
