package com.google.pixel.wallpapers21.parallaxflower.rendering.camera

import com.google.android.torus.math.SphericalTransform

/**
 * Data class to keep [CameraMatrices] current state and how that state will be applied.
 *
 * [PositionType] defines this behavior.
 */
data class CameraState(
  val transform: SphericalTransform = SphericalTransform(),
  val position: PositionType = PositionType.ABSOLUTE
)
