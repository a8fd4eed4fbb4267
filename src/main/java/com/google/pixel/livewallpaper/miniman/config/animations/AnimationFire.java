/*
 * Lays out the charging-mode animation with a body, a shadow and two complement layers. Body and
 * shadow sizes, shadow offset, origin and body and shadow regions match the stars and thunder
 * layouts. The second complement reuses the stars region at the same 255 by 242 size, one unit to
 * the right.
 */
package com.google.pixel.livewallpaper.miniman.config.animations;

import com.badlogic.gdx.math.Vector2;

public class AnimationFire extends AnimationMiniman {
    {
        id = MinimanAnimationConfig.ANIMATION_CHARGING_MODE;

        bodySize = new Vector2(109f, 108f);
        complementSize = new Vector2(41f, 132f);
        complementPosition = new Vector2(-24f, -14f);
        complementSize2 = new Vector2(255f, 242f);
        complementPosition2 = new Vector2(-121f, 81f);
        shadowSize = new Vector2(138f, 109f);
        shadowPosition = new Vector2(-18f, -37f);
        origin = new Vector2(-71f, -24f);

        complementRegion = "complement_fire";
        complementRegion2 = "complement_stars";
        bodyRegion = "body_fire";
        shadowRegion = "shadow_fire";
    }
}
