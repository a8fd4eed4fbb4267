/*
 * Drives a theme-colored live wallpaper: it loads a saved theme index from preferences, builds a
 * PulleyEngineConfig for it, and hands per-frame animation values to a PulleyController. onSetup
 * creates the controller, and most later callbacks check it for null because onDestroy2 clears it.
 * Touch events set shared fields (touching, touchPos, touchDownTime) that onDrawFrame reads on the
 * next frame. Presence changes (unlocked, locked, aod, off) and night mode set targets on six
 * Tweens, which onDrawFrame advances and forwards. Theme switches arrive by intent or visibility
 * change and are applied on the GL thread.
 */
package unnamed;

import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;

import com.google.pixel.livewallpaper.utils.Console;

import android.app.WallpaperColors;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.os.SystemProperties;

import com.google.pixel.livewallpaper.pulley.config.PulleyEngineConfig;

public abstract class AbstractThemeWallpaper extends WallpaperRenderer4 implements IntentHandler, ThemeColors, AnimationAware, NightModeListener {

    /**
     * Log tag taken from the Class object's toString, so it includes the "class " prefix.
     */
    private static final String TAG = AbstractThemeWallpaper.class.toString();

    // Theme Management
    private int colorIndex;
    private PulleyEngineConfig config;
    /**
     * Created in onSetup and set back to null in onDestroy2, so every use outside the frame
     * callbacks checks for null.
     */
    protected PulleyController renderer5;

    // Interaction Logic
    private float offset;
    private boolean isTap;
    private boolean wasPlaying;
    private boolean touching;
    private boolean wasTouching;
    private long touchDownTime;
    private float dragFactor;
    private Vector22 dragPos = new Vector22();
    private Vector22 touchDownPos = new Vector22();
    private Vector22 touchPos = new Vector22();

    // Framework & Environment
    private int frameRateMode;
    /**
     * Created first in the constructor, because initDeviceSuffix and loadColorIndex read and write
     * it right after.
     */
    final CustomizedSharedPreferences prefs;
    protected final Context context;
    private Tween fadeAnimator, scaleAnimator, rotationAnimator, zoomAnimator, offsetAnimator, dimAnimator;
    private float density = 1;
    private final Object lock = new Object();
    private final Color2 clearColor;
    private float offsetY = 0;
    private float frameInterval = 1000f/60;

    private boolean animationEnabled = false;

    private long startTime = System.currentTimeMillis();

    protected AbstractThemeWallpaper(Context context, WallpaperColors wallpaperColors) {
        this.context = context;
        // Builds the preferences store from the subclass's resetFrameTime string; it must exist
        // before the device suffix and color index are read below.
        this.prefs = new CustomizedSharedPreferences(context, resetFrameTime());
        initDeviceSuffix();
        colorIndex = loadColorIndex(false);
        config = loadConfig(colorIndex);

        config.currentThemeIndex = colorIndex;

        fadeAnimator = new Tween();
        scaleAnimator = new Tween();
        rotationAnimator = new Tween();
        zoomAnimator = new Tween();
        offsetAnimator = new Tween();
        dimAnimator = new Tween();

        // Starting values: no rotation, no fade, and unit scale, so the first frames draw the
        // unlocked-size scene before any presence change.
        rotationAnimator.jumpTo(0);
        rotationAnimator.setEasing(Easing.EXPO_IN);
        fadeAnimator.jumpTo(0);
        scaleAnimator.jumpTo(1);

        // Three pages scrolled at speed 4; swipes in TouchHandler move one page left or right.
        scroller.setPageCount(3);
        scroller.setSpeed(4);
        clearColor = config.clearColor;
        setWallpaperColors(wallpaperColors);
        register(this);
    }

    /**
     * Records "_black" under DEVICE_COLOR_SUFFIX when the ro.boot.hardware.color property is
     * "BLK", and an empty suffix for any other value or when the property is missing.
     */
    private void initDeviceSuffix() {
        String m = SystemProperties.get("ro.boot.hardware.color", "");
        prefs.load(false);
        switch (m) {
            case "BLK":
                prefs.putString("DEVICE_COLOR_SUFFIX", "_black");
                break;
            default:
                prefs.putString("DEVICE_COLOR_SUFFIX", "");
        }
        prefs.save(false);
    }


    @Override
    protected void reloadTheme() {
        this.colorIndex = loadColorIndex(true);
        saveColorIndex(colorIndex, false);
        notifyThemeChanged();
    }

    /**
     * Rereads the index without parsing and logs a status event with code 16, whose argument comes
     * from the index and the subclass's drawBackground options.
     */
    void notifyThemeChanged() {
        colorIndex = loadColorIndex(false);
        StatusLogWrapper.StatusEvent build = new StatusLogWrapper.StatusEvent.Builder()
                .setCode(16)
                .setModuleName(StatusLogWrapper.getModuleName(context))
                .setArg1(StatusLogWrapper.getEntryValue(colorIndex, drawBackground()))
                .build();
        StatusLogWrapper.logEvent(build);
    }

    @Override
    public void onSetup() {
        super.onSetup();

        float w = config.wallpaperSize.getWidth();
        float h = config.wallpaperSize.getHeight();
        // Fits the configured wallpaper size to the shorter view side while keeping its aspect
        // ratio: a 1080x2400 config in a 1080x2340 view gives sphereSize 1080 and a height of 1080
        // * (2400 / 1080) = 2400.
        float sphereSize = Math.min(viewSize.getWidth(), viewSize.getHeight());
        float ratio = h / w;
        float targetHeight = sphereSize * ratio;
        if (!config.isPixel4a) config.wallpaperSize.set(sphereSize,targetHeight);
        density = context.getResources().getDisplayMetrics().density;
        saveColorIndex(currentColorIndex(),false);


        // The controller must be built before switchTheme, whose queued task calls setTheme on it.
        renderer5 = new PulleyController(config, viewSize, context, rotationRadians);
        setInputProcessor(new TouchHandler());
        markDestroyed();
        switchTheme(colorIndex,false);
        notifyThemeUri();
    }

    @Override
    public void onViewportChanged(ChangeEvents.Orientation orientation) {
        super.onViewportChanged(orientation);
        if (renderer5!=null) {
            renderer5.rotation = rotationRadians;
            onSizeChanged((int) viewSize.getWidth(), (int) viewSize.getHeight());
        }
    }

    @Override
    public void onSizeChanged(int width, int height) {
        super.onSizeChanged(width, height);
        if (renderer5!=null) renderer5.onScreenChanged(width, height, rotationRadians);
    }

    @Override
    protected void onDrawFrame(float renderTime) {
        // Frame time is capped at 0.037 s so a stalled frame cannot make the tweens or the offset
        // jump; a 0.05 s frame advances by 0.037 s.
        super.onDrawFrame(Math.min(renderTime, 0.037f));

        final float dt = Math.min(renderTime, 0.037f);
        fadeAnimator.update(dt);
        scaleAnimator.update(dt);
        zoomAnimator.update(dt);
        offsetAnimator.update(dt);
        dimAnimator.update(dt);

        // Records on the frame a touch begins whether the scroller was already moving, so a scroll
        // started by this touch can be told apart below.
        if (wasTouching != touching && touching) {
            wasPlaying = scroller.isScrolling();
        }
        wasTouching = touching;


        if (wasTouching) {
            // A touch held longer than 70 ms targets a drag factor of 1 with easing rate 2; a
            // shorter one targets 0 with rate 4.
            if (SystemClock.elapsedRealtime() - touchDownTime > 70) {
                dragFactor = 1;
                isTap = true;
            } else {
                dragFactor = 0;
                isTap = false;
            }
        } else {
            dragFactor = 0;
        }
        float d = dragFactor == 0 ? 4 : 2;
        // When this touch has started a scroll, the factor is dropped to 0 with a fast rate of 10.
        if (this.touching && !wasPlaying && scroller.isScrolling()) {
            dragFactor = 0;
            d = 10;
        }

        // While zoomAnimator is near 1 (just after a preview appears) the factor is pushed to 1
        // and the rate to 2. The offset then eases toward the factor: from 0 with factor 1, rate 2
        // and dt 0.016 it becomes 0.032.
        dragFactor = MathUtils2.lerp(dragFactor, 1, zoomAnimator.getValue());
        d = MathUtils2.lerp(d, 2, zoomAnimator.getValue());
        offset += (dragFactor - offset) * d * dt;
        // Power saving freezes the scroll position and forces fade to 0.
        if (!isPowerSaving()) {
            renderer5.scheduleReposition(scroller.getPosition());
        }
        renderer5.setFadeAmount(isPowerSaving() ? 0 : fadeAnimator.getValue());
        renderer5.setUnlockValue(scaleAnimator.getValue());
        renderer5.setDarkMix(offsetAnimator.getValue());
        renderer5.setSizeScale(dimAnimator.getValue());

        renderer5.powerSaving = isPowerSaving();
        renderer5.update(dt);

        refreshForPreview(fadeAnimator.isRunning());
    }


    /**
     * Only touches shorter than 200 ms act: the controller may consume the touch point, and if it
     * does not, a spawn is scheduled. Longer touches that reach here do nothing.
     */
    private void handleTap() {
        long dur = SystemClock.elapsedRealtime() - touchDownTime;
        boolean handled = dur < 200 && renderer5.handleTouch(touchPos);
        if (dur < 200 && !handled) {
            renderer5.scheduleSpawn();
        }
    }

    private void scrollToPage(int dir) {
        renderer5.scheduleReposition(dir);
    }


    class TouchHandler extends NoOpInputProcessor {

        /**
         * Touch-up is a swipe when under 300 ms and the horizontal travel exceeds 5 px; anything
         * else goes to handleTap.
         */
        private float maxTapDuration = 300, tapSlop = 5;

        @Override
        public boolean touchDown(int screenX, int screenY, int pointer) {
            // In power saving no touch is tracked, and all three handlers return false so the
            // event is not consumed.
            if(isPowerSaving())return false;

            if (pointer == 0) {
                touching = true;
                touchDownTime = SystemClock.elapsedRealtime();
                touchPos.set(screenX, screenY);
                touchDownPos.set(screenX, screenY);
                isTap = false;
            }
            return false;
        }

        @Override
        public boolean touchUp(int screenX, int screenY, int pointer) {
            if(isPowerSaving())return false;
            if (pointer == 0) {
                touching = false;
                isTap = false;
                float duration = SystemClock.elapsedRealtime() - touchDownTime;
                float dx = touchPos.x - touchDownPos.x;
                float distance = Math.abs(dx);

                if (duration < maxTapDuration && distance > tapSlop) {
                    // Moving left (negative dx) schedules page -1, moving right schedules +1.
                    scrollToPage(dx < 0 ? -1 : 1);
                    return true;
                } else
                    handleTap();
            }
            return false;
        }

        @Override
        public boolean touchDragged(int screenX, int screenY, int pointer) {
            // touchPos follows the finger only while touching; a single move longer than 3 *
            // density pixels while isTap is false ends the touch, which also stops onDrawFrame's
            // drag state.
            if (pointer == 0 && touching) {
                dragPos.set(screenX, screenY);
                dragPos.sub(touchPos);
                touchPos.set(screenX, screenY);

                if (dragPos.len() > 3 * density && !isTap)
                    touching = false;
            }
            return false;
        }
    }

    @Override
    protected int getTargetFps() {
        // Also renders the controller each time the rate is queried, so renderer5 must be set
        // before this runs.
        super.getTargetFps();
        renderer5.render();
        int f = scaleAnimator.isRunning() || fadeAnimator.isRunning() || scroller.isScrolling() || renderer5.animating ? 1 : 0;
        // Returns 5 fps in power saving unless the unlock tween runs, the device is protected or
        // the controller animates; otherwise 60 fps while any tween, scroll or controller
        // animation is active, and 4 fps when idle.
        int h = isPowerSaving() && !scaleAnimator.isRunning() && !this.deviceProtected && !renderer5.animating ? 5 : f != 0 ? 60 : 4;
        frameRateMode = h;
        return h;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears drag state so a touch left open when the wallpaper was hidden does not carry
        // over.
        offset = 0;
        dragFactor = 0;

        if (renderer5!=null) {
            renderer5.onShow();
            renderer5.setHidden(isPowerSaving());
        }
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
        if (renderer5!=null) {
            renderer5.dispose();
            renderer5 = null;
        }
        // releaseAll runs even when no controller was ever created.
        releaseAll();
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        if (!isReady()) return;
        // For a pending change (a preview), zoom starts at 1 and, if allowed, tweens to 0 over 1.4
        // s, easing the forced drag effect in onDrawFrame away.
        if (pendingChange) {
            Console.debug(TAG,"isPreview");
            zoomAnimator.jumpTo(1);
            if (this.shouldAnimateIn()) {
                zoomAnimator.restart( 0, 1.4f, Easing.QUART_OUT);
            }
        }
        // Visibility rereads the index, parsing only when the wallpaper becomes visible, so a
        // theme chosen elsewhere is applied on return.
        colorIndex = loadColorIndex(isVisible);
        switchTheme(colorIndex, false);
    }

    @Override
    public void setAwake(boolean awake) {
        super.setAwake(awake);
        if (renderer5!=null) {
            renderer5.setHidden(awake);
        }
    }

    @Override
    protected Texture2 createTexture() {
        Screen scr = Engine2.files;
        // Looks up the texture in the engine's file store by the id the subclass returns.
        String id = ensureScreen();
        return new Texture2(scr.get(id));
    }
    protected abstract String ensureScreen();
    @Override
    public void onUserPresenceChanged(String newPresence, String oldPresence, boolean animated) {
        super.onUserPresenceChanged(newPresence, oldPresence, animated);
        applyPresenceState(newPresence, animated);
        Console.debug(TAG, "/// UserPresence: " + oldPresence + " => " + newPresence + " (animated: " + animated + ")");
    }

    private void applyPresenceState(String p, boolean animated) {

        // An unrecognized presence string leaves all three targets at 0.
        float fadeTarget = 0f;
        float dimTarget = 0f;
        float unlockTarget = 0;
        // Changes animate only when requested and not power saving; "off" overrides this with the
        // instantOff flag.
        boolean shouldAnimate = !isPowerSaving() && animated;
        float duration = config.animation.duration;
        float delay = 0.0F;
        Easing easing = config.animation.easing;

        if (renderer5 != null) {
            renderer5.powerSaving = isPowerSaving();
        }

        switch (p) {
            case "unlocked":
                dimTarget = 1f;
                unlockTarget = 1f;
                fadeTarget = 0f;
                if (renderer5 != null && !isPowerSaving()) {
                    this.renderer5.requestSpawn();
                }
                break;

            case "locked":
                fadeTarget = 0f;
                if (fadeAnimator.getValue() > 0f && renderer5 != null) {
                    this.renderer5.onPause();
                }
                break;


            case "aod":
                fadeTarget = 1f;
                dimTarget = 0f;
                // AOD fades in over a fixed 1 s instead of the configured duration.
                duration = 1;
                if (renderer5 != null) {
                    this.renderer5.onDestroy();
                }
                break;

            case "off":
                shouldAnimate = !this.instantOff;
                // Going off with animation waits 0.2 s before fading in.
                delay = shouldAnimate ? 0.2f : 0f;
                dimTarget = 0f;
                fadeTarget = 1f;
                break;
        }

        if (shouldAnimate) {
            fadeAnimator.restart(fadeTarget, duration, delay, easing);
            // The unlock scale uses its own duration and easing and always starts 0.25 s late.
            scaleAnimator.restart(unlockTarget,config.durationAnimationUnlock,0.25f,config.equationAnimationUnlock);
            dimAnimator.restart(dimTarget, duration, delay, easing);
        } else {
            fadeAnimator.jumpTo(fadeTarget);
            scaleAnimator.jumpTo(unlockTarget);
            dimAnimator.jumpTo(dimTarget);
        }
    }



    private void switchTheme(final int theme, boolean save) {
        // Runs on the GLSurfaceView's render thread so the config swap and setTheme happen between
        // frames rather than during one; the save flag plays no part here.
        final GLSurfaceView r = (GLSurfaceView) ((GraphicsHost) screen.getGraphics()).getView();

        r.queueEvent(new Runnable() {
            @Override
            public void run() {

                config = loadConfig(theme);
                config.currentThemeIndex = theme;
                renderer5.setTheme(config.currentThemeIndex);
            }
        });
    }

    protected abstract PulleyEngineConfig loadConfig(int theme);

    /**
     * parseXml is passed to the store's load before the read; an unset key gives
     * DEFAULT_THEME_INDEX.
     */
    private int loadColorIndex(boolean parseXml) {
        prefs.load(parseXml);
        return prefs.getInt("COlOR_INDEX", WallpaperConstants.DEFAULT_THEME_INDEX);
    }

    private void saveColorIndex(int index,boolean apply) {
        prefs.putInt("COlOR_INDEX", index);
        prefs.save(apply);
    }

    private void notifyThemeUri() {
        ContentResolver resolver = context.getContentResolver();
        resolver.notifyChange(getThemeUri(), null);
    }

    protected abstract Uri getThemeUri();


    @Override
    public IntentFilter getIntentFilter() {
        return new IntentFilter(context.getPackageName() + WallpaperConstants.ACTION_SUFFIX);
    }

    @Override
    public void onIntent(Intent intent) {
        if (!isReady()) return;
        // let current wallpaper handle the intent, otherwise other will handle it
        if (intent != null && intent.hasExtra(WallpaperConstants.EXTRA_WALLPAPER_ID)
                && !intent.getStringExtra(WallpaperConstants.EXTRA_WALLPAPER_ID).equals(getThemeUri().toString())) {
            return;
        }
        if (intent != null && intent.hasExtra(WallpaperConstants.EXTRA_THEME_INDEX)) {

            int theme = intent.getIntExtra(WallpaperConstants.EXTRA_THEME_INDEX, WallpaperConstants.DEFAULT_THEME_INDEX);
            switchTheme(theme, true);
            // The new index is saved with apply true and a color change is announced, unlike
            // visibility switches.
            saveColorIndex(theme, true);
            notifyColorsChanged(true);
        }
    }

    @Override
    public void onNightModeChanged(boolean nightOn) {
        // Night mode jumps the dark mix to 1 or 0 without a tween and reapplies the current theme
        // to the controller.
        Easing easing = config.animation.easing;
        float target = nightOn ? 1f : 0f;
        if (renderer5 != null) {
            renderer5.setTheme(config.currentThemeIndex);
        }
        offsetAnimator.jumpTo(target);
        notifyColorsChanged(false);
    }

    protected abstract WallpaperColors loadColors(int theme);

    @Override
    public Color getHighlightColor() {
        return null;
    }

    @Override
    public Color getShadowColor() {
        return null;
    }

    @Override
    public Color getTint() {
        // The tint is the primary color for the saved index, read with deviceProtected as the
        // parse flag.
        return loadColors(loadColorIndex(deviceProtected)).getPrimaryColor();
    }

    protected abstract WallpaperConstants.ColorOption[] drawBackground();
    protected abstract String resetFrameTime();
}
