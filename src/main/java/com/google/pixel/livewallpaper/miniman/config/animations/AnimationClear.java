/*
 * Lays out the clear-weather animation as a body sprite and its shadow only, so both complement
 * layers stay null and frame timing keeps the base defaults.
 */
package com.google.pixel.livewallpaper.miniman.config.animations;

import com.badlogic.gdx.math.Vector2;

public class AnimationClear extends AnimationMiniman {
    {
        id = MinimanAnimationConfig.ANIMATION_WEATHER_CLEAR;

        bodySize = new Vector2(211f, 225f);
        shadowSize = new Vector2(193f, 95f);
        shadowPosition = new Vector2(-14f, -82f);
        origin = new Vector2(-102f, -8f);

        bodyRegion = "body_clear_leaf";
        shadowRegion = "shadow_clear";
    }
}
