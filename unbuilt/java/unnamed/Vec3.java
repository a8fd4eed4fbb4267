package unnamed;

import java.text.DecimalFormat;

/**
 * Immutable 3D vector; plus returns a new instance.
 */
public final class Vec3 {
    /**
     * +Y, used as the camera's up vector.
     */
    public static final Vec3 UP = new Vec3(0.0f, 1.0f, 0.0f);
    /**
     * At most three decimals, e.g. (1.23456, 0, 2) prints as "(1.235, 0, 2)".
     */
    private static final DecimalFormat FORMAT = new DecimalFormat("##.###");
    public final float x;
    public final float y;
    public final float z;

    public Vec3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3() {
        this(0.0f, 0.0f, 0.0f);
    }

    public final int hashCode() {
        return (((Float.floatToIntBits(this.x) * 31) + Float.floatToIntBits(this.y)) * 31) + Float.floatToIntBits(this.z);
    }

    public final String toString() {
        return "(" + FORMAT.format(Float.valueOf(this.x)) + ", " + FORMAT.format(Float.valueOf(this.y)) + ", " + FORMAT.format(Float.valueOf(this.z)) + ")";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!Intrinsics.areEqual(getClass(), obj == null ? null : obj.getClass())) {
            return false;
        }
        obj.getClass();
        // Exact float comparison with no tolerance.
        return this.x == ((Vec3) obj).x && this.y == ((Vec3) obj).y && this.z == ((Vec3) obj).z;
    }

    /**
     * other must be non-null; each call allocates a new Vec3.
     */
    public final Vec3 plus(Vec3 other) {
        return new Vec3(this.x + other.x, this.y + other.y, this.z + other.z);
    }
}
