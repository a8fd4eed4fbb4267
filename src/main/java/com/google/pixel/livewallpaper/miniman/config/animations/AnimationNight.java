/*
 * Lays out the night animation with a body, a shadow and one complement. MinimanAnimationConfig
 * also uses this class for the hazy, cloudy or foggy slot, where the id stays
 * ANIMATION_TIME_NIGHT. Only the second complement is null.
 */
package com.google.pixel.livewallpaper.miniman.config.animations;

import com.badlogic.gdx.math.Vector2;

public class AnimationNight extends AnimationMiniman {
    {
        id = MinimanAnimationConfig.ANIMATION_TIME_NIGHT;

        bodySize = new Vector2(108f, 103f);
        complementSize = new Vector2(72f, 79f);
        complementPosition = new Vector2(-2f, 19f);
        shadowSize = new Vector2(125f, 92f);
        shadowPosition = new Vector2(1f, -30f);
        origin = new Vector2(-75f, -25f);

        complementRegion = "complement_night";
        bodyRegion = "body_night";
        shadowRegion = "shadow_night";
    }
}
