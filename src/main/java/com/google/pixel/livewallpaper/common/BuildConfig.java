package com.google.pixel.livewallpaper.common;

public final class BuildConfig {

  public static final boolean DEBUG = false;
  public static final boolean RELOAD_EARTH_DATA = false;

  public static final Boolean CRASH_ON_EXCEPTIONS = false;

  public static final Boolean CLEAR_SHARED_PREFERENCES = CRASH_ON_EXCEPTIONS;

  public static final Boolean ENABLE_FPS_POWERSAVE = true;

  private BuildConfig() {}
}
