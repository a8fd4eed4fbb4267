// Stand-in for Torus's MathUtils (com.google.android.torus, not published).
package com.google.android.torus.math;

public final class MathUtils {
    private MathUtils() {
    }

    public static float lerp(float start, float end, float amount) {
        return start + (end - start) * amount;
    }

    /** Like lerp(start, end, amount), with the amount clamped to [0, 1] when clampAmount is set. */
    public static float lerp(float start, float end, float amount, boolean clampAmount) {
        return lerp(start, end, clampAmount ? clamp(amount, 0f, 1f) : amount);
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
