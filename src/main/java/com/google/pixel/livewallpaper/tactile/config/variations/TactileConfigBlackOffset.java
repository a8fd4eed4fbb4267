/*
 * Defines a dark-theme offset variation. Its constructor overwrites the base defaults with a black
 * background and its own strand, tip and dot colors. It also shifts the camera along x in portrait
 * and along y in landscape, uses smaller radii and thicker lines, sets mode 1 for alpha and color,
 * and lowers swipeMaxAngle to 25.
 */
package com.google.pixel.livewallpaper.tactile.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.google.pixel.livewallpaper.tactile.config.TactileEngineConfig;

public class TactileConfigBlackOffset extends TactileEngineConfig {
    public TactileConfigBlackOffset() {
        bgColorTop.set(Color.valueOf("#000000"));
        bgColorBottom.set(Color.valueOf("#000000"));
        strandColor.set(Color.valueOf("#0A3434"));
        tipColor.set(Color.valueOf("#A6639A"));
        centerColor.set(Color.valueOf("#020807"));
        glowColor.set(Color.valueOf("#020807"));
        aodColor.set(Color.valueOf("#F7F7F7"));
        aodNotificationColor.set(Color.valueOf("#B0B0B0"));
        dotColor.set(Color.valueOf("#626262"));
        dotNotificationColor.set(Color.valueOf("#848F9C"));
        // Vector3.set changes the instance's own vector in place. The x offset of -5.5 moves to y
        // in landscape.
        cameraOffset.set(-5.5f, 0f, 0f);
        cameraOffsetLandscape.set(0.0f, 5.5f, 0f);
        radius = 19f;
        radiusLandscape = 11f;
        radiusXL = 20f;
        radiusLandscapeXL = 11f;
        // Min and max are both zero, so the dot size range collapses to nothing.
        dotSizeMin = 0.00f;
        dotSizeMax = 0.00f;
        alphaMode = 1;
        lineWidth = 1.8f;
        colorMode = 1;
        // Apart from the colors, only midStep and centerStep differ among the Black, Navy and Neon
        // offset variations.
        midStep = 0.95f;
        centerStep = 0.45f;
        swipeMaxAngle = 25f;
        theme = UITheme.DARK;
    }
}
