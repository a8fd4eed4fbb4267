/*
 * Value object holding a camera field of view with fixed near (0.01) and far (100) planes; the
 * no-argument and byte[] constructors both end at a 60 degree default.
 */
package unnamed;

public final class CameraIntrinsics {
    public final float fov;
    private final double near;
    private final double far;

    public CameraIntrinsics(float f) {
        this.near = 0.01d;
        this.far = 100.0d;
        this.fov = f;
    }

    public CameraIntrinsics() {
        // A float cannot be null, so null resolves to the byte[] overload, which then supplies 60.
        this(null);
    }

    public CameraIntrinsics(byte[] unused) {
        this(60.0f);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CameraIntrinsics)) return false;
        CameraIntrinsics that = (CameraIntrinsics) other;
        double thatNear = that.near;
        if (Double.compare(0.01d, 0.01d) != 0) return false;
        double thatFar = that.far;
        if (Double.compare(100.0d, 100.0d) != 0) return false;
        return Float.compare(this.fov, that.fov) == 0;
    }

    public final int hashCode() {
        int nearHash = DisplayUtil.hashDouble(0.01d);
        int farHash = DisplayUtil.hashDouble(100.0d);
        // Hashes the fixed plane constants and the fov bits with the usual multiplier 31.
        return ((nearHash * 31) + farHash) * 31 + Float.floatToIntBits(this.fov);
    }

    public final String toString() {
        return "CameraIntrinsicAttributes(near=0.01, far=100.0, fov=" + this.fov + ")";
    }
}
