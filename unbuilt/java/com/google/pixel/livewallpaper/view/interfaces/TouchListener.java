package com.google.pixel.livewallpaper.view.interfaces;

import com.google.pixel.livewallpaper.view.controller.TouchController;

/** Listens for touch input. */
public interface TouchListener {

   /**
   * Receives processed touch-based input from the user.
   *
   * @param x in the engine's coordinate system.
   * @param y in the engine's coordinate system.
   * @param pointerIndex device pointer index.
   * @param type the touch event type.
   */
  void onTouchProcessed(int x, int y, int pointerIndex, TouchController.TouchType type);
}
