/*
 * Contract for sources that report a light stage and can be started and stopped.
 */
package com.google.android.libraries.graphics.lightsuite;

import com.google.android.libraries.graphics.lightsuite.protos.LightStage;

public interface LightingProvider {
    LightStage getCurrentLighting();

    void start();

    void stop();
}
