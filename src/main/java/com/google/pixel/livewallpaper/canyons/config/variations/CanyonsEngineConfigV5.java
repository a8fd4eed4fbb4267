/*
 * Variant config using the "v3" cached start state, its own ambient and diffuse colours, and a
 * reduced specular strength of 0.01.
 */
package com.google.pixel.livewallpaper.canyons.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.google.pixel.livewallpaper.canyons.config.CanyonsEngineConfig;

public class CanyonsEngineConfigV5 extends CanyonsEngineConfig {

    public CanyonsEngineConfigV5() {
        initStateVersion = "v3";
        material.diffuse = new Color(0x1f3c66ff);
        material.ambient = new Color(0xddc4b3ff);
        material.specular.strength = 0.01f;

    }
}
