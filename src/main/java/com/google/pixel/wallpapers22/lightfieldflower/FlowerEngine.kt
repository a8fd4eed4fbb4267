/*
 * Drives a Filament-rendered live wallpaper from the wallpaper service's lifecycle callbacks.
 * Resume and pause start and stop the lock, orientation, gyro and power-save helpers. Each update
 * advances the gyro and animation values, moves the camera, and then either forces one render or
 * retunes the frame rate. SceneDirector hands each new rendering controller back through
 * onSceneChanged, which replaces config, renderingController and cameraController. Those lateinit
 * fields are first assigned there, so the methods that read them assume a scene has already been
 * delivered. Lock, wake and dark-mode changes flow through onPresenceStateChanged and
 * onDarkModeChanged, and forceRenderFrame is the shared flag that asks for a single frame.
 */
package com.google.pixel.wallpapers22.lightfieldflower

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
import com.google.android.torus.core.app.KeyguardLockController
import com.google.android.torus.core.content.ConfigurationChangeListener
import com.google.android.torus.core.extensions.isDarkMode
import com.google.android.torus.core.wallpaper.listener.LiveWallpaperEventListener
import com.google.android.torus.filament.engine.FilamentWallpaperEngine
import com.google.android.torus.math.Vector2
import com.google.android.torus.utils.broadcast.PowerSaveController
import com.google.android.torus.utils.display.DisplayOrientationController
import com.google.android.torus.utils.display.DisplayOrientationController.DisplayOrientation
import com.google.android.torus.utils.interaction.Gyro2dController
import com.google.common.util.concurrent.ListenableFuture
import com.google.pixel.wallpapers22.lightfieldflower.config.FlowerConfig
import com.google.pixel.wallpapers22.lightfieldflower.core.animation.controller.AnimationController
import com.google.pixel.wallpapers22.lightfieldflower.core.graphics.SharedMaterialRegistry
import com.google.pixel.wallpapers22.lightfieldflower.rendering.camera.config.CameraConfig
import com.google.pixel.wallpapers22.lightfieldflower.rendering.camera.controller.CameraController
import com.google.pixel.wallpapers22.lightfieldflower.rendering.controller.PreviewController
import com.google.pixel.wallpapers22.lightfieldflower.rendering.controller.RenderingController
import kotlin.math.min

/**
 * The following class extends on the [FilamentWallpaperEngine] class to implement a 3d live
 * wallpaper using the Google Filament rendering engine.
 *
 * The config can be set via the [setScene] function, which hands the new given [FlowerConfig] to
 * the scene director.
 */
open class FlowerEngine(
  context: Context,
  surfaceHolder: SurfaceHolder,
  surfaceView: SurfaceView? = null,
  protected var config: FlowerConfig
) : FilamentWallpaperEngine(context, surfaceHolder, surfaceView), LiveWallpaperEventListener,
  ConfigurationChangeListener {

  companion object {
    const val MATERIAL_ASSET_PATH = "materials/unlit_lighting_suite_2022.filamat"
    const val MIN_NUM_PAGES = 4
    /**
     * getTargetFps takes the minimum of this and the preferred rate, so while power saving the
     * target is always 0 and frames come only through forceRenderFrame.
     */
    const val BATTERY_SAVE_FPS_ANI = 0f
    /**
     * Equals 0.25 and caps the per-page offset step used by onOffsetChanged, so the animation
     * behaves as if there were at least four pages.
     */
    const val MAX_OFFSET_STEP = 1 / MIN_NUM_PAGES.toFloat()
  }

  protected val context: Context

  private val keyguardLockController: KeyguardLockController
  private val displayOrientationController: DisplayOrientationController
  private val powerSaveController: PowerSaveController
  private val gyroController: Gyro2dController
  private lateinit var materialRegistry: SharedMaterialRegistry
  private lateinit var sceneDirector: SceneDirector
  private lateinit var displayManager: DisplayManager
  private var display: Display? = null
  private lateinit var cameraController: CameraController
  /**
   * Built from the constructor config; onSceneChanged later calls resetConfig on it rather than
   * replacing it, so CameraController and PreviewController can keep their reference.
   */
  private val animationController: AnimationController = AnimationController(config.animationConfig)

  private var previewController: PreviewController? = null

  private lateinit var renderingController: RenderingController

  /**
   * wake and locked mirror the last presence state so that onPresenceStateChanged can detect
   * transitions.
   */
  private var wake: Boolean = true
  private var locked: Boolean = false
  /**
   * Until the first render, onUpdate leaves the frame rate at its starting value.
   */
  private var hasRenderedOnce: Boolean = false
  /**
   * Set by SceneDirector's callback, scene changes and power-save presence changes; onUpdate
   * consumes it with one requestRendering call and then clears it.
   */
  private var forceRenderFrame: Boolean = false
  private var screenSize: Size = Size(0, 0)
  /**
   * Starting rate handed to updateFrameRate in onCreate.
   */
  private var currentFps: Float = 18f
  private var dofIndex: Float = 0f
  private var dofIndexEasing: Float = 0f

  private var paused: Boolean = false

  init {
    this.context = context
    keyguardLockController =
      KeyguardLockController(
        context,
        object : KeyguardLockController.LockStateListener {
          override fun onLockStateChanged(isLocked: Boolean) {
            // Reuses the current wake value, so a keyguard callback only changes the locked half
            // of the presence state.
            onPresenceStateChanged(wake, isLocked, Bundle())
          }
        }
      )

    displayOrientationController =
      DisplayOrientationController(
        context,
        object : DisplayOrientationController.DisplayOrientationListener {
          override fun onDisplayOrientationChanged(
            displayOrientation: DisplayOrientation,
            rotation: Int
          ) {
            this@FlowerEngine.onDisplayOrientationChanged(displayOrientation, rotation)
          }
        }
      )

    powerSaveController =
      PowerSaveController(
        context,
        object : PowerSaveController.PowerSaveListener {
          // Power-save state is read by polling isPowerSaving, so this listener has nothing to do.
          override fun onPowerSaveModeChanged(isPowerSaveMode: Boolean) {}
        }
      )

    gyroController = Gyro2dController(context)
    // Seeded from the keyguard so SceneDirector receives the real lock state in onCreate.
    locked = keyguardLockController.locked
  }

  override fun onCreate(firstActiveInstance: Boolean) {
    // Set up the display variable for the current display.
    displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    // On API 30 and later the context's own display is preferred, falling back to the default
    // display when it is null.
    display =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        context.display ?: displayManager.getDisplay(Display.DEFAULT_DISPLAY)
      } else {
        displayManager.getDisplay(Display.DEFAULT_DISPLAY)
      }

    // Create the registry for shared materials.
    materialRegistry = SharedMaterialRegistry(context, engine)
    // The material requested here is released in onDestroy, so the request and release stay paired
    // on MATERIAL_ASSET_PATH.
    sceneDirector =
      SceneDirector(
        context,
        config,
        { forceRenderFrame = true },
        renderer,
        engine,
        materialRegistry.requestMaterial(MATERIAL_ASSET_PATH),
        locked,
        ::onSceneChanged,
        isDebug(),
        isPreview
      )
    dofIndex = getDefaultDofIndex()
    dofIndexEasing = getDefaultDofIndex()
    if (isPreview) setPreviewMode()
    // Set starting fps.
    updateFrameRate(currentFps)
  }

  /**
   * Update the current scene to the new configuration.
   *
   * @param newConfig The configuration to derive a new scene from.
   */
  fun setScene(newConfig: FlowerConfig) {
    sceneDirector.setScene(newConfig, powerSaveController.isPowerSaving)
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
    sceneDirector.destroy()
    materialRegistry.releaseMaterial(MATERIAL_ASSET_PATH)
  }

  /**
   * The size is stored so that onSceneChanged can reapply it to every later scene.
   */
  override fun onResize(width: Int, height: Int) {
    screenSize = Size(width, height)

    cameraController.screenSize = Size(screenSize.width, screenSize.height)
    cameraController.updateCamera(Vector2())

    renderingController.resize(width, height)
  }

  override fun onUpdate(deltaTimeMillis: Long, frameTimeNanos: Long) {
    // For example, 16 ms becomes 0.016 s.
    val deltaSeconds: Float = deltaTimeMillis / 1000f

    // While power saving, gyro and animation values freeze, but the camera is still updated from
    // the last gyro rotation.
    if (!powerSaveController.isPowerSaving) {
      gyroController.update(deltaSeconds)
      animationController.updateValues(deltaSeconds)
    }

    displayOrientationController.update()
    keyguardLockController.syncWithKeyguard()

    cameraController.updateCamera(gyroController.rotation)

    renderingController.update()

    // A forced frame takes priority and skips the frame-rate check for that update.
    // updateFrameRate is called only when the target actually differs from currentFps.
    if (forceRenderFrame) {
      requestRendering()
      forceRenderFrame = false
    } else if (hasRenderedOnce) {
      val targetFps = getTargetFps()
      if (targetFps != currentFps) updateFrameRate(targetFps)
      currentFps = targetFps
    }
  }

  /**
   * Snapshot of the gyro rotation at the last render, refreshed in onRender; getTargetFps compares
   * the current rotation against it to judge whether the view has settled.
   */
  private var prevGyroRotation = Vector2(gyroController.rotation.x, gyroController.rotation.y)

  override fun onRender() {
    prevGyroRotation = Vector2(gyroController.rotation.x, gyroController.rotation.y)
    renderingController.render()

    hasRenderedOnce = true
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    val isDarkMode = newConfig.isDarkMode
    onDarkModeChanged(isDarkMode)
  }

  override fun onWallpaperReapplied() {
    // We don't need to do anything here
  }

  override fun onZoomChanged(value: Float) {
    animationController.zoomLevel = value
  }

  override fun onOffsetChanged(xOffset: Float, xOffsetStep: Float) {
    // Example: with 3 pages the step is 0.5, so normalizedStep = 0.25 / 0.5 = 0.5, and an xOffset
    // of 1 becomes 0.5. With 7 pages the step is about 0.167, which is below the cap, so
    // normalizedStep is 1. A step of zero or less also gives 1.
    val normalizedStep = if (xOffsetStep > 0f) min(MAX_OFFSET_STEP, xOffsetStep) / xOffsetStep else 1f
    animationController.offsetValue = xOffset * normalizedStep
  }

  /**
   * onSleep and onWake keep the current locked value and change only wake, then resync with the
   * keyguard.
   */
  override fun onSleep(options: Bundle) {
    onPresenceStateChanged(false, locked, options)
    keyguardLockController.syncWithKeyguard()
  }

  override fun onWake(options: Bundle) {
    onPresenceStateChanged(true, locked, options)
    keyguardLockController.syncWithKeyguard()
  }

  override fun computeWallpaperColors(): WallpaperColors? {
    return config.wallpaperColors
  }

  /**
   * sceneDirector always gets the new lock state, even when nothing changed. The rendering
   * callbacks run only on a real transition, in the order wake, then lock or unlock, then sleep,
   * so a combined change wakes before it unlocks and locks before it sleeps. Because the target
   * rate is 0 under power saving, a frame is then forced so the change becomes visible.
   */
  open fun onPresenceStateChanged(wake: Boolean, locked: Boolean, options: Bundle) {
    val wakingUpOrWokenUp = wake != this.wake
    val lockingOrUnlocking = locked != this.locked
    this.wake = wake
    this.locked = locked

    sceneDirector.locked = locked

    if (!wakingUpOrWokenUp && !lockingOrUnlocking) return

    if (wakingUpOrWokenUp && wake) renderingController.wake(powerSaveController.isPowerSaving)

    if (lockingOrUnlocking) {
      if (locked) renderingController.lock(powerSaveController.isPowerSaving)
      else renderingController.unlock(powerSaveController.isPowerSaving)
    }

    if (wakingUpOrWokenUp && !wake) renderingController.sleep(powerSaveController.isPowerSaving)

    animationController.onUserPresenceChanged(
      getCurrentUserPresence(),
      powerSaveController.isPowerSaving
    )
    forceRenderFrame = forceRenderFrame || powerSaveController.isPowerSaving
  }

  /**
   * Also forces a frame under power saving, for the same zero-fps reason as presence changes.
   */
  open fun onDarkModeChanged(isDarkMode: Boolean) {
    renderingController.darkMode(isDarkMode, powerSaveController.isPowerSaving)
    notifyWallpaperColorsChanged()
    forceRenderFrame = forceRenderFrame || powerSaveController.isPowerSaving
  }

  open fun onLightsChanged(isLightsOn: Boolean) {
    renderingController.updateLightsOn(isLightsOn)
  }

  /**
   * Example without power saving: if nothing is animating, a settled gyro gives 0, a nearly
   * settled one gives 30, and a moving one gives the display refresh rate, or 60 with no display.
   * Animation or preview mode always uses the full rate, and power saving then clamps every case
   * to 0.
   */
  open fun getTargetFps(): Float {
    val shouldRunAnimation =
      animationController.isRunning || renderingController.isRunning() || sceneDirector.isAnimating
    val preferredFps =
      if (shouldRunAnimation || isPreview) {
        display?.refreshRate ?: 60.0f
      } else if (gyroController.isCurrentlySettled(prevGyroRotation)) {
        0.0f
      } else if (gyroController.isNearlySettled(prevGyroRotation)) {
        30.0f
      } else {
        display?.refreshRate ?: 60.0f
      }
    return if (powerSaveController.isPowerSaving) {
      min(preferredFps, BATTERY_SAVE_FPS_ANI)
    } else {
      preferredFps
    }
  }

  /**
   * Whether certain debugging behaviour is turned on.
   */
  open fun isDebug(): Boolean {
    return false
  }

  /**
   * config and renderingController must be assigned before applyCameraConfig, which reads
   * renderingController.camera. The stored screenSize then sizes the new scene, and preview mode
   * rebuilds PreviewController so it wraps the new rendering controller and config.
   */
  private fun onSceneChanged(
    controller: RenderingController,
    sceneReadySignal: ListenableFuture<Void?>
  ) {
    // Save new config and rendering controller as class members and apply the new config to the
    // gyro controller.
    config = controller.config
    renderingController = controller
    animationController.resetConfig(config.animationConfig)

    // Perform camera configuration and resizing directly when creating the new scene.
    applyCameraConfig(config.cameraConfig, getDisplayOrientationForConfigurationOrientation(context.resources.configuration.orientation))
    renderingController.resize(screenSize.width, screenSize.height)
    if (isPreview) {
      setPreviewMode()
    }

    notifyWallpaperColorsChanged()
    forceRenderFrame = true
  }

  /**
   * Replaces the camera controller on every scene change, because each scene brings its own
   * camera; the gyro's display rotation defaults to 0 when no display was found.
   */
  private fun applyCameraConfig(cameraConfig: CameraConfig, currentOrientation: DisplayOrientation) {
    gyroController.setDisplayRotation(display?.rotation ?: 0)
    cameraController =
      CameraController(
        cameraConfig,
        animationController,
        renderingController.camera,
        displayOrientationController.orientation,
        powerSaveController,
        getDefaultDofIndex()
      )
    cameraController.screenSize = Size(screenSize.width, screenSize.height)
    cameraController.updateCamera(Vector2())
    // Outside preview mode, the neutral update is followed by one using the live gyro rotation;
    // preview mode stays at the neutral pose.
    if (!isPreview) cameraController.updateCamera(gyroController.rotation)

    setGyroConfig(currentOrientation, cameraConfig)
  }

  protected open fun getDefaultDofIndex(): Float =
    config.cameraConfig.portrait.dofConfig.defaultDofIndex

  private fun setPreviewMode() {
    previewController =
      PreviewController(
        animationController,
        renderingController,
        config,
        getDefaultDofIndex()
      )
  }

  // 0: asleep, 1: awake and locked, 2: awake and unlocked.
  private fun getCurrentUserPresence(): Int {
    if (!wake) return 0
    if (locked) return 1
    return 2
  }

  /**
   * Keeps the camera, the per-orientation gyro config and the gyro's rotation compensation in step
   * on every orientation change.
   */
  private fun onDisplayOrientationChanged(orientation: DisplayOrientation, rotation: Int) {
    cameraController.setDisplayRotation(orientation)
    setGyroConfig(orientation, config.cameraConfig)
    gyroController.setDisplayRotation(rotation)
  }

  /**
   * Only ORIENTATION_PORTRAIT maps to NATURAL_ORIENTATION; landscape and any other value,
   * including undefined, map to ALTERNATE_ORIENTATION.
   */
  private fun getDisplayOrientationForConfigurationOrientation(orientation: Int): DisplayOrientation =
    if (orientation == Configuration.ORIENTATION_PORTRAIT)
      DisplayOrientation.NATURAL_ORIENTATION
    else
      DisplayOrientation.ALTERNATE_ORIENTATION

  /**
   * Natural orientation uses the portrait gyro settings and alternate uses the landscape ones; the
   * when covers both enum values, so it needs no else branch.
   */
  private fun setGyroConfig(displayOrientation: DisplayOrientation, cameraConfig: CameraConfig) {
    gyroController.config =
      when (displayOrientation) {
        DisplayOrientation.NATURAL_ORIENTATION -> cameraConfig.portrait.gyroConfig
        DisplayOrientation.ALTERNATE_ORIENTATION -> cameraConfig.landscape.gyroConfig
      }
  }
}
