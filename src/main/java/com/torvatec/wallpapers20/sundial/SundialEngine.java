/*
 * Renders an animated sundial live wallpaper. It loads a mesh and colour texture, moves a sun by
 * wall-clock time, bakes shadow data through SDFBaker when the sun has moved far enough, and draws
 * the scene with a material shader into the Composer. User presence ("off", "aod", "locked",
 * "unlocked") drives two tweens that blend the camera pose, the sun and the shader's lock uniform.
 * updateWallpaper advances this state and raises depthMapRenderNeeded; renderWallpaper consumes
 * that flag and lockscreenRenderNeeded, clears both, and returns a frame-rate request. A colour
 * index stored in preferences picks the subclass-supplied config, and slice intents or preview
 * switches reload config and scene on the GL thread.
 */
package com.torvatec.wallpapers20.sundial;

import android.app.WallpaperColors;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.torvatec.wallpapers20.sundial.config.SundialEngineConfig;
import com.torvatec.wallpapers20.sundial.controllers.SundialController;
import com.torvatec.wallpapers20.sundial.core.Composer;
import com.torvatec.wallpapers20.sundial.core.SDFBaker;
import com.torvatec.wallpapers20.sundial.core.Sun;
import com.torvatec.wallpapers20.sundial.core.Timezones;
import com.google.pixel.livewallpaper.animations.TweenController;
import com.google.pixel.livewallpaper.controllers.CameraController;
import com.google.pixel.livewallpaper.controllers.GyroController;
import com.google.pixel.livewallpaper.gl.utils.ModelLoader;
import com.google.pixel.livewallpaper.inlinecontrol.SliceConfigProcessor;
import com.google.pixel.livewallpaper.interfaces.WallpaperColorProcessor;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder;
import com.google.pixel.livewallpaper.utils.Console;
import com.google.pixel.livewallpaper.utils.ShaderUtils;
import com.google.pixel.livewallpaper.view.BaseWallpaperEngine;
import com.google.pixel.livewallpaper.view.controller.ScreenRotationController;

import java.util.Calendar;

/**
 * BASE CLASS
 *
 */

public abstract class SundialEngine extends BaseWallpaperEngine
        implements WallpaperColorProcessor, SliceConfigProcessor {

    /**
     * Intent extra read by onSliceConfig to select a new colour variant index.
     */
    public static final String EXTRA_COLOR_INDEX = "extra_color_index";

    private static final String TAG = SundialEngine.class.toString();
    protected final Context context;
    /**
     * Scratch vectors shared by updateCamera, updateLockscreenTexture and renderWallpaper, so
     * their contents never outlive one of those calls.
     */
    private final Vector3 tmpVector2, tmpVector;
    private final CustomizedSharedPreferences preferences;
    private int currentFPS;
    /**
     * Stays false from loadScene until doneLoading has taken the assets; update and render return
     * early while it is false.
     */
    private boolean assetsLoaded;
    private Texture sceneTexture;
    private Mesh sceneMesh;
    /**
     * Set to SystemClock.elapsedRealtime on every updateSun call.
     */
    protected long millisTimeSun;
    protected SundialController controller;
    private ShaderProgram sceneShader;
    /**
     * Raised by a large sun move, rebake, resize, power-save change or resume; renderWallpaper
     * then re-renders the sun pass, bakes, and clears it, so each request yields one bake.
     */
    public boolean depthMapRenderNeeded;
    /**
     * Raised on resize and on presence changes after initialization; the next render refreshes
     * only the lock screen bake.
     */
    public boolean lockscreenRenderNeeded;
    private Composer composer;
    public SDFBaker sdfBaker;
    protected GyroController gyroController;
    public Sun sun;
    protected SundialEngineConfig config;
    protected CameraController cameraController;
    private AssetManager manager;
    /**
     * Sun position at the last rebake; updateSun measures movement against it.
     */
    private Vector3 sunPosition;
    /**
     * Last value from updateZoomLevel; updateCamera replaces it with 0 in preview or power save.
     */
    private float zoom;
    private TweenController tweenAod, tweenUnlocked;
    /**
     * Picked on each update from dark mode; doneLoading hands it to the baker, so it is set before
     * that call.
     */
    private Color clearColor;
    /**
     * gyroPrev keeps last frame's scaled gyro reading; gyroOffset accumulates the damped
     * differences that become the camera offset.
     */
    private Vector2 gyroPrev, gyroOffset;
    private int colorIndex;

    protected SundialEngine(Context context, WallpaperColors wallpaperColors) {
        this.context = context;
        // Caps the delta updateCamera uses, so a long frame gap cannot throw the gyro smoothing
        // far.
        this.maxDelta = 0.32f;
        tmpVector = new Vector3();
        tmpVector2 = new Vector3();
        sunPosition = new Vector3();
        preferences = new CustomizedSharedPreferences(context, getSharedPrefKey());

        // Preferences must load before the first getConfig so the saved colour index chooses the
        // initial config.
        restoreConfig(false);
        config = getConfig(colorIndex);

        tweenAod = new TweenController();
        tweenUnlocked = new TweenController();
        // Tweens start at the unlocked pose: aod 0, unlocked 1.
        tweenAod.set(0f);
        tweenUnlocked.set(1f);

        // Configures the inherited swipe controller whose page offset feeds the sun and the
        // camera.
        pageSwipeController.setMinPagesToSwipe(3);
        pageSwipeController.setPageSwipeDamping(3f);

        setWallpaperColors(wallpaperColors);

        // Registers this engine so intents matching getSliceIntentFilter reach onSliceConfig.
        setSliceConfigProcessor(this);
    }

    @Override
    protected void processWallpaperApplied() {
        // Save preferences when wallpaper is set
        preferences.save(false);
    }

    /**
     * Loads either the preview or the applied preference set, then reads the colour index,
     * defaulting to 0.
     */
    private void restoreConfig(boolean previewingWallpaper) {
        preferences.load(previewingWallpaper);
        colorIndex = preferences.getInt("COlOR_INDEX", 0);
    }

    /**
     * Called when wallpaper created
     */
    @Override
    public void initialize() {
        super.initialize();

        // The controller is created before updatePresenceController, which calls setAod on it.
        controller = new SundialController(config, screenSize);

        composer = new Composer(screenSize);
        sdfBaker = new SDFBaker();
        updatePresenceController(getUserPresence(), false);

        gyroController = new GyroController(GyroController.Mode.ABSOLUTE);
        gyroController.setGyroParams(config.gyroStrength, config.gyroMaxLength,
                config.gyroFPSThreshold, config.gyroDamping);

        gyroOffset = new Vector2(); gyroPrev = new Vector2();

        // Initial orientation from the aspect ratio;
        // later rotation changes arrive in screenOrientationChange()
        if(screenSize.getAspectRatio() > 1f) {
            if (controller != null) controller.setOrientation(ScreenRotationController.ScreenRotation.LANDSCAPE);
        } else {
            if (controller != null) controller.setOrientation(ScreenRotationController.ScreenRotation.PORTRAIT);
        }

        sceneShader = ShaderUtils.load(ShaderUtils.loadVertexShader("sundial/glsl/material"),
                ShaderUtils.loadFragmentShader("sundial/glsl/material"));

        cameraController = new CameraController(config, screenSize);
        resetCamera();

        // The location is set from Timezones before the Sun is built, so its first position uses
        // the current timezone's location.
        config.location.set(Timezones.getLocation());
        sun = new Sun(config);

        // Fetches the config again for colorIndex; loadScene below reads this instance.
        config = getConfig(colorIndex);

        // Notifies observers of getUri so any slice showing the current colour refreshes.
        updateSliceCurrentlySet();

        manager = new AssetManager();
        manager.setLoader(Mesh.class, new ModelLoader(new InternalFileHandleResolver()));
        // loadScene blocks until the files are loaded, but assetsLoaded stays false until the
        // first updateWallpaper sees the finished manager and calls doneLoading.
        assetsLoaded = false;
        loadScene(); // performed blocking

        setWallpaperReady();
    }

    /**
     * Zeroing the reference position makes the next updateSun measure against the origin, and the
     * flag forces a bake on the next render either way.
     */
    protected  void rebake() {
        sunPosition.set(Vector3.Zero);
        depthMapRenderNeeded = true;
    }

    /**
     * Clears the manager and the old scene, queues the mesh (with texture coordinates, normals and
     * multiple parts) and the colour texture, syncs location, sun and camera composition with
     * config, then blocks on finishLoading. It is called from initialize and from changeConfig on
     * the GL thread; doneLoading later picks the assets up.
     */
    protected void loadScene() {
        manager.clear();
        disposeScene();
        assetsLoaded = false;

        ModelLoader.MeshParameter parameter = new ModelLoader.MeshParameter();
        parameter.textures = true;
        parameter.normals = true;
        parameter.multiple = true;

        TextureLoader.TextureParameter textureParameter = new TextureLoader.TextureParameter();
        // No mipmaps, which matches the nearest filtering doneLoading sets.
        textureParameter.genMipMaps = false;

        manager.load(config.meshPath, Mesh.class, parameter);

        manager.load(config.colorPath, Texture.class, textureParameter);

        config.location.set(Timezones.getLocation());

        sun.updateConfig(config);

        cameraController.updateComposition(config);
        manager.finishLoading();
    }

    /**
     * Takes the loaded assets, starts the tweens toward the current presence pose, hands the scene
     * to the baker with the current clear colour, and requests a rebake.
     */
    protected void doneLoading() {
        sceneMesh = manager.get(config.meshPath, Mesh.class);
        sceneTexture = manager.get(config.colorPath, Texture.class);
        sceneTexture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);

        assetsLoaded = true;
        updateCameraAnimation(getUserPresence(), true); // trigger initial camera angle

        sdfBaker.setScene(config, sceneTexture, sceneMesh, clearColor);
        rebake();
    }

    public void resetCamera() {
        cameraController.resizeCamera(screenSize);
    }

    /**
     * Keeps the screen size, baker and composer buffers and camera in step, then flags both bakes
     * for the next frame.
     */
    @Override
    protected void resizeWallpaper(int width, int height) {
        super.resizeWallpaper(width, height);

        this.screenSize.set(width, height);
        sdfBaker.resize(width, height);
        composer.resize(width, height);

        cameraController.resizeCamera(screenSize);
        depthMapRenderNeeded = true;
        lockscreenRenderNeeded = true;
    }

    @Override
    public void screenOrientationChange(ScreenRotationController.ScreenRotation orientation) {
        super.screenOrientationChange(orientation);

        if (controller != null) controller.setOrientation(orientation);
    }

    @Override
    protected void updateWallpaper(float delta) {
        super.updateWallpaper(delta);

        clearColor = isDarkMode() ? config.clearColorDark : config.clearColor;

        // If assets aren't loaded yet, finish them once the manager is done
        if (!assetsLoaded && manager.update()) {
            if (manager.getProgress() == 1.0) {
                doneLoading();
            }
        }

        if(!assetsLoaded) return;

        // In power save the scene stays frozen unless a bake is pending; tweens and camera do not
        // advance then.
        if (!isPowerSave() || depthMapRenderNeeded) {
            tweenAod.update(delta);
            tweenUnlocked.update(delta);
            // Update sun
            depthMapRenderNeeded = updateSun(delta) || depthMapRenderNeeded;
            if (depthMapRenderNeeded || tweenAod.isAnimating() || tweenUnlocked.isAnimating()) {
                sun.setAodValue(tweenAod.getValue());
                sun.setUnlockedValue(tweenUnlocked.getValue());
                sun.setSwipeValue(pageSwipeController.getPageOffset());
                sun.update();
            }

            updateCamera(delta);
        }
    }

    @Override
    public void powerSaveChange(boolean inPowerSave) {
        super.powerSaveChange(inPowerSave);
        depthMapRenderNeeded = true;
    }

    /**
     * Smooths the gyro into a camera offset. dif becomes the old reading minus the new one, times
     * gyroRestitution and dlt, and is added to gyroOffset, which then decays toward zero; at dlt
     * 0.016 the lerp removes about 1% per frame. The offset is scaled by (1 - zoom)^10, so zoom
     * 0.5 leaves about 0.001 of it.
     */
    protected void updateCamera(float delta) {
        // zoom is ignored in preview and power save
        float targetZoom = (isPreview || isPowerSave()) ? 0f : zoom;
        float dlt = Math.min(maxDelta, delta);
        Vector2 dif = new Vector2(this.gyroPrev);
        gyroPrev.set(-gyroController.getGyroOffset().x, gyroController.getGyroOffset().y);
        // Locked (unlocked tween 0) scales the reading by 1 - gyroLockMultiplier; unlocked (1)
        // leaves it whole. With a multiplier of 0.5, locked motion is halved.
        gyroPrev.scl(1f - config.gyroLockMultiplier * (1f - tweenUnlocked.getValue()));
        dif.sub(gyroPrev);
        dif.scl(config.gyroRestitution * dlt);

        gyroOffset.add(dif);
        gyroOffset.lerp(Vector2.Zero, dlt * 0.6f);

        dif.set(gyroOffset);
        dif.scl((float)Math.pow(1f - targetZoom, 10d));

        // In power save the camera gets a neutral pose: no page offset, the unlocked transition
        // and no gyro offset.
        if (!isPowerSave()) {
            gyroController.updateGyroscope(dlt, tweenAod.getValue());
            cameraController.updatePageOffset(pageSwipeController.getPageOffset());
            cameraController.updateTransitionValues(tweenAod.getValue(), tweenUnlocked.getValue());
            cameraController.updateGyroOffset(dif);
        } else {
            gyroController.updateGyroscope(dlt, tweenAod.getValue());
            cameraController.updatePageOffset(0f);
            cameraController.updateTransitionValues(0f, 1f);
            cameraController.updateGyroOffset(Vector2.Zero);
        }

        cameraController.updateCamera();

        // The look-at target blends from lookAtLocked to lookAtUnlocked by the unlocked tween,
        // then both target and camera position move by their zoom offsets scaled by targetZoom,
        // after the controller has placed the camera.
        tmpVector.set(config.lookAtLocked);
        tmpVector.lerp(config.lookAtUnlocked, tweenUnlocked.getValue());
        tmpVector2.set(config.zoomRotationOffset);
        tmpVector2.scl(targetZoom);
        tmpVector.add(tmpVector2);

        tmpVector2.set(config.zoomPositionOffset);
        tmpVector2.scl(targetZoom);
        tmpVector2.add(cameraController.camera.position);
        cameraController.camera.position.set(tmpVector2);
        cameraController.camera.lookAt(tmpVector);
        cameraController.camera.update();
    }

    @Override
    public void updateZoomLevel(float zoomLevel) {
        super.updateZoomLevel(zoomLevel);
        zoom = zoomLevel;
    }

    @Override
    public void onUIModeChanged(boolean isDarkMode) {
        super.onUIModeChanged(isDarkMode);
        rebake();
    }

    /**
     * The lock screen pass bakes from the sun position shifted by sunPositionLocked and passes 0f
     * where the full bake in renderWallpaper passes 1f.
     */
    public void updateLockscreenTexture() {
        if (sdfBaker != null) {
            // Bake the lock screen pass from the sun position offset by sunPositionLocked
            tmpVector2.set(sun.getPosition());
            tmpVector2.add(config.sunPositionLocked);
            sdfBaker.bake(tmpVector2, clearColor, 0f, isDarkMode());
        }
    }

    @Override
    protected int renderWallpaper() {
        super.renderWallpaper();
        // Returns before drawing anything while assets are still loading.
        if (!assetsLoaded) return 0x12;

        // tmpVector carries the sun position into the light uniform below.
        tmpVector.set(sun.getPosition()); // use tmpVector for calls to composer uniforms
        tmpVector2.set(tmpVector);
        tmpVector2.add(config.sunPositionLocked);

        // A full bake first renders the mesh from the sun, then bakes from the sun position.
        if (depthMapRenderNeeded) {
            sun.render(sceneMesh);
            sdfBaker.bake(tmpVector, clearColor, 1f, isDarkMode());
        }

        // Lightweight update of lockscreen data during screen transition
        if (lockscreenRenderNeeded) {
            updateLockscreenTexture();
        }

        if (!isPowerSave() || depthMapRenderNeeded) {
            // get ambient compensation for sunset time
            float ambientCompensation = config.sunsetSunriseCompensation
             * (1f - Math.max(sun.getNighttimePosition(), sun.getDaytimePosition()));

            composer.begin(clearColor);
            sceneShader.begin();

            sceneShader.setUniformf("u_floor", config.floorPosition);
            sceneShader.setUniformMatrix("u_modelViewMatrix", cameraController.camera.view);
            sceneShader.setUniformMatrix("u_projectionViewMatrix", cameraController.camera.projection);
            sceneShader.setUniformf("u_light_position", tmpVector.x, tmpVector.y, tmpVector.z);
            sceneShader.setUniformf("u_ambient_strength", config.ambientStrength + ambientCompensation);
            sceneShader.setUniformf("u_diffuse_strength", config.diffuseStrength);
            sceneShader.setUniformf("u_diffuseColor", sun.getSunlightColor());
            sceneShader.setUniformf("u_darktheme", isDarkMode() ? 1f : 0f);
            sceneShader.setUniformf("u_lock", tweenUnlocked.getValue());

            // The full bake goes on texture unit 1 as u_albedo and the lock screen bake on unit 0
            // as u_lock_albedo.
            sdfBaker.composeFBO.getColorBufferTexture().bind(1);
            sceneShader.setUniformi("u_albedo", 1);

            sdfBaker.lowComposeFBO.getColorBufferTexture().bind(0);
            sceneShader.setUniformi("u_lock_albedo", 0);

            sceneMesh.render(sceneShader, GL20.GL_TRIANGLES);
            sceneShader.end();
            composer.endAndPresent();
        } else {
            // In power save with no bake pending, the composer presents again without redrawing
            // the scene.
            composer.present();
        }

        // Requests 60 fps in preview, during any tween, fast scrolling, gyro movement or a bake,
        // and 30 fps while slower scrolling or swipe updates run. Otherwise it requests 1, and
        // always 1 in power save.
        boolean needsHighFps =
                isPreview || tweenUnlocked.isAnimating() || tweenAod.isAnimating()
                || pageSwipeController.isScrollAnimating(0.06f) || gyroController.needsUpdate()
                || depthMapRenderNeeded;
        boolean needsMedFps = pageSwipeController.isScrollAnimating() || controller.isPageSwipeUpdating(0.0001f);
        int targetFps = 1;
        if (!isPowerSave()) {
            if (needsHighFps) targetFps = 60;
            else if (needsMedFps) targetFps = 30;
        }
        currentFPS = targetFps;
        depthMapRenderNeeded = false;
        lockscreenRenderNeeded = false;
        return targetFps;
    }

    /**
     * Wall-clock time that updateSun passes to the sun on every update.
     */
    protected long getSunMillis() {
        return Calendar.getInstance().getTimeInMillis();
    }

    /**
     * Update the sun position by time
     *
     * @return whether sun has moved so much that we need to rebake depth map
     */
    protected boolean updateSun(float delta) {
        long newTimeSun = SystemClock.elapsedRealtime();
        long millis = getSunMillis();
        boolean needsRebake = false;

        sun.updateSunPosition(millis);
        sun.setAodValue(tweenAod.getValue());
        sun.setUnlockedValue(tweenUnlocked.getValue());
        sun.setSwipeValue(pageSwipeController.getPageOffset());
        sun.update();
        millisTimeSun = newTimeSun;

        Vector3 newPosition = sun.getPosition();
        // take manhattan distance to sun as approximation to final distance
        float diff = Math.abs(sunPosition.x - newPosition.x)
         + Math.abs(sunPosition.y - newPosition.y)
         + Math.abs(sunPosition.z - newPosition.z);
        // Ignore motions below the rebake threshold
        if (diff < config.rebakeSunMovement) return false;
        // The reference position moves only when a rebake triggers, so small moves add up: with a
        // threshold of 0.5, three moves of 0.2 along one axis trigger on the third.
        sunPosition.set(newPosition);
        needsRebake = true;

        return needsRebake;
    }

    /**
     * After resume it rebakes if the timezone changed, forces a bake regardless so lighting
     * updates at once, and resets the gyro so no stale offset jumps in.
     */
    @Override
    public synchronized void resume() {
        super.resume();
        if(!isInitialized()) return;
        
        SundialEngineConfig.Location tz = Timezones.getLocation();
        if (tz.timezoneId != config.location.timezoneId) {
            config.location.set(tz);
            rebake();
        }

        // enable responsive light change from the get-go
        depthMapRenderNeeded = true;

        gyroController.reset();
    }

    @Override
    public void pause() {
        super.pause();
    }

    /**
     * The manager.clear in loadScene can already have disposed the mesh, so that failure is logged
     * and ignored. Both fields are nulled, so repeat calls do nothing.
     */
    private void disposeScene() {
        if (sceneMesh != null) {
            try {
                sceneMesh.dispose();
            } catch (IllegalArgumentException e) {
                Console.log(TAG, "Mesh already disposed");
            }
            sceneMesh = null;
        }
        if (sceneTexture != null) sceneTexture.dispose();
        sceneTexture = null;
    }

    /**
     * Each member is null-checked because dispose can run before initialize has created them.
     */
    @Override
    public synchronized void dispose() {
        super.dispose();
        if (manager != null) manager.dispose();
        disposeScene();
        if (controller != null)  controller.dispose();
        if (sun != null) sun.dispose();
        if (sdfBaker != null) sdfBaker.dispose();
        if (composer != null) composer.dispose();
        if (sceneShader != null) sceneShader.dispose();
        clearSliceConfigProcessor();
    }

    /**
     * Loads the subclass-supplied fallback image as a new texture.
     */
    @Override
    protected Texture getFallbackTexture() {
        return new Texture(Gdx.files.internal(getFallbackPath()));
    }

    /**
     * Easing animation playing on UserPresence Change event
     */
    @Override
    public void userPresenceChange(String mode, String lastMode, boolean animate) {
        // The lock screen bake is requested only after initialization, when the baker exists.
        super.userPresenceChange(mode, lastMode, animate);
        if (initialized) lockscreenRenderNeeded = true;
        updateCameraAnimation(mode, animate);
        updatePresenceController(mode, animate);
    }

    /**
     * Maps presence to tween targets: only "unlocked" sets unlocked to 1, and aod is always 0.
     * "off" falls through into "aod" and animates only when not paused, with a 0.2 s delay.
     * "locked" uses the config easing but a duration of 1, and unknown modes keep 0 targets with
     * EXPO_OUT.
     */
    private void updateCameraAnimation(String newUserPresence, boolean animate) {
        float aodValue = 0f, unlockedValue = 0f, duration = 1f, delay = 0f;
        TweenController.Easing easing = TweenController.Easing.EXPO_OUT;

        Console.log(TAG, newUserPresence);
        switch(newUserPresence) {
            case "off": // home
                animate = !isPaused;
                delay = animate ? 0.2f : 0f;
            case "aod":
                aodValue = 0f;
                unlockedValue = 0f;
                break;
            case "locked":
                aodValue = 0f;
                unlockedValue = 0f;

                easing = config.animation.easing;
                break;
            case "unlocked":
                aodValue = 0f;
                unlockedValue = 1f;

                duration = config.animation.duration;
                easing = config.animation.easing;
                break;
        }

        if (!animate) {
            tweenAod.set(aodValue);
            tweenUnlocked.set(unlockedValue);
        } else {
            tweenAod.to(aodValue, duration, delay, easing);
            tweenUnlocked.to(unlockedValue, duration, delay, easing);
        }
    }

    @Override
    protected void scrollChange(float scrollX) {
        super.scrollChange(scrollX);
    }

    /**
     * Called when preview state changed
     */
    @Override
    public void previewStateChange(boolean isPreview) {
        super.previewStateChange(isPreview);
        if(!isInitialized()) return;
        
        updatePresenceController(getUserPresence(), false);

        // This will change the current color without changing the preference
        restoreConfig(isPreview);
        changeConfig(colorIndex);
    }

    /**
     * Uses the same presence mapping as updateCameraAnimation, but with the config duration and
     * easing, and also sets AOD on the controller. userPresenceChange calls it after
     * updateCameraAnimation, so both drive the same tweens in turn. Without animation it also
     * pushes the unlocked value to the controller once loaded.
     */
    private void updatePresenceController(String mode, boolean animate) {
        float aodValue = 0f, unlockedValue = 0f, delay = 0f;
        TweenController.Easing easing = config.animation.easing;
        float duration = config.animation.duration;

        switch(mode) {
            case "off": // fullscreen, home
                animate = !isPaused;
                delay = animate ? 0.2f : 0f;
            case "aod":
                aodValue = 0f;
                unlockedValue = 0f;
                if (controller != null) controller.setAod(true);
                break;
            case "locked":
                aodValue = 0f;
                unlockedValue = 0f;
                if (controller != null) controller.setAod(false);
                break;
            case "unlocked":
                aodValue = 0f;
                unlockedValue = 1f;
                if (controller != null) controller.setAod(false);
                break;
        }

        if (!animate) {
            if(isLoaded()) controller.updateUnlockedValue(unlockedValue, true);

            tweenAod.set(aodValue);
            tweenUnlocked.set(unlockedValue);
        } else {
            tweenAod.to(aodValue, duration, delay, easing);
            tweenUnlocked.to(unlockedValue, duration, delay, easing);
        }
    }

    /**
     * Updates the location and the sun; a bake follows only once updateSun sees the sun pass the
     * movement threshold.
     */
    public void setLocation(final double lat, final double lng, final String timezone) {
        config.location.set(lat, lng, timezone);
        sun.updateConfig(config);
    }

    /**
     * Queued onto the GLSurfaceView thread because loadScene disposes and creates GL resources.
     * self is used since this inside the Runnable is the Runnable.
     */
    private void changeConfig(final int newColorIndex) {
        final SundialEngine self = this;
        final GLSurfaceView glView = (GLSurfaceView) ((AndroidGraphics) app.getGraphics()).getView();
        glView.queueEvent(new Runnable() {
            @Override
            public void run() {
                // Change Config
                self.config = self.getConfig(newColorIndex);
                // Load Scene
                self.loadScene();
            }
        });
    }

    private int getColorIndex() {
        return preferences.getInt("COlOR_INDEX", 0);
    }

    private void updateSliceCurrentlySet() {
        context.getContentResolver().notifyChange(getUri(), null);
    }

    @Override
    public IntentFilter getSliceIntentFilter() {
        return new IntentFilter(context.getPackageName() + ".action.SET_COLOR");
    }

    /**
     * Ignores intents addressed to another wallpaper URI. Otherwise it applies the colour index
     * (default 0) and saves it at once, while the scene reload runs later on the GL thread, then
     * requests a render and announces new wallpaper colours.
     */
    @Override
    public void onSliceConfig(Intent intent) {
      if(!isInitialized()) return;

      if (intent != null && intent.hasExtra("extra_wallpaper_uri") &&
          !intent.getStringExtra("extra_wallpaper_uri").equals(getUri().toString())) {
          return;
      }

      if (intent != null && intent.hasExtra(EXTRA_COLOR_INDEX)) {
          int newColorIndex = intent.getIntExtra(EXTRA_COLOR_INDEX, 0);
          changeConfig(newColorIndex);
          preferences.putInt("COlOR_INDEX", newColorIndex);
          preferences.save(true);
          // Request OpenGL Rerender
          requestRendering(true);
          // Notify Android
          notifyWallpaperColorsChanged(true);
      }
    }

    /**
     * WallpaperColorProcessor
     */
    @Override
    public boolean isThemeChangeApplied() {
        return false;
    }

    /**
     * All three colour callbacks compute colours from the colour index in the loaded preferences,
     * not from the live config.
     */
    @Override
    public android.graphics.Color mainWallpaperColor() {
        return onComputeWallpaperColors(getColorIndex()).getPrimaryColor();
    }

    @Override
    public android.graphics.Color secondaryWallpaperColor() {
        return onComputeWallpaperColors(getColorIndex()).getSecondaryColor();
    }

    @Override
    public android.graphics.Color tertiaryWallpaperColor() {
        return onComputeWallpaperColors(getColorIndex()).getTertiaryColor();
    }

    /**
     * Subclass hooks: colour options, per-index config, wallpaper URI, fallback image path,
     * per-index wallpaper colours, and the preference key.
     */
    protected abstract ColorChipsRowBuilder.ColorOption[] getColorOptions();

    protected abstract SundialEngineConfig getConfig(int index);

    protected abstract Uri getUri();

    protected abstract String getFallbackPath();

    protected abstract WallpaperColors onComputeWallpaperColors(int index);

    protected abstract String getSharedPrefKey();
}
