/*
 * Draws a sun-lit 3D scene as a live wallpaper and sets its own frame rate. The constructor loads
 * the stored color index and builds the scene config from it. onSetup creates the controllers,
 * compiles the shader and starts loading the mesh and texture in the background. onDrawFrame polls
 * that load and calls onAssetsLoaded once progress reaches 1. Each frame then advances the offset
 * and lock tweens, updates the sun tracker and places the camera in drawScene. getTargetFps draws
 * the mesh and returns 60, 30, 18 or 1 fps. The needsRedraw3 and forceUpdate flags are set by
 * events and cleared at the end of getTargetFps.
 */
package unnamed;

import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;

import com.google.pixel.livewallpaper.utils.Console;

import android.app.WallpaperColors;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;

import com.badlogic.gdx.math.Matrix4;

import java.util.Calendar;

/**
 * Common code used for the sundial wallpapers.
 * <p>
 * The scene mesh is lit according to the sun position of the current location
 * and time. The background color switches between the light and dark variant
 * of the scene configuration.
 * <p>
 * Performance: the target frame rate depends on running animations, scrolling
 * and gyro input.
 * <p>
 * Lockscreen transitions animate the offset and lock progress of the scene.
 */
public abstract class BaseSundialWallpaper extends WallpaperRenderer4 implements IntentHandler, ThemeColors {

    private static final String TAG = BaseSundialWallpaper.class.toString();

    /**
     * Intent extra key that onIntent reads to switch the color style.
     */
    public static final String EXTRA_COLOR_INDEX = WallpaperConstants.EXTRA_COLOR_INDEX;

    /**
     * begin/end wraps the mesh draw in getTargetFps; drawCached replays the last result while
     * dozing with no redraw pending.
     */
    private SceneComposer floorRenderer;

    /**
     * Owns the camera whose view and combined matrices feed the material shader.
     */
    protected CameraController sceneRenderer;

    /***
     * Tracks the sun position for the configured location and time.
     */
    public SunTracker sunState;

    /**
     * Receives orientation and dark-theme changes; its hasMotion check keeps the frame rate at 30.
     */
    protected SceneController sceneController;

    /**
     * Bakes albedoBuffer and lockAlbedoBuffer, which getTargetFps binds as shader textures.
     */
    public SdfBaker backgroundRenderer;

    /**
     * Set by viewport, screen, night-mode and sun changes to force one full redraw; getTargetFps
     * clears it after drawing.
     */
    public boolean needsRedraw3;
    /**
     * Set on viewport changes, and on state changes once the surface is ready; makes getTargetFps
     * call updateBackground.
     */
    public boolean forceUpdate;

    protected final Context context;
    protected SceneConfig sceneConfig;
    /**
     * Holds the elapsedRealtime of the latest loadSunState call.
     */
    protected long lastFrameTime;
    /**
     * Its smoothed offset drives the parallax in drawScene; isMoving keeps the frame rate at 60.
     */
    protected GyroInput cameraController;

    /**
     * Stores the color index under the name returned by ensureScreen.
     */
    private final CustomizedSharedPreferences settingsStore;
    /**
     * Stays false from reloadAssets until onAssetsLoaded; no frame is drawn while it is false.
     */
    private boolean assetsLoaded;
    private AssetContext assets;

    private int colorIndex;
    private int targetFps;

    /**
     * Sun position at the last accepted move; loadSunState measures movement against it.
     */
    private Vector32 lastSunPosition;
    /**
     * Accumulates changes of cameraOffset and decays back toward zero in drawScene.
     */
    private Vector22 lightOffset;
    /**
     * Gyro offset of the previous frame, scaled by lock progress.
     */
    private Vector22 cameraOffset;

    private ShaderProgram2 shader;
    private Texture2 texture;
    private Mesh mesh;

    private Color2 backgroundColor;
    /**
     * Lock progress: ends at 1 for "unlocked" and at 0 for every other state.
     */
    private Tween lockAnimation;
    /**
     * In the shown code it is always sent toward 0.
     */
    private Tween offsetAnimation;

    /**
     * Last value from onFrameOffset; drawScene uses it outside preview and doze.
     */
    private float scrollOffset;
    /**
     * The three final fields are scratch objects reused each frame.
     */
    private final Vector32 lightPosition;
    private final Vector32 tempVector;
    private final Matrix4 tempMatrix;

    protected BaseSundialWallpaper(Context context, WallpaperColors wallpaperColors) {
        this.context = context;
        // Caps the frame delta in drawScene, so a 0.5 s stall counts as 0.32 s.
        this.timeScale = 0.32f;
        this.lightPosition = new Vector32();
        this.tempVector = new Vector32();
        this.tempMatrix = new Matrix4();
        this.lastSunPosition = new Vector32();
        this.settingsStore = new CustomizedSharedPreferences(context, ensureScreen());
        // Must run before createSceneConfig, which reads colorIndex.
        this.loadSettings(false);
        this.sceneConfig = createSceneConfig(colorIndex);
        this.offsetAnimation = new Tween();
        this.lockAnimation = new Tween();
        this.offsetAnimation.jumpTo(0);
        // Starts fully unlocked, matching the end value of the "unlocked" state.
        this.lockAnimation.jumpTo(1);
        // Three pages, so the scroller position spans the home screens.
        this.scroller.setPageCount(3);
        this.scroller.setSpeed(3.0f);
        this.setWallpaperColors(wallpaperColors);
        this.registerCallbacks(this);
    }

    @Override
    protected void onPause() {
        this.settingsStore.save(false);
    }

    /**
     * forDoze is passed straight to the store; the key spelling "COlOR_INDEX" must match
     * getColorIndex and onIntent.
     */
    private void loadSettings(boolean forDoze) {
        settingsStore.load(forDoze);
        this.colorIndex = this.settingsStore.getInt("COlOR_INDEX", WallpaperConstants.DEFAULT_COLOR_INDEX);
    }

    /**
     * Returns the scene configuration for the given color index, which comes
     * either from the settings or from an intent.
     */
    protected abstract SceneConfig createSceneConfig(int sceneVariant);

    @Override
    public void onSetup() {
        super.onSetup();

        // Created before applyLockAnimation, which calls sceneController.onFrame without a null
        // check.
        this.sceneController = new SceneController(sceneConfig, viewSize);
        this.floorRenderer = new SceneComposer(viewSize);
        this.backgroundRenderer = new SdfBaker();

        // force is false, so the tweens jump straight to the end values of the current state.
        applyLockAnimation(getCurrentState(), false);

        this.cameraController = new GyroInput(GyroInput.Mode.ABSOLUTE);
        this.cameraController.configure(
                sceneConfig.sunRadius,
                sceneConfig.maxOffset,
                sceneConfig.sunGlow,
                sceneConfig.sunBrightness);

        this.lightOffset = new Vector22();
        this.cameraOffset = new Vector22();

        // A width greater than height counts as landscape; a square view counts as portrait.
        if (viewSize.getAspectRatio() > 1.0f) {
            if (sceneController != null)
                sceneController.onOrientationChanged(ScreenInfo.Orientation.LANDSCAPE);
        } else {
            if (sceneController != null)
                sceneController.onOrientationChanged(ScreenInfo.Orientation.PORTRAIT);
        }

        this.shader = ShaderLoader.compile(ShaderLoader.loadVertex("sundial/glsl/material"),
                ShaderLoader.loadFragment("sundial/glsl/material"));

        this.sceneRenderer = new CameraController(sceneConfig, viewSize);
        this.sceneRenderer.loadVectors(getDisplayInfo());
        this.updateViewport();

        // The location is copied before SunTracker is built so the first sun position uses it.
        sceneConfig.location.copyFrom(TimeZoneLocations.getCurrentLocation());
        this.sunState = new SunTracker(sceneConfig);

        // Replaces the config after the trackers are built; reloadAssets then copies the location
        // again and passes the config to sunState and sceneRenderer.
        sceneConfig = createSceneConfig(colorIndex);

        // Tells content observers of the wallpaper's config Uri that it changed.
        notifyUriChanged();

        assets = new AssetContext();
        assets.setLoader(Mesh.class, new AssetLoader(new FileResolver()));

        this.assetsLoaded = false;

        // Starts the background load; onDrawFrame finishes it.
        this.reloadAssets();
        this.onSetupFinished();
    }

    /**
     * Zeroing the reference makes the next loadSunState report movement unless the sun lies within
     * sunMoveThreshold (0.03 by default) of the origin.
     */
    protected void resetSunPosition() {
        lastSunPosition.set(Vector32.ZERO);
        needsRedraw3 = true;
    }

    /**
     * Forces a refresh of all assets and requests and reloads them.
     */
    protected void reloadAssets() {
        // Drops queued and loaded assets and frees the current mesh and texture before the new
        // paths are queued.
        assets.clear();
        disposeResources();

        assetsLoaded = false;

        final AssetLoader.MeshParameters meshParams = new AssetLoader.MeshParameters();
        // The mesh is read with normals, texture coordinates and vertex colors, which the material
        // shader uses.
        meshParams.readNormals = true;
        meshParams.readTexCoords = true;
        meshParams.readColors = true;

        final TextureParams.Options texParams = new TextureParams.Options();
        // No mipmaps; onAssetsLoaded also sets Nearest filtering.
        texParams.genMipMaps = false;

        assets.load(sceneConfig.meshPath, Mesh.class, meshParams);
        assets.load(sceneConfig.texturePath, Texture2.class, texParams);

        sceneConfig.location.copyFrom(TimeZoneLocations.getCurrentLocation());
        sunState.setConfig(sceneConfig);
        sceneRenderer.setConfig(sceneConfig);

        // Loading then advances through the assets.update calls in onDrawFrame.
        assets.beginLoading();
    }

    protected void onAssetsLoaded() {
        // Called only from onDrawFrame, once update succeeds and progress equals 1.
        mesh = assets.get(sceneConfig.meshPath, Mesh.class);

        texture = assets.get(sceneConfig.texturePath, Texture2.class);
        texture.setFilter(Texture2.TextureFilter.Nearest, Texture2.TextureFilter.Nearest);
        assetsLoaded = true;

        // force is true, so the tweens animate into the current state instead of jumping.
        applyLockState(getCurrentState(), true);

        // backgroundColor was already set by the onDrawFrame call that triggered this.
        backgroundRenderer.setup(sceneConfig, this.texture, this.mesh, backgroundColor);

        resetSunPosition();
    }

    public void updateViewport() {
        sceneRenderer.setViewSize(viewSize);
    }

    @Override
    protected void onViewportChanged(int width, int height) {
        super.onViewportChanged(width, height);

        // viewSize is updated first because the renderers below read it.
        viewSize.set(width, height);

        backgroundRenderer.resize(width, height);
        floorRenderer.resize(width, height);
        sceneRenderer.setViewSize(viewSize);
        needsRedraw3 = true;
        forceUpdate = true;
    }

    @Override
    public void onOrientationChanged(ScreenInfo.Orientation orientation) {
        super.onOrientationChanged(orientation);
        if (sceneController != null) {
            sceneController.onOrientationChanged(orientation);
        }
    }

    @Override
    protected void onDrawFrame(float frameDelta) {
        super.onDrawFrame(frameDelta);

        // Determine the background color
        backgroundColor = isDark() ? sceneConfig.darkBackground : sceneConfig.lightBackground;

        if (!assetsLoaded && assets.update()) {
            if (assets.getProgress() == 1) {
                onAssetsLoaded();
            }
        }

        if (!assetsLoaded) {
            return;
        }

        // While dozing, frames are skipped unless an event asked for a redraw.
        if (isDozing() && !needsRedraw3) {
            return;
        }

        offsetAnimation.update(frameDelta);
        lockAnimation.update(frameDelta);

        boolean sunMoved;
        // Also pushes time, tween and scroll values into sunState; returns true only when the sun
        // moved past the threshold.
        sunMoved = loadSunState(frameDelta);

        // Recomputes the tracker when anything that shapes the frame has changed.
        if (sunMoved || needsRedraw3 || offsetAnimation.isRunning() || lockAnimation.isRunning()) {
            sunState.setOffsetProgress(offsetAnimation.getValue());
            sunState.setLockProgress(lockAnimation.getValue());
            sunState.setScrollPosition(scroller.getPosition());
            sunState.update();
        }

        // Keeps the flag set through drawScene so getTargetFps re-bakes the background.
        needsRedraw3 = sunMoved || needsRedraw3;

        drawScene(frameDelta);
    }

    @Override
    public void onScreenStateChanged(boolean windowVisible) {
        super.onScreenStateChanged(windowVisible);
        needsRedraw3 = true;
    }

    /***
     * Updates the camera from gyro, scroll and lock state and positions
     * the light for the current frame.
     */
    protected void drawScene(float frameDelta) {
        // Scrolling moves the scene only on the live home screen; preview and doze use 0.
        float offset = !inPreview && !isDozing() ? scrollOffset : 0f;
        float delta = Math.min(timeScale, frameDelta);

        // Starts as the previous frame's offset; after the subtraction it holds the change since
        // then.
        Vector22 touchDelta = new Vector22(cameraOffset);
        // The x axis is negated so the scene shifts against the device tilt.
        cameraOffset.set(-cameraController.getSmoothedOffset().x, cameraController.getSmoothedOffset().y);
        // Lock 1 keeps the full offset; lock 0 scales it by 1 - offsetScale, which is 0.8 with the
        // default 0.2.
        cameraOffset.scale(1f - (1f - lockAnimation.getValue()) * sceneConfig.offsetScale);
        touchDelta.sub(cameraOffset);
        // Turns the change into an impulse: with offsetAmount 55 and delta 0.016 it is multiplied
        // by 0.88.
        touchDelta.scale(sceneConfig.offsetAmount * delta);
        lightOffset.add(touchDelta);
        // Pulls the offset back toward zero by 0.6*delta each frame, so it settles after motion
        // stops.
        lightOffset.lerp(Vector22.ZERO, 0.6f * delta);
        touchDelta.set(lightOffset);
        // Damps the parallax while scrolling: a scroll offset of 0 keeps it, 0.5 leaves about
        // 0.001 of it.
        touchDelta.scale((float) Math.pow(1f - offset, 10f));

        if (!isDozing()) {
            cameraController.updateWithGyro(delta, offsetAnimation.getValue());
            sceneRenderer.setYawOffset(scroller.getPosition());
            sceneRenderer.setOffset(offsetAnimation.getValue(), lockAnimation.getValue());
            sceneRenderer.setTouchDelta(touchDelta);
        } else {
            cameraController.updateWithGyro(delta, offsetAnimation.getValue());
            sceneRenderer.setYawOffset(0f);
            sceneRenderer.setOffset(0f, 1f);
            sceneRenderer.setTouchDelta(Vector22.ZERO);
        }

        sceneRenderer.update();

        // Light position moves from its base towards the target with the lock progress.
        lightPosition.set(sceneConfig.lightPositionBase);
        // Moves from lightPositionBase toward lightTarget as lock goes from 0 to 1, then adds
        // sunPositionBase scaled by the scroll offset.
        lightPosition.lerp(sceneConfig.lightTarget, lockAnimation.getValue());
        tempVector.set(sceneConfig.sunPositionBase);
        tempVector.scale(offset);
        lightPosition.add(tempVector);

        // The camera is moved with the scroll offset and looks at the light.
        tempVector.set(sceneConfig.sunPositionDay);
        // With the default sunPositionDay (-100, 35, 0) and a scroll offset of 0.5, the camera
        // shifts by (-50, 17.5, 0) from where sceneRenderer.update left it.
        tempVector.scale(offset);
        tempVector.add(sceneRenderer.camera.position);
        sceneRenderer.camera.position.set(tempVector);
        sceneRenderer.camera.lookAt(lightPosition);
        sceneRenderer.camera.update();
    }

    @Override
    public void onFrameOffset(float offset) {
        super.onFrameOffset(offset);
        this.scrollOffset = offset;
    }

    @Override
    public void onNightModeChanged(boolean nightMode) {
        super.onNightModeChanged(nightMode);
        this.resetSunPosition();
    }

    /**
     * Renders the background for the current sun position without lock progress.
     */
    public void updateBackground() {
        // Checks for null because this can run before onSetup; the sun position is shifted by
        // sceneConfig.lightOffset and rendered with 0 as the third argument.
        if (backgroundRenderer != null) {
            tempVector.set(sunState.getSunPosition());
            tempVector.add(sceneConfig.lightOffset);
            backgroundRenderer.render(tempVector, backgroundColor, 0f, isDark());
        }
    }

    @Override
    protected int getTargetFps() {
        super.getTargetFps();

        // Stays at 18 fps while the mesh and texture load.
        if (!assetsLoaded) {
            return 18;
        }

        lightPosition.set(sunState.getSunPosition());
        tempVector.set(lightPosition);
        tempVector.add(sceneConfig.lightOffset);

        // A pending redraw prepares the tracker for the mesh and bakes the background at the raw
        // sun position with 1 as the third argument.
        if (needsRedraw3) {
            sunState.prepare(mesh);
            backgroundRenderer.render(lightPosition, backgroundColor, 1f, isDark());
        }

        if (forceUpdate) {
            this.updateBackground();
        }

        // The mesh is redrawn when awake or when a redraw is pending; a dozing idle frame reuses
        // the cached image.
        if (!isDozing() || needsRedraw3) {

            // Ambient light is raised away from dawn and dusk: with dawn 0.2 and dusk 0 this is
            // 0.45 * 0.8 = 0.36, so ambient becomes 0.9 + 0.36.
            float obstruction = sceneConfig.shadowStrength * (1 - Math.max(
                    sunState.getDawnAmount(),
                    sunState.getDuskAmount()));

            floorRenderer.begin(backgroundColor);
            shader.begin();
            shader.setUniform("u_floor", sceneConfig.floorLevel);
            shader.setUniform("u_modelViewMatrix", sceneRenderer.camera.view);
            shader.setUniform("u_projectionViewMatrix", sceneRenderer.camera.combined);
            shader.setUniform("u_light_position",
                    lightPosition.x,
                    lightPosition.y,
                    lightPosition.z);
            shader.setUniform("u_ambient_strength", sceneConfig.ambientStrength + obstruction);
            shader.setUniform("u_diffuse_strength", sceneConfig.diffuseStrength);
            shader.setUniform("u_diffuseColor", sunState.getDiffuseColor());
            shader.setUniform("u_darktheme", isDark() ? 1f : 0f);
            shader.setUniform("u_lock", lockAnimation.getValue());
            ((Texture2) backgroundRenderer.albedoBuffer.getColorBufferTexture()).bind(1);
            shader.setUniform("u_albedo", 1);
            ((Texture2) backgroundRenderer.lockAlbedoBuffer.getColorBufferTexture()).bind(0);
            shader.setUniform("u_lock_albedo", 0);

            // 4 is GL_TRIANGLES
            mesh.render(shader, 4);

            shader.end();
            floorRenderer.end();
        } else {
            floorRenderer.drawCached();
        }

        // Each of these conditions asks for 60 fps.
        final boolean activeFlag = inPreview
                || lockAnimation.isRunning()
                || offsetAnimation.isRunning()
                || scroller.isScrolling(0.06f)
                || cameraController.isMoving()
                || needsRedraw3;

        // Flinging or remaining scene motion asks for 30 fps.
        final boolean idleFlag = scroller.isFlinging()
                || sceneController.hasMotion(0.0001f);

        // Dozing always gives 1 fps; awake with no flag set also gives 1.
        int result = 1;
        if (!isDozing()) {
            if (activeFlag) {
                result = 60;
            } else if (idleFlag) {
                result = 30;
            }
        }

        targetFps = result;
        // Both flags are cleared here, so an event that sets them covers one pass of this method.
        needsRedraw3 = false;
        forceUpdate = false;

        return targetFps;
    }

    /**
     * Wall-clock time source for the sun; subclasses can override it.
     */
    protected long currentTimeMillis() {
        return Calendar.getInstance().getTimeInMillis();
    }

    protected boolean loadSunState(float delta) {
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        Calendar.getInstance().getTimeInMillis();
        long simulationTime = currentTimeMillis();
        sunState.setTime(simulationTime);
        sunState.setOffsetProgress(offsetAnimation.getValue());
        sunState.setLockProgress(lockAnimation.getValue());
        sunState.setScrollPosition(scroller.getPosition());
        sunState.update();
        sunState.updateColors();
        sunState.getDiffuseColor();
        lastFrameTime = elapsedRealtime;

        Vector32 pos = sunState.getSunPosition();
        float distance = Math.abs(lastSunPosition.x - pos.x)
                + Math.abs(lastSunPosition.y - pos.y)
                + Math.abs(lastSunPosition.z - pos.z);
        // Manhattan distance: a step of (0.01, 0.01, 0.005) sums to 0.025 and is ignored, and
        // since lastSunPosition is not updated, small steps add up until they pass the threshold.
        if (distance < sceneConfig.sunMoveThreshold) {
            return false;
        }
        lastSunPosition.set(pos);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Nothing is set up before onSetup, so the location and gyro are left alone.
        if (!isReady()) {
            return;
        }

        SceneConfig.Location2 current = TimeZoneLocations.getCurrentLocation();
        // The location is refreshed only when the time zone changes; the sun reference is then
        // reset so the next frame redraws.
        if (current.timeZone != this.sceneConfig.location.timeZone) {
            this.sceneConfig.location.copyFrom(current);
            this.resetSunPosition();
        }

        this.needsRedraw3 = true;
        // Clears gyro smoothing so the scene does not jump on resume.
        this.cameraController.reset();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void disposeResources() {
        if (mesh != null) {
            // A second dispose may throw IllegalArgumentException, which is logged; both fields
            // are nulled so a later call skips them.
            try {
                mesh.dispose();
            } catch (IllegalArgumentException e) {
                Console.debug(TAG, "Mesh already disposed");
            }
            mesh = null;
        }

        if (texture != null) {
            texture.dispose();
        }
        texture = null;
    }

    @Override
    public void onDestroy3() {
        super.onDestroy3();
        // this will free resources allocated in OpenGL
        if (assets != null) assets.dispose();
        this.disposeResources();
        if (sceneController != null)
            this.sceneController.dispose();
        if (sunState != null)
            this.sunState.dispose();
        if (backgroundRenderer != null)
            this.backgroundRenderer.dispose();
        if (shader != null)
            this.shader.dispose();

        this.unbindAll();
    }

    @Override
    protected Texture2 createTexture() {
        // Loads the internal image whose path drawBackground returns.
        return new Texture2(Services.files.internal(drawBackground()));
    }

    protected abstract String drawBackground();

    protected abstract String ensureScreen();

    @Override
    public void onStateChanged(String state, String prevState, boolean force) {
        super.onStateChanged(state, prevState, force);
        if (surfaceReady) {
            forceUpdate = true;
        }
        // Both methods set the same tweens; applyLockAnimation runs last, so its duration and
        // easing are the ones left in place.
        applyLockState(state, force);
        applyLockAnimation(state, force);
    }

    private void applyLockState(String state, boolean force) {
        Console.debug(TAG, state);

        // Defaults give a 1 s EXPO_OUT move to lock 0, used by "aod" and by unknown states.
        float jumpDuration = 1f;
        float jumpDelay = 0f;
        float endOffset = 0f;
        Tween.Easing animation = Tween.Easing.EXPO_OUT;

        switch (state) {
            case "locked":
                animation = sceneConfig.transition.easing;
                break;
            case "unlocked":
                // Only "unlocked" uses the configured duration and ends at lock 1.
                jumpDuration = sceneConfig.transition.duration;
                animation = sceneConfig.transition.easing;
                endOffset = 1f;
                break;
            case "aod":
                break;
            case "off":
                // Screen off animates unless instantOff is set, and then starts after a 0.2 s
                // delay, whatever force was passed in.
                force = !instantOff;
                if (force) {
                    jumpDelay = 0.2f;
                }
                break;
            default:
                break;
        }

        // Without force the tweens jump to their end values.
        if (!force) {
            offsetAnimation.jumpTo(0f);
            lockAnimation.jumpTo(endOffset);
        } else {
            offsetAnimation.restart(0f, jumpDuration, jumpDelay, animation);
            lockAnimation.restart(endOffset, jumpDuration, jumpDelay, animation);
        }
    }

    @Override
    protected void onOffset(float offset) {
        super.onOffset(offset);
    }

    @Override
    public void onPowerSaveChanged(boolean active) {
        super.onPowerSaveChanged(active);

        if (!isReady()) {
            return;
        }

        // Re-applies the state without animation, reloads the settings in power-save mode and
        // rebuilds the scene on the GL thread.
        applyLockAnimation(getCurrentState(), false);
        loadSettings(active);
        switchStyle(colorIndex, false);
    }

    private void applyLockAnimation(String state, boolean force) {
        float endOffset = 0f;
        // Unlike applyLockState, every state uses the configured duration and easing here.
        float jumpDuration = sceneConfig.transition.duration;
        float jumpDelay = 0f;
        Tween.Easing animation = sceneConfig.transition.easing;

        switch (state) {
            case "locked":
                if (sceneController != null) {
                    sceneController.setDarkTheme(false);
                }
                break;
            case "unlocked":
                if (sceneController != null) {
                    sceneController.setDarkTheme(false);
                }
                endOffset = 1f;
                break;
            case "aod":
                // "aod" and "off" switch the scene controller to dark; "locked" and "unlocked"
                // switch it to light.
                if (sceneController != null) {
                    sceneController.setDarkTheme(true);
                }
                break;
            case "off":
                force = !instantOff;
                if (force) {
                    jumpDelay = 0.2f;
                }
                if (sceneController != null) {
                    sceneController.setDarkTheme(true);
                }
                break;
            default:
                break;
        }

        if (!force) {
            // On a jump, an animating scene controller is sent straight to the end value too.
            if (isAnimating()) {
                sceneController.onFrame(endOffset, true);
            }
            offsetAnimation.jumpTo(0f);
            lockAnimation.jumpTo(endOffset);
        } else {
            offsetAnimation.restart(0f, jumpDuration, jumpDelay, animation);
            lockAnimation.restart(endOffset, jumpDuration, jumpDelay, animation);
        }
    }

    private void switchStyle(int newColorIndex, boolean reload) {
        ((GLSurfaceView) ((GlHost) application.getGraphics()).getView()).queueEvent(new Runnable() {
            @Override
            public void run() {
                sceneConfig = createSceneConfig(newColorIndex);
                reloadAssets();
            }
        });
    }

    /**
     * Returns the wallpaper's config Uri; used for change notifications and to match intents.
     */
    protected abstract Uri resetFrameTime();

    private int getColorIndex() {
        // Read from the store on each call, so it reflects a value saved by onIntent.
        return settingsStore.getInt("COlOR_INDEX", WallpaperConstants.DEFAULT_COLOR_INDEX);
    }

    private void notifyUriChanged() {
        context.getContentResolver().notifyChange(resetFrameTime(), null);
    }

    @Override
    public IntentFilter getIntentFilter() {
        // The action is the package name followed by the shared suffix.
        return new IntentFilter(context.getPackageName() + WallpaperConstants.ACTION_SUFFIX);
    }

    @Override
    public void onIntent(Intent intent) {
        if (!isReady()) {
            return;
        }
        // An intent naming another wallpaper's Uri is ignored; an intent without that extra is
        // accepted.
        if (intent != null && intent.hasExtra(WallpaperConstants.EXTRA_URI)) {
            String badge = intent.getStringExtra(WallpaperConstants.EXTRA_URI);
            if (!badge.equals(resetFrameTime().toString())) {
                return;
            }
        }
        if (intent != null && intent.hasExtra(EXTRA_COLOR_INDEX)) {
            int newColorIndex = intent.getIntExtra(EXTRA_COLOR_INDEX, WallpaperConstants.DEFAULT_COLOR_INDEX);
            // Rebuilds the scene, saves the new index, then reports the new colors and redraws.
            switchStyle(newColorIndex, true);
            settingsStore.putInt("COlOR_INDEX", newColorIndex);
            settingsStore.save(true);
            notifyColorsChanged(true);
            invalidate(true);
        }
    }

    /**
     * Returns the primary color for the selected color index.
     */
    @Override
    public Color getTint() {
        return getColors(getColorIndex()).getPrimaryColor();
    }

    /**
     * Returns the secondary color for the selected color index.
     */
    @Override
    public Color getHighlightColor() {
        return getColors(getColorIndex()).getSecondaryColor();
    }

    /**
     * Returns the tertiary color for the selected color index.
     */
    @Override
    public Color getShadowColor() {
        return getColors(getColorIndex()).getTertiaryColor();
    }

    /**
     * The color getters pass the stored color index here.
     */
    protected abstract WallpaperColors getColors(int index);
}
