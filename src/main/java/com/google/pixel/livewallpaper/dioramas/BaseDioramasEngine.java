/*
 * Draws a textured background mesh for a live wallpaper and moves a perspective camera with the
 * gyroscope, page scroll and two tweens, one for the AOD state and one for the unlocked state.
 * initialize() builds the gyro and camera controllers, queues the texture and either builds a flat
 * plane or queues a mesh file, then blocks until loading finishes. The first updateWallpaper call
 * then takes the loaded assets and sets loaded. userPresenceChange sets or animates the tweens;
 * update feeds them to the gyro and camera, and render uses them for a shader uniform and for the
 * returned frame rate. Subclasses supply the config, the asset paths and optional hooks for extra
 * assets and live elements.
 */
package com.google.pixel.livewallpaper.dioramas;

import android.app.WallpaperColors;
import android.content.Context;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.animations.TweenController;
import com.google.pixel.livewallpaper.controllers.CameraController;
import com.google.pixel.livewallpaper.controllers.GyroController;
import com.google.pixel.livewallpaper.gl.utils.ModelLoader;
import com.google.pixel.livewallpaper.interfaces.ZoomLevelOffset;
import com.google.pixel.livewallpaper.mesh.PlaneConstructor;
import com.google.pixel.livewallpaper.utils.Console;
import com.google.pixel.livewallpaper.utils.ShaderUtils;
import com.google.pixel.livewallpaper.view.BaseWallpaperEngine;
import com.google.pixel.livewallpaper.view.controller.ScreenRotationController;

public abstract class BaseDioramasEngine extends BaseWallpaperEngine {
    private static final String TAG = BaseDioramasEngine.class.toString();
    protected BaseDioramasEngineConfig config;
    protected ShaderProgram bgShader;
    /**
     * Copy of the gyro offset, refreshed by updateGyro each frame outside power save.
     */
    protected Vector2 gyroF = new Vector2();
    protected AssetManager manager;
    protected Texture bgTexture;
    protected PerspectiveCamera camera;
    private GyroController gyroController;

    private CameraController cameraController;

    TweenController tweenAod;
    TweenController tweenUnlocked;

    private Mesh bg;

    /**
     * Stays false until checkIfLoaded sees full progress; until then update only polls assets and
     * render only clears to black.
     */
    private boolean loaded = false;

    public BaseDioramasEngine(Context context, WallpaperColors wallpaperColors) {
        this.context = context;

        config = getConfig();

        // The tweens start at AOD 0 and unlocked 1, so the scene shows the unlocked state until
        // the first presence change.
        tweenAod = new TweenController();
        tweenUnlocked = new TweenController();

        tweenAod.set(0);
        tweenUnlocked.set(1);

        setWallpaperColors(wallpaperColors);
    }

    @Override
    protected void initialize() {
        super.initialize();
        gyroController = new GyroController(GyroController.Mode.ABSOLUTE);
        gyroController.setGyroParams(6.0f, 7.0f, 0.1f, 3.0f);
        gyroController.setNeedsUpdateAlternativeMethod(true);
        gyroController.setScreenRotation(getScreenOrientation());

        // Must exist before resetCamera, which dereferences cameraController.
        cameraController = new CameraController(config, screenSize);

        // configure zoom parameters if the config allows it
        if (config instanceof ZoomLevelOffset) {
            ZoomLevelOffset zoomConfig = (ZoomLevelOffset) config;
            cameraController.setZoomOffsets(zoomConfig.getStartOffset(),
                    zoomConfig.getEndOffset());
        }

        resetCamera();

        // A shader that a subclass assigned before initialize is kept rather than replaced.
        if (bgShader == null) {
            bgShader = ShaderUtils.load("dioramas/glsl/base");
        }

        manager = new AssetManager();
        manager.load(getTexturePath(), Texture.class);

        if (isFlatGeometry()) {
            // The flat plane is built directly, is rotated -90 degrees about the X axis, and is
            // owned and disposed by this class.
            bg = PlaneConstructor.generatePlane(50, 50, 1, 1);
            Matrix4 bgTransform = new Matrix4();
            bgTransform.rotate(new Vector3(1, 0, 0), -90);
            bg.transform(bgTransform);

        } else {
            // Registers ModelLoader so the AssetManager can load the geometry file as a Mesh.
            manager.setLoader(Mesh.class, new ModelLoader(new InternalFileHandleResolver()));
            manager.load(getGeoPath(), Mesh.class);

        }

        // Runs before finishLoading, so assets that a subclass queues here join the same blocking
        // load.
        additionalAssetLoading();

        // request blocking load
        manager.finishLoading();

        Console.verbose(TAG, "DioramasEngine Initialized");

        setWallpaperReady();
    }

    protected void additionalAssetLoading() {

    }

    @Override
    protected void resizeWallpaper(int width, int height) {
        super.resizeWallpaper(width, height);

        // Re-reads cameraController.camera after resizing the controller with the new screenSize.
        resetCamera();
    }

    @Override
    public void pause() {
        super.pause();

    }

    @Override
    public void updateZoomLevel(float zoomLevel) {
        super.updateZoomLevel(zoomLevel);
        // cameraController is null until initialize runs.
        if (cameraController != null) {
            cameraController.updateZoom(zoomLevel);
        }

    }

    protected void resetCamera() {
        cameraController.resizeCamera(screenSize);
        camera = cameraController.camera;
    }

    @Override
    public synchronized void resume() {
        super.resume();
        gyroController.reset();
    }

    @Override
    public synchronized void dispose() {
        super.dispose();
        // Only the generated plane is disposed here; a loaded mesh belongs to the AssetManager and
        // is freed by manager.dispose().
        if (bg != null) {
            if (isFlatGeometry()) {
                bg.dispose();
            }
        }
        if (manager != null) {
            manager.dispose();
        }

        if (bgShader != null) {
            bgShader.dispose();
        }
    }

    protected abstract String getFallbackPath();

    // no geometry path means a flat plane is used as background
    protected String getGeoPath() {
        return null;
    }

    protected abstract String getTexturePath();

    protected abstract BaseDioramasEngineConfig getConfig();

    private boolean isFlatGeometry() {
        return getGeoPath() == null;
    }

    /**
     * Pumps the manager, and once progress reaches 1 it fetches the mesh and texture a single
     * time, because loaded then blocks later calls. In preview it sets the locked state instantly
     * and then animates to unlocked.
     */
    private void checkIfLoaded() {
        manager.update();
        if (manager.getProgress() == 1) {
            loaded = true;

            if (!isFlatGeometry()) {
                bg = manager.get(getGeoPath(), Mesh.class);
                Matrix4 bgTransform = new Matrix4();
                // Mirrors the loaded mesh along X, which reverses its triangle winding; face
                // culling in renderWallpaper is enabled only for the flat plane.
                bgTransform.scale(-1, 1, 1);
                bg.transform(bgTransform);
            }

            bgTexture = manager.get(getTexturePath(), Texture.class);
            bgTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

            Console.verbose(TAG, "Assets loaded");

            if (isPreview) {
                userPresenceChange("locked", "locked", false);
                userPresenceChange("unlocked", "locked", true);
            }
        }
    }

    protected void updateGyro(float delta) {
        // Passes the current AOD tween value along with delta to the gyro update.
        gyroController.updateGyroscope(delta, tweenAod.getValue());
        gyroF.set(gyroController.getGyroOffset());
    }

    protected void updateCamera(float delta) {
        // In power save the page offset is not pushed, so the camera keeps the last offset it
        // received.
        if (!isPowerSave()) {
            cameraController.updatePageOffset(pageSwipeController.getPageOffset());
        }
        cameraController.updateTransitionValues(tweenAod.getValue(), tweenUnlocked.getValue());
        cameraController.updateGyroOffset(gyroController.getGyroOffset());
        cameraController.updateCamera();

        camera.update();
    }

    protected void updateLiveElements(float aod, float delta) {

    }

    protected void renderLiveElements() {

    }

    protected void additionalBackgroundRender() {

    }

    protected int getMinimumFPS() {
        // Frame rate requested while live elements are shown and nothing is animating; subclasses
        // may override it.
        return 18;
    }

    @Override
    protected void updateWallpaper(float delta) {
        super.updateWallpaper(delta);

        // Returns before the tweens advance, so no transitions progress until the assets are
        // ready.
        if (!loaded) {
            checkIfLoaded();
            return;
        }

        tweenAod.update(delta);
        tweenUnlocked.update(delta);

        if (!isPowerSave()) {
            updateGyro(delta);
        }
        updateCamera(delta);
        // Holds the AOD wakelock only while the AOD tween is animating.
        holdWakelockAOD(tweenAod.isAnimating());
        updateLiveElements(tweenAod.getValue(), delta);
    }

    @Override
    protected int renderWallpaper() {
        super.renderWallpaper();

        if (!loaded) {
            Gdx.gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

            // Ten frames per second while waiting for assets; the returned value is the requested
            // frame rate.
            return 5 * 2;
        }

        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        Gdx.gl.glEnable(GL20.GL_DEPTH_TEST);

        if (isFlatGeometry()) {
            Gdx.gl.glEnable(GL20.GL_CULL_FACE);
        }
        Gdx.gl.glCullFace(GL20.GL_BACK);

        bgShader.begin();
        // Called after begin() and before the draw, so a subclass can set its own uniforms on
        // bgShader.
        additionalBackgroundRender();
        bgTexture.bind(0);
        bgShader.setUniformi("map", 0);
        bgShader.setUniformMatrix("u_viewProjection", camera.combined);
        bgShader.setUniformf("aodF", tweenAod.getValue());

        bg.render(bgShader, GL20.GL_TRIANGLES);
        bgShader.end();

        Gdx.gl.glDisable(GL20.GL_DEPTH_TEST);
        Gdx.gl.glDisable(GL20.GL_CULL_FACE);

        // Live elements and the higher frame rates apply only while the AOD value is not exactly
        // 1. For example, midway through a transition to AOD the value is between 0 and 1 and
        // tweenAod is animating, so the method returns 60.
        if (tweenAod.getValue() != 1) {
            renderLiveElements();

            // should run at 60 FPS?
            boolean runHighFPS = tweenUnlocked.isAnimating() || tweenAod.isAnimating() ||
                    (pageSwipeController.isScrollAnimating() && !isPowerSave()) ||
                    gyroController.needsUpdate();

            return runHighFPS ? 60 : getMinimumFPS();
        }

        // no animation, no gyro event, next update in ~250ms
        return 4;
    }

    @Override
    protected void scrollChange(float newScrollX) {
        super.scrollChange(newScrollX);
    }

    @Override
    protected Texture getFallbackTexture() {
        // Creates a new Texture on every call.
        return new Texture(Gdx.files.internal(getFallbackPath()));
    }

    @Override
    public void userPresenceChange(String newUserPresence, String oldUserPresence,
                                   boolean shouldAnimate) {
        super.userPresenceChange(newUserPresence, oldUserPresence, shouldAnimate);

        boolean animate = shouldAnimate;
        // These defaults apply to any presence string that no case matches: AOD 0, unlocked 0, and
        // EXPO_OUT easing over 1.0 second.
        float aod = 0, unlocked = 0,
                animationDuration = 1.0f,
                animationDelay = 0.0f;
        TweenController.Easing easing = TweenController.Easing.EXPO_OUT;

        switch (newUserPresence) {
            case "off":
                // only animate while the engine is not paused; falls through to "aod"
                animate = !isPaused;
                animationDelay = !animate ? 0.0f : 0.2f;
            case "aod":
                unlocked = 0;
                // Power save keeps the AOD value at 0, so the background stays in its non-AOD
                // look.
                aod = isPowerSave() ? 0 : 1;
                animationDuration = config.getAnimation().toAodDuration;
                easing = config.getAnimation().toAodEasing;
                break;
            case "locked":
                unlocked = 0;
                aod = 0;
                animationDuration = config.getAnimation().toAodDuration;
                easing = config.getAnimation().toAodEasing;
                break;
            case "unlocked":
                unlocked = 1;
                aod = 0;
                animationDuration = config.getAnimation().toAodDuration;
                easing = config.getAnimation().toAodEasing;
                break;
        }

        // Without animation both tweens jump to their targets at once, which also means
        // tweenAod.isAnimating() stays false and no AOD wakelock is held.
        if (!animate) {
            tweenAod.set(aod);
            tweenUnlocked.set(unlocked);

        } else {
            tweenAod.to(aod, animationDuration, animationDelay, easing);
            tweenUnlocked.to(unlocked, animationDuration, animationDelay, easing);
        }
    }

    @Override
    public void screenOrientationChange(ScreenRotationController.ScreenRotation newOrientation) {
        super.screenOrientationChange(newOrientation);
        // gyroController is null until initialize runs.
        if (gyroController != null) {
            gyroController.setScreenRotation(newOrientation);
        }
    }
}
