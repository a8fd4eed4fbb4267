/*
 * Computes one factor that shrinks an image to fit inside a maximum portrait size, plus the
 * resulting dimensions; getScaledSize divides both original sides by getScale's result.
 */
package com.google.pixel.livewallpaper.utils;

public class ScreenSizeLimiter {
  public static float getScale(int w, int h, int maxWidth, int maxHeight) {
    // in landscape mode the image will be rotated so we take that into consideration
    if ((w > h)) {
      int t = w;
      w = h;
      h = t;
    }

    float widthScale = w / (float) maxWidth;
    float heightScale = h / (float) maxHeight;
    // For example, 1440x3200 gives ratios 1.333 and 1.481, so 1.481 is used and the scaled size is
    // 972x2160.
    float scale = Math.max(widthScale, heightScale);
    // Clamping to 1 means images already inside the limits are never enlarged.
    scale = Math.max(scale, 1);
    return scale;
  }

  public static int[] getScaledSize(int w, int h, int maxWidth, int maxHeight) {
    float scale = getScale(w, h, maxWidth, maxHeight);
    return new int[] { Math.round(w / scale), Math.round(h / scale)};
  }

  public static final int MAX_WIDTH = 1080;
  public static final int MAX_HEIGHT = 2160;

  public static float getScale(int w, int h) {
    return getScale(w, h, MAX_WIDTH, MAX_HEIGHT);
  }

  public static int[] getScaledSize(int w, int h) {
    return getScaledSize(w, h, MAX_WIDTH, MAX_HEIGHT);
  }
}
