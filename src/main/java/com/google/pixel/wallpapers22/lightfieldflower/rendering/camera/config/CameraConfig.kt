/*
 * Describes the camera setup: shared intrinsics, separate journey-state sets for portrait and
 * landscape, and a flag for gyro input on orbit rotation. The constructor is private, so instances
 * come only from the Builder. The companion build applies a configuration block to a new Builder
 * and then builds it.
 */
package com.google.pixel.wallpapers22.lightfieldflower.rendering.camera.config

import com.google.pixel.wallpapers22.lightfieldflower.rendering.camera.CameraIntrinsicAttributes

class CameraConfig private constructor(
  val intrinsic: CameraIntrinsicAttributes,
  val portrait: CameraJourneyStatesConfig,
  val landscape: CameraJourneyStatesConfig,
  val gyroAffectOrbitRotation: Boolean // Whether gyro input affects the orbit rotation.
) {
  class Builder {
    var intrinsic = CameraIntrinsicAttributes()
    var portrait = CameraJourneyStatesConfig.build { }
    var landscape = CameraJourneyStatesConfig.build { }
    var gyroAffectOrbitRotation = true

    fun build(): CameraConfig {
      return CameraConfig(
        intrinsic = intrinsic,
        portrait = portrait,
        landscape = landscape,
        gyroAffectOrbitRotation = gyroAffectOrbitRotation
      )
    }
  }

  companion object {
    inline fun build(block: Builder.() -> Unit): CameraConfig {
      return Builder().apply(block).build()
    }
  }
}
