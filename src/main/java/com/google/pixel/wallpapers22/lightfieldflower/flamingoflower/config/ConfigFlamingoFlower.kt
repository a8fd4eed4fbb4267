/*
 * Defines the fixed settings for the flamingo flower wallpaper and hands them out as one
 * FlowerConfig. getConfig fills a FlowerConfig.Builder inside apply and calls build at the end.
 * The builder receives the theme colors, a camera config with separate portrait and landscape
 * journey states, animation timing, a background gradient, feature flags, light-suite transitions
 * and asset paths. Each call starts from a new builder and builds again. The two constants give
 * the wallpaper's name and its preferences key.
 */
package com.google.pixel.wallpapers22.lightfieldflower.flamingoflower.config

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

/** Opinionated configurations for "Flamingo Flower" wallpaper. */
object ConfigFlamingoFlower {
  // Wallpaper name
  const val WALLPAPER_NAME = "flamingo_flower"

  // Key of this wallpaper's preferences.
  const val KEY_PREFERENCES = "config.flamingo_flower"

  /**
   * JvmStatic lets Java callers reach getConfig as a static method on the class, not through the
   * object's INSTANCE field.
   */
  @JvmStatic
  fun getConfig(): FlowerConfig =
      FlowerConfig.Builder().apply {

        /***************************/
        /** WALLPAPERCOLORS **/
        /***************************/
        wallpaperColors = WallpaperColors(
            Color.valueOf(0.663f, 0.569f, 0.541f, 1f),
            Color.valueOf(0.450f, 0.159f, 0.150f, 1f),
            Color.valueOf(0.667f, 0.349f, 0.235f, 1f)
          )

        /***************************/
        /*** CAMERA ORBIT CONFIG ***/
        /***************************/
        cameraConfig = CameraConfig.Builder().apply {
            // Positional arguments: the first two are Doubles and the third a Float, so their
            // order must match CameraIntrinsicAttributes exactly.
            intrinsic = CameraIntrinsicAttributes(0.01, 100.0, 40f)
            // Portrait and landscape each get their own journey states. Every state must be set
            // inside apply before build is called on its builder.
            portrait = CameraJourneyStatesConfig.Builder()
                .apply {
                  // Sleep, locked, swipe and zoom all pass PositionType.RELATIVE, while unlocked
                  // leaves the position type at CameraState's default.
                  sleep = CameraState(
                    SphericalTransform(
                      azimuth = 2.0f,
                      elevation = 2.0f,
                      center = Vector3(0f, 0.01f, 0f),
                      distance = 0.1f,
                    ),
                    PositionType.RELATIVE,
                  )

                  locked = CameraState(
                    SphericalTransform(
                      azimuth = 0f,
                      elevation = 2.0f,
                      center = Vector3(0f, 0.015f, 0f),
                      distance = 0.07f,
                    ),
                    PositionType.RELATIVE,
                  )

                  // This is the only portrait state without an explicit position type. It also has
                  // the largest distance (0.75) and a center far back on z (-1.41).
                  unlocked = CameraState(
                    SphericalTransform(
                      azimuth = 14.0f,
                      elevation = 8.0f,
                      center = Vector3(-0.045f, 0.06f, -1.41f),
                      distance = 0.75f,
                    ),
                  )

                  // Swipe and zoom use distance 0f, so their SphericalTransform changes come only
                  // from angles and center.
                  swipe = CameraState(
                    SphericalTransform(
                      azimuth = 5.0f,
                      elevation = -10.0f,
                      center = Vector3(0.08f, 0f, 0f),
                      distance = 0f,
                    ),
                    PositionType.RELATIVE,
                  )

                  zoom = CameraState(
                    SphericalTransform(
                      azimuth = 0f,
                      elevation = -1.5f,
                      center = Vector3(0.02f, 0f, 0.09f),
                      distance = 0f,
                    ),
                    PositionType.RELATIVE,
                  )

                  // Portrait and landscape pass the same gyro values except the second argument:
                  // 0.5 here and 0.09 for landscape.
                  gyroConfig = Gyro2dController.GyroConfig(Vector2(6f, 4f), 0.5f, 0.11f, 0f)

                  // The four DoF presets here are identical to the landscape ones. Changing one
                  // orientation does not change the other.
                  dofConfig = DepthOfFieldConfig(
maxDofPreset = DofAttributes(3.78f, 10f),
minDofPreset = DofAttributes(3.78f, 0.5f),
unlockedDofPreset = DofAttributes(4.75f, 10f),
swipeDofPreset = DofAttributes(4.75f, 2f),
)
                }
                .build()
            // Landscape states mirror the portrait ones in structure but use smaller angles and
            // distances. For example, locked elevation is 1 here and 2.0 in portrait.
            landscape = CameraJourneyStatesConfig.Builder()
                .apply {
                  sleep = CameraState(
                    SphericalTransform(
                      azimuth = 0f,
                      elevation = 1f,
                      center = Vector3(0f, 0.01f, 0f),
                      distance = 0.05f,
                    ),
                    PositionType.RELATIVE,
                  )
                  locked = CameraState(
                    SphericalTransform(
                      azimuth = 0f,
                      elevation = 1f,
                      center = Vector3(0f, 0.025f, 0f),
                      distance = 0.05f,
                    ),
                    PositionType.RELATIVE,
                  )
                  // As in portrait, unlocked is the only landscape state without
                  // PositionType.RELATIVE. Its center is further back on z, at -1.8.
                  unlocked = CameraState(
                    SphericalTransform(
                      azimuth = 0f,
                      elevation = 0.04f,
                      center = Vector3(-0.08f, 0f, -1.8f),
                      distance = 0.8f,
                    ),
                  )
                  swipe = CameraState(
                    SphericalTransform(
                      azimuth = 5.0f,
                      elevation = 4f,
                      center = Vector3(0.05f, 0f, 0f),
                      distance = 0f,
                    ),
                    PositionType.RELATIVE,
                  )
                  zoom = CameraState(
                    SphericalTransform(
                      azimuth = 1.0f,
                      elevation = -2f,
                      center = Vector3(0f, 0f, 0.075f),
                      distance = 0f,
                    ),
                    PositionType.RELATIVE,
                  )
                  // Only the second argument differs from the portrait gyro config.
                  gyroConfig = Gyro2dController.GyroConfig(Vector2(6f, 4f), 0.09f, 0.11f, 0f)
                  dofConfig = DepthOfFieldConfig(
maxDofPreset = DofAttributes(3.78f, 10f),
minDofPreset = DofAttributes(3.78f, 0.5f),
unlockedDofPreset = DofAttributes(4.75f, 10f),
swipeDofPreset = DofAttributes(4.75f, 2f),
)
                }
                .build()

            // Set on the camera builder itself, not on either orientation, so it applies to both
            // portrait and landscape.
            gyroAffectOrbitRotation = true
          }.build()

        // Positional arguments: three Long and interpolator pairs followed by a Float, a Boolean
        // and a Float. The order must match the AnimationConfig constructor. The PathInterpolators
        // are cubic Béziers from (0,0) to (1,1) with the given control points.
        animationConfig = AnimationConfig(
          1_800L,
          PathInterpolator(0.16f, 1f, 0.3f, 1f),
          900L,
          DecelerateInterpolator(),
          1_800L,
          PathInterpolator(0.3f, 1f, 0.5f, 1f),
          8f,
          true,
          7f,
        )

        // Locked, unlocked and sleep share the same radius (3) and center (0.7, -0.2). Between
        // these states the gradient differs only by the light or dark clear colors.
        backgroundGradientAnimationConfig = BackgroundGradientAnimationConfig(
lockedClearColor = GradientColorConfig(
  Color.valueOf(0.7463f, 0.4995f, 0.3937f, 1f),
  Color.valueOf(0.7072f, 0.4476f, 0.3328f, 1f),
),
lockedClearColorDark = GradientColorConfig(
  Color.valueOf(0.5254f, 0.3078f, 0.2146f, 1f),
  Color.valueOf(0.4832f, 0.2547f, 0.1568f, 1f),
),
lockedRadius = 3f,
unlockedRadius = 3f,
sleepRadius = 3f,
lockedCenter = Vector2(0.7f, -0.2f),
unlockedCenter = Vector2(0.7f, -0.2f),
sleepCenter = Vector2(0.7f, -0.2f),
)

        // These flags are plain booleans passed to the builder. dofEnabled false sits alongside
        // the DoF presets configured on both orientations above.
        dofEnabled = false
        lightsEnabled = true
        perspectiveAdjustmentEnabled = false
        usePngTexture = false
        ignoreDofTiling = true

        // One transition per type, light and dark. Each transition names a wake file and then a
        // sleep file, all under the flamingo_flower/lightsuite folder.
        lightSuiteConfig = LightSuiteConfig(arrayOf(
                LightSuiteTransition(
                  LightSuiteTransition.Type.WAKE_SLEEP_LIGHT,
                  "flamingo_flower/lightsuite/flamingo-flower-light-wake.transition_pb",
                  "flamingo_flower/lightsuite/flamingo-flower-light-sleep.transition_pb",
                ),
                LightSuiteTransition(
                  LightSuiteTransition.Type.WAKE_SLEEP_DARK,
                  "flamingo_flower/lightsuite/flamingo-flower-dark-wake.transition_pb",
                  "flamingo_flower/lightsuite/flamingo-flower-dark-sleep.transition_pb",
                )
              ))

        // Asset locations
        basePath = "flamingo_flower"
        // basePath and binFile are set separately. The bin file name carries no folder prefix of
        // its own.
        binFile = "flamingo_flower.bin"
      }.build()
}
