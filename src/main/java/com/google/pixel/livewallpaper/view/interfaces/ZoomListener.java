package com.google.pixel.livewallpaper.view.interfaces;

/** Listens for zoom events. */
public interface ZoomListener {

  /**
   * @param zoom The zoom level.
   */
  void onZoomChanged(float zoom);
}
