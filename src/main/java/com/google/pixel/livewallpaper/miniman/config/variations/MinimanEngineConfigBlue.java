/*
 * Sets the blue variant of the Miniman engine settings: an instance initializer overrides the base
 * config's background texture, shader colours, noise, vignette position and animation atlas
 * channel and tag.
 */
package com.google.pixel.livewallpaper.miniman.config.variations;

import com.google.pixel.livewallpaper.miniman.config.MinimanEngineConfig;

public class MinimanEngineConfigBlue extends MinimanEngineConfig {
  {
    backgroundTextureSource = "img/blue.ktx";
    colorPageSwipe.set(0.14f, 0.0f, 0.09f);
    colorBlendingTime.set(0.0f, 0.1f, 0.14f);
    saturationFactor = 0.1f;
    noiseDisplacementFactor = 0.15f;
    noiseUvsZoom = 2.0f;
    positionVignette.set(0.6f, 0.5f);
    colorAtlasLight.set(0.25f, 0.10f, 0.01f);
    minimanAnimation.channelAtlas = 2;
    minimanAnimation.backgroundTAG = "blue";
  }
}
