/*
 * Bundles one CameraState per journey state with a gyro config and a DepthOfFieldConfig, and only
 * its Builder can construct it, copying mutable defaults into the immutable instance.
 */
package com.google.pixel.wallpapers21.parallaxflower.rendering.camera.config

import com.google.android.torus.utils.interaction.Gyro2dController
import com.google.pixel.wallpapers21.parallaxflower.rendering.camera.CameraState

/**
 * Camera states for each journey state, together with the gyro and depth of field configs.
 */
class CameraJourneyStatesConfig private constructor(
  val locked: CameraState,
  val unlocked: CameraState,
  val swipe: CameraState,
  val zoom: CameraState,
  val sleep: CameraState,
  val gyroConfig: Gyro2dController.GyroConfig,
  val dofConfig: DepthOfFieldConfig,
) {
  companion object {
    /**
     * Runs the block on a fresh Builder, so any property the block leaves unset keeps its default.
     */
    fun build(block: CameraJourneyStatesConfig.Builder.() -> Unit) =
      Builder().apply(block).build()
  }

  class Builder {
    var locked: CameraState = CameraState()
    var unlocked: CameraState = CameraState()
    var swipe: CameraState = CameraState()
    var zoom: CameraState = CameraState()
    var sleep: CameraState = CameraState()
    var gyroConfig: Gyro2dController.GyroConfig = Gyro2dController.GyroConfig()
    var dofConfig: DepthOfFieldConfig = DepthOfFieldConfig()

    /**
     * The five CameraState arguments share a type, so reordering them would still compile but
     * would silently swap states.
     */
    fun build() = CameraJourneyStatesConfig(
      locked, unlocked, swipe, zoom, sleep,
      gyroConfig, dofConfig
    )
  }
}
