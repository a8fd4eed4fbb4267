/*
 * Variant config replacing the ambient and diffuse colours and lowering specular strength to 0.01;
 * other settings keep base defaults.
 */
package com.google.pixel.livewallpaper.canyons.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.google.pixel.livewallpaper.canyons.config.CanyonsEngineConfig;

public class CanyonsEngineConfigV3 extends CanyonsEngineConfig {

    public CanyonsEngineConfigV3() {
        material.diffuse = new Color(0xb4ccc5ff);
        material.ambient = new Color(0x229997ff);
        material.specular.strength = 0.01f;

    }
}
