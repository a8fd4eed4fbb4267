/*
 * Holds the tunable settings for the conveyor wallpaper engine: frame rates, animation probability
 * and count, noise, static and background colors, an easing tween setting, and a GridState of
 * layout and speed values. The two animated color arrays start null, and each subclass must fill
 * them. When isSystemColors is set, applySystemColors overwrites every slot of both arrays with a
 * lighter and a darker shade of the device theme's accent color.
 */
package com.torvatec.wallpapers20.conveyor.config;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;

import com.badlogic.gdx.graphics.Color;
import com.torvatec.wallpapers20.conveyor.wallpaper.ConveyorWallpaper;
import com.google.pixel.livewallpaper.animations.TweenController;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder;

public abstract class ConveyorEngineConfig {
    // TARGET FPS
    public int currentFPS =  60;
    public float reanimateSpriteAfter = 15f;
    // REFRESH RATE OF THE TIME BASED ANIMATIONS
    public int timeBasedAnimationRefreshRate = 30;
    // RESAMPLE FACTOR OF THE WALLPAPER
    public int resample = 2;
    public Color[]  animatedColorDark;
    public Color[]  animatedColorLight;

    // PROBABILITY THRESHOLD
    public float animationProbability = .12f;
    public int animationsOnScreen = 6;

    public float noiseAlpha = .35f;
    public float noiseScale = 1.75f;
    public boolean isSystemColors = false;

    public Color staticColorLight= Color.valueOf("#3d3d3d");
    public Color staticColorDark= Color.valueOf("#565656");

    public Color backgroundColor= Color.valueOf("#474747");
    public Color backgroundColorDark= Color.valueOf("#1a1a1a");

    /**
     * Inner, non-static class, so each Animation instance is tied to an enclosing config object.
     */
    public class Animation {
        public float duration     = .55f;
        public TweenController.Easing easing = TweenController.Easing.BACK_OUT;
    }

    public Animation animation     = new Animation();

    // REPLACES THE ANIMATED COLORS WITH SHADES OF THE SYSTEM ACCENT COLOR
    public void applySystemColors(Context context) {
        // With system colors off, the subclass palette is kept unchanged.
        if (!isSystemColors) {
            return;
        }
        ColorChipsRowBuilder.ColorOption option = ConveyorWallpaper.ConveyorWallpaperEngine.getHardwareColorOptions()[1];
        // Wrapping the context in the device default theme makes colorAccent resolve from that
        // theme; -8627514 is the fallback when the attribute is absent.
        Context themedContext = new ContextThemeWrapper(context, android.R.style.Theme_DeviceDefault);
        TypedArray attributes = themedContext.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        String.format("#%06X", Integer.valueOf(attributes.getColor(0, -8627514) & 0xffffff));
        float[] hsvLight = new float[3];
        float[] hsvDark = new float[3];
        android.graphics.Color.colorToHSV(attributes.getColor(0, -8627514), hsvLight);
        android.graphics.Color.colorToHSV(attributes.getColor(0, -8627514), hsvDark);
        // Example: an accent of HSV (200, 0.8, 0.9) gives a light shade of (200, 0.7, 0.8) and a
        // dark shade of (200, 0.8, 0.7), so the dark shade only loses brightness.
        hsvLight[1] -= .1f;
        hsvLight[2] -= .1f;
        hsvDark[1] -= 0f;
        hsvDark[2] -= .2f;
        int colorLight = android.graphics.Color.HSVToColor(hsvLight);
        int colorDark = android.graphics.Color.HSVToColor(hsvDark);
        // Recycled only after the last getColor read, because the TypedArray cannot be used once
        // recycled.
        attributes.recycle();
        // The loop is bounded by the dark array's length, so the light array must be at least as
        // long, and both arrays must already be allocated.
        for (int i = 0; i < this.animatedColorDark.length; i++) {
            // Masking with 0xffffff drops alpha so the string has six hex digits, which libGDX
            // parses as an opaque color.
            this.animatedColorDark[i] = Color.valueOf(String.format("#%06X", Integer.valueOf(colorDark & 0xffffff)));
            this.animatedColorLight[i] = Color.valueOf(String.format("#%06X", Integer.valueOf(colorLight & 0xffffff)));
        }
    }


    /**
     * Static nested class, so a GridState exists independently of any config instance.
     */
    public static class GridState {
        /**
         * marginBottom, marginRight, rowHeight and marginIdle have no initializer and stay 0 until
         * assigned.
         */
        public float marginBottom;
        public float marginRight;
        public float rowHeight;
        // GRID MODEL DIAGONAL OFFSET
        public float rowDiagonal   = .15f;
        // TRANSFORMATIONS
        public float pageSwipeOffset = 200f;
        public float initialX = -400f;
        /**
         * Five per-row factors, one for each index of this array.
         */
        public float[] swipeOffsetRow = {.6f,.4f,.8f,.5f,.6f};


        // MARGINS BY ORIENTATIONS
        public float marginIdle;
        public float marginLockscreen     = 1.5f;
        public float marginZoomDelta = 100f;

        public int FPS_IDLE          = 10;
        public int FPS_IDLE_ANIMATED = 12;

        public float speedIdle          = 10f;
        public float speedRestitution   = 2.02f;
        public float speedActionInc     = 2500f;
        public float speedShuffle       = 1500f;

        // CELL MARGINS TYPE
        public float marginIdlePortrait = 0.2f;
        public float marginIdleLandscape = 0.2f;


        // ROW HEIGHTS TYPE
        public float rowHeightPortrait = 0.18f;
        public float rowHeightLandscape = 0.4f;

        public float pageSwipeValue = 0f;


        // BOTTOM MARGIN
        public float marginBottomPortrait  = 200f;
        public float marginBottomLandscape = -200f;

    }

}
