/*
 * Defines a variation that keeps every base color and layout value and replaces only the four aod
 * spherical transforms and lightArea. It uses the same values as the Blue and Salmon variations.
 */
package com.google.pixel.livewallpaper.tactile.config.variations;

import com.google.pixel.livewallpaper.tactile.config.TactileEngineConfig;
import com.google.pixel.livewallpaper.transforms.SphericalTransform;

public class TactileConfigGray extends TactileEngineConfig {
    public TactileConfigGray() {

        //angle_offset, y_angle_offset, z_distance;
        aodLAOD = new SphericalTransform(2.0933042f, 5.8904862f, 9.0f);
        aodL2AOD = new SphericalTransform(1.527163f, 4.2193336f, 10.0f);
        aodLInteractive = new SphericalTransform(0.0f, 2.0943952f, 15.0f);
        aodL2Interactive = new SphericalTransform(3.1415927f, 2.0943952f, 15.0f);
        lightArea = 15.0f;
    }
}
