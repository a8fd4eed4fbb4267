package com.google.pixel.wallpapers21.parallaxflower.rendering.camera

import android.opengl.Matrix
import android.util.Size
import com.google.android.torus.math.SphericalTransform
import com.google.android.torus.utils.extensions.aspectRatio

/**
 * Tracks camera state in terms of rotation, translation and scale.
 *
 * @param near specifies the near plane in terms of eye space (Z is positive here) in the camera's
 * viewing frustum. (Does not affect the shape in Z-dimension)
 * @param far specifies the far plane in terms of eye space (Z is positive here) in the camera's
 * viewing frustum. (Does not affect the shape in Z-dimension)
 * @param fieldOfView defines field of view of camera, used in perspective projection.
 */
internal class CameraMatrices(
  private var near: Float,
  private var far: Float,
  private var fieldOfView: Float
) {
  // Final world to clip matrix, to be used together with point world space
  // coordinates to get clip coordinates to pass to OpenGL for rasterisation.
  internal val worldToClipMatrix = FloatArray(16)

  // Projection sub-matrix, converts from viewing space coordinates to clip coordinates.
  private val eyeToClipMat = FloatArray(16)

  // Adjusted world-to-view matrix, in other words - world to eye matrix.
  private var worldToEyeMat = FloatArray(16)

  // View port represents physical display size.
  private var viewport = Size(1080, 1920)

  // Transform represents current camera state.
  private var transform = SphericalTransform()

  /**
   * Cached here so it stays in step with viewport, and set again whenever the viewport size
   * changes.
   */
  private var viewportAspectRatio = viewport.aspectRatio


  /** Recalculates matrices in order to update camera state. */
  fun update() {
    // Order matters: the clip matrix multiplies the view and projection matrices built by the two
    // steps before it.
    updateWorldToView()
    updateProjectionMatrix()
    updateClipMatrix()
  }

  /** Updates view port size to make camera match display on which it is used for drawing. */
  fun setViewportSize(width: Int, height: Int) {
    viewport = Size(width, height)
    // The new aspect ratio reaches the projection only on the next update().
    viewportAspectRatio = viewport.aspectRatio
  }

  /**
   * Camera position/rotation/scale is represented with [transform]. [setTransform] will set camera
   * transform with input parameter.
   */
  fun setTransform(transform: SphericalTransform) {
    // The new transform takes effect only on the next update().
    this.transform = transform
  }

  /** Calculates world to view matrix. Used for tracking/parallax effect. */
  private fun updateWorldToView() {
    worldToEyeMat = transform.toMatrix()
  }

  /** Calculates projection matrix. Used for field of view effect. */
  private fun updateProjectionMatrix() {
    Matrix.setIdentityM(eyeToClipMat, 0)
    Matrix.perspectiveM(eyeToClipMat, 0, fieldOfView, viewportAspectRatio, near, far)
  }

  /** Makes matrix of projection and translation/rotation. */
  private fun updateClipMatrix() {
    // Projection times view, so points go to eye space first, then to clip space (clip = P * V *
    // p).
    Matrix.multiplyMM(worldToClipMatrix, 0, eyeToClipMat, 0, worldToEyeMat, 0)
  }
}
