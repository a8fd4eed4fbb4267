/*
 * Defines the offset layout with the same colors as the Salmon variation. It also shifts the
 * camera along x in portrait and along y in landscape, uses smaller radii and a small dot size
 * range, and sets mode 1 for alpha and color.
 */
package com.google.pixel.livewallpaper.tactile.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.google.pixel.livewallpaper.tactile.config.TactileEngineConfig;

public class TactileConfigSalmonOffset extends TactileEngineConfig {
    public TactileConfigSalmonOffset() {
        bgColorTop.set(Color.valueOf("#FAD5CC"));
        bgColorBottom.set(Color.valueOf("#E69B95"));
        centerColor.set(Color.valueOf("#F08988"));
        strandColor.set(Color.valueOf("#F7DFDA"));
        tipColor.set(Color.valueOf("#ffffff"));
        glowColor.set(Color.valueOf("#FF8785"));
        aodColor.set(Color.valueOf("#E3D6D0"));
        aodNotificationColor.set(Color.valueOf("#FFEFE6"));
        dotColor.set(Color.valueOf("#F7E5E3"));
        dotNotificationColor.set(Color.valueOf("#FFEFE6"));

        // This layout block is identical to the ones in BlueOffset and GrayOffest. The aod
        // transforms and lightArea stay at the base values.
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
