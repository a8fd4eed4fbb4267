package com.google.pixel.livewallpaper.y2017.interfaces;

/** An interface for a class that can respond to global zoom changes. */
public interface ZoomListener {
  void onZoomChanged(float newZoom);
}
