/*
 * Runs a Filament-rendered wallpaper. Keyguard, display-rotation, power-save and gyro monitors
 * feed an animation controller, a camera controller and a scene switcher, and each tick decides
 * whether to draw and at what frame-rate cap. onSurfaceCreated loads the shared material and
 * builds the FlowerSceneSwitcher, and onSurfaceDestroyed releases its scenes and lowers the
 * material's shared count. onUpdate eases animation values and the depth-of-field index, feeds the
 * gyro angle to the camera, then requests a frame or lowers the cap when idle; onDrawFrame records
 * the angle it drew with and renders. Screen and lock changes pass through updateInteractiveState.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.WallpaperColors;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.hardware.display.DisplayManager;
import android.util.Size;
import android.view.Display;
import android.view.SurfaceHolder;

import com.google.android.filament.Engine;
import com.google.android.filament.Material;
import com.google.android.filament.MaterialInstance;
import com.google.android.filament.Renderer;
import com.google.android.filament.Skybox;
import com.google.android.filament.Viewport;
import com.google.pixel.wallpapers21.parallaxflower.core.animation.controller.AnimationController;
import com.google.pixel.wallpapers21.parallaxflower.rendering.controller.BackgroundColorController;
import com.google.pixel.wallpapers21.parallaxflower.rendering.controller.PreviewController;

import java.nio.ByteBuffer;
import java.util.Map;

public class ParallaxFlowerEngine extends FilamentView
        implements EngineCallbacks, EngineListener {

    /**
     * Holds the second argument last passed to updateInteractiveState. It starts from
     * frameTimer.locked and is handed to the scene switcher as its initial flag.
     */
    private boolean interactive;
    public boolean visible;
    private final KeyguardStateMonitor frameTimer;
    public final PowerSaveMonitor visibilityTracker;
    public final DisplayRotationTracker inputController;
    public final GyroController parallaxController;
    public final AnimationController animationController;
    public Display display;
    private EngineHolder2 materialRegistry;
    public FlowerSceneSwitcher sceneDirector;
    /**
     * Set by the first onDrawFrame. Until then onUpdate skips the idle checks and never changes
     * the frame-rate cap.
     */
    private boolean rendered;
    public PreviewController previewController;
    private DisplayManager displayManager;
    public final Context context;
    public Size surfaceSize;
    public SceneConfig sceneConfig;
    public RenderingController renderingController;
    public SceneCameraController cameraController;
    /**
     * Last cap handed to setMaxFrameRate. onUpdate calls setMaxFrameRate again only when a newly
     * computed cap differs from it.
     */
    private float lastRefreshRate;
    /**
     * currentParallax eases toward parallaxTarget in onUpdate and is written to the camera's
     * transitionProgress. Both start at the portrait default index in onSurfaceCreated.
     */
    private float currentParallax;
    public float parallaxTarget;
    /**
     * Gyro angle captured at the last drawn frame. onUpdate compares the live angle against it to
     * decide whether the device is at rest or settling.
     */
    private Vec2 lastOffset;
    /**
     * Set by power-save paths that jump values instead of easing them. onUpdate then requests one
     * frame and clears the flag.
     */
    public boolean needsRedraw;

    /**
     * Takes the gyro config from the portrait suite only when the current orientation is 1
     * (Configuration.ORIENTATION_PORTRAIT); any other value, including 0 for undefined, picks
     * landscape here. The engine starts visible, and lastOffset starts from the gyro's current
     * angle, so the first rest check has a value to compare against.
     */
    public ParallaxFlowerEngine(final Context context, final SurfaceHolder surfaceHolder, SceneConfig sceneConfig) {
        super(context, surfaceHolder);
        this.context = context;
        this.sceneConfig = sceneConfig;
        this.frameTimer = new KeyguardStateMonitor(context, new StateChangeListener(this, 1));
        this.inputController = new DisplayRotationTracker(context, new PageChangeListener(this, 1));
        this.visibilityTracker = new PowerSaveMonitor(context);
        int i = context.getResources().getConfiguration().orientation;
        LightUniforms lightUniforms = (LightUniforms) sceneConfig.suites.portrait;
        if (i != 1) {
            lightUniforms = (LightUniforms) sceneConfig.suites.landscape;
        }
        this.parallaxController = new GyroController(context, (GyroConfig) lightUniforms.instances);
        this.animationController = new AnimationController(sceneConfig.animationConfig);
        this.visible = true;
        this.interactive = frameTimer.locked;
        this.surfaceSize = new Size(0, 0);
        // Initial cap, passed to setMaxFrameRate in onSurfaceCreated before any display rate has
        // been read.
        this.lastRefreshRate = 18.0f;
        this.lastOffset = new Vec2(parallaxController.angle.x, parallaxController.angle.y);
    }

    /**
     * Tears down in a fixed order. It cancels any running fade first so no further fade updates
     * run during release. It releases the pending scene only when that is a different object from
     * the current one, so one scene is not released twice, then the current scene, then the
     * previous one if there is one. Last, it drops this engine's hold on the shared unlit
     * material.
     */
    @Override
    public void onSurfaceDestroyed(boolean z) {
        FlowerSceneSwitcher sceneDirector = this.sceneDirector;
        EngineHolder2 materialRegistry = null;
        if (sceneDirector == null) {
            Intrinsics.throwUninitialized("sceneDirector");
            sceneDirector = null;
        }
        ValueAnimator fadeAnimator = sceneDirector.fadeAnimator;
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
        }
        RenderingController targetScene = sceneDirector.pendingScene;
        if (targetScene == null) {
            Intrinsics.throwUninitialized("targetScene");
            targetScene = null;
        }
        RenderingController renderingController2 = sceneDirector.currentScene;
        if (renderingController2 == null) {
            Intrinsics.throwUninitialized("currentScene");
            renderingController2 = null;
        }
        if (!Intrinsics.areEqual(targetScene, renderingController2)) {
            RenderingController targetScene2 = sceneDirector.pendingScene;
            if (targetScene2 == null) {
                Intrinsics.throwUninitialized("targetScene");
                targetScene2 = null;
            }
            sceneDirector.releaseScene(targetScene2);
        }
        RenderingController currentScene = sceneDirector.currentScene;
        if (currentScene == null) {
            Intrinsics.throwUninitialized("currentScene");
            currentScene = null;
        }
        sceneDirector.releaseScene(currentScene);
        RenderingController previousScene = sceneDirector.previousScene;
        if (previousScene != null) {
            sceneDirector.releaseScene(previousScene);
        }
        // materialRegistry only supplies the engine for destroyMaterial. The material and its
        // count live in static maps shared across instances.
        EngineHolder2 engineHolder2 = this.materialRegistry;
        if (engineHolder2 == null) {
            Intrinsics.throwUninitialized("materialRegistry");
        } else {
            materialRegistry = engineHolder2;
        }
        String str = "materials/unlit_lighting_suite.filamat";
        Map<String, Integer> map = EngineHolder2.contextMap;
        // Each destroyed surface subtracts one from the count. With two live engines the count
        // goes 2 → 1 and the material is kept; the last one goes 1 → 0 and destroys it. When the
        // key is absent, nothing was counted and nothing is released.
        if (map.containsKey(str)) {
            Integer num = map.get(str);
            num.getClass();
            int intValue = num.intValue();
            map.put("materials/unlit_lighting_suite.filamat", Integer.valueOf(intValue - 1));
            Integer num2 = map.get(str);
            num2.getClass();
            if (num2.intValue() <= 0) {
                Engine engine = materialRegistry.engine;
                // The material is destroyed only while the engine is still valid. The map entry is
                // removed and the count reset to 0 either way, so a later onSurfaceCreated reloads
                // the asset.
                if (engine.isValid()) {
                    Material material = (Material) EngineHolder2.engineMap.get(str);
                    material.getClass();
                    engine.destroyMaterial(material);
                }
                Map<String, Material> map2 = EngineHolder2.engineMap;
                String str2 = "materials/unlit_lighting_suite.filamat";
                map2.remove(str2);
                map.put(str2, 0);
            }
        }
    }

    /**
     * Stops the four monitors that onResume starts. The renderingController check only enforces
     * that the field has been set.
     */
    @Override
    public void onPause() {
        this.frameTimer.unregister();
        this.inputController.stop();
        this.parallaxController.stop();
        this.visibilityTracker.unregister();
        if (this.renderingController == null) {
            Intrinsics.throwUninitialized("renderingController");
        }
    }

    /**
     * Changes visibility only. The current interactive value is passed back unchanged, so
     * updateInteractiveState sees no interactive change from this call. The keyguard monitor is
     * then re-synced.
     */
    @Override
    public final void onScreenOn() {
        updateInteractiveState(true, interactive);
        frameTimer.syncWithKeyguard();
    }

    /**
     * Same as onScreenOn, with visibility false.
     */
    @Override
    public final void onScreenOff() {
        updateInteractiveState(false, interactive);
        frameTimer.syncWithKeyguard();
    }

    /**
     * Starts the monitors, registering the power-save monitor with false. The trailing reads only
     * require renderingController to have been set.
     */
    @Override
    public void onResume() {
        this.frameTimer.register();
        this.inputController.start();
        this.parallaxController.start();
        this.visibilityTracker.register(false);
        RenderingController renderingController = this.renderingController;
        if (renderingController == null) {
            Intrinsics.throwUninitialized("renderingController");
            renderingController = null;
        }
        LightSuiteLoader sceneTransition = renderingController.sceneTransition;
    }

    /**
     * Must run before onUpdate, updateInteractiveState or onSurfaceDestroyed, since those read
     * sceneDirector or materialRegistry, which are set here. It resolves the display, takes or
     * creates the shared material, and builds the scene switcher from the renderer, engine,
     * material, current interactive flag and preview mode.
     */
    @Override
    public void onSurfaceCreated(boolean z) {
        Context context = this.context;
        DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
        displayManager.getClass();
        this.displayManager = displayManager;
        Display display = context.getDisplay();
        // When the context yields no display, falls back to display 0 (Display.DEFAULT_DISPLAY)
        // from DisplayManager.
        if (display == null) {
            DisplayManager displayManager2 = this.displayManager;
            if (displayManager2 == null) {
                Intrinsics.throwUninitialized("displayManager");
                displayManager2 = null;
            }
            display = displayManager2.getDisplay(0);
        }
        this.display = display;
        this.materialRegistry = new EngineHolder2(context, getEngine());
        SceneConfig sceneConfig = this.sceneConfig;
        DispatchRunnable onSceneReady = new DispatchRunnable(this, 10);
        Renderer renderer = getRenderer();
        Engine engine = getEngine();
        EngineHolder2 engineHolder2 = this.materialRegistry;
        if (engineHolder2 == null) {
            Intrinsics.throwUninitialized("materialRegistry");
            engineHolder2 = null;
        }
        // Materials are shared between engines and counted per asset path.
        String path = "materials/unlit_lighting_suite.filamat";
        Map<String, Material> materials = EngineHolder2.engineMap;
        // An existing material is reused and its count raised by one. Otherwise the .filamat asset
        // is read into a buffer, built on this engine, and counted as 1.
        if (materials.containsKey(path)) {
            Map<String, Integer> counts = EngineHolder2.contextMap;
            Integer count = counts.get(path);
            count.getClass();
            counts.put(path, count.intValue() + 1);
        } else {
            AssetManager assets = engineHolder2.context.getAssets();
            assets.getClass();
            ByteBuffer buffer = WallpaperUtils.readAsset(assets, path);
            Material.Builder builder = new Material.Builder();
            builder.payload(buffer, buffer.remaining());
            materials.put(path, builder.build(engineHolder2.engine));
            EngineHolder2.contextMap.put(path, 1);
        }
        // Reads back the entry ensured above; getClass() fails fast if it is absent.
        Material material = materials.get(path);
        material.getClass();
        boolean isInteractive = this.interactive;
        SceneChangedFunction sceneChanged = new SceneChangedFunction(this, 1, (byte[]) null);
        boolean isPreviewMode = isPreviewMode();

        this.sceneDirector = new FlowerSceneSwitcher(
                context, sceneConfig, onSceneReady, renderer, engine, material, isInteractive, sceneChanged, isPreviewMode);

        // Both start at the portrait suite's defaultDofIndex, so their difference is below 0.001
        // and no easing runs on the first update.
        this.parallaxTarget = getTargetParallax();
        this.currentParallax = getTargetParallax();
        setMaxFrameRate(this.lastRefreshRate);
    }

    @Override
    public void onWake() {
    }

    @Override
    public final WallpaperColors getWallpaperColors() {
        return sceneConfig.colors;
    }

    /**
     * Per-tick step, in this order: ease animation values unless power save is on, re-sync
     * keyguard state, push the gyro angle into the camera, store the lighting state snapshot, and
     * ease the depth-of-field index. It then refreshes camera focus if dirty, and finally either
     * requests one forced frame or, once a frame has been drawn, picks a frame-rate cap.
     */
    @Override
    public final void onUpdate(long j) {
        // The tick value is divided by 1000 to give the step used by every easing below; for
        // example, 16 becomes 0.016.
        float j2 = ((float) j) / 1000.0f;
        if (!visibilityTracker.isPowerSaveActive()) {
            parallaxController.update(j2);
            AnimationController animationController = this.animationController;
            // sleepStart eases toward unlockedDofStart (set by onOffsetsChanged) with swipeEasing.
            // unlockedStart eases toward lockedLevel (set by onZoomChanged) with zoomEasing, or
            // jumps straight to it when easeZoom is false.
            animationController.sleepStart = AnimationController.computeEasedValue(animationController.sleepStart, animationController.unlockedDofStart, animationController.config.swipeEasing, j2);
            AnimationConfig animationConfig = animationController.config;
            animationController.unlockedStart = animationConfig.easeZoom ? AnimationController.computeEasedValue(animationController.unlockedStart, animationController.lockedLevel, animationConfig.zoomEasing, j2) : animationController.lockedLevel;
        }
        frameTimer.syncWithKeyguard();
        FlowerSceneSwitcher flowerSceneSwitcher = null;
        SceneCameraController cameraController = this.cameraController;
        if (cameraController == null) {
            Intrinsics.throwUninitialized("cameraController");
            cameraController = null;
        }
        // The camera follows the gyro angle on every tick, including under power save, where the
        // gyro's own update is skipped.
        cameraController.update(parallaxController.angle);
        RenderingController renderingController2 = this.renderingController;
        if (renderingController2 == null) {
            Intrinsics.throwUninitialized("renderingController");
            renderingController2 = null;
        }
        LightSuiteLoader sceneTransition = renderingController2.sceneTransition;
        // Writes a fresh snapshot of the lighting state into its store on every tick.
        sceneTransition.store.update(sceneTransition.state.snapshot());
        boolean busy = true;
        // A difference under 0.001 counts as converged and leaves the index alone. busy starts
        // true and is cleared only by the idle checks further down.
        if (!(Math.abs(parallaxTarget - currentParallax) < 0.001f)) {
            // Under power save the index jumps straight to its target, and needsRedraw forces one
            // frame instead of easing over several.
            if (visibilityTracker.isPowerSaveActive()) {
                currentParallax = parallaxTarget;
                SceneCameraController cameraController2 = this.cameraController;
                if (cameraController2 == null) {
                    Intrinsics.throwUninitialized("cameraController");
                    cameraController2 = null;
                }
                cameraController2.transitionProgress = parallaxTarget;
                PreviewController previewController = this.previewController;
                if (previewController != null) {
                    previewController.onDofIndexChanged(parallaxTarget);
                }
                needsRedraw = true;
            } else {
                int orientation = this.context.getResources().getConfiguration().orientation;
                // Reads dofIndexEasingSpeed from the suite for the current orientation: 0
                // (undefined) and 1 map to portrait, 2 to landscape, and anything else to
                // portrait.
                float f = ((DepthOfFieldConfig) ((LightUniforms) ((orientation == 0 || orientation == 1) ? this.sceneConfig.suites.portrait : orientation == 2 ? this.sceneConfig.suites.landscape : this.sceneConfig.suites.portrait)).lightConeAngles).dofIndexEasingSpeed;
                // Moves a fixed fraction of the remaining distance each tick. With target 1,
                // current 0, speed 5 and step 0.016, the index becomes 0.08, then gains 0.0736 on
                // the next tick, and the steps shrink as it nears the target.
                currentParallax += (parallaxTarget - currentParallax) * f * j2;
                SceneCameraController cameraController3 = this.cameraController;
                if (cameraController3 == null) {
                    Intrinsics.throwUninitialized("cameraController");
                    cameraController3 = null;
                }
                float f2 = this.currentParallax;
                cameraController3.transitionProgress = f2;
                PreviewController previewController2 = this.previewController;
                if (previewController2 != null) {
                    previewController2.onDofIndexChanged(f2);
                }
            }
        }
        SceneCameraController cameraController4 = this.cameraController;
        if (cameraController4 == null) {
            Intrinsics.throwUninitialized("cameraController");
            cameraController4 = null;
        }
        // Pushes focus values into the renderer whenever the camera is dirty, except in preview
        // mode, where the focus is left untouched here.
        if (cameraController4.dirty && !isPreviewMode()) {
            updateCamera();
        }
        // A forced frame returns before the frame-rate logic, so the cap is not recalculated on
        // this tick.
        if (this.needsRedraw) {
            requestFrame();
            this.needsRedraw = false;
            return;
        }
        if (this.rendered) {
            AnimationController animationController2 = this.animationController;
            ObjectAnimator objectAnimator = animationController2.unlockedAnimator;
            boolean animating;
            // animating is true if any of the unlocked, sleep or unlocked-DOF animators exists and
            // is running; a null animator counts as stopped.
            if (objectAnimator == null || !objectAnimator.isRunning()) {
                ObjectAnimator objectAnimator2 = animationController2.sleepAnimator;
                if (objectAnimator2 == null || !objectAnimator2.isRunning()) {
                    ObjectAnimator objectAnimator3 = animationController2.unlockedDofAnimator;
                    animating = objectAnimator3 != null && objectAnimator3.isRunning();
                } else {
                    animating = true;
                }
            } else {
                animating = true;
            }
            // busy is cleared only when all of these hold: both eased values are within 1e-4 of
            // their targets, no controller animator runs, the suite state holder is idle, no
            // background colour animator runs, and no scene fade runs.
            if (!(Math.abs(animationController2.sleepStart - animationController2.unlockedDofStart) > 1.0E-4f)
                    && !(Math.abs(animationController2.unlockedStart - animationController2.lockedLevel) > 1.0E-4f)
                    && !animating) {
                RenderingController renderingController3 = this.renderingController;
                if (renderingController3 == null) {
                    Intrinsics.throwUninitialized("renderingController");
                    renderingController3 = null;
                }
                if (renderingController3.sceneTransition.stateHolder.isIdle()) {
                    BackgroundColorController backgroundColorController = renderingController3.backgroundColor;
                    ObjectAnimator objectAnimator4 = backgroundColorController.primaryAnimator;
                    if (objectAnimator4 == null || !objectAnimator4.isRunning()) {
                        ObjectAnimator objectAnimator5 = backgroundColorController.secondaryAnimator;
                        if (objectAnimator5 == null || !objectAnimator5.isRunning()) {
                            ObjectAnimator objectAnimator6 = backgroundColorController.tertiaryAnimator;
                            if (objectAnimator6 == null || !objectAnimator6.isRunning()) {
                                FlowerSceneSwitcher sceneDirector = this.sceneDirector;
                                if (sceneDirector == null) {
                                    Intrinsics.throwUninitialized("sceneDirector");
                                } else {
                                    flowerSceneSwitcher = sceneDirector;
                                }
                                ObjectAnimator objectAnimator7 = flowerSceneSwitcher.transitionController.fadeAnimator;
                                if (objectAnimator7 == null || !objectAnimator7.isRunning()) {
                                    busy = false;
                                }
                            }
                        }
                    }
                }
            }
            // Starts from the display's own refresh rate, or 60 when no display was resolved.
            Display display = this.display;
            float refreshRate = display != null ? display.getRefreshRate() : 60.0f;
            // Lower the frame rate while nothing animates and the device is held still.
            if (!busy && !isPreviewMode()) {
                // At rest gives a cap of 0 and settling gives 30, both judged against the angle
                // recorded at the last drawn frame; any other motion keeps the display rate.
                if (parallaxController.isAtRest(this.lastOffset)) {
                    refreshRate = 0.0f;
                } else if (parallaxController.isSettling(this.lastOffset)) {
                    refreshRate = 30.0f;
                }
            }
            // Power save forces a cap of at most 0, whatever the checks above chose; for example,
            // 90 becomes 0.
            if (this.visibilityTracker.isPowerSaveActive()) {
                refreshRate = Math.min(refreshRate, 0.0f);
            }
            // setMaxFrameRate runs only on a change. On a 90 Hz display, settling sets 30 once,
            // and later settling ticks make no further calls.
            if (refreshRate != this.lastRefreshRate) {
                setMaxFrameRate(refreshRate);
            }
            this.lastRefreshRate = refreshRate;
        }
    }

    @Override
    public void onSleep() {
    }

    @Override
    public final void onKeyguardDismissed() {
    }

    /**
     * Stores the zoom level as the target that onUpdate eases unlockedStart toward.
     */
    @Override
    public final void onZoomChanged(float f) {
        animationController.lockedLevel = f;
    }

    /**
     * Stores only the first offset, as the target that sleepStart eases toward; the second offset
     * is ignored.
     */
    @Override
    public final void onOffsetsChanged(float f, float f2) {
        animationController.unlockedDofStart = f;
    }

    /**
     * Reapplies dark mode from the new configuration together with the power-save state and
     * refreshes the wallpaper colours. Under power save it also sets needsRedraw, so the next
     * update requests a frame.
     */
    @Override
    public final void onConfigurationChanged(android.content.res.Configuration configuration) {
        boolean z = WallpaperUtils.isDarkMode(configuration);
        RenderingController renderingController = this.renderingController;
        if (renderingController == null) {
            Intrinsics.throwUninitialized("renderingController");
            renderingController = null;
        }
        PowerSaveMonitor visibilityHolder = this.visibilityTracker;
        renderingController.applyDarkMode(z, visibilityHolder.isPowerSaveActive());
        refreshColors();
        this.needsRedraw = this.needsRedraw || visibilityHolder.isPowerSaveActive();
    }

    /**
     * Records the gyro angle this frame uses into lastOffset, which the rest and settling checks
     * in onUpdate compare against. It then sets the skybox to the current background colour,
     * converting hexColor with Color.valueOf into float channels, and renders the view.
     */
    @Override
    public final void onDrawFrame() {
        Vec2 vec2 = this.parallaxController.angle;
        float f = vec2.x;
        float f2 = vec2.y;
        // A new Vec2 is built from x and y, so the recorded angle is a separate object from the
        // live one.
        this.lastOffset = new Vec2(f, f2);
        RenderingController renderingController = this.renderingController;
        if (renderingController == null) {
            Intrinsics.throwUninitialized("renderingController");
            renderingController = null;
        }
        Color valueOf = Color.valueOf(renderingController.backgroundColor.hexColor);
        valueOf.getClass();
        Skybox skybox = renderingController.scene.getSkybox();
        if (skybox != null) {
            skybox.setColor(valueOf.red(), valueOf.green(), valueOf.blue(), valueOf.alpha());
        }
        renderingController.renderer.render(renderingController.view);
        this.rendered = true;
    }

    /**
     * Sends a new surface size to the camera, the view's viewport and every material instance. The
     * aspect uses float division: 1080×2400 gives 0.45, and a height of 0 gives an infinite or NaN
     * aspect rather than an exception.
     */
    @Override
    public final void onSurfaceChanged(int i, int i2) {
        this.surfaceSize = new Size(i, i2);
        SceneCameraController cameraController = this.cameraController;
        if (cameraController == null) {
            Intrinsics.throwUninitialized("cameraController");
            cameraController = null;
        }
        cameraController.viewportSize = new Size(i, i2);
        SceneCameraController cameraController2 = this.cameraController;
        if (cameraController2 == null) {
            Intrinsics.throwUninitialized("cameraController");
            cameraController2 = null;
        }
        cameraController2.update(new Vec2());
        RenderingController renderingController = null;
        RenderingController renderingController2 = this.renderingController;
        if (renderingController2 == null) {
            Intrinsics.throwUninitialized("renderingController");
        } else {
            renderingController = renderingController2;
        }
        Viewport viewport = new Viewport(0, 0, i, i2);
        renderingController.view.setViewport(viewport);
        float f = i;
        float f2 = i2;
        for (MaterialInstance materialInstance : renderingController.materialInstances) {
            materialInstance.setParameter("aspect", f / f2);
            materialInstance.setParameter("resolution", f, f2);
        }
    }

    /**
     * Always reads the portrait suite, whatever the current orientation.
     */
    public float getTargetParallax() {
        return ((DepthOfFieldConfig) ((LightUniforms) this.sceneConfig.suites.portrait).lightConeAngles).defaultDofIndex;
    }

    /**
     * Copies farFocus into the lens aperture and nearFocus into the focal distance, then leaves
     * dirty set to true. onUpdate calls this on any tick where dirty is true outside preview mode.
     */
    public final void updateCamera() {
        RenderingController renderingController = this.renderingController;
        SceneCameraController cameraController = null;
        if (renderingController == null) {
            Intrinsics.throwUninitialized("renderingController");
            renderingController = null;
        }
        SceneCameraController sceneCameraController = this.cameraController;
        if (sceneCameraController == null) {
            Intrinsics.throwUninitialized("cameraController");
            sceneCameraController = null;
        }
        renderingController.setLensAperture(sceneCameraController.farFocus);
        RenderingController renderingController2 = this.renderingController;
        if (renderingController2 == null) {
            Intrinsics.throwUninitialized("renderingController");
            renderingController2 = null;
        }
        SceneCameraController sceneCameraController2 = this.cameraController;
        if (sceneCameraController2 == null) {
            Intrinsics.throwUninitialized("cameraController");
            sceneCameraController2 = null;
        }
        renderingController2.setFocalDistance(sceneCameraController2.nearFocus);
        SceneCameraController sceneCameraController3 = this.cameraController;
        if (sceneCameraController3 == null) {
            Intrinsics.throwUninitialized("cameraController");
        } else {
            cameraController = sceneCameraController3;
        }
        cameraController.dirty = true;
    }

    /**
     * Uses the same rule as the constructor: only orientation 1 selects the portrait gyro config,
     * and any other value the landscape one.
     */
    public final void applyOrientation(int i) {
        Object obj;
        SceneConfig config = this.sceneConfig;
        if (i != 1) {
            obj = config.suites.landscape;
        } else {
            obj = config.suites.portrait;
        }
        GyroConfig gyroConfig2 = (GyroConfig) ((LightUniforms) obj).instances;
        this.parallaxController.setConfig(gyroConfig2);
    }

    /**
     * z is the new visibility and z2 the new interactive state. The switcher's animate flag is
     * updated on every call, even when neither value changed and the method returns early. A
     * visibility gain is handled first, then an interactive change, then a visibility loss, and
     * the animation mode is set last from the final pair.
     */
    public final void updateInteractiveState(boolean z, boolean z2) {
        boolean z3 = this.visible;
        boolean previousInteractive = this.interactive;
        this.visible = z;
        this.interactive = z2;
        FlowerSceneSwitcher flowerSceneSwitcher = this.sceneDirector;
        RenderingController renderingController = null;
        if (flowerSceneSwitcher == null) {
            Intrinsics.throwUninitialized("sceneDirector");
            flowerSceneSwitcher = null;
        }
        boolean z5 = z2 != previousInteractive;
        boolean z6 = z != z3;
        flowerSceneSwitcher.animate = z2;
        if (!z6 && !z5) {
            return;
        }
        if (z6 && z) {
            RenderingController renderingController2 = this.renderingController;
            if (renderingController2 == null) {
                Intrinsics.throwUninitialized("renderingController");
                renderingController2 = null;
            }
            // Becoming visible enables and unpauses the lighting transition, copies darkMode into
            // its isLandscape field and resumes the suite. Under power save it also tells the
            // suite to skip animation.
            boolean isPowerSaveActive = this.visibilityTracker.isPowerSaveActive();
            LightSuiteLoader sceneTransition = renderingController2.sceneTransition;
            boolean z7 = renderingController2.darkMode;
            sceneTransition.enabled = true;
            sceneTransition.paused = false;
            sceneTransition.isLandscape = z7;
            LightingSuite orCreateSuite = sceneTransition.getOrCreateSuite();
            if (orCreateSuite != null) {
                orCreateSuite.resume();
            }
            if (isPowerSaveActive && orCreateSuite != null) {
                orCreateSuite.skipAnimation(true);
            }
            renderingController2.backgroundColor.onScreenStateChanged(false, isPowerSaveActive);
        }
        // Turning interactive fades the scene in. Turning non-interactive disables the lighting
        // transition (left unpaused) and reports the lock change to the background colour.
        if (z5) {
            RenderingController renderingController3 = this.renderingController;
            if (z2) {
                if (renderingController3 == null) {
                    Intrinsics.throwUninitialized("renderingController");
                } else {
                    renderingController = renderingController3;
                }
                renderingController.fadeIn(this.visibilityTracker.isPowerSaveActive());
            } else {
                if (renderingController3 == null) {
                    Intrinsics.throwUninitialized("renderingController");
                    renderingController3 = null;
                }
                boolean isPowerSaveActive2 = this.visibilityTracker.isPowerSaveActive();
                LightSuiteLoader sceneTransition2 = renderingController3.sceneTransition;
                boolean z8 = renderingController3.darkMode;
                sceneTransition2.enabled = false;
                sceneTransition2.paused = false;
                sceneTransition2.isLandscape = z8;
                renderingController3.backgroundColor.onLockStateChanged(false, isPowerSaveActive2);
            }
        }
        // Becoming hidden keeps the transition enabled but paused and pauses the suite, calling
        // skipAnimation(false) under power save. It then passes true to the background's
        // screen-state handler.
        if (z6 && !z) {
            RenderingController renderingController4 = this.renderingController;
            if (renderingController4 == null) {
                Intrinsics.throwUninitialized("renderingController");
            } else {
                renderingController = renderingController4;
            }
            boolean isPowerSaveActive3 = this.visibilityTracker.isPowerSaveActive();
            LightSuiteLoader sceneTransition3 = renderingController.sceneTransition;
            boolean z9 = renderingController.darkMode;
            sceneTransition3.enabled = true;
            sceneTransition3.paused = true;
            sceneTransition3.isLandscape = z9;
            LightingSuite orCreateSuite2 = sceneTransition3.getOrCreateSuite();
            if (orCreateSuite2 != null) {
                orCreateSuite2.pause();
            }
            if (isPowerSaveActive3 && orCreateSuite2 != null) {
                orCreateSuite2.skipAnimation(false);
            }
            renderingController.backgroundColor.onScreenStateChanged(true, isPowerSaveActive3);
        }
        AnimationController animationController = this.animationController;
        // Mode is 0 when hidden, 2 when visible but not interactive, and 1 when visible and
        // interactive; for example, (true, false) gives 2.
        animationController.setMode(!this.visible ? 0 : !this.interactive ? 2 : 1, this.visibilityTracker.isPowerSaveActive());
        // needsRedraw stays set if it was already set and is also set under power save, so a
        // pending forced frame is never dropped here.
        this.needsRedraw = this.needsRedraw || this.visibilityTracker.isPowerSaveActive();
    }
}
