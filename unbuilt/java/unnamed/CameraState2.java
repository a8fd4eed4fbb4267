/*
 * Pairs a camera transform with an integer position value that CameraController uses to choose an
 * interpolator; toString prints 1 as RELATIVE and any other value as ABSOLUTE.
 */
package unnamed;

public final class CameraState2 {
    public final CameraTransform transform;
    public final int position;

    public CameraState2(CameraTransform transformValue, int positionValue) {
        // The second argument acts as a flag mask: bit 1 swaps in a default transform, and the
        // stored position is always 2. Example: (t, 3) stores the default transform, while (t, 0)
        // keeps t.
        this((positionValue & 1) != 0 ? new CameraTransform(0.0f, 0.0f, null, 0.0f, 63) : transformValue, 2, null);
    }

    public CameraState2(CameraTransform transformValue, int positionValue, byte[] placeholder) {
        transformValue.getClass();
        this.transform = transformValue;
        this.position = positionValue;
    }

    public CameraState2() {
        this(null, 3);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CameraState2)) return false;
        CameraState2 other2 = (CameraState2) other;
        if (!Equality.areEqual(this.transform, other2.transform)) return false;
        return this.position == other2.position;
    }

    public final int hashCode() {
        return (this.transform.hashCode() * 31) + this.position;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CameraState(transform=");
        sb.append(this.transform);
        sb.append(", position=");
        String posStr = (this.position == 1 ? "RELATIVE" : "ABSOLUTE");
        sb.append(posStr);
        sb.append(")");
        return sb.toString();
    }
}
