/*
 * Returns the supplied playback controller as the lighting provider; neither the context nor the
 * flag changes the result.
 */
package com.google.android.libraries.graphics.lightsuite.controllers;

import android.content.Context;

import com.google.android.libraries.graphics.lightsuite.LightingProvider;

public final class BuildTypeDefaultLightingProvider {
    public static LightingProvider getLightingProviderForCurrentBuildType(Context context, TransitionPlaybackController transitionPlaybackController, boolean flag) {
        return transitionPlaybackController;
    }
}
