/*
 * Lays out the windy animation as a body and its shadow only, so both complement layers stay null
 * and frame timing keeps the base defaults.
 */
package com.google.pixel.livewallpaper.miniman.config.animations;

import com.badlogic.gdx.math.Vector2;

public class AnimationWindy extends AnimationMiniman {
    {
        id = MinimanAnimationConfig.ANIMATION_WEATHER_WINDY;

        bodySize = new Vector2(222f, 218f);
        shadowSize = new Vector2(178f, 132f);
        shadowPosition = new Vector2(13f, -112f);
        origin = new Vector2(-124f, -6f);

        bodyRegion = "body_windy_leaf";
        shadowRegion = "shadow_windy";
    }
}
