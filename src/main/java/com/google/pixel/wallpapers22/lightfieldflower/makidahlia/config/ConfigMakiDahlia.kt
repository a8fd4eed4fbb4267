/*
 * Builds the complete FlowerConfig for the maki_dahlia wallpaper from fixed values on each call.
 * getConfig starts a FlowerConfig.Builder and sets every field in its own apply block: color hints
 * for the system, background gradient and animation timing, camera states for portrait and
 * landscape, feature flags, light suite transitions and asset locations. It then calls build().
 * The camera section nests its own builders, and each of them must call build() before its result
 * is assigned to the outer builder. Asset paths are built from WALLPAPER_NAME, so they stay in
 * step with the preferences key.
 */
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
 * Holds only constants and one factory function and keeps no mutable state, so every getConfig
 * call returns a new, independent configuration.
 */
object ConfigMakiDahlia {

  /**
   * Serves as the base path, as the folder prefix of the light suite paths and as the stem of
   * binFile. For example, binFile becomes "maki_dahlia.bin" and the wake path becomes
   * "maki_dahlia/lightsuite/maki-dahlia-light-wake.transition_pb". The hyphenated file names are
   * literal text, so renaming this constant changes only the folder and the bin name, not those
   * file names.
   */
  const val WALLPAPER_NAME = "maki_dahlia"

  /**
   * The value is "config.maki_dahlia". Renaming the wallpaper also
   * changes this key.
   */
  const val KEY_PREFERENCES = "config.$WALLPAPER_NAME"

  @JvmStatic
  fun getConfig(): FlowerConfig {
    // Each apply sets one property on the same builder and returns that builder, so the chain ends
    // in a single build(). The background keeps radius 2.75 in all three states, and only the
    // center moves between locked (1, 0) and unlocked or sleep (0.75, 0.25). In both orientations,
    // the unlocked camera state leaves out the PositionType argument and so takes CameraState's
    // default, while every other state passes RELATIVE. Portrait and landscape share the same
    // depth-of-field presets. They differ in their sleep, locked, unlocked and zoom transforms and
    // in the second gyro value, 0.5 versus 0.125.
    return FlowerConfig.Builder()
      .apply {
        // Color.valueOf with four floats takes red, green, blue and alpha, each from 0 to 1 in
        // sRGB. An alpha of 1f makes the hint fully opaque.
        val lightColorHint = Color.valueOf(0.88f, 0.8f, 0.832f, 1f)
        // This hint is darker than lightColorHint in every channel; red is 0.632 against 0.88.
        val darkColorHint = Color.valueOf(0.632f, 0.568f, 0.607f, 1f)
        // This hint has the widest spread between channels of the three, with green at 0.454
        // against red at 0.666.
        val primaryColorHint = Color.valueOf(0.666f, 0.454f, 0.581f, 1f)

        // WallpaperColors takes its colors in the order primary, secondary, tertiary. So the
        // system reads lightColorHint as the primary color and primaryColorHint as the tertiary
        // one, whatever the local names suggest.
        wallpaperColors = WallpaperColors(lightColorHint, darkColorHint, primaryColorHint)
      }
      .apply { backgroundGradientAnimationConfig = BackgroundGradientAnimationConfig(
lockUnlockDuration = 1050L,
lockedClearColor = GradientColorConfig(
  Color.valueOf(0.745f, 0.575f, 0.6628f),
  Color.valueOf(0.6848f, 0.4747f, 0.5833f),
),
lockedClearColorDark = GradientColorConfig(
  Color.valueOf(0.476f, 0.324f, 0.3975f),
  Color.valueOf(0.3683f, 0.2117f, 0.2874f),
),
lockedRadius = 2.75f,
unlockedRadius = 2.75f,
sleepRadius = 2.75f,
lockedCenter = Vector2(1f, 0f),
unlockedCenter = Vector2(0.75f, 0.25f),
sleepCenter = Vector2(0.75f, 0.25f),
) }
      .apply { animationConfig = AnimationConfig(
        1800L,
        PathInterpolator(0.16f, 1f, 0.3f, 1f),
        900L,
        DecelerateInterpolator(),
        1800L,
        PathInterpolator(0.3f, 1f, 0.5f, 1f),
        6f,
        true,
        7f,
      ) }
      .apply { cameraConfig = CameraConfig.Builder()
          .apply { intrinsic = CameraIntrinsicAttributes(0.01, 100.0, 60f) }
          .apply { portrait = CameraJourneyStatesConfig.Builder()
              .apply { sleep = CameraState(
                SphericalTransform(
                  azimuth = 2f,
                  elevation = -2f,
                  center = Vector3(0f, 0f, 0f),
                  distance = 0.08f,
                ),
                PositionType.RELATIVE,
              ) }
              .apply { locked = CameraState(
                SphericalTransform(
                  azimuth = 0f,
                  elevation = -1.4f,
                  center = Vector3(0f, 0.01f, 0f),
                  distance = 0.07f,
                ),
                PositionType.RELATIVE,
              ) }
              .apply { unlocked = CameraState(
                SphericalTransform(
                  azimuth = 0f,
                  elevation = -0.04f,
                  center = Vector3(-0.165f, 0.075f, -2.16f),
                  distance = 0.75f,
                ),
              ) }
              .apply { swipe = CameraState(
                SphericalTransform(
                  azimuth = 0f,
                  elevation = 4f,
                  center = Vector3(0.135f, 0f, 0f),
                  distance = 0f,
                ),
                PositionType.RELATIVE,
              ) }
              .apply { zoom = CameraState(
                SphericalTransform(
                  azimuth = 2f,
                  elevation = -1.5f,
                  center = Vector3(0f, 0f, 0.09f),
                  distance = 0f,
                ),
                PositionType.RELATIVE,
              ) }
              .apply { gyroConfig = Gyro2dController.GyroConfig(Vector2(6f, 4f), 0.5f, 0.11f, 0f) }
              .apply { dofConfig = DepthOfFieldConfig(
maxDofPreset = DofAttributes(3.78f, 10f),
minDofPreset = DofAttributes(3.78f, 0.5f),
unlockedDofPreset = DofAttributes(4.75f, 10f),
swipeDofPreset = DofAttributes(4.75f, 2f),
) }
              .build() }
          .apply { landscape = CameraJourneyStatesConfig.Builder()
              .apply { sleep = CameraState(
                SphericalTransform(
                  azimuth = 0f,
                  elevation = -2f,
                  center = Vector3(0f, 0f, 0f),
                  distance = 0.06f,
                ),
                PositionType.RELATIVE,
              ) }
              .apply { locked = CameraState(
                SphericalTransform(
                  azimuth = 0f,
                  elevation = -2f,
                  center = Vector3(0f, -0.02f, 0f),
                  distance = 0.04f,
                ),
                PositionType.RELATIVE,
              ) }
              .apply { unlocked = CameraState(
                SphericalTransform(
                  azimuth = 0f,
                  elevation = -0.04f,
                  center = Vector3(-0.2f, 0f, -2.45f),
                  distance = 0.75f,
                ),
              ) }
              .apply { swipe = CameraState(
                SphericalTransform(
                  azimuth = 0f,
                  elevation = 4f,
                  center = Vector3(0.135f, 0f, 0f),
                  distance = 0f,
                ),
                PositionType.RELATIVE,
              ) }
              .apply { zoom = CameraState(
                SphericalTransform(
                  azimuth = 0f,
                  elevation = -2f,
                  center = Vector3(0f, 0f, 0.075f),
                  distance = 0f,
                ),
                PositionType.RELATIVE,
              ) }
              .apply { gyroConfig = Gyro2dController.GyroConfig(Vector2(6f, 4f), 0.125f, 0.11f, 0f) }
              .apply { dofConfig = DepthOfFieldConfig(
maxDofPreset = DofAttributes(3.78f, 10f),
minDofPreset = DofAttributes(3.78f, 0.5f),
unlockedDofPreset = DofAttributes(4.75f, 10f),
swipeDofPreset = DofAttributes(4.75f, 2f),
) }
              .build() }
          .build() }
      .apply { dofEnabled = false }
      .apply { lightsEnabled = true }
      .apply { perspectiveAdjustmentEnabled = false }
      .apply { usePngTexture = false }
      .apply { ignoreDofTiling = true }
      .apply { lightSuiteConfig = LightSuiteConfig(
        arrayOf(
          LightSuiteTransition(
            LightSuiteTransition.Type.WAKE_SLEEP_LIGHT,
            "$WALLPAPER_NAME/lightsuite/maki-dahlia-light-wake.transition_pb",
            "$WALLPAPER_NAME/lightsuite/maki-dahlia-light-sleep.transition_pb",
          ),
          LightSuiteTransition(
            LightSuiteTransition.Type.WAKE_SLEEP_DARK,
            "$WALLPAPER_NAME/lightsuite/maki-dahlia-dark-wake.transition_pb",
            "$WALLPAPER_NAME/lightsuite/maki-dahlia-dark-sleep.transition_pb",
          ),
        ),
      ) }
      .apply { basePath = WALLPAPER_NAME }
      .apply { binFile = "$WALLPAPER_NAME.bin" }
      .build()
  }
}
