/*
 * Runs an abstract live-wallpaper engine that draws animated waves through a WavesController.
 * While media plays, loudness comes from a noise signal, not from audio data. Subclasses supply
 * the per-colour config, preference key, slice URI, fallback texture and wallpaper colours.
 * initialize must run before any frame because it creates the controller. Each frame
 * updateWallpaper advances the presence, preview and notification tweens, eases loudness and touch
 * strength, and passes them to the controller; renderWallpaper then draws and returns the frame
 * rate it wants. mLock guards the noise clock, the eased loudness, the notification tween and the
 * playback controller, which both playback callbacks and the frame loop use.
 */
package com.google.pixel.livewallpaper.soundviz;

import android.app.WallpaperColors;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.SystemClock;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.google.pixel.livewallpaper.animations.TweenController;
import com.google.pixel.livewallpaper.inlinecontrol.SliceConfigProcessor;
import com.google.pixel.livewallpaper.input.InputAdapter;
import com.google.pixel.livewallpaper.interfaces.WallpaperColorProcessor;
import com.google.pixel.livewallpaper.interfaces.WallpaperThemeProcessor;
import com.google.pixel.livewallpaper.logging.StatusLogWrapper;
import com.google.pixel.livewallpaper.noise.CustomNoise;
import com.google.pixel.livewallpaper.soundviz.config.SoundVizEngineConfig;
import com.google.pixel.livewallpaper.soundviz.controllers.WavesController;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import com.google.pixel.livewallpaper.utils.BaseMathUtils;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder;
import com.google.pixel.livewallpaper.utils.Console;
import com.google.pixel.livewallpaper.view.BaseWallpaperEngine;
import com.google.pixel.livewallpaper.view.controller.AudioPlaybackController;
import com.google.pixel.livewallpaper.view.interfaces.AudioPlaybackListener;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SoundVizEngine extends BaseWallpaperEngine
        implements AudioPlaybackListener, WallpaperThemeProcessor,
        WallpaperColorProcessor, SliceConfigProcessor {

    private static final String TAG = SoundVizEngine.class.toString();
    private final CustomizedSharedPreferences preferences;
    /**
     * Guards time, seed, loudnessEased, tweenLoudness and audioPlaybackController against
     * callbacks arriving on other threads.
     */
    private final Object mLock = new Object();
    protected final Context context;

    private AudioPlaybackController audioPlaybackController;
    protected WavesController controller;

    private double time;
    private double seed;
    private float loudnessEased;
    private Vector2 position;
    private Vector2 tmp;
    private AtomicBoolean isMusicPlaying;
    private boolean touchDown = false;
    private long initTimeTouch;
    private boolean currentTouchDown = false;
    private boolean wasScrollAnimatingDuringTouch = false;
    private boolean touchInteracting = false;
    private float deltaStrengthEased;
    private float deltaStrength;
    private float density = 1f;
    private TweenController tweenAod;
    private TweenController tweenUnlocked;
    private TweenController tweenLoudness;
    private TweenController tweenPreview;
    private float[] bandAmplitudes;
    private SoundVizEngineConfig config;

    protected SoundVizEngine(Context context, WallpaperColors colors) {
        super();

        this.context = context;
        preferences = new CustomizedSharedPreferences(context, getSharedPrefKey());
        // Starts from the colour index saved for the applied wallpaper, not the preview.
        config = getConfig(getColorIndex(false));
        isMusicPlaying = new AtomicBoolean(false);
        position = new Vector2();
        tmp = new Vector2();
        tweenAod = new TweenController();
        tweenUnlocked = new TweenController();
        tweenLoudness = new TweenController();
        tweenPreview = new TweenController();
        // Initial state is unlocked with AOD off and no notification burst; presence is set
        // properly in initialize.
        tweenLoudness.set(0);
        tweenLoudness.setEasing(TweenController.Easing.EXPO_IN);
        tweenAod.set(0);
        tweenUnlocked.set(1f);
        pageSwipeController.setMinPagesToSwipe(3);
        pageSwipeController.setPageSwipeDamping(3.0f);
        // One amplitude per frequency band; the length matches the band count 5 given to the
        // WavesController.
        bandAmplitudes = new float[5];
        setWallpaperColors(colors);
        setSliceConfigProcessor(this);
    }

    public void initialize() {
        super.initialize();
        density = context.getResources().getDisplayMetrics().density;
        synchronized (mLock) {
            audioPlaybackController = new AudioPlaybackController(
                    context, this);
            audioPlaybackController.resume();

            controller = new WavesController(
                    config,
                    screenSize,
                    512,
                    5
            );
        }
        // Applies the current presence at once, without animating, so the first frame already
        // shows the right state.
        updatePresenceController(getUserPresence(), false);

        TouchInteraction input = new SoundVizEngine.TouchInteraction();
        setInputProcessor(input);

        setWallpaperReady();
        updateSliceCurrentlySet();
    }

    private void updateSliceCurrentlySet() {
        context.getContentResolver()
                .notifyChange(getUri(), null);
    }

    protected abstract Uri getUri();

    protected abstract String getFallbackPath();

    protected abstract SoundVizEngineConfig getConfig(int colorIndex);

    @Override
    protected void processWallpaperApplied() {
        // Reads the index chosen in preview and stores it as the applied one, so the colour picked
        // in preview is kept.
        int colorIndex = getColorIndex(true);
        saveColorIndex(colorIndex, false);
        StatusLogWrapper.logWallpaper(
                new StatusLogWrapper.WallpaperStats.Builder()
                        .setAction(16)
                        .setModuleName(StatusLogWrapper.getModuleName(context))
                        .setColor(StatusLogWrapper.getColor(colorIndex, getColorOptions()))
                        .build());
    }

    protected abstract ColorChipsRowBuilder.ColorOption[] getColorOptions();

    protected void resizeWallpaper(int width, int height) {
        super.resizeWallpaper(width, height);
        controller.resize(width, height);
    }

    protected void updateWallpaper(float delta) {
        super.updateWallpaper(delta);
        tweenAod.update(delta);
        tweenUnlocked.update(delta);
        tweenPreview.update(delta);

        double loudnessTarget;
        double loudness;
        double noise;

        synchronized (mLock) {
            // The noise clock only advances while media plays outside power save, so the wave
            // freezes its phase otherwise.
            if (isMusicPlaying.get() && !isPowerSave()) {
                time += delta * 2;
                // Maps noise from -1..1 onto 0.2..1; for example, noise 0 gives a target of 0.6.
                loudnessTarget = BaseMathUtils.map(CustomNoise.noise(time * 4 + seed), -1, 1, 0.2, 1);
            } else {
                loudnessTarget = 0;
            }

            // Moves a share of delta*40 of the remaining gap each frame; at 60 fps that is about
            // two thirds.
            loudnessEased += (loudnessTarget - loudnessEased) * delta * 40;
            tweenLoudness.update(delta);
            // Adds the notification burst and clamps: eased 0.6 plus burst 0.8 gives 1.4, clamped
            // to 1.
            loudness = BaseMathUtils.clamp(loudnessEased + tweenLoudness.getValue(), 0f, 1f);
        }

        for (int i = 0; i < bandAmplitudes.length; i++) {
            noise = 0;
            // Only the last band gets a non-zero value; the other bands keep noise at 0, so their
            // amplitude is 0.
            if (i == bandAmplitudes.length - 1) { // we use fourier at last var for high frequencies
                noise = BaseMathUtils.map(CustomNoise.fourierishNoise(time * 4 + seed * 3.41f + 100.12f), -1f, 1f, 0f, 1f);
            }
            bandAmplitudes[i] = (float) (loudnessTarget * noise);
        }

        // On the frame a press begins, records whether a page scroll was already animating, so a
        // scroll started later can be told apart.
        if (currentTouchDown != touchDown && touchDown)
            wasScrollAnimatingDuringTouch = pageSwipeController.isScrollAnimating();
        currentTouchDown = touchDown;

        if (currentTouchDown) {
            // A press counts as an interaction only after it has been held for more than 70 ms.
            if (SystemClock.elapsedRealtime() - initTimeTouch > 70) {
                deltaStrength = 1;
                touchInteracting = true;
            } else {
                deltaStrength = 0;
                touchInteracting = false;
            }
        } else {
            deltaStrength = 0;
        }

        // Strength rises at rate 2 and falls at rate 4; a scroll that starts during the touch
        // drops it to 0 at the faster rate 10.
        float durationEasing = deltaStrength == 0 ? 4f : 2f;
        if (touchDown && !wasScrollAnimatingDuringTouch && pageSwipeController.isScrollAnimating()) {
            deltaStrength = 0;
            durationEasing = 10f;
        }

        // While tweenPreview is near 1 (just after entering preview), the target is pulled toward
        // full strength at rate 2; as the tween falls to 0, normal touch behaviour returns.
        deltaStrength = BaseMathUtils.mix(deltaStrength, 1f, tweenPreview.getValue());
        durationEasing = BaseMathUtils.mix(durationEasing, 2f, tweenPreview.getValue());

        // Frame-rate independent easing; at rate 2 and delta 1/60, it covers 1/30 of the gap per
        // frame.
        deltaStrengthEased += (deltaStrength - deltaStrengthEased) * durationEasing * delta;

        controller.updatePageSwipe(pageSwipeController.getPageOffset());
        // Power save forces the AOD value to 0.
        controller.updateAodValue(!isPowerSave() ? tweenAod.getValue() : 0);
        controller.updateUnlockedValue(tweenUnlocked.getValue());
        controller.updateLoudness((float) loudness);
        controller.updateFrequencyBands(bandAmplitudes);
        controller.setTouchStrength(deltaStrengthEased);
        controller.update(delta);

        // Holds the wakelock only while the AOD transition is running.
        holdWakelockAOD(tweenAod.isAnimating());
    }

    protected int renderWallpaper() {
        super.renderWallpaper();

        // The noise pass runs before the screen is cleared and the main pass is drawn.
        controller.renderNoise();

        final Color clearColor = config.clearColor;
        Gdx.gl.glClearColor(clearColor.r, clearColor.g, clearColor.b, clearColor.a);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        Gdx.gl.glEnable(GL20.GL_DITHER);
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        Gdx.gl.glEnable(GL20.GL_CULL_FACE);
        controller.render();

        Gdx.gl.glDisable(GL20.GL_CULL_FACE);
        Gdx.gl.glDisable(GL20.GL_BLEND);
        Gdx.gl.glDisable(GL20.GL_DITHER);

        // Asks for 60 fps while any transition, page scroll (outside power save), loudness change
        // or power-save change is running, and for 30 fps otherwise.
        boolean requireHighFPS = tweenUnlocked.isAnimating()
                || tweenAod.isAnimating()
                || (pageSwipeController.isScrollAnimating() && !isPowerSave())
                || controller.isLoudnessUpdating()
                || controller.isPowerSaveUpdating();

        if (!controller.isLoudnessUpdating() && controller.isZooming()) {
        }

        return requireHighFPS ? 60 : 30;
    }

    public synchronized void resume() {
        super.resume();
        if (!isInitialized()) return;
        synchronized (mLock) {
            time = 0;
            // A new seed in [0.1, 1.1) on each resume moves the noise pattern, so the waves do not
            // repeat the last session.
            seed = Math.random() + 0.1;
            loudnessEased = 0;
        }

        // Clears touch strength so no leftover press effect shows after resume.
        deltaStrengthEased = 0;
        deltaStrength = 0;

        if (controller != null) {
            controller.resume();
            controller.setLowSpeed(isPowerSave());
        }
    }

    public void pause() {
        super.pause();
    }

    public synchronized void dispose() {
        super.dispose();
        if (controller != null) {
            controller.dispose();
        }

        // Released under the lock so a playback callback cannot use the controller while it is
        // disposed.
        synchronized (mLock) {
            if (audioPlaybackController != null) {
                audioPlaybackController.dispose();
            }
        }
        clearSliceConfigProcessor();
    }

    public void previewStateChange(boolean isPreview) {
        super.previewStateChange(isPreview);
        if (!isInitialized()) return;
        // Reloads the config for the preview or applied colour index, since each can hold its own
        // saved value.
        changeConfig(getColorIndex(isPreview));
        if (isPreviewFirst) {
            // On the first preview the preview tween starts at 1; once content is loaded it fades
            // to 0 over 1.4 s.
            tweenPreview.set(1.0f);
            if (isLoaded()) {
                tweenPreview.to(0.0f, 1.4f, TweenController.Easing.QUART_OUT);
            }
        }
    }

    @Override
    public void updateZoomLevel(float animatedZoom) {
        super.updateZoomLevel(animatedZoom);
        if (controller != null) {
            controller.updateZoom(animatedZoom);
        }
    }

    public void powerSaveChange(boolean isPowerSave) {
        super.powerSaveChange(isPowerSave);
        if (controller != null) {
            controller.setLowSpeed(isPowerSave);
        }
    }

    @Override
    protected Texture getFallbackTexture() {
        return new Texture(Gdx.files.internal(getFallbackPath()));
    }

    public void userPresenceChange(String newUserPresence, String prevUserPresence, boolean animate) {
        super.userPresenceChange(newUserPresence, prevUserPresence, animate);
        updatePresenceController(newUserPresence, animate);
        Console.log(TAG, "/// UserPresence: "
                + prevUserPresence + " => " + newUserPresence + " (animated: " + animate + ")");
    }

    private void updatePresenceController(String presence, boolean animate) {
        float targetAod = 0, targetUnlocked = 0;
        // Delay just for AOD => OFF transition
        float delay = 0;
        float duration = config.animation.duration;
        TweenController.Easing easing = config.animation.easing;

        // Presence strings map to AOD and unlocked targets; a string matching no case leaves both
        // targets at 0, the same as "locked".
        switch (presence) {
            case "unlocked":
                targetAod = 0;
                targetUnlocked = 1f;
                break;
            case "locked":
                targetAod = 0;
                targetUnlocked = 0;
                break;
            case "aod":
                targetAod = 1f;
                targetUnlocked = 0;
                break;
            case "off":
                // Leaving AOD for screen-off animates only while the engine is not paused, and
                // then waits 0.2 s, whatever the caller passed.
                animate = !isPaused;
                delay = animate ? 0.2f : 0f;
                targetAod = 1f;
                targetUnlocked = 0;
                break;
        }

        if (!animate) {
            tweenAod.set(targetAod);
            tweenUnlocked.set(targetUnlocked);
        } else {
            tweenAod.to(targetAod, duration, delay, easing);
            tweenUnlocked.to(targetUnlocked, duration, delay, easing);
        }
    }

    @Override
    public void onMediaPlaying(boolean isMediaPlaying) {
        synchronized (mLock) {
            isMusicPlaying.set(isMediaPlaying);
        }
    }

    @Override
    public void onNotificationFired() {
        synchronized (mLock) {
            Console.log(TAG, "WE HAVE RECEIVED A NEW NOTIFICATION");
            tweenLoudness.setEasing(TweenController.Easing.EXPO_IN);
            // Each notification makes loudness jump to full (0 in power save) and then decay to 0
            // over 5 s; the value adds onto the music loudness.
            tweenLoudness.set(isPowerSave() ? 0f : 1f);
            tweenLoudness.to(0, 5.0f);
        }
    }

    @Override
    public boolean darkText() {
        return false;
    }

    @Override
    public boolean darkTheme() {
        return false;
    }

    @Override
    public android.graphics.Color mainWallpaperColor() {
        // Colours are computed from the colour index of the current state, preview or applied.
        return onComputeWallpaperColors(getColorIndex(isPreview)).getPrimaryColor();
    }

    @Override
    public android.graphics.Color secondaryWallpaperColor() {
        return onComputeWallpaperColors(getColorIndex(isPreview)).getSecondaryColor();
    }

    @Override
    public android.graphics.Color tertiaryWallpaperColor() {
        return onComputeWallpaperColors(getColorIndex(isPreview)).getTertiaryColor();
    }

    protected abstract WallpaperColors onComputeWallpaperColors(int idx);

    protected abstract String getSharedPrefKey();

    private void changeConfig(int colorIndex) {
        config = getConfig(colorIndex);
        controller.updateConfig(config);
    }

    private int getColorIndex(boolean isPreview) {
        // Loads either the preview or the applied preference set before reading; a missing entry
        // gives index 0.
        preferences.load(isPreview);
        return preferences.getInt("COlOR_INDEX", 0);
    }

    private void saveColorIndex(int index, boolean isPreview) {
        // Uses the same key string as getColorIndex; both must match for saved colours to be
        // found.
        preferences.putInt("COlOR_INDEX", index);
        preferences.save(isPreview);
    }

    // SliceConfigProcessor Functions.
    @Override
    public IntentFilter getSliceIntentFilter() {
        return new IntentFilter(context.getPackageName() + ".action.SET_COLOR");
    }

    @Override
    public void onSliceConfig(Intent intent) {
        // Ignored before initialize, because changeConfig needs the controller.
        if (!isInitialized()) return;
        if (intent != null && intent.hasExtra("extra_color_index")) {
            int index = intent.getIntExtra("extra_color_index", 0);
            changeConfig(index);
            // Saves to the preview preferences only; processWallpaperApplied later copies the
            // value to the applied set.
            saveColorIndex(index, true);
            notifyWallpaperColorsChanged(true);
        }
    }

    @Override
    public boolean isThemeChangeApplied() {
        return false;
    }

    /**
     * Turns pointer 0 into the press state that updateWallpaper reads; every handler returns
     * false, so events are never consumed.
     */
    private class TouchInteraction extends InputAdapter {
        @Override
        public boolean touchDown(int x, int y, int pointer) {
            // No touch response in power save; a press started then never sets touchDown.
            if (isPowerSave()) return false;
            if (pointer == 0) {
                touchDown = true;
                initTimeTouch = SystemClock.elapsedRealtime();
                position.set(x, y);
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
                // A single move of more than 3 density-scaled pixels (8.25 px at density 2.75),
                // before the 70 ms hold is reached, cancels the press as a scroll.
                if (tmp.len() > (3 * density) && !touchInteracting) {
                    touchDown = false;
                }
            }
            return false;
        }

        @Override
        public boolean touchUp(int x, int y, int pointer) {
            if (isPowerSave()) return false;
            if (pointer == 0) {
                touchDown = false;
                touchInteracting = false;
            }
            return false;
        }
    }
}
