/*
 * Drives a live wallpaper by feeding a PulleyController each frame from a set of tween controllers
 * and touch state. Construction reads a stored color index and picks a config. initialize sizes
 * the wallpaper, builds the controller and installs the touch adapter. Each frame, updateWallpaper
 * advances the tweens and pushes their values into the controller, and renderWallpaper then picks
 * a frame rate. Presence changes (off, aod, locked, unlocked) set or animate the AOD, unlocked and
 * idle tweens. Slice intents change the color index, which changeConfig applies on the GL thread;
 * the controller is null before initialize and after dispose.
 */
package com.google.pixel.livewallpaper.pulley;

import android.app.WallpaperColors;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.os.SystemProperties;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.google.pixel.livewallpaper.animations.TweenController;
import com.google.pixel.livewallpaper.inlinecontrol.SliceConfigProcessor;
import com.google.pixel.livewallpaper.input.InputAdapter;
import com.google.pixel.livewallpaper.interfaces.WallpaperColorProcessor;
import com.google.pixel.livewallpaper.interfaces.WallpaperThemeProcessor;
import com.google.pixel.livewallpaper.logging.StatusLogWrapper;
import com.google.pixel.livewallpaper.pulley.config.PulleyEngineConfig;
import com.google.pixel.livewallpaper.pulley.controllers.PulleyController;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import com.google.pixel.livewallpaper.utils.BaseMathUtils;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder;
import com.google.pixel.livewallpaper.utils.Console;
import com.google.pixel.livewallpaper.view.BaseWallpaperEngine;
import com.google.pixel.livewallpaper.view.controller.ScreenRotationController;
import com.google.pixel.livewallpaper.view.interfaces.UIModeListener;

/**
 * Subclasses supply the config per color index, the computed colors, the preference key, the
 * fallback texture path and the content URI.
 */
public abstract class PulleyEngine extends BaseWallpaperEngine
        implements WallpaperThemeProcessor, WallpaperColorProcessor, UIModeListener,
                SliceConfigProcessor {
    private static final String TAG = PulleyEngine.class.toString();
    /**
     * Stored under DEVICE_COLOR_SUFFIX when the hardware color property equals COLOR_BLACK; any
     * other value stores an empty suffix.
     */
    public static final String SUFFIX_BLACK = "_black";
    public static final String COLOR_BLACK = "BLK";
    public static final String COLOR_BLUE = "BUE";
    protected PulleyController controller;
    final CustomizedSharedPreferences preferences;
    private PulleyEngineConfig config;
    /**
     * The AOD, unlocked, dark and idle tweens are forwarded to the controller every frame; the
     * preview tween only weights the touch strength.
     */
    private TweenController tweenAod;
    private TweenController tweenUnlocked;
    private TweenController tweenLoudness;
    private TweenController tweenPreview;
    private TweenController tweenDarkValue;
    private TweenController tweenidle;

    /**
     * Display density scales the drag-cancel threshold in TouchInteraction: with density 2.75 a
     * single drag step must exceed 8.25 px.
     */
    private float density = 1;
    private boolean touchDown = false;
    /**
     * Holds the previous frame's touchDown so updateWallpaper can detect the moment a touch
     * begins.
     */
    private boolean currentTouchDown = false;
    /**
     * Records whether a page scroll animation was already running when the touch began, so only a
     * scroll started during the touch damps the strength.
     */
    private boolean wasScrollAnimatingDuringTouch = false;
    private Vector2 position = new Vector2();
    private Vector2 tmp = new Vector2();
    private boolean touchInteracting = false;

    /**
     * deltaStrength is the per-frame target, and deltaStrengthEased follows it smoothly; resume
     * resets both to 0.
     */
    private float deltaStrength;
    private float deltaStrengthEased;
    private long initTimeTouch;
    private final Vector2 initialTouchPosition = new Vector2();
    protected final Context context;

    private int colorIndex;

    private int targetFPS;

    /**
     * getSharedPrefKey and getConfig run here, before subclass field initializers, so their
     * implementations cannot rely on subclass instance fields.
     */
    protected PulleyEngine(Context context, WallpaperColors wallpaperColors) {
        this.context = context;
        this.preferences =
                new CustomizedSharedPreferences(context, getSharedPrefKey());
        // Preferences must exist before the suffix is written and the index is read, since both go
        // through the same store.
        updateColorSuffix();
        this.colorIndex = getColorIndex(false);
        this.config = getConfig(colorIndex);
        this.config.currentThemeIndex = colorIndex;

        this.tweenAod = new TweenController();
        this.tweenUnlocked = new TweenController();
        this.tweenLoudness = new TweenController();
        this.tweenPreview = new TweenController();
        this.tweenDarkValue = new TweenController();
        this.tweenidle = new TweenController();
        // The engine starts in the unlocked, non-AOD state until the first presence update.
        this.tweenLoudness.set(0);
        this.tweenLoudness.setEasing(TweenController.Easing.EXPO_IN);
        this.tweenAod.set(0);
        this.tweenUnlocked.set(1);

        pageSwipeController.setMinPagesToSwipe(3);
        pageSwipeController.setPageSwipeDamping(4.f);
        setWallpaperColors(wallpaperColors);
        // Registers itself for slice intents; dispose clears this registration.
        setSliceConfigProcessor(this);
    }

    /**
     * Loads the non-preview preferences, writes the suffix derived from the boot property (an
     * empty default means no suffix), and saves them back.
     */
    private void updateColorSuffix() {
        String squanchyFlag = SystemProperties.get("ro.boot.hardware.color", "");
        preferences.load(false);
        switch (squanchyFlag) {
            case COLOR_BLACK:
                preferences.putString("DEVICE_COLOR_SUFFIX", SUFFIX_BLACK);
                break;
            default:
                preferences.putString("DEVICE_COLOR_SUFFIX", "");
        }
        preferences.save(false);
    }

    /**
     * Copies the index from the preview store into the non-preview store, so the color chosen in
     * the preview persists once the wallpaper is applied.
     */
    @Override
    protected void processWallpaperApplied() {
        colorIndex = getColorIndex(true);
        saveColorIndex(colorIndex, false);
        logWallpaperApplied();
    }

    /**
     * Rereads the index from the non-preview store, so the logged color is the one just saved.
     */
    void logWallpaperApplied() {
        colorIndex = getColorIndex(false);
        StatusLogWrapper.WallpaperStats stats =
                new StatusLogWrapper.WallpaperStats.Builder()
                        .setAction(16)
                        .setModuleName(StatusLogWrapper.getModuleName(context))
                        .setColor(StatusLogWrapper.getColor(colorIndex, getColorOptions()))
                        .build();
        StatusLogWrapper.logWallpaper(stats);
    }

    @Override
    public void initialize() {
        super.initialize();

        // Fit the wallpaper size to the shorter screen side, keeping its aspect ratio
        float sunWallpaperAspectRatio = config.wallpaperSize.getHeight() / config.wallpaperSize.getWidth();
        // The shorter screen side is used as the width. For example, on a 1080x2340 screen with a
        // config size of 1000x2000, the aspect is 2 and the size becomes 1080x2160.
        float screenHeight = Math.min(screenSize.getWidth(), screenSize.getHeight());
        float sunWallpaperHeight = screenHeight * sunWallpaperAspectRatio;
        if (!config.isPixel4a) {
            config.wallpaperSize.set(screenHeight, sunWallpaperHeight);
        }

        density = context.getResources().getDisplayMetrics().density;
        // Runs before the controller exists, so only the tweens change here; animate false gives
        // immediate values, except the "off" case, which decides from isPaused.
        updatePresenceController(getUserPresence(), false);
        controller =
                new PulleyController(config, screenSize, context, screenRotation);

        TouchInteraction adapter = new TouchInteraction();
        setInputProcessor(adapter);
        setWallpaperReady();
        // changeConfig calls into the controller on the GL thread, so it must come after the
        // controller is created.
        changeConfig(colorIndex);
        updateSliceCurrentlySet();
    }

    @Override
    public void screenOrientationChange(ScreenRotationController.ScreenRotation screenRotation) {
        super.screenOrientationChange(screenRotation);
        if (controller != null) {
            // After taking the new rotation, it resizes with the current screen size so the
            // controller relayouts for the new orientation.
            controller.screenRotation = this.screenRotation;
            resize((int) screenSize.getWidth(), (int) screenSize.getHeight());
        }
    }

    @Override
    public synchronized void resize(int width, int height) {
        super.resize(width, height);
        if (controller != null) controller.resize(width, height, screenRotation);
    }

    @Override
    protected void updateWallpaper(float delta) {

        // The clamp keeps a long stall from jumping the tweens; a 0.5 s gap advances them only
        // 0.037 s.
        float deltaR = Math.min(delta, 0.037f);
        super.updateWallpaper(deltaR);
        tweenAod.update(deltaR);
        tweenUnlocked.update(deltaR);
        tweenPreview.update(deltaR);
        tweenDarkValue.update(deltaR);
        tweenidle.update(deltaR);

        // True only on the frame where touchDown goes from false to true.
        if (currentTouchDown != touchDown && touchDown) {
            wasScrollAnimatingDuringTouch = pageSwipeController.isScrollAnimating();
        }
        currentTouchDown = touchDown;
        // A touch only counts as an interaction once it has been held for more than 70 ms
        if (touchDown) {
            if (SystemClock.elapsedRealtime() - initTimeTouch > 70) {
                deltaStrength = 1;
                touchInteracting = true;
            } else {
                deltaStrength = 0f;
                touchInteracting = false;
            }
        } else {
            deltaStrength = 0;
        }

        // The easing rate is 4 when there is no strength and 2 while interacting; a scroll that
        // starts during the touch forces strength 0 and a rate of 10, so the effect drops quickly.
        float blendMult = deltaStrength == 0 ? 4 : 2;

        if (touchDown
                && !wasScrollAnimatingDuringTouch
                && pageSwipeController.isScrollAnimating()) {
            deltaStrength = 0;
            blendMult = 10f;
        }

        // Weighted by tweenPreview's value: at 1 the strength and rate are pulled to 1 and 2, and
        // as the tween falls to 0 the touch-derived values take over.
        deltaStrength = BaseMathUtils.mix(deltaStrength, 1, tweenPreview.getValue());
        blendMult = BaseMathUtils.mix(blendMult, 2, tweenPreview.getValue());

        // Each frame closes the fraction blendMult*deltaR of the remaining gap. With rate 4 and
        // deltaR 0.016, an eased value of 0 moves 6.4% toward the target, reaching 0.064.
        deltaStrengthEased +=
                (deltaStrength
                                - deltaStrengthEased)
                                   * blendMult * deltaR;

        // In power save the page offset is not forwarded and the AOD value sent is forced to 0.
        if (!isPowerSave()) controller.updatePageSwipe(pageSwipeController.getPageOffset());
        controller.updateAodValue(!isPowerSave() ? tweenAod.getValue() : 0);
        controller.updateUnlockedValue(tweenUnlocked.getValue());
        controller.updateDarkModeValue(tweenDarkValue.getValue());
        controller.updateIdleValue(tweenidle.getValue());
        controller.isPowersave = isPowerSave();
        controller.update(deltaR);
        // A wakelock is requested only while the AOD tween is animating.
        holdWakelockAOD(tweenAod.isAnimating());
    }

    /**
     * Only presses shorter than 200 ms count as taps, and a tap fires only when
     * controller.checkIfOver reports false for the last touch position.
     */
    private void checkIfTap() {
        if (SystemClock.elapsedRealtime() - initTimeTouch < 200) {
            boolean isOver = controller.checkIfOver(position);
            if (!isOver) controller.tap();
        }
    }

    private void swipe(int dir) {
        controller.swipe(dir);
    }

    /**
     * Returns the target frame rate. Power save (unless unlocking, previewing or the controller
     * demands more) gives 5 and is checked first, so a scroll in power save still gets 5. Any
     * running animation gives 60; otherwise the rate is 4.
     */
    @Override
    protected int renderWallpaper() {
        super.renderWallpaper();
        controller.render();
        boolean requiresHightFPS =
                tweenUnlocked.isAnimating()
                        || tweenAod.isAnimating()
                        || pageSwipeController.isScrollAnimating()
                        || controller.requiresHighFPS;
        int fps;
        if (isPowerSave()
                && !tweenUnlocked.isAnimating()
                && !isPreview
                && !controller.requiresHighFPS)
            fps = 5;
        else if (requiresHightFPS) fps = 60;
        else fps = 4;
        targetFPS = fps;
        return fps;
    }

    @Override
    public synchronized void resume() {
        super.resume();
        // Clears any strength left from before the pause so the effect does not resume mid-ease.
        deltaStrength = deltaStrengthEased = 0;
        if (controller != null) {
            controller.resume();
            controller.setLowSpeed(isPowerSave());
        }
    }

    @Override
    public synchronized void dispose() {
        // After disposal the controller is null, so the null-guarded callbacks do nothing.
        super.dispose();
        if (controller != null) {
            controller.dispose();
            controller = null;
        }
        clearSliceConfigProcessor();
    }

    @Override
    public void previewStateChange(boolean isPreview) {
        super.previewStateChange(isPreview);

        // The tweens and controller are not ready before initialize, so the change is only
        // recorded by the base class.
        if (!isInitialized()) return;

        if (isPreviewFirst) {
            Console.log(TAG, "isPreview");
            // On the first preview the strength is pinned to full, then released over 1.4 s once
            // assets are loaded.
            tweenPreview.set(1);
            if (isLoaded())
                tweenPreview.to(0, 1.4f, TweenController.Easing.QUART_OUT);
        }
        // Picks the index from the preview or the non-preview store to match the new state.
        colorIndex = getColorIndex(isPreview);
        changeConfig(colorIndex);
    }

    @Override
    public void powerSaveChange(boolean isPowerSave) {
        super.powerSaveChange(isPowerSave);
        if (controller != null) controller.setLowSpeed(isPowerSave);
    }

    @Override
    protected Texture getFallbackTexture() {
        // Loaded from the app's internal assets at the path the subclass provides.
        return new Texture(Gdx.files.internal(getFallbackPath()));
    }

    @Override
    public void userPresenceChange(
            String userPresence, String lastPresence, boolean animate) {
        super.userPresenceChange(userPresence, lastPresence, animate);
        updatePresenceController(userPresence, animate);
        Console.log(TAG, "/// UserPresence: "
                + lastPresence
                + " => "
                + userPresence
                + " (animated: "
                + animate
                + ")");
    }

    /**
     * Targets default to 0, so "locked" and any unknown presence end with aod, unlocked and idle
     * at 0; "unlocked" gives unlocked 1 and idle 1. In the "off" case animation ignores power save
     * and the animate flag and uses only isPaused, with a 0.2 s delay.
     */
    private void updatePresenceController(String userPresence, boolean animate) {
        float aod = 0;
        float idle = 0;
        float unlocked = 0;
        float delay = 0;
        boolean animated = !isPowerSave() && animate;
        float duration = config.animation.duration;
        TweenController.Easing easing = config.animation.easing;
        if (controller != null) controller.isPowersave = isPowerSave();

        switch (userPresence) {
            case "off":
                animated = !isPaused;
                delay = animated ? 0.2f : 0;
                aod = 1;
                break;

            case "aod":
                aod = 1;
                unlocked = 0;
                idle = 0;
                // AOD entry always uses a 1 s duration instead of the configured one.
                duration = 1;
                if (controller != null) controller.goToAod();
                break;
            case "locked":
                delay = 0;
                if (tweenAod.getValue() > 0) {
                    if (controller != null) {
                        controller.goToLockedFromAod();
                    } else if (controller != null) {
                        controller.goToLocked();
                    }
                }
                break;
            case "unlocked":
                unlocked = 1;
                delay = 0.0f;
                idle = 1;
                if (controller != null && !isPowerSave()) controller.goToUnLocked();
        }

        // Without animation the values jump at once; with it, the unlock tween uses its own
        // duration and easing with a fixed 0.25 s delay, independent of delay.
        if (!animated) {
            tweenAod.set(aod);
            tweenUnlocked.set(unlocked);
            tweenidle.set(idle);
        } else {
            tweenAod.to(aod, duration, delay, easing);
            // unlocked
            tweenUnlocked.to(
                unlocked,
                config.durationAnimationUnlock,
                0.25f,
                config.equationAnimationUnlock);
            tweenidle.to(idle, duration, delay, easing);
        }
    }

    /**
     * The swap is queued on the GL render thread so the config and theme change between frames. It
     * neither saves the index nor updates the colorIndex field.
     */
    private void changeConfig(int colorIndex) {
        ((GLSurfaceView) ((AndroidGraphics) app.getGraphics()).getView())
                .queueEvent(
                        new Runnable() {
                            @Override
                            public void run() {
                                config = getConfig(colorIndex);
                                config.currentThemeIndex = colorIndex;
                                controller.setTheme(config.currentThemeIndex);
                            }
                        });
    }

    private int getColorIndex(boolean preview) {
        preferences.load(preview);
        // An absent key yields index 0. The key spelling must match saveColorIndex exactly.
        return preferences.getInt("COlOR_INDEX", 0);
    }

    private void saveColorIndex(int index, boolean preview) {
        preferences.putInt("COlOR_INDEX", index);
        preferences.save(preview);
    }

    private void updateSliceCurrentlySet() {
        // Tells content observers of the subclass URI that the current slice state may have
        // changed.
        context.getContentResolver().notifyChange(getUri(), null);
    }

    @Override
    public IntentFilter getSliceIntentFilter() {
        // The action is the package name plus ".action.SET_COLOR".
        return new IntentFilter(context.getPackageName() + ".action.SET_COLOR");
    }

    @Override
    public void onSliceConfig(Intent intent) {
        if (!isInitialized()) return;
        // An intent without a URI extra is accepted; one whose URI differs from getUri is ignored.
        if (intent != null && intent.hasExtra("extra_wallpaper_uri")) {
            String lockuri = intent.getStringExtra("extra_wallpaper_uri");
            if (!lockuri.equals(getUri().toString())) return;
        }

        if (intent != null && intent.hasExtra("extra_color_index")) {
            // A missing index defaults to 0. The new index is applied, saved to the preview store
            // only, and the colors are re-announced.
            int index = intent.getIntExtra("extra_color_index", 0);
            changeConfig(index);
            saveColorIndex(index, true);
            notifyWallpaperColorsChanged(true);
        }
    }

    @Override
    public void onUIModeChanged(boolean isDark) {
        // The dark value is set instantly, without animation, and the theme is reapplied with the
        // current index.
        float darkValue = isDark ? 1 : 0;
        if (controller != null) controller.setTheme(config.currentThemeIndex);
        tweenDarkValue.set(darkValue);
        notifyWallpaperColorsChanged(false);
    }

    @Override
    public boolean isThemeChangeApplied() {
        return false;
    }

    @Override
    public boolean darkText() {
        return false;
    }

    @Override
    public boolean darkTheme() {
        return darkText();
    }

    @Override
    public Color mainWallpaperColor() {
        // Recomputes colors from the stored index for the current preview state and returns the
        // primary one.
        return onComputeWallpaperColors(getColorIndex(isPreview)).getPrimaryColor();
    }

    @Override
    public Color secondaryWallpaperColor() {
        return null;
    }

    @Override
    public Color tertiaryWallpaperColor() {
        return null;
    }

    protected abstract WallpaperColors onComputeWallpaperColors(int colorIndex);

    protected abstract ColorChipsRowBuilder.ColorOption[] getColorOptions();

    protected abstract PulleyEngineConfig getConfig(int colorIndex);

    protected abstract String getSharedPrefKey();

    protected abstract String getFallbackPath();

    protected abstract Uri getUri();

    /**
     * A release counts as a swipe when the press lasted under th ms and moved more than thr px
     * horizontally. For example, 40 px left in 150 ms gives swipe(-1), while 3 px in 100 ms falls
     * through to the tap check.
     */
    private class TouchInteraction extends InputAdapter {

        private float th = 300; // ms
        private float thr = 5; // px

        @Override
        public boolean touchDown(int screenX, int screenY, int pointer) {
            // In power save touchDown never becomes true, so touches are ignored.
            if (isPowerSave())
                return false;

            if (pointer == 0) { // Only track the 1st finger
                touchDown = true;
                initTimeTouch = SystemClock.elapsedRealtime();
                position.set(screenX, screenY);
                initialTouchPosition.set(screenX, screenY);
                touchInteracting = false;
            }
            return false;
        }

        @Override
        public boolean touchDragged(int screenX, int screenY, int pointer) {
            if (pointer == 0 && touchDown) {
                tmp.set(screenX, screenY);
                tmp.sub(position);
                position.set(screenX, screenY);

                // A single drag step larger than 3*density before the hold counts as interacting
                // cancels the touch. position then stops updating, so touchUp measures dx up to
                // the cancel point.
                if (tmp.len() > density * 3 && !touchInteracting) {
                    touchDown = false;
                }
            }

            return false;
        }

        @Override
        public boolean touchUp(int screenX, int screenY, int pointer) {
            if (isPowerSave())
                return false;
            if (pointer == 0) { // Only track the 1st finger
                touchDown = false;
                touchInteracting = false;
                float dt = SystemClock.elapsedRealtime() - initTimeTouch;
                float dx = position.x - initialTouchPosition.x;
                float d =  Math.abs(dx);
                if (dt < th && d > thr) {
                    int swipeDirection = dx < 0 ? -1 : 1;
                    swipe(swipeDirection);
                    // Only a swipe consumes the event; every other path returns false.
                    return true;
                }
                checkIfTap();
            }
            return false;
        }
    }
}
