package com.google.pixel.wallpapers22.lightfieldflower.makidahlia.config

import android.app.WallpaperColors
import android.graphics.Color
import android.view.animation.DecelerateInterpolator
import android.view.animation.PathInterpolator

import com.google.android.torus.math.SphericalTransform
import com.google.android.torus.math.Vector2
import com.google.android.torus.math.Vector3
import com.google.android.torus.utils.interaction.Gyro2dController
import com.google.pixel.wallpapers22.lightfieldflower.config.FlowerConfig
import com.google.pixel.wallpapers22.lightfieldflower.core.animation.config.AnimationConfig
import com.google.pixel.wallpapers22.lightfieldflower.core.animation.config.BackgroundGradientAnimationConfig
import com.google.pixel.wallpapers22.lightfieldflower.core.animation.config.GradientColorConfig
import com.google.pixel.wallpapers22.lightfieldflower.lightsuite.LightSuiteTransition
import com.google.pixel.wallpapers22.lightfieldflower.lightsuite.config.LightSuiteConfig
import com.google.pixel.wallpapers22.lightfieldflower.rendering.camera.CameraIntrinsicAttributes
import com.google.pixel.wallpapers22.lightfieldflower.rendering.camera.CameraState
import com.google.pixel.wallpapers22.lightfieldflower.rendering.camera.DofAttributes
import com.google.pixel.wallpapers22.lightfieldflower.rendering.camera.PositionType
import com.google.pixel.wallpapers22.lightfieldflower.rendering.camera.config.CameraConfig
import com.google.pixel.wallpapers22.lightfieldflower.rendering.camera.config.CameraJourneyStatesConfig
import com.google.pixel.wallpapers22.lightfieldflower.rendering.camera.config.DepthOfFieldConfig

/**
 * This holds the fixed rendering, camera, animation and light-suite settings for the maki_dahlia
 * wallpaper.
 */
object ConfigMakiDahlia {

  /**
   * This reads WALLPAPER_NAME although it is declared below. Both are compile-time constants, so
   * the order does not matter. The value is "config.maki_dahlia". Renaming the wallpaper also
   * changes this key.
   */
  const val KEY_PREFERENCES = "config.$WALLPAPER_NAME"

  /**
   * Everything asset-related derives from this name. The base path is "maki_dahlia", the bin file
   * is "maki_dahlia.bin", and the light suite files live under "maki_dahlia/lightsuite/". Changing
   * it moves all of them together with KEY_PREFERENCES.
   */
  const val WALLPAPER_NAME = "maki_dahlia"

  @JvmStatic
  fun getConfig(): FlowerConfig {
    // Each call builds a new FlowerConfig with new interpolator instances. Durations mix units:
    // the intro, ripple, finalize and gradient pivot times are in milliseconds (1800, 900, 1800,
    // 1050), while the screen-on and default screen transitions are in seconds (6 and 7). Portrait
    // and landscape share the swipe state, the gyro look vector and reset speed, and all
    // depth-of-field values. They differ in the sleep, locked, unlocked and zoom states, and in
    // gyro dampening (0.5 portrait, 0.125 landscape). The unlocked states pass no positionType, so
    // they take CameraState's default, while every other state here is RELATIVE. The gradient
    // colors omit alpha, and Color.valueOf(r, g, b) makes them opaque.
    return FlowerConfig.Builder()
      .apply {
        // Color.valueOf takes sRGB components in 0..1. Scaled to 0..255, this is about (224, 204,
        // 212), for example 0.88 * 255 ≈ 224.
        val lightColorHint = Color.valueOf(0.88f, 0.8f, 0.832f, 1f)
        // Scaled to 0..255, this is about (161, 145, 155).
        val darkColorHint = Color.valueOf(0.632f, 0.568f, 0.607f, 1f)
        // Scaled to 0..255, this is about (170, 116, 148).
        val primaryColorHint = Color.valueOf(0.666f, 0.454f, 0.581f, 1f)

        // WallpaperColors takes its colors as primary, secondary, tertiary, in that order. So
        // lightColorHint is reported as the primary color, darkColorHint as the secondary and
        // primaryColorHint as the tertiary. The variable names do not match these roles.
        setWallpaperColors(WallpaperColors(lightColorHint, darkColorHint, primaryColorHint))
      }
      .setBackgroundGradientAnimationConfig(
        BackgroundGradientAnimationConfig(
          gradientPivotTransitionDurationMs = 1050L,
          gradient0 = GradientColorConfig(
            centerColor = Color.valueOf(0.745f, 0.575f, 0.6628f),
            cornerColor = Color.valueOf(0.6848f, 0.4747f, 0.5833f),
          ),
          gradient1 = GradientColorConfig(
            centerColor = Color.valueOf(0.476f, 0.324f, 0.3975f),
            cornerColor = Color.valueOf(0.3683f, 0.2117f, 0.2874f),
          ),
          gradient0Size = 2.75f,
          gradient1Size = 2.75f,
          defaultGradientSize = 2.75f,
          gradient0Pivot = Vector2(1f, 0f),
          gradient1Pivot = Vector2(0.75f, 0.25f),
          defaultGradientPivot = Vector2(0.75f, 0.25f),
        ),
      )
      .setAnimationConfig(
        AnimationConfig(
          flowerIntroDurationMs = 1800L,
          flowerIntroInterpolator = PathInterpolator(0.16f, 1f, 0.3f, 1f),
          rippleDurationMs = 900L,
          rippleInterpolator = DecelerateInterpolator(),
          flowerFinalizeDurationMs = 1800L,
          flowerFinalizeInterpolator = PathInterpolator(0.3f, 1f, 0.5f, 1f),
          screenOnTransitionDurationSeconds = 6f,
          screenOnTransitionFadeIn = true,
          defaultScreenTransitionDurationSeconds = 7f,
        ),
      )
      .setCameraConfig(
        CameraConfig.Builder()
          .setIntrinsic(
            CameraIntrinsicAttributes(
              zNear = 0.01,
              zFar = 100.0,
              defaultFov = 60f,
            ),
          )
          .setPortrait(
            CameraJourneyStatesConfig.Builder()
              .setSleep(
                CameraState(
                  sphericalTransform = SphericalTransform(
                    azimuth = 2f,
                    elevation = -2f,
                    distance = 0.08f,
                    cameraPositionOffset = Vector3(0f, 0f, 0f),
                  ),
                  positionType = PositionType.RELATIVE,
                ),
              )
              .setLocked(
                CameraState(
                  sphericalTransform = SphericalTransform(
                    azimuth = 0f,
                    elevation = -1.4f,
                    distance = 0.07f,
                    cameraPositionOffset = Vector3(0f, 0.01f, 0f),
                  ),
                  positionType = PositionType.RELATIVE,
                ),
              )
              .setUnlocked(
                CameraState(
                  sphericalTransform = SphericalTransform(
                    azimuth = 0f,
                    elevation = -0.04f,
                    distance = 0.75f,
                    cameraPositionOffset = Vector3(-0.165f, 0.075f, -2.16f),
                  ),
                ),
              )
              .setSwipe(
                CameraState(
                  sphericalTransform = SphericalTransform(
                    azimuth = 0f,
                    elevation = 4f,
                    distance = 0f,
                    cameraPositionOffset = Vector3(0.135f, 0f, 0f),
                  ),
                  positionType = PositionType.RELATIVE,
                ),
              )
              .setZoom(
                CameraState(
                  sphericalTransform = SphericalTransform(
                    azimuth = 2f,
                    elevation = -1.5f,
                    distance = 0f,
                    cameraPositionOffset = Vector3(0f, 0f, 0.09f),
                  ),
                  positionType = PositionType.RELATIVE,
                ),
              )
              .setGyroConfig(
                Gyro2dController.GyroConfig(
                  lookVector = Vector2(6f, 4f),
                  dampening = 0.5f,
                  orientationResetSpeed = 0.11f,
                  0f,
                ),
              )
              .setDofConfig(
                DepthOfFieldConfig(
                  infinityStart = DofAttributes(
                    focalDistance = 3.78f,
                    apertureLevel = 10f,
                  ),
                  infinityEnd = DofAttributes(
                    focalDistance = 3.78f,
                    apertureLevel = 0.5f,
                  ),
                  magnificationStart = DofAttributes(
                    focalDistance = 4.75f,
                    apertureLevel = 10f,
                  ),
                  magnificationEnd = DofAttributes(
                    focalDistance = 4.75f,
                    apertureLevel = 2f,
                  ),
                ),
              )
              .build(),
          )
          .setLandscape(
            CameraJourneyStatesConfig.Builder()
              .setSleep(
                CameraState(
                  sphericalTransform = SphericalTransform(
                    azimuth = 0f,
                    elevation = -2f,
                    distance = 0.06f,
                    cameraPositionOffset = Vector3(0f, 0f, 0f),
                  ),
                  positionType = PositionType.RELATIVE,
                ),
              )
              .setLocked(
                CameraState(
                  sphericalTransform = SphericalTransform(
                    azimuth = 0f,
                    elevation = -2f,
                    distance = 0.04f,
                    cameraPositionOffset = Vector3(0f, -0.02f, 0f),
                  ),
                  positionType = PositionType.RELATIVE,
                ),
              )
              .setUnlocked(
                CameraState(
                  sphericalTransform = SphericalTransform(
                    azimuth = 0f,
                    elevation = -0.04f,
                    distance = 0.75f,
                    cameraPositionOffset = Vector3(-0.2f, 0f, -2.45f),
                  ),
                ),
              )
              .setSwipe(
                CameraState(
                  sphericalTransform = SphericalTransform(
                    azimuth = 0f,
                    elevation = 4f,
                    distance = 0f,
                    cameraPositionOffset = Vector3(0.135f, 0f, 0f),
                  ),
                  positionType = PositionType.RELATIVE,
                ),
              )
              .setZoom(
                CameraState(
                  sphericalTransform = SphericalTransform(
                    azimuth = 0f,
                    elevation = -2f,
                    distance = 0f,
                    cameraPositionOffset = Vector3(0f, 0f, 0.075f),
                  ),
                  positionType = PositionType.RELATIVE,
                ),
              )
              .setGyroConfig(
                Gyro2dController.GyroConfig(
                  lookVector = Vector2(6f, 4f),
                  dampening = 0.125f,
                  orientationResetSpeed = 0.11f,
                  0f,
                ),
              )
              .setDofConfig(
                DepthOfFieldConfig(
                  infinityStart = DofAttributes(
                    focalDistance = 3.78f,
                    apertureLevel = 10f,
                  ),
                  infinityEnd = DofAttributes(
                    focalDistance = 3.78f,
                    apertureLevel = 0.5f,
                  ),
                  magnificationStart = DofAttributes(
                    focalDistance = 4.75f,
                    apertureLevel = 10f,
                  ),
                  magnificationEnd = DofAttributes(
                    focalDistance = 4.75f,
                    apertureLevel = 2f,
                  ),
                ),
              )
              .build(),
          )
          .build(),
      )
      .setDofEnabled(false)
      .setLightsEnabled(true)
      .setPerspectiveAdjustmentEnabled(false)
      .setUsePngTexture(false)
      .setIgnoreDofTiling(true)
      .setLightSuiteConfig(
        LightSuiteConfig(
          LightSuiteTransition(
            type = LightSuiteTransition.Type.WAKE_SLEEP_LIGHT,
            wakeSndFilePath =
              "$WALLPAPER_NAME/lightsuite/maki-dahlia-light-wake.transition_pb",
            sleepSndFilePath =
              "$WALLPAPER_NAME/lightsuite/maki-dahlia-light-sleep.transition_pb",
          ),
          LightSuiteTransition(
            type = LightSuiteTransition.Type.WAKE_SLEEP_DARK,
            wakeSndFilePath =
              "$WALLPAPER_NAME/lightsuite/maki-dahlia-dark-wake.transition_pb",
            sleepSndFilePath =
              "$WALLPAPER_NAME/lightsuite/maki-dahlia-dark-sleep.transition_pb",
          ),
        ),
      )
      .setBasePath(WALLPAPER_NAME)
      .setBinFile("$WALLPAPER_NAME.bin")
      .build()
  }
}
