/*
 * Lays out the rainy animation with a body, a shadow and two complements. The first complement
 * sits to the right at a 48, 47 offset. The second, 258 by 233, is offset to the lower left, so
 * the layout fills every complement field.
 */
package com.google.pixel.livewallpaper.miniman.config.animations;

import com.badlogic.gdx.math.Vector2;

public class AnimationRainy extends AnimationMiniman {
    {
        id = MinimanAnimationConfig.ANIMATION_WEATHER_RAINY;

        bodySize = new Vector2(114f, 171f);
        complementSize = new Vector2(99f, 166f);
        complementPosition = new Vector2(48f, 47f);
        complementSize2 = new Vector2(258f, 233f);
        complementPosition2 = new Vector2(-65f, -25f);
        shadowSize = new Vector2(111f, 96f);
        shadowPosition = new Vector2(12f, -86f);
        origin = new Vector2(-66f, -2f);

        complementRegion = "complement_rainy";
        complementRegion2 = "complement_rain";
        bodyRegion = "body_rainy";
        shadowRegion = "shadow_rainy";
    }
}
