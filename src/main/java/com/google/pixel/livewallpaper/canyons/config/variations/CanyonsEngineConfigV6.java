/*
 * Variant config that loads the "v3" cached start state and replaces ambient and diffuse colours,
 * setting specular strength to the base value 0.03.
 */
package com.google.pixel.livewallpaper.canyons.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.google.pixel.livewallpaper.canyons.config.CanyonsEngineConfig;

public class CanyonsEngineConfigV6 extends CanyonsEngineConfig {

    public CanyonsEngineConfigV6() {
        initStateVersion = "v3";
        material.diffuse = new Color(0x291380ff);
        material.ambient = new Color(0x85a597ff);
        material.specular.strength = 0.03f;

    }
}
