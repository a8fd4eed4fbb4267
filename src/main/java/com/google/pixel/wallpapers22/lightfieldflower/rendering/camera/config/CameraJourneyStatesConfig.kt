/*
 * Groups camera states for the locked, unlocked, swipe, zoom and sleep stages with gyro and
 * depth-of-field settings. Instances come only from the Builder, whose fields start as default
 * objects, so a block sets just the stages it changes. An empty block, as CameraConfig.Builder
 * uses, gives all defaults.
 */
package com.google.pixel.wallpapers22.lightfieldflower.rendering.camera.config

import com.google.android.torus.utils.interaction.Gyro2dController
import com.google.pixel.wallpapers22.lightfieldflower.rendering.camera.CameraState

class CameraJourneyStatesConfig private constructor(
  val locked: CameraState,
  val unlocked: CameraState,
  val swipe: CameraState,
  val zoom: CameraState,
  val sleep: CameraState,
  val gyroConfig: Gyro2dController.GyroConfig,
  val dofConfig: DepthOfFieldConfig
) {
  class Builder {
    var locked = CameraState()
    var unlocked = CameraState()
    var swipe = CameraState()
    var zoom = CameraState()
    var sleep = CameraState()
    var gyroConfig = Gyro2dController.GyroConfig()
    var dofConfig = DepthOfFieldConfig()

    fun build(): CameraJourneyStatesConfig {
      return CameraJourneyStatesConfig(
        locked = locked,
        unlocked = unlocked,
        swipe = swipe,
        zoom = zoom,
        sleep = sleep,
        dofConfig = dofConfig,
        gyroConfig = gyroConfig
      )
    }
  }

  companion object {
    inline fun build(block: Builder.() -> Unit): CameraJourneyStatesConfig {
      return Builder().apply(block).build()
    }
  }
}
