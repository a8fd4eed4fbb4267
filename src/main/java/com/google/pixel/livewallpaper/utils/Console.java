package com.google.pixel.livewallpaper.utils;

import android.util.Log;

/** The app's debug log. */
public final class Console {
  private Console() {}

  public static void log(String tag, String message) {
    Log.d(tag, message);
  }
}
