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
 * Fixed settings for the Persian lily wallpaper. The object holds no state, so every call builds
 * from the same literals.
 */
object ConfigPersianLily {
  /**
   * Lets Java callers write ConfigPersianLily.getConfig() without going through INSTANCE.
   */
  @JvmStatic
  fun getConfig(): FlowerConfig {
    // A new builder on each call, so each caller gets its own FlowerConfig built from scratch.
    val builder = FlowerConfig.Builder()

    builder.apply {
      // Three opaque colors, with channels given as 0–1 floats rather than 0–255 ints.
      setWallpaperColors(
        WallpaperUtils.getWallpaperColors(
          Color.valueOf(0.72f, 0.78f, 0.47f, 1f),
          Color.valueOf(0.43f, 0.49f, 0.11f, 1f),
          Color.valueOf(1f, 1f, 0.58f, 1f),
          true
        )
      )
      // The obscured initial and final colors are both opaque black, so that state shows no color
      // change. Dark and lightness use the same pair, going from 227/255, 232/255, 201/255 (about
      // 0.89, 0.91, 0.79) to 106/255, 109/255, 83/255 (about 0.42, 0.43, 0.33). Edit both together
      // to keep them matching.
      setBackgroundAnimationConfig(
        BackgroundAnimationConfig(
          wallpaperToWellbeingFadeDurationMs = 1500L,
          wellbeingToWallpaperFadeDurationMs = 1750L,
          colorTransformDurationMs = 1500L,
          wallpaperDarkeningDurationMs = 1000L,
          wallpaperLighteningDurationMs = 800L,
          lightSuiteLightObscuredInitialColor = Color.valueOf(0f, 0f, 0f, 1f),
          lightSuiteLightObscuredFinalColor = Color.valueOf(0f, 0f, 0f, 1f),
          lightSuiteDarkInitialColor = Color.valueOf(227 / 255f, 232 / 255f, 201 / 255f, 1f),
          lightSuiteDarkFinalColor = Color.valueOf(106 / 255f, 109 / 255f, 83 / 255f, 1f),
          lightSuiteLightnessInitialColor = Color.valueOf(227 / 255f, 232 / 255f, 201 / 255f, 1f),
          lightSuiteLightnessFinalColor = Color.valueOf(106 / 255f, 109 / 255f, 83 / 255f, 1f)
        )
      )
      // These durations are separate from the ones in the background config above, for example 600
      // ms back to the wallpaper here against 1750 ms there. Editing one set leaves the other
      // unchanged. The PathInterpolator is a cubic Bezier with control points (0.25, 1) and (0.5,
      // 1), so it rises quickly and eases into the end. DecelerateInterpolator() uses its default
      // factor of 1.
      setAnimationConfig(
        AnimationConfig(
          wallpaperToWellbeingFadeDurationMs = 1600L,
          wallpaperToWellbeingFadeInterpolator = PathInterpolator(0.25f, 1.0f, 0.5f, 1.0f),
          wellbeingToWallpaperFadeDurationMs = 600L,
          wellbeingToWallpaperFadeInterpolator = DecelerateInterpolator(),
          wallpaperFadeDurationMs = 600L,
          wallpaperFadeInterpolator = DecelerateInterpolator(),
          maxSquishFactor = 10f,
          useTransformAnimator = true,
          springDampingRatio = 7f
        )
      )
      // Sleep, locked and zoom states are marked RELATIVE with fov 0. Unlocked and swipe leave
      // positionType at its default and set their own fov. Within each orientation all four
      // depth-of-field states share one depthOfField value (3.78 portrait, 4.75 landscape) and
      // differ only in defocusMultiplier. Near 0.01 and far 100.0 give a far-to-near ratio of
      // 10,000.
      setCameraConfig(
        CameraConfig.Builder()
          .setIntrinsic(
            CameraIntrinsicAttributes(
              nearDistance = 0.01,
              farDistance = 100.0,
              fastSphereDistance = 60.0f
            )
          )
          .setPortrait(
            CameraJourneyStatesConfig.Builder()
              .setSleep(
                cameraState = CameraState(
                  sphericalTransform = SphericalTransform(
                    yaw = 0f,
                    pos = Vector3(0f, 0.05f, 0.21f),
                    fov = 0f
                  ),
                  positionType = PositionType.RELATIVE
                )
              )
              .setLocked(
                cameraState = CameraState(
                  sphericalTransform = SphericalTransform(
                    yaw = 0f,
                    pos = Vector3(0f, 0f, 0.13f),
                    fov = 0f
                  ),
                  positionType = PositionType.RELATIVE
                )
              )
              .setUnlocked(
                cameraState = CameraState(
                  sphericalTransform = SphericalTransform(
                    0f,
                    yaw = 0f,
                    pos = Vector3(-0.05f, -0.05f, -1.65f),
                    fov = 0.43f
                  )
                )
              )
              .setSwipe(
                cameraState = CameraState(
                  sphericalTransform = SphericalTransform(
                    0f,
                    yaw = 0f,
                    pos = Vector3(0.4f, -0.05f, -1.6f),
                    fov = 0.43f
                  )
                )
              )
              .setZoom(
                cameraState = CameraState(
                  sphericalTransform = SphericalTransform(
                    0f,
                    yaw = 0f,
                    pos = Vector3(0f, 0f, 0.2f),
                    fov = 0f
                  ),
                  positionType = PositionType.RELATIVE
                )
              )
              .setGyroConfig(
                Gyro2dController.GyroConfig(
                  maxGyroEuler = Vector2(0.0325f, 0.0325f),
                  minReferenceThreshold = 0.005f,
                  referenceLerpSpeed = 0.09f,
                  0f
                )
              )
              .setDofConfig(
                DepthOfFieldConfig(
                  shiftingFocusSharpenMultiplier = 0.5f,
                  swipe = DofAttributes(
                    depthOfField = 3.78f,
                    defocusMultiplier = 2.5f
                  ),
                  gyroSwipe = DofAttributes(
                    depthOfField = 3.78f,
                    defocusMultiplier = 0.3f
                  ),
                  gyroUnlocked = DofAttributes(
                    depthOfField = 3.78f,
                    defocusMultiplier = 10f,
                  ),
                  unlocked = DofAttributes(
                    depthOfField = 3.78f,
                    defocusMultiplier = 10f,
                  )
                )
              )
              .build()
          )
          .setLandscape(
            CameraJourneyStatesConfig.Builder()
              .setSleep(
                cameraState = CameraState(
                  sphericalTransform = SphericalTransform(
                    yaw = 0f,
                    pos = Vector3(0f, 0f, 0.3f),
                    fov = 0f
                  ),
                  positionType = PositionType.RELATIVE
                )
              )
              .setLocked(
                cameraState = CameraState(
                  sphericalTransform = SphericalTransform(
                    yaw = 1.4323945f,
                    pos = Vector3(0f, 0f, 0.15f),
                    fov = 0f
                  ),
                  positionType = PositionType.RELATIVE
                )
              )
              .setUnlocked(
                CameraState(
                  sphericalTransform = SphericalTransform(
                    0f,
                    yaw = 0f,
                    pos = Vector3(-0.9f, -0.25f, -0.15f),
                    fov = 2f
                  )
                )
              )
              .setSwipe(
                CameraState(
                  sphericalTransform = SphericalTransform(
                    0f,
                    pos = Vector3(2.5f, -0.25f, -0.15f),
                    fov = 2f
                  )
                )
              )
              .setZoom(
                cameraState = CameraState(
                  sphericalTransform = SphericalTransform(
                    0f,
                    yaw = 0f,
                    pos = Vector3(0f, 0f, 0.55f),
                    fov = 0f
                  ),
                  positionType = PositionType.RELATIVE
                )
              )
              .setGyroConfig(
                Gyro2dController.GyroConfig(
                  maxGyroEuler = Vector2(0.4f),
                  minReferenceThreshold = 0.005f,
                  referenceLerpSpeed = 0.09f,
                  0f
                )
              )
              .setDofConfig(
                DepthOfFieldConfig(
                  shiftingFocusSharpenMultiplier = 0.5f,
                  swipe = DofAttributes(
                    depthOfField = 4.75f,
                    defocusMultiplier = 5f
                  ),
                  gyroSwipe = DofAttributes(
                    depthOfField = 4.75f,
                    defocusMultiplier = 0.08f
                  ),
                  gyroUnlocked = DofAttributes(
                    depthOfField = 4.75f,
                    defocusMultiplier = 10f,
                  ),
                  unlocked = DofAttributes(
                    depthOfField = 4.75f,
                    defocusMultiplier = 10f,
                  )
                )
              )
              .build()
          )
          .build()
      )
      // There are two entries, light and dark, and each names a wake file and a sleep file. The
      // paths spell out the same folder as setBasePath below rather than being built from it, so
      // moving the assets means editing both places.
      setLightSuiteConfig(
        LightSuiteConfig(
          arrayOf(
            LightSuiteTransition(
              type = LightSuiteTransition.Type.WAKE_SLEEP_LIGHT,
              wakeFilePath = "bright_blooms/persian_lily/lightsuite/persian-lily-light-wake.transition_pb",
              sleepFilePath = "bright_blooms/persian_lily/lightsuite/persian-lily-light-sleep.transition_pb"
            ),
            LightSuiteTransition(
              type = LightSuiteTransition.Type.WAKE_SLEEP_DARK,
              wakeFilePath = "bright_blooms/persian_lily/lightsuite/persian-lily-dark-wake.transition_pb",
              sleepFilePath = "bright_blooms/persian_lily/lightsuite/persian-lily-dark-sleep.transition_pb"
            )
          ),
        )
      )
      // Must stay in step with the folder written into the light suite paths above.
      setBasePath("bright_blooms/persian_lily")
      setBinFile("persian_lily.bin")
    }

    // Runs only after every setter inside apply has been called.
    return builder.build()
  }
}
