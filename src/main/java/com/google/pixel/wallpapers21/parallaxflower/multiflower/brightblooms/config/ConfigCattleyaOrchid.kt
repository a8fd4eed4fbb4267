/*
 * Builds the complete FlowerConfig for the cattleya orchid wallpaper by filling a
 * FlowerConfig.Builder inside apply and calling build once at the end. It sets wallpaper colors,
 * background clear colors and durations, animation settings, per-orientation camera journeys,
 * light suite transitions and asset paths. The portrait and landscape journey builders are filled
 * first and built only when CameraConfig is assembled, so both must be complete before that step.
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
 * Singleton with no fields, so getConfig keeps no state between calls.
 */
object ConfigCattleyaOrchid {
  /**
   * JvmStatic lets Java callers use ConfigCattleyaOrchid.getConfig() instead of going through
   * INSTANCE.
   */
  @JvmStatic
  fun getConfig(): FlowerConfig {
    return FlowerConfig.Builder().apply {
      // Color.valueOf takes red, green, blue and alpha as floats in 0 to 1, so these three colors
      // are already normalized.
      wallpaperColors = WallpaperUtils.getWallpaperColors(
          Color.valueOf(0.89f, 0.71f, 0.62f, 1f),
          Color.valueOf(0.72f, 0.08f, 0.36f, 1f),
          Color.valueOf(0.88f, 0.62f, 0.14f, 1f)
        )
      // Clear colors are written as 8-bit channels over 255f, e.g. 188 / 255f ≈ 0.737. Locked and
      // unlocked share the same light and dark pair, and both sleep colors are opaque black.
      backgroundAnimationConfig = BackgroundAnimationConfig(
sleepWakeDuration = 1500L,
wakeSleepDuration = 1750L,
lockUnlockDuration = 1500L,
unlockLockDuration = 1000L,
darkLightDuration = 800L,
sleepClearColor = Color.valueOf(0f, 0f, 0f, 1f),
sleepClearColorDark = Color.valueOf(0f, 0f, 0f, 1f),
lockedClearColor = Color.valueOf(188 / 255f, 108 / 255f, 92 / 255f, 1f),
lockedClearColorDark = Color.valueOf(163 / 255f, 60 / 255f, 46 / 255f, 1f),
unlockedClearColor = Color.valueOf(188 / 255f, 108 / 255f, 92 / 255f, 1f),
unlockedClearColorDark = Color.valueOf(163 / 255f, 60 / 255f, 46 / 255f, 1f),
)

      // Arguments are positional, so their order must match the AnimationConfig constructor
      // exactly.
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
      // Only fills the builder here; build() is called later when CameraConfig is assembled.
      val portraitJourneyConfig = CameraJourneyStatesConfig.Builder().apply {
        gyroConfig = Gyro2dController.GyroConfig(Vector2(0.0325f, 0.0325f), 0.005f, 0.09f, 0f)
        // Sleep, locked and zoom use RELATIVE positioning with distance 0, so among them only
        // center z changes: 0.28, 0.18 and 0.30.
        sleep = CameraState(
          SphericalTransform(elevation = -0.015f, distance = 0f, center = Vector3(0f, 0f, 0.28f)),
          PositionType.RELATIVE,
        )
        locked = CameraState(
          SphericalTransform(elevation = 0f, distance = 0f, center = Vector3(0f, 0f, 0.18f)),
          PositionType.RELATIVE,
        )
        unlocked = CameraState(
          SphericalTransform(
            azimuth = 0f,
            elevation = 0f,
            distance = 0.43f,
            center = Vector3(0f, 0.05f, -1.64f),
          ),
        )
        // Differs from unlocked only in center x (0.62 instead of 0), so moving from unlocked to
        // swipe shifts the center sideways by 0.62.
        swipe = CameraState(
          SphericalTransform(
            azimuth = 0f,
            elevation = 0f,
            distance = 0.43f,
            center = Vector3(0.62f, 0.05f, -1.64f),
          ),
        )
        zoom = CameraState(
          SphericalTransform(
            azimuth = 0f,
            elevation = 0f,
            distance = 0f,
            center = Vector3(0f, 0f, 0.30f),
          ),
          PositionType.RELATIVE,
        )
        // Every preset shares 4.26 as its first value; only the second changes, from 0.3 (min) to
        // 2 (max) and 10 for unlocked and swipe.
        dofConfig = DepthOfFieldConfig(
          defaultDofIndex = .5f,
          maxDofPreset = DofAttributes(4.26f, 2f),
          minDofPreset = DofAttributes(4.26f, 0.3f),
          unlockedDofPreset = DofAttributes(4.26f, 10f),
          swipeDofPreset = DofAttributes(4.26f, 10f),
        )
      }
      val landscapeJourneyConfig = CameraJourneyStatesConfig.Builder().apply {
        // Uses the single-argument Vector2 constructor, unlike portrait's two explicit equal
        // components.
        gyroConfig = Gyro2dController.GyroConfig(Vector2(0.4f), 0.005f, 0.09f, 0f)
        sleep = CameraState(
          SphericalTransform(elevation = 0f, distance = 0f, center = Vector3(0f, 0f, 0.30f)),
          PositionType.RELATIVE,
        )
        // Same z as portrait locked (0.18), but center y is offset by -0.4.
        locked = CameraState(
          SphericalTransform(elevation = 0f, distance = 0f, center = Vector3(-0f, -0.4f, 0.18f)),
          PositionType.RELATIVE,
        )
        // Distance is 5 here against 0.43 in portrait, and the center keeps the -0.4 y offset used
        // by the landscape locked state.
        unlocked = CameraState(
          SphericalTransform(
            azimuth = 0f,
            elevation = 0f,
            distance = 5f,
            center = Vector3(-0.5f, -0.4f, -1.4f),
          ),
        )
        // Elevation is omitted, so SphericalTransform's default applies. Center x moves from -0.5
        // in unlocked to 2, an offset of 2.5.
        swipe = CameraState(
          SphericalTransform(azimuth = 0f, distance = 5f, center = Vector3(2f, -0.4f, -1.4f)),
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
        // Same shape as portrait, but the max and min second values widen to 5 and 0.08.
        dofConfig = DepthOfFieldConfig(
          defaultDofIndex = .5f,
          maxDofPreset = DofAttributes(4.26f, 5f),
          minDofPreset = DofAttributes(4.26f, 0.08f),
          unlockedDofPreset = DofAttributes(4.26f, 10f),
          swipeDofPreset = DofAttributes(4.26f, 10f),
        )
      }
      cameraConfig = CameraConfig.Builder()
          .apply {
            intrinsic = CameraIntrinsicAttributes(0.01, 100.0, 60f)
            // Both journey builders are built here, after their apply blocks have set every state.
            portrait = portraitJourneyConfig.build()
            landscape = landscapeJourneyConfig.build()
          }
          .build()

      // Holds one light and one dark transition, each listing its wake asset and then its sleep
      // asset.
      lightSuiteConfig = LightSuiteConfig(arrayOf(
            LightSuiteTransition(
              LightSuiteTransition.Type.WAKE_SLEEP_LIGHT,
              "bright_blooms/cattleya_orchid/lightsuite/cattleya-orchid-light-wake.transition_pb",
              "bright_blooms/cattleya_orchid/lightsuite/cattleya-orchid-light-sleep.transition_pb",
            ),
            LightSuiteTransition(
              LightSuiteTransition.Type.WAKE_SLEEP_DARK,
              "bright_blooms/cattleya_orchid/lightsuite/cattleya-orchid-dark-wake.transition_pb",
              "bright_blooms/cattleya_orchid/lightsuite/cattleya-orchid-dark-sleep.transition_pb",
            ),
          ))
      // Same folder that prefixes every light suite asset path above.
      basePath = "bright_blooms/cattleya_orchid"
      binFile = "cattleya_orchid.bin"
    }
      .build()
  }
}
