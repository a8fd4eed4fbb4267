/*
 * Builds one world-to-clip matrix from a spherical camera transform and a perspective projection.
 * Callers set the viewport size and transform, then call update, which rebuilds the view matrix,
 * then the projection, then their product. The setters alone leave worldToClipMatrix unchanged
 * until the next update.
 */
package com.google.pixel.wallpapers22.lightfieldflower.rendering.camera

import android.opengl.Matrix
import android.util.Size
import com.google.android.torus.math.SphericalTransform
import com.google.android.torus.utils.extensions.getAspectRatio

class CameraMatrices(private var near: Float, private var far: Float, var fieldOfView: Float) {
  internal val worldToClipMatrix = FloatArray(16)
  private val eyeToClipMat = FloatArray(16)
  private var worldToEyeMat = FloatArray(16)

  /**
   * Portrait default, used for the aspect ratio until setViewportSize is called.
   */
  private var viewport = Size(1080, 1920)
  private var transform = SphericalTransform()
  private var viewportAspectRatio = viewport.getAspectRatio()

  fun update() {
    this.updateWorldToView()
    this.updateProjectionMatrix()
    this.updateClipMatrix()
  }

  fun setViewportSize(width: Int, height: Int) {
    viewport = Size(width, height)
    viewportAspectRatio = viewport.getAspectRatio()
  }

  fun setTransform(transform: SphericalTransform) {
    this.transform = transform
  }

  // Determine the view matrix from the given camera transform.
  private fun updateWorldToView() {
    // Takes the array that toMatrix returns rather than filling the existing one, unlike the other
    // matrices.
    worldToEyeMat = transform.toMatrix()
  }

  // Determines the perspective projection matrix from the provided camera intrinsics and viewport
  // aspect ratio.
  private fun updateProjectionMatrix() {
    Matrix.setIdentityM(eyeToClipMat, 0)
    Matrix.perspectiveM(
      eyeToClipMat,
      0,
      fieldOfView,
      viewportAspectRatio,
      near,
      far
    )
  }

  private fun updateClipMatrix() {
    // Computes projection times view, so a world point is first moved into eye space and then
    // projected.
    Matrix.multiplyMM(worldToClipMatrix, 0, this.eyeToClipMat, 0, this.worldToEyeMat, 0)
  }
}
