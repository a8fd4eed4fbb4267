/*
 * Builds the complete FlowerConfig for the Persian lily wallpaper from constant values. One
 * FlowerConfig.Builder is filled inside a single apply block with wallpaper colors, background
 * clear colors and durations, animation timings, camera states for portrait and landscape,
 * light-suite transitions and asset locations. The nested camera builders for each orientation are
 * built first, then the camera builder, and the outer builder's build() is the last step. Nothing
 * is cached: every call repeats the whole construction.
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

import kotlin.jvm.JvmStatic

/**
 * Holds no state, so getConfig can be called any number of times and the result depends only on
 * the constants below.
 */
object ConfigPersianLily {
  /**
   * Lets Java callers invoke getConfig as a static method on ConfigPersianLily instead of going
   * through the object's INSTANCE field.
   */
  @JvmStatic
  fun getConfig(): FlowerConfig {
    // A new builder is created on each call, so values set here never leak between calls.
    val builder = FlowerConfig.Builder()

    // Inside apply, every bare assignment sets a property on the builder, so no setting here takes
    // effect until builder.build() runs at the end.
    builder.apply {
      // The three colors are passed as floats in the 0 to 1 range, with alpha fixed at 1; the
      // trailing true is a flag passed to getWallpaperColors.
      wallpaperColors = WallpaperUtils.getWallpaperColors(
          Color.valueOf(0.72f, 0.78f, 0.47f, 1f),
          Color.valueOf(0.43f, 0.49f, 0.11f, 1f),
          Color.valueOf(1f, 1f, 0.58f, 1f),
          true
        )
      // Channels given as n / 255f convert 8-bit values into Color.valueOf's 0 to 1 float range;
      // for example, 227 / 255f is about 0.89. Locked and unlocked share the same colors in both
      // light and dark modes, and both sleep colors are opaque black.
      backgroundAnimationConfig = BackgroundAnimationConfig(
sleepWakeDuration = 1500L,
wakeSleepDuration = 1750L,
lockUnlockDuration = 1500L,
unlockLockDuration = 1000L,
darkLightDuration = 800L,
sleepClearColor = Color.valueOf(0f, 0f, 0f, 1f),
sleepClearColorDark = Color.valueOf(0f, 0f, 0f, 1f),
lockedClearColor = Color.valueOf(227 / 255f, 232 / 255f, 201 / 255f, 1f),
lockedClearColorDark = Color.valueOf(106 / 255f, 109 / 255f, 83 / 255f, 1f),
unlockedClearColor = Color.valueOf(227 / 255f, 232 / 255f, 201 / 255f, 1f),
unlockedClearColorDark = Color.valueOf(106 / 255f, 109 / 255f, 83 / 255f, 1f),
)
      // The arguments are positional, so their order must match AnimationConfig's constructor
      // exactly. The PathInterpolator with control points (0.25, 1.0) and (0.5, 1.0) gives a cubic
      // curve that rises quickly and then flattens.
      animationConfig = AnimationConfig(
        1600L,
        PathInterpolator(0.25f, 1.0f, 0.5f, 1.0f),
        600L,
        DecelerateInterpolator(),
        600L,
        DecelerateInterpolator(),
        10f,
        true,
        7f,
      )
      // Sleep, locked and zoom use distance 0 with PositionType.RELATIVE, while unlocked and swipe
      // use CameraState's default position type. In each orientation, swipe differs from unlocked
      // mainly in center x: -0.05 to 0.4 in portrait and -0.9 to 2.5 in landscape. The landscape
      // swipe state also leaves elevation at SphericalTransform's default. Portrait's gyro vector
      // uses 0.0325 on both axes, and landscape's single-argument Vector2(0.4f) gives its own
      // value. Within each orientation, every DofAttributes shares the same first value, 3.78 or
      // 4.75, and only the second value changes.
      cameraConfig = CameraConfig.Builder()
          .apply { intrinsic = CameraIntrinsicAttributes(0.01, 100.0, 60.0f) }
          .apply { portrait = CameraJourneyStatesConfig.Builder()
              .apply { sleep = CameraState(
                SphericalTransform(
                  elevation = 0f,
                  distance = 0f,
                  center = Vector3(0f, 0.05f, 0.21f),
                ),
                PositionType.RELATIVE,
              ) }
              .apply { locked = CameraState(
                SphericalTransform(elevation = 0f, distance = 0f, center = Vector3(0f, 0f, 0.13f)),
                PositionType.RELATIVE,
              ) }
              .apply { unlocked = CameraState(
                SphericalTransform(
                  azimuth = 0f,
                  elevation = 0f,
                  distance = 0.43f,
                  center = Vector3(-0.05f, -0.05f, -1.65f),
                ),
              ) }
              .apply { swipe = CameraState(
                SphericalTransform(
                  azimuth = 0f,
                  elevation = 0f,
                  distance = 0.43f,
                  center = Vector3(0.4f, -0.05f, -1.6f),
                ),
              ) }
              .apply { zoom = CameraState(
                SphericalTransform(
                  azimuth = 0f,
                  elevation = 0f,
                  distance = 0f,
                  center = Vector3(0f, 0f, 0.2f),
                ),
                PositionType.RELATIVE,
              ) }
              .apply { gyroConfig = Gyro2dController.GyroConfig(Vector2(0.0325f, 0.0325f), 0.005f, 0.09f, 0f) }
              .apply { dofConfig = DepthOfFieldConfig(
                defaultDofIndex = 0.5f,
                maxDofPreset = DofAttributes(3.78f, 2.5f),
                minDofPreset = DofAttributes(3.78f, 0.3f),
                unlockedDofPreset = DofAttributes(3.78f, 10f),
                swipeDofPreset = DofAttributes(3.78f, 10f),
              ) }
              .build() }
          .apply { landscape = CameraJourneyStatesConfig.Builder()
              .apply { sleep = CameraState(
                SphericalTransform(elevation = 0f, distance = 0f, center = Vector3(0f, 0f, 0.3f)),
                PositionType.RELATIVE,
              ) }
              .apply { locked = CameraState(
                SphericalTransform(
                  elevation = 1.4323945f,
                  distance = 0f,
                  center = Vector3(0f, 0f, 0.15f),
                ),
                PositionType.RELATIVE,
              ) }
              .apply { unlocked = CameraState(
                SphericalTransform(
                  azimuth = 0f,
                  elevation = 0f,
                  distance = 2f,
                  center = Vector3(-0.9f, -0.25f, -0.15f),
                ),
              ) }
              .apply { swipe = CameraState(
                SphericalTransform(
                  azimuth = 0f,
                  distance = 2f,
                  center = Vector3(2.5f, -0.25f, -0.15f),
                ),
              ) }
              .apply { zoom = CameraState(
                SphericalTransform(
                  azimuth = 0f,
                  elevation = 0f,
                  distance = 0f,
                  center = Vector3(0f, 0f, 0.55f),
                ),
                PositionType.RELATIVE,
              ) }
              .apply { gyroConfig = Gyro2dController.GyroConfig(Vector2(0.4f), 0.005f, 0.09f, 0f) }
              .apply { dofConfig = DepthOfFieldConfig(
                defaultDofIndex = 0.5f,
                maxDofPreset = DofAttributes(4.75f, 5f),
                minDofPreset = DofAttributes(4.75f, 0.08f),
                unlockedDofPreset = DofAttributes(4.75f, 10f),
                swipeDofPreset = DofAttributes(4.75f, 10f),
              ) }
              .build() }
          .build()
      // There are two transitions, one for light mode and one for dark mode, and each lists its
      // wake asset before its sleep asset. The paths spell out the bright_blooms/persian_lily
      // prefix in full, so renaming the asset folder means updating these paths as well as
      // basePath.
      lightSuiteConfig = LightSuiteConfig(arrayOf(
            LightSuiteTransition(
              LightSuiteTransition.Type.WAKE_SLEEP_LIGHT,
              "bright_blooms/persian_lily/lightsuite/persian-lily-light-wake.transition_pb",
              "bright_blooms/persian_lily/lightsuite/persian-lily-light-sleep.transition_pb",
            ),
            LightSuiteTransition(
              LightSuiteTransition.Type.WAKE_SLEEP_DARK,
              "bright_blooms/persian_lily/lightsuite/persian-lily-dark-wake.transition_pb",
              "bright_blooms/persian_lily/lightsuite/persian-lily-dark-sleep.transition_pb",
            )
          ))
      // Uses the same folder prefix as the light-suite paths above.
      basePath = "bright_blooms/persian_lily"
      // Given as a bare file name, with no folder, unlike the light-suite paths.
      binFile = "persian_lily.bin"
    }

    // Called only after every property above has been set, since nothing on the builder is applied
    // before this point.
    return builder.build()
  }
}
