package com.google.pixel.livewallpaper.interfaces;

import android.graphics.Color;

/** Processor for main, second and third wallpaper colors. */
public interface WallpaperColorProcessor {
  /**
   * Called after loading, this component is responsible for compute and provide wallpaper main
   * color.
   *
   * @return wallpapers main color.
   */
  Color mainWallpaperColor();

  /**
   * Called after loading, this component is responsible for compute and provide wallpaper second
   * color.
   *
   * @return wallpapers second color.
   */
  Color secondaryWallpaperColor();

  /**
   * Called after loading, this component is responsible for compute and provide wallpaper tertiary
   * color.
   *
   * @return wallpapers tertiary color.
   */
  Color tertiaryWallpaperColor();
}
