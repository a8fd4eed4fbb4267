/*
 * Drives an abstract libGDX live-wallpaper engine that draws timed imprint snapshots over a
 * gradient background, with charging, notification, tap, gyro, page-swipe and zoom inputs feeding
 * the camera and imprint controllers. The constructor sets up preferences, config, animations, the
 * charging receiver and the non-GL controllers; initialize builds the GL objects, shaders and
 * frame buffer; postInitialize then calls resume. Each renderWallpaper call first applies config
 * or charging changes that other callbacks only flag, then updates the controllers, renders the
 * imprints into an off-screen frame buffer at a limited size, and stretches that buffer to the
 * screen through a final shader. Subclasses supply config, camera poses, colors and assets per
 * color index, which is kept in separate preview and live preference sets.
 */
package com.google.pixel.livewallpaper.imprint;

import android.app.WallpaperColors;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.BatteryManager;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.animations.AnimatorController;
import com.google.pixel.livewallpaper.animations.QuadController;
import com.google.pixel.livewallpaper.animations.YoYoTweenController;
import com.google.pixel.livewallpaper.imprint.config.ImprintEngineConfig;
import com.google.pixel.livewallpaper.imprint.controller.ElmyraSensorController;
import com.google.pixel.livewallpaper.imprint.controller.ImprintController;
import com.google.pixel.livewallpaper.imprint.controller.ImprintGyroController;
import com.google.pixel.livewallpaper.imprint.controller.NotificationsController;
import com.google.pixel.livewallpaper.imprint.data.ImprintState;
import com.google.pixel.livewallpaper.imprint.glutils.GradientBackground;
import com.google.pixel.livewallpaper.imprint.interfaces.NotificationListener;
import com.google.pixel.livewallpaper.imprint.utils.ImprintDebug;
import com.google.pixel.livewallpaper.inlinecontrol.SliceConfigProcessor;
import com.google.pixel.livewallpaper.interfaces.ZoomLevelOffset;
import com.google.pixel.livewallpaper.logging.StatusLogWrapper;
import com.google.pixel.livewallpaper.mesh.Axes;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder;
import com.google.pixel.livewallpaper.utils.ScreenSizeLimiter;
import com.google.pixel.livewallpaper.y2017.ExceptionHandlerEngine;
import com.google.pixel.livewallpaper.y2017.controllers.CameraController;
import com.google.pixel.livewallpaper.y2017.controllers.GyroController;
import com.google.pixel.livewallpaper.y2017.controllers.PageSwipeController;
import com.google.pixel.livewallpaper.y2017.controllers.ScreenRotationController;
import com.google.pixel.livewallpaper.y2017.interfaces.CameraComposition;
import com.google.pixel.livewallpaper.y2017.transforms.CameraTransform;

/**
 * Live wallpaper renderer.
 */
public abstract class ImprintEngine extends ExceptionHandlerEngine implements
        NotificationListener, CameraComposition, InputProcessor, SliceConfigProcessor {

    private static final String TAG = "ImprintEngine";
    protected final Context context;

    /**
     * Keyed by the subclass's getSharedPrefKey; the COlOR_INDEX entry lives in a preview set and a
     * live set, picked by the isPreview flag passed to load and save.
     */
    private final CustomizedSharedPreferences preferences;

    private Application mApp;
    private int mWidth;
    private int mHeight;
    /**
     * Seconds into the current imprint cycle. It grows only while presence is "unlocked" and power
     * save is off, and is wrapped modulo imprintAnimationDuration at the end of each frame.
     */
    private float elapsedTime;
    /**
     * elapsedTime divided by imprintAnimationDuration. It can slightly exceed 1 on the frame a
     * cycle wraps, e.g. 4.05 / 4 = 1.0125.
     */
    private float animationMovement;
    private SpriteBatch batch;
    /**
     * Off-screen target sized to scaledSize, not the real screen; initFbo disposes and rebuilds it
     * on each resize.
     */
    private FrameBuffer fbo;

    private ShaderProgram shader;
    private ShaderProgram finalShader;

    /**
     * Set at the end of a frame whose elapsedTime passed the cycle length; addNewImprint reads it
     * on the next frame to push a new imprint.
     */
    private boolean needsUpdate;

    /**
     * System.nanoTime base taken in resume, so the uTime and gradient time passed to the shaders
     * restart at zero after every resume.
     */
    private long mStart;

    private Axes axes;

    // Controller
    CameraController cameraController;
    private GyroController gyroController;
    private PageSwipeController pageSwipeController;
    private ScreenRotationController screenRotationController;
    private ImprintController imprintController;
    private GradientBackground bgdGradient;

    private QuadController chargingAnimation;
    private YoYoTweenController notificationAnimation;

    private AnimatorController animationController;
    private ImprintGyroController rotationController;
    private NotificationsController notificationsController;
    private ElmyraSensorController squeezeController;

    private boolean isCharging = false;
    /**
     * Set by changeConfig from preview or slice callbacks; renderWallpaper replays the setup steps
     * with the new config and clears it.
     */
    private boolean configChange = false;
    /**
     * Volatile because the broadcast receiver sets it and the render loop reads and clears it.
     */
    private volatile boolean chargeChangePending = false;

    /**
     * Set only at the end of initialize; render, resume, preview, offset and slice handlers return
     * early until then.
     */
    private volatile boolean mLoaded = false;

    private ImprintDebug mImprintDebug;
    private final ImprintState currentState;

    /**
     * Two-element width and height from ScreenSizeLimiter, used for the frame buffer, imprints,
     * camera and gradient.
     */
    private int[] scaledSize;
    private float zoom;

    private String ditheringFrag;
    private boolean isPaused = false;
    private boolean isPowerSave = false;
    private boolean isPreview = false;

    public static final String CHARGING = "charging";
    public static final String DISCHARGING = "discharging";
    public static final boolean SAVE_LOG_FILE = false;
    /**
     * Compared against "off", "locked" and "unlocked"; elapsedTime advances only while it equals
     * "unlocked".
     */
    private String presence = "off";

    /**
     * Static, so every engine instance shares one pending touch-down position; (-1, -1) marks that
     * no touch is pending.
     */
    private static Vector2 stouchPos = new Vector2();

    private ImprintEngineConfig config;

    /**
     * Only raises chargeChangePending, so the battery query and the charging animation changes run
     * later on the render loop.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (action.equals(Intent.ACTION_POWER_DISCONNECTED)
                    || action.equals(Intent.ACTION_POWER_CONNECTED)) {
                logDebug("Charging state received");
                chargeChangePending = true;
            }
        }
    };
    private boolean receiverRegistered = false;

    /**
     * Reads the live color index to choose a config, then builds the charging and notification
     * animations, the initial state and the non-GL controllers. GL resources wait for initialize.
     */
    public ImprintEngine(Context context) {
        this.context = context;
        logDebug("Constructor");
        preferences = new CustomizedSharedPreferences(context, getSharedPrefKey());
        config = getConfig(getColorIndex(/* isPreview= */ false));
        chargingAnimation = new QuadController();
        chargingAnimation.setDuration(config.chargingAnimation.duration);
        chargingAnimation.setDelay(config.chargingAnimation.mainDelay);
        // The layer delay is stretched over all visible imprints, e.g. 0.1 per layer with 5
        // visible imprints gives 0.5.
        chargingAnimation.setDurationDelay(
                config.chargingAnimation.delayLayers * config.maxNumVisibleImprints);
        notificationAnimation = new YoYoTweenController();
        notificationAnimation.setDuration(config.notificationAnimation.duration);
        notificationAnimation.setDelay(config.notificationAnimation.mainDelay);
        notificationAnimation.setDurationDelay(
                config.notificationAnimation.delayLayers * config.maxNumVisibleImprints);
        currentState = new ImprintState();
        currentState.orientation = new Vector3(0, 0, 0);
        currentState.timestamp = System.currentTimeMillis();
        debugFixCharging();
        currentState.isCharging = isCharging;
        currentState.userPresence = presence;
        // isCharging is still false and presence still "off" here, so a charging device is
        // detected as a change and the charging animation is stopped at its end value rather than
        // started.
        updateBatteryStatus();

        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
        intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        // receiverRegistered lets dispose unregister this receiver once, even if dispose is called
        // again.
        context.registerReceiver(broadcastReceiver, intentFilter);
        receiverRegistered = true;
        imprintController = new ImprintController(context, config);
        screenRotationController = new ScreenRotationController(context);
        animationController = new AnimatorController();
        notificationsController = new NotificationsController(context);
        squeezeController = new ElmyraSensorController(context);
        setSliceConfigProcessor(this);
        updateSliceCurrentlySet();
    }

    /**
     * Repeats the constructor's config-dependent steps with the current config. It reuses the
     * existing animation and controller objects, and resets the charging animation before
     * re-timing it.
     */
    private void setupConstruct() {

        chargingAnimation.reset();
        chargingAnimation.setDuration(config.chargingAnimation.duration);
        chargingAnimation.setDelay(config.chargingAnimation.mainDelay);
        chargingAnimation.setDurationDelay(
                config.chargingAnimation.delayLayers * config.maxNumVisibleImprints);

        notificationAnimation.setDuration(config.notificationAnimation.duration);
        notificationAnimation.setDelay(config.notificationAnimation.mainDelay);
        notificationAnimation.setDurationDelay(
                config.notificationAnimation.delayLayers * config.maxNumVisibleImprints);
        currentState.orientation = new Vector3(0, 0, 0);
        currentState.timestamp = System.currentTimeMillis();
        debugFixCharging();
        currentState.isCharging = isCharging;
        currentState.userPresence = presence;
        updateBatteryStatus();
        imprintController.updateConfig(config);
    }

    /**
     * Tells observers of the subclass's Uri that content changed, so slice UIs can re-query the
     * selected color.
     */
    private void updateSliceCurrentlySet() {
        context.getContentResolver().notifyChange(getUri(), null);
    }

    @Override
    public void updateZoomLevel(float zoom) {
        super.updateZoomLevel(zoom);
        // Stored for the redraw test in renderWallpaper; forwarded to the camera only once
        // initialize has created it.
        this.zoom = zoom;
        if (cameraController != null) {
            cameraController.updateZoom(zoom);
        }
    }

    /**
     * Copies the preview color index into the live set, so the color picked in preview becomes the
     * one the live engine loads, then logs the applied color.
     */
    @Override
    protected void processWallpaperApplied() {
        int colorIndex = getColorIndex(/* isPreview= */ true);
        saveColorIndex(colorIndex, /* isPreview= */ false);
        StatusLogWrapper.logWallpaper(new StatusLogWrapper.WallpaperStats.Builder()
                .setAction(16)
                .setModuleName(StatusLogWrapper.getModuleName(context))
                .setColor(StatusLogWrapper.getColor(colorIndex, getColorOptions()))
                .build());
    }

    @Override
    protected void initialize() throws RuntimeException {
        logDebug("onCreate");
        mApp = Gdx.app;
        mWidth = mApp.getGraphics().getWidth();
        mHeight = mApp.getGraphics().getHeight();
        // scaledSize must be set before initFbo and GradientBackground, which size themselves from
        // it.
        scaledSize = ScreenSizeLimiter.getScaledSize(mWidth, mHeight);

        cameraController = new CameraController(context, this, config.isDebug());
        if (config instanceof ZoomLevelOffset) {
            ZoomLevelOffset offsets = (ZoomLevelOffset) config;
            cameraController.setZoomOffset(offsets.getStartOffset(), offsets.getEndOffset());
        }
        gyroController = new GyroController(mApp);
        pageSwipeController = new PageSwipeController();

        gyroController.setGyroParams(0.125f, config.gyroDegRange, 0.2f, config.gyroEasing);
        pageSwipeController.setPageSwipeDamping(config.pageSwipeDamping);
        isPowerSave = isPowerSave();
        initFbo();

        // The dithering fragment source is prepended to both fragment shaders; the trailing
        // newline keeps the two sources from joining on one line.
        ditheringFrag = Gdx.files.internal("glsl/dithering.frag").readString() + "\n";

        // prepare batch
        batch = new SpriteBatch(1);
        finalShader =
                new ShaderProgram(Gdx.files.internal("imprint/final.vert").readString(),
                        ditheringFrag + Gdx.files.internal("imprint/final.frag").readString());
        batch.setShader(finalShader);

        // prepare shader
        shader = new ShaderProgram(Gdx.files.internal("imprint/imprint.vert").readString(),
                ditheringFrag + Gdx.files.internal("imprint/imprint.frag").readString());

        bgdGradient = new GradientBackground(mApp, ditheringFrag, scaledSize[0], scaledSize[1],
                config);

        imprintController.setShader(shader);
        imprintController.setSize(scaledSize[0], scaledSize[1]);
        // Imprints need the shader and size set above before they are created.
        imprintController.initImprints();
        imprintController.setChargingAnimation(chargingAnimation);
        imprintController.setNotificationAnimation(notificationAnimation);

        if (config.isDebug()) {
            axes = new Axes();
            mImprintDebug = new ImprintDebug(context, shader, config);
            mImprintDebug.resume();
        }

        rotationController = new ImprintGyroController(context, config);
        rotationController.setParams(0.6f, 0.7f, 0.05f, config.maxRotDeg);
        rotationController.resume();

        elapsedTime = 0.0f;
        animationMovement = 0.0f;

        // Set before the listener and input processor are attached, so callbacks arriving from now
        // on are no longer dropped by the isLoaded checks.
        mLoaded = true;
        notificationsController.addListener(this);

        mApp.getInput().setInputProcessor(this);
        // -- GL related stuff -------------------------------------------
        // Vendor-specific GL hint
        Gdx.gl.glEnable(36784);
        Gdx.gl.glHint(36784, 36785);
    }

    @Override
    protected void postInitialize() {
        // Starts sensors and the time base right after GL setup; resume itself returns early if
        // loading did not finish.
        resume();
    }

    /**
     * GL-side counterpart of setupConstruct: pushes the new config into the camera, gyro, swipe,
     * gradient, imprint and rotation controllers and resets the cycle timers, without recreating
     * shaders or the frame buffer.
     */
    private void setupCreate() {
        cameraController.updateCameraPosition(this);

        gyroController.setGyroParams(0.125f, config.gyroDegRange, 0.2f, config.gyroEasing);
        pageSwipeController.setPageSwipeDamping(config.pageSwipeDamping);
        bgdGradient.updateConfig(config);
        imprintController.initImprints();

        if (config.isDebug()) {
            mImprintDebug.updateConfig(config);
        }

        rotationController.setParams(0.6f, 0.7f, 0.05f, config.maxRotDeg);
        elapsedTime = 0.0f;
        animationMovement = 0.0f;
    }

    @Override
    public boolean isLoaded() {
        return mLoaded;
    }

    @Override
    protected void resizeWallpaper(int width, int height) {
        logDebug("resize");
        if (screenRotationController != null) {
            screenRotationController.updateRotation();
        }
        mWidth = width;
        mHeight = height;
        scaledSize = ScreenSizeLimiter.getScaledSize(width, height);

        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT
                | (Gdx.graphics.getBufferFormat().coverageSampling ? GL20.GL_COVERAGE_BUFFER_BIT_NV
                        : 0));
        Gdx.gl.glViewport(0, 0, width, height);

        if (config.isDebug()) {
            mImprintDebug.resize(width, height);
        }

        // In landscape the imprints get the scaled size with width and height swapped, while
        // camera and gradient always get it unswapped.
        if (width > height) {
            imprintController.setSize(scaledSize[1], scaledSize[0]);
            imprintController.resizeImprints(scaledSize[1], scaledSize[0]);
        } else {
            imprintController.setSize(scaledSize[0], scaledSize[1]);
            imprintController.resizeImprints(scaledSize[0], scaledSize[1]);
        }
        cameraController.setCamera(scaledSize[0], scaledSize[1]);
        bgdGradient.resize(scaledSize[0], scaledSize[1]);

        shader.begin();
        // Passes reciprocals so the shader multiplies instead of dividing, e.g. a scaled width of
        // 1080 gives 1/1080.
        shader.setUniformf("uResolution", 1.0f / scaledSize[0], 1.0f / scaledSize[1]);
        shader.end();

        finalShader.begin();
        // Unlike the imprint shader, the final pass uses the real screen size because the batch
        // draws at full resolution.
        finalShader.setUniformf("uResolution", 1.0f / mWidth, 1.0f / mHeight);
        finalShader.setUniformf("uTime", 0.0f);
        finalShader.end();

        batch.getProjectionMatrix().setToOrtho2D(0, 0, width, height);
        // Must come after scaledSize is recomputed so the new buffer matches the new scaled size.
        initFbo();
    }

    /**
     * Re-applies the size-dependent config work from resizeWallpaper using the stored mWidth,
     * mHeight and scaledSize; the viewport, shaders and frame buffer are left as they are.
     */
    private void setupResize(int width, int height) {
        if (config.isDebug()) {
            mImprintDebug.resize(width, height);
        }

        if (width > height) {
            imprintController.setSize(scaledSize[1], scaledSize[0]);
            imprintController.resizeImprints(scaledSize[1], scaledSize[0]);
        } else {
            imprintController.setSize(scaledSize[0], scaledSize[1]);
            imprintController.resizeImprints(scaledSize[0], scaledSize[1]);
        }
        bgdGradient.resize(scaledSize[0], scaledSize[1]);
    }

    @Override
    protected int renderWallpaper() {
        boolean mustRedraw = false;

        if (!isLoaded()) {
            return 18;
        }
        if (configChange) {
            // The three setup steps run in construct, create, resize order, as in the real
            // lifecycle, so later steps see the updated imprint controller config.
            setupConstruct();
            setupCreate();
            setupResize(mWidth, mHeight);
            configChange = false;
        }
        if (chargeChangePending) {
            chargeChangePending = false;
            // The flag is cleared before the query, so a broadcast arriving during the update is
            // kept for the next frame.
            updateBatteryStatus();
        }
        float delta = mApp.getGraphics().getDeltaTime();
        if (!isPowerSave) {
            // Only while unlocked does the imprint cycle advance; locked or screen-off keeps
            // elapsedTime frozen.
            if (presence.equals("unlocked")) {
                elapsedTime += delta;
                animationMovement = elapsedTime / config.imprintAnimationDuration;
            }

            mustRedraw |= animationController.update();
            mustRedraw |= squeezeController.update();
        }

        mustRedraw |= chargingAnimation.update(delta);
        mustRedraw |= notificationAnimation.update(delta);
        // A zoom strictly between 0.001 and 0.999 keeps the frame rate up during a zoom
        // transition.
        mustRedraw |= zoom > 0.001 && zoom < 0.999;

        if (!isPowerSave) {
            rotationController.update(delta);
            currentState.orientation = rotationController.getDeviceRotationAngles();
            // Uses the needsUpdate value set at the end of the previous frame; skipped entirely in
            // power save.
            addNewImprint();
            imprintController.setSqueezeValue(squeezeController.getValue());
        }

        // Receives the latest orientation and presence in currentState even when power save
        // skipped the rotation update.
        imprintController.update(
                animationController.getValue(), animationMovement, currentState);

        mustRedraw |= pageSwipeController.update(delta);
        gyroController.setScreenRotation(screenRotationController.getRotation());

        if (!isPowerSave) {
            mustRedraw |= gyroController.updateGyroscope(delta);
        }

        imprintController.updatePageOffset(pageSwipeController.getPageOffset());
        cameraController.updateTransitionValue(animationController.getValue());
        cameraController.updateGyroOffset(gyroController.getGyroOffset());
        cameraController.updatePageOffset(pageSwipeController.getPageOffset());
        cameraController.updateScreenRotation(screenRotationController.getRotation());
        // All camera inputs are pushed before updateCamera, so each frame uses one consistent set
        // of offsets.
        cameraController.updateCamera();

        // Everything up to fbo.end() draws at scaledSize; the batch below scales the result to the
        // screen.
        fbo.begin();
        // Clear the framebuffer
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT
                | (Gdx.graphics.getBufferFormat().coverageSampling ? GL20.GL_COVERAGE_BUFFER_BIT_NV
                        : 0));

        long time = System.nanoTime() - mStart;
        // Converts nanoseconds to seconds, e.g. 2,500,000,000 ns since resume gives 2.5.
        final float elapsedTimeSeconds = time / 1000000000.0f;

        bgdGradient.update(elapsedTimeSeconds, chargingAnimation.getValue());

        if (config.isDebug()) {
            axes.render(cameraController.mCamera);
            shader.begin();
            shader.setUniformMatrix("u_projViewTrans", cameraController.mCamera.combined);
            mImprintDebug.render(cameraController.mCamera);
            shader.end();
        }

        // Updates shader uniforms
        shader.begin();
        shader.setUniformf("uTime", elapsedTimeSeconds);
        shader.end();

        imprintController.render(cameraController);

        fbo.end();

        // -- draw finalShader
        batch.disableBlending();
        batch.begin();
        batch.draw(fbo.getColorBufferTexture(), 0, 0, mWidth, mHeight);
        batch.end();

        // Example with a cycle of 4 s: elapsedTime 4.05 sets needsUpdate and wraps to 0.05, and
        // the next frame's addNewImprint adds an imprint.
        needsUpdate = elapsedTime > config.imprintAnimationDuration;
        elapsedTime %= config.imprintAnimationDuration;

        // Entry into power save is checked only on a frame where the cycle wrapped; exit is
        // checked on any other frame, which covers power save because elapsedTime then stays
        // frozen.
        if (needsUpdate) {
            if (!isPowerSave && isPowerSave()) {
                isPowerSave = true;
                squeezeController.pause();
            }
        } else {
            if (isPowerSave && !isPowerSave()) {
                isPowerSave = false;
                squeezeController.resume();
                // Charging may have changed while updates were skipped, so the battery state is
                // re-read on leaving power save.
                updateBatteryStatus();
            }
        }
        return mustRedraw ? 60 : 18;
    }

    @Override
    public synchronized void pause() {
        super.pause();
        isPaused = true;
        logDebug("pause");
        if (mImprintDebug != null) {
            mImprintDebug.pause();
        }
        if (rotationController != null) {
            rotationController.reset();
        }
        if (squeezeController != null) {
            squeezeController.pause();
        }
        if (screenRotationController != null) {
            screenRotationController.pause();
        }
    }

    @Override
    public synchronized void resume() {
        super.resume();
        if (!isLoaded()) {
            return;
        }
        isPaused = false;
        logDebug("resume");
        if (screenRotationController != null) {
            screenRotationController.start();
        }

        isPowerSave = isPowerSave();
        rotationController.resume();
        if (mImprintDebug != null) {
            mImprintDebug.resume();
        }
        if (!isPowerSave) {
            squeezeController.resume();
        }
        gyroController.reset();
        mStart = System.nanoTime();
        // In power save the animations are snapped to their end values and the cycle timers
        // zeroed, so the static frame shows the final state.
        if (isPowerSave) {
            animationController.set(1);
            animationController.setInit(1);
            chargingAnimation.setEndValue(!isCharging ? 0.0f : 1.0f);
            chargingAnimation.stop();
            notificationAnimation.stop();
            elapsedTime = 0.0f;
            animationMovement = 0.0f;
        }
    }

    @Override
    public synchronized void dispose() {
        super.dispose();
        logDebug("dispose");
        if (receiverRegistered) {
            context.unregisterReceiver(broadcastReceiver);
            receiverRegistered = false;
        }
        if (shader != null) {
            shader.dispose();
        }
        if (batch != null) {
            batch.dispose();
            batch = null;
        }
        if (finalShader != null) {
            finalShader.dispose();
            finalShader = null;
        }
        if (mImprintDebug != null) {
            mImprintDebug.dispose();
        }
        if (rotationController != null) {
            rotationController.dispose();
        }
        if (notificationsController != null) {
            notificationsController.removeListener(this);
            notificationsController.destroy();
        }
        if (squeezeController != null) {
            squeezeController.pause();
        }
        if (bgdGradient != null) {
            bgdGradient.dispose();
        }
        if (screenRotationController != null) {
            screenRotationController.pause();
        }
        if (fbo != null) {
            fbo.dispose();
        }
        clearSliceConfigProcessor();
    }

    @Override
    public void setUserPresence(String presence) {

        logDebug("user presence: " + presence);
        if (presence.equals("off")) {
            animationController.set(0);
            if (isPaused) {
                chargingAnimation.setEndValue(isCharging ? 1.0f : 0.0f);
                chargingAnimation.stop();
                notificationAnimation.stop();
                animationController.setInit(0);
            }
        }

        if ((this.presence.equals("off") && presence.equals("unlocked"))
                || (this.presence.equals("locked") && presence.equals("unlocked"))) {
            animationController.set(1f);
        }
        this.presence = presence;
        currentState.userPresence = presence;
    }

    @Override
    public void previewStateChange(boolean isPreview) {
        this.isPreview = isPreview;
        if (!isLoaded()) {
            return;
        }
        changeConfig(getColorIndex(isPreview));
    }

    @Override
    public synchronized void offsetChange(float xOffset, float yOffset, float xOffsetStep,
            float yOffsetStep, int xPixelOffset, int yPixelOffset) {
        if (!isLoaded() || xOffsetStep == 0 || xOffsetStep == -1) {
            return;
        }
        pageSwipeController.setPageSwipe(xOffset, xOffsetStep);
    }

    /**
     * Stamps the current state with the time and hands it to the imprint controller, then
     * recenters the rotation so the next imprint measures orientation from the new pose.
     */
    private void addNewImprint() {
        if (needsUpdate) {
            currentState.timestamp = System.currentTimeMillis();
            imprintController.setImprint(currentState);
            rotationController.updateCenter();
            needsUpdate = false;
        }
    }

    @Override
    public void onNotificationReceived(String state) {
        if (isPowerSave) {
            return;
        }
        if (!notificationAnimation.isAnimating() && !isPaused && state.equals(
                "com.torvatec.wallpapers.NOTIFICATION_RECEIVED")) {
            notificationAnimation.setEndValue(1.0f);
            notificationAnimation.setInitValue(0.0f);
            notificationAnimation.start();
        }
    }

    /**
     * Any previous buffer is disposed first so its GL resources are released; linear filtering
     * smooths the upscale to screen size.
     */
    private void initFbo() {
        if (fbo != null) {
            fbo.dispose();
        }
        fbo = new FrameBuffer(Pixmap.Format.RGBA8888, scaledSize[0], scaledSize[1], false);
        fbo.getColorBufferTexture().setFilter(Texture.TextureFilter.Linear,
                Texture.TextureFilter.Linear);
    }

    /**
     * Reads the charging state and, when it differs from isCharging, retargets the charging
     * animation toward 1 when charging or 0 when not.
     */
    private void updateBatteryStatus() {
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // A null receiver returns the last sticky battery broadcast without registering anything;
        // it may be null, which leaves status at -1 and counts as not charging.
        Intent batteryStatus = context.registerReceiver(null, ifilter);
        int status = -1;
        if (batteryStatus != null) {
            status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        }
        // A full battery still counts as charging, so the charging visuals stay on while plugged
        // in at 100%.
        boolean isNowCharging = status == BatteryManager.BATTERY_STATUS_CHARGING
                || status == BatteryManager.BATTERY_STATUS_FULL;
        logDebug("Battery Charging? " + isNowCharging);
        isNowCharging = debugFixCharging(isNowCharging);

        if (isNowCharging != isCharging) {
            boolean wasAnimating = chargingAnimation.isAnimating();
            float initValue;
            // When reversing mid-animation, the current value becomes the new start and goTo
            // receives the mirrored position, e.g. 0.3 becomes 0.7, so the reversal takes as long
            // as the part already played.
            if (wasAnimating) {
                chargingAnimation.pause();
                initValue = chargingAnimation.getValue();
                chargingAnimation.goTo(1.0f - chargingAnimation.currentPosition());
            } else {
                if (isNowCharging) {
                    initValue = 0;
                } else {
                    initValue = 1;
                }
            }
            chargingAnimation.setInitValue(initValue);
            chargingAnimation.setEndValue(isNowCharging ? 1.0f : 0.0f);
            // With the screen off the animation is stopped instead of played.
            if (!presence.equals("off")) {
                if (wasAnimating) {
                    chargingAnimation.resume();
                } else {
                    chargingAnimation.start();
                }
            } else {
                chargingAnimation.stop();
            }
        }
        isCharging = isNowCharging;
        currentState.isCharging = isNowCharging;
    }

    private void debugFixCharging() {
        config.fixedCharging.equals("");
    }

    private boolean debugFixCharging(boolean isCharging) {
        config.fixedCharging.equals("");
        return isCharging;
    }

    private void logDebug(String message) {
    }

    protected abstract String getSharedPrefKey();

    /**
     * Returns the engine settings for a color index; called again by changeConfig whenever the
     * selected color changes.
     */
    protected abstract ImprintEngineConfig getConfig(int index);

    protected abstract CameraTransform getCameraDefault(int index);

    protected abstract CameraTransform getCameraEndSwipe(int index);

    protected abstract CameraTransform getCameraLocked(int index);

    protected abstract WallpaperColors onComputeWallpaperColors(int index);

    protected abstract String getFallbackPath();

    /**
     * Used only to map a color index to a logged color when the wallpaper is applied.
     */
    protected abstract ColorChipsRowBuilder.ColorOption[] getColorOptions();

    protected abstract Uri getUri();

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        if (!notificationAnimation.isAnimating() && !isPaused) {
            stouchPos.set(screenX, screenY);
        }
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        if (!notificationAnimation.isAnimating() && !isPaused && stouchPos.x != -1 && stouchPos.y
                != -1) {
            stouchPos.sub(screenX, screenY);
            if (stouchPos.len() < 50 && !isPowerSave) {
                notificationAnimation.setEndValue(1.0f);
                notificationAnimation.setInitValue(0.0f);
                notificationAnimation.start();
            }
            // Clearing to (-1, -1) keeps a second touchUp without a new touchDown from firing
            // again.
            stouchPos.set(-1, -1);
        }
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    public boolean scrolled(int amount) {
        return false;
    }

    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public CameraTransform getCameraDefault() {
        return getCameraDefault(getColorIndex(isPreview));
    }

    @Override
    public CameraTransform getCameraEndSwipe() {
        return getCameraEndSwipe(getColorIndex(isPreview));
    }

    @Override
    public CameraTransform getCameraLocked() {
        return getCameraLocked(getColorIndex(isPreview));
    }

    @Override
    public WallpaperColors onComputeWallpaperColors() {
        return onComputeWallpaperColors(getColorIndex(isPreview));
    }

    @Override
    protected Texture getFallbackTexture() {
        // Loads the subclass's fallback image as a new texture on each call.
        return new Texture(Gdx.files.internal(getFallbackPath()));
    }

    private boolean darkText(int index) {
        // True when the color hints for this index include dark-text support.
        int hints = onComputeWallpaperColors(index).getColorHints();
        return (hints & WallpaperColors.HINT_SUPPORTS_DARK_TEXT) > 0;
    }

    private void changeConfig(int index) {
        // Only swaps the config and raises configChange; the controllers pick it up on the next
        // rendered frame.
        config = getConfig(index);
        configChange = true;
    }

    private int getColorIndex(boolean isPreview) {
        // Reloads the chosen preference set on every call, so the index reflects the most recent
        // save; 0 is the default when nothing is stored.
        preferences.load(isPreview);
        return preferences.getInt("COlOR_INDEX", 0);
    }

    private void saveColorIndex(int colorIndex, boolean isPreview) {
        preferences.putInt("COlOR_INDEX", colorIndex);
        preferences.save(isPreview);
    }

    @Override
    public IntentFilter getSliceIntentFilter() {
        // Listens for an action built from this app's package name, so color changes sent for this
        // wallpaper reach onSliceConfig.
        return new IntentFilter(context.getPackageName() + ".action.SET_COLOR");
    }

    @Override
    public void onSliceConfig(Intent intent) {
        if (!isLoaded()) {
            return;
        }
        if (intent == null || !intent.hasExtra("extra_color_index")) {
            return;
        }
        int index = intent.getIntExtra("extra_color_index", 0);
        changeConfig(index);
        saveColorIndex(index, /* isPreview= */ true);
        notifyWallpaperColorsChanged(/* isPreview= */ true);
    }

    @Override
    public boolean isThemeChangeApplied() {
        int dynamicIndex = getColorIndex(/* isPreview= */ false);
        int selectedIndex = getColorIndex(/* isPreview= */ true);
        if (dynamicIndex == selectedIndex) {
            return false;
        } else {
            return darkText(dynamicIndex) != darkText(selectedIndex);
        }
    }
}
