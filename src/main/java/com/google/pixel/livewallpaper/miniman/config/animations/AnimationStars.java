/*
 * Lays out the airplane-mode animation. It reuses the charging layout's body and shadow regions,
 * sizes and origin. Its first complement is the stars region, at nearly the spot the charging
 * layout uses for its second complement, and a second comet layer is added at 284 by 285.
 */
package com.google.pixel.livewallpaper.miniman.config.animations;

import com.badlogic.gdx.math.Vector2;

public class AnimationStars extends AnimationMiniman {
    {
        id = MinimanAnimationConfig.ANIMATION_AIRPLANE_MODE;

        bodySize = new Vector2(109f, 108f);
        complementSize = new Vector2(255f, 242f);
        complementPosition = new Vector2(-122f, 81f);
        complementSize2 = new Vector2(284f, 285f);
        complementPosition2 = new Vector2(-86f, 66f);
        shadowSize = new Vector2(138f, 109f);
        shadowPosition = new Vector2(-18f, -37f);
        origin = new Vector2(-71f, -24f);

        complementRegion = "complement_stars";
        complementRegion2 = "complement_comet";
        bodyRegion = "body_fire";
        shadowRegion = "shadow_fire";
    }
}
