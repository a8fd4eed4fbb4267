/*
 * Variant config that loads the "v3" cached start state and uses its own ambient and diffuse
 * colours with specular strength 0.01.
 */
package com.google.pixel.livewallpaper.canyons.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.google.pixel.livewallpaper.canyons.config.CanyonsEngineConfig;

public class CanyonsEngineConfigV4 extends CanyonsEngineConfig {

    public CanyonsEngineConfigV4() {
        initStateVersion = "v3";
        material.diffuse = new Color(0xc45e54ff);
        material.ambient = new Color(0xd4b2a9ff);
        material.specular.strength = 0.01f;

    }
}
