package com.google.pixel.livewallpaper.utils;

import java.util.Random;

/**
 * Small math helpers of the wallpapers.
 */
public final class BaseMathUtils {
    private static final Random RANDOM = new Random();

    private BaseMathUtils() {
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /** Maps value from [inMin, inMax] to [outMin, outMax], without clamping. */
    public static float map(float value, float inMin, float inMax, float outMin, float outMax) {
        return outMin + (value - inMin) * (outMax - outMin) / (inMax - inMin);
    }

    public static float map(double value, double inMin, double inMax, double outMin, double outMax) {
        return (float) (outMin + (value - inMin) * (outMax - outMin) / (inMax - inMin));
    }

    /** Linear mix: a at t = 0, b at t = 1. */
    public static float mix(float a, float b, float t) {
        return a + (b - a) * t;
    }

    /** A random value in [min, max). */
    public static float randomMapped(float min, float max) {
        return min + RANDOM.nextFloat() * (max - min);
    }

    public static float smoothstep(float edge0, float edge1, float x) {
        float t = clamp((x - edge0) / (edge1 - edge0), 0f, 1f);
        return t * t * (3f - 2f * t);
    }
}
