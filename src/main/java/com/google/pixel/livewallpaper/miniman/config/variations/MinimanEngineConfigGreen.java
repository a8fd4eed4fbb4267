/*
 * Sets the green variant of the Miniman engine settings: an instance initializer overrides the
 * base config's background texture, shader colours, noise, vignette position and animation atlas
 * channel and tag.
 */
package com.google.pixel.livewallpaper.miniman.config.variations;

import com.google.pixel.livewallpaper.miniman.config.MinimanEngineConfig;

public class MinimanEngineConfigGreen extends MinimanEngineConfig {
  {
    backgroundTextureSource = "img/green.ktx";
    colorPageSwipe.set(0.145f, 0.0f, 0.0f);
    colorBlendingTime.set(0.09f, 0.08f, 0.0f);
    colorAtlasLight.set(0.25f, 0.10f, 0.01f);
    saturationFactor = 0.0f;
    noiseDisplacementFactor = 0.30f;
    noiseUvsZoom = 1.3f;
    positionVignette.set(0.3f, 0.6f);
    minimanAnimation.channelAtlas = 1;
    minimanAnimation.backgroundTAG = "green";
  }
}
