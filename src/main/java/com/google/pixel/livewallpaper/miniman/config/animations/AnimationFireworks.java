/*
 * Lays out the Friday-night or New Year animation with a body, a shadow and two complements, a
 * wand and a much larger fireworks layer. The fireworks layer is 423 by 437, and its x offset of
 * -423 equals minus its width.
 */
package com.google.pixel.livewallpaper.miniman.config.animations;

import com.badlogic.gdx.math.Vector2;

public class AnimationFireworks extends AnimationMiniman {
    {
        id = MinimanAnimationConfig.ANIMATION_FRIDAY_NIGHT_OR_NEWYEAR;

        bodySize = new Vector2(99f, 156f);
        complementSize = new Vector2(92f, 155f);
        complementPosition = new Vector2(-35f, 56f);
        complementSize2 = new Vector2(423f, 437f);
        complementPosition2 = new Vector2(-423f, 146f);
        shadowSize = new Vector2(111f, 75f);
        shadowPosition = new Vector2(26f, -57f);
        origin = new Vector2(-50f, 0f);

        complementRegion = "complement_wand";
        complementRegion2 = "complement_fireworks_in";
        bodyRegion = "body_fireworks";
        shadowRegion = "shadow_fireworks";
    }
}
