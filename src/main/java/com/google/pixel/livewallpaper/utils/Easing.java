package com.google.pixel.livewallpaper.utils;

/**
 * Easing curves. The four-argument forms take the elapsed time t, the start value b, the end
 * value c and the duration d, and return the value between b and c at t.
 */
public final class Easing {

    private Easing() {
    }

    private static float mix(float b, float c, double k) {
        return (float) (b + (c - b) * k);
    }

    private static double progress(float t, float d) {
        if (d <= 0) {
            return 1;
        }
        return Math.max(0, Math.min(1, t / d));
    }

    public static float linear(float t, float b, float c, float d) {
        return mix(b, c, progress(t, d));
    }

    public static float easeOut(float t, float b, float c, float d) {
        double x = progress(t, d);
        return mix(b, c, 1 - (1 - x) * (1 - x) * (1 - x));
    }

    public static float easeInOut(float t, float b, float c, float d) {
        double x = progress(t, d);
        return mix(b, c, x < 0.5 ? 4 * x * x * x : 1 - Math.pow(-2 * x + 2, 3) / 2);
    }

    public static float quadEaseInOut(float t, float b, float c, float d) {
        double x = progress(t, d);
        return mix(b, c, x < 0.5 ? 2 * x * x : 1 - Math.pow(-2 * x + 2, 2) / 2);
    }

    public static float quartEaseInOut(float t, float b, float c, float d) {
        double x = progress(t, d);
        return mix(b, c, x < 0.5 ? 8 * x * x * x * x : 1 - Math.pow(-2 * x + 2, 4) / 2);
    }

    public static float expoEaseOut(float t, float b, float c, float d) {
        double x = progress(t, d);
        return mix(b, c, x >= 1 ? 1 : 1 - Math.pow(2, -10 * x));
    }

    public static float expoEaseInOut(float t, float b, float c, float d) {
        double x = progress(t, d);
        double k;
        if (x <= 0) {
            k = 0;
        } else if (x >= 1) {
            k = 1;
        } else if (x < 0.5) {
            k = Math.pow(2, 20 * x - 10) / 2;
        } else {
            k = (2 - Math.pow(2, -20 * x + 10)) / 2;
        }
        return mix(b, c, k);
    }

    /** A smooth S curve (smootherstep). */
    public static float customEquation(float t, float b, float c, float d) {
        double x = progress(t, d);
        return mix(b, c, x * x * x * (x * (x * 6 - 15) + 10));
    }

    /** Progress 0..1 along half a cosine wave over the duration. */
    public static float sineProgress(float t, float d) {
        return (float) ((1 - Math.cos(Math.PI * progress(t, d))) / 2);
    }

    /** Progress 0..1 of a damped spring that overshoots and settles at 1. */
    public static float springProgress(float t, float d) {
        double x = progress(t, d);
        return (float) (1 - Math.exp(-6 * x) * Math.cos(3 * Math.PI * x));
    }
}
