/*
 * Renders a lit 3D city mesh as a wallpaper whose lighting follows the sun's position for the
 * current time or a fixed time of day. A subclass supplies the CityConfig through drawBackground
 * and a background texture name through ensureScreen. onSetup builds the gyro input, camera
 * controller, sun controller and building shader, and queues the mesh and two textures.
 * onDrawFrame binds them once loaded, then advances the tweens, camera and sun each frame, while
 * getTargetFps issues the GL draw and returns the next frame rate. Screen-state, lock and time
 * callbacks drive the aod, light and unlock tweens and the timeChanged flag that gates sun
 * updates.
 */
package unnamed;

import com.google.pixel.livewallpaper.utils.Console;

import android.app.WallpaperColors;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;

import com.badlogic.gdx.math.Matrix4;
import com.google.pixel.livewallpaper.weather.SolarPositionCalculator;

import java.util.Calendar;

public abstract class AbstractCityRenderer extends WallpaperRenderer4 implements ThemeColors, AnimationAware, TimeListener {

    private static final String TAG = AbstractCityRenderer.class.toString();

    /**
     * Compiled in onSetup with SHOW_FOG taken from config.fogEnabled. Uniforms that depend only on
     * the config are set once there and the per-frame ones in getTargetFps. getTargetFps also
     * replaces the light.diffuse set at setup with solarModel.getDayColor().
     */
    protected ShaderProgram2 buildingShader;

    /**
     * Created in onSetup with a BinMeshLoader registered for Mesh; it holds the mesh and both
     * textures named by the config and is disposed in dispose.
     */
    private AssetContext assetManager;
    /**
     * Null until bindTextures runs, which also sets ready; the drawing code checks ready before
     * touching it.
     */
    private Mesh cityModel;

    /**
     * Loaded from config.getSubtitle() and bound to texture unit 0 as the lightmap sampler.
     */
    private Texture2 lightmapTexture;
    /**
     * Loaded from config.getFooter() and bound to unit 1 as the aod sampler.
     */
    private Texture2 aodTexture;
    /**
     * Rebuilt every ready frame in onDrawFrame as the sun's night colour lerped toward skyColor by
     * the aod tween value. It is used both as the clear colour and as the light.ambient uniform.
     */
    private Color2 ambientColor;
    /**
     * Stays at Color2.BLACK after onSetup, so at an aod value of 1 ambientColor equals it.
     */
    private Color2 skyColor;
    /**
     * Scratch vectors reused every frame in getTargetFps to build the light.direction uniform.
     */
    private Vector32 sunPosition;
    private Vector32 lightDirection;

    /**
     * Built once in onSetup and combined with solarModel.getTransform() each frame into
     * depthProjViewMatrix.
     */
    private Matrix4 modelMatrix;
    private Matrix4 depthProjViewMatrix;

    /**
     * Returned by getTint and getHighlightColor. They start white, are copied from the
     * constructor's WallpaperColors when given, and are replaced with the sun's night and day
     * colours on every sun update. secondaryColor is null when the given colours have no
     * secondary.
     */
    private Color primaryColor = Color.valueOf(Color.parseColor("#FFFFFF"));
    private Color secondaryColor = Color.valueOf(Color.parseColor("#FFFFFF"));

    /**
     * False until bindTextures runs; it gates drawing and the per-frame updates.
     */
    private boolean ready = false;
    /**
     * Requests a full-rate drawn frame. Sun updates, state changes and running tweens set it; it
     * is cleared at the end of each draw in getTargetFps and on throttled frames.
     */
    private boolean redrawNeeded = true;

    private ThemeMode themeMode = ThemeMode.LIGHT;
    /**
     * True until the first sun update, so that update calls notifyColorsChanged even when the
     * theme still equals the initial LIGHT.
     */
    private boolean themeInitialized = true;

    /**
     * Sum of frame deltas since the assets were bound; drives the time uniform and the preview sun
     * swing.
     */
    private double elapsedTime = 0;

    /**
     * Fog range and light strengths written by updateLighting after each sun update; they keep
     * Java's default 0 until the first one.
     */
    private float fogNear;
    private float fogFar;

    private float ambientIntensity;
    private float lightIntensity;

    protected CityConfig config;
    protected SunController solarModel;
    protected Camera3 camera;
    /**
     * Owns the camera; the camera field is re-read from it in resetFrameTime.
     */
    CameraController sceneRenderer;

    /**
     * aodTransition and lightTransition hold 0..1 targets set by setLightingState, starting at 0
     * and 1. unlockTransition runs after an unlock and fades out the sun's manual swing in
     * updateSun.
     */
    private Tween aodTransition = new Tween();
    private Tween lightTransition = new Tween();
    private Tween unlockTransition;

    protected GyroInput cameraController;

    /**
     * Baselines from the last sun update, compared with the current clocks in checkTimeElapsed.
     */
    private long lastRealtime;
    private long lastWallTime;

    /**
     * Volatile so that a write in onTimeChanged from any thread is seen by updateSolar; true
     * forces the next ready frame to recompute the sun.
     */
    private volatile boolean timeChanged;
    private TimeChangeReceiver timeChangeReceiver;

    public AbstractCityRenderer(Context context, WallpaperColors colors) {
        super();

        // drawBackground runs inside this constructor, before a subclass's own field initializers,
        // so an override must not rely on them.
        this.config = drawBackground();

        aodTransition.jumpTo(0f);
        lightTransition.jumpTo(1f);

        unlockTransition = new Tween();
        unlockTransition.jumpTo(0f);

        lastRealtime = SystemClock.elapsedRealtime();
        lastWallTime = Calendar.getInstance().getTimeInMillis();

        // Starts true so the first frame after loading computes the sun even without a time
        // broadcast; the receiver itself is only started later, in onSetup.
        timeChanged = true;
        timeChangeReceiver = new TimeChangeReceiver(context, this);

        setWallpaperColors(colors);

        // Without colours, primaryColor and secondaryColor keep their white defaults until the
        // first sun update.
        if (colors != null) {
            primaryColor = Color.valueOf(colors.getPrimaryColor().getComponents(), colors.getPrimaryColor().getColorSpace());
            Color secondary = colors.getSecondaryColor();
            secondaryColor = secondary != null ? Color.valueOf(secondary.getComponents(), secondary.getColorSpace()) : null;
        }
    }

    /**
     * Returns the config that every later step reads; called once, from the constructor.
     */
    protected abstract CityConfig drawBackground();

    // Return the name of the texture that provides background details.
    protected abstract String ensureScreen();

    @Override
    protected Texture2 createTexture() {
        // Resolves the ensureScreen name through Platform.files.
        return new Texture2(Platform.files.resolve(ensureScreen()));
    }

    @Override
    protected void onSetup() {
        // Order matters here. sceneRenderer must exist before resetFrameTime dereferences it, and
        // config must already be set, since the shader define, uniforms and asset names all come
        // from it.
        super.onSetup();

        cameraController = new GyroInput(GyroInput.Mode.ABSOLUTE);
        cameraController.configure(2.5f, 2f, 0.05f, 1.0f);
        cameraController.setRelativeMode(true);

        ambientColor = new Color2();
        skyColor = new Color2(Color2.BLACK);
        sunPosition = new Vector32();
        lightDirection = new Vector32();

        timeChangeReceiver.start(false);

        depthProjViewMatrix = new Matrix4();
        modelMatrix = new Matrix4();
        modelMatrix.e(0.5f, 0.5f, 0.5f);
        modelMatrix.d(1f, 1f, 1f);

        Console.debug(TAG, modelMatrix.toString());

        // Built from the config and the current viewSize; applySize later calls resetFrameTime on
        // it.
        sceneRenderer = new CameraController(config, viewSize);

        // Only configs that implement Coordinates2f pass getX and getY to setZoomRange, for
        // example -0.01 and 1.30 for NewYorkConfig.
        if (config instanceof Coordinates2f) {
            Coordinates2f coords = (Coordinates2f) config;
            sceneRenderer.setZoomRange(coords.getX(), coords.getY());
        }

        sceneRenderer.setTouchDelta(getTouchOffset());

        resetFrameTime();

        solarModel = new SunController(config);

        String vSource = ShaderLoader.loadVertexSource("cities/glsl/building");
        String fSource = ShaderLoader.loadFragmentSource("cities/glsl/building");

        // Pass in a shader directive to render or prune the fog effect.
        String fShaderExtra = "#define SHOW_FOG  " + (config.fogEnabled ? 1 : 0) + "\n";

        // The define line goes into the fragment source only; with fogEnabled true it reads
        // SHOW_FOG 1, otherwise 0.
        buildingShader = ShaderLoader.compile(vSource, ShaderLoader.addDefines(fSource, fShaderExtra));
        buildingShader.begin();

        // Set the uniforms that stay fixed for the config.

        buildingShader.setUniformf("material.diffuse", config.material.diffuse);
        buildingShader.setUniformf("material.specular", config.material.specular);
        // Shininess is scaled by 128, so the default 0.25 becomes 32 and NewYorkConfig's 0.5
        // becomes 64.
        buildingShader.setUniformf("material.specularShininess", config.material.shininess * 128f);
        buildingShader.setUniformf("material.specularStrength", config.material.specularStrength);

        // Radial fog bounds and centre come from fixed config values, for example 5, 12 and (1.5,
        // -2.0) for NewYorkConfig. The per-frame fog.near and fog.far come from updateLighting.
        buildingShader.setUniformf("fog.radialNear", config.sceneLight.fogNear);
        buildingShader.setUniformf("fog.radialFar", config.sceneLight.fogFar);
        buildingShader.setUniformf("fog.radialCenter", config.sceneLight.fogCenter.x, config.sceneLight.fogCenter.z);

        buildingShader.setUniformf("light.diffuse", config.sun.diffuse);
        buildingShader.setUniformf("light.specular", config.sun.specular);

        buildingShader.end();

        assetManager = new AssetContext();
        assetManager.setLoader(Mesh.class, new BinMeshLoader(new AssetResolver()));

        registerAssets(assetManager);

        // All queued assets are requested here, but ready stays false, so binding happens later in
        // onDrawFrame through bindTextures.
        assetManager.finishLoading();

        ready = false;

        markDestroyed();
    }

    /**
     * Asset names come from the config: getTitle is the mesh path, getSubtitle the lightmap and
     * getFooter the aod texture. bindTextures fetches them back under the same keys.
     */
    private void registerAssets(AssetContext assetManager) {
        // City mesh with texture coordinates, tangents and mesh ids.

        BinMeshLoader.BinLoadOptions meshOptions = new BinMeshLoader.BinLoadOptions();
        meshOptions.hasTexCoords = true;
        meshOptions.hasTangents = true;
        meshOptions.hasMeshId = true;

        assetManager.load(config.getTitle(), Mesh.class, meshOptions);

        // Lightmap texture.

        assetManager.queue(config.getSubtitle(), Texture2.class);

        // Ambient display texture.

        assetManager.queue(config.getFooter(), Texture2.class);
    }

    @Override
    protected void applySize(int width, int height) {
        // After a resize the viewport is re-applied and the camera re-read, so the projection
        // matches the new size.
        super.applySize(width, height);
        resetFrameTime();
    }

    /**
     * Besides choosing a rate, this issues the whole city draw on each frame once ready; the value
     * returned by super is ignored.
     */
    @Override
    protected int getTargetFps() {
        super.getTargetFps();

        if (!ready) {
            // Nothing is drawn while the assets load, and the rate stays at 60.
            return 60;
        }

        if (redrawNeeded) {
            // The sun controller's pass over the mesh is rerun only on frames that need a redraw;
            // the texture from getSunTexture is bound as shadowMap below.
            solarModel.render(cityModel);
        }

        // Clear colour and depth buffers (16640) and enable depth testing (2929).

        Platform.gl.glClearColor(ambientColor.r, ambientColor.g, ambientColor.b, 1f);
        Platform.gl.glClear(16640);
        Platform.gl.glEnable(2929);

        // Enable face culling (2884) of back faces (1029).

        Platform.gl.glEnable(2884);
        Platform.gl.glCullFace(1029);

        Matrix4 normalMatrix = camera.view.a();
        // Only invert and transpose the matrix when it is invertible.
        if(normalMatrix.e() != 0) {
            normalMatrix
                    .d()
                    .b();
        }

        // lightDirection ends as the view-transformed config.origin minus the view-transformed sun
        // light direction.
        lightDirection.set(config.origin)
                .mul(camera.view);

        sunPosition
                .set(solarModel.getLightDirection())
                .mul(camera.view);
        lightDirection.sub(sunPosition);

        // depthProjViewMatrix is recomputed from modelMatrix and the sun transform on every drawn
        // frame.
        depthProjViewMatrix.a(modelMatrix)
                .b(solarModel.getTransform());

        // Apply the shader

        buildingShader.begin();

        buildingShader.setUniformMatrix("modelViewMatrix", camera.view);
        buildingShader.setUniformMatrix("u_depthProjViewTrans", depthProjViewMatrix);
        buildingShader.setUniformMatrix("normalMatrix", normalMatrix);
        buildingShader.setUniformMatrix("projectionViewMatrix", camera.combined);

        buildingShader.setUniformf("dayRatio", solarModel.getBlend());
        buildingShader.setUniformf("light.direction", lightDirection.x, lightDirection.y, lightDirection.z);

        // fog.near and fog.far are sent only when fogEnabled, matching the SHOW_FOG define
        // compiled in onSetup.
        if (config.fogEnabled) {
            buildingShader.setUniformf("fog.near", fogNear);
            buildingShader.setUniformf("fog.far", fogFar);
        }

        buildingShader.setUniformf("light.intensity", lightIntensity);
        buildingShader.setUniformf("light.ambientIntensity", ambientIntensity);
        buildingShader.setUniformf("light.ambient", ambientColor);
        buildingShader.setUniformf("light.diffuse", solarModel.getDayColor());
        // Specular strength follows the sun's shade; for example, NewYorkConfig's 3.25 with a
        // shade of 0.5 gives 1.625.
        buildingShader.setUniformf("material.specularStrength", config.material.specularStrength * solarModel.getShade());

        buildingShader.setUniformf("aodValue", aodTransition.getValue());
        // The cast applies to elapsedTime before the remainder, so the value wraps into [0, π); at
        // 10 seconds it is about 0.575.
        buildingShader.setUniformf("time", (float) elapsedTime % 3.1415927f);
        buildingShader.setUniformi("charging", isCharging() ? 1 : 0);
        buildingShader.setUniformf("windowColor", config.windowColor.r, config.windowColor.g, config.windowColor.b);
        buildingShader.setUniformf("windowThreshold", config.windowThreshold);

        // Texture units 3, 1 and 0 must match the shadowMap, aod and lightmap sampler uniforms set
        // next to each bind.
        solarModel.getSunTexture()
                .getColorTexture().bind(3);

        buildingShader.setUniformi("shadowMap", 3);

        aodTexture.bind(1);
        buildingShader.setUniformi("aod", 1);

        lightmapTexture.bind(0);
        buildingShader.setUniformi("lightmap", 0);

        // Draw as triangles (4).
        cityModel.render(buildingShader, 4);
        buildingShader.end();

        // Cleanup OpenGL

        Platform.gl.glDisable(2884);
        Platform.gl.glDisable(2929);

        // Drop to a low frame rate when nothing is animating or needs a redraw.

        final boolean stopRequested = !inPreview && !(lightTransition.isRunning() || aodTransition.isRunning() || touchOffset.isMoving(0.06f) || cameraController.isActive()) && !redrawNeeded && !unlockTransition.isRunning();
        // Clearing here means one request yields one drawn frame at full rate.
        redrawNeeded = false;

        // Throttling forces 18 even while something animates.
        return stopRequested || isThrottled() ? 18 : 60;
    }

    @Override
    protected void onDrawFrame(float delta) {
        super.onDrawFrame(delta);

        // Textures are bound only on the frame where update returns true and progress is exactly
        // 1.
        if (!ready && assetManager.update()) {
            // Bind the assets once loading has finished.
            float loadingProgress = assetManager.getProgress();
            if (loadingProgress == 1f) {
                bindTextures();
            }
        }

        if (!ready) {
            return;
        }

        // Time and the tweens only advance after loading, so animations begin from their start
        // values on the first ready frame.
        elapsedTime += delta;

        aodTransition.update(delta);
        lightTransition.update(delta);

        // Apply camera position and offsets before updating the sun location.

        updateScene(delta);

        // A sun update also sets redrawNeeded, keeping any redraw already requested, and lighting
        // is recomputed only when the sun moved.
        if (updateSolar(delta)) {
            redrawNeeded = true;
            updateLighting();
        }

        // While throttled, a redraw request is dropped. Otherwise, whenever a redraw is due or a
        // lighting tween runs, the current tween values are pushed into the sun controller and the
        // redraw is kept.
        if (isThrottled()) {
            redrawNeeded = false;
        } else if (redrawNeeded || aodTransition.isRunning() || lightTransition.isRunning()) {
            solarModel.setDim(aodTransition.getValue());
            solarModel.setScale(lightTransition.getValue());
            solarModel.setFade(touchOffset.getValue());
            solarModel.refreshIfDue();
            redrawNeeded = true;
        }

        // For example, an aod value of 0.5 gives the colour halfway between the night colour and
        // skyColor.
        ambientColor.set(solarModel.getNightColor());
        ambientColor.lerp(skyColor, aodTransition.getValue());

        refreshForPreview(aodTransition.isRunning());
    }

    /**
     * Gyro movement, touch offset and yaw are skipped while throttled, but the aod and light tween
     * values are always applied before sceneRenderer.update.
     */
    protected void updateScene(float delta) {
        if (!isThrottled()) {
            cameraController.updateWithGyro(delta, aodTransition.getValue());
        }

        if (!isThrottled()) {
            sceneRenderer.setTouchDelta(touchOffset.getValue());
        }

        sceneRenderer.setOffset(aodTransition.getValue(), lightTransition.getValue());

        if (!isThrottled()) {
            sceneRenderer.setYawOffset(cameraController.getSmoothedOffset());
        }

        sceneRenderer.update();
    }

    protected void updateSun(float delta) {
        unlockTransition.update(delta);

        // We need time to iterate forward to animate the sun moving.
        final double timeRad = elapsedTime * 0.25d;

        // Swing the sun back and forth in preview, fading the swing out while the unlock transition runs.
        if (inPreview) {
            // The swing is 0.75·sin(elapsedTime·0.25). At elapsedTime ≈ 6.283 the sine is 1 and
            // the angle 0.75; with unlockTransition at 0.4 it becomes 0.45.
            solarModel.setManualAngle((float) Math.sin(timeRad) * 0.75f);
        } else if (unlockTransition.isRunning()) {
            solarModel.setManualAngle((float) Math.sin(timeRad) * 0.75f * (1f - unlockTransition.getValue()));
        } else {
            // When neither case applies, manual mode is switched off; onLockChanged switches it
            // back on when the device locks.
            solarModel.setManual(false);
        }
    }

    /**
     * Returns true when the sun was recomputed, which makes onDrawFrame request a redraw and call
     * updateLighting.
     */
    protected boolean updateSolar(float delta) {
        // Only refresh when the time changed, in preview, or while the unlock transition runs.

        if (!timeChanged && !inPreview && !unlockTransition.isRunning()) {
            return false;
        }

        // Clock readings taken before the work become the new baselines for checkTimeElapsed.
        final long realtime = SystemClock.elapsedRealtime();
        final long wall = Calendar.getInstance().getTimeInMillis();

        // Compute sunlight position and color, optionally at a fixed time of day (one day is 8.64E07 ms).
        final long sysTime = Calendar.getInstance().getTimeInMillis();
        // With useFixedTime, the time is the start of today plus timeOfDay days in ms; the default
        // 0.5 adds 43,200,000 ms, which is twelve hours.
        final long mockedTime = config.useFixedTime
                ? TimeUtils.startOfDay(TimeUtils.now())
                .getTime() + (long) (config.timeOfDay * 8.64E07f)
                : sysTime;

        // updateSun runs first so the manual angle for this frame is set before updateForTime.
        updateSun(delta);

        solarModel.updateForTime(mockedTime);
        solarModel.setDim(aodTransition.getValue());
        solarModel.setScale(lightTransition.getValue());
        solarModel.setFade(touchOffset.getValue());
        solarModel.refreshIfDue();

        // Retrieve new colors from the sun animation.

        final Color2 shadowTint = solarModel.getNightColor();
        final Color2 sunTint = solarModel.getDayColor();

        // Theme colours follow the sun: primaryColor takes the night colour and secondaryColor the
        // day colour, both opaque.
        primaryColor = Color.valueOf(shadowTint.r, shadowTint.g, shadowTint.b);
        secondaryColor = Color.valueOf(sunTint.r, sunTint.g, sunTint.b);

        // Notify about the colors when the theme changes.

        final ThemeMode theme = solarModel.getTheme();
        // notifyColorsChanged fires on a theme change or on the first update.
        if (themeMode != theme || themeInitialized) {
            themeInitialized = false;
            themeMode = theme;
            notifyColorsChanged(false);
        }

        lastRealtime = realtime;
        lastWallTime = wall;

        // Clearing the flag stops further recomputation until the next time change, preview or
        // unlock tween.
        timeChanged = false;

        return true;
    }

    protected void resetFrameTime() {
        // The camera is re-read after applyViewport, so draws use whatever camera sceneRenderer
        // now holds.
        sceneRenderer.applyViewport(viewSize);
        camera = sceneRenderer.camera;
    }

    /**
     * Runs once, from onDrawFrame, when loading completes; the keys match those queued in
     * registerAssets.
     */
    private void bindTextures() {
        cityModel     = assetManager.get(config.getTitle(), Mesh.class);
        lightmapTexture = assetManager.get(config.getSubtitle(), Texture2.class);
        aodTexture    = assetManager.get(config.getFooter(), Texture2.class);

        lightmapTexture.setFilter(Texture2.TextureFilter.Linear, Texture2.TextureFilter.Linear);
        aodTexture.setFilter(Texture2.TextureFilter.Linear, Texture2.TextureFilter.Linear);

        // Prepare flags for lighting and scene.

        ready = true;

        // With ready set, the tweens start animating toward the targets for the current screen
        // state.
        final String currentMode = getScreenState();
        setLightingState(currentMode, true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // On resume, the clocks are checked only if no sun update is already pending, and the gyro
        // input is reset.
        if (!isReady()) {
            return;
        }

        if (!timeChanged) {
            checkTimeElapsed();
        }

        cameraController.reset();
    }

    @Override
    public void dispose() {
        // Everything below is released only when isReady() is true; the receiver, asset manager,
        // shader, lightmap and sun controller are each null-checked.
        super.dispose();

        if (!isReady()) {
            return;
        }

        if (timeChangeReceiver != null) {
            timeChangeReceiver.close();
        }

        if (assetManager != null) {
            assetManager.dispose();
        }

        if (buildingShader != null) {
            buildingShader.dispose();
        }

        if (lightmapTexture != null) {
            lightmapTexture.dispose();
        }

        if (solarModel != null) {
            solarModel.dispose();
        }
    }

    @Override
    protected void onOffset(float second) {
        super.onOffset(second);
    }

    @Override
    public void onStateChanged(String key, String value, boolean second) {
        super.onStateChanged(key, value, second);

        // The clocks are checked when key is locked or unlocked and value is aod or off, unless an
        // update is already pending. For example, key unlocked with value off checks the clocks,
        // then setLightingState moves toward aod 0 and light 1, animated when second is true.
        if (!timeChanged && (value.equals("aod") || value.equals("off"))) {
            if (key.equals("locked") || key.equals("unlocked")) {
                checkTimeElapsed();
            }
        }

        setLightingState(key, second);

        // Any state change requests a redraw.
        redrawNeeded = true;
    }

    @Override
    public void onTiltChanged(float ratio) {
        super.onTiltChanged(ratio);

        // sceneRenderer is null before onSetup, so tilt and orientation events that arrive earlier
        // are ignored.
        if (sceneRenderer != null) {
            sceneRenderer.setTilt(ratio);
        }
    }

    /**
     * Sets the aod and light targets by key: locked gives 0 and 0, unlocked 0 and 1, aod and off 1
     * and 0, and anything else 0 and 0 over 1 second with EXPO_OUT. The named states use
     * config.transition's duration and easing, 2 seconds and QUAD_OUT by default.
     */
    private void setLightingState(String key, boolean second) {
        float aodValue = 1f, lightValue = 0f, duration, delay;
        Tween.Easing easing = Tween.Easing.EXPO_OUT;

        switch (key) {
            case "locked":
                aodValue = 0f;
                duration = config.transition.duration;
                easing = config.transition.easing;
                delay = 0f;
                break;
            case "unlocked":
                aodValue = 0f;
                lightValue = 1f;
                duration = config.transition.duration;
                easing = config.transition.easing;
                delay = 0f;
                break;
            case "aod":
                delay = 0f;
                duration = config.transition.duration;
                easing = config.transition.easing;
                break;
            case "off":
                // For off, second is replaced by !paused. When not paused the change animates
                // after a 0.2 delay; when paused it jumps.
                second = !paused;
                delay = !second ? 0f : 0.2f;
                duration = config.transition.duration;
                easing = config.transition.easing;
                break;
            default:
                aodValue = 0f;
                duration = 1f;
                delay = 0f;
                break;
        }

        // Jump straight to the targets when not animating.
        if (!second) {
            aodTransition.jumpTo(aodValue);
            lightTransition.jumpTo(lightValue);
        } else {
            aodTransition.restartDelayed(aodValue, duration, delay, easing);
            lightTransition.restartDelayed(lightValue, duration, delay, easing);
        }
    }

    @Override
    public void onOrientationChanged(DisplayMonitor.Orientation orientation) {
        super.onOrientationChanged(orientation);

        if (sceneRenderer != null) {
            sceneRenderer.setOrientation(orientation);
        }
    }

    @Override
    public void onLockChanged(boolean locked) {
        super.onLockChanged(locked);

        if (!isReady()) {
            return;
        }

        // Locking puts the sun back into manual mode and resets unlockTransition to 0. Unlocking
        // restarts it toward 1 over 1.5 with QUAD_OUT, which updateSun uses to fade the swing.
        if (solarModel != null && locked) {
            solarModel.setManual(true);
            unlockTransition.jumpTo(0f);
        }

        if (!locked) {
            unlockTransition.restart(1f, 1.5f, Tween.Easing.QUAD_OUT);
        }

        // pendingChange jumps the lighting straight to the locked targets without animation.
        if (pendingChange) {
            setLightingState("locked", false);
        }
    }

    /**
     * Flags a sun update when at least refreshIntervalMs of real time has passed (30 minutes by
     * default), or when the wall and real clocks moved apart by more than 10 seconds, as when the
     * clock is set. For example, 5 minutes of real time with a 65-minute wall jump differs by 60
     * minutes and sets the flag.
     */
    private void checkTimeElapsed() {
        final long wallNow = Calendar.getInstance().getTimeInMillis();
        final long realtime = SystemClock.elapsedRealtime();

        final long deltaWall = Math.abs(wallNow - lastWallTime);
        final long deltaRealtime = realtime - lastRealtime;

        // The flag is overwritten rather than only set, so both callers invoke this only while it
        // is false.
        timeChanged = deltaRealtime >= config.refreshIntervalMs || Math.abs(deltaRealtime - deltaWall) > 10000L;
    }

    /**
     * Picks the day or night set of values by the sun's day state, then maps altitude in two
     * bands. At or above fadeRatio it passes the range fadeRatio..fadeEnd and the Low..High
     * outputs to mapRange; below it, the range fadeStart..fadeRatio and the Shared..Low outputs.
     * For NewYorkConfig by day, light intensity spans 1.3 to 1.2 above 0.08, and 1.0 to 1.3 from 0
     * to 0.08.
     */
    private void updateLighting() {
        float fogNearHigh, fogNearLow, fogCommon, fogFarHigh, fogFarLow, fogFarCommon, fadeStart, fadeRatio, fadeEnd,
                ambientHigh, ambientLow, intensityHigh, intensityLow, intensityCommon, ambientCommon, altitude;

        if (solarModel.getDayState() == SolarPositionCalculator.SolarPosition.State.DAY) {
            altitude = solarModel.getDaytimePosition();
            fadeStart = config.sky.dayTint;
            fadeRatio = config.sky.blendFrom;
            fadeEnd = config.sky.dayBlendTo;
            intensityHigh = config.sun.dayIntensityHigh;
            intensityLow = config.sun.dayIntensityLow;
            intensityCommon = config.sun.intensityShared;

            fogNearHigh = config.sceneLight.dayFogNearHigh;
            fogNearLow = config.sceneLight.dayFogNearLow;
            fogCommon = config.sceneLight.fogNearShared;
            fogFarHigh = config.sceneLight.dayFogFarHigh;
            fogFarLow = config.sceneLight.dayFogFarLow;
            fogFarCommon = config.sceneLight.fogFarShared;

            ambientHigh = config.sun.dayAmbientHigh;
            ambientLow = config.sun.dayAmbientLow;
            ambientCommon = config.sun.ambientShared;
        } else {
            altitude = solarModel.getNighttimePosition();
            fadeStart = config.sky.nightTint;
            fadeRatio = config.sky.nightBlendFrom;
            fadeEnd = config.sky.nightBlendTo;
            intensityHigh = config.sun.nightIntensityHigh;
            intensityLow = config.sun.nightIntensityLow;
            intensityCommon = config.sun.intensityShared;

            fogNearHigh = config.sceneLight.nightFogNearHigh;
            fogNearLow = config.sceneLight.nightFogNearLow;
            fogCommon = config.sceneLight.fogNearShared;
            fogFarHigh = config.sceneLight.nightFogFarHigh;
            fogFarLow = config.sceneLight.nightFogFarLow;
            fogFarCommon = config.sceneLight.fogFarShared;

            ambientHigh = config.sun.nightAmbientHigh;
            ambientLow = config.sun.nightAmbientLow;
            ambientCommon = config.sun.ambientShared;
        }

        if (altitude >= fadeRatio) {
            fogNear = MathUtils2.mapRange(altitude, fadeRatio, fadeEnd, fogNearLow, fogNearHigh);
            fogFar = MathUtils2.mapRange(altitude, fadeRatio, fadeEnd, fogFarLow, fogFarHigh);

            lightIntensity = MathUtils2.mapRange(altitude, fadeRatio, fadeEnd, intensityLow, intensityHigh);
            ambientIntensity = MathUtils2.mapRange(altitude, fadeRatio, fadeEnd, ambientLow, ambientHigh);

            return;
        }

        fogNear = MathUtils2.mapRange(altitude, fadeStart, fadeRatio, fogCommon, fogNearLow);
        fogFar = MathUtils2.mapRange(altitude, fadeStart, fadeRatio, fogFarCommon, fogFarLow);

        lightIntensity = MathUtils2.mapRange(altitude, fadeStart, fadeRatio, intensityCommon, intensityLow);
        ambientIntensity = MathUtils2.mapRange(altitude, fadeStart, fadeRatio, ambientCommon, ambientLow);
    }

    @Override
    public Color getTint() {
        return primaryColor;
    }

    @Override
    public Color getHighlightColor() {
        // May be null when the constructor's colours had no secondary and no sun update has run
        // yet.
        return secondaryColor;
    }

    @Override
    public Color getShadowColor() {
        // Always null.
        return null;
    }

    /**
     * Only sets the flag; the work happens on the next ready frame, in updateSolar.
     */
    @Override
    public synchronized void onTimeChanged(long second) {
        timeChanged = true;

        Console.debug(TAG, "//// Time Changed");
    }

    /**
     * Theme reported by the sun controller; updateSolar compares it with the last one it saw.
     */
    public enum ThemeMode {
        LIGHT,
        DARK
    }
}
