package com.google.android.libraries.places;

/** Build-time constants of the Places SDK. */
public final class BuildConstants {
  public static final String PABLO_HOST = "https://maps.googleapis.com/";

  /** The version of the SDK. */
  public static final String SDK_VERSION = "3.1.0";

  /**
   * Holds constants only; the private constructor keeps the class from being instantiated.
   */
  private BuildConstants() {}
}
