/*
 * Per-frame camera working state filled by CameraController: the viewport, aspect ratio, pose and
 * three 16-float matrices. The projection and view-projection arrays are reused in place on each
 * frame.
 */
package unnamed;

import android.util.Size;

public final class CameraMatrices {
    public float aspectRatio;
    public Size viewport;
    public CameraTransform pose;
    public final float fov;
    public final float[] viewProjectionMatrix;
    public final float[] projectionMatrix;
    public float[] viewMatrix;

    public CameraMatrices(float fovValue) {
        this.fov = fovValue;
        this.viewProjectionMatrix = new float[16];
        this.projectionMatrix = new float[16];
        this.viewMatrix = new float[16];
        this.viewport = new Size(1080, 1920);
        this.pose = new CameraTransform(0.0f, 0.0f, null, 0.0f, 63);
        this.aspectRatio = Dimensions.aspectRatio(this.viewport);
    }
}
