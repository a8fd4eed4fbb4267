package com.google.android.libraries.places.internal;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class zzeb
{
  /**
   * Returns alternateColor only when zzc finds color too low in contrast against background;
   * otherwise returns color.
   */
  public static int zza(int background, int color, int alternateColor)
  {
    if (zzc(background, color, alternateColor)) {
      return alternateColor;
    }
    return color;
  }
  
  // Tints the image with the color's RGB part and applies the color's alpha separately.
  public static void zzb(ImageView imageView, int color)
  {
    Drawable drawable = imageView.getDrawable();
    int red = Color.red(color);
    int green = Color.green(color);
    int blue = Color.blue(color);
    int rgb = Color.rgb(red, green, blue);
    // mutate() keeps the tint and alpha off other drawables that share this drawable's state.
    drawable = drawable.mutate();
    drawable.setColorFilter(rgb, PorterDuff.Mode.SRC_ATOP);
    drawable.setAlpha(Color.alpha(color));
  }
  
  // True when color has a contrast ratio of at most 3 against background and alternateColor contrasts no worse.
  public static boolean zzc(int background, int color, int alternateColor)
  {
    double backgroundLuminance = zzf(background);
    double ratio = zze(zzf(color), backgroundLuminance);
    // Example: white on black gives (1.0 + 0.05) / (0 + 0.05) = 21, far above 3.
    if (ratio > 3.0D) {
      return false;
    }
    return ratio <= zze(zzf(alternateColor), backgroundLuminance);
  }
  
  // Converts an sRGB channel value in [0, 1] to linear light.
  private static double zzd(double channel)
  {
    // Low channel values follow a linear segment, and higher ones follow the power curve.
    if (channel <= 0.03928D) {
      return channel / 12.92D;
    }
    return Math.pow((0.055D + channel) / 1.055D, 2.4D);
  }
  
  // Contrast ratio of two luminances, rounded to two decimals.
  private static double zze(double luminance1, double luminance2)
  {
    // The larger luminance is always on top, so the ratio is at least 1. The 0.05 offset keeps
    // black from dividing by zero.
    return Math.round((Math.max(luminance1, luminance2) + 0.05D) / (Math.min(luminance1, luminance2) + 0.05D) * 100.0D) / 100.0D;
  }
  
  // Relative luminance of an RGB color.
  private static double zzf(int color)
  {
    double red = Color.red(color) / 255.0D;
    double green = Color.green(color) / 255.0D;
    double blue = Color.blue(color) / 255.0D;
    // The weights sum to 1, so the result stays within [0, 1]. Alpha is ignored.
    return zzd(red) * 0.2126D + zzd(green) * 0.7152D + zzd(blue) * 0.0722D;
  }
}
