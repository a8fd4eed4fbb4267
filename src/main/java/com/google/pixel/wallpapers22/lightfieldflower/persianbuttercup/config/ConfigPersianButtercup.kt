/*
 * Assembles the fixed settings of the persian_buttercup flower wallpaper and returns them as one
 * FlowerConfig. getConfig fills a FlowerConfig.Builder inside a single apply block with theme
 * colors, background gradient, animation values, a camera config, feature flags, light-suite
 * transition assets and asset paths, then builds it. The camera part nests further builders: each
 * of the portrait and landscape journeys is assembled through a chain of apply blocks and built,
 * and then the camera builder is built before it is assigned to the flower builder. Nothing is
 * cached, so each call constructs new builder and value objects.
 */
package com.google.pixel.wallpapers22.lightfieldflower.persianbuttercup.config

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

/** A configuration structure for Persian buttercup theme. */
object ConfigPersianButtercup {
  @JvmField val WALLPAPER_NAME = "persian_buttercup"
  /**
   * Evaluates to "config.persian_buttercup".
   */
  @JvmField val KEY_PREFERENCES = "config.$WALLPAPER_NAME"

  @JvmStatic
  fun getConfig(): FlowerConfig {
    return FlowerConfig.Builder()
        .apply {
          // Android's WallpaperColors takes the primary, secondary and tertiary colors in that
          // order. Color.valueOf here takes red, green, blue and alpha as floats from 0 to 1, and
          // every color is opaque.
          wallpaperColors =
              WallpaperColors(
                  Color.valueOf(0.361f, 0.392f, 0.455f, 1.00f),
                  Color.valueOf(0.227f, 0.120f, 0.280f, 1.00f),
                  Color.valueOf(0.371f, 0.329f, 0.455f, 1.00f),
              )
          // Each GradientColorConfig gets a pair of colors, and every channel of the dark pair is
          // lower than the matching channel of the light pair. The locked, unlocked and sleep
          // states share one radius of 2.5 and one center of (-0.2, 0.25).
          backgroundGradientAnimationConfig =
              BackgroundGradientAnimationConfig(
lockedClearColor = GradientColorConfig(
  Color.valueOf(0.415f, 0.45180f, 0.585f, 1.0f),
  Color.valueOf(0.29260f, 0.33050f, 0.46740f, 1.0f),
),
lockedClearColorDark = GradientColorConfig(
  Color.valueOf(0.19760f, 0.22460f, 0.32240f, 1.0f),
  Color.valueOf(0.12580f, 0.14500f, 0.21420f, 1.0f),
),
lockedRadius = 2.5f,
unlockedRadius = 2.5f,
sleepRadius = 2.5f,
lockedCenter = Vector2(-0.2f, 0.25f),
unlockedCenter = Vector2(-0.2f, 0.25f),
sleepCenter = Vector2(-0.2f, 0.25f),
)
          // The arguments are positional, so their order must match AnimationConfig's constructor:
          // Long values 1800, 900 and 1800, each followed by an interpolator, then 6.0, true and
          // 7.0. PathInterpolator(x1, y1, x2, y2) is a cubic Bezier from (0,0) to (1,1). Both
          // control points sit at y = 1, so the curves rise steeply and then ease out. The first
          // curve (x1 0.16) is sharper than the third (x1 0.30). DecelerateInterpolator() uses its
          // default factor of 1.
          animationConfig =
              AnimationConfig(
                1800L,
                PathInterpolator(0.160f, 1.0f, 0.300f, 1.000f),
                900L,
                DecelerateInterpolator(),
                1800L,
                PathInterpolator(0.300f, 1.0f, 0.500f, 1.000f),
                6.0f,
                true,
                7.0f,
              )
          // Camera settings split into a portrait and a landscape CameraJourneyStatesConfig. Each
          // one holds sleep, locked, unlocked, swipe and zoom states plus gyro and depth-of-field
          // settings.
          cameraConfig =
              CameraConfig.Builder()
                  .apply {
                    // Positional arguments: two doubles, 0.01 and 100.0, then the float 60.0.
                    intrinsic =
                        CameraIntrinsicAttributes(0.01, 100.0, 60.0f)
                    portrait =
                        CameraJourneyStatesConfig.Builder()
                            .apply {
                              // Each apply block has its own scope, so offsetVector and
                              // movementSmoothness are declared again for every state without
                              // clashing. Whatever the names say, offsetVector becomes the
                              // SphericalTransform center and movementSmoothness becomes its
                              // distance.
                              val offsetVector = Vector3(0.0f, 0.0f, 0.0f)
                              val movementSmoothness = 0.08f
                              // Portrait sleep: azimuth 2, elevation 2, zero center and distance
                              // 0.08, positioned RELATIVE.
                              sleep =
                                  CameraState(
                                    SphericalTransform(
                                      azimuth = 2.0f,
                                      elevation = 2.0f,
                                      center = offsetVector,
                                      distance = movementSmoothness,
                                    ),
                                    PositionType.RELATIVE,
                                  )
                            }
                            .apply {
                              val offsetVector = Vector3(0.0f, 0.01f, 0.0f)
                              val movementSmoothness = 0.03f
                              locked =
                                  CameraState(
                                    SphericalTransform(
                                      azimuth = 0.0f,
                                      elevation = -1.0f,
                                      center = offsetVector,
                                      distance = movementSmoothness,
                                    ),
                                    PositionType.RELATIVE,
                                  )
                            }
                            .apply {
                              // Portrait unlocked has the largest center offset, -2.1 on z, and a
                              // distance of 0.5.
                              val offsetVector = Vector3(-0.05f, 0.0275f, -2.1f)
                              val movementSmoothness = 0.5f
                              // No PositionType is passed here, so unlocked takes CameraState's
                              // default instead of RELATIVE. Every other state in both journeys
                              // passes RELATIVE explicitly.
                              unlocked =
                                  CameraState(
                                    SphericalTransform(
                                      azimuth = 4.0f,
                                      elevation = 2.0f,
                                      center = offsetVector,
                                      distance = movementSmoothness,
                                    ),
                                  )
                            }
                            .apply {
                              // The portrait and landscape swipe states are identical: azimuth -5,
                              // elevation 2, center (0.08, -0.01, 0) and distance 0.
                              val offsetVector = Vector3(0.08f, -0.01f, 0.0f)
                              val movementSmoothness = 0.0f
                              swipe =
                                  CameraState(
                                    SphericalTransform(
                                      azimuth = -5.0f,
                                      elevation = 2.0f,
                                      center = offsetVector,
                                      distance = movementSmoothness,
                                    ),
                                    PositionType.RELATIVE,
                                  )
                            }
                            .apply {
                              // Zoom reuses locked's azimuth 0 and elevation -1, but with distance
                              // 0 and a small z offset of 0.03.
                              val offsetVector = Vector3(0.0f, 0.0075f, 0.0300f)
                              val movementSmoothness = 0.0f
                              zoom =
                                  CameraState(
                                    SphericalTransform(
                                      azimuth = 0.0f,
                                      elevation = -1.0f,
                                      center = offsetVector,
                                      distance = movementSmoothness,
                                    ),
                                    PositionType.RELATIVE,
                                  )
                            }
                            .apply {
                              // Positional GyroConfig arguments: a Vector2 of (2, 2), then 0.25,
                              // 0.11 and 0.0. Landscape uses (6, 4) and 0.08 for the first two and
                              // keeps the last two.
                              gyroConfig =
                                  Gyro2dController.GyroConfig(Vector2(2f, 2f), 0.25f, 0.11f, 0.0f)
                            }
                            .apply {
                              // The two Nov presets share the first value 3.78, and the two Pd
                              // presets share 4.75. Within each pair only the second value
                              // differs: 10 against 0.5, and 10 against 2. Landscape repeats these
                              // four presets exactly.
                              val reachedNov = DofAttributes(3.78f, 10f)
                              val notReachedNov = DofAttributes(3.78f, 0.5f)
                              val reachedPd = DofAttributes(4.75f, 10f)
                              val notReachedPd = DofAttributes(4.75f, 2f)
                              dofConfig = DepthOfFieldConfig(
maxDofPreset = reachedNov,
minDofPreset = notReachedNov,
unlockedDofPreset = reachedPd,
swipeDofPreset = notReachedPd,
)
                            }
                            .build()
                    // Landscape follows the same structure as portrait. Its sleep and locked
                    // states are identical: zero center, azimuth 0, elevation 1, distance 0.03.
                    landscape =
                        CameraJourneyStatesConfig.Builder()
                            .apply {
                              val offsetVector = Vector3(0.0f, 0.0f, 0.0f)
                              val movementSmoothness = 0.03f
                              sleep =
                                  CameraState(
                                    SphericalTransform(
                                      azimuth = 0.0f,
                                      elevation = 1.0f,
                                      center = offsetVector,
                                      distance = movementSmoothness,
                                    ),
                                    PositionType.RELATIVE,
                                  )
                            }
                            .apply {
                              val offsetVector = Vector3(0.0f, 0.0f, 0.0f)
                              val movementSmoothness = 0.03f
                              locked =
                                  CameraState(
                                    SphericalTransform(
                                      azimuth = 0.0f,
                                      elevation = 1.0f,
                                      center = offsetVector,
                                      distance = movementSmoothness,
                                    ),
                                    PositionType.RELATIVE,
                                  )
                            }
                            .apply {
                              // Compared with portrait unlocked, this state sits further along z
                              // (-2.4), uses zero azimuth and elevation and a distance of 0.75. It
                              // also passes no PositionType.
                              val offsetVector = Vector3(-0.06f, -0.01f, -2.4f)
                              val movementSmoothness = 0.75f
                              unlocked =
                                  CameraState(
                                    SphericalTransform(
                                      azimuth = 0.0f,
                                      elevation = 0.0f,
                                      center = offsetVector,
                                      distance = movementSmoothness,
                                    ),
                                  )
                            }
                            .apply {
                              val offsetVector = Vector3(0.08f, -0.01f, 0.0f)
                              val movementSmoothness = 0.0f
                              swipe =
                                  CameraState(
                                    SphericalTransform(
                                      azimuth = -5.0f,
                                      elevation = 2.0f,
                                      center = offsetVector,
                                      distance = movementSmoothness,
                                    ),
                                    PositionType.RELATIVE,
                                  )
                            }
                            .apply {
                              // Landscape zoom has no y offset, a z offset of 0.04 and an
                              // elevation of -0.35, where portrait uses 0.0075, 0.03 and -1.
                              val offsetVector = Vector3(0.0f, 0.0f, 0.0400f)
                              val movementSmoothness = 0.0f
                              zoom =
                                  CameraState(
                                    SphericalTransform(
                                      azimuth = 0.0f,
                                      elevation = -0.35f,
                                      center = offsetVector,
                                      distance = movementSmoothness,
                                    ),
                                    PositionType.RELATIVE,
                                  )
                            }
                            .apply {
                              gyroConfig =
                                  Gyro2dController.GyroConfig(Vector2(6f, 4f), 0.08f, 0.11f, 0.0f)
                            }
                            .apply {
                              val reachedNov = DofAttributes(3.78f, 10f)
                              val notReachedNov = DofAttributes(3.78f, 0.5f)
                              val reachedPd = DofAttributes(4.75f, 10f)
                              val notReachedPd = DofAttributes(4.75f, 2f)
                              dofConfig = DepthOfFieldConfig(
maxDofPreset = reachedNov,
minDofPreset = notReachedNov,
unlockedDofPreset = reachedPd,
swipeDofPreset = notReachedPd,
)
                            }
                            .build()
                    // This is set on the camera builder itself, so it applies to both journeys
                    // rather than to one of them.
                    gyroAffectOrbitRotation = true
                  }
                  .build()
          // These flags are set directly on the flower builder, separately from the camera config
          // built above.
          dofEnabled = false
          lightsEnabled = true
          perspectiveAdjustmentEnabled = false
          usePngTexture = false
          ignoreDofTiling = true
          // Two transitions, one of the light type and one of the dark type, each given a wake
          // asset path followed by a sleep asset path. The paths spell out the persian_buttercup
          // folder instead of using WALLPAPER_NAME, so renaming the wallpaper does not move them.
          lightSuiteConfig =
              LightSuiteConfig(arrayOf(
                          LightSuiteTransition(
                            LightSuiteTransition.Type.WAKE_SLEEP_LIGHT,
                            "persian_buttercup/lightsuite/persian-buttercup-light-wake.transition_pb",
                            "persian_buttercup/lightsuite/persian-buttercup-light-sleep.transition_pb",
                          ),
                          LightSuiteTransition(
                            LightSuiteTransition.Type.WAKE_SLEEP_DARK,
                            "persian_buttercup/lightsuite/persian-buttercup-dark-wake.transition_pb",
                            "persian_buttercup/lightsuite/persian-buttercup-dark-sleep.transition_pb",
                          ),
                      ))
          basePath = WALLPAPER_NAME
          // Evaluates to "persian_buttercup.bin".
          binFile = "$WALLPAPER_NAME.bin"
        }
        .build()
  }
}
