package com.google.pixel.livewallpaper.interfaces;

/** Handler for dark theme processing. */
public interface WallpaperThemeProcessor {

  /**
   * Called after loading, this component is responsible for compute and provide wallpaper
   * darkness.
   *
   * @return if the theme should be a dark one.
   */
  boolean darkTheme();

  /**
   * Called after loading, this component is responsible for compute and provide if text over the
   * wallpaper should be dark.
   *
   * @return if the text should be dark.
   */
  boolean darkText();
}
