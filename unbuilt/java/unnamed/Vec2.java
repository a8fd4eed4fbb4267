package unnamed;

import java.text.DecimalFormat;

/**
 * Immutable 2D point with float coordinates.
 */
public final class Vec2 {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Prints at most three decimals, e.g. 1.23456 becomes "1.235".
     */
    private static final DecimalFormat FORMAT = new DecimalFormat("##.###");
    public final float x;
    public final float y;

    public Vec2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Vec2() {
        this(0.0f, 0.0f);
    }

    public final int hashCode() {
        return (Float.floatToIntBits(this.x) * 31) + Float.floatToIntBits(this.y);
    }

    public final String toString() {
        float x = this.x;
        return "(" + FORMAT.format(Float.valueOf(x)) + ", " + FORMAT.format(Float.valueOf(this.y)) + ")";
    }

    public final float distanceTo(Vec2 other) {
        other.getClass();
        // hypot avoids overflow in the intermediate squares.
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
        // Exact float comparison with no tolerance.
        return this.x == ((Vec2) obj).x && this.y == ((Vec2) obj).y;
    }
}
