/*
 * Mutable render state holding 4x4 projection, view and rotation matrices of 16 floats each, the
 * surface size and a camera transform.
 */
package unnamed;

import android.util.Size;

public final class RenderState2 {
   public final float[] projectionMatrix;
   public final float[] viewMatrix;
   public float[] rotationMatrix;
   public Size surfaceSize;
   public CameraTransform transform;
   public float defaultScale;

   public RenderState2() {
      this.projectionMatrix = new float[16];
      this.viewMatrix = new float[16];
      this.rotationMatrix = new float[16];
      this.surfaceSize = new Size(1080, 1920);
      this.transform = new CameraTransform(0.0F, 0.0F, null, 0.0F, 63);
      // Derived from the initial 1080x1920 size at construction only.
      this.defaultScale = Dimensions.getDefaultScale(this.surfaceSize);
   }
}
