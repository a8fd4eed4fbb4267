package com.google.pixel.wallpapers21.parallaxflower.multiflower.brightblooms.config

import android.graphics.Color
import android.view.animation.DecelerateInterpolator
import android.view.animation.PathInterpolator
import com.google.android.torus.math.SphericalTransform
import com.google.android.torus.math.Vector2
import com.google.android.torus.math.Vector3
import com.google.android.torus.utils.interaction.Gyro2dController
import com.google.android.torus.utils.wallpaper.WallpaperUtils
import com.google.pixel.wallpapers21.parallaxflower.config.FlowerConfig
import com.google.pixel.wallpapers21.parallaxflower.core.animation.config.AnimationConfig
import com.google.pixel.wallpapers21.parallaxflower.core.animation.config.BackgroundAnimationConfig
import com.google.pixel.wallpapers21.parallaxflower.lightsuite.LightSuiteTransition
import com.google.pixel.wallpapers21.parallaxflower.lightsuite.config.LightSuiteConfig
import com.google.pixel.wallpapers21.parallaxflower.rendering.camera.CameraIntrinsicAttributes
import com.google.pixel.wallpapers21.parallaxflower.rendering.camera.CameraState
import com.google.pixel.wallpapers21.parallaxflower.rendering.camera.DofAttributes
import com.google.pixel.wallpapers21.parallaxflower.rendering.camera.PositionType
import com.google.pixel.wallpapers21.parallaxflower.rendering.camera.config.CameraConfig
import com.google.pixel.wallpapers21.parallaxflower.rendering.camera.config.CameraJourneyStatesConfig
import com.google.pixel.wallpapers21.parallaxflower.rendering.camera.config.DepthOfFieldConfig

/**
 * Each getConfig call creates a new builder and returns a newly built FlowerConfig.
 */
object ConfigBluePrince {
  @JvmStatic
  fun getConfig(): FlowerConfig {
    val builder = FlowerConfig.Builder()
    builder.setWallpaperColors(
      WallpaperUtils.getWallpaperColors(
        /* primary= */ Color.valueOf(0.76f, 0.33f, 0.4f, 1.0f),
        /* secondary= */ Color.valueOf(0.95f, 0.7f, 0.31f, 1.0f),
        /* tertiary= */ Color.valueOf(0.51f, 0.6f, 0.38f, 1.0f)
      )
    )
    builder.setBackgroundAnimationConfig(
      BackgroundAnimationConfig(
        /* durationMs= */ 1500L,
        /* sleepDelay= */ 1750L,
        /* swipeDelay= */ 1500L,
        /* gradientDissolutionDurationMsPortrait= */ 1000L,
        /* gradientDissolutionDurationMsLandscape= */ 800L,
        portraitGradientTopStart = Color.valueOf(0f, 0f, 0f, 1f),
        portraitGradientTopEnd = Color.valueOf(0f, 0f, 0f, 1f),
        portraitGradientMiddleStart = Color.valueOf(74 / 255f, 61 / 255f, 61 / 255f, 1f),
        portraitGradientMiddleEnd = Color.valueOf(50 / 255f, 37 / 255f, 37 / 255f, 1f),
        landscapeGradientBottomStart = Color.valueOf(74 / 255f, 61 / 255f, 61 / 255f, 1f),
        landscapeGradientBottomEnd = Color.valueOf(50 / 255f, 37 / 255f, 37 / 255f, 1f)
      )
    )
    builder.setAnimationConfig(
      AnimationConfig(
        /*landscapeBackgroundDissolutionDurationMs */ 1600L,
        /*landscapeBackgroundDissolutionInterpolator=*/ PathInterpolator(0.25f, 1f, 0.5f, 1f),
        /*landscapeTranslateDurationMs=*/ 600L,
        /*landscapeTranslateInterpolator=*/ DecelerateInterpolator(),
        /*landscapeRotateDurationMs=*/ 600L,
        /*landscapeRotateInterpolator=*/ DecelerateInterpolator(),
        /*landscapeMaxAngle=*/ 10.0f,
        /*isClockwise=*/ true,
        /*landscapeHorizonScale=*/ 7.0f
      )
    )
    val cameraConfigBuilder = CameraConfig.Builder()
    cameraConfigBuilder.setIntrinsic(
      CameraIntrinsicAttributes(
        /* nearPlane= */ 0.01,
        /* farPlane= */ 100.0,
        /* fov= */ 60.0f
      )
    )
    val orientationConfig = CameraJourneyStatesConfig.Builder().apply {
      // Sleep, locked and zoom pass PositionType.RELATIVE, while unlocked and swipe take
      // CameraState's default. Changing a state's movement type changes how its position is
      // interpreted.
      setSleep(CameraState(SphericalTransform(rotationY = -0.015f, position = Vector3(0f, 0.05f, 0.285f), targetDistance = 0f), PositionType.RELATIVE))
      setLocked(CameraState(SphericalTransform(rotationY = 0f, position = Vector3(0f, 0f, 0.13f), targetDistance = 0f), PositionType.RELATIVE))
      setUnlocked(CameraState(SphericalTransform(rotationX = 0f, rotationY = 0f, position = Vector3(0f, -0.05f, -1.4f), targetDistance = 0.43f)))
      // The swipe state matches the unlocked state except for x, which is shifted by 0.6. A swipe
      // is therefore a pure sideways slide at the same height, depth and target distance.
      setSwipe(CameraState(SphericalTransform(rotationX = 0f, rotationY = 0f, position = Vector3(0.6f, -0.05f, -1.4f), targetDistance = 0.43f)))
      setZoom(CameraState(SphericalTransform(rotationX = 0f, rotationY = 0f, position = Vector3(0f, 0f, 0.3f), targetDistance = 0f), PositionType.RELATIVE))
      setGyroConfig(Gyro2dController.GyroConfig(Vector2(0.0325f), 0.005f, 0.09f, 0f))
      setDofConfig(
        DepthOfFieldConfig(
          atmosphereDepthBlurScale = 0.5f,
          dofNear = DofAttributes(4.65f, 5f),
          dofMid = DofAttributes(4.65f, 1f),
          dofFar = DofAttributes(4.65f, 10f),
          dofFarther = DofAttributes(4.65f, 10f)
        )
      )
    }.build()
    cameraConfigBuilder.setPortrait(orientationConfig)
    val landscapeConfigBuilder = CameraJourneyStatesConfig.Builder()
    landscapeConfigBuilder.apply {
      setSleep(CameraState(SphericalTransform(rotationY = 0f, position = Vector3(0f, 0f, 0.3f), targetDistance = 0f), PositionType.RELATIVE))
      // This yaw is the only non-zero rotation among the landscape states.
      setLocked(
        CameraState(
          spherical = SphericalTransform(
            rotationY = 1.4323945f,
            position = Vector3(-0f, 0f, 0.15f),
            targetDistance = 0f
          ),
          movementType = PositionType.RELATIVE
        )
      )
      setUnlocked(
        CameraState(
          SphericalTransform(
            rotationX = 0f,
            rotationY = 0f,
            position = Vector3(-0.25f, -2.75f, -0.15f),
            targetDistance = 3.8f
          )
        )
      )
      // Unlike the other landscape states, rotationY is not set here. The only other difference
      // from the unlocked state is x: 2.75 − (−0.25) = 3.0 units of sideways travel.
      setSwipe(
        CameraState(
          SphericalTransform(
            rotationX = 0f,
            position = Vector3(2.75f, -2.75f, -0.15f),
            targetDistance = 3.8f
          )
        )
      )
      setZoom(
        CameraState(
          SphericalTransform(
            rotationX = 0f,
            rotationY = 0f,
            position = Vector3(0f, 0f, 0.55f),
            targetDistance = 0f
          ),
          movementType = PositionType.RELATIVE
        )
      )
      // The unnamed last argument is legal after named ones only because every earlier argument
      // stays in its declared position.
      setGyroConfig(
        Gyro2dController.GyroConfig(
          gyroVolume = Vector2(0.0325f),
          gyroScale = 0.005f,
          gyroCentralDeadZone = 0.09f,
          0f
        )
      )
      // Only dofMid differs from portrait (0.08 here, 1 there). The near, far and farther values
      // are identical in both orientations.
      setDofConfig(
        DepthOfFieldConfig(
          atmosphereDepthBlurScale = 0.5f,
          dofNear = DofAttributes(4.65f, 5.0f),
          dofMid = DofAttributes(4.65f, 0.08f),
          dofFar = DofAttributes(4.65f, 10.0f),
          dofFarther = DofAttributes(4.65f, 10.0f)
        )
      )
    }
    cameraConfigBuilder.setLandscape(landscapeConfigBuilder.build())
    // The camera config is built only after both the portrait and landscape journey states have
    // been set on its builder.
    builder.setCameraConfig(cameraConfigBuilder.build())
    // Every transition path repeats the "bright_blooms/blue_prince" prefix set by setBasePath
    // below. Renaming that folder means editing these paths as well.
    builder.setLightSuiteConfig(
      LightSuiteConfig(
        arrayOf(
          LightSuiteTransition(
            LightSuiteTransition.Type.WAKE_SLEEP_LIGHT,
            "bright_blooms/blue_prince/lightsuite/blue-prince-light-wake.transition_pb",
            "bright_blooms/blue_prince/lightsuite/blue-prince-light-sleep.transition_pb"
          ),
          LightSuiteTransition(
            LightSuiteTransition.Type.WAKE_SLEEP_DARK,
            "bright_blooms/blue_prince/lightsuite/blue-prince-dark-wake.transition_pb",
            "bright_blooms/blue_prince/lightsuite/blue-prince-dark-sleep.transition_pb"
          )
        )
      )
    )
    builder.setBasePath("bright_blooms/blue_prince")
    builder.setBinFile("blue_prince.bin")
    return builder.build()
  }
}
