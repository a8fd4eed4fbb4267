/*
 * Drives a Filament-rendered wallpaper from the lifecycle callbacks of its FilamentView base and
 * the EngineCallbacks and ConfigurationListener interfaces. onCreateScene resolves the display,
 * acquires the shared unlit material through a MaterialCache and builds a SceneDirector;
 * onDestroyScene releases the scenes and then that material. Visibility and lock changes pass
 * through setActiveState into the scene's light state, gradient controller and
 * AnimationController. On each frame, onFrameUpdate eases offset and zoom, moves the camera and
 * pushes light uniforms, then picks a maximum frame rate that drops to 30 or 0 when nothing
 * animates and gyro motion settles.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.WallpaperColors;
import android.content.Context;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.util.Size;
import android.view.Display;
import android.view.SurfaceHolder;

import com.google.android.filament.Engine;
import com.google.android.filament.Material;
import com.google.android.filament.Renderer;
import com.google.pixel.wallpapers22.lightfieldflower.core.animation.controller.AnimationController;
import com.google.pixel.wallpapers22.lightfieldflower.rendering.controller.BackgroundGradientColorController;
import com.google.pixel.wallpapers22.lightfieldflower.rendering.controller.PreviewController;

/**
 * Core rendering engine for the wallpaper.
 * Handles the lifecycle of the Filament engine, views, and input synchronization.
 */
public final class FlowerWallpaperEngine extends FilamentView implements EngineCallbacks, ConfigurationListener {
    public final Context context;
    public FlowerConfig wallpaperConfig;

    /**
     * Its locked flag seeds the interactive state in the constructor, and it is re-synced on
     * touch, surface creation and every frame update.
     */
    private final KeyguardStateMonitor gestureController;
    public final DisplayRotationTracker swipeController;
    /**
     * Power-save state is read on almost every state change; when it is on, animations are jumped
     * to their end and the frame rate is clamped to 0.
     */
    public final PowerSaveMonitor lockState;
    public final GyroController motionController;

    /**
     * Left null by the constructor, so every method here checks it through RuntimeChecks before
     * use; the same holds for cameraController and sceneDirector.
     */
    public FlowerSceneController renderingController;
    public CameraController cameraController;

    private SceneDirector sceneDirector;
    public final AnimationController animationController;

    public boolean visible;
    private boolean interactive;
    /**
     * Set when power save is on so that the next onFrameUpdate calls requestFrame once; with the
     * rate clamped to 0, the new state would otherwise not be drawn.
     */
    public boolean pendingReset;
    /**
     * Becomes true after the first rendered frame, and only then does onFrameUpdate start tuning
     * the frame rate.
     */
    private boolean sceneReady;

    public Size surfaceSize;
    /**
     * Starts at 18, which onCreateScene applies. Afterwards it holds the last rate chosen, so
     * setMaxFrameRate is called only when the rate changes.
     */
    private float lastRefreshRate;
    /**
     * Gyro angle captured when a frame was last rendered; isSettled and isAlmostSettled compare
     * against it to decide whether motion has stopped.
     */
    private Vec2 lastPosition;

    private MaterialCache materialRegistry;
    private DisplayManager displayManager;
    public Display display;

    /**
     * The new PreviewController is not stored here, so any effect comes from its constructor
     * wiring itself to the controllers it receives.
     */
    public final void startPreview() {
        FlowerSceneController sceneController = renderingController;
        if (sceneController == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("renderingController");
        }

        AnimationController animationController = this.animationController;
        FlowerConfig wallpaperConfig = this.wallpaperConfig;
        float defaultScale = getDefaultScale();
        new PreviewController(animationController, sceneController, wallpaperConfig, defaultScale);
    }

    protected final float getDefaultScale() {
        // Uses the primary variant's camera depth-of-field preset, whatever variant is active; the
        // index is widened to float.
        return ((DofPreset) wallpaperConfig.surfaceSettings.primaryVariant.camera.dofPreset).defaultDofIndex;
    }

    public final void applyTransition(int flags, LightfieldGeometry transition) {
        // flags equal to 1 gives 1 - 1 == 0, which selects the primary variant's gyro config; any
        // other value, such as 2, selects the secondary one.
        Object gyroConfig = flags - 1 != 0 ? transition.secondaryVariant.gyroConfig : transition.primaryVariant.gyroConfig;
        motionController.setConfig((GyroConfig) gyroConfig);
    }

    /**
     * Stores the new flags, then applies the changes in a fixed order: becoming visible, then an
     * interactive change, then becoming hidden. It ends by pushing a combined state code to the
     * AnimationController.
     */
    public final void setActiveState(boolean isVisible, boolean isInteractive) {
        boolean wasVisible = this.visible;
        boolean wasInteractive = this.interactive;
        this.visible = isVisible;
        this.interactive = isInteractive;
        SceneDirector sceneDir = this.sceneDirector;
        if (sceneDir == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("sceneDirector");
        }
        boolean interactiveChanged = isInteractive != wasInteractive;
        boolean visibilityChanged = isVisible != wasVisible;
        // Assigned before the early return, so the director always holds the latest interactive
        // flag even when nothing else changed.
        sceneDir.active = isInteractive;
        if (!visibilityChanged && !interactiveChanged) {
            return;
        }

        // On becoming visible, the light state is marked active and not hiding, and it keeps the
        // controller's touched flag before the active renderer is shown.
        if (visibilityChanged && isVisible) {
            FlowerSceneController sceneController = renderingController;
            if (sceneController == null) {
                RuntimeChecks.throwUninitializedPropertyAccessException("renderingController");
            }

            boolean pwrSave = lockState.isPowerSaveActive();
            SceneLightLoader lightState = sceneController.transitionState;
            boolean touched = sceneController.touched;
            lightState.active = true;
            lightState.hiding = false;
            lightState.touched = touched;
            SceneRenderer renderer = lightState.getActiveRenderer();
            if (renderer != null) {
                renderer.show();
            }

            // In power save the renderer is moved straight to its end state rather than left to
            // animate; the gradient also gets the power-save flag.
            if (pwrSave && renderer != null) {
                renderer.jumpToEnd(true);
            }

            sceneController.gradientController.animateSleep(false, pwrSave);
        }

        if (interactiveChanged) {
            FlowerSceneController sceneController = renderingController;
            if (sceneController == null) {
                RuntimeChecks.throwUninitializedPropertyAccessException("renderingController");
            }

            // Becoming interactive fades the scene in. Losing interactivity marks the light state
            // inactive and animates the gradient's lock transition.
            if (isInteractive) {
                sceneController.fadeIn(lockState.isPowerSaveActive());
            } else {
                boolean pwrSave = lockState.isPowerSaveActive();
                SceneLightLoader lightState = sceneController.transitionState;
                boolean touched = sceneController.touched;
                lightState.active = false;
                lightState.hiding = false;
                lightState.touched = touched;
                sceneController.gradientController.animateLock(false, pwrSave);
            }
        }

        // Mirrors the show path, but with hiding set to true, hide(), jumpToEnd(false) and
        // animateSleep(true, ...).
        if (visibilityChanged && !isVisible) {
            FlowerSceneController sceneController = renderingController;
            if (sceneController == null) {
                RuntimeChecks.throwUninitializedPropertyAccessException("renderingController");
            }

            boolean pwrSave = lockState.isPowerSaveActive();
            SceneLightLoader lightState = sceneController.transitionState;
            boolean touched = sceneController.touched;
            lightState.active = true;
            lightState.hiding = true;
            lightState.touched = touched;
            SceneRenderer renderer = lightState.getActiveRenderer();
            if (renderer != null) {
                renderer.hide();
            }

            if (pwrSave && renderer != null) {
                renderer.jumpToEnd(false);
            }

            sceneController.gradientController.animateSleep(true, pwrSave);
        }

        AnimationController animationController = this.animationController;
        // 0 = hidden, 1 = visible and interactive, 2 = visible only
        int state = !this.visible ? 0 : this.interactive ? 1 : 2;
        PowerSaveMonitor lockState = this.lockState;
        animationController.applyState(state, lockState.isPowerSaveActive());
        // Once set, the flag stays set until onFrameUpdate consumes it; it is never cleared here.
        this.pendingReset = this.pendingReset || lockState.isPowerSaveActive();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // Dark mode is derived from the new configuration and applied together with the power-save
        // flag, and then the wallpaper colors are recomputed.
        boolean darkMode = DisplayUtil.isDarkMode(newConfig);
        FlowerSceneController sceneController = renderingController;
        if (sceneController == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("renderingController");
        }

        PowerSaveMonitor lockState = this.lockState;
        boolean powerSave = lockState.isPowerSaveActive();
        sceneController.applyDarkMode(darkMode, powerSave);
        refreshColors();
        this.pendingReset = this.pendingReset || lockState.isPowerSaveActive();
    }

    @Override
    public final WallpaperColors getColors() {
        return wallpaperConfig.colors;
    }

    @Override
    public final void onOffsetsChanged(float x, float y) {
        AnimationController animationController = this.animationController;
        // Caps y at 0.25 and scales x by the same ratio. For x = 0.5 and y = 0.5, the scale is
        // 0.25 / 0.5 = 0.5, so the target is 0.25. Any y of 0.25 or less, including negatives,
        // leaves x unchanged.
        float clampedStep = Math.min(0.25F, y);
        // The y == 0 case avoids dividing by zero and keeps x as it is.
        float scale = y == 0.0F ? 1.0F : clampedStep / y;
        animationController.targetOffset = x * scale;
    }

    @Override
    public final void setZoom(float amount) {
        // Only the target is set; onFrameUpdate eases currentZoom toward it, or snaps to it when
        // easeZoom is off.
        this.animationController.targetZoom = amount;
    }

    @Override
    public final void onTouch() {
        this.setActiveState(false, this.interactive);
        this.gestureController.syncWithKeyguard();
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onSurfaceCreated() {
        // Treats a newly created surface as visible while keeping the current interactive flag.
        this.setActiveState(true, this.interactive);
        this.gestureController.syncWithKeyguard();
    }

    @Override
    public final void onCreateScene(boolean isPreview) {
        Context context = this.context;
        displayManager = (DisplayManager) context.getSystemService("display");
        Display display = context.getDisplay();
        // Context.getDisplay() can return null for a context with no associated display, so the
        // code falls back to display 0, the default display.
        if (display == null) {
            DisplayManager displayManager = this.displayManager;
            if (displayManager == null) {
                RuntimeChecks.throwUninitializedPropertyAccessException("displayManager");
            }

            display = displayManager.getDisplay(0);
        }

        this.display = display;
        // The cache needs the Filament engine from the base class, so this must run after the
        // engine exists.
        materialRegistry = new MaterialCache(context, this.getEngine());
        FlowerConfig wallpaperConfig = this.wallpaperConfig;
        EngineTask onSceneReady = new EngineTask(this, 11);
        Renderer renderer = this.getRenderer();
        Engine engine = this.getEngine();
        MaterialCache registry = materialRegistry;
        if (registry == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("materialRegistry");
        }

        // Acquired by asset path; onDestroyScene releases it under the same string, so the two
        // paths must stay identical.
        Material material = registry.acquire("materials/unlit_lighting_suite_2022.filamat");
        boolean isInteractive = this.interactive;
        SceneChangedFunction sceneListener = new SceneChangedFunction(this, 0);
        this.isPreviewMode();
        // The director receives the current interactive flag as its initial active state, and its
        // constructor starts loading the primary scene.
        this.sceneDirector = new SceneDirector(context, wallpaperConfig, onSceneReady, renderer, engine, material, isInteractive, sceneListener);
        this.getDefaultScale();
        this.getDefaultScale();
        // In preview mode, startPreview needs renderingController to be assigned by this point, or
        // its check fails.
        if (this.isPreviewMode()) {
            this.startPreview();
        }

        // Applies 18 on first creation, or the rate last chosen by onFrameUpdate if the scene is
        // being recreated.
        this.setMaxFrameRate(this.lastRefreshRate);
    }

    @Override
    public final void onDestroyScene(boolean pwrSave) {
        SceneDirector sceneDir = sceneDirector;
        if (sceneDir == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("sceneDirector");
        }

        // The fade animator is cancelled first so that it does not act on a scene whose Filament
        // objects are about to be destroyed.
        ValueAnimator pendingTransition = sceneDir.fadeAnimator;
        if (pendingTransition != null) {
            pendingTransition.cancel();
        }

        // The current scene is released only when it is a different controller from the primary
        // scene, so a shared controller is not released twice.
        if (!RuntimeChecks.areEqual(sceneDir.currentScene, sceneDir.primaryScene)) {
            sceneDir.releaseScene(sceneDir.currentScene);
        }

        sceneDir.releaseScene(sceneDir.primaryScene);
        FlowerSceneController activeScene = sceneDir.activeScene;
        MaterialCache registry = materialRegistry;
        if (registry == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("materialRegistry");
        }

        // Released after both scenes so the material outlives every material instance created from
        // it.
        registry.release("materials/unlit_lighting_suite_2022.filamat");
    }

    @Override
    public final void onResumeScene() {
        // Starts the keyguard, rotation, gyro and power-save listeners; onPauseScene stops the
        // same four.
        gestureController.register();
        swipeController.start();
        motionController.start();
        lockState.startMonitoring(false);
        FlowerSceneController sceneController = renderingController;
        if (sceneController == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("renderingController");
        }

        SceneLightLoader lightState = sceneController.transitionState;
    }

    @Override
    public final void onPauseScene() {
        gestureController.unregister();
        swipeController.stop();
        motionController.stop();
        lockState.stopMonitoring();
        FlowerSceneController sceneController = renderingController;
        if (sceneController == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("renderingController");
        }

        SceneLightLoader lightState = sceneController.transitionState;
    }

    @Override
    public final void onResizeScene(int width, int height) {
        // The size is copied into the camera before camera.update runs, so the projection uses the
        // new dimensions.
        surfaceSize = new Size(width, height);
        CameraController camera = cameraController;
        if (camera == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("cameraController");
        }

        camera.size = new Size(surfaceSize.getWidth(), surfaceSize.getHeight());
        camera = cameraController;
        if (camera == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("cameraController");
        }

        // A fresh Vec2 is passed in place of the live gyro angle; the next onFrameUpdate applies
        // the actual angle.
        camera.update(new Vec2());
        FlowerSceneController sceneController = renderingController;
        if (sceneController == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("renderingController");
        }

        sceneController.resize(width, height);
    }

    @Override
    public final void onRenderFrame() {
        Vec2 v = motionController.angle;
        float x = v.x;
        float y = v.y;
        // Snapshots the gyro angle at render time, so the settle checks in onFrameUpdate measure
        // motion since the last drawn frame.
        this.lastPosition = new Vec2(x, y);
        FlowerSceneController sceneController = renderingController;
        if (sceneController == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("renderingController");
        }

        // Gradient colors are refreshed before rendering so the frame shows the current color
        // values.
        sceneController.gradientController.updateColors();
        sceneController.renderer.render(sceneController.view);
        this.sceneReady = true;
    }

    @Override
    public final void onFrameUpdate(long frameTimeNanos) {
        PowerSaveMonitor power = lockState;

        if (!power.isPowerSaveActive()) {
            // Motion and easing are frozen while in power save
            float deltaDt = frameTimeNanos / 1000f;
            motionController.update(deltaDt);

            AnimationController anim = animationController;
            anim.currentOffset = AnimationController.ease(
                    anim.currentOffset,
                    anim.targetOffset,
                    anim.config.swipeEasing,
                    deltaDt);
            AnimationConfig config = anim.config;
            // When easeZoom is false, zoom jumps straight to its target instead of being eased.
            anim.currentZoom = config.easeZoom
                    ? AnimationController.ease(
                            anim.currentZoom,
                            anim.targetZoom,
                            config.zoomEasing,
                            deltaDt)
                    : anim.targetZoom;
        }

        // Rotation, keyguard sync, camera and light uniforms are updated even in power save; only
        // the easing above is skipped.
        DisplayRotationTracker.refresh(swipeController);
        gestureController.syncWithKeyguard();
        CameraController camera = cameraController;
        if (camera == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("cameraController");
        }

        camera.update(motionController.angle);
        FlowerSceneController scene = renderingController;
        if (scene == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("renderingController");
        }

        SceneLightLoader lightState = scene.transitionState;
        // Pushes the root node's current state into the shared light uniforms on every frame.
        lightState.lightUniforms.update(lightState.currentRootNode.getState());
        // A pending reset requests one frame and skips rate tuning for this update.
        if (this.pendingReset) {
            this.requestFrame();
            this.pendingReset = false;
        } else if (this.sceneReady) {
            AnimationController animationController = this.animationController;
            // Idle requires all of the following: no lock, unlock or sleep animator running,
            // offset and zoom within 1e-4 of their targets, no light transition, no gradient fades
            // or color animation, and no scene transition running.
            boolean animatorRunning = animationController.sleepAnimator != null && animationController.sleepAnimator.isRunning()
                    || animationController.unlockAnimator != null && animationController.unlockAnimator.isRunning()
                    || animationController.lockAnimator != null && animationController.lockAnimator.isRunning();
            boolean isAnimating;
            if (Math.abs(animationController.currentOffset - animationController.targetOffset) > 1.0E-4F
                    || Math.abs(animationController.currentZoom - animationController.targetZoom) > 1.0E-4F
                    || animatorRunning) {
                isAnimating = true;
            } else {
                FlowerSceneController activeScene = renderingController;
                if (activeScene == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("renderingController");
                }

                if (activeScene.transitionState.lightTransition.isAnimating()) {
                    isAnimating = true;
                } else {
                    BackgroundGradientColorController gradient = activeScene.gradientController;
                    if (gradient.fadeOutAnimator != null && gradient.fadeOutAnimator.isRunning()
                            || gradient.fadeInAnimator != null && gradient.fadeInAnimator.isRunning()
                            || gradient.colorAnimator != null && gradient.colorAnimator.isRunning()) {
                        isAnimating = true;
                    } else {
                        SceneDirector sceneDir = sceneDirector;
                        if (sceneDir == null) {
                            RuntimeChecks.throwUninitializedPropertyAccessException("sceneDirector");
                        }

                        ObjectAnimator transitionAnimator = sceneDir.transitionController.animator;
                        isAnimating = transitionAnimator != null && transitionAnimator.isRunning();
                    }
                }
            }

            // Falls back to 60 Hz when no display was resolved.
            Display display = this.display;
            float refreshRate;
            if (display != null) {
                refreshRate = display.getRefreshRate();
            } else {
                refreshRate = 60.0F;
            }

            // Outside preview, an idle scene is slowed further: settled gyro motion gives 0, and
            // nearly settled motion gives 30. For example, an idle 120 Hz display with settled
            // motion gets 0.
            if (!isAnimating && !this.isPreviewMode()) {
                if (this.motionController.isSettled(this.lastPosition)) {
                    refreshRate = 0.0F;
                } else if (this.motionController.isAlmostSettled(this.lastPosition)) {
                    refreshRate = 30.0F;
                }
            }

            if (power.isPowerSaveActive()) {
                // For any non-negative rate this gives 0, so power save stops continuous frames
                // and relies on requestFrame.
                refreshRate = Math.min(refreshRate, 0.0F);
            }

            if (refreshRate != this.lastRefreshRate) {
                this.setMaxFrameRate(refreshRate);
            }

            this.lastRefreshRate = refreshRate;
        }
    }

    public FlowerWallpaperEngine(Context context, SurfaceHolder surfaceHolder, FlowerConfig config) {
        super(context, surfaceHolder);
        this.context = context;
        this.wallpaperConfig = config;
        // The listener objects carry a reference to this engine so that their callbacks can reach
        // it.
        this.gestureController = new KeyguardStateMonitor(context, new StateChangeListener(this, 0));
        this.swipeController = new DisplayRotationTracker(context, new PageChangeListener(this, 0));
        this.lockState = new PowerSaveMonitor(context);
        this.motionController = new GyroController(context, new GyroConfig(null, 0.0F, 0.0F, 63));
        // The animation controller is built from the config passed in, so the config must be
        // non-null here.
        this.animationController = new AnimationController(this.wallpaperConfig.animationConfig);
        this.visible = true;
        // The wallpaper starts visible, and it starts interactive exactly when the keyguard
        // monitor reports it as locked.
        this.interactive = this.gestureController.locked;

        this.surfaceSize = new Size(0, 0);

        this.lastRefreshRate = 18.0F;

        Vec2 angle = this.motionController.angle;
        // Seeds lastPosition from the current gyro angle so the first settle check has a baseline.
        this.lastPosition = new Vec2(angle.x, angle.y);
    }
}
