/*
 * Computes a camera's combined model-view-projection matrix from a spherical transform, a viewport
 * size and fixed near, far and field-of-view values. The setters store their inputs, and the
 * viewport setter also recomputes the aspect ratio. Nothing reaches the output matrix until
 * update() runs, which rebuilds the view, then the projection, then their product. getMvpMatrix
 * returns that result.
 */
package unnamed;

import android.opengl.Matrix;
import android.util.Size;

import com.google.android.torus.math.SphericalTransform;
import com.google.android.torus.utils.extensions.SizeExtKt;

public final class CameraMatrixState {
   private float near;
   private float far;
   private float fov;
   private final float[] mvpMatrix;
   private final float[] projectionMatrix;
   private float[] viewMatrix;
   private Size viewportSize;
   private SphericalTransform sphericalTransform;
   private float aspectRatio;

   public CameraMatrixState(float near, float far, float fov) {
      super();
      this.near = near;
      this.far = far;
      this.fov = fov;
      this.mvpMatrix = new float[16];
      this.projectionMatrix = new float[16];
      this.viewMatrix = new float[16];
      // A portrait default viewport gives aspectRatio a usable value before setViewportSize is
      // ever called.
      this.viewportSize = new Size(1080, 1920);
      this.sphericalTransform = new SphericalTransform(0.0F, 0.0F, 0.0F, null, 0.0F, null, 63, null);
      this.aspectRatio = SizeExtKt.getAspectRatio(this.viewportSize);
   }

   /**
    * Returns the internal array itself, which update() overwrites in place, so callers see later
    * updates through the same reference.
    */
   public final float[] getMvpMatrix() {
      return this.mvpMatrix;
   }

   /**
    * The order is required: updateMvp multiplies whatever view and projection are stored, so
    * running it first would combine stale matrices.
    */
   public final void update() {
      this.updateView();
      this.updateProjection();
      this.updateMvp();
   }

   public final void setViewportSize(int width, int height) {
      this.viewportSize = new Size(width, height);
      // The ratio is cached here and only takes effect in the projection on the next update().
      this.aspectRatio = SizeExtKt.getAspectRatio(this.viewportSize);
   }

   public final void setSphericalTransform(SphericalTransform transform) {
      Intrinsics.checkNotNullParameter(transform, "transform");
      this.sphericalTransform = transform;
   }

   private final void updateView() {
      this.viewMatrix = this.sphericalTransform.toMatrix();
   }

   private final void updateProjection() {
      Matrix.setIdentityM(this.projectionMatrix, 0);
      Matrix.perspectiveM(this.projectionMatrix, 0, this.fov, this.aspectRatio, this.near, this.far);
   }

   private final void updateMvp() {
      // The product is projection times view, so a vertex is moved into camera space first and
      // projected second.
      Matrix.multiplyMM(this.mvpMatrix, 0, this.projectionMatrix, 0, this.viewMatrix, 0);
   }
}
