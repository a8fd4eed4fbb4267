/*
 * Builds the Moth Orchids wallpaper settings by filling one FlowerConfig.Builder through a series
 * of apply blocks: reported wallpaper colors, background clear colors and durations, animation
 * settings, the camera setup, light suite transitions and asset paths. The camera setup is nested:
 * separate portrait and landscape journey builders are filled and built, stored on a CameraConfig
 * builder, and that is built and stored on the main builder. Each nested builder is built only
 * after its own fields are set. Every call to getConfig creates new builders, so each call returns
 * a freshly built FlowerConfig.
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

/** Config Params of blooming botanicals - Moth Orchids. */
internal object ConfigMothOrchids {

  /**
   * Gets the FlowerConfig object for Moth Orchids.
   */
  @JvmStatic
  fun getConfig(): FlowerConfig {
    // Each setting below is assigned inside its own apply block on this builder, and anything not
    // assigned keeps the builder's default.
    val builder = FlowerConfig.Builder()

    // Colors the wallpaper reports to the system.
    builder.apply { wallpaperColors = WallpaperUtils.getWallpaperColors(
        Color.valueOf(0.76f, 0.78f, 0.73f, 1.0f),
        Color.valueOf(0.45f, 0.45f, 0.64f, 1.0f),
        Color.valueOf(0.72f, 0.61f, 0.32f, 1.0f),
        true,
      ) }

    // Background animation.
    builder.apply { backgroundAnimationConfig = BackgroundAnimationConfig(
sleepWakeDuration = 1500L,
wakeSleepDuration = 1500L,
lockUnlockDuration = 1500L,
unlockLockDuration = 1000L,
darkLightDuration = 800L,
sleepClearColor = Color.valueOf(0f, 0f, 0f, 1f),
sleepClearColorDark = Color.valueOf(0f, 0f, 0f, 1f),
lockedClearColor = Color.valueOf(0.8392157f, 0.827451f, 0.84313726f, 1f),
lockedClearColorDark = Color.valueOf(0.7019608f, 0.64705884f, 0.7176471f, 1f),
unlockedClearColor = Color.valueOf(0.8392157f, 0.827451f, 0.84313726f, 1f),
unlockedClearColorDark = Color.valueOf(0.7019608f, 0.64705884f, 0.7176471f, 1f),
) }

    // Define the animations.
    builder.apply { animationConfig = AnimationConfig(
      1600,
      PathInterpolator(0.25f, 1f, 0.5f, 1f),
      600,
      DecelerateInterpolator(),
      600,
      DecelerateInterpolator(),
      10f,
      true,
      7.0f,
    ) }

    // Define camera configuration.
    val cameraConfigBuilder = CameraConfig.Builder()
    // The intrinsic attributes are set once on the camera builder, not on the portrait or
    // landscape journey builders.
    cameraConfigBuilder.apply { intrinsic = CameraIntrinsicAttributes(0.01, 100.0, 60.0f) }

    // Portrait camera journey states.
    val portraitBuilder = CameraJourneyStatesConfig.Builder()
    // Sleep, locked and zoom pass PositionType.RELATIVE, while unlocked and swipe pass none and so
    // take CameraState's default position type.
    portraitBuilder.apply { sleep = CameraState(SphericalTransform(0f, 0f, 0f, Vector3(0f, 0f, 0.3f), /*twist=*/
          0f), PositionType.RELATIVE) }
    portraitBuilder.apply { locked = CameraState(SphericalTransform(0f, 0f, 0f, Vector3(0f, 0f, 0.18f), /*twist=*/
          0f), PositionType.RELATIVE) }
    // Unlocked and swipe share z of -2.4 and twist of 0.43 and differ only in x, from -0.15 to
    // 0.45, a shift of 0.6.
    portraitBuilder.apply { unlocked = CameraState(SphericalTransform(0f, 0f, 0f, Vector3(-0.15f, 0f, -2.4f), /*twist=*/
          0.43f)) }

    portraitBuilder.apply { swipe = CameraState(SphericalTransform(0f, 0f, 0f, Vector3(0.45f, 0f, -2.4f), /*twist=*/
          0.43f)) }

    // In portrait, zoom uses the same transform as sleep, a relative z of 0.3 with no twist.
    portraitBuilder.apply { zoom = CameraState(SphericalTransform(0f, 0f, 0f, Vector3(0f, 0f, 0.3f), /*twist=*/
          0f), PositionType.RELATIVE) }

    // The Vector2 here is built from two equal components of 0.0325, whereas the landscape gyro
    // config uses the one-argument Vector2 form.
    portraitBuilder.apply { gyroConfig = Gyro2dController.GyroConfig(
      Vector2(0.0325f, 0.0325f),
      0.005f,
      0.09f,
      0f,
    ) }
    // All four DofAttributes share a first value of 5.25, and only their second values differ:
    // 5.45, 0.55, 10 and 10.
    portraitBuilder.apply { dofConfig = DepthOfFieldConfig(
      0f,
      0.5f,
      DofAttributes(5.25f, 5.45f),
      DofAttributes(5.25f, 0.55f),
      DofAttributes(5.25f, 10f),
      DofAttributes(5.25f, 10f),
    ) }

    // The portrait journey is built only after all six of its fields are assigned.
    cameraConfigBuilder.apply { portrait = portraitBuilder.build() }

    // Landscape camera journey states.
    val landscapeBuilder = CameraJourneyStatesConfig.Builder()
    landscapeBuilder.apply { sleep = CameraState(SphericalTransform(0f, 0f, 0f, Vector3(0f, 0f, 0.3f), /*twist=*/
          0f), PositionType.RELATIVE) }
    // Landscape locked adds a y of -0.4, which unlocked and swipe also carry; -0f compares equal
    // to 0f.
    landscapeBuilder.apply { locked = CameraState(SphericalTransform(0f, 0f, 0f, Vector3(-0f, -0.4f, 0.18f), /*twist=*/
          0f), PositionType.RELATIVE) }
    // The landscape x range runs from -0.7 in unlocked to 1.7 in swipe, a span of 2.4 against
    // portrait's 0.6, with twist 4.7 in place of 0.43.
    landscapeBuilder.apply { unlocked = CameraState(SphericalTransform(0f, 0f, 0f, Vector3(-0.7f, -0.4f, -2.4f), /*twist=*/
          4.7f)) }
    landscapeBuilder.apply { swipe = CameraState(SphericalTransform(0f, 0f, 0f, Vector3(1.7f, -0.4f, -2.4f), /*twist=*/
          4.7f)) }
    // Unlike portrait, landscape zoom uses a relative z of 0.55 rather than sleep's 0.3.
    landscapeBuilder.apply { zoom = CameraState(SphericalTransform(0f, 0f, 0f, Vector3(0f, 0f, 0.55f), /*twist=*/
          0f), PositionType.RELATIVE) }
    landscapeBuilder.apply { gyroConfig = Gyro2dController.GyroConfig(
      Vector2(0.4f),
      0.005f,
      0.09f,
      0f,
    ) }
    // Landscape keeps the same 5.25 first values, with smaller second values than portrait in the
    // first two entries: 5 and 0.08.
    landscapeBuilder.apply { dofConfig = DepthOfFieldConfig(
      0f,
      0.5f,
      DofAttributes(5.25f, 5f),
      DofAttributes(5.25f, 0.08f),
      DofAttributes(5.25f, 10f),
      DofAttributes(5.25f, 10f),
    ) }
    cameraConfigBuilder.apply { landscape = landscapeBuilder.build() }

    // The camera config is built only after both the portrait and landscape journeys have been
    // stored on its builder.
    builder.apply { cameraConfig = cameraConfigBuilder.build() }

    // Define LightSuite transition to be used.
    builder.apply { lightSuiteConfig = LightSuiteConfig(arrayOf(
          LightSuiteTransition(
            LightSuiteTransition.Type.WAKE_SLEEP_LIGHT,
            "blooming_botanicals/moth_orchids/lightsuite/moth-orchids-light-wake.transition_pb",
            "blooming_botanicals/moth_orchids/lightsuite/moth-orchids-light-sleep.transition_pb",
          ),
          LightSuiteTransition(
            LightSuiteTransition.Type.WAKE_SLEEP_DARK,
            "blooming_botanicals/moth_orchids/lightsuite/moth-orchids-dark-wake.transition_pb",
            "blooming_botanicals/moth_orchids/lightsuite/moth-orchids-dark-sleep.transition_pb",
          ),
        )) }

    // Define file paths.
    builder.apply { basePath = "blooming_botanicals/moth_orchids" }
    // The light suite transition paths above spell out the same folder as basePath in full instead
    // of being given relative to it.
    builder.apply { binFile = "moth_orchids.bin" }

    // The built FlowerConfig reflects every assignment made above.
    return builder.build()
  }
}
