/*
 * Lays out the flashlight-mode animation with a body, a shadow and one complement. The complement
 * is 368 by 349, about four times the body's 92 by 145, and sits 321 units to the left. The second
 * complement stays null.
 */
package com.google.pixel.livewallpaper.miniman.config.animations;

import com.badlogic.gdx.math.Vector2;

public class AnimationFlashlight extends AnimationMiniman {
    {
        id = MinimanAnimationConfig.ANIMATION_FLASHLIGHT_MODE;

        bodySize = new Vector2(92f, 145f);
        complementSize = new Vector2(368f, 349f);
        complementPosition = new Vector2(-321f, -6f);
        shadowSize = new Vector2(137f, 93f);
        shadowPosition = new Vector2(-12f, -82f);
        origin = new Vector2(-51f, 0f);

        complementRegion = "complement_flashlight";
        bodyRegion = "body_flashlight";
        shadowRegion = "shadow_flashlight";
    }
}
