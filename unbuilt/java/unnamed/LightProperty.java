/*
 * Enumerates nine light properties, each tied to a number from 1 to 9 that a() returns, forNumber
 * maps back to a constant, and toString prints.
 */
package unnamed;

public enum LightProperty implements ffl {
    COLOR(1),
    INTENSITY(2),
    POSITION_X(3),
    POSITION_Y(4),
    POSITION_Z(5),
    DIRECTION(6),
    SPOT_SIZE_MIN(7),
    SPOT_SIZE_MAX(8),
    FALLOFF_DISTANCE(9);

    public final int javaValue;

    LightProperty(int protoValue) {
        this.javaValue = protoValue;
    }

    /**
     * Returns null for any number outside 1 to 9, e.g. forNumber(0) or forNumber(10), so callers
     * must handle an unknown value themselves.
     */
    public static LightProperty forNumber(int value) {
        switch (value) {
            case 1:
                return COLOR;
            case 2:
                return INTENSITY;
            case 3:
                return POSITION_X;
            case 4:
                return POSITION_Y;
            case 5:
                return POSITION_Z;
            case 6:
                return DIRECTION;
            case 7:
                return SPOT_SIZE_MIN;
            case 8:
                return SPOT_SIZE_MAX;
            case 9:
                return FALLOFF_DISTANCE;
            default:
                return null;
        }
    }

    @Override
    public final int a() {
        return this.javaValue;
    }

    /**
     * Prints the number, not the constant name, so FALLOFF_DISTANCE shows as "9"; name() still
     * gives the identifier.
     */
    @Override // java.lang.Enum, java.lang.Object
    public final String toString() {
        return Integer.toString(this.javaValue);
    }
}
