/*
 * Defines a blue-toned variation. It keeps the base camera, radius, line and step settings and
 * changes only the four aod transforms, lightArea and every color.
 */
package com.google.pixel.livewallpaper.tactile.config.variations;

import com.badlogic.gdx.graphics.Color;
import com.google.pixel.livewallpaper.tactile.config.TactileEngineConfig;
import com.google.pixel.livewallpaper.transforms.SphericalTransform;

public class TactileConfigBlue extends TactileEngineConfig {
    public TactileConfigBlue() {

        //angle_offset, y_angle_offset, z_distance;
        aodLAOD = new SphericalTransform(2.0933042f, 5.8904862f, 9.0f);
        aodL2AOD = new SphericalTransform(1.527163f, 4.2193336f, 10.0f);
        aodLInteractive = new SphericalTransform(0.0f, 2.0943952f, 15.0f);
        aodL2Interactive = new SphericalTransform(3.1415927f, 2.0943952f, 15.0f);
        // The four transforms above and this lightArea match the Gray and Salmon variations
        // exactly, so a change meant for all three must be repeated in each.
        lightArea = 15.0f;
        // Colors are set in place on this instance's own Color objects. The theme stays LIGHT from
        // the base.
        bgColorTop.set(Color.valueOf("#C7D7F4"));
        bgColorBottom.set(Color.valueOf("#8BAFE0"));
        strandColor.set(Color.valueOf("#DEE6F5"));
        tipColor.set(Color.valueOf("#ffffff"));
        centerColor.set(Color.valueOf("#8BAFE0"));
        glowColor.set(Color.valueOf("#6CA2E0"));
        aodColor.set(Color.valueOf("#E5EEF8"));
        aodNotificationColor.set(Color.valueOf("#C6D6EF"));
        dotColor.set(Color.valueOf("#E5EEF8"));
        dotNotificationColor.set(Color.valueOf("#E5EEF8"));
    }
}
