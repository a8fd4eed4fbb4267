/*
 * Defines a dark-theme offset variation with a black background, center and glow and its own
 * strand and tip colors. Its layout equals the Black offset variation except for centerStep 0.2.
 */
package com.google.pixel.livewallpaper.tactile.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.google.pixel.livewallpaper.tactile.config.TactileEngineConfig;

public class TactileConfigNavyOffset extends TactileEngineConfig {
    public TactileConfigNavyOffset() {
        bgColorTop.set(Color.valueOf("#000000"));
        bgColorBottom.set(Color.valueOf("#000000"));
        strandColor.set(Color.valueOf("#0B132E"));
        tipColor.set(Color.valueOf("#8654BF"));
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
        // With both bounds at zero, the dot size range is empty, as it is in the Black and Neon
        // offset variations.
        dotSizeMin = 0.00f;
        dotSizeMax = 0.00f;
        alphaMode = 1;
        lineWidth = 1.8f;
        colorMode = 1;
        midStep = 0.95f;
        centerStep = 0.2f;
        swipeMaxAngle = 25f;
        // Only the three black-background variations switch to DARK. The others keep LIGHT.
        theme = UITheme.DARK;
    }
}
