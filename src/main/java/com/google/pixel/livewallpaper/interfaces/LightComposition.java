/*
 * Supplies the light position for the default, locked and end-of-swipe states of a composition.
 */
package com.google.pixel.livewallpaper.interfaces;

import com.google.pixel.livewallpaper.transforms.LightPosition;

/** Light camera for specific composition */
public interface LightComposition {

  LightPosition getLightDefault();

  LightPosition getLightLocked();

  LightPosition getLightEndSwipe();
}
