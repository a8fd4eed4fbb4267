/*
 * Defines the offset layout with the same colors as the Blue variation. It also shifts the camera
 * along x in portrait and along y in landscape, uses smaller radii and a small non-zero dot size
 * range, and sets mode 1 for alpha and color.
 */
package com.google.pixel.livewallpaper.tactile.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.google.pixel.livewallpaper.tactile.config.TactileEngineConfig;

public class TactileConfigBlueOffset extends TactileEngineConfig {
    public TactileConfigBlueOffset() {
        // Color.valueOf reads hex digits in either case, so this lowercase value equals Blue's
        // bgColorTop.
        bgColorTop.set(Color.valueOf("#c7d7f4"));
        bgColorBottom.set(Color.valueOf("#8BAFE0"));
        strandColor.set(Color.valueOf("#DEE6F5"));
        tipColor.set(Color.valueOf("#ffffff"));
        centerColor.set(Color.valueOf("#8BAFE0"));
        glowColor.set(Color.valueOf("#6CA2E0"));
        aodColor.set(Color.valueOf("#E5EEF8"));
        aodNotificationColor.set(Color.valueOf("#C6D6EF"));
        dotColor.set(Color.valueOf("#E5EEF8"));
        dotNotificationColor.set(Color.valueOf("#E5EEF8"));

        // From here on the values equal those in GrayOffest and SalmonOffset. The aod transforms,
        // lightArea and theme keep the base defaults.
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
