/*
 * Groups depth-of-field tuning: min and max presets of focal distance and aperture interpolated by
 * an index, swipe and unlocked presets, an easing speed and a default index.
 */
package com.google.pixel.wallpapers22.lightfieldflower.rendering.camera.config

import com.google.pixel.wallpapers22.lightfieldflower.rendering.camera.DofAttributes

data class DepthOfFieldConfig(
  val dofIndexEasingSpeed: Float = 4.0f,
  val defaultDofIndex: Float = 0.5f,
  val maxDofPreset: DofAttributes = DofAttributes(0.0f, 6.0f),
  val minDofPreset: DofAttributes = DofAttributes(0.0f, 0.0008f),
  val unlockedDofPreset: DofAttributes = DofAttributes(0.0f, 10.0f),
  val swipeDofPreset: DofAttributes = DofAttributes(0.0f, 10.0f),
)
