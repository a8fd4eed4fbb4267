/*
 * Builds the complete FlowerConfig for the pincushion protea wallpaper inside one
 * FlowerConfig.build block. It sets the wallpaper colors, the background transition timings and
 * clear colors, the animation settings, and the camera journey states for portrait and landscape.
 * It also sets the light-suite transition asset paths, the asset base path and the binary file.
 * Nothing is cached: every call to getConfig runs the builder again and returns a new
 * FlowerConfig.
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

object ConfigPincushionProtea {
  @JvmStatic
  fun getConfig(): FlowerConfig = FlowerConfig.build {
    // Each Color.valueOf here takes RGB floats in the 0 to 1 range, so alpha is left at its
    // default.
    wallpaperColors = WallpaperUtils.getWallpaperColors(Color.valueOf(0.94f, 0.77f, 0.39f),
        Color.valueOf(0.95f, 0.74f, 0.57f), Color.valueOf(0.7f, 0.51f, 0.2f))
    // Both sleep colors are opaque black. Within each theme, locked and unlocked use the same
    // color (light 0.933/0.804/0.604, dark 0.937/0.725/0.404), so any blend between those two
    // states yields that same color.
    backgroundAnimationConfig = BackgroundAnimationConfig(
sleepWakeDuration = 1500,
wakeSleepDuration = 1750,
lockUnlockDuration = 1500,
unlockLockDuration = 1500,
darkLightDuration = 800,
sleepClearColor = Color.valueOf(0f, 0f, 0f, 1f),
sleepClearColorDark = Color.valueOf(0f, 0f, 0f, 1f),
lockedClearColor = Color.valueOf(0.93333334f, 0.8039216f, 0.6039216f, 1.0f),
lockedClearColorDark = Color.valueOf(0.9372549f, 0.7254902f, 0.40392157f, 1.0f),
unlockedClearColor = Color.valueOf(0.93333334f, 0.8039216f, 0.6039216f, 1.0f),
unlockedClearColorDark = Color.valueOf(0.9372549f, 0.7254902f, 0.40392157f, 1.0f),
)
    // These arguments are positional, so their order must match AnimationConfig's constructor.
    // Swapping 10f and 7f would still compile but would silently change the behaviour.
    animationConfig = AnimationConfig(
      1600,
      PathInterpolator(0.25f, 1f, 0.5f, 1f),
      600,
      DecelerateInterpolator(),
      600,
      DecelerateInterpolator(),
      10f,
      true,
      7f,
    )
    cameraConfig = CameraConfig.build {
      // These are positional intrinsics: two Doubles followed by a Float.
      intrinsic = CameraIntrinsicAttributes(0.01, 100.0, 60f)
      portrait = CameraJourneyStatesConfig.build {
        // Sleep, locked and zoom pass PositionType.RELATIVE with distance 0, so they are placed by
        // their center alone. Unlocked and swipe omit the type and take CameraState's default.
        sleep =
          CameraState(
            SphericalTransform(azimuth = 0f, distance = 0f, center = Vector3(0f, 0.05f, 0.21f)),
            PositionType.RELATIVE,
          )
        locked = CameraState(
          SphericalTransform(azimuth = 0f, distance = 0f, center = Vector3(0f, 0f, 0.16f)),
          PositionType.RELATIVE,
        )
        unlocked = CameraState(SphericalTransform(azimuth = 0f, elevation = 0f, distance = 0.58f, center = Vector3(-0.05f, 0.025f,
            -1.65f)))
        // Swipe differs from unlocked only in center x, which moves from -0.05 to 0.5, a shift of
        // 0.55.
        swipe = CameraState(
          SphericalTransform(
            azimuth = 0f,
            elevation = 0f,
            distance = 0.58f,
            center = Vector3(0.5f, 0.025f, -1.65f),
          ),
        )
        zoom =
          CameraState(
            SphericalTransform(
              azimuth = 0f,
              elevation = 0f,
              distance = 0f,
              center = Vector3(0f, 0f, 0.2f),
            ),
            PositionType.RELATIVE,
          )
        // This passes the same 0.0325 explicitly on both axes, whereas landscape uses the
        // single-value Vector2(0.4f).
        gyroConfig = Gyro2dController.GyroConfig(Vector2(0.0325f, 0.0325f), 0.005f, 0.09f, 0f)
        // All four DofAttributes share 4.45 as their first value and differ only in the second
        // (2.8, 0.2, 10, 10).
        dofConfig = DepthOfFieldConfig(
          0f,
          0.5f,
          DofAttributes(4.45f, 2.8f),
          DofAttributes(4.45f, 0.2f),
          DofAttributes(4.45f, 10f),
          DofAttributes(4.45f, 10f),
        )
      }
      landscape = CameraJourneyStatesConfig.build {
        sleep =
          CameraState(
            SphericalTransform(azimuth = 0f, distance = 0f, center = Vector3(0f, 0f, 0.3f)),
            PositionType.RELATIVE,
          )
        // This is the only state in the file with a nonzero azimuth; every other state sets
        // azimuth to 0.
        locked = CameraState(SphericalTransform(azimuth = 1.4323945f, distance = 0f, center = Vector3(
            0f, 0f,
            0.15f)), PositionType.RELATIVE)
        unlocked = CameraState(SphericalTransform(azimuth = 0f, elevation = 0f, distance = 3.25f, center = Vector3(-0.9f, -0.25f,
            -0.15f)))
        // Unlike landscape unlocked, this state omits elevation and so uses SphericalTransform's
        // default. Its center x moves from -0.9 to 2.8, a shift of 3.7.
        swipe = CameraState(
          SphericalTransform(azimuth = 0f, distance = 3.25f, center = Vector3(2.8f, -0.25f, -0.15f)),
        )
        zoom =
          CameraState(
            SphericalTransform(
              azimuth = 0f,
              elevation = 0f,
              distance = 0f,
              center = Vector3(0f, 0f, 0.55f),
            ),
            PositionType.RELATIVE,
          )
        // Landscape DOF below keeps the same pattern as portrait, with 4.75 in every entry and
        // second values of 5, 0.08, 10 and 10.
        gyroConfig = Gyro2dController.GyroConfig(Vector2(0.4f), 0.005f, 0.09f, 0f)
        dofConfig = DepthOfFieldConfig(
          0f,
          0.5f,
          DofAttributes(4.75f, 5f),
          DofAttributes(4.75f, 0.08f),
          DofAttributes(4.75f, 10f),
          DofAttributes(4.75f, 10f),
        )
      }
    }
    // These asset paths are compile-time string concatenations that start with the same directory
    // that basePath sets below.
    val pincushionProteaLightWakeTransitionPath =
        "blooming_botanicals/pincushion_protea/lightsuite/pincushion-protea-light-wake" +
            ".transition_pb"
    val pincushionProteaLightSleepTransitionPath =
        "blooming_botanicals/pincushion_protea/lightsuite/pincushion-protea-light-sleep" +
            ".transition_pb"
    val pincushionProteaDarkWakeTransitionPath =
        "blooming_botanicals/pincushion_protea/lightsuite/pincushion-protea-dark-wake" +
            ".transition_pb"
    val pincushionProteaDarkSleepTransitionPath =
        "blooming_botanicals/pincushion_protea/lightsuite/pincushion-protea-dark-sleep" +
            ".transition_pb"
    // Each LightSuiteTransition pairs a theme type with its wake path first and its sleep path
    // second. Swapping the two would play the wake transition when going to sleep.
    lightSuiteConfig = LightSuiteConfig(
      arrayOf(
        LightSuiteTransition(
          LightSuiteTransition.Type.WAKE_SLEEP_LIGHT,
          pincushionProteaLightWakeTransitionPath,
          pincushionProteaLightSleepTransitionPath,
        ),
        LightSuiteTransition(
          LightSuiteTransition.Type.WAKE_SLEEP_DARK,
          pincushionProteaDarkWakeTransitionPath,
          pincushionProteaDarkSleepTransitionPath,
        ),
      ),
    )
    // basePath must stay in step with the prefix of the light-suite paths above, because both
    // point into the same asset folder.
    basePath = "blooming_botanicals/pincushion_protea"
    binFile = "pincushion_protea.bin"
  }
}
