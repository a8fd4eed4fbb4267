/*
 * Defines a dark-theme offset variation with a black background, center and glow and its own
 * strand and tip colors. It shares the camera offsets, radii, zero dot sizes, line width and modes
 * of the Black and Navy offset variations.
 */
package com.google.pixel.livewallpaper.tactile.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.google.pixel.livewallpaper.tactile.config.TactileEngineConfig;

public class TactileConfigNeonOffset extends TactileEngineConfig {
    public TactileConfigNeonOffset() {
        bgColorTop.set(Color.valueOf("#000000"));
        bgColorBottom.set(Color.valueOf("#000000"));
        strandColor.set(Color.valueOf("#1F1C1D"));
        tipColor.set(Color.valueOf("#BF4156"));
        centerColor.set(Color.valueOf("#000000"));
        glowColor.set(Color.valueOf("#000000"));
        aodColor.set(Color.valueOf("#F7F7F7"));
        aodNotificationColor.set(Color.valueOf("#B0B0B0"));
        dotColor.set(Color.valueOf("#626262"));
        dotNotificationColor.set(Color.valueOf("#848F9C"));
        cameraOffset.set(-5.5f, 0f, 0f);
        cameraOffsetLandscape.set(0.0f, 5.5f, 0f);
        radius = 19f;
        radiusLandscape = 11f;
        radiusXL = 20f;
        radiusLandscapeXL = 11f;
        dotSizeMin = 0.00f;
        dotSizeMax = 0.00f;
        alphaMode = 1;
        lineWidth = 1.8f;
        colorMode = 1;
        // midStep 0.92 and centerStep 0.55 are the only layout values that differ from the Black
        // and Navy offset variations.
        midStep = 0.92f;
        centerStep = 0.55f;
        swipeMaxAngle = 25f;
        theme = UITheme.DARK;
    }
}
