// Stand-in for Torus's SphericalTransform (com.google.android.torus, not published): a camera
// orbiting `center` at `distance`, placed by azimuth and elevation (degrees), looking at the
// center, rolled by `twist` (degrees) about its view axis.
package com.google.android.torus.math

import android.opengl.Matrix
import kotlin.math.cos
import kotlin.math.sin

class SphericalTransform @JvmOverloads constructor(
  val azimuth: Float = 0f,
  val elevation: Float = 0f,
  val distance: Float = 0f,
  val center: Vector3 = Vector3(),
  val twist: Float = 0f
) {
  fun rotateByElevation(degrees: Float) = SphericalTransform(azimuth, elevation + degrees, distance, center, twist)

  fun rotateByAzimuth(degrees: Float) = SphericalTransform(azimuth + degrees, elevation, distance, center, twist)

  fun translateCenterBy(x: Float, y: Float, z: Float) =
    SphericalTransform(azimuth, elevation, distance, center + Vector3(x, y, z), twist)

  /** The world-to-eye (view) matrix, column-major. */
  fun toMatrix(): FloatArray {
    val az = Math.toRadians(azimuth.toDouble())
    val el = Math.toRadians(elevation.toDouble())
    val eyeX = center.x + distance * (cos(el) * sin(az)).toFloat()
    val eyeY = center.y + distance * sin(el).toFloat()
    val eyeZ = center.z + distance * (cos(el) * cos(az)).toFloat()
    val matrix = FloatArray(16)
    if (distance == 0f) {
      // No orbit: the eye sits at the center, looking down -z.
      Matrix.setLookAtM(matrix, 0, eyeX, eyeY, eyeZ, eyeX, eyeY, eyeZ - 1f, 0f, 1f, 0f)
    } else {
      Matrix.setLookAtM(matrix, 0, eyeX, eyeY, eyeZ, center.x, center.y, center.z, 0f, 1f, 0f)
    }
    if (twist != 0f) {
      val roll = FloatArray(16)
      Matrix.setRotateM(roll, 0, twist, 0f, 0f, 1f)
      val rolled = FloatArray(16)
      Matrix.multiplyMM(rolled, 0, roll, 0, matrix, 0)
      return rolled
    }
    return matrix
  }

  override fun toString() = "SphericalTransform(azimuth=$azimuth, elevation=$elevation, distance=$distance, center=$center, twist=$twist)"
}
