/*
 * Defines the offset layout with the base's gray palette and light theme. The camera shifts along
 * x in portrait and along y in landscape, the radii are smaller, the dot size range is small but
 * non-zero, line width is 1.2 and alpha and color use mode 1.
 */
package com.google.pixel.livewallpaper.tactile.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.google.pixel.livewallpaper.tactile.config.TactileEngineConfig;

public class TactileConfigGrayOffest extends TactileEngineConfig {
    public TactileConfigGrayOffest() {
        // The two background colors, centerColor, glowColor and aodNotificationColor equal the
        // base defaults, so these calls keep the inherited values.
        bgColorTop.set(Color.valueOf("#dadee6"));
        bgColorBottom.set(Color.valueOf("#b8c6d4"));
        strandColor.set(Color.valueOf("#DEE6F5"));
        tipColor.set(Color.valueOf("#ffffff"));
        centerColor.set(Color.valueOf("#B1BCC7"));
        glowColor.set(Color.valueOf("#8BB3C7"));
        aodColor.set(Color.valueOf("#7D7D7D"));
        aodNotificationColor.set(Color.valueOf("#DADEE6"));
        dotColor.set(Color.valueOf("#EBEBEB"));
        dotNotificationColor.set(Color.valueOf("#EBEBEB"));

        // This layout block is identical to the ones in BlueOffset and SalmonOffset.
        cameraOffset.set(-5.5f, 0f, 0f);
        cameraOffsetLandscape.set(0.0f, 5.5f, 0f);
        radius = 19f;
        radiusLandscape = 11f;
        radiusXL = 18f;
        radiusLandscapeXL = 11f;
        dotSizeMin = 0.03f;
        dotSizeMax = 0.065f;
        alphaMode = 1;
        lineWidth = 1.2f;
        colorMode = 1;
        midStep = 0.85f;
        centerStep = 0.0f;
        swipeMaxAngle = 25f;
    }
}
