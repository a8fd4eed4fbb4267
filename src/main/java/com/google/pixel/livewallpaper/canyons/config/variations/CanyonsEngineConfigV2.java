/*
 * Variant config with its own ambient and diffuse colours and a specular strength of 0.01, below
 * the 0.03 default.
 */
package com.google.pixel.livewallpaper.canyons.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.google.pixel.livewallpaper.canyons.config.CanyonsEngineConfig;

public class CanyonsEngineConfigV2 extends CanyonsEngineConfig {

    public CanyonsEngineConfigV2() {
        material.diffuse = new Color(0x303030ff);
        material.ambient = new Color(0x0d0d0dff);
        material.specular.strength = 0.01f;

    }
}
