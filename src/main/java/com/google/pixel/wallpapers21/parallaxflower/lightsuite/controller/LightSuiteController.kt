package com.google.pixel.wallpapers21.parallaxflower.lightsuite.controller

import android.content.Context

import com.google.android.filament.MaterialInstance
import com.google.android.libraries.graphics.lightsuite.FilamentUnlitMaterialLightBindings
import com.google.android.libraries.graphics.lightsuite.LightingProvider
import com.google.android.libraries.graphics.lightsuite.controllers.BuildTypeDefaultLightingProvider
import com.google.android.libraries.graphics.lightsuite.controllers.TransitionPlaybackController
import com.google.android.libraries.graphics.lightsuite.controllers.WakeSleepTransitionController
import com.google.android.libraries.graphics.lightsuite.protos.Light
import com.google.android.libraries.graphics.lightsuite.protos.LightStage
import com.google.android.libraries.graphics.lightsuite.protos.LightType
import com.google.android.libraries.graphics.lightsuite.protos.Vec3
import com.google.android.torus.core.extensions.isDarkMode
import com.google.android.torus.utils.extensions.readAsset
import com.google.pixel.wallpapers21.parallaxflower.lightsuite.LightSuiteTransition
import com.google.pixel.wallpapers21.parallaxflower.lightsuite.config.LightSuiteConfig

import java.io.ByteArrayInputStream

/**
 * Holds four transition controllers, one per theme and kind, all playing on one shared playback.
 */
class LightSuiteController(
  context: Context,
  config: LightSuiteConfig,
  /** Initial state of the lock/unlock transition. */
  isLock: Boolean = false,
) {

  private val playback = TransitionPlaybackController()

  private val lightingProvider: LightingProvider =
    BuildTypeDefaultLightingProvider.getLightingProviderForCurrentBuildType(
      context,
      playback,
      ENABLE_LIGHT_BRIDGE_SERVER_IN_DEBUG_BUILDS,
    )

  private val lightBindings = FilamentUnlitMaterialLightBindings()
  private var isLock = isLock
  private var isSleep = false
  /**
   * Starts from the system theme; each handler then overwrites it with its argument, which
   * defaults to light.
   */
  private var isDark =
    context.resources.configuration.isDarkMode

  private var lockUnlockDark: WakeSleepTransitionController? = null
  private var lockUnlock: WakeSleepTransitionController? = null
  private var wakeSleepDark: WakeSleepTransitionController? = null
  private var wakeSleep: WakeSleepTransitionController? = null


  /**
   * True while any of the four transitions plays, since they share one playback.
   */
  val isRunning: Boolean
    get() = playback.isTransitionPlaying

  /**
   * Subscribe a material to the LightSuite engine.
   *
   * @param material material to subscribe.
   */
  fun subscribeMaterial(material: MaterialInstance) {
    lightBindings.subscribe(material)
  }

  /**
   * Unsubscribe a material to the LightSuite engine.
   *
   * @param material material to unsubscribe.
   */
  fun unsubscribeMaterial(material: MaterialInstance) {
    lightBindings.unsubscribe(material)
  }

  fun update() {
    val latestLights = lightingProvider.currentLighting
    lightBindings.setLights(latestLights)
  }

  /** Call this whenever the wallpaper undergoes onPause. */
  fun onPause() {
    lightingProvider.stop()
  }

  /** Call this whenever the wallpaper undergoes onResume. */
  fun onResume() {
    try {
      // A start failure is logged rather than thrown, so resume carries on.
      lightingProvider.start()
    } catch (e: RuntimeException) {
      e.printStackTrace()
    }
  }

  /**
   * Notify the wallpaper of onSleep.
   *
   * @param blockAnimations disables playing the transition.
   * @param isDark the theme of the wallpaper.
   */
  fun onSleep(isDark: Boolean = false, blockAnimations: Boolean = false) {
    isLock = true // Sleep also triggers lock.
    isSleep = true
    this.isDark = isDark
    // Read after isDark is set, so the controller for the new theme receives the event.
    val wakeSleep = currentWakeSleepController
    wakeSleep?.onSleep()
    if (blockAnimations) {
      wakeSleep?.onRestart(false)
    }
  }

  /**
   * Notify the wallpaper of onWake.
   *
   * @param blockAnimations disables playing the transition.
   * @param isDark the theme of the wallpaper.
   */
  fun onWake(isDark: Boolean = false, blockAnimations: Boolean = false) {
    // Waking lands on the lock screen, so the lock state stays set.
    isLock = true
    isSleep = false
    this.isDark = isDark
    val wakeSleep = currentWakeSleepController
    wakeSleep?.onWake()
    if (blockAnimations) {
      wakeSleep?.onRestart(true)
    }
  }

  /**
   * Notify the wallpaper of onLock.
   *
   * @param isDark the theme of the wallpaper.
   * @param blockAnimations disables playing the transition.
   */
  fun onLock(isDark: Boolean = false, blockAnimations: Boolean = false) {
    isLock = true
    isSleep = false
    this.isDark = isDark
    val lockUnlock = currentLockUnlockController
    // Lock reuses the wake/sleep API: onSleep drives locking, onWake unlocking.
    lockUnlock?.onSleep()
    if (blockAnimations) {
      lockUnlock?.onRestart(false)
    }
  }

  /**
   * Notify the wallpaper of onUnlock.
   *
   * @param isDark the theme of the wallpaper.
   * @param blockAnimations disables playing the transition.
   */
  fun onUnlock(isDark: Boolean = false, blockAnimations: Boolean = false) {
    isLock = false
    isSleep = false
    this.isDark = isDark
    val lockUnlock = currentLockUnlockController
    lockUnlock?.onWake()
    if (blockAnimations) {
      lockUnlock?.onRestart(true)
    }
  }

  /**
   * Notify the wallpaper of wallpaper theme change.
   *
   * @param isDark the theme of the wallpaper.
   * @param blockAnimations disables playing the transition.
   */
  fun onDark(isDark: Boolean = false, blockAnimations: Boolean = false) {
    this.isDark = isDark
    val lockUnlock = currentLockUnlockController
    val wakeSleep = currentWakeSleepController
    // Re-applies the stored lock and sleep states to the new theme's controllers; the other
    // theme's are left untouched.
    if (isLock) lockUnlock?.onSleep() else lockUnlock?.onWake()
    if (isSleep) wakeSleep?.onSleep() else wakeSleep?.onWake()
    if (blockAnimations) {
      lockUnlock?.onRestart(!isLock)
      wakeSleep?.onRestart(!isSleep)
    }
  }

  /**
   * Null when the config has no entry of that type; callers use safe calls, so such events do
   * nothing.
   */
  private val currentLockUnlockController
    get() = if (isDark) lockUnlockDark else lockUnlock

  private val currentWakeSleepController
    get() = if (isDark) wakeSleepDark else wakeSleep

  init {
    // One builder is reused, so each build takes the streams set in its own iteration plus the
    // shared fallback stage.
    val wakeSleepTransitionBuilder = WakeSleepTransitionController.Builder()
    val color = Vec3.newBuilder().setX(1f).setY(1f).setZ(1f)
    // White ambient light at 120,000 intensity, shared by every controller as its fallback stage.
    val light = Light.newBuilder().setEnabled(true).setCastLight(true)
        .setType(LightType.AMBIENT).setColor(color).setIntensity(120_000f).build()
    val fallbackStage = LightStage.newBuilder().addLights(light).build()
    wakeSleepTransitionBuilder.setFallbackStage(fallbackStage)

    // A repeated type replaces the earlier controller; an empty array leaves all four null.
    for (transition in config.transitions) {
      wakeSleepTransitionBuilder.setWakeTransition(
        ByteArrayInputStream(
          context.assets.readAsset(transition.transitionWakePath)!!.array(),
        ),
      )
      wakeSleepTransitionBuilder.setSleepTransition(
        ByteArrayInputStream(
          context.assets.readAsset(transition.transitionSleepPath)!!.array(),
        ),
      )
      when (transition.type) {
        LightSuiteTransition.Type.LOCK_UNLOCK_DARK -> {
          lockUnlockDark = wakeSleepTransitionBuilder.build(playback)
        }
        LightSuiteTransition.Type.LOCK_UNLOCK_LIGHT -> {
          lockUnlock = wakeSleepTransitionBuilder.build(playback)
        }
        LightSuiteTransition.Type.WAKE_SLEEP_DARK -> {
          wakeSleepDark = wakeSleepTransitionBuilder.build(playback)
        }
        LightSuiteTransition.Type.WAKE_SLEEP_LIGHT -> {
          wakeSleep = wakeSleepTransitionBuilder.build(playback)
        }
      }
    }

    // Only the controllers for the starting theme are restarted into the initial lock and sleep
    // state.
    currentLockUnlockController?.onRestart(!this.isLock)
    currentWakeSleepController?.onRestart(!this.isSleep)
  }

  companion object {
    /** Whether the LightBridge server is enabled in debug builds. */
    const val ENABLE_LIGHT_BRIDGE_SERVER_IN_DEBUG_BUILDS = false
  }
}
