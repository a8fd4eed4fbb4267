/*
 * Merges the lights of several providers into one stage and keeps only enabled lights, up to a
 * cap. Lights are taken in the order the providers were added, and within each provider in light
 * order. Start and stop calls go to every registered provider in that same order.
 */
package com.google.android.libraries.graphics.lightsuite;

import com.google.android.libraries.graphics.lightsuite.protos.Light;
import com.google.android.libraries.graphics.lightsuite.protos.LightStage;

import java.util.ArrayList;
import java.util.List;

public class AggregateLightingProvider implements LightingProvider {
    /**
     * Providers are queried, started and stopped in insertion order. A provider added twice is
     * kept twice and queried twice, and remove drops only its first occurrence.
     */
    private final List<LightingProvider> sourceProviders = new ArrayList<>();

    /**
     * A negative value means no cap.
     */
    private final int maxLights;

    public AggregateLightingProvider(int maxLights) {
        this.maxLights = maxLights;
    }

    public void addProvider(LightingProvider provider) {
        this.sourceProviders.add(provider);
    }

    public void removeProvider(LightingProvider provider) {
        this.sourceProviders.remove(provider);
    }

    @Override
    public LightStage getCurrentLighting() {
        LightStage.Builder builder = LightStage.newBuilder();
        providers:
        for (LightingProvider provider : this.sourceProviders) {
            LightStage currentLighting = provider.getCurrentLighting();
            for (int i = 0; i < currentLighting.getLightsCount(); i++) {
                Light lights = currentLighting.getLights(i);
                if (lights.getEnabled()) {
                    builder.addLights(lights);
                    // The cap is checked after each add. With maxLights 2 and three enabled lights
                    // available, the third is never added. The labeled break also skips every
                    // later provider.
                    if (this.maxLights >= 0 && builder.getLightsCount() >= this.maxLights) {
                        break providers;
                    }
                }
            }
        }
        return builder.build();
    }

    @Override
    public void start() {
        for (LightingProvider provider : this.sourceProviders) {
            provider.start();
        }
    }

    @Override
    public void stop() {
        for (LightingProvider provider : this.sourceProviders) {
            provider.stop();
        }
    }
}
