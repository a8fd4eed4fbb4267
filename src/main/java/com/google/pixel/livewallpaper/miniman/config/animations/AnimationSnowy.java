/*
 * Lays out the snowy or icy animation with a body, a shadow and two complements. The first
 * complement is large, 220 by 262, and is offset down and to the left. The smaller second
 * complement sits to the right at 77, -11, so every complement field is set.
 */
package com.google.pixel.livewallpaper.miniman.config.animations;

import com.badlogic.gdx.math.Vector2;

public class AnimationSnowy extends AnimationMiniman {
    {
        id = MinimanAnimationConfig.ANIMATION_WEATHER_SNOWY_ICY;

        bodySize = new Vector2(119f, 172f);
        complementSize = new Vector2(220f, 262f);
        complementPosition = new Vector2(-64f, -54f);
        complementSize2 = new Vector2(63f, 99f);
        complementPosition2 = new Vector2(77f, -11f);
        shadowSize = new Vector2(115f, 86f);
        shadowPosition = new Vector2(-25f, -66f);
        origin = new Vector2(-60f, -4f);

        complementRegion = "complement_snow";
        complementRegion2 = "complement_snowman";
        bodyRegion = "body_snowy";
        shadowRegion = "shadow_snowy";
    }
}
