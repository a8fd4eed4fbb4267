/*
 * Lays out the stormy animation. It reuses the charging layout's body and shadow regions, sizes,
 * shadow offset and origin, plus one thunder complement, 194 by 136, offset up and left. The
 * second complement stays null.
 */
package com.google.pixel.livewallpaper.miniman.config.animations;

import com.badlogic.gdx.math.Vector2;

public class AnimationThunder extends AnimationMiniman {
    {
        id = MinimanAnimationConfig.ANIMATION_WEATHER_STORMY;

        bodySize = new Vector2(109f, 108f);
        complementSize = new Vector2(194f, 136f);
        complementPosition = new Vector2(-118f, 170f);
        shadowSize = new Vector2(138f, 109f);
        shadowPosition = new Vector2(-18f, -37f);
        origin = new Vector2(-71f, -24f);

        complementRegion = "complement_thunder";
        bodyRegion = "body_fire";
        shadowRegion = "shadow_fire";
    }
}
