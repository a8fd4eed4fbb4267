/*
 * Immutable 3D float vector with component-wise addition, scaling and interpolation. Every
 * operation returns a new instance. equals and hashCode compare the three components by value.
 */
package com.google.android.torus.math;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

public final class Vector3 {
    /**
     * World up direction along +y, as (0, 1, 0).
     */
    public static final Vector3 UP = new Vector3(0.0f, 1.0f, 0.0f);
    private static final DecimalFormat FORMAT = new DecimalFormat("##.###");
    public final float x;
    public final float y;
    public final float z;

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector3() {
        this(0.0f, 0.0f, 0.0f);
    }

    public final int hashCode() {
        // Adding 0.0f turns -0.0f into 0.0f before the bits are taken, so components that ==
        // treats as equal hash alike.
        return (((Float.floatToIntBits(this.x + 0.0f) * 31) + Float.floatToIntBits(this.y + 0.0f)) * 31) + Float.floatToIntBits(this.z + 0.0f);
    }

    public final String toString() {
        return "(" + FORMAT.format(Float.valueOf(this.x)) + ", " + FORMAT.format(Float.valueOf(this.y)) + ", " + FORMAT.format(Float.valueOf(this.z)) + ")";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null obj has a null class that never matches, so null returns false before the cast
        // below.
        if (!Intrinsics.areEqual(getClass(), obj == null ? null : obj.getClass())) {
            return false;
        }
        obj.getClass();
        return this.x == ((Vector3) obj).x && this.y == ((Vector3) obj).y && this.z == ((Vector3) obj).z;
    }

    /**
     * other must be non-null; each call allocates a new Vector3.
     */
    public final Vector3 plus(Vector3 other) {
        // Component-wise sum; for example (1, 2, 3) plus (4, 5, 6) gives (5, 7, 9).
        return new Vector3(this.x + other.x, this.y + other.y, this.z + other.z);
    }

    /**
     * Each component scaled; allocates a new Vector3.
     */
    public final Vector3 times(float scale) {
        // For example (1, 2, 3) times 2 gives (2, 4, 6).
        return new Vector3(this.x * scale, this.y * scale, this.z * scale);
    }

    /**
     * Each component moves from start's toward end's by amount; 0 gives start, 1 gives end.
     */
    public static Vector3 lerp(Vector3 start, Vector3 end, float amount) {
        return new Vector3(MathUtils.lerp(start.x, end.x, amount), MathUtils.lerp(start.y, end.y, amount),
                MathUtils.lerp(start.z, end.z, amount));
    }
}
