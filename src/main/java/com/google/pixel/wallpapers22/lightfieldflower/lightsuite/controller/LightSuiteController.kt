/*
 * Builds up to four transition controllers from the config's asset pairs, all sharing one playback
 * controller, and picks the light or dark variant by the current dark flag. Each state call
 * (sleep, wake, lock, unlock, dark) first updates the isSleep, isLock and isDark flags and then
 * drives the controller the getters select, so the flags must be set before a getter runs.
 * Lighting reaches materials only through update(), which copies the provider's current lighting
 * into the bindings that subscribed materials are registered with. onResume starts the provider
 * and onPause stops it.
 */
package com.google.pixel.wallpapers22.lightfieldflower.lightsuite.controller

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
import com.google.pixel.wallpapers22.lightfieldflower.lightsuite.LightSuiteTransition
import com.google.pixel.wallpapers22.lightfieldflower.lightsuite.config.LightSuiteConfig

class LightSuiteController(
  context: Context,
  config: LightSuiteConfig,
  isLock: Boolean = false,
) {
  /**
   * Together with isLock and isDark, records the state the controllers were last driven toward:
   * the getters read isDark, and onDark replays isLock and isSleep.
   */
  private var isSleep = false
  private var isLock = false
  private var isDark = false

  /**
   * Shared by the lighting provider and every controller built in init, and isRunning asks only
   * this object.
   */
  private lateinit var playback: TransitionPlaybackController
  private lateinit var lightBindings: FilamentUnlitMaterialLightBindings
  private lateinit var lightingProvider: LightingProvider

  // Each will contain a configured version of its respective controller with the transition assets
  // from the config and, if available, a "light" and a "dark" version. This allows controlling
  // which transition to use when calling corresponding playback functions.
  private var wakeSleep: WakeSleepTransitionController? = null
  private var wakeSleepDark: WakeSleepTransitionController? = null
  private var lockUnlock: WakeSleepTransitionController? = null
  private var lockUnlockDark: WakeSleepTransitionController? = null

  init {
    this.isLock = isLock
    this.playback = TransitionPlaybackController()
    // Starts from the system dark mode, and each later state call overwrites it with its isDark
    // argument.
    this.isDark = context.resources.configuration.isDarkMode()

    this.lightingProvider =
      BuildTypeDefaultLightingProvider.getLightingProviderForCurrentBuildType(
        context,
        playback,
        ENABLE_LIGHT_BRIDGE_SERVER_IN_DEBUG_BUILDS
      )
    this.lightBindings = FilamentUnlitMaterialLightBindings()

    // One builder is reused for every entry, and every controller it builds gets the same fallback
    // stage, a single enabled white ambient light.
    val builder =
      WakeSleepTransitionController.Builder().setFallbackStage(
        LightStage.newBuilder()
          .addLights(
            Light.newBuilder()
              .setEnabled(true)
              .setCastLight(true)
              .setType(LightType.AMBIENT)
              .setColor(Vec3.newBuilder().setX(1f).setY(1f).setZ(1f))
              .setIntensity(120000f),
          )
          .build(),
      )

    for (transition in config.transitions) {
      // A null from readAsset throws a NullPointerException here and aborts construction. Each
      // iteration overwrites both transitions before building.
      builder.setWakeTransition(
        context.assets.readAsset(transition.transitionWakePath)!!.array().inputStream()
      )
      builder.setSleepTransition(
        context.assets.readAsset(transition.transitionSleepPath)!!.array().inputStream()
      )

      // A later entry of the same type replaces an earlier one. A type absent from the config
      // leaves its slot null, and every call that would use that slot does nothing.
      when (transition.type) {
        LightSuiteTransition.Type.WAKE_SLEEP_LIGHT -> wakeSleep = builder.build(playback)
        LightSuiteTransition.Type.WAKE_SLEEP_DARK -> wakeSleepDark = builder.build(playback)
        LightSuiteTransition.Type.LOCK_UNLOCK_LIGHT -> lockUnlock = builder.build(playback)
        LightSuiteTransition.Type.LOCK_UNLOCK_DARK -> lockUnlockDark = builder.build(playback)
        else -> {
          continue
        }
      }
    }

    // Chosen after the loop, so both controllers match the system dark flag. For example, with
    // isLock = true the lock controller is restarted with false, toward locked, and the wake/sleep
    // one with true, because isSleep starts false.
    val lockUnlockController: WakeSleepTransitionController? = getCurrentLockUnlockController()
    val wakeSleepController: WakeSleepTransitionController? = getCurrentWakeSleepController()

    // Also restart the controllers that will eventually used in the current state.
    lockUnlockController?.onRestart(!this.isLock)
    wakeSleepController?.onRestart(!this.isSleep) // True for "wake", false for "sleep".
  }

  fun isRunning(): Boolean = playback.isTransitionPlaying()

  fun subscribeMaterial(material: MaterialInstance) {
    lightBindings.subscribe(material)
  }

  fun unsubscribeMaterial(material: MaterialInstance) {
    lightBindings.unsubscribe(material)
  }

  fun update() {
    // Materials see lighting changes only when this runs.
    lightBindings.setLights(lightingProvider.currentLighting)
  }

  fun onPause() {
    lightingProvider.stop()
  }

  fun onResume() {
    // Attempt to connect to the provider and a potential server.
    try {
      // A RuntimeException from start is printed and swallowed, so resume carries on without a
      // running provider.
      lightingProvider.start()
    } catch (e: RuntimeException) {
      e.printStackTrace()
    }
  }

  fun onSleep(isDark: Boolean = false, blockAnimations: Boolean = false) {
    // When we sleep, we also put the phone into lock mode, so we enforce this here for internal consistency.
    this.isLock = true
    this.isSleep = true
    // Set before the getter below, so the controller matching the new dark flag is the one that
    // receives the sleep.
    this.isDark = isDark

    val sleepController = getCurrentWakeSleepController()
    sleepController?.let {
      it.onSleep()

      // With blockAnimations set, the controller is also restarted toward the sleep state.
      if (blockAnimations) {
        it.onRestart(false)
      }
    }
  }

  fun onWake(isDark: Boolean = false, blockAnimations: Boolean = false) {
    // When we wake, the phone stays in lock mode, so we enforce this here for internal consistency.
    this.isLock = true
    this.isSleep = false
    this.isDark = isDark

    val wakeController = getCurrentWakeSleepController()
    wakeController?.let {
      it.onWake()

      if (blockAnimations) {
        it.onRestart(true)
      }
    }
  }

  /**
   * Drives the lock/unlock controller's sleep side, so lock maps to onSleep and unlock maps to
   * onWake.
   */
  fun onLock(isDark: Boolean = false, blockAnimations: Boolean = false) {
    this.isLock = true
    this.isSleep = false
    this.isDark = isDark

    val lockController = getCurrentLockUnlockController()
    lockController?.let {
      it.onSleep()

      if (blockAnimations) {
        it.onRestart(false)
      }
    }
  }

  fun onUnlock(isDark: Boolean = false, blockAnimations: Boolean = false) {
    // Of the state calls, only unlock clears isLock.
    this.isLock = false
    this.isSleep = false
    this.isDark = isDark

    val lockController = getCurrentLockUnlockController()
    lockController?.let {
      it.onWake()

      if (blockAnimations) {
        it.onRestart(true)
      }
    }
  }

  /**
   * Switches variants without changing the lock or sleep state. The newly selected controllers are
   * driven to the current states. For example, isLock = true with isSleep = false gives
   * lockController.onSleep() and wakeSleepController.onWake().
   */
  fun onDark(isDark: Boolean = false, blockAnimations: Boolean = false) {
    this.isDark = isDark

    val lockController = getCurrentLockUnlockController()
    val wakeSleepController = getCurrentWakeSleepController()

    if (isLock) {
      lockController?.onSleep()
    } else {
      lockController?.onWake()
    }

    if (isSleep) {
      wakeSleepController?.onSleep()
    } else {
      wakeSleepController?.onWake()
    }

    if (blockAnimations) {
      lockController?.onRestart(!isLock) // Restart "toward" current lock state.
      wakeSleepController?.onRestart(!isSleep) // Restart "toward" current sleep state.
    }
  }

  /**
   * Returns null when the config lacked the needed variant, so a dark switch can leave a state
   * with no controller even when the light one exists.
   */
  private fun getCurrentLockUnlockController(): WakeSleepTransitionController? =
    if (isDark) lockUnlockDark else lockUnlock

  private fun getCurrentWakeSleepController(): WakeSleepTransitionController? =
    if (isDark) wakeSleepDark else wakeSleep

  companion object {
    /**
     * Passed to the build-type lighting provider factory in init.
     */
    const val ENABLE_LIGHT_BRIDGE_SERVER_IN_DEBUG_BUILDS = true
  }
}
