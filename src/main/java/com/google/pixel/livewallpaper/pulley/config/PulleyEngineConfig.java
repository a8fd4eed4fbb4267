/*
 * Holds settings for a pulley wallpaper engine as public mutable fields: default light and dark
 * colors, four theme slots, wallpaper size, animation and unlock timing, gyro tuning and marble
 * size values. loadScene is the only method with logic. It parses a JSON scene from internal
 * assets into the nested DataScene, DataMarble and DataPath holders and stores the result in
 * marblesDefinition.
 */
package com.google.pixel.livewallpaper.pulley.config;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Json;
import com.google.pixel.livewallpaper.animations.TweenController;

import java.util.ArrayList;

import unnamed.SizeF;

public class PulleyEngineConfig {
    /**
     * Each default color starts with every component at zero, as libGDX's no-arg Color does, until
     * something writes real values.
     */
    public Color clearColor = new Color();
    public Color fillColor = new Color();
    public Color outlineColor = new Color();
    public Color outlineShapeColor = new Color();
    public Color fillColorOccluder = new Color();
    public Color outlineShapeColorOccluder = new Color();
    public Color clearDarkColor = new Color();
    public Color fillDarkColor = new Color();
    public Color outlineDarkColor = new Color();
    public Color outlineShapeDarkColor = new Color();
    public Color fillDarkColorOccluder = new Color();
    public Color outlineShapeDarkColorOccluder = new Color();
    public Color unlockAnimationDarkColor = new Color();
    public Color unlockAnimationColor = new Color();
    /**
     * Null until loadScene succeeds.
     */
    public DataScene marblesDefinition;

    public int currentThemeIndex = 0;
    /**
     * Has four slots, each null until a Theme is stored there, so any index used with it must be 0
     * to 3.
     */
    public Theme[] themes = new Theme[4];

    public SizeF wallpaperSize = new SizeF(1080.0f, 2340.0f);
    public float scaleXL = 1.35f;
    public AnimationConfig animation = new AnimationConfig();
    public TweenController.Easing equationAnimationUnlock = TweenController.Easing.QUAD_OUT;
    public float durationAnimationUnlock = 1.5f;
    public float gyroStrength = 0.75f;
    public float gyroClampValue = 0.25f;
    public float gyroSmoothingSpeed = 10.0f;
    //Easter Egg
    public boolean easterEggOnlyLine = true;

    public boolean isPixel4a = false;

    public float[] sizesForMarbles = new float[]{0.1f, 0.1375f, 0.175f};

    public void loadScene(String currentScene) {
        // Gdx.files.internal needs libGDX to be initialized first. Passing DataMarble as the
        // element type lets Json build DataMarble objects for the untyped entries of the marbles
        // list. A missing or malformed file makes Json throw before the assignment, so the
        // previous marblesDefinition stays in place.
        marblesDefinition = new Json().fromJson(DataScene.class, DataMarble.class, Gdx.files.internal(currentScene));
    }

    /**
     * Because this inner class is not static, it can only be created through an existing config
     * instance. It keeps the Color references it is given, so a later change to one of those Color
     * objects also shows up in the theme.
     */
    public class Theme {
        public Color clearColor;
        public Color fillColor;
        public Color outlineColor;
        public Color outlineShapeColor;
        public Color fillColorOccluder;
        public Color outlineShapeColorOccluder;
        public Color clearDarkColor;
        public Color fillDarkColor;
        public Color outlineDarkColor;
        public Color outlineShapeDarkColor;
        public Color fillDarkColorOccluder;
        public Color outlineShapeDarkColorOccluder;
        public Color unlockAnimationDarkColor;
        public Color unlockAnimationColor;

        /**
         * The parameters come in a different order from the fields: for example, fillColor is the
         * eighth argument and clearColor the last. Callers must follow this signature, not the
         * field list.
         */
        public Theme(Color outlineShapeColorOccluder, Color fillDarkColor, Color fillDarkColorOccluder, Color outlineShapeDarkColorOccluder, Color clearDarkColor, Color unlockAnimationDarkColor, Color fillColorOccluder, Color fillColor, Color outlineShapeColor, Color outlineDarkColor, Color outlineShapeDarkColor, Color outlineColor, Color unlockAnimationColor, Color clearColor) {
            this.clearColor = clearColor;
            this.fillColor = fillColor;
            this.outlineColor = outlineColor;
            this.outlineShapeColor = outlineShapeColor;
            this.fillColorOccluder = fillColorOccluder;
            this.outlineShapeColorOccluder = outlineShapeColorOccluder;
            this.clearDarkColor = clearDarkColor;
            this.fillDarkColor = fillDarkColor;
            this.outlineDarkColor = outlineDarkColor;
            this.outlineShapeDarkColor = outlineShapeDarkColor;
            this.fillDarkColorOccluder = fillDarkColorOccluder;
            this.outlineShapeDarkColorOccluder = outlineShapeDarkColorOccluder;
            this.unlockAnimationDarkColor = unlockAnimationDarkColor;
            this.unlockAnimationColor = unlockAnimationColor;
        }
    }

    /**
     * Default timing of 2 with EXPO_OUT easing, kept apart from the unlock duration and easing
     * declared above.
     */
    public class AnimationConfig {
        public float duration = 2f;
        public TweenController.Easing equation = TweenController.Easing.EXPO_OUT;
    }

    /**
     * These data classes are handed to libGDX's Json in loadScene. Public fields and the implicit
     * no-arg constructor are what it gets.
     */
    public static class DataMarble {
        public String id;
        public boolean isBig;
        public String file;
        public ArrayList<DataPath> paths;
        /**
         * Stays -1 when the JSON entry has no size key.
         */
        public int size = -1;
    }

    /**
     * Numeric and boolean fields missing from the JSON keep the Java defaults of 0 and false, and
     * missing strings stay null.
     */
    public static class DataPath {
        public String id;
        public float duration;
        public float durationScale;
        public String equation;
        public boolean loop;
        public boolean autoNext;
        public float scale;
    }

    public static class DataScene {
        /**
         * Null if the scene JSON has no marbles key.
         */
        public ArrayList<DataMarble> marbles;
    }
}
