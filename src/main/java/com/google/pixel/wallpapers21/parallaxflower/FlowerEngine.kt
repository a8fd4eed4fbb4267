package com.google.pixel.wallpapers21.parallaxflower

import android.app.WallpaperColors
import android.content.Context
import android.content.res.Configuration
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.util.Size
import android.view.Display
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.google.android.filament.Camera
import com.google.android.torus.core.app.KeyguardLockController
import com.google.android.torus.core.content.ConfigurationChangeListener
import com.google.android.torus.core.extensions.isDarkMode
import com.google.android.torus.core.wallpaper.listener.LiveWallpaperEventListener
import com.google.android.torus.filament.engine.FilamentWallpaperEngine
import com.google.pixel.wallpapers22.lightfieldflower.core.graphics.SharedMaterialRegistry
import com.google.android.torus.math.Vector2
import com.google.android.torus.utils.broadcast.PowerSaveController
import com.google.android.torus.utils.display.DisplayOrientationController
import com.google.android.torus.utils.interaction.Gyro2dController
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.pixel.wallpapers21.parallaxflower.config.FlowerConfig
import com.google.pixel.wallpapers21.parallaxflower.core.animation.controller.AnimationController
import com.google.pixel.wallpapers21.parallaxflower.rendering.camera.controller.CameraController
import com.google.pixel.wallpapers21.parallaxflower.rendering.controller.PreviewController
import com.google.pixel.wallpapers21.parallaxflower.rendering.controller.RenderingController

/**
 * Engine for the flower wallpaper.
 *
 * The scene is loaded through a [SceneDirector]; each time a scene is set, [onSceneChanged] receives
 * the scene's RenderingController and rebuilds the camera controller for it. Lock, wake, dark mode,
 * zoom, offset and orientation events are forwarded to the rendering, animation and camera
 * controllers, and the frame rate is lowered while nothing is moving.
 */
open class FlowerEngine(
  context: Context,
  surfaceHolder: SurfaceHolder,
  surfaceView: SurfaceView? = null,
  config: FlowerConfig,
) : FilamentWallpaperEngine(context, surfaceHolder, surfaceView),
  LiveWallpaperEventListener,
  ConfigurationChangeListener {

  private val keyguardLockController =
    KeyguardLockController(
      context,
      object : KeyguardLockController.LockStateListener {
        override fun onLockStateChanged(locked: Boolean) {
          // In this method signature, we've been told the keyguard's locked state has changed, so
          // we trigger the same behavior as if onWake() was called to handle the lock state update.
          // We retain the wake status from the last time onWake() or onSleep() was called.
          this@FlowerEngine.onPresenceStateChanged(wake, locked, Bundle())
        }
      },
    )

  private val displayOrientationController =
    DisplayOrientationController(
      context,
      object : DisplayOrientationController.DisplayOrientationListener {
        override fun onDisplayOrientationChanged(
          orientation: DisplayOrientationController.DisplayOrientation,
          rotation: Int,
        ) {
          this@FlowerEngine.onDisplayOrientationChanged(orientation, rotation)
        }
      },
    )

  private val powerSaveController =
    PowerSaveController(
      context,
      object : PowerSaveController.PowerSaveListener {
        // Power save state is read by polling isPowerSaving, so no callback is needed.
        override fun onPowerSaveModeChanged(isPowerSaveMode: Boolean) {}
      },
    )

  private val gyroController =
    Gyro2dController(
      context,
      if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
        config.cameraConfig.portrait.gyroConfig
      } else {
        config.cameraConfig.landscape.gyroConfig
      },
    )

  private val animationController = AnimationController(config.animationConfig)

  // True while the wallpaper service is awake.
  private var wake = true

  // True if the keyguard is locked.
  private var locked = keyguardLockController.locked

  private var screenSize = Size(0, 0)

  /** Rendering controller of the current scene. */
  private lateinit var renderingController: RenderingController
  /**
   * renderingController and cameraController are set only by onSceneChanged; onResume, onPause,
   * onResize and onUpdate read them and need a scene to have been set first.
   */
  private lateinit var cameraController: CameraController

  private var previewController: PreviewController? = null

  // Last frame rate passed to updateFrameRate().
  private var currentFps = 18f

  // Gyro rotation at the last rendered frame, used to decide when we can lower the framerate.
  private var prevGyroRotation = Vector2(gyroController.rotation.x, gyroController.rotation.y)

  // Flag is true when the scene has been rendered at least once.
  // Used to avoid fps updates until the scene is drawn for the first time.
  private var hasRenderedOnce = false

  private var dofIndex = 0.0f

  private var forceRenderFrame = false

  private lateinit var materialRegistry: SharedMaterialRegistry
  private var display: Display? = null

  private lateinit var sceneDirector: SceneDirector

  private lateinit var displayManager: DisplayManager

  protected val context: Context = context
  protected var config: FlowerConfig = config
  private var dofIndexEasing = 0.0f

  private var paused = false

  open fun isDebug(): Boolean {
    return false
  }

  /** Callback when filament engine is created and the scene is first loaded. */
  override fun onCreate(isFirstActiveInstance: Boolean) {

    displayManager =
      context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    display =
      when {
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) -> {
          // On R and later the context's own display is preferred, with the default display when
          // it is null.
          context.display ?: displayManager.getDisplay(Display.DEFAULT_DISPLAY)
        }
        else -> {
          displayManager.getDisplay(Display.DEFAULT_DISPLAY)
        }
      }

    materialRegistry =
      SharedMaterialRegistry(context, engine)
    val mat =
      materialRegistry.requestMaterial(MATERIAL_ASSET_PATH)

    sceneDirector =
      SceneDirector(
        context,
        config,
        Runnable { forceRenderFrame = true },
        renderer,
        engine,
        mat,
        locked,
        this::onSceneChanged,
        isDebug(),
        isPreview(),
      )

    // Easing starts at the target, so no DoF easing runs at startup.
    dofIndex = getDefaultDofIndex()
    dofIndexEasing = dofIndex

    // Initial rate until the first frame is drawn; fps is not recomputed before then.
    updateFrameRate(currentFps)
  }

  fun setScene(currConfig: FlowerConfig) {
    sceneDirector.setScene(
      currConfig,
      powerSaveController.isPowerSaving,
    )
  }

  override fun onResume() {
    keyguardLockController.register()
    displayOrientationController.start()
    gyroController.start()
    powerSaveController.start(false)
    renderingController.resume()
    paused = false
  }

  override fun onPause() {
    keyguardLockController.unregister()
    displayOrientationController.stop()
    gyroController.stop()
    powerSaveController.stop()
    renderingController.pause()
    paused = true
  }

  override fun onDestroy(isLastActiveInstance: Boolean) {
    // The scene is torn down before the shared material it uses is released.
    sceneDirector.destroy()

    materialRegistry.releaseMaterial(MATERIAL_ASSET_PATH)
  }

  override fun onResize(width: Int, height: Int) {
    // Kept so a later scene change can reapply the size to its new camera.
    screenSize = Size(width, height)
    cameraController.screenSize = Size(width, height)
    cameraController.updateCamera(Vector2())
    renderingController.resize(width, height)
  }

  override fun onUpdate(deltaMillis: Long, frameTimeNanos: Long) {
    val deltaS: Float = deltaMillis.toFloat() / 1000.0f
    // While power saving, gyro rotation and animation values stay frozen.
    if (!powerSaveController.isPowerSaving) {
      gyroController.update(deltaS)
      animationController.stepSmoothing(deltaS)
    }
    // Polled every frame; a change reaches onPresenceStateChanged through the lock listener.
    keyguardLockController.syncWithKeyguard()

    // Allow the camera to update its own view matrix.
    cameraController.updateCamera(gyroController.rotation)

    // Update the rendering controller.
    renderingController.update()

    // DoF Updates:
    updateDofIndex(deltaS)

    // Push the camera's DoF values to the renderer when requested (not in preview mode).
    if (cameraController.dofNeedsUpdate && !isPreview()) {
      updateDoFValues()
    }

    // Update render mode, if requested.
    if (forceRenderFrame) {
      // A forced frame takes precedence, so the fps is not recomputed on that update.
      requestRendering()
      forceRenderFrame = false
    } else if (hasRenderedOnce) {
      // Only update fps once a scene has been drawn.

      val newFps: Float = getTargetFps()

      if (newFps != currentFps) {
        updateFrameRate(newFps)
      }
      currentFps = newFps
    }
  }

  override fun onRender() {
    // Snapshot the rotation that was actually drawn; the settle checks in getTargetFps compare
    // against it, so the rate drops only once the gyro stops moving away from the last drawn
    // frame.
    prevGyroRotation =
      Vector2(gyroController.rotation.x, gyroController.rotation.y)
    renderingController.render()
    hasRenderedOnce = true
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    // Only the dark mode flag is taken from the configuration.
    onDarkModeChanged(newConfig.isDarkMode())
  }

  override fun onWallpaperReapplied() {
    // Ignore this event.
  }

  override fun onZoomChanged(zoomLevel: Float) {
    animationController.setTargetDofValue(zoomLevel)
  }

  override fun onOffsetChanged(xOffset: Float, xOffsetStep: Float) {
    animationController.setTargetUnlockedValue(xOffset)
  }

  override fun onSleep(extras: Bundle) {
    onPresenceStateChanged(false, locked, extras)
    // Refresh after the presence update so a pending lock change is reported with the new wake
    // state.
    keyguardLockController.syncWithKeyguard()
  }

  override fun onWake(extras: Bundle) {
    onPresenceStateChanged(true, locked, extras)
    keyguardLockController.syncWithKeyguard()
  }

  override fun computeWallpaperColors(): WallpaperColors? {
    return config.wallpaperColors
  }

  // Below methods are used to listen for different events via listeners,
  // and then perform certain actions.

  /**
   * Handler for state changes to either the wake state of the WallpaperService (onSleep/onWake), or
   * the keyguard's locked state (onLockStateChanged).
   *
   * If either is different since the last call to onPresenceStateChanged(), we handle the update;
   * otherwise only the stored state is refreshed.
   *
   * @param newWake whether the WallpaperService has woken
   * @param newLocked whether the keyguard is locked
   * @param extras onSleep()/onWake() may receive arguments that we want to pass along, otherwise
   *   keyguard lock state changes are sent with empty args.
   */
  open fun onPresenceStateChanged(newWake: Boolean, newLocked: Boolean, extras: Bundle) {
    // Compute both changes before overwriting wake and locked below.
    val didWakeChange: Boolean = newWake != wake
    val didLockedChange: Boolean = newLocked != locked

    // Save as the current state, which can be used to do further handling in subclasses.
    wake = newWake
    locked = newLocked
    // The scene director is kept in step even when nothing changed, so the next scene it builds
    // starts with the current lock state.
    sceneDirector.locked = newLocked
    // Order matters: wake is sent before lock/unlock and sleep after it, so the renderer sees
    // wake, unlock on waking and lock, sleep on sleeping.
    if (didWakeChange || didLockedChange) {
      if (didWakeChange && newWake) {
        // Wallpaper service woke up.
        renderingController.wake(powerSaveController.isPowerSaving)
      }
      if (didLockedChange) {
        // The keyguard's locked state has changed.
        if (newLocked) {
          renderingController.lock(powerSaveController.isPowerSaving)
        } else {
          renderingController.unlock(powerSaveController.isPowerSaving)
        }
      }
      if (didWakeChange && !newWake) {
        // Wallpaper service went to sleep.
        renderingController.sleep(powerSaveController.isPowerSaving)
      }

      // Notify animation controller of the new user presence.
      animationController.transitionToState(
        getCurrentUserPresence(),
        powerSaveController.isPowerSaving,
      )

      // Make sure we render a frame while power saving, since animations don't run then.
      forceRenderFrame =
        forceRenderFrame || powerSaveController.isPowerSaving
    }
  }

  /**
   * Forwards the dark mode change to the renderer together with the current power saving state,
   * and notifies that the wallpaper colors changed.
   */
  open fun onDarkModeChanged(newDarkMode: Boolean) {
    renderingController.darkMode(newDarkMode, powerSaveController.isPowerSaving)

    notifyWallpaperColorsChanged()
    // Animations do not run while power saving, so a frame is forced to show the new mode.
    forceRenderFrame =
      forceRenderFrame || powerSaveController.isPowerSaving
  }

  open fun onLightsChanged(newLightsOn: Boolean) {
    renderingController.updateLightsOn(newLightsOn)
  }

  open fun onDofEnabledChanged(newBlurEnabled: Boolean) {
    renderingController.updateDof(newBlurEnabled)
  }

  open fun onDofApertureChanged(playIndex: Float) {
    renderingController.updateDofAperture(playIndex)
  }

  open fun onDofFocalDistanceChanged(focalDistance: Float) {
    renderingController.updateDofFocalDistance(focalDistance)
  }

  open fun onDofIndexChanged(newIndexValue: Float) {
    dofIndex = newIndexValue
  }

  /** Returns the target fps for a given time. */
  open fun getTargetFps(): Float {
    var targetFps = 60f

    // Run at the display refresh rate while anything besides the gyro is animating.
    val currentlyAnimating: Boolean =
      animationController.isAnimating() || renderingController.isRunning || sceneDirector.isAnimating
    // Falls back to 60 when no display was found.
    val refreshRate: Float = display?.refreshRate ?: 60f
    targetFps =
      if (currentlyAnimating || isPreview()) {
        refreshRate
      } else if (gyroController.isCurrentlySettled(prevGyroRotation)) {
        0f
      } else if (gyroController.isNearlySettled(prevGyroRotation)) {
        30f
      } else {
        refreshRate
      }

    // If powersaving is enabled, cap targetFps at BATTERY_SAVE_FPS_ANI.
    if (powerSaveController.isPowerSaving) {
      // BATTERY_SAVE_FPS_ANI is 0, so while power saving the target is always 0 and frames come
      // only from forceRenderFrame.
      targetFps = Math.min(targetFps, BATTERY_SAVE_FPS_ANI)
    }
    return targetFps
  }

  /** Returns the default DoF index from the portrait camera config. */
  protected open fun getDefaultDofIndex(): Float {
    return config.cameraConfig.portrait.dofConfig.defaultDofIndex
  }

  /**
   * Called by the SceneDirector with the new scene's RenderingController. The cameraController is
   * rebuilt for the new scene; sceneReadySignal completes once the scene is ready.
   */
  private fun onSceneChanged(
    rc: RenderingController,
    sceneReadySignal: ListenableFuture<Void>,
  ) {
    // The scene's config replaces the engine's before the camera controller is built, so
    // getDefaultDofIndex and the gyro config read the new scene.
    config = rc.config
    renderingController = rc
    animationController.updateConfig(config.animationConfig)

    val camera: Camera =
      renderingController.camera
    val orientation: DisplayOrientationController.DisplayOrientation =
      displayOrientationController.orientation

    cameraController =
      CameraController(
        config,
        animationController,
        camera,
        orientation,
        powerSaveController,
        getDefaultDofIndex(),
      )

    // The gyro config follows the Configuration orientation, not the
    // DisplayOrientationController's value.
    setGyroConfigForOrientation(
      getDisplayOrientationForConfigurationOrientation(context.resources.configuration.orientation),
    )
    // Rotation 0 is used when no display was found.
    gyroController.setDisplayRotation(display?.rotation ?: 0)

    // Reapply the last known screen size to the new camera.
    if (screenSize.width > 0 && screenSize.height > 0) {
      // Populate the current view and projection matrices.
      onResize(screenSize.width, screenSize.height)
    }
    if (!isPreview()) {
      // Set the camera view matrix.
      cameraController.updateCamera(gyroController.rotation)
      updateDoFValues()
    } else {
      // if now in preview mode, prepare for the preview.
      setPreviewMode()
    }

    // Runs on the main thread; a failed scene load is ignored.
    Futures.addCallback(
      sceneReadySignal,
      object : FutureCallback<Void?> {
        override fun onSuccess(unused: Void?) {
          // While power saving, jump the preview DoF index to its default and force a frame.
          if (powerSaveController.isPowerSaving) {
            // previewController is non-null only in preview mode.
            previewController?.updateDofIndexValue(getDefaultDofIndex())
            forceRenderFrame = true
          }
        }

        override fun onFailure(throwable: Throwable) {}
      },
      context.mainExecutor, // which executor it should run on.
    )

    notifyWallpaperColorsChanged()
  }

  /** Sets up the PreviewController. */
  private fun setPreviewMode() {
    // A fresh PreviewController is built for every scene, bound to that scene's renderer.
    previewController =
      PreviewController(
        animationController,
        renderingController,
        config,
        getDefaultDofIndex(),
        powerSaveController.isPowerSaving,
      )
  }

  /**
   * Sets the dof values of [cameraController] on [renderingController] and marks
   * [cameraController] as needing a DoF update.
   */
  private fun updateDoFValues() {
    renderingController.updateDofAperture(cameraController.dofAperture)
    renderingController.updateDofFocalDistance(cameraController.dofFocalDistance)
    cameraController.dofNeedsUpdate = true
  }

  /**
   * dofIndex can be manually altered with various events, such as Dark Mode transition, or
   * zoom/offset changes. This function eases towards the currently set targetIndex.
   */
  private fun updateDofIndex(deltaS: Float) {
    // Early exit where easing is already close enough.
    if (Math.abs(dofIndex - dofIndexEasing) < 0.001f) {
      return
    }

    val isPowerSaving: Boolean = powerSaveController.isPowerSaving

    if (isPowerSaving) {
      // Jump straight to the target while power saving.
      dofIndexEasing = dofIndex
      // With power saving no easing runs, so the new value is applied at once and a frame is
      // forced to show it.
      cameraController.dofIndex = dofIndex
      previewController?.updateDofIndexValue(dofIndex)
      forceRenderFrame = true
    } else {
      // Ease towards the target.
      val easingSpeed: Float =
        when (context.resources.configuration.orientation) {
          // Square or undefined orientations fall back to the portrait speed.
          Configuration.ORIENTATION_PORTRAIT ->
            config.cameraConfig.portrait.dofConfig.dofIndexEasingSpeed
          Configuration.ORIENTATION_LANDSCAPE ->
            config.cameraConfig.landscape.dofConfig.dofIndexEasingSpeed
          else -> config.cameraConfig.portrait.dofConfig.dofIndexEasingSpeed
        }
      // Eases a fixed fraction of the remaining gap per second, e.g. dofIndex 1, easing 0, speed
      // 2, deltaS 0.016 gives 0.032.
      dofIndexEasing += (dofIndex - dofIndexEasing) * easingSpeed * deltaS
      cameraController.dofIndex = dofIndexEasing
      previewController?.updateDofIndexValue(dofIndexEasing)
    }
  }

  /** Converts [wake] and [locked] to a user presence value. */
  private fun getCurrentUserPresence(): Int {
    // user was not using the device.
    if (!wake) {
      // 0 asleep, 1 awake but locked, 2 awake and unlocked.
      return 0
    }

    // user was using the device but not unlocked.
    if (locked) {
      return 1
    }

    // user was using the unlocked device.
    return 2
  }

  private fun onDisplayOrientationChanged(
    orientation: DisplayOrientationController.DisplayOrientation,
    rotation: Int,
  ) {
    cameraController.setDisplayRotation(orientation)
    setGyroConfigForOrientation(orientation)
    gyroController.setDisplayRotation(rotation)
  }

  /** Maps a [Configuration] orientation to the matching display orientation. */
  private fun getDisplayOrientationForConfigurationOrientation(
    orientation: Int,
  ): DisplayOrientationController.DisplayOrientation {
    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
      // Only portrait maps to natural; landscape, square and undefined all map to alternate.
      return DisplayOrientationController.DisplayOrientation.NATURAL_ORIENTATION
    }
    return DisplayOrientationController.DisplayOrientation.ALTERNATE_ORIENTATION
  }

  /** Uses the portrait gyro config in the natural orientation and the landscape one otherwise. */
  private fun setGyroConfigForOrientation(
    orientation: DisplayOrientationController.DisplayOrientation,
  ) {
    gyroController.config =
      when (orientation) {
        DisplayOrientationController.DisplayOrientation.NATURAL_ORIENTATION ->
          config.cameraConfig.portrait.gyroConfig
        DisplayOrientationController.DisplayOrientation.ALTERNATE_ORIENTATION ->
          config.cameraConfig.landscape.gyroConfig
      }
  }

  companion object {
    const val MATERIAL_ASSET_PATH: String = "materials/unlit_lighting_suite.filamat"

    // Frame rate cap while power saving.
    const val BATTERY_SAVE_FPS_ANI = 0.0f
  }
}
