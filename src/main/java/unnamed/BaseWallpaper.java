/*
 * Renders a live wallpaper of a city mesh lit by a sun whose position comes from the clock and the
 * scene's latitude, longitude and altitude. onInitialize builds the camera director, scene driver
 * and building shader, and loads the mesh and two textures. onUpdate fetches those assets once and
 * advances the ambient, lock and wake tweens. When the clock changed, in preview or while waking,
 * it also recomputes sun colors, driver cameras and fog and light levels. targetFrameRate then
 * refreshes the driver's shadow framebuffer when due, draws the mesh and returns the next frame
 * rate. State, ambient, resume and time callbacks only set flags and tweens that onUpdate reads.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.graphics.Color;
import android.opengl.GLES20;
import android.os.SystemClock;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

import java.util.Calendar;

public abstract class BaseWallpaper extends GlRenderer implements ThemeColors, TimeListener {
    static { BaseWallpaper.class.toString(); }

    protected ShaderProgram buildingShader;

    /**
     * Created once by the constructor through createScene and shared with the camera director and
     * the scene driver.
     */
    protected final BaseScene scene;
    CameraDirector cameraDirector;
    protected PerspectiveCamera camera;
    protected SceneDriver driver;

    private Mesh mesh;

    private Texture lightmapTexture;
    private Texture aoTexture;
    private com.badlogic.gdx.graphics.Color ambientColor;
    private com.badlogic.gdx.graphics.Color tintColor;
    private Vector3 lightDirection;

    private Matrix4 biasMatrix;
    private Matrix4 depthProjViewMatrix;
    private Vector3 sunDirection;

    private AssetManager assets;
    /**
     * Stays false until onUpdate has fetched the mesh and both textures. Until then onUpdate stops
     * early and targetFrameRate draws nothing.
     */
    private boolean assetsReady = false;

    /**
     * Each runs between 0 and 1 toward targets from applyLockState. They feed the camera pan, the
     * driver sway and tilt, the clear-color tint and the aodValue uniform.
     */
    private final PropertyTween lockTween, aodTween;
    /**
     * Rises to 1 after ambient mode ends. While it runs, sway fades out and the sun state is
     * recomputed every update.
     */
    private final PropertyTween wakeTween;

    private Color primaryColor = Color.valueOf(Color.parseColor("#FFFFFF"));
    private Color secondaryColor = Color.valueOf(Color.parseColor("#FFFFFF"));

    protected InertialScroller scroller;
    /**
     * Marks that the driver should be pushed and the shadow map refreshed. onUpdate rewrites it
     * every frame and targetFrameRate clears it after drawing.
     */
    private boolean stateDirty = true;

    /**
     * Derived in onUpdate from day or night depth whenever the sun state is recomputed, and
     * uploaded on every draw.
     */
    private float fogNear, fogFar, ambientIntensity, lightIntensity;

    private final TimeChangeReceiver bridge;

    /**
     * scrollOffset is the latest swipe and drawnScrollOffset the value seen by the previous draw,
     * so a difference means the view is still scrolling.
     */
    private float scrollOffset;
    private float drawnScrollOffset;
    private boolean lockOnAmbient;

    /**
     * Starting with qualityDirty true makes notifyColorsChanged fire on the first computed frame.
     * After that it fires only when the driver's quality level changes.
     */
    private int lastQualityLevel = 1;
    private boolean qualityDirty = true;

    /**
     * Monotonic and wall-clock baselines from the last recompute, compared by checkTimeJump.
     */
    private long lastRealtimeMs;
    private long lastWallTimeMs;
    private volatile boolean clockChanged;

    /**
     * Seconds of update time since the assets were ready. It drives the sway sine and the wrapped
     * time uniform.
     */
    private double timeAccumulator = 0.0;

    /**
     * Starts with the ambient tween at 0, lock at 1 and no wake animation, and forces a recompute
     * on the first frame. The secondary color stays null when the given colors have none, until
     * the first recompute replaces it.
     */
    public BaseWallpaper(Context context, WallpaperColors colors){
        scene = createScene();

        aodTween = new PropertyTween();
        aodTween.jumpTo(0.0f);

        lockTween = new PropertyTween();
        lockTween.jumpTo(1.0f);

        wakeTween = new PropertyTween();
        wakeTween.jumpTo(0.0f);

        lastRealtimeMs = SystemClock.elapsedRealtime();
        lastWallTimeMs = Calendar.getInstance().getTimeInMillis();
        clockChanged = true;

        bridge = new TimeChangeReceiver(context, this);

        wallpaperColors = colors;
        primaryColor = Color.valueOf(colors.getPrimaryColor().getComponents(), colors.getPrimaryColor().getColorSpace());
        Color sec = colors.getSecondaryColor();
        secondaryColor = sec != null ? Color.valueOf(sec.getComponents(), sec.getColorSpace()) : null;
    }

    protected abstract BaseScene createScene();

    protected abstract String texturePath();

    @Override
    protected final void onInitialize() {
        scroller = new InertialScroller(1);
        scroller.configure(2.5f, 2, 2, 0.05f, 1);
        scroller.enableFollow();

        ambientColor = new com.badlogic.gdx.graphics.Color();
        tintColor = new com.badlogic.gdx.graphics.Color(com.badlogic.gdx.graphics.Color.BLACK);
        sunDirection = new Vector3();
        lightDirection = new Vector3();

        bridge.start(false);

        // Prepare shadow mapping

        depthProjViewMatrix = new Matrix4();

        // Scale after translate maps each clip coordinate x to 0.5·(x + 1), so −1 becomes 0 and 1
        // becomes 1, which turns shadow-camera clip space into texture coordinates.
        biasMatrix = new Matrix4();
        biasMatrix.scale(0.5f, 0.5f, 0.5f);
        biasMatrix.translate(1.0f, 1.0f, 1.0f);
        biasMatrix.toString();

        // Scenes that also implement Dimensions2 give the director a blend range from their height
        // and width.
        cameraDirector = new CameraDirector(scene, screenSize);
        if (scene instanceof Dimensions2){
            Dimensions2 rect = (Dimensions2) scene;
            cameraDirector.setBlendRange(rect.getHeight(), rect.getWidth());
        }
        // Has to run after the director exists, because it reads the director's camera.
        syncCamera();

        driver = new SceneDriver(scene);

        String building = "cities/glsl/building";
        String vert = ShaderLoader.loadVertexSource(building);
        String frag = ShaderLoader.loadFragmentSource(building);

        // Turns on the fog path in the building fragment shader before compiling.
        frag = ShaderLoader.injectMethods(frag, "#define SHOW_FOG  1\n");

        buildingShader = ShaderLoader.createProgram(vert, frag);

        // The program has to be bound for these one-time uniforms to take effect. light.diffuse
        // and material.specularStrength are set again on every draw.
        buildingShader.bind();
        
        ToneMapSettings material = scene.material;
        buildingShader.setUniformf("material.diffuse", material.diffuse);
        buildingShader.setUniformf("material.specular", material.specular);
        // Shininess is scaled by 128, so the default 0.25 gives an exponent of 32.
        buildingShader.setUniformf("material.specularShininess", material.shininess * 128.0f);
        buildingShader.setUniformf("material.specularStrength", material.specularStrength);

        SceneSettings fog = scene.fog;
        buildingShader.setUniformf("fog.radialNear", fog.fogRadialNear);
        buildingShader.setUniformf("fog.radialFar", fog.fogRadialFar);
        // Only x and z of the center are sent; its y is dropped.
        buildingShader.setUniformf("fog.radialCenter", fog.fogRadialCenter.x, fog.fogRadialCenter.z);

        ColorSettings lightCfg = scene.light;
        buildingShader.setUniformf("light.diffuse", lightCfg.diffuseColor);
        buildingShader.setUniformf("light.specular", lightCfg.specularColor);

        assets = new AssetManager();

        assets.setLoader(Mesh.class, new BinaryMeshLoader(new InternalFileHandleResolver()));

        MeshLoadOptions params = new MeshLoadOptions();
        params.hasTexCoords = true;
        params.hasNormals = true;
        params.hasMeshIds = true;

        assets.load(scene.modelPath(), Mesh.class, params);
        assets.load(scene.ambientOcclusionPath(), Texture.class);
        assets.load(scene.aoTexturePath(), Texture.class);

        // finishLoading blocks until all three assets are loaded. assetsReady stays false so that
        // the first onUpdate fetches them, sets their filters and starts the lock-state animation.
        assets.finishLoading();
        assetsReady = false;

        markInitialized();
    }

    @Override
    public final synchronized void dispose() {
        super.dispose();
        if (!initialized) return;
        if (bridge != null) bridge.close();
        if (assets != null) assets.dispose();
        if (buildingShader != null) buildingShader.dispose();
        if (lightmapTexture != null) lightmapTexture.dispose();
        if (driver != null) {
            Pixmap gradient = driver.gradientTexture;
            if (gradient != null) {
                gradient.dispose();
                driver.gradientTexture = null;
            }
            RenderBundle rt = driver.renderer;
            if (rt != null) {
                Object shader = rt.current;
                if (shader != null) {
                    ((ShaderProgram) shader).dispose();
                    rt.current = null;
                }
                Object frameBuffer = rt.context;
                if (frameBuffer != null) {
                    ((FrameBuffer) frameBuffer).dispose();
                    rt.context = null;
                }
                driver.renderer = null;
            }
        }
    }

    @Override
    protected final void onSizeChanged(int width, int height) {
        super.onSizeChanged(width, height);
        syncCamera();
    }

    /**
     * aod and off give ambient 1 and lock 0, locked gives 0 and 0, and unlocked gives 0 and 1,
     * each with duration 2 and easing 6. Any other state gives 0 and 0 with duration 1 and easing
     * 2. With animate false both tweens jump straight to their targets.
     */
    private final void applyLockState(String state, boolean animate) {
        float aodTarget;
        float lockTarget;
        float duration;
        int easing;
        switch (state) {
            case "aod":
                aodTarget = 1.0f; lockTarget = 0.0f;
                duration = 2.0f; easing = 6;
                break;
            case "locked":
                aodTarget = 0.0f; lockTarget = 0.0f;
                duration = 2.0f; easing = 6;
                break;
            case "unlocked":
                aodTarget = 0.0f; lockTarget = 1.0f;
                duration = 2.0f; easing = 6;
                break;
            case "off":
                aodTarget = 1.0f; lockTarget = 0.0f;
                duration = 2.0f; easing = 6;
                break;
            default:
                aodTarget = 0.0f; lockTarget = 0.0f;
                duration = 1.0f; easing = 2;
                break;
        }
        if (!animate) {
            aodTween.jumpTo(aodTarget);
            lockTween.jumpTo(lockTarget);
        } else {
            aodTween.animateWithDelay(aodTarget, duration, 0.0f, easing);
            lockTween.animateWithDelay(lockTarget, duration, 0.0f, easing);
        }
    }

    @Override
    public final void onStateChanged(String state, String previousState, boolean wakeUp) {
        super.onStateChanged(state, previousState, wakeUp);
        // The jump check runs only when leaving aod or off for locked or unlocked, and only when
        // no recompute is already pending.
        if (!clockChanged && (previousState.equals("aod") || previousState.equals("off"))
                && (state.equals("locked") || state.equals("unlocked"))) {
            checkTimeJump();
        }
        // The change animates only when it came with a wake-up.
        applyLockState(state, wakeUp);
        stateDirty = true;
    }

    // Flags a recompute when a long time passed or the wall clock drifted from the monotonic clock
    private final void checkTimeJump() {
        long nowWall = Calendar.getInstance().getTimeInMillis();
        long nowReal = SystemClock.elapsedRealtime();
        // The wall delta is taken as absolute because the wall clock can be set backward, while
        // elapsedRealtime only moves forward.
        long wallDelta = Math.abs(nowWall - lastWallTimeMs);
        long realDelta = nowReal - lastRealtimeMs;

        final long TEN_SECONDS = 10000;
        final long THIRTY_MINUTES = 1800000;

        // Both callers reach this only while clockChanged is false, so it never clears a pending
        // recompute. Example: 5 minutes of realtime against 5 min 20 s of wall time differ by 20
        // 000 ms, which is over the 10 000 ms limit, so a recompute is flagged.
        clockChanged = (realDelta >= THIRTY_MINUTES) || (Math.abs(realDelta - wallDelta) > TEN_SECONDS);
    }

    @Override
    protected final void onPreUpdate(float delta) { }

    @Override
    protected final void onUpdate(float dt){
        // assets.update() returns true once the queue is done. After the blocking load in
        // onInitialize that is the first update, and assetsReady stops this from running again.
        if (!assetsReady && assets.update()) {
            if (assets.getProgress() == 1) {
                // The lightmap comes from ambientOcclusionPath and aoTexture from aoTexturePath.
                mesh = assets.get(scene.modelPath(), Mesh.class);
                lightmapTexture = assets.get(scene.ambientOcclusionPath(), Texture.class);
                aoTexture = assets.get(scene.aoTexturePath(), Texture.class);

                lightmapTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
                aoTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

                assetsReady = true;
                // Animates into the current lockState now that there is something to draw.
                applyLockState(lockState, true);
            }
        }

        if (!assetsReady) return;

        timeAccumulator += dt;

        aodTween.update(dt);
        lockTween.update(dt);

        // While paused the scroller and the director offsets keep their last values, but the pan
        // still follows the tweens.
        if (!paused) scroller.updateOffset(dt, aodTween.value);
        if (!paused) cameraDirector.offset = scrollOffset;
        cameraDirector.setPan(aodTween.value, lockTween.value);
        if (!paused) cameraDirector.lookOffset = scroller.smoothOffset;
        cameraDirector.update();
        boolean frameComputed = false;
        if (clockChanged || previewMode || wakeTween.running) {
            // Captured before the recompute and stored as the new baselines at its end.
            long newRealtime = SystemClock.elapsedRealtime();
            long newWallTime = Calendar.getInstance().getTimeInMillis();

            long effectiveMs = Calendar.getInstance().getTimeInMillis();

            wakeTween.update(dt);

            float swayMax = 0.75f;
            float swayFreq = 0.25f;
            if (previewMode) {
                // Preview sways continuously as sin(t·0.25)·0.75, so at t = 2π the sway is
                // sin(π/2)·0.75 = 0.75.
                driver.pausedSway = (float) Math.sin(timeAccumulator * swayFreq) * swayMax;
            } else if (wakeTween.running) {
                // As wakeTween climbs to 1 the envelope falls to 0, so the sway dies out. At a
                // value of 0.5 the sway is half the preview amplitude.
                float envelope = 1.0f - wakeTween.value;
                driver.pausedSway = (float) Math.sin(timeAccumulator * swayFreq) * swayMax * envelope;
            } else {
                // Outside preview and wake, a pending clock change only unpauses the driver.
                driver.isPaused = false;
            }

            BaseScene sdScene = driver.scene;
            SunCurve sdSun = sdScene.sunCurve;
            // dayPhase picks the branch below. dayDepth and nightDepth index the gradient rows and
            // drive the fog and light ramps.
            SolarPosition sunPos = AppUtils.computeSunTimes(effectiveMs, sdSun.latitude, sdSun.longitude, sdSun.altitude);
            driver.dayPhase = sunPos.dayPhase;
            driver.dayDepth = sunPos.dayDepth;
            driver.nightDepth = sunPos.nightDepth;

            // Branch 1 uses dayDepth and branch 2 uses nightDepth. Any other dayPhase leaves colors
            // and camera angles as they were.
            if (driver.dayPhase == 1) {
                driver.ambientStrength = MathUtils2.mapRange(
                        sunPos.dayDepth, 0, 0.08f, 0, 1);

                driver.zoomScale = 1.0f;
                // qualityLevel is 1 only once dayDepth, mapped from 0..0.08 onto 0..1, reaches 1.
                // ambientStrength is then forced to 1 in either case.
                driver.qualityLevel = (driver.ambientStrength >= 1) ? 1 : 2;
                driver.ambientStrength = 1;

                // Gradient rows are 3 for sun and 2 for sky by day, and 1 for sun and 0 for sky by
                // night. The column is depth × 99 truncated, so a depth of 0.5 reads column 49.
                com.badlogic.gdx.graphics.Color.rgba8888ToColor(driver.sunColor,
                        driver.gradientTexture.getPixel((int) (sunPos.dayDepth * 99), 3));
                com.badlogic.gdx.graphics.Color.rgba8888ToColor(driver.skyColor,
                        driver.gradientTexture.getPixel((int) (sunPos.dayDepth * 99), 2));

                // Zenith is floored at π/5 (36°). Anything above π/2 is mirrored: 2.0 becomes π
                // − 2.0 ≈ 1.14. So theta never exceeds π/2.
                sunPos.zenith = Math.max(0.62831855f, sunPos.zenith);

                float z = (sunPos.zenith >= (float)(Math.PI / 2))
                        ? (float)(Math.PI - sunPos.zenith)
                        : sunPos.zenith;

                driver.baseCamera.theta = z;
                // Phi is π/2 − azimuth, so an azimuth of π gives −π/2.
                driver.baseCamera.setPhi((float)(Math.PI / 2) - sunPos.azimuth);

                // This is 45 minutes earlier, 45 × 60 000 ms. The earlier zenith is capped at
                // π/2 but not floored.
                long minus45min = -2700000;
                SolarPosition past = AppUtils.computeSunTimes(effectiveMs + minus45min,
                        sdSun.latitude, sdSun.longitude, sdSun.altitude);
                if (past.dayPhase == 1) {
                    // The clamped earlier zenith also feeds the offset camera below
                    z = past.zenith >= (float)(Math.PI/2)
                            ? (float)(Math.PI/2) : past.zenith;
                    driver.targetCamera.theta = z;
                    driver.targetCamera.setPhi((float)(Math.PI/2) - past.azimuth);
                } else {
                    driver.targetCamera.theta = (float)(Math.PI/2);
                    // If 45 minutes ago was not day, the target camera sits at zenith π/2 with phi
                    // = π/2 − azimuth + 10°.
                    driver.targetCamera.setPhi((float)(Math.PI/2) - (sunPos.azimuth + (float)(-10 * Math.PI / 180)));
                }

                // z is the earlier zenith when the 45-minute lookback stayed in branch 1.
                // Otherwise it is the current mirrored zenith.
                driver.offsetCamera.theta = z;
                // Gives phi = π/2 − azimuth − 2°.
                driver.offsetCamera.setPhi((float)(Math.PI/2) - (sunPos.azimuth + (float)(2 * Math.PI / 180)));
            } else if (driver.dayPhase == 2) {
                driver.ambientStrength = 1;
                // Halving zoomScale halves material.specularStrength in the draw.
                driver.zoomScale = 0.5f;
                driver.qualityLevel = 2;

                com.badlogic.gdx.graphics.Color.rgba8888ToColor(driver.sunColor,
                        driver.gradientTexture.getPixel((int) (sunPos.nightDepth * 99), 1));
                com.badlogic.gdx.graphics.Color.rgba8888ToColor(driver.skyColor,
                        driver.gradientTexture.getPixel((int) (sunPos.nightDepth * 99), 0));

                // Night ignores the solar position and uses the scene's fixed sunCoords.
                driver.baseCamera.theta = sdScene.sunCoords.theta;
                driver.baseCamera.setPhi(sdScene.sunCoords.phi);

                float offsetAngle = (float)(-10 * Math.PI / 180);
                driver.targetCamera.theta = sdScene.sunCoords.theta + offsetAngle;
                driver.targetCamera.setPhi(sdScene.sunCoords.phi + offsetAngle);

                offsetAngle = (float)(10 * Math.PI / 180);
                driver.offsetCamera.theta = sdScene.sunCoords.theta + offsetAngle;
                driver.offsetCamera.setPhi(sdScene.sunCoords.phi + offsetAngle);
            }

            // Each camera's position is refreshed from its angles before the driver combines them.
            // currentCamera starts as a copy of the base camera.
            driver.baseCamera.updatePosition();
            driver.currentCamera.copyFrom(driver.baseCamera);
            driver.offsetCamera.updatePosition();
            driver.targetCamera.updatePosition();

            driver.updateCamera();

            // Backdating startTime by one FRAME_INTERVAL_MS lets the shadow-refresh test in
            // targetFrameRate pass as soon as frameTimestamp reaches the present.
            driver.startTime = SystemClock.elapsedRealtime() - SceneDriver.FRAME_INTERVAL_MS;
            driver.swayBase = aodTween.value;
            driver.tiltScale = lockTween.value;
            driver.swayAmount = scrollOffset;
            driver.updateIfFrameDue();

            com.badlogic.gdx.graphics.Color sc = driver.skyColor;
            com.badlogic.gdx.graphics.Color sd = driver.sunColor;
            // The exposed colors follow the sky (primary) and the sun (secondary), without alpha.
            primaryColor = Color.valueOf(sc.r, sc.g, sc.b);
            secondaryColor = Color.valueOf(sd.r, sd.g, sd.b);

            int shaderIdx = driver.qualityLevel;
            if (lastQualityLevel != shaderIdx || qualityDirty) {
                qualityDirty = false;
                lastQualityLevel = shaderIdx;
                notifyColorsChanged(false);
            }

            // The baselines move only here, so checkTimeJump measures from the last recompute.
            lastRealtimeMs = newRealtime;
            lastWallTimeMs = newWallTime;
            clockChanged = false;
            frameComputed = true;
        }
        // This overwrites any flag set by onStateChanged: only a recomputed frame, or a running
        // tween below, keeps the shadow refresh armed.
        stateDirty = frameComputed;

        if (frameComputed) {
            float t, fn0, fn1, ff0, ff1, i0, i1, a0, a1;
            // dayPhase 1 uses dayDepth and the Primary ranges. Every other phase uses nightDepth
            // and the Secondary ranges, unlike the color branch, which handles only phase 2.
            if (driver.dayPhase == 1) {
                t = driver.dayDepth;
                BaseScene sceneLocal = scene;
                SceneSettings fog = sceneLocal.fog;
                fn0=fog.fogNearPrimaryMin; fn1=fog.fogNearPrimaryMax;
                ff0=fog.fogFarPrimaryMin; ff1=fog.fogFarPrimaryMax;
                ColorSettings light = sceneLocal.light;
                i0=light.lightMinPrimary; i1=light.lightMaxPrimary;
                a0=light.ambientMinPrimary; a1=light.ambientMaxPrimary;
                float nightFn=fog.fogNearNight, nightFf=fog.fogFarNight,
                      nightI=light.lightNight, nightA=light.ambientNight;
                // From 0.08 to the end constant, values ramp from the Min setting to the Max
                // setting. Below 0.08 they ramp from the Night setting to Min, so the two ramps
                // meet at a depth of 0.08.
                if (t >= 0.08f) {
                    float pfn=0.86444736f, pff=0.86444736f, pi=0.86444736f, pa=0.86444736f;
                    fogNear     = MathUtils2.mapRange(t, 0.08f, pfn, fn0, fn1);
                    fogFar      = MathUtils2.mapRange(t, 0.08f, pff, ff0, ff1);
                    lightIntensity = MathUtils2.mapRange(t, 0.08f, pi, i0, i1);
                    ambientIntensity = MathUtils2.mapRange(t, 0.08f, pa, a0, a1);
                } else {
                    fogNear = MathUtils2.mapRange(t, 0, 0.08f, nightFn, fn0);
                    fogFar = MathUtils2.mapRange(t, 0, 0.08f, nightFf, ff0);
                    lightIntensity = MathUtils2.mapRange(t, 0, 0.08f, nightI, i0);
                    ambientIntensity = MathUtils2.mapRange(t, 0, 0.08f, nightA, a0);
                }
            } else {
                t = driver.nightDepth;
                BaseScene sceneLocal = scene;
                SceneSettings fog = sceneLocal.fog;
                fn0=fog.fogNearSecondaryMin; fn1=fog.fogNearSecondaryMax;
                ff0=fog.fogFarSecondaryMin; ff1=fog.fogFarSecondaryMax;
                ColorSettings light = sceneLocal.light;
                i0=light.lightMinSecondary; i1=light.lightMaxSecondary;
                a0=light.ambientMinSecondary; a1=light.ambientMaxSecondary;
                float nightFn=fog.fogNearNight, nightFf=fog.fogFarNight,
                      nightI=light.lightNight, nightA=light.ambientNight;
                if (t >= 0.08f) {
                    // Same ramps as the day branch, with 0.82066 as the upper input bound.
                    float ps=0.82066f, pi=0.82066f, pa=0.82066f;
                    fogNear     = MathUtils2.mapRange(t, 0.08f, ps, fn0, fn1);
                    fogFar      = MathUtils2.mapRange(t, 0.08f, ps, ff0, ff1);
                    lightIntensity = MathUtils2.mapRange(t, 0.08f, pi, i0, i1);
                    ambientIntensity = MathUtils2.mapRange(t, 0.08f, pa, a0, a1);
                } else {
                    fogNear = MathUtils2.mapRange(t, 0, 0.08f, nightFn, fn0);
                    fogFar = MathUtils2.mapRange(t, 0, 0.08f, nightFf, ff0);
                    lightIntensity = MathUtils2.mapRange(t, 0, 0.08f, nightI, i0);
                    ambientIntensity = MathUtils2.mapRange(t, 0, 0.08f, nightA, a0);
                }
            }
        }

        // While paused, the driver is not pushed and the shadow pass is skipped. Otherwise
        // running tweens keep stateDirty set, which holds 60 fps.
        if (paused) {
            stateDirty = false;
        } else if (stateDirty || aodTween.running || lockTween.running) {
            driver.swayBase = aodTween.value;
            driver.tiltScale = lockTween.value;
            driver.swayAmount = scrollOffset;
            driver.updateIfFrameDue();
            stateDirty = true;
        }

        // The clear color is rebuilt from skyColor every frame, even when paused.
        ambientColor.set(driver.skyColor);
        // tintColor is black, so at an ambient value of 0.5 each channel is half the sky value,
        // and at 1 the clear color is black.
        ambientColor.lerp(tintColor, aodTween.value);

        // The animating flag follows only the ambient tween.
        setAnimating(aodTween.running);
    }

    @Override
    protected final int targetFrameRate() {
        if (!assetsReady) return 60;

        // Refresh the shadow map when its frame interval has elapsed
        if (stateDirty) {
            if (driver.frameTimestamp - driver.startTime >= SceneDriver.FRAME_INTERVAL_MS) {
                RenderBundle rt = driver.renderer;
                FrameBuffer win = (FrameBuffer) rt.context;
                ShaderProgram shader = (ShaderProgram) rt.current;
                Camera cam = (Camera) rt.builder;
                win.begin();
                // The shadow target is cleared to white, then the mesh is drawn from the driver's
                // camera with back faces culled.
                GLES20.glClearColor(1,1,1,1);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
                GLES20.glEnable(GLES20.GL_DEPTH_TEST);
                GLES20.glEnable(GLES20.GL_CULL_FACE);
                GLES20.glCullFace(GLES20.GL_BACK);
                shader.bind();
                shader.setUniformMatrix("u_projViewTrans", cam.combined);
                mesh.render(shader, GLES20.GL_TRIANGLES);
                GLES20.glDisable(GLES20.GL_CULL_FACE);
                GLES20.glDisable(GLES20.GL_DEPTH_TEST);
                win.end();
                // Moving startTime to frameTimestamp makes the next refresh wait a full
                // FRAME_INTERVAL_MS.
                driver.startTime = driver.frameTimestamp;
            }
        }

        GLES20.glClearColor(ambientColor.r, ambientColor.g, ambientColor.b, 1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

        GLES20.glEnable(GLES20.GL_DEPTH_TEST);

        GLES20.glEnable(GLES20.GL_CULL_FACE);
        GLES20.glCullFace(GLES20.GL_BACK);

        Matrix4 cm = camera.view;

        // Normal matrix: inverse transpose of the model-view matrix
        Matrix4 normalMatrix = new Matrix4(cm);
        // A singular view matrix is used as it is, without being inverted.
        if (normalMatrix.det() != 0) {
            normalMatrix.inv();
            normalMatrix.tra();
        }

        Vector3 lightDir = lightDirection;
        lightDir.set(scene.baseLightDirection);
         
        // Vector3.mul applies the view's translation to both points. It cancels in the
        // subtraction, so lightDir is the rotated base − sun, which with the default zero base is
        // the negated sun direction in view space.
        lightDir.mul(camera.view);

        Vector3 sunDir = sunDirection;
        sunDir.set(driver.sunDirection);
        sunDir.mul(camera.view);
        lightDir.sub(sunDir);

        Matrix4 depthProjViewTrans = depthProjViewMatrix;
        depthProjViewTrans.set(biasMatrix);
        // Takes shadow-camera clip coordinates into 0..1 for sampling shadowMap.
        depthProjViewTrans.mul(((Camera) driver.renderer.builder).combined);

        buildingShader.bind();

        buildingShader.setUniformMatrix("modelViewMatrix", cm);
        buildingShader.setUniformMatrix("u_depthProjViewTrans", depthProjViewTrans);
        buildingShader.setUniformMatrix("normalMatrix", normalMatrix);
        buildingShader.setUniformMatrix("projectionViewMatrix", camera.combined);

        buildingShader.setUniformf("dayRatio", driver.ambientStrength);

        buildingShader.setUniformf("light.direction", lightDir.x, lightDir.y, lightDir.z);
        buildingShader.setUniformf("fog.near", fogNear);
        buildingShader.setUniformf("fog.far", fogFar);
        buildingShader.setUniformf("light.intensity", lightIntensity);
        buildingShader.setUniformf("light.ambientIntensity", ambientIntensity);
        buildingShader.setUniformf("light.ambient", ambientColor);
        buildingShader.setUniformf("light.diffuse", driver.sunColor);

        buildingShader.setUniformf("material.specularStrength", scene.material.specularStrength * driver.zoomScale);

        buildingShader.setUniformf("aodValue", aodTween.value);
        // Wraps into [0, π): 7.0 seconds becomes about 0.717.
        buildingShader.setUniformf("time", (float) timeAccumulator % (float) Math.PI);

        buildingShader.setUniformi("charging", charging ? 1 : 0);

        buildingShader.setUniformf("windowColor", scene.windowColor.r, scene.windowColor.g, scene.windowColor.b);
        buildingShader.setUniformf("windowThreshold", scene.windowThreshold);

        ((FrameBuffer) driver.renderer.context).getColorBufferTexture().bind(3);
        buildingShader.setUniformi("shadowMap", 3);

        aoTexture.bind(1);
        buildingShader.setUniformi("aod", 1);

        lightmapTexture.bind(0);
        buildingShader.setUniformi("lightmap", 0);

        mesh.render(buildingShader, GLES20.GL_TRIANGLES);

        GLES20.glDisable(GLES20.GL_CULL_FACE);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);

        // Compares against the offset seen by the previous draw, then records the current one.
        boolean scrollMoving = scrollOffset != drawnScrollOffset;
        drawnScrollOffset = scrollOffset;
        boolean keepActive = previewMode || lockTween.running || aodTween.running
                || scrollMoving || scroller.isActive
                || stateDirty || wakeTween.running;

        stateDirty = false;
        // Returns 60 while anything moves and the wallpaper is not paused, and 18 otherwise.
        // stateDirty is consumed by this frame.
        return keepActive && !paused ? 60 : 18;
    }

    @Override
    protected final void onSwipe(float scrollX) {
        // Only stored here; onUpdate hands it to the director and the driver when not paused.
        scrollOffset = scrollX;
    }

    @Override
    public final void setZoom(float blendFactor) {
        // Guards calls made before onInitialize has created the director.
        if (cameraDirector != null)
            cameraDirector.setBlendFactor(blendFactor);
    }

    @Override
    public final synchronized void onResume() {
        super.onResume();
        if (!initialized) return;
        // Checks for a jump only when none is pending, then resets the scroller.
        if (!clockChanged) checkTimeJump();
        scroller.reset();
    }

    @Override
    public final void onAmbientChanged(boolean inAmbientMode) {
        super.onAmbientChanged(inAmbientMode);
        if (!initialized) return;
        if (driver != null) {
            // Entering ambient mode pauses the driver. Leaving it starts the wake tween toward 1
            // over duration 1.5, which forces recomputes and fades the sway.
            if (inAmbientMode) driver.isPaused = true;
            else wakeTween.animateWithEasing(1.0f, 1.5f, 6);
        } else if (!inAmbientMode) {
            wakeTween.animateWithEasing(1.0f, 1.5f, 6);
        }
        if (lockOnAmbient) applyLockState("locked", false);
    }

    @Override
    public final Color getPrimaryColor(){ return primaryColor; }

    @Override
    public final Color getSecondaryColor() { return secondaryColor; }

    @Override
    public final Color getAccentColor() { return null; }

    @Override
    protected final Texture createSprite() {
        return new Texture(Gdx.files.internal(texturePath()));
    }

    /**
     * camera is re-read after configure so that the draw uses the director's current camera.
     */
    protected final void syncCamera() {
        cameraDirector.configure(screenSize);
        camera = cameraDirector.camera;
    }

    @Override
    public final synchronized void onTimeChanged(long UTC) {
        // The timestamp is ignored; the flag alone makes the next onUpdate recompute the sun, the
        // colors and the cameras.
        clockChanged = true;
    }
}
