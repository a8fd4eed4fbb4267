package com.google.pixel.livewallpaper.view.interfaces;

/** Listens for zoom events. */
public interface ZoomListener {

  /**
   * @param f The zoom level.
   */
  void onZoomChanged(float f);
}
