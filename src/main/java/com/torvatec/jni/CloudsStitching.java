package com.torvatec.jni;

public class CloudsStitching {
  // Loads the native library when the class is first used.
  static {
    System.loadLibrary("wallpapers-torvatec-2018-jni");
  }

  /**
   * Native call, bound to the library that the static block loads when the class is first used.
   */
  public static native boolean stitchCubeFace(String[] tiles, String resultPath);
}
