/*
 * Base holder for one animation's layout: its id and priority, the sizes and offsets of the body,
 * shadow and up to two complements, their atlas region names, and frame timing. Subclasses fill
 * these fields in instance initializers. Any vector or string a subclass leaves unset stays null,
 * and priority stays 0 unless assigned.
 */
package com.google.pixel.livewallpaper.miniman.config.animations;

import com.badlogic.gdx.math.Vector2;

public class AnimationMiniman {

    public String id;
    public int priority;

    // Define the body :
    public Vector2
            bodySize,
            shadowSize,
            shadowPosition,
            origin; // Transformation origin

    public String
            bodyRegion,
            shadowRegion;

    // Define the complements:
    public Vector2
            complementSize,
            complementPosition,
            complementSize2,
            complementPosition2;

    public String
            complementRegion,
            complementRegion2;

    public int totalFramesIntro = 20, endFrameLoop = 40, initFrameLoop = 20;
    /**
     * At 1/50 s per frame, the 20 intro frames last 0.4 s.
     */
    public float frameDuration = 1 / 50f;


}
