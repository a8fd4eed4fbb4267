/*
 * Drives the Switzerland scene's day/night cycle. A nightLight tween blends between day (0) and
 * night (1), and four window-light tweens switch on and off; all of them are uploaded as shader
 * uniforms. Night is decided from the location's twilight times; in preview a timer flips it every
 * six seconds instead, and screen-state changes stop, reshuffle or restart the window lights. The
 * timer thread shares the tween state with the render thread, so updateState, onFadeProgress and
 * applyUniforms are synchronized on the engine. Theme colors come from two bitmaps extracted at
 * construction and are chosen by isNight.
 */
package unnamed;

import com.google.pixel.livewallpaper.utils.Console;

import android.app.WallpaperColors;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;

import com.google.pixel.livewallpaper.weather.TwilightCalculator;

import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class SwitzerlandEngine extends DioramaEngine implements ThemeColors, AnimationAware {

    private static String TAG2 = "SWISS";

    /**
     * 0 for day and 1 for night. Its value is sent as nightF and gates whether the window lights
     * advance.
     */
    protected Tween nightLight = new Tween();
    /**
     * Four window lights, each tweened between 0 and 1 and sent as lights[0] to lights[3].
     */
    private Tween[] lights = { new Tween(), new Tween(), new Tween(), new Tween() };
    private Texture2 nightTexture;

    private LocationProvider2 sceneController;

    /**
     * elapsedRealtime of the last switch to off or aod. Window lights are reshuffled on return
     * only if more than 5000 ms have passed since then.
     */
    private long lastInteractionTime = 0;
    private boolean unlockHintShown = false;
    private WallpaperColors dayColors;
    private WallpaperColors nightColors;
    private Timer refreshTimer;
    private TwilightCalculator twilight = new TwilightCalculator();
    /**
     * Updated as a side effect of calculateIsNight and flipped directly by forced updates.
     */
    private boolean isNight = true;
    /**
     * Becomes true once assets are loaded; until then, preview changes don't touch the refresh
     * timer.
     */
    private boolean started = false;
    /**
     * Night state at the last non-animated update, compared to decide whether colors need
     * invalidating.
     */
    private boolean lastNight = false;

    public SwitzerlandEngine(Context context, WallpaperColors colors) {
        super(context, colors);
        this.sceneController = new LocationProvider2(context);
        // Both color sets are extracted once here; the color getters only choose between them.
        this.dayColors = WallpaperColors.fromBitmap(BitmapFactory.decodeResource(context.getResources(), AppResources.drawable.switzerland_preview_color_extractor));
        this.nightColors = WallpaperColors.fromBitmap(BitmapFactory.decodeResource(context.getResources(), AppResources.drawable.switzerland_preview_night_color_extractor));
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected Scene2 createScene() {
        return new SwitzerlandConfig(context);
    }

    @Override
    protected String getColorExtractorPath() {
        // Also refreshes isNight as a side effect of the location check.
        if (calculateIsNight()) {
            return "dioramas/switzerland_preview_night_color_extractor.png";
        } else
            return "dioramas/switzerland_preview_color_extractor.png";
    }

    @Override
    protected void initScene() {
        shader = ShaderLoader.load("dioramas/switzerland/glsl/base");
        assetManager.load(nightTexturePath(), Texture2.class);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (sceneController == null)
            return;

        // The location provider runs only while in preview.
        sceneController.setEnabled(isPreview);
    }

    @Override
    public void onPreviewStateChanged(boolean preview) {
        Console.log(TAG2, "previewStateChange");

        if (started) {
            // The current isPreview is passed as wasPreview; it is read before
            // super.onPreviewStateChanged runs.
            updateRefreshTimer(preview, isPreview);
        }

        sceneController.setEnabled(preview);
        super.onPreviewStateChanged(preview);
    }

    private void updateRefreshTimer(boolean preview, boolean wasPreview) {
        if (preview) {
            refreshTimer = new Timer();
            // The first tick comes after 3 s, then one every 6 s. Each tick calls
            // updateState(true, true), which flips isNight and animates the change, so preview
            // alternates between day and night.
            refreshTimer.scheduleAtFixedRate(new TimerTask() {

                @Override
                public void run() {
                    updateState(true, true);
                }
            }, 3000L, 6000L);
        } else if (wasPreview) {
            refreshTimer.cancel();
            refreshTimer.purge();
            refreshTimer = null;
            // The left side reads the preview-flipped value before calculateIsNight overwrites
            // isNight with the real one. If the two differ, the scene animates back to the real
            // state.
            if (isNight != calculateIsNight()) updateState(false, true);
        }
    }

    private boolean calculateIsNight() {
        Vector22 location = sceneController.getLocation();
        // The location's y is passed first and its x second.
        twilight.calculateTwilight(location.y, location.x);

        long now = new Date().getTime();
        // now is milliseconds from Date.getTime, compared directly with mSunrise and mSunset; any
        // time before sunrise or after sunset counts as night.
        isNight = now < twilight.mSunrise || now > twilight.mSunset;
        return isNight;
    }

    @Override
    protected void onAssetsLoaded() {
        this.nightTexture = assetManager.get(nightTexturePath(), Texture2.class);
        this.nightTexture.setFilter(Texture2.TextureFilter.Linear, Texture2.TextureFilter.Linear);
        started = true;
        // Window lights start in a random on/off mix. The real day/night state is then applied
        // without animation, and after that the current screen state and the preview timer are set
        // up.
        this.randomizeLights();
        updateState(false, false);

        handleUserPresence(getUserPresence());
        updateRefreshTimer(isPreview, false);
        super.onAssetsLoaded();
    }

    @Override
    public void onUserPresenceChanged(String newState, String oldState, boolean forceUpdate) {
        if (!newState.equals(oldState)) {
            // Only a wake from off or aod to locked or unlocked re-checks day/night, and it does
            // so without animation.
            if ((newState.equals("locked") || newState.equals("unlocked")) && (oldState.equals("aod") || oldState.equals("off"))) {
                updateState(false, false);
            }
            handleUserPresence(newState);

            Console.log(TAG2, "userPresenceChange", newState, oldState, String.valueOf(forceUpdate));
        }
        super.onUserPresenceChanged(newState, oldState, forceUpdate);
    }

    protected synchronized void updateState(boolean forceUpdate, boolean animated) {
        // A forced update toggles isNight instead of consulting the location; the preview timer
        // uses this path.
        if (forceUpdate) isNight = !isNight;
        else calculateIsNight();

        // Animated updates go through handleUserPresence. Night is passed as unlocked, which can
        // start the window lights flickering; day is passed as off, which stops running lights and
        // resets the unlock hint and idle clock.
        if (animated) {
            String state = isNight ? "unlocked" : "off";
            handleUserPresence(state);
        } else updateLastNight();

        // With animations off, the night blend snaps to its target; otherwise it is restarted
        // toward 1 or 0 with 1.0f and linear easing.
        if (!animated || isAnimationDisabled()) {
            nightLight.jumpTo(isNight ? 1.0f : 0f);
        } else {
            nightLight.restart(isNight ? 1.0f : 0f, 1.0f, Tween.Easing.LINEAR);
        }
    }

    private void updateLastNight() {
        // Colors are invalidated only when the night state actually changed.
        if (lastNight != isNight)
            invalidateColors(false);

        lastNight = isNight;
    }

    @Override
    protected synchronized void onFadeProgress(float progress, float delta) {
        // Nothing advances once the fade is complete or when animations are disabled.
        if (progress >= 1f || isAnimationDisabled()) {
            return;
        }

        nightLight.update(delta);

        // Window lights only progress while the night blend is above 0; in full day they hold
        // their values.
        if (nightLight.getValue() > 0) {
            for (Tween light : lights) {
                light.update(delta);
            }
        }
    }

    private void handleUserPresence(String userPresence) {
        if (userPresence.equals("off") || userPresence.equals("aod")) {
            stopLights();
            unlockHintShown = false;
            lastInteractionTime = SystemClock.elapsedRealtime();
        } else if (isNight && !unlockHintShown && (userPresence.equals("locked") || userPresence.equals("unlocked"))) {
            long idleTime = SystemClock.elapsedRealtime() - lastInteractionTime;
            if (idleTime > 5000) {
                randomizeLights();

                unlockHintShown = true;
            }
        }

        if (isAnimationDisabled()) return;

        if (isNight && userPresence.equals("unlocked")) {
            for (Tween light : this.lights) {
                // Math.random() falls in [0, 1), so about 30% of lights are skipped on each call.
                if (Math.random() <= 0.3) {
                    continue;
                }
                float delay;
                // The delay falls in [1, 11) in preview and in [2, 17) otherwise.
                if (isPreview) {
                    delay = (float) Math.random() * 10f + 1f;
                } else {
                    delay = 2f + (float) Math.random() * 15f;
                }
                // The target is the opposite of the current value: exactly 1 goes to 0, and
                // anything else, including a half-finished 0.4, goes to 1.
                float value = light.getValue() == 1 ? 0 : 1;
                light.restartDelayed(value, 0.1f, delay, Tween.Easing.LINEAR);
            }
        }
    }

    private void randomizeLights() {
        for (Tween light : this.lights) {
            // Each light independently becomes 0 or 1 with equal chance.
            light.jumpTo(Math.random() > 0.5 ? 0 : 1);
        }
    }

    private void stopLights() {
        for (Tween light : this.lights) {
            // Only running tweens are rewound; settled lights keep their value.
            if (light.isRunning()) {
                light.rewind();
            }
        }
    }

    @Override
    public void onPreviewLaunch(boolean previewLaunch) {
        // Launching preview freezes the window lights; leaving it reapplies the current screen
        // state.
        if (previewLaunch) {
            stopLights();
        } else {
            handleUserPresence(getUserPresence());
        }
        super.onPreviewLaunch(previewLaunch);
    }

    @Override
    protected synchronized void applyUniforms() {
        nightTexture.bindToUnit(1);
        shader.setUniformi("mapNight", 1);

        for (int i = 0; i < lights.length; i++) {
            // Locale.US keeps the index digits ASCII, so the uniform names match lights[0] to
            // lights[3] under any device locale.
            shader.setUniformf(String.format(Locale.US, "lights[%d]", i), lights[i].getValue());
        }

        shader.setUniformf("nightF", nightLight.getValue());
    }

    @Override
    protected int getIdleDelay() {
        // With animations disabled, the result depends only on the screen state: 4 when unlocked,
        // 30 otherwise.
        if (isAnimationDisabled()) {
            if (getUserPresence().equals("unlocked")) {
                return 4;
            } else {
                return 30;
            }
        }

        boolean hasEnabledLights = false;

        // Example: at night with one window light mid-tween the result is 30. During a day/night
        // transition with no window light moving it is 60, and once everything has settled it is
        // 4.
        if (nightLight.getValue() > 0) {
            for (Tween light : this.lights) {
                hasEnabledLights = hasEnabledLights || light.isInProgress();
            }
        }

        if (hasEnabledLights) {
            return 30;
        } else if (nightLight.isInProgress()) {
            return 60;
        } else {
            return 4;
        }
    }

    @Override
    public Color getTint() { return isNight ? nightColors.getPrimaryColor() : dayColors.getPrimaryColor(); }

    @Override
    public Color getHighlightColor() { return isNight ? nightColors.getSecondaryColor() : dayColors.getSecondaryColor(); }

    @Override
    public Color getShadowColor() { return isNight ? nightColors.getTertiaryColor() : dayColors.getTertiaryColor(); }

    @Override
    public void dispose() {
        // The location provider and the refresh timer are released after the superclass disposes.
        // Nulling sceneController makes the null check in onResume skip it.
        super.dispose();
        if (sceneController != null) {
            sceneController.release();
            sceneController = null;
        }
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer.purge();
            refreshTimer = null;
        }
    }

    private String nightTexturePath() { return "dioramas/switzerland/textures/switzerland-night.ktx"; }

    @Override
    protected String ensureScreen() {
        return "dioramas/switzerland/textures/switzerland.ktx";
    }

    @Override
    protected String getModelPath() { return "dioramas/switzerland/models/switzerland.bin"; }

}
