package com.google.pixel.wallpapers21.parallaxflower.rendering.camera.config

import com.google.pixel.wallpapers21.parallaxflower.rendering.camera.DofAttributes

/**
 * Depth of Field configuration that contains core DOF factors as well as pre-defined
 * [DofAttributes] presets.
 */
data class DepthOfFieldConfig(
  val dofIndexEasingSpeed: Float = 4.0f,
  val defaultDofIndex: Float = 0.5f,
  val maxDofPreset: DofAttributes = DofAttributes(
    0.0f,
    6.0f
  ),
  val minDofPreset: DofAttributes = DofAttributes(
    0.0f,
    0.0008f
  ),
  val unlockedDofPreset: DofAttributes = DofAttributes(
    0.0f,
    10.0f
  ),
  val swipeDofPreset: DofAttributes = DofAttributes(
    0.0f,
    10.0F
  )
)
