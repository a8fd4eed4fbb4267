/*
 * Immutable 2D float point with interpolation, distance and value equality; equals compares
 * coordinates with ==, and hashCode is built to agree with that comparison.
 */
package com.google.android.torus.math;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

public final class Vector2 {
    public static final int DEFAULT_INDEX = 0;

    private static final DecimalFormat FORMAT = new DecimalFormat("##.###");
    public final float x;
    public final float y;

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Both coordinates take the value.
     */
    public Vector2(float value) {
        this(value, value);
    }

    public Vector2() {
        this(0.0f, 0.0f);
    }

    /**
     * Each coordinate moves from start's toward end's by amount; 0 gives start, 1 gives end.
     */
    public static Vector2 lerp(Vector2 start, Vector2 end, float amount) {
        return new Vector2(MathUtils.lerp(start.x, end.x, amount), MathUtils.lerp(start.y, end.y, amount));
    }

    public final int hashCode() {
        // Zero is special-cased so 0.0f and -0.0f, which == treats as equal, also hash the same;
        // for example (-0, 1) and (0, 1) give one value.
        return ((this.x == 0.0f ? 0 : Float.floatToIntBits(this.x)) * 31) + (this.y == 0.0f ? 0 : Float.floatToIntBits(this.y));
    }

    public final String toString() {
        // At most three fraction digits are shown, so 1.23456 prints as 1.235 and 2.0 as 2.
        return "(" + FORMAT.format(Float.valueOf(this.x)) + ", " + FORMAT.format(Float.valueOf(this.y)) + ")";
    }

    public final float distanceTo(Vector2 other) {
        // A null other throws NullPointerException here, before any arithmetic.
        other.getClass();
        // Euclidean distance from the coordinate differences; (0, 0) to (3, 4) gives 5.
        return (float) Math.hypot(other.x - this.x, other.y - this.y);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!Intrinsics.areEqual(getClass(), obj == null ? null : obj.getClass())) {
            return false;
        }
        obj.getClass();
        return this.x == ((Vector2) obj).x && this.y == ((Vector2) obj).y;
    }
}
