package com.google.pixel.wallpapers21.parallaxflower.rendering.camera.config

import com.google.pixel.wallpapers21.parallaxflower.rendering.camera.CameraIntrinsicAttributes

/**
 * Camera config that holds the intrinsic camera attributes and the journey state configs for
 * portrait and landscape orientation.
 */
class CameraConfig private constructor(
  val intrinsic: CameraIntrinsicAttributes,
  val portrait: CameraJourneyStatesConfig,
  val landscape: CameraJourneyStatesConfig,
) {
  companion object {
    /**
     * Runs the block on a fresh Builder, so any field the block leaves unset keeps its Builder
     * default.
     */
    fun build(block: CameraConfig.Builder.() -> Unit) = Builder().apply(block).build()
  }

  class Builder {
    var intrinsic: CameraIntrinsicAttributes = CameraIntrinsicAttributes()
    /**
     * Each Builder builds its own default journey config for each orientation.
     */
    var portrait: CameraJourneyStatesConfig = CameraJourneyStatesConfig.Builder().build()
    var landscape: CameraJourneyStatesConfig = CameraJourneyStatesConfig.Builder().build()

    fun build() = CameraConfig(intrinsic, portrait, landscape)
  }
}
