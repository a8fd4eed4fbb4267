/*
 * Variant config that swaps in its own ambient and diffuse colours and turns specular strength
 * off, keeping every other default.
 */
package com.google.pixel.livewallpaper.canyons.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.google.pixel.livewallpaper.canyons.config.CanyonsEngineConfig;

public class CanyonsEngineConfigV1 extends CanyonsEngineConfig{

    public CanyonsEngineConfigV1() {
        material.diffuse = new Color(0xf7f7f7ff);
        material.ambient = new Color(0xb5b8bdff);
        material.specular.strength = 0;
    }


}
