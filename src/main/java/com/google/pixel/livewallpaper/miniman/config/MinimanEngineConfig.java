/*
 * Groups the engine's tunable settings as public fields with defaults: surface shape, colours,
 * vignette and placement points, preview and tween timing, sky texture and noise values, and the
 * nested per-animation configuration. There are no methods, so values change only by assigning the
 * fields directly.
 */
package com.google.pixel.livewallpaper.miniman.config;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.animations.TweenController;
import com.google.pixel.livewallpaper.miniman.config.animations.MinimanAnimationConfig;

public class MinimanEngineConfig {

    public boolean debugLines = false;

    public enum PlaneShape {
        PLANE, DISK
    }
    public PlaneShape shape = PlaneShape.DISK;


    public Vector3 colorAtlasLight = new Vector3();
    public Vector2 positionVignette = new Vector2(0.6f, 0.5f);

    /**
     * Ten fixed points in blocks of four, two and four, with every coordinate between 0.22 and
     * 0.87.
     */
    public Vector2[] positionsArray = new Vector2[]{
            new Vector2(0.22f, 0.7f),
            new Vector2(0.40f, 0.73f),
            new Vector2(0.55f, 0.72f),
            new Vector2(0.75f, 0.71f),

            new Vector2(0.22f, 0.5f),
            new Vector2(0.78f, 0.5f),

            new Vector2(0.25f, 0.84f),
            new Vector2(0.35f, 0.87f),
            new Vector2(0.55f, 0.76f),
            new Vector2(0.73f, 0.80f)
    };

    public float minimanPreviewDuration = 1.2f;

    public MinimanAnimationConfig minimanAnimation = new MinimanAnimationConfig();

    /**
     * A non-static inner class, so an Animation can only be created through an enclosing
     * MinimanEngineConfig, as the field below does.
     */
    public class Animation {
        public float duration = 2f;
        public TweenController.Easing easing = TweenController.Easing.QUAD_OUT;
    }
    public Animation animation = new Animation();


    /* Sky */
    public Vector3 colorPageSwipe = new Vector3();
    public Vector3 colorBlendingTime = new Vector3();
    public String backgroundTextureSource = "";
    public float saturationFactor = 0f;

    /** Noise values */
    public float noiseDisplacementFactor = 0.1f;
    public float noiseUvsZoom = 2.0f;


    /**
     * Has no initializer, so it reads 0 until something assigns it.
     */
    public int currentFPS;

}
