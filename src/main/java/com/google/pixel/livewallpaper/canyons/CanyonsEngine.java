/*
 * Runs a libGDX live wallpaper in which a touch carves strokes into a texture while the camera and
 * light follow lock-state transitions, page swipes and the gyroscope. A color index read from
 * preferences picks the config, and a config change is only flagged where it is requested; the
 * next renderWallpaper call rebuilds the controllers from it. Each frame feeds the transition,
 * gyro and swipe values into the camera and light controllers, adds touch points to the carving
 * controller and renders the view. renderWallpaper returns the frame rate it wants next. A Handler
 * polls the gyroscope on its own timer, and mLock guards gyroController between that poll and
 * rendering.
 */
package com.google.pixel.livewallpaper.canyons;

import android.app.WallpaperColors;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.animations.AnimatorController;
import com.google.pixel.livewallpaper.canyons.config.CanyonsEngineConfig;
import com.google.pixel.livewallpaper.canyons.controller.CanyonsViewController;
import com.google.pixel.livewallpaper.canyons.controller.CarvingTextureController;
import com.google.pixel.livewallpaper.controllers.Camera2DController;
import com.google.pixel.livewallpaper.controllers.LightController;
import com.google.pixel.livewallpaper.inlinecontrol.SliceConfigProcessor;
import com.google.pixel.livewallpaper.interfaces.Camera2DComposition;
import com.google.pixel.livewallpaper.interfaces.LightComposition;
import com.google.pixel.livewallpaper.interfaces.ZoomLevelOffset;
import com.google.pixel.livewallpaper.logging.StatusLogWrapper;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import com.google.pixel.livewallpaper.transforms.LightPosition;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder;
import com.google.pixel.livewallpaper.y2017.ExceptionHandlerEngine;
import com.google.pixel.livewallpaper.y2017.controllers.GyroController;
import com.google.pixel.livewallpaper.y2017.controllers.PageSwipeController;
import com.google.pixel.livewallpaper.view.controller.ScreenRotationController;

import java.lang.ref.WeakReference;

/**
 * Abstract wallpaper engine for the Canyons Wallpaper.
 * All common functionality for Canyons Wallpaper is defined in here.
 */
public abstract class CanyonsEngine extends ExceptionHandlerEngine implements InputProcessor,
        Camera2DComposition, LightComposition, SliceConfigProcessor {

    private static final boolean DEBUG_CARVING_TEXTURE = false;
    /**
     * Frame-rate hints returned by renderWallpaper: SENSOR_LOW_FPS until loading finishes,
     * SENSOR_HIGH_FPS when only the gyro or the swipe moved, INTERACTIVE_FPS while an animation or
     * the carving is still changing.
     */
    private static final int SENSOR_LOW_FPS = 18;
    private static final int SENSOR_HIGH_FPS = 30;
    private static final int INTERACTIVE_FPS = 60;
    /**
     * Delays between gyro polls: the high rate after the gyro moved, otherwise the low rate minus
     * the time the poll itself took.
     */
    private static final long LOW_REFRESH_RATE_MS = 55L;
    private static final long HIGH_REFRESH_RATE_MS = 33L;
    /**
     * Converts milliseconds to seconds for the gyro step, so 40 ms since the last poll becomes
     * 0.04 s.
     */
    private static final float MS2S = 0.001f;
    /**
     * Static scratch vectors, shared by every engine instance: sTmpVec3 holds the latest touch as
     * normalized x, y and a brush width in z, and sPointer is the smoothed point handed to the
     * carving controller.
     */
    private static Vector3 sTmpVec3 = new Vector3();
    private static Vector3 sPointer = new Vector3();
    private static Vector2 sTmpVec2 = new Vector2();
    private Application mApp;
    private int mWidth;
    private int mHeight;
    private float screenRotation;

    protected final Context context;
    private final CustomizedSharedPreferences preferences;

    private CanyonsEngineConfig config;

    Camera2DController cameraController;
    private AnimatorController animationController;
    LightController lightController;
    private AnimatorController drawingPoint;
    private CarvingTextureController carvingTextureController;
    private CanyonsViewController viewController;

    private PageSwipeController pageSwipeController;
    private ScreenRotationController screenRotationController;

    /**
     * Counts drag events since the last touchDown so that touchDragged can act on every second
     * one.
     */
    private int dragSkip;
    private long timestamp;
    private GyroController gyroController;

    private boolean isDrawing = false;
    private String presence = "off";
    private boolean isPaused = false;
    /**
     * Forces one carving update after initialize or a config change, even in power save, so the
     * texture is drawn at least once.
     */
    private boolean isFirstTime;
    private boolean isPreview = false;
    /**
     * Volatile because input, preview and slice callbacks read it; it is set only at the end of
     * initialize, once every controller exists.
     */
    private volatile boolean loaded;
    /**
     * Set by changeConfig and cleared by renderWallpaper after the new config has been applied to
     * the camera, light, carving and view controllers.
     */
    private boolean configChange;
    private final Object mLock = new Object();
    private final Handler mGyroHandler = new GyroHandler(this);

    /**
     * Reads the home (non-preview) color index to pick the first config; the controllers that need
     * the Gdx application are only created later in initialize.
     */
    public CanyonsEngine(Context context) {
        super();
        this.context = context;
        preferences = new CustomizedSharedPreferences(context, getSharedPrefKey());
        config = getConfig(getColorIndex(false));

        animationController = new AnimatorController();
        drawingPoint = new AnimatorController();

        cameraController = new Camera2DController(this);
        // Zoom offsets are set here only, from the first config, and only when that config
        // implements ZoomLevelOffset.
        if (config instanceof ZoomLevelOffset) {
            ZoomLevelOffset offsets = (ZoomLevelOffset) config;
            cameraController.setZoomOffset(offsets.getStartOffset(), offsets.getEndOffset());
        }
        lightController = new LightController(this);
        pageSwipeController = new PageSwipeController();
        screenRotationController = new ScreenRotationController(context);

        // drawingPoint is the stroke intensity, starting at 0; touchDown and touchUp swap in
        // faster or slower easing values.
        drawingPoint.setInit(0f);
        drawingPoint.setEasing(0.2f);
        drawingPoint.set(0f);

        // Registers for slice color intents and notifies observers of getUri so they re-read the
        // current state.
        setSliceConfigProcessor(this);
        updateSliceCurrentlySet();
    }

    /**
     * The camera and light read their positions back through the LightComposition getters, which
     * use the current preview or home color index.
     */
    private void setupConstruct() {
        cameraController.updateCameraPosition(this);
        lightController.updateLightPosition(this);
    }

    private void updateSliceCurrentlySet() {
        context.getContentResolver().notifyChange(getUri(), null);
    }

    @Override
    protected void processWallpaperApplied() {
        // Copies the color chosen in preview into the home preferences when the wallpaper is
        // applied, then logs that color.
        int colorIndex = getColorIndex(true);
        saveColorIndex(colorIndex, false);
        StatusLogWrapper.logWallpaper(new StatusLogWrapper.WallpaperStats.Builder()
                .setAction(16)
                .setModuleName(StatusLogWrapper.getModuleName(context))
                .setColor(StatusLogWrapper.getColor(colorIndex, getColorOptions()))
                .build());
    }

    @Override
    protected void initialize() throws RuntimeException {
        if (mApp == null) {
            mApp = Gdx.app;
        }
        isFirstTime = true;
        carvingTextureController = new CarvingTextureController(mApp, config);
        viewController = new CanyonsViewController(mApp, cameraController, lightController, config);
        carvingTextureController.setFps(INTERACTIVE_FPS);
        drawingPoint.setFps(INTERACTIVE_FPS);
        animationController.setFps(INTERACTIVE_FPS);
        synchronized (mLock) {
            gyroController = new GyroController(mApp);
            gyroController.setGyroParams(0.05f, 0.25f, 0.005f, 3.0f);
        }
        Gdx.graphics.setContinuousRendering(false);
        // 0x8DB0: sRGB framebuffer capability
        Gdx.gl.glEnable(36784);
        Gdx.gl.glHint(36784, 36785);
        loaded = true;
    }

    @Override
    protected void postInitialize() {
        // resume returns early until loaded is true, so it runs again here to start input, the
        // gyro poll and rendering.
        resume();
    }

    private void setupCreate() {
        isFirstTime = true;
        carvingTextureController.updateConfig(config);
        viewController.updateConfig(config);
    }

    /**
     * Keeps the size so that a later config change can resize the carving texture to it.
     */
    @Override
    protected void resizeWallpaper(int width, int height) {
        mWidth = width;
        mHeight = height;
        cameraController.setCamera();
        carvingTextureController.resize(width, height);
        viewController.resize(width, height);
        if (screenRotationController != null) {
            screenRotationController.updateRotation();
            updateScreenOrientation();
        }
        requestRendering(true);
    }

    private void setupResize(int width, int height) {
        carvingTextureController.resize(width, height);
    }

    @Override
    protected int renderWallpaper() {
        if (!isLoaded()) {
            return SENSOR_LOW_FPS;
        }
        // Applies a pending config on this call, before any controller is updated with it.
        if (configChange) {
            setupConstruct();
            setupCreate();
            setupResize(mWidth, mHeight);
            configChange = false;
        }
        boolean needsNewFrame = false;
        boolean slowFrame = false;
        float delta = mApp.getGraphics().getDeltaTime();
        needsNewFrame |= animationController.update();

        updateScreenOrientation();
        // The gyro values are written by updateGyroValues from the Handler, so they are read under
        // the same lock.
        synchronized (mLock) {
            slowFrame = gyroController.needsUpdate();
            gyroController.setScreenRotation(screenRotationController.getRotation());
            lightController.updateGyroOffset(gyroController.getGyroOffset());
        }
        slowFrame |= pageSwipeController.update(delta);

        cameraController.updateTransitionValue(animationController.getValue());
        cameraController.updatePageOffset(pageSwipeController.getPageOffset());
        cameraController.updateCamera();

        lightController.updateTransitionValue(animationController.getValue());
        lightController.updatePageOffset(pageSwipeController.getPageOffset());
        lightController.updateLight();

        viewController.updateScreenOrientation(screenRotation);
        carvingTextureController.updateScreenOrientation(screenRotation);

        // Moves the smoothed pointer halfway toward the latest touch each frame: from x 0.2 toward
        // 0.6 gives 0.4, then 0.5, which evens out strokes.
        sPointer.lerp(sTmpVec3, 0.5f);

        boolean animationDrawing = drawingPoint.update();
        needsNewFrame |= animationDrawing;

        boolean updateCarvingTexture = false;

        // In power save, after the first forced update, the carving stops drawing and is not
        // advanced.
        if (isPowerSave() && !isFirstTime) {
            carvingTextureController.setDrawingState(false);
        } else {
            // While the finger is down or drawingPoint is still easing, points are added at the
            // current intensity; once both end, one last point is added with drawing turned off.
            if (animationDrawing || isDrawing) {
                carvingTextureController.setAnimationValue(drawingPoint.getValue());
                carvingTextureController.addPoint(sPointer);
            } else if (carvingTextureController.getDrawingState()) {
                carvingTextureController.setDrawingState(false);
                carvingTextureController.addPoint(sPointer);
            }

            updateCarvingTexture = carvingTextureController.update(delta);
            needsNewFrame |= updateCarvingTexture;
            isFirstTime = false;
        }
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

        Gdx.gl.glEnable(GL20.GL_DITHER);
        viewController.render(carvingTextureController.getTexture(), updateCarvingTexture);
        Gdx.gl.glDisable(GL20.GL_DITHER);
        return needsNewFrame ? INTERACTIVE_FPS
                : (slowFrame ? SENSOR_HIGH_FPS : 0);
    }

    @Override
    public synchronized void pause() {
        super.pause();
        isPaused = true;
        if (carvingTextureController != null) {
            carvingTextureController.pause();
        }
        if (screenRotationController != null) {
            screenRotationController.pause();
        }
        isDrawing = false;
        drawingPoint.set(0f);
        mGyroHandler.removeMessages(GyroHandler.MSG_UPDATE_GYRO);
    }

    @Override
    public synchronized void resume() {
        super.resume();
        if (!isLoaded()) {
            return;
        }
        isPaused = false;
        Gdx.gl.glClearColor(0, 0, 0, 1);
        mApp.getInput().setInputProcessor(this);
        synchronized (mLock) {
            gyroController.reset();
        }
        if (carvingTextureController != null) {
            carvingTextureController.resume();
        }
        if (screenRotationController != null) {
            screenRotationController.start();
            updateScreenOrientation();
        }
        // A fresh timestamp keeps the first gyro step after a pause from including the paused
        // time.
        timestamp = System.currentTimeMillis();
        // Removing before sending leaves one gyro message in the queue.
        mGyroHandler.removeMessages(GyroHandler.MSG_UPDATE_GYRO);
        mGyroHandler.sendEmptyMessage(GyroHandler.MSG_UPDATE_GYRO);
        requestRendering(true);
    }

    @Override
    public void updateZoomLevel(float level) {
        super.updateZoomLevel(level);
        if (cameraController == null) {
            return;
        }
        cameraController.updateZoom(level);
        cameraController.updateCamera();
        requestRendering(true);
    }

    @Override
    public synchronized void dispose() {
        super.dispose();
        if (carvingTextureController != null) {
            carvingTextureController.dispose();
        }
        if (viewController != null) {
            viewController.dispose();
        }
        if (screenRotationController != null) {
            screenRotationController.pause();
        }
        clearSliceConfigProcessor();
    }

    @Override
    public void setUserPresence(String newPresence) {
        if (newPresence.equals("off")) {
            if (!isPowerSave()) {
                animationController.set(0f);
                if (isPaused) {
                    animationController.setInit(0f);
                }
                requestRendering(true);
            }
        }
        if ((presence.equals("off") && newPresence.equals("unlocked"))
                || (presence.equals("locked") && newPresence.equals("unlocked"))) {
            animationController.set(1f);
            requestRendering(true);
        }
        presence = newPresence;
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void offsetChange(
            float xOffset,
            float yOffset,
            float xOffsetStep,
            float yOffsetStep,
            int xPixelOffset,
            int yPixelOffset
    ) {
        // A step of 0 or -1 is ignored, so the page offset only changes when the launcher reports
        // usable pages.
        if (!isLoaded() || xOffsetStep == 0f || xOffsetStep == -1f) {
            return;
        }
        pageSwipeController.setPageSwipe(xOffset, xOffsetStep);
        requestRendering(true);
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
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        if (isPowerSave()) {
            return false;
        }
        if (pointer == 0) {
            isDrawing = true;
            carvingTextureController.setDrawingState(isDrawing);
            drawingPoint.setEasing(0.7f);
            drawingPoint.set(1f);
            requestRendering(true);
        }

        getPoint(screenX, screenY);

        if (pointer == 0) {
            sPointer.set(sTmpVec3);
        }
        dragSkip = 0;
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        if (isPowerSave()) {
            return false;
        }
        if (pointer == 0) {
            isDrawing = false;
            drawingPoint.setEasing(0.1f);
            drawingPoint.set(0f);
            requestRendering(true);
        }

        getPoint(screenX, screenY);

        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        if (isPowerSave()) {
            return false;
        }
        // dragSkip is reset in touchDown, so the first drag (1) is skipped, the second (2) is
        // used, and so on.
        if (++dragSkip % 2 != 0) {
            // skip every other event
            return false;
        }
        getPoint(screenX, screenY);

        return false;
    }

    @Override
    public boolean mouseMoved(int x, int y) {
        // Not supported
        return false;
    }

    public boolean scrolled(int amount) {
        // Not supported
        return false;
    }

    protected abstract String getFallbackPath();

    @Override
    protected Texture getFallbackTexture() {
        return new Texture(Gdx.files.internal(getFallbackPath()));
    }

    /**
     * Holds the engine weakly so that a delayed gyro message in the queue does not keep the engine
     * alive.
     */
    private static class GyroHandler extends Handler {
        private static final int MSG_UPDATE_GYRO = 0x0001;

        private final WeakReference<CanyonsEngine> mWeakReference;

        private GyroHandler(CanyonsEngine engine) {
            mWeakReference = new WeakReference<>(engine);
        }

        @Override
        public void handleMessage(Message msg) {
            CanyonsEngine engine = mWeakReference.get();
            if (engine == null) {
                return;
            }
            switch (msg.what) {
                case MSG_UPDATE_GYRO:
                    engine.updateGyroValues();
                    break;
            }
        }
    }

    /**
     * Leaves the result in sTmpVec3, which renderWallpaper reads on the next frame.
     */
    private void getPoint(int screenX, int screenY) {
        adjustScreenOrientation(sTmpVec2, screenX, screenY);
        adjustTouchSize(sTmpVec3, sTmpVec2);
    }

    /**
     * Normalizes to 0..1 and rotates about the center by screenRotation: in landscape (+90°) the
     * touch (1, 0.5) becomes offset (0.5, 0), then (0, 0.5), then (0.5, 1).
     */
    private void adjustScreenOrientation(Vector2 output, int screenX, int screenY) {
        output.set(screenX, screenY);
        output.scl(1f / Gdx.graphics.getWidth(), 1f / Gdx.graphics.getHeight());
        output.sub(0.5f, 0.5f);
        output.rotateRad(screenRotation);
        output.add(0.5f, 0.5f);
    }

    /**
     * The brush width is touchWidth jittered by up to ±touchWidthRandom, clamped at 0 and scaled
     * by 1080, so a width of 54 with no jitter gives z 0.05.
     */
    private void adjustTouchSize(Vector3 output, Vector2 input) {
        final float DEFAULT_SCREEN_WIDTH = 1080f;
        float width = config.carving.touchWidth;
        width = Math.max(
                width + (float) (Math.random() - 0.5) * 2.0f * config.carving.touchWidthRandom, 0f);
        output.set(input.x, input.y, width / DEFAULT_SCREEN_WIDTH);
    }

    /**
     * Only the two landscape rotations give ±90°; every other orientation gives 0. Returns whether
     * the angle changed.
     */
    private boolean updateScreenOrientation() {
        float rot = 0;
        ScreenRotationController.ScreenRotation orientation = screenRotationController.getRotation();
        if (orientation == ScreenRotationController.ScreenRotation.INV_LANDSCAPE) {
            rot = (float) Math.toRadians(-90);
        } else if (orientation == ScreenRotationController.ScreenRotation.LANDSCAPE) {
            rot = (float) Math.toRadians(90);
        }

        boolean changed = (rot != screenRotation);
        screenRotation = rot;
        return changed;
    }

    private void updateGyroValues() {
        // In power save the gyro is not updated, but the timestamp still advances and polling
        // continues. The next delay is 33 ms after movement, otherwise 55 ms minus the time taken,
        // clamped at 0, so a 2 ms poll waits 53 ms.
        long renderElapsed = SystemClock.elapsedRealtime();
        boolean requestNewFrame = false;
        if (!isPowerSave()) {
            synchronized (mLock) {
                final float dT = (System.currentTimeMillis() - timestamp) * MS2S;
                requestNewFrame = gyroController.updateGyroscope(dT);
            }
            if (requestNewFrame) {
                requestRendering(true);
            }
        }
        timestamp = System.currentTimeMillis();
        renderElapsed = SystemClock.elapsedRealtime() - renderElapsed;

        long delayMs = requestNewFrame ? HIGH_REFRESH_RATE_MS : (LOW_REFRESH_RATE_MS - renderElapsed);
        delayMs = Math.max(delayMs, 0);

        mGyroHandler.removeMessages(GyroHandler.MSG_UPDATE_GYRO);
        mGyroHandler.sendEmptyMessageDelayed(GyroHandler.MSG_UPDATE_GYRO, delayMs);
    }

    private boolean darkText(int colorIndex) {
        // True when the computed colors for that index carry the dark-text hint.
        return (onComputeWallpaperColors(colorIndex).getColorHints() & WallpaperColors.HINT_SUPPORTS_DARK_TEXT) > 0;
    }

    @Override
    public LightPosition getLightDefault() {
        return getLightDefault(getColorIndex(isPreview));
    }

    @Override
    public LightPosition getLightEndSwipe() {
        return getLightEndSwipe(getColorIndex(isPreview));
    }

    @Override
    public LightPosition getLightLocked() {
        return getLightLocked(getColorIndex(isPreview));
    }

    protected abstract String getSharedPrefKey();

    protected abstract CanyonsEngineConfig getConfig(int colorIndex);

    protected abstract LightPosition getLightDefault(int colorIndex);

    protected abstract LightPosition getLightEndSwipe(int colorIndex);

    protected abstract LightPosition getLightLocked(int colorIndex);

    protected abstract Uri getUri();

    protected abstract WallpaperColors onComputeWallpaperColors(int colorIndex);

    @Override
    public WallpaperColors onComputeWallpaperColors() {
        return onComputeWallpaperColors(getColorIndex(isPreview));
    }

    private void changeConfig(int colorIndex) {
        config = getConfig(colorIndex);
        configChange = true;
    }

    protected abstract ColorChipsRowBuilder.ColorOption[] getColorOptions();

    /**
     * load selects the preview or home store before the read, and an index that was never saved
     * reads as 0.
     */
    private int getColorIndex(boolean isPreview) {
        preferences.load(isPreview);
        return preferences.getInt("COlOR_INDEX", 0);
    }

    private void saveColorIndex(int colorIndex, boolean isPreview) {
        preferences.putInt("COlOR_INDEX", colorIndex);
        preferences.save(isPreview);
    }

    @Override
    public IntentFilter getSliceIntentFilter() {
        return new IntentFilter(context.getPackageName() + ".action.SET_COLOR");
    }

    @Override
    public void onSliceConfig(Intent intent) {
        if (!isLoaded()) {
            return;
        }
        if (intent != null && intent.hasExtra("extra_color_index")) {
            int colorIndex = intent.getIntExtra("extra_color_index", 0);
            changeConfig(colorIndex);
            saveColorIndex(colorIndex, true);
            requestRendering(true);
            notifyWallpaperColorsChanged(true);
        }
    }

    @Override
    public boolean isThemeChangeApplied() {
        int home = getColorIndex(false);
        int preview = getColorIndex(true);
        if (home == preview) {
            return false;
        }
        return darkText(home) != darkText(preview);
    }
}
