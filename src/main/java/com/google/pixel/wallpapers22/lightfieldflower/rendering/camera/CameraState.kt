/*
 * Pairs a spherical camera transform with whether it is absolute or relative.
 */
package com.google.pixel.wallpapers22.lightfieldflower.rendering.camera

import com.google.android.torus.math.SphericalTransform

data class CameraState(
  val transform: SphericalTransform = SphericalTransform(),
  val position: PositionType = PositionType.ABSOLUTE
)
