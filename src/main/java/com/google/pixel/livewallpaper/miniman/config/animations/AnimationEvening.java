/*
 * Sets the evening layout in an instance initializer: body, one complement and shadow sizes,
 * offsets, origin and atlas region names. The second complement stays null. The default slot in
 * MinimanAnimationConfig also uses this class and keeps the evening id.
 */
package com.google.pixel.livewallpaper.miniman.config.animations;

import com.badlogic.gdx.math.Vector2;

public class AnimationEvening extends AnimationMiniman {
    {
        id = MinimanAnimationConfig.ANIMATION_TIME_EVENING;

        bodySize = new Vector2(104f, 182f);
        complementSize = new Vector2(50f, 104f);
        complementPosition = new Vector2(-20f, 116f);
        shadowSize = new Vector2(128f, 108f);
        shadowPosition = new Vector2(18f, -98f);
        origin = new Vector2(-43f, 0f);

        complementRegion = "complement_evening";
        bodyRegion = "body_evening";
        shadowRegion = "shadow_evening";
    }
}
