package com.fenbelio;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.sweetzpot.cardio";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "cardio";
  public static final int VERSION_CODE = 8;
  public static final String VERSION_NAME = "1.2";
  public static final int chartWindowLength = 100;
  public static final int chartMinimumRange = 35;
  public static final boolean shouldIndefinitelyTryToReconnect = true;
  public static final boolean allowsMultipleSensors = false;
  public static final boolean shouldAskForPermissionsFromDashboard = true;
  public static final boolean shouldShowProducts = false;
  public static final boolean isFlowSensor = true;
  public static final boolean hasMultipleShareModes = false;
  public static final boolean isForceCurve = false;
  public static final boolean isAutostartDetectionEnabled = false;
  public static final boolean shouldGoToSensorManagementOnSettingsSelected = false;
  public static final boolean showTrainingModesListTitle = false;
  public static final boolean forBiathlon = false;
}
