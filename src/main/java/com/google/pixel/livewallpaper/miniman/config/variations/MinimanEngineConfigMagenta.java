/*
 * Sets the magenta variant of the Miniman engine settings, overriding the base config's background
 * texture, colours, noise, vignette position and animation atlas channel and tag.
 */
package com.google.pixel.livewallpaper.miniman.config.variations;

import com.google.pixel.livewallpaper.miniman.config.MinimanEngineConfig;

public class MinimanEngineConfigMagenta extends MinimanEngineConfig {
   { // -------------------- Config Background
    backgroundTextureSource = "img/magenta.ktx";
    colorPageSwipe.set(0.26f, 0.23f, 0.0f);
    colorBlendingTime.set(0.145f, 0.0f, 0.09f);
    colorAtlasLight.set(0.25f, 0.10f, 0.01f);
    saturationFactor = 0.1f;
    noiseDisplacementFactor =  0.30f;
    noiseUvsZoom = 2.0f;
    positionVignette.set(0.6f, 0.5f);
    // Each variant uses a different atlas channel: 0 here, 1 for green, 2 for blue.
    minimanAnimation.channelAtlas = 0;
    minimanAnimation.backgroundTAG = "pink";
  }
}
