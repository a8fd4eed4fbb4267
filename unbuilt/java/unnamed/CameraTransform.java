/*
 * Orbit camera that turns azimuth, elevation, center, distance and model scale into one combined
 * view-model matrix. The eye sits on a sphere of radius distance around center, placed by the two
 * angles, and looks at center with world up. Instances are immutable: translate returns a shifted
 * copy.
 */
package unnamed;

import android.opengl.Matrix;

public final class CameraTransform {
    public final float azimuth;
    public final float elevation;
    public final Vec3 center;
    public final float distance;
    public final Vec3 scale;

    /**
     * @param azimuth Rotation in degrees around the world's up vector.
     * @param elevation Rotation in degrees around the horizontal axis of the camera.
     * @param center The point in world-space around which rotation occurs. The camera is
     * oriented towards this point.
     * @param distance The distance from the center.
     * @param scale The scale applied to the model.
     */
    public CameraTransform(float azimuth, float elevation, Vec3 center, float distance, Vec3 scale) {
        center.getClass();
        this.azimuth = azimuth;
        this.elevation = elevation;
        this.center = center;
        this.distance = distance;
        this.scale = scale;
        // The check runs after the fields are set, but a negative distance still fails
        // construction with IllegalArgumentException; zero is allowed.
        if (distance < 0.0f)
            throw new IllegalArgumentException("Distance cannot be negative!");
    }

    public CameraTransform(float azimuth, float elevation, Vec3 center, float distance, int mask) {
        // Each mask bit swaps one argument for a default: 1 zeroes azimuth, 2 zeroes elevation, 8
        // uses the origin as center, 16 sets distance to 1; scale is always (1, 1, 1). For
        // example, mask 3 keeps center and distance but zeroes both angles.
        this(1 == (mask & 1) ? 0.0f : azimuth, (mask & 2) != 0 ? 0.0f : elevation, (mask & 8) != 0 ? new Vec3(0.0f, 0.0f, 0.0f) : center, (mask & 16) != 0 ? 1.0f : distance, new Vec3(1.0f, 1.0f, 1.0f));
    }

    public CameraTransform() {
        // Mask 63 sets every default bit, giving azimuth 0, elevation 0, center at the origin and
        // distance 1, so the null center is replaced before the primary constructor's null check.
        this(0.0f, 0.0f, null, 0.0f, 63);
    }

    public final float[] toMatrix() {
        float[] modelMatrix = new float[16];
        float[] viewMatrix = new float[16];
        Matrix.setIdentityM(modelMatrix, 0);
        Vec3 scale = this.scale;
        Matrix.scaleM(modelMatrix, 0, scale.x, scale.y, scale.z);
        Matrix.rotateM(modelMatrix, 0, 0.0f, 0.0f, 0.0f, 1.0f);
        // The factor converts degrees to radians (pi/180), so azimuth 90 gives sinAzimuth 1.
        float sinAzimuth = (float) Math.sin((float) (this.azimuth * 0.017453292519943295d));
        float sinElevation = (float) Math.sin((float) (this.elevation * 0.017453292519943295d));
        float cosAzimuth = (float) Math.cos((float) (this.azimuth * 0.017453292519943295d));
        float cosElevation = (float) Math.cos((float) (this.elevation * 0.017453292519943295d));
        Vec3 up = Vec3.UP;
        float upX = up.x;
        float upY = up.y;
        float upZ = up.z;
        float centerX = this.center.x;
        float distance = this.distance;
        // With azimuth 0, elevation 0, distance 5 and center at the origin, the eye lands at (0,
        // 0, 5); azimuth 90 moves it to (5, 0, 0), and elevation raises it along y.
        float eyeX = centerX + (distance * sinAzimuth * cosElevation);
        float eyeY = this.center.y + (distance * sinElevation);
        float eyeZ = (cosAzimuth * distance * cosElevation) + this.center.z;
        Vec3 center = this.center;
        Matrix.setLookAtM(viewMatrix, 0, eyeX, eyeY, eyeZ, center.x, center.y, center.z, upX, upY, upZ);
        float[] resultMatrix = new float[16];
        // View times model, so the model scale applies to vertices before the camera transform.
        Matrix.multiplyMM(resultMatrix, 0, viewMatrix, 0, modelMatrix, 0);
        return resultMatrix;
    }

    public final String toString() {
        return "Rotation (az, el, ro): (" + this.azimuth + ", " + this.elevation + ", 0.0)\nCenter: " + this.center + "\nDistance: " + this.distance + "\nScale: " + this.scale + "\n";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!Intrinsics.areEqual(getClass(), obj == null ? null : obj.getClass())) {
            return false;
        }
        obj.getClass();
        return this.azimuth == ((CameraTransform) obj).azimuth && this.elevation == ((CameraTransform) obj).elevation && Intrinsics.areEqual(this.center, ((CameraTransform) obj).center) && this.distance == ((CameraTransform) obj).distance && Intrinsics.areEqual(this.scale, ((CameraTransform) obj).scale);
    }

    public final int hashCode() {
        // The constant 0 term fills a roll slot; adding 0.0f maps -0.0f to 0.0f so the hash agrees
        // with the == comparisons in equals.
        return (((((((((Float.floatToIntBits(this.azimuth + 0.0f) * 31) + Float.floatToIntBits(this.elevation + 0.0f)) * 31) + Float.floatToIntBits(0.0f)) * 31) + this.center.hashCode()) * 31) + Float.floatToIntBits(this.distance + 0.0f)) * 31) + this.scale.hashCode();
    }

    public final CameraTransform translate(float dx, float dy) {
        // Only center moves, in x and y; angles, distance and scale are carried over unchanged.
        return new CameraTransform(this.azimuth, this.elevation, this.center.plus(new Vec3(dx, dy, 0.0f)), this.distance, this.scale);
    }
}
