/*
 * Builds WallpaperColors from three colors, with optional color hints.
 */
package com.google.android.torus.utils.wallpaper

import android.app.WallpaperColors
import android.graphics.Color
import android.os.Build

/** Utilities to help manipulate wallpapers and their color hints. */
object WallpaperUtils {
  @JvmStatic
  fun getWallpaperColors(
    primaryColor: Color,
    secondaryColor: Color,
    tertiaryColor: Color,
    useHints: Boolean = false,
  ): WallpaperColors {
    // Hints are set only when useHints is true and the device runs Android S or later; otherwise
    // the three-color constructor, with no hints, is used.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && useHints) {
      WallpaperColors(
        primaryColor,
        secondaryColor,
        tertiaryColor,
        WallpaperColors.HINT_SUPPORTS_DARK_TEXT or WallpaperColors.HINT_SUPPORTS_DARK_THEME,
      )
    } else {
      WallpaperColors(primaryColor, secondaryColor, tertiaryColor)
    }
  }
}
