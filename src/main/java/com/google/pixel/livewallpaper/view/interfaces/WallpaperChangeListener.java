package com.google.pixel.livewallpaper.view.interfaces;

/** Listens for when a new wallpaper has been set. */
public interface WallpaperChangeListener {
  /**
   * Carries no arguments; it only signals that a wallpaper was applied.
   */
  void onWallpaperApplied();
}
