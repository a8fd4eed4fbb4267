package com.google.android.libraries.places.widget.internal.common;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Static utility methods for working with colors.
 *
 */

public final class ColorUtils {
  /**
   * Holds 3.0 exactly even though the literal is a float.
   */
  private static final double MIN_CONTRAST_RATIO = 3.0f;

  private ColorUtils() {}

  /** Returns the max contrast color to be used as the foreground color for a given background. */
  public static int getMaxContrastForegroundColor(
      int backgroundColor,
      int lightForegroundColor,
      int darkForegroundColor) {
    return shouldUseDarkText(backgroundColor, lightForegroundColor, darkForegroundColor)
        ? darkForegroundColor
        : lightForegroundColor;
  }

  /**
   * Returns {@code true} if dark text should be used for a specific background color,
   * or {@code false} if light text should be used.
   *
   * @param backgroundColor the background color for which to fetch the foreground color
   */
  public static boolean shouldUseDarkText(
      int backgroundColor,
      int lightForegroundColor,
      int darkForegroundColor) {
    // Light text wins as soon as its contrast exceeds 3.0. Only then is dark text compared, and a
    // tie goes to dark.
    double backgroundColorLuminance = getRelativeLuminance(backgroundColor);
    double contrastRatioWithLightColor =
        contrastRatio(getRelativeLuminance(lightForegroundColor), backgroundColorLuminance);
    // Contrast ratio tells us how bright the foreground color is as compared to the background
    // color.
    if (contrastRatioWithLightColor > MIN_CONTRAST_RATIO) {
      return false;
    }
    double contrastRatioWithDarkColor =
        contrastRatio(getRelativeLuminance(darkForegroundColor), backgroundColorLuminance);
    return contrastRatioWithLightColor <= contrastRatioWithDarkColor;
  }

  /**
   * Tints the image view's drawable with the color's RGB channels and applies its alpha channel
   * separately.
   */
  public static void recolorDrawables(ImageView imageView, int color) {
    Drawable drawable = imageView.getDrawable();
    // The tint uses the color at full opacity, and its alpha is applied separately to the whole
    // drawable.
    int colorNoAlpha = Color.rgb(Color.red(color), Color.green(color), Color.blue(color));
    // mutate() keeps the filter and alpha from reaching other drawables that share the same state.
    drawable = drawable.mutate();
    drawable.setColorFilter(colorNoAlpha, PorterDuff.Mode.SRC_ATOP);
    drawable.setAlpha(Color.alpha(color));
  }

  private static double contrastRatio(double l1, double l2) {
    // Result ranges from 1 to 21 and is rounded to two decimals. White on black gives (1 + 0.05) /
    // (0 + 0.05) = 21.0.
    return Math.round((Math.max(l1, l2) + .05) / (Math.min(l1, l2) + .05) * 100d) / 100d;
  }

  /*
   * Calculates the relative luminance of a color.
   */
  private static double getRelativeLuminance(int color) {
    // Weighted sum of linearized channels, from 0 for black to 1 for white.
    return 0.2126 * colorFactor((double) Color.red(color) / 255)
        + 0.7152 * colorFactor((double) Color.green(color) / 255)
        + 0.0722 * colorFactor((double) Color.blue(color) / 255);
  }

  private static double colorFactor(double colorChannelValue) {
    // Linearizes one channel given in 0..1. For example, 0.5 gives ((0.5 + 0.055) / 1.055)^2.4 ≈
    // 0.214, while values at or below 0.03928 are simply divided by 12.92.
    return colorChannelValue <= 0.03928
        ? colorChannelValue / 12.92
        : Math.pow((colorChannelValue + 0.055) / 1.055, 2.4);
  }
}
