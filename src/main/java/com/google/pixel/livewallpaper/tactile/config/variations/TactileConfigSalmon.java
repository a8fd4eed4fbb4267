/*
 * Defines a salmon-toned variation. It keeps the base camera, radius, line and step settings and
 * replaces the four aod transforms, lightArea and every color field.
 */
package com.google.pixel.livewallpaper.tactile.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.google.pixel.livewallpaper.tactile.config.TactileEngineConfig;
import com.google.pixel.livewallpaper.transforms.SphericalTransform;

public class TactileConfigSalmon extends TactileEngineConfig {
    public TactileConfigSalmon() {
        // The transforms are new objects rather than in-place sets. Their values match the Blue
        // and Gray variations.
        aodLAOD = new SphericalTransform(2.0933042f, 5.8904862f, 9.0f);
        aodL2AOD = new SphericalTransform(1.527163f, 4.2193336f, 10.0f);
        aodLInteractive = new SphericalTransform(0.0f, 2.0943952f, 15.0f);
        aodL2Interactive = new SphericalTransform(3.1415927f, 2.0943952f, 15.0f);
        lightArea = 15.0f;
        // These colors are identical to the ones in SalmonOffset. The theme stays LIGHT.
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
    }
}
