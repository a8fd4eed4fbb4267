/*
 * Builds the complete FlowerConfig for the Blue Prince flower in one call. It covers wallpaper
 * colors, background and landscape animation timings, camera journey states for portrait and
 * landscape, light-suite transition assets, and the asset directory and binary file. A
 * FlowerConfig.Builder collects each section. A separate CameraConfig.Builder gathers the lens
 * settings and both orientation journeys, and it is built and attached only after both are set.
 * Every call creates new builders, so no state is shared between calls.
 */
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

object ConfigBluePrince {
  /**
   * Lets Java callers use ConfigBluePrince.getConfig() as a static method instead of going through
   * the object's INSTANCE.
   */
  @JvmStatic
  fun getConfig(): FlowerConfig {
    val builder = FlowerConfig.Builder()
    // Color.valueOf takes float channels from 0 to 1, so these three colors are given directly as
    // fractions.
    builder.apply { wallpaperColors = WallpaperUtils.getWallpaperColors(
        /* primary= */ Color.valueOf(0.76f, 0.33f, 0.4f, 1.0f),
        /* secondary= */ Color.valueOf(0.95f, 0.7f, 0.31f, 1.0f),
        /* tertiary= */ Color.valueOf(0.51f, 0.6f, 0.38f, 1.0f)
      ) }
    // Clear colors are written as 0–255 channel values divided by 255f, so 74 / 255f ≈ 0.29.
    // Locked and unlocked use the same color, and sleep is black in both light and dark variants.
    builder.apply { backgroundAnimationConfig = BackgroundAnimationConfig(
sleepWakeDuration = /* durationMs= */ 1500L,
wakeSleepDuration = /* sleepDelay= */ 1750L,
lockUnlockDuration = /* swipeDelay= */ 1500L,
unlockLockDuration = /* gradientDissolutionDurationMsPortrait= */ 1000L,
darkLightDuration = /* gradientDissolutionDurationMsLandscape= */ 800L,
sleepClearColor = Color.valueOf(0f, 0f, 0f, 1f),
sleepClearColorDark = Color.valueOf(0f, 0f, 0f, 1f),
lockedClearColor = Color.valueOf(74 / 255f, 61 / 255f, 61 / 255f, 1f),
lockedClearColorDark = Color.valueOf(50 / 255f, 37 / 255f, 37 / 255f, 1f),
unlockedClearColor = Color.valueOf(74 / 255f, 61 / 255f, 61 / 255f, 1f),
unlockedClearColorDark = Color.valueOf(50 / 255f, 37 / 255f, 37 / 255f, 1f),
) }
    // The arguments are positional, so their order must match the AnimationConfig constructor.
    // PathInterpolator(0.25f, 1f, 0.5f, 1f) is a cubic Bezier whose control points both have y =
    // 1, so progress rises quickly and then eases to the end.
    builder.apply { animationConfig = AnimationConfig(
      /*landscapeBackgroundDissolutionDurationMs */ 1600L,
      /*landscapeBackgroundDissolutionInterpolator=*/ PathInterpolator(0.25f, 1f, 0.5f, 1f),
      /*landscapeTranslateDurationMs=*/ 600L,
      /*landscapeTranslateInterpolator=*/ DecelerateInterpolator(),
      /*landscapeRotateDurationMs=*/ 600L,
      /*landscapeRotateInterpolator=*/ DecelerateInterpolator(),
      /*landscapeMaxAngle=*/ 10.0f,
      /*isClockwise=*/ true,
      /*landscapeHorizonScale=*/ 7.0f,
    ) }
    // The camera config gets its own builder because it needs the portrait and landscape journeys
    // before it can be built.
    val cameraConfigBuilder = CameraConfig.Builder()
    cameraConfigBuilder.apply { intrinsic = CameraIntrinsicAttributes(
      /* nearPlane= */ 0.01,
      /* farPlane= */ 100.0,
      /* fov= */ 60.0f,
    ) }
    // The portrait journey is built immediately by chaining build() after apply.
    val orientationConfig = CameraJourneyStatesConfig.Builder().apply {
      // Sleep, locked and zoom pass PositionType.RELATIVE with distance 0. Unlocked and swipe pass
      // no position type and use distance 0.43.
      sleep = CameraState(
        SphericalTransform(elevation = -0.015f, distance = 0f, center = Vector3(0f, 0.05f, 0.285f)),
        PositionType.RELATIVE,
      )
      locked = CameraState(
        SphericalTransform(elevation = 0f, distance = 0f, center = Vector3(0f, 0f, 0.13f)),
        PositionType.RELATIVE,
      )
      unlocked = CameraState(
        SphericalTransform(
          azimuth = 0f,
          elevation = 0f,
          distance = 0.43f,
          center = Vector3(0f, -0.05f, -1.4f),
        ),
      )
      // Swipe matches unlocked except for the center x, which is 0.6 instead of 0, shifting the
      // view sideways by 0.6.
      swipe = CameraState(
        SphericalTransform(
          azimuth = 0f,
          elevation = 0f,
          distance = 0.43f,
          center = Vector3(0.6f, -0.05f, -1.4f),
        ),
      )
      zoom = CameraState(
        SphericalTransform(
          azimuth = 0f,
          elevation = 0f,
          distance = 0f,
          center = Vector3(0f, 0f, 0.3f),
        ),
        PositionType.RELATIVE,
      )
      // The same gyro settings are repeated for the landscape journey.
      gyroConfig = Gyro2dController.GyroConfig(Vector2(0.0325f), 0.005f, 0.09f, 0f)
      // Every preset shares the first DofAttributes value of 4.65f, and only the second value
      // changes. It is 1 for the minimum, 5 for the maximum, and 10 for unlocked and swipe.
      dofConfig = DepthOfFieldConfig(
        defaultDofIndex = 0.5f,
        maxDofPreset = DofAttributes(4.65f, 5f),
        minDofPreset = DofAttributes(4.65f, 1f),
        unlockedDofPreset = DofAttributes(4.65f, 10f),
        swipeDofPreset = DofAttributes(4.65f, 10f),
      )
    }.build()
    cameraConfigBuilder.apply { portrait = orientationConfig }
    // Unlike the portrait journey, this builder is held in a variable and built only when it is
    // assigned to the camera config.
    val landscapeConfigBuilder = CameraJourneyStatesConfig.Builder()
    landscapeConfigBuilder.apply {
      sleep = CameraState(
        SphericalTransform(elevation = 0f, distance = 0f, center = Vector3(0f, 0f, 0.3f)),
        PositionType.RELATIVE,
      )
      locked = CameraState(
        SphericalTransform(elevation = 1.4323945f, distance = 0f, center = Vector3(-0f, 0f, 0.15f)),
        PositionType.RELATIVE,
      )
      unlocked = CameraState(
        SphericalTransform(
          azimuth = 0f,
          elevation = 0f,
          distance = 3.8f,
          center = Vector3(-0.25f, -2.75f, -0.15f),
        ),
      )
      // Swipe moves the center x from -0.25 to 2.75, a sideways offset of 3.0, and passes no
      // elevation argument, unlike unlocked.
      swipe = CameraState(
        SphericalTransform(azimuth = 0f, distance = 3.8f, center = Vector3(2.75f, -2.75f, -0.15f)),
      )
      zoom = CameraState(
        SphericalTransform(
          azimuth = 0f,
          elevation = 0f,
          distance = 0f,
          center = Vector3(0f, 0f, 0.55f),
        ),
        PositionType.RELATIVE,
      )
      gyroConfig = Gyro2dController.GyroConfig(Vector2(0.0325f), 0.005f, 0.09f, 0f)
      // Matches the portrait presets except the minimum, whose second value is 0.08 here instead
      // of 1.
      dofConfig = DepthOfFieldConfig(
        defaultDofIndex = 0.5f,
        maxDofPreset = DofAttributes(4.65f, 5.0f),
        minDofPreset = DofAttributes(4.65f, 0.08f),
        unlockedDofPreset = DofAttributes(4.65f, 10.0f),
        swipeDofPreset = DofAttributes(4.65f, 10.0f),
      )
    }
    cameraConfigBuilder.apply { landscape = landscapeConfigBuilder.build() }
    // The camera config is built only now, after both the portrait and landscape journeys have
    // been assigned.
    builder.apply { cameraConfig = cameraConfigBuilder.build() }
    // There are two transitions, one for the light theme and one for the dark theme, each given a
    // wake asset followed by a sleep asset. Every path begins with the same directory that
    // basePath sets below.
    builder.apply { lightSuiteConfig = LightSuiteConfig(arrayOf(
          LightSuiteTransition(
            LightSuiteTransition.Type.WAKE_SLEEP_LIGHT,
            "bright_blooms/blue_prince/lightsuite/blue-prince-light-wake.transition_pb",
            "bright_blooms/blue_prince/lightsuite/blue-prince-light-sleep.transition_pb",
          ),
          LightSuiteTransition(
            LightSuiteTransition.Type.WAKE_SLEEP_DARK,
            "bright_blooms/blue_prince/lightsuite/blue-prince-dark-wake.transition_pb",
            "bright_blooms/blue_prince/lightsuite/blue-prince-dark-sleep.transition_pb",
          )
        )) }
    builder.apply { basePath = "bright_blooms/blue_prince" }
    builder.apply { binFile = "blue_prince.bin" }
    // Each call returns a newly built FlowerConfig.
    return builder.build()
  }
}
