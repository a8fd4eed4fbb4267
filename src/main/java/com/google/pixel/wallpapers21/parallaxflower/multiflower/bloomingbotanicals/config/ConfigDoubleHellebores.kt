/*
 * Builds the display settings for the double hellebores flower asset as a single FlowerConfig. The
 * settings cover wallpaper colours, background clear colours and transition durations, animation
 * timing, camera states with gyro and depth-of-field settings, light-suite transition files, and
 * asset locations. The values are filled in inside FlowerConfig.build's block, with the camera
 * settings nested in CameraConfig.build and CameraJourneyStatesConfig.build. Portrait and
 * landscape each set the same five camera states (sleep, locked, unlocked, swipe and zoom), plus a
 * gyro config and a depth-of-field config.
 */
package com.google.pixel.wallpapers21.parallaxflower.multiflower.bloomingbotanicals.config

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

/** A flower configuration for the double hellebores asset. */
object ConfigDoubleHellebores {
  /**
   * JvmStatic lets Java callers write ConfigDoubleHellebores.getConfig() directly instead of going
   * through the object's INSTANCE field.
   */
  @JvmStatic
  fun getConfig() =
    FlowerConfig.build {
      // Color.valueOf takes float channels in the 0 to 1 range, so 0.5f is half intensity rather
      // than an 8-bit value.
      wallpaperColors =
        WallpaperUtils.getWallpaperColors(
          Color.valueOf(0.5f, 0.31f, 0.34f, 1.0f),
          Color.valueOf(0.27f, 0.23f, 0.25f, 1.0f),
          Color.valueOf(0.85f, 0.7f, 0.48f, 1.0f),
        )
      // Dividing by 255f turns 8-bit channel values into the floats Color.valueOf expects, for
      // example 34 / 255f ≈ 0.133. Locked and unlocked use identical colours, (34, 31, 34) in
      // light and (25, 21, 25) in dark. Sleep is opaque black in both themes.
      backgroundAnimationConfig =
        BackgroundAnimationConfig(
sleepWakeDuration = 1500,
wakeSleepDuration = 1750,
lockUnlockDuration = 1500,
unlockLockDuration = 1000,
darkLightDuration = 800,
sleepClearColor = Color.valueOf(0f, 0f, 0f, 1f),
sleepClearColorDark = Color.valueOf(0f, 0f, 0f, 1f),
lockedClearColor = Color.valueOf(34 / 255f, 31 / 255f, 34 / 255f, 1f),
lockedClearColorDark = Color.valueOf(25 / 255f, 21 / 255f, 25 / 255f, 1f),
unlockedClearColor = Color.valueOf(34 / 255f, 31 / 255f, 34 / 255f, 1f),
unlockedClearColorDark = Color.valueOf(25 / 255f, 21 / 255f, 25 / 255f, 1f),
)
      // The arguments are positional, so their meaning follows AnimationConfig's parameter order.
      // PathInterpolator(0.25, 1, 0.5, 1) is a cubic Bézier from (0,0) to (1,1) that climbs
      // steeply and then eases out. DecelerateInterpolator with its default factor follows 1 - (1
      // - t)².
      animationConfig =
        AnimationConfig(
          1600,
          PathInterpolator(0.25f, 1f, 0.5f, 1f),
          600,
          DecelerateInterpolator(),
          600,
          DecelerateInterpolator(),
          10.0f,
          true,
          7.0f,
        )
      cameraConfig =
        CameraConfig.build {
          intrinsic = CameraIntrinsicAttributes(0.01, 100.0, 60.0f)
          portrait =
            CameraJourneyStatesConfig.build {
              // Sleep, locked and zoom give distance 0 and PositionType.RELATIVE. Unlocked and
              // swipe leave out the position type, so they take CameraState's default for that
              // parameter. The portrait center z moves from 0.3 in sleep to 0.13 in locked.
              sleep =
                CameraState(
                  SphericalTransform(
                    elevation = 0.0f,
                    distance = 0.0f,
                    center = Vector3(0.0f, 0.1f, 0.3f),
                  ),
                  PositionType.RELATIVE,
                )
              locked =
                CameraState(
                  SphericalTransform(
                    elevation = 0.0f,
                    distance = 0.0f,
                    center = Vector3(0.0f, 0.0f, 0.13f),
                  ),
                  PositionType.RELATIVE,
                )
              unlocked =
                CameraState(
                  SphericalTransform(
                    azimuth = 0.0f,
                    elevation = 0.0f,
                    distance = 0.43f,
                    center = Vector3(-0.125f, -0.05f, -1.2f),
                  ),
                )
              // Swipe matches unlocked except for center x, which goes from -0.125 to 0.4525. That
              // is a sideways span of 0.5775 with y, z and distance unchanged.
              swipe =
                CameraState(
                  SphericalTransform(
                    azimuth = 0.0f,
                    elevation = 0.0f,
                    distance = 0.43f,
                    center = Vector3(0.4525f, -0.05f, -1.2f),
                  ),
                )
              zoom =
                CameraState(
                  SphericalTransform(
                    azimuth = 0.0f,
                    elevation = 0.0f,
                    distance = 0.0f,
                    center = Vector3(0.0f, 0.05f, 0.2f),
                  ),
                  PositionType.RELATIVE,
                )
              // Portrait's first gyro argument, Vector2(0.0325f), is about a tenth of landscape's
              // Vector2(0.35f). The remaining three arguments are the same in both orientations.
              gyroConfig =
                Gyro2dController.GyroConfig(Vector2(0.0325f), 0.005f, 0.09f, 0.0f)
              // Every portrait preset shares the first value 4.355f, and only the second value
              // varies, from 0.25 in the min preset to 10.0. Unlocked and swipe carry identical
              // presets.
              dofConfig =
                DepthOfFieldConfig(
                  defaultDofIndex = 0.5f,
                  maxDofPreset = DofAttributes(4.355f, 5.0f),
                  minDofPreset = DofAttributes(4.355f, 0.25f),
                  unlockedDofPreset = DofAttributes(4.355f, 10.0f),
                  swipeDofPreset = DofAttributes(4.355f, 10.0f),
                )
            }
          landscape =
            CameraJourneyStatesConfig.build {
              sleep =
                CameraState(
                  SphericalTransform(
                    elevation = 0.0f,
                    distance = 0.0f,
                    center = Vector3(0.0f, 0.0f, 0.3f),
                  ),
                  PositionType.RELATIVE,
                )
              // Only landscape locked sets a nonzero elevation; every other state in this file
              // gives elevation as 0 or leaves it out.
              locked =
                CameraState(
                  SphericalTransform(
                    elevation = 1.4323945f,
                    distance = 0.0f,
                    center = Vector3(-0.0f, 0.00f, 0.15f),
                  ),
                  PositionType.RELATIVE,
                )
              // Landscape places the unlocked camera much farther out than portrait, at distance
              // 3.0 instead of 0.43.
              unlocked =
                CameraState(
                  SphericalTransform(
                    azimuth = 0.0f,
                    elevation = 0.0f,
                    distance = 3.0f,
                    center = Vector3(-2.0f, 0.25f, -0.15f),
                  ),
                )
              // Elevation is left out here, unlike in the other states, so it falls back to
              // SphericalTransform's default. Center x moves from -2.0 in unlocked to 0.4, a span
              // of 2.4.
              swipe =
                CameraState(
                  SphericalTransform(
                    azimuth = 0.0f,
                    distance = 3.0f,
                    center = Vector3(0.4f, 0.25f, -0.15f),
                  ),
                )
              zoom =
                CameraState(
                  SphericalTransform(
                    azimuth = 0.0f,
                    elevation = 0.0f,
                    distance = 0.0f,
                    center = Vector3(0.0f, 0.0f, 0.55f),
                  ),
                  PositionType.RELATIVE,
                )
              gyroConfig =
                Gyro2dController.GyroConfig(Vector2(0.35f), 0.005f, 0.09f, 0.0f)
              // Landscape presets share 4.75f as their first value, and the min preset drops to
              // 0.08 compared with portrait's 0.25.
              dofConfig =
                DepthOfFieldConfig(
                  defaultDofIndex = 0.5f,
                  maxDofPreset = DofAttributes(4.75f, 10.0f),
                  minDofPreset = DofAttributes(4.75f, 0.08f),
                  unlockedDofPreset = DofAttributes(4.75f, 10.0f),
                  swipeDofPreset = DofAttributes(4.75f, 10.0f),
                )
            }
        }
      // There is one transition per theme, light and dark, and each pairs a wake file with a sleep
      // file. The paths are full literals that start with the same prefix as basePath.
      lightSuiteConfig =
        LightSuiteConfig(arrayOf(
            LightSuiteTransition(
              LightSuiteTransition.Type.WAKE_SLEEP_LIGHT,
              "blooming_botanicals/double_hellebores/lightsuite/double-hellebores-light-wake.transition_pb",
              "blooming_botanicals/double_hellebores/lightsuite/double-hellebores-light-sleep.transition_pb",
            ),
            LightSuiteTransition(
              LightSuiteTransition.Type.WAKE_SLEEP_DARK,
              "blooming_botanicals/double_hellebores/lightsuite/double-hellebores-dark-wake.transition_pb",
              "blooming_botanicals/double_hellebores/lightsuite/double-hellebores-dark-sleep.transition_pb",
            ),
          ))
      // The light-suite paths above are literal strings, so changing basePath does not change
      // them. binFile holds only a bare file name.
      basePath = "blooming_botanicals/double_hellebores"
      binFile = "double_hellebores.bin"
    }
}
