/*
 * Drives an animated blob wallpaper by feeding a Visualizer per-frame values built from tweens,
 * noise, touch and scroll state, and by issuing the GL calls that draw it. onSetup creates the
 * Visualizer and an audio monitor, and onResume resets the noise clock. onPause releases the
 * Visualizer and stops the monitor. Each frame, onDrawFrame computes the inputs and getTargetFps
 * draws and picks the frame rate. The noise clock, wobble, notifyTween, the enable flag and the
 * monitor are changed under stateLock. Subclasses supply the style, colours and resources for each
 * stored colour index.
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
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The constructor calls createColorScheme and ensureScreen, so subclass implementations run before
 * the subclass's own field initialisers and must not depend on them.
 */
public abstract class AbstractBlobRenderer extends WallpaperRenderer4 implements IntentHandler, ThemeColors, AnimationAware, StateListener {

    private static final String LOG_TAG = AbstractBlobRenderer.class.toString();

    protected final Context context;

    private final CustomizedSharedPreferences prefs;

    protected Visualizer blobRenderer;

    private Tween alphaTween;

    private Tween fillTween;

    private Tween notifyTween;

    private Tween pressTween;

    private BlobStyle colorScheme;

    private AtomicBoolean animating;

    private double phaseOffset;

    private double elapsedTime;

    /**
     * onDrawFrame leaves every entry but the last at zero and passes the array to setFftBands.
     */
    private float[] waveHeights;

    /**
     * Low-pass follower of the noise value: with delta 0.016 the step factor is 0.64, so moving
     * from 0 towards 1 it reaches 0.64 in one frame.
     */
    private float wobble = 0f;

    private float pressAmount;

    private float animatedScale;

    /**
     * Captured once from the initial style's baseColor; applyColorScheme replaces colorScheme but
     * not this clear colour.
     */
    private final Color2 clearColor;

    private float density = 1f;

    private AudioPlaybackMonitor lockScreenMonitor;

    private final Object stateLock = new Object();

    private boolean pressed = false;
    private boolean wasPressed = false;
    private boolean dragCaptured = false;
    private Vector22 touchStart = new Vector22();
    private Vector22 touchCurrent = new Vector22();
    private long pressStartTime;
    private boolean longPressDetected = false;

    protected AbstractBlobRenderer(Context context, WallpaperColors colors) {
        super();
        this.context = context;
        this.prefs = new CustomizedSharedPreferences(context, ensureScreen());

        colorScheme = createColorScheme(loadColorIndex(false));
        animating = new AtomicBoolean(false);
        alphaTween = new Tween();
        fillTween = new Tween();
        notifyTween = new Tween();
        pressTween = new Tween();

        notifyTween.jumpTo(0f);
        notifyTween.setEasing(Tween.Easing.EXPO_IN);
        alphaTween.jumpTo(0);
        fillTween.jumpTo(1);

        scroller.setPageCount(3);
        scroller.setScrollRange(3.0f);

        waveHeights = new float[5];

        clearColor = colorScheme.baseColor;

        setWallpaperColors(colors);
        registerListener(this);
    }

    @Override
    public void onSetup() {
        super.onSetup();
        density = context.getResources().getDisplayMetrics().density;
        synchronized (stateLock) {
            lockScreenMonitor = new AudioPlaybackMonitor(context, this);
            lockScreenMonitor.start();
            // applySize, onDrawFrame and getTargetFps use blobRenderer without a null check, so
            // onSetup must run first; the other callbacks check for null.
            blobRenderer = new Visualizer(colorScheme, viewSize, 512, 5);
        }
        applyPresenceState(getUserPresence(), false);
        setInputProcessor(new TouchListener());
        markDestroyed();
        notifyColorChange();
    }

    private void notifyColorChange() {
        // Tells observers of the notify URI that the wallpaper colours changed.
        context.getContentResolver().notifyChange(getNotifyUri(), null);
    }

    @Override
    protected void applyWallpaperColors() {
        // Reads the index with load(true), writes it back with save(false), then logs it with the
        // subclass's colour options.
        int colorIndex = loadColorIndex(true);
        saveColorIndex(colorIndex, false);

        StatusLogWrapper.StatusEvent event = new StatusLogWrapper.StatusEvent.Builder()
                .setCode(16)
                .setModuleName(StatusLogWrapper.getModuleName(context))
                .setArg1(StatusLogWrapper.getEntryValue(colorIndex, resetFrameTime()))
                .build();

        StatusLogWrapper.logEvent(event);
    }

    @Override
    protected void applySize(int width, int height) {
        super.applySize(width, height);
        blobRenderer.resize(width, height);
    }

    @Override
    protected void onDrawFrame(float delta) {
        super.onDrawFrame(delta);

        alphaTween.update(delta);
        fillTween.update(delta);
        pressTween.update(delta);

        double noiseVal;
        double smoothDelta;
        double targetWobble;

        synchronized (stateLock) {

            // There is no noise input while disabled or in ambient mode. Otherwise the clock
            // advances at twice the frame delta and is sampled four times faster, then remapped
            // from -1..1 to 0.2..1.
            if (!animating.get() || isAmbientMode()) {
                noiseVal = 0.0;
            } else {
                elapsedTime = elapsedTime + (delta * 2.0f);
                noiseVal = NoiseFunctions.smoothNoise(elapsedTime * 4.0 + phaseOffset);
                noiseVal = MathUtils2.mapRangeDouble(noiseVal, -1.0, 1.0, 0.2, 1.0);
            }

            wobble = (float) (wobble + (noiseVal - wobble) * delta * 40.0);

            notifyTween.update(delta);
            // A notification adds notifyTween on top of the wobble, and the sum is clamped: wobble
            // 0.3 plus a fresh boost of 1 gives 1.
            smoothDelta = MathUtils2.clamp(wobble + notifyTween.getValue(), 0.0f, 1.0f);
        }

        for (int i = 0; i < (int) waveHeights.length; i++) {

            // Only the last band gets a wave target; the others are multiplied by 0, and all five
            // become 0 whenever noiseVal is 0.
            if (i != (int) waveHeights.length - 1) {
                targetWobble = 0.0;
            } else {
                targetWobble = MathUtils2.mapRange(NoiseFunctions.compositeWave(elapsedTime * 4.0 + (phaseOffset * 3.41f) + (double) 100.12f), -1.0f, 1.0f, 0.0f, 1.0f);
            }

            waveHeights[i] = (float) (targetWobble * noiseVal);
        }

        // On the frame a press starts, this remembers whether a scroll was already running, so
        // only scrolls begun during the press cancel it below.
        if (wasPressed != pressed && pressed) dragCaptured = scroller.isScrolling();
        wasPressed = pressed;

        if (wasPressed) {
            long currentTime = SystemClock.elapsedRealtime();
            long timeSincePress = currentTime - pressStartTime;

            // Check if long press has occurred (70ms)
            if (timeSincePress > 70) {
                // Past 70 ms the target is full scale, and touchDragged no longer clears pressed.
                pressAmount = 1.0f;
                longPressDetected = true;
            } else {
                pressAmount = 0.0f;
                longPressDetected = false;
            }
        } else {
            pressAmount = 0.0f;
        }

        // The easing rate is 4 while the target is 0 and 2 while pressing, so the scale returns to
        // 0 twice as fast as it moves towards 1.
        float _pressAmount = (pressAmount == 0f) ? 4f : 2f;
        float _pressAmount2 = _pressAmount;

        // A scroll that began after the press drops the target to 0 with rate 10, quickly undoing
        // the press effect while swiping.
        if (pressed && !dragCaptured && scroller.isScrolling()) {
            pressAmount = 0;
            _pressAmount = 10;
            _pressAmount2 = _pressAmount;
        }

        // When pressTween is at 1, the target becomes 1 at rate 2 whatever the touch state. When
        // it is at 0, the touch values stand.
        pressAmount = MathUtils2.lerp(pressAmount, 1f, pressTween.getValue());
        _pressAmount2 = MathUtils2.lerp(_pressAmount2, 2f, pressTween.getValue());

        // Exponential approach: with target 1, scale 0, rate 2 and delta 0.016, the scale moves to
        // 0.032 in one frame.
        animatedScale += (pressAmount - animatedScale) * _pressAmount2 * delta;

        // All inputs are set before update(delta), so the Visualizer advances with this frame's
        // values; ambient mode forces the aod value to 0.
        blobRenderer.setPhaseOffset(scroller.getScrollOffset());
        blobRenderer.setAod(isAmbientMode() ? 0f : alphaTween.getValue());
        blobRenderer.setVisibility(fillTween.getValue());
        blobRenderer.setTargetLoudness((float) smoothDelta);
        blobRenderer.setFftBands(waveHeights);
        blobRenderer.setNoiseOffset(animatedScale);
        blobRenderer.update(delta);

        refreshForPreview(alphaTween.isRunning());
    }

    @Override
    protected int getTargetFps() {
        super.getTargetFps();

        blobRenderer.renderHighlights();

        rd.g.glClearColor(clearColor.red, clearColor.green, clearColor.blue, clearColor.alpha);
        rd.g.glClear(16384);

        // Besides picking the rate, this method draws the frame. Three capabilities and a blend
        // function are enabled only around render() and disabled again in reverse order, so other
        // drawing does not inherit them.
        rd.g.glEnable(3024);
        rd.g.glEnable(3042);
        rd.g.glBlendFunc(770, 771);
        rd.g.glEnable(2884);

        blobRenderer.render();

        rd.g.glDisable(2884);
        rd.g.glDisable(3042);
        rd.g.glDisable(3024);

        // The rate is 60 fps while a fade runs, while scrolling outside ambient mode, or while the
        // Visualizer reports sound or a transition; otherwise it is 30.
        boolean isAnimating = fillTween.isRunning() || alphaTween.isRunning() || (scroller.isScrolling() && !isAmbientMode()) || blobRenderer.isAudible() || blobRenderer.isTransitioning();
        if (!blobRenderer.isAudible() && blobRenderer.isFading()) ;

        return isAnimating ? 60 : 30;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!isReady()) return;

        synchronized (stateLock) {
            // Restarts the noise clock from 0 with wobble at rest, at a random phase in [0.1,
            // 1.1).
            elapsedTime = 0.0;
            phaseOffset = Math.random() + 0.1;
            wobble = 0.0f;
        }

        animatedScale = 0f;
        pressAmount = 0f;

        if (blobRenderer != null) {
            blobRenderer.tick();
            blobRenderer.setDisplayMode(isAmbientMode());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (blobRenderer != null) {
            blobRenderer.release();
        }

        synchronized (stateLock) {
            if (lockScreenMonitor != null) {
                lockScreenMonitor.stop();
            }
        }

        afterPause();
    }

    @Override
    public void onVisibilityChanged(boolean b) {
        super.onVisibilityChanged(b);

        if (!isReady()) return;

        applyColorScheme(loadColorIndex(b));

        // On a pending change, the press tween is set to full and eased back to 0 over 1.4 s only
        // when visible; otherwise it stays at 1.
        if (pendingChange) {
            pressTween.jumpTo(1f);
            if (isVisible()) {
                pressTween.tweenTo(0f, 1.4f, Tween.Easing.QUART_OUT);
            }
        }
    }

    @Override
    public void onScroll(float amount) {
        super.onScroll(amount);
        if (blobRenderer != null) {
            blobRenderer.setFade(amount);
        }
    }

    @Override
    public void onWindowFocus(boolean b) {
        super.onWindowFocus(b);

        if (blobRenderer != null) {
            blobRenderer.setDisplayMode(b);
        }
    }

    @Override
    protected Texture2 createTexture() {
        return new Texture2(rd.e.b(drawBackground()));
    }

    @Override
    public void onUserPresenceChanged(String current, String previous, boolean animate) {
        super.onUserPresenceChanged(current, previous, animate);
        applyPresenceState(current, animate);

        String log = "/// UserPresence: " + previous + " => " + current + " (animated: " + animate + ")";
        Console.debug(LOG_TAG, log);
    }

    private void applyPresenceState(String state, boolean animate) {
        final float duration = colorScheme.presenceSettings.fadeDuration;
        final Tween.Easing easing = colorScheme.presenceSettings.fadeEasing;

        float toneScalar = 0.0f;
        float alphaScalar = 0.0f;
        float delay = 0.0f;

        // locked gives alpha 0 and fill 0; unlocked gives fill 1; off and aod give alpha 1. Any
        // other string acts like locked, and a null state throws NullPointerException from the
        // String switch.
        switch (state) {
            case "locked":
                break;
            case "unlocked":
                toneScalar = 1f;
                break;
            case "off":
                // For off, the caller's animate flag is replaced: it animates only while not
                // paused, and then only after a 0.2 s delay.
                animate = !paused;
                alphaScalar = 1f;
                if (animate) delay = 0.2f;
                break;
            case "aod":
                alphaScalar = 1f;
                break;
        }

        if (!animate) {
            alphaTween.jumpTo(alphaScalar);
            fillTween.jumpTo(toneScalar);
        } else {
            alphaTween.restart(alphaScalar, duration, delay, easing);
            fillTween.restart(toneScalar, duration, delay, easing);
        }
    }

    @Override
    public void onEnabledChanged(boolean b) {
        synchronized (stateLock) {
            animating.set(b);
        }
    }

    @Override
    public void onReset() {
        synchronized (stateLock) {
            Console.debug(LOG_TAG, "WE HAVE RECEIVED A NEW NOTIFICATION");
            notifyTween.setEasing(Tween.Easing.EXPO_IN);
            // Each notification sets the boost to 1 (0 in ambient mode) and lets it fall to 0 over
            // 5 with EXPO_IN easing; onDrawFrame adds it to the wobble.
            notifyTween.jumpTo(isAmbientMode() ? 0f : 1f);
            notifyTween.animateTo(0f, 5f);
        }
    }

    @Override
    public Color getTint() {
        return getWallpaperColors(loadColorIndex(inPreview)).getPrimaryColor();
    }

    @Override
    public Color getHighlightColor() {
        return getWallpaperColors(loadColorIndex(inPreview)).getSecondaryColor();
    }

    @Override
    public Color getShadowColor() {
        return getWallpaperColors(loadColorIndex(inPreview)).getTertiaryColor();
    }

    private void applyColorScheme(int colorIndex) {
        colorScheme = createColorScheme(colorIndex);
        blobRenderer.setSettings(colorScheme);
    }

    private int loadColorIndex(boolean active) {
        prefs.load(active);
        int inPref = prefs.getInt("COlOR_INDEX", WallpaperConstants.DEFAULT_COLOR_INDEX);
        return inPref;
    }

    private void saveColorIndex(int colorIndex, boolean active) {
        prefs.putInt("COlOR_INDEX", colorIndex);
        prefs.save(active);
    }

    @Override
    public IntentFilter getIntentFilter() {
        IntentFilter actions = new IntentFilter(context.getPackageName() + WallpaperConstants.ACTION_SUFFIX);
        return actions;
    }

    @Override
    public void onIntent(Intent intent) {
        if (!isReady()) return;

        // Intents without the colour extra are ignored. With it, the style is applied, saved with
        // save(true), and a redraw is requested.
        if (intent != null && intent.hasExtra(WallpaperConstants.EXTRA_COLOR_INDEX)) {
            int colorIndex = intent.getIntExtra(WallpaperConstants.EXTRA_COLOR_INDEX, WallpaperConstants.DEFAULT_COLOR_INDEX);
            applyColorScheme(colorIndex);
            saveColorIndex(colorIndex, true);
            requestRedraw(true);
        }
    }

    /**
     * Tracks only pointer 0 and always returns false, so no touch event is reported as consumed.
     */
    class TouchListener extends NoOpInputProcessor {

        @Override
        public boolean touchDown(int x, int y, int pointer) {

            if (isAmbientMode())
                return false;

            if (pointer == 0) {
                pressed = true;
                pressStartTime = SystemClock.elapsedRealtime();
                touchStart.set((float) x, (float) y);
                longPressDetected = false;
            }

            return false;
        }

        @Override
        public boolean touchDragged(int x, int y, int pointer) {

            if (pointer == 0 && pressed) {
                touchCurrent.set((float) x, (float) y);
                // touchCurrent becomes the movement since the previous event and touchStart moves
                // to the current point, so the threshold applies per event, not to the total
                // distance.
                touchCurrent.sub(touchStart);
                touchStart.set((float) x, (float) y);

                // With density 2 the limit is 6 px per event. A faster drag before the long press
                // clears pressed; after the long press the press is kept.
                if (touchCurrent.length() > density * 3f && !longPressDetected) {
                    pressed = false;
                }
            }
            return false;
        }

        @Override
        public boolean touchUp(int x, int y, int pointer) {

            if (isAmbientMode())
                return false;

            if (pointer == 0) {
                pressed = false;
                longPressDetected = false;
            }

            return false;
        }
    }

    protected abstract BlobStyle createColorScheme(int colorIndex);

    protected abstract WallpaperColors getWallpaperColors(int colorIndex);

    protected abstract String drawBackground();

    protected abstract String ensureScreen();

    protected abstract WallpaperConstants.ColorOption[] resetFrameTime();

    protected abstract Uri getNotifyUri();

}
