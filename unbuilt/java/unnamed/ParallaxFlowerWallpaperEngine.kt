/*
 * Drives a Filament-based live wallpaper. Lifecycle callbacks start and stop the keyguard,
 * orientation, gyro and power-save controllers. Each frame, onUpdate feeds gyro rotation and eased
 * zoom into the camera controller, then either requests a render or lowers the frame rate.
 * SceneDirector is handed onSceneChanged as a callback; that method swaps in the active
 * FlowerScene, rebuilds the CameraParallaxController and reapplies gyro, viewport and preview
 * state. Awake and lock changes flow through updateState into the scene and AnimationController.
 * The shared needsRendering flag lets power-saving paths, which jump straight to end values, ask
 * for a single frame.
 */
package unnamed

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
import com.google.android.torus.filament.graphics.SharedMaterialRegistry
import com.google.android.torus.math.Vector2
import com.google.android.torus.utils.broadcast.PowerSaveController
import com.google.android.torus.utils.display.DisplayOrientationController
import com.google.android.torus.utils.interaction.Gyro2dController
import com.google.common.util.concurrent.FutureCallback
import unnamed.Futures
import unnamed.ListenableFuture
import com.google.pixel.wallpapers21.parallaxflower.core.animation.controller.AnimationController
import com.google.pixel.wallpapers21.parallaxflower.rendering.controller.PreviewController
import kotlin.math.abs
import kotlin.math.min

open class ParallaxFlowerWallpaperEngine(
    protected val context: Context,
    surfaceHolder: SurfaceHolder,
    surfaceView: SurfaceView? = null,
    private var wallpaperConfig: WallpaperInfo2
) : FilamentWallpaperEngine(context, surfaceHolder, surfaceView), ConfigurationChangeListener, LiveWallpaperEventListener {
    private lateinit var materialRegistry: SharedMaterialRegistry
    private lateinit var sceneDirector: SceneDirector
    /**
     * renderingController and cameraController are assigned only in onSceneChanged, and onResume,
     * onResize, onUpdate and others read them, so those methods depend on that callback having run
     * first; reading an unset lateinit property throws.
     */
    private lateinit var renderingController: FlowerScene
    private lateinit var cameraController: CameraParallaxController
    private var isPaused = false
    /**
     * Set on the first drawn frame and never cleared; until then onUpdate does not recompute the
     * frame rate.
     */
    private var frameRendered = false
    /**
     * One-shot render request, consumed and cleared by the next onUpdate; raised by
     * SceneDirector's lambda and by power-saving paths.
     */
    private var needsRendering = false
    private lateinit var displayManager: DisplayManager
    private var display: Display? = null
    private var previewController: PreviewController? = null
    /**
     * updateZoom eases currentZoom toward targetZoom; onCreate starts both at defaultZoom.
     */
    private var targetZoom = 0f
    private var currentZoom = 0f
    private var awake = true
    private var locked = false
    /**
     * Kept so onSceneChanged can replay the last viewport onto a newly swapped scene; it stays 0x0
     * until the first onResize.
     */
    private var surfaceSize = Size(0, 0)
    /**
     * Initial rate handed to updateFrameRate in onCreate, later replaced by computeFrameRate
     * results.
     */
    private var frameRate = 18f
    /**
     * Gyro rotation as of the last rendered frame; computeFrameRate compares the live gyro against
     * it to judge whether it has settled.
     */
    private var lastRotation: Vector2

    /**
     * On a lock change, the callback keeps the current awake value and passes the new lock state
     * into updateState.
     */
    private val keyguardLockController = KeyguardLockController(context) {
        updateState(awake, it, Bundle())
    }

    private val displayOrientationController = DisplayOrientationController(context) { orientation, rotation ->
        handleOrientation(orientation, rotation)
    }

    private val powerSaveController = PowerSaveController(context, NoOpPowerSaveListener())
    /**
     * Assigned in the init block, which picks portrait or landscape gyro settings from the current
     * configuration.
     */
    private val gyroController: Gyro2dController
    private val animationController: AnimationController = AnimationController(wallpaperConfig.style)

    override fun onCreate(isRestored: Boolean) {
        this.displayManager = this.context.getSystemService("display") as DisplayManager // cast to DisplayManager
        // On API 30 and later the context's own display is preferred, falling back to the display
        // manager's display 0 when it is null; older versions always use display 0.
        this.display = if (Build.VERSION.SDK_INT >= 30) {
            this.context.display ?: this.displayManager.getDisplay(0)
        } else {
            this.displayManager.getDisplay(0)
        }
        this.materialRegistry = SharedMaterialRegistry(this.context, this.engine)

        // SceneDirector receives a lambda that raises needsRendering, the shared unlit material,
        // the lock state read in init, and onSceneChanged as the callback through which
        // FlowerScene instances arrive here.
        this.sceneDirector = SceneDirector(
            this.context,
            this.wallpaperConfig,
            { this.needsRendering = true },
            this.renderer,
            this.engine,
            this.materialRegistry.requestMaterial("materials/unlit_lighting_suite.filamat"),
            this.locked,
            this::onSceneChanged,
            supportsSceneTransitions(),
            this.isPreview
        )
        // With both values equal, updateZoom returns early until a different target is set.
        this.currentZoom = this.defaultZoom
        this.targetZoom = this.defaultZoom
        this.updateFrameRate(this.frameRate)
    }

    fun updateConfig(newConfig: WallpaperInfo2) {
        this.sceneDirector.updateConfig(newConfig, this.powerSaveController.isPowerSaving)
    }

    /**
     * Controllers start before the scene resumes; onPause stops them in the same order.
     */
    override fun onResume() {
        this.keyguardLockController.start()
        this.displayOrientationController.start()
        this.gyroController.start()
        this.powerSaveController.start(false)
        this.renderingController.resume()
        this.isPaused = false
    }

    override fun onPause() {
        this.keyguardLockController.stop()
        this.displayOrientationController.stop()
        this.gyroController.stop()
        this.powerSaveController.stop()
        this.renderingController.pause()
        this.isPaused = true
    }

    /**
     * Releases the material under the same path requested in onCreate, after the director that
     * used it has been released.
     */
    override fun onDestroy(finishing: Boolean) {
        this.sceneDirector.release()
        this.materialRegistry.releaseMaterial("materials/unlit_lighting_suite.filamat")
    }

    /**
     * The size is stored so onSceneChanged can replay this call for a new scene; the camera's gyro
     * rotation is reset to a zero vector.
     */
    override fun onResize(width: Int, height: Int) {
        this.surfaceSize = Size(width, height)
        this.cameraController.setViewportSize(Size(width, height))
        this.cameraController.updateGyroRotation(Vector2())
        this.renderingController.setViewportSize(width, height)
    }

    override fun onUpdate(frameTimeNanos: Long, frameTimeStepNanos: Long) {
        val deltaTime = frameTimeNanos / 1000.0f
        // Under power saving, gyro and animation smoothing are not stepped, so those values hold
        // still.
        if (!this.powerSaveController.isPowerSaving) {
            this.gyroController.update(deltaTime)
            this.animationController.stepSmoothing(deltaTime)
        }
        this.keyguardLockController.updateLockState()
        // The camera takes the gyro rotation every frame, even on frames where the gyro was not
        // stepped.
        this.cameraController.updateGyroRotation(this.gyroController.rotation)
        this.renderingController.reset()
        this.updateZoom(deltaTime)
        // Preview mode drives the scene through PreviewController instead of pushing camera
        // values.
        if (this.cameraController.isDirty && !this.isPreview) {
            this.attachCamera()
        }
        // A pending render request takes priority. The frame rate is reconsidered only on frames
        // without one, and only after something has been drawn.
        if (this.needsRendering) {
            this.requestRendering()
            this.needsRendering = false
        } else if (this.frameRendered) {
            val calculatedFrameRate = this.computeFrameRate()
            // updateFrameRate is called only when the value actually changes.
            if (calculatedFrameRate != this.frameRate) {
                this.updateFrameRate(calculatedFrameRate)
            }
            this.frameRate = calculatedFrameRate
        }
    }

    override fun onRender() {
        // Snapshots x and y so computeFrameRate compares the gyro against what was actually drawn.
        val rotation = this.gyroController.rotation
        this.lastRotation = Vector2(rotation.x, rotation.y)
        this.renderingController.drawFrame()
        this.frameRendered = true
    }

    /**
     * Only the dark-mode flag is taken from the new configuration.
     */
    override fun onConfigurationChanged(configuration: Configuration) {
        this.applyLockState(configuration.isDarkMode)
    }

    /**
     * The launcher zoom level becomes the depth-of-field target in AnimationController.
     */
    override fun onZoomChanged(zoomLevel: Float) {
        this.animationController.setTargetDofValue(zoomLevel)
    }

    /**
     * Only the horizontal offset is used; it becomes the target for the unlocked state.
     */
    override fun onOffsetChanged(xOffset: Float, xOffsetStep: Float) {
        this.animationController.setTargetUnlockedValue(xOffset)
    }

    /**
     * Sleep and wake keep the current lock state and change only awake, then refresh the keyguard
     * lock state.
     */
    override fun onSleep(extras: Bundle) {
        this.updateState(false, this.locked, extras)
        this.keyguardLockController.updateLockState()
    }

    override fun onWake(extras: Bundle) {
        this.updateState(true, this.locked, extras)
        this.keyguardLockController.updateLockState()
    }

    override fun onWallpaperReapplied() {}

    override fun computeWallpaperColors(): WallpaperColors? {
        return this.wallpaperConfig.colors
    }

    /**
     * Read once in onCreate and handed to SceneDirector; subclasses can override it to return
     * true.
     */
    open fun supportsSceneTransitions(): Boolean {
        return false
    }

    /**
     * Every call updates both fields and pushes the lock state to SceneDirector, but scene calls
     * and the animation transition happen only when something changed. The order is fixed: waking
     * calls hideScene first, then the lock change is applied, then going to sleep calls showScene.
     */
    open fun updateState(isAwake: Boolean, isLocked: Boolean, extras: Bundle) {
        val awakeChanged = isAwake != this.awake
        val lockedChanged = isLocked != this.locked
        this.awake = isAwake
        this.locked = isLocked
        this.sceneDirector.setLocked(this.locked)
        if (awakeChanged || lockedChanged) {
            if (awakeChanged && isAwake) {
                this.renderingController.hideScene(this.powerSaveController.isPowerSaving)
            }
            if (lockedChanged) {
                if (this.locked) {
                    this.renderingController.unlockScene(this.powerSaveController.isPowerSaving)
                } else {
                    this.renderingController.lockScene(this.powerSaveController.isPowerSaving)
                }
            }
            if (awakeChanged && !isAwake) {
                this.renderingController.showScene(this.powerSaveController.isPowerSaving)
            }
            // The mode is computed after the fields are updated, so it reflects the new state; for
            // example, awake and locked gives mode 1.
            this.animationController.transitionToState(this.getWallpaperMode(), this.powerSaveController.isPowerSaving)
            // Under power saving, one frame is requested so the result of the scene calls becomes
            // visible.
            this.needsRendering = this.needsRendering || this.powerSaveController.isPowerSaving
        }
    }

    /**
     * Also re-announces wallpaper colors, which computeWallpaperColors takes from the current
     * config.
     */
    open fun applyLockState(isDarkMode: Boolean) {
        this.renderingController.setDarkMode(isDarkMode, this.powerSaveController.isPowerSaving)
        this.notifyWallpaperColorsChanged()
        this.needsRendering = this.needsRendering || this.powerSaveController.isPowerSaving
    }

    /**
     * Only sets the target; updateZoom moves currentZoom toward it on later frames.
     */
    open fun setTargetZoom(targetZoom: Float) {
        this.targetZoom = targetZoom
    }

    // Lowers the frame rate once nothing animates and the gyro has (nearly) settled.
    open fun computeFrameRate(): Float {
        // Any one of the three animation sources is enough to keep the display rate.
        val isInLinearMotion = this.animationController.isAnimating() || this.renderingController.isAnimating() || this.sceneDirector.isAnimating()
        // With no display known, 60 Hz is assumed.
        val displayRefreshRate = this.display?.refreshRate ?: 60.0f
        // Example with a 120 Hz display, nothing animating and not in preview: a fully settled
        // gyro gives 0, a nearly settled one gives 30, otherwise 120. Preview always gets the
        // display rate.
        val frameRate = if (isInLinearMotion || this.isPreview) {
            displayRefreshRate
        } else {
            if (this.gyroController.isCurrentlySettled(this.lastRotation)) {
                0.0f
            } else if (this.gyroController.isNearlySettled(this.lastRotation)) {
                30.0f
            } else {
                displayRefreshRate
            }
        }
        // Under power saving, min caps the result at 0, whatever was computed above.
        return if (this.powerSaveController.isPowerSaving) min(frameRate, 0.0f) else frameRate
    }

    /**
     * The config and rendering target are swapped before the camera controller is rebuilt, because
     * the controller takes the new config and camera. onResize then replays the stored surface
     * size to the new scene and camera.
     */
    private fun onSceneChanged(wallpaperView: FlowerScene, scene: ListenableFuture<Void?>) {
        this.wallpaperConfig = wallpaperView.config
        this.renderingController = wallpaperView
        this.animationController.updateConfig(this.wallpaperConfig.style)
        this.cameraController = CameraParallaxController(
            this.wallpaperConfig,
            this.animationController,
            wallpaperView.camera,
            this.displayOrientationController.orientation,
            this.powerSaveController,
            this.defaultZoom
        )
        // Here the gyro config follows the resources' orientation, while handleOrientation later
        // uses the orientation controller's value.
        this.updateGyroConfig(this.toOrientation(this.context.resources.configuration.orientation))
        this.gyroController.setDisplayRotation(this.display?.rotation ?: 0)
        this.onResize(this.surfaceSize.width, surfaceSize.height)
        // Outside preview, the camera is seeded with the current gyro rotation and attached; in
        // preview, a PreviewController is built instead.
        if (!this.isPreview) {
            this.cameraController.updateGyroRotation(this.gyroController.rotation)
            this.attachCamera()
        } else {
            initPreview()
        }
        // On success under power saving, preview progress jumps to defaultZoom and one frame is
        // requested; failure does nothing. The callback runs on the main executor.
        Futures.addCallback(scene, object : FutureCallback<Void?> {
            override fun onSuccess(result: Void?) {
                if (powerSaveController.isPowerSaving) {
                    previewController?.setProgress(defaultZoom)
                    needsRendering = true
                }
            }

            override fun onFailure(unused: Throwable) {

            }

        }, this.context.mainExecutor)
        // Colors come from wallpaperConfig, which was just replaced.
        this.notifyWallpaperColorsChanged()
    }

    /**
     * Uses the portrait zoom config regardless of orientation; subclasses may override it.
     */
    protected open val defaultZoom: Float
        get() = this.wallpaperConfig.scheme.portrait.zoomConfig.defaultZoom

    /**
     * Built from the current scene, config and power-save flag, so in preview it is rebuilt on
     * every scene change.
     */
    private fun initPreview() {
        this.previewController = PreviewController(
            this.animationController,
            this.renderingController,
            this.wallpaperConfig,
            this.defaultZoom,
            this.powerSaveController.isPowerSaving
        )
    }

    /**
     * Camera Y feeds the lens aperture and camera X feeds the focal distance.
     */
    private fun attachCamera() {
        this.renderingController.setLensAperture(this.cameraController.currentY)
        this.renderingController.setFocalDistance(this.cameraController.currentX)
        this.cameraController.setDirty(true)
    }

    /**
     * Each frame moves currentZoom toward targetZoom in proportion to the gap. Example: current 0,
     * target 1, speed 2, timeStep 0.1 gives 0 + 1 * 2 * 0.1 = 0.2. The gap shrinks by the same
     * fraction each frame until it falls under 0.001, after which nothing moves.
     */
    private fun updateZoom(timeStep: Float) {
        if (abs(this.targetZoom - this.currentZoom) < 0.001f) {
            return
        }
        // Power saving skips easing: zoom jumps straight to the target and one frame is requested.
        if (this.powerSaveController.isPowerSaving) {
            this.currentZoom = this.targetZoom
            this.cameraController.setProgress(this.targetZoom)
            this.previewController?.setProgress(this.targetZoom)
            this.needsRendering = true
            return
        }
        // Only landscape uses the landscape speed; every other orientation value falls back to the
        // portrait speed.
        val zoomSpeed = when (this.context.resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> this.wallpaperConfig.scheme.landscape.zoomConfig.zoomSpeed
            1 -> this.wallpaperConfig.scheme.portrait.zoomConfig.zoomSpeed
            Configuration.ORIENTATION_UNDEFINED -> this.wallpaperConfig.scheme.portrait.zoomConfig.zoomSpeed
            else -> this.wallpaperConfig.scheme.portrait.zoomConfig.zoomSpeed
        }
        this.currentZoom += (this.targetZoom - this.currentZoom) * zoomSpeed * timeStep
        this.cameraController.setProgress(this.currentZoom)
        this.previewController?.setProgress(this.currentZoom)
    }

    /**
     * Returns 0 when asleep, 1 when awake and locked, and 2 when awake and unlocked; the result is
     * passed to AnimationController.transitionToState.
     */
    private fun getWallpaperMode(): Int {
        if (this.awake) {
            return if (this.locked) 1 else 2
        } else {
            return 0
        }
    }

    /**
     * Camera orientation, gyro settings and gyro display rotation are updated together from one
     * callback.
     */
    private fun handleOrientation(orientation: DisplayOrientationController.DisplayOrientation, rotation: Int) {
        this.cameraController.setOrientation(orientation)
        this.updateGyroConfig(orientation)
        this.gyroController.setDisplayRotation(rotation)
    }

    /**
     * The value 1 maps to natural orientation; any other value maps to alternate.
     */
    private fun toOrientation(orientation: Int): DisplayOrientationController.DisplayOrientation {
        return if (orientation == 1) DisplayOrientationController.DisplayOrientation.NATURAL_ORIENTATION else DisplayOrientationController.DisplayOrientation.ALTERNATE_ORIENTATION
    }

    /**
     * Natural orientation uses the portrait gyro settings, alternate uses the landscape ones.
     */
    private fun updateGyroConfig(orientation: DisplayOrientationController.DisplayOrientation) {
        this.gyroController.setConfig(
            when (orientation) {
                DisplayOrientationController.DisplayOrientation.NATURAL_ORIENTATION -> this.wallpaperConfig.scheme.portrait.gyroConfig
                DisplayOrientationController.DisplayOrientation.ALTERNATE_ORIENTATION -> this.wallpaperConfig.scheme.landscape.gyroConfig
            }
        )
    }

    /**
     * Runs after the property initializers above it, so keyguardLockController already exists when
     * its lock state is read here. lastRotation starts as a copy of the gyro's initial rotation.
     */
    init {
        this.gyroController = Gyro2dController(
            this.context,
            if (this.context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) this.wallpaperConfig.scheme.portrait.gyroConfig else this.wallpaperConfig.scheme.landscape.gyroConfig
        )
        this.locked = this.keyguardLockController.locked
        this.lastRotation = Vector2(this.gyroController.rotation.x, this.gyroController.rotation.y)
    }

    companion object
}
