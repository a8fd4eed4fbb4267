/*
 * Runs the Switzerland diorama with a day or night state worked out from the stored location and
 * the clock, plus four light tweens that switch and blink at night. The lock states "off", "aod",
 * "locked" and "unlocked" drive handleState, which resets, randomizes or blinks the lights.
 * refreshLighting moves nightLight toward 1 for night or 0 for day. onLoaded queues the night
 * texture, onAssetsReady fetches it and starts the lights and timer, and onBeforeDraw passes the
 * tween values to the shader each frame. isNight also selects the day or night wallpaper colors.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.google.pixel.livewallpaper.R;

import java.util.Date;
import java.util.Locale;
import java.util.Timer;

public final class SwitzerlandWallpaper extends AbstractDioramaRenderer implements ThemeColors {

    // light state tweens (0.0 - 1.0)
    private final PropertyTween[] lights = {
        new PropertyTween(), new PropertyTween(),
        new PropertyTween(), new PropertyTween()
    };
    /**
     * Night blend from 0 (day) to 1 (night), sent to the shader as nightF. While it is 0, the four
     * light tweens are not advanced.
     */
    protected final PropertyTween nightLight = new PropertyTween();
    /**
     * Holds the time of the last "off" or "aod" state, in elapsedRealtime milliseconds. Lights are
     * not re-randomized within 5 s of it.
     */
    private long lastUnlockTime = 0L;
    private boolean lightsOn = false;
    /**
     * Reused by isNightTime. start holds sunset and end holds sunrise, in epoch milliseconds, or a
     * sentinel pair for a day with no sunrise or no sunset.
     */
    private final LongPair sunTimes = new LongPair();

    /**
     * This starts true while wasNight starts false, so the first immediate applyLighting at night
     * reports a color change.
     */
    private boolean isNight = true;
    /**
     * Flipped only by refreshLighting(true, ...). updateTimer compares it with the computed night
     * state when the timer stops.
     */
    private boolean nightPending = false;

    private boolean textureLoaded = false;

    private final WallpaperColors dayColors;
    private final WallpaperColors nightColors;

    private boolean wasNight = false;

    private Timer timer;
    private Texture nightTexture;
    private SettingsStore settings;
    
    public SwitzerlandWallpaper(Context context) {
        super(context, null);
        settings = new SettingsStore(context);
        dayColors = WallpaperColors.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.switzerland_color_extractor));
        nightColors = WallpaperColors.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.switzerland_night_color_extractor));
        themeProvider = this;
    }

    private final void updateTimer(boolean active, boolean togglePending) {
        if (active) {
            timer = new Timer();
            // The first RedrawTask runs after 3 s and then every 6 s. The else branch dereferences
            // timer, so it needs a timer created by an earlier active call.
            timer.scheduleAtFixedRate(new RedrawTask(this), 3_000L, 6_000L);
        } else if (togglePending) {
            timer.cancel();
            timer.purge();
            timer = null;
            // isNightTime also updates isNight. If the pending toggle disagrees with the real
            // time, lighting is brought back in line with animation.
            if (nightPending != isNightTime())
                refreshLighting(false, true);
        }
    }

    private final void randomizeLights() {
        // power on random lights
        for (int i = 0; i < 4; i++) {
            // Each light jumps straight to fully off or fully on, with about even odds and no
            // tween.
            lights[i].jumpTo(Math.random() > 0.5f ? 0 : 1);
        }
    }

    private final void turnOffLights() {
        for (int i = 0; i < 4; i++) {
            PropertyTween light = lights[i];
            // Only tweens whose running flag is set are reset; idle ones keep their value.
            if (light.running)
                light.reset();
        }
    }

    private final void applyLighting(boolean animateTransition, boolean enable) {
        float value = enable == true ? 1f : 0f;
        // On the animated path, handleState runs first, then nightLight eases toward the target
        // unless in ambient mode, which falls through to an immediate jump. Only the immediate
        // path updates wasNight and reports color changes.
        if (animateTransition) {
            handleState(enable ? "unlocked" : "off");
            if (!ambient) {
                nightLight.animateWithEasing(value, 1f, 4);
                return; // don't jump to end state
            }
        } else {
            if (wasNight != isNight)
                notifyColorsChanged(false);
            wasNight = isNight;
        }
        nightLight.jumpTo(value);
    }

    private final void handleState(String state) {
        // "aod" is treated as powered off, the same as "off".
        boolean powerOff = state.equals("off") || state.equals("aod");
        
        if (powerOff) {
            turnOffLights();
            lightsOn = false;
            lastUnlockTime = SystemClock.elapsedRealtime();
        } else if (isNight && !lightsOn && (state.equals("locked") || state.equals("unlocked"))) {
            // don't randomize lights too quickly / frequently
            if (SystemClock.elapsedRealtime() - lastUnlockTime > 5_000L) {
                // Example: off at 100000 ms and unlock at 103000 ms gives 3000, which is not over
                // 5000. Nothing changes and lightsOn stays false, so a locked or unlocked state
                // after 105000 ms randomizes the lights.
                randomizeLights();
                lightsOn = true;
            }
        }

        if (!ambient && isNight && state.equals("unlocked")) {
            // blink one or more lights
            PropertyTween[] lights = this.lights;
            for (int i = 0; i < 4; i++) {
                PropertyTween light = lights[i];
                // Each light blinks with about 70% chance. The duration falls in [1, 11) when
                // active and [2, 17) otherwise.
                if (Math.random() > 0.3f) {
                    float duration = active ? (1 + (float) Math.random() * 10) : (2 + (float) Math.random() * 15);
                    // Only an exact 1 counts as on, so a light partway through a tween is sent
                    // toward 1.
                    float nextValue = (light.getValue() == 1 ? 0 : 1);
                    light.animateWithDelay(nextValue, 0.1f, duration, 4);
                }
            }
        }
    }

    /**
     * Applies the sunrise equation for the current day at the stored location. It also writes
     * isNight and sunTimes, which is why other methods call it for that side effect. Location x is
     * longitude and y is latitude, in degrees.
     */
    private final boolean isNightTime() {
        Vector2 geo = settings.getLocation();
        double lat = geo.y; // latitude
        double lng = geo.x; // longitude
        // days since 2000-01-01 12:00 UTC (sunrise equation epoch)
        float days = (new Date().getTime() + -946728000000L) / 8.64E07F;
        // solar mean anomaly
        float meanAnomaly = 0.01720197F * days + 6.24006F;
        double M = meanAnomaly;
        // equation of the center
        double C1 = Math.sin(M) * 0.03341960161924362;
        double C2 = Math.sin(meanAnomaly + meanAnomaly) * 0.00034906598739326;
        double C3 = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06;
        // lw is the west longitude as a fraction of a full turn, used to shift the day number.
        double lw = -lng / 360.0;
        // J is the day count rounded to the nearest whole cycle for this longitude; solar noon is
        // built from it below.
        float J = Math.round(days + -0.0009F - lw);
        double Mx = Math.sin(M) * 0.0053;
        // ecliptic longitude
        double lambda = M + C1 + C2 + C3 + 1.796593063 + Math.PI;
        double Lx = Math.sin(lambda + lambda) * -0.0069;
        // declination of the sun
        double declination = Math.asin(Math.sin(lambda) * Math.sin(0.4092797040939331));
        double sinAltitude = Math.sin(-0.10471975803375244);
        double latRad = MathUtils.degreesToRadians * lat;
        // Cosine of the half-arc between sunrise and sunset. Outside [-1, 1], the sun never
        // crosses the threshold altitude in sinAltitude that day.
        double cosWsub0 = (sinAltitude - Math.sin(latRad) * Math.sin(declination)) / (Math.cos(latRad) * Math.cos(declination));
        LongPair sunTimes = this.sunTimes;
        // A value of 1 or more means the sun stays below the threshold. start and end are both -1,
        // so no time lies between them and the whole day counts as night.
        if (cosWsub0 >= 1) {
            sunTimes.start = -1L;
            sunTimes.end = -1L;
        } else if (cosWsub0 <= -1) {
            // A value of -1 or less means the sun stays above the threshold. end is MIN and start
            // is MAX, so every moment counts as day.
            sunTimes.start = Long.MAX_VALUE;
            sunTimes.end = Long.MIN_VALUE;
        } else {
            // Solar noon in days from the epoch, corrected by the mean-anomaly and ecliptic terms.
            double jTransit = J + 0.0009F + lw + Mx + Lx;
            // Dividing by 2 pi turns the hour angle into a fraction of a day. Transit plus this
            // fraction gives sunset, and transit minus it gives sunrise.
            double wsub0 = (float) (Math.acos(cosWsub0) / 6.283185307179586);
            sunTimes.start = Math.round((jTransit + wsub0) * 8.64E07) + 946728000000L; // sunset
            sunTimes.end = Math.round((jTransit - wsub0) * 8.64E07) + 946728000000L; // sunrise
        }
        long millis = new Date().getTime();
        boolean night = true;
        // It is day only when now lies between sunrise and sunset inclusive, both computed for the
        // rounded day J.
        if (millis >= sunTimes.end && millis <= sunTimes.start) {
            night = false;
        }
        isNight = night;
        return night;
    }

    @Override
    protected final void onUpdate(float target, float deltaT) {
        // When target is 1 or more, or in ambient mode, no tween advances this frame.
        if (target >= 1f || ambient) return;
        PropertyTween nightLight = this.nightLight;
        nightLight.update(deltaT);
        if (nightLight.value > 0) { // don't update otherwise
            PropertyTween[] lights = this.lights;
            for (int i = 0; i < 4; i++) {
                lights[i].update(deltaT);
            }
        }
    }

    protected final void refreshLighting(boolean toggle, boolean animated) {
        if (toggle) {
            // A toggle ignores the clock and flips between night and day using nightPending alone.
            nightPending = !(nightPending);
            applyLighting(animated, nightPending);
        } else {
            // Called only to update isNight before it is read.
            isNightTime();
            applyLighting(animated, isNight);
        }
    }

    @Override
    public final void onStateChanged(String newState, String oldState, boolean loggedInState) {
        if (!newState.equals(oldState)) {
            // Waking from "off" or "aod" re-reads the clock and jumps the lighting before
            // handleState runs, so handleState sees the current isNight.
            if ((newState.equals("locked") || newState.equals("unlocked"))
                    && ("aod".equals(oldState) || "off".equals(oldState)))
                refreshLighting(false, false);
            handleState(newState);
            String.valueOf(loggedInState);
        }
        super.onStateChanged(newState, oldState, loggedInState);
    }

    @Override
    public final void reloadConfig(boolean visible) {
        if (visible) {
            // When visible, running light tweens are reset; otherwise the lights follow the
            // current lockState.
            turnOffLights();
        } else {
            handleState(lockState);
        }
        super.reloadConfig(visible);
    }

    @Override
    protected final void onAssetsReady() {
        Texture bindTexture = this.nightTexture = assets.get("dioramas/switzerland/textures/switzerland-night.ktx", Texture.class);
        bindTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        // From here on, setVisible may start or stop the timer.
        textureLoaded = (true);
        // The order is: randomize lights, set lighting without animation (which updates isNight),
        // run handleState for the current lock state, then start the timer if active.
        randomizeLights();
        refreshLighting(false, false);
        handleState(lockState);
        updateTimer(active, false);
        super.onAssetsReady();
    }

    @Override
    public final synchronized void dispose() {
        super.dispose();

        // The null checks and cleared fields let dispose run more than once.
        if (null != settings) {
            settings.release();
            settings = null;
        }

        if (null != timer) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    @Override
    public final synchronized void pause() {
        super.pause();
        // settings is null after dispose, so pause returns early in that case.
        if (null == settings)
            return;
        settings.setActive(active);
    }

    @Override
    protected final int getTargetFps() {
        if (ambient) {
            // In ambient mode, "unlocked" drops to 4 fps and every other state gets 30.
            return lockState.equals("unlocked") ? 4 : 30;
        } else {
            PropertyTween nightLight = this.nightLight;
            // At night, any light in progress holds 30 fps, even while nightLight is still in its
            // 60 fps transition. Otherwise only nightLight's tween counts, and an idle scene runs
            // at 4 fps.
            if (nightLight.value > 0) {
                PropertyTween[] lights = this.lights;
                boolean nightTransition = false;
                for (int i = 0; i < 4; i++) {
                    PropertyTween light = lights[i];
                    nightTransition = nightTransition || light.isInProgress();
                }
                if (nightTransition) {
                    return 30;
                }
            }
            return nightLight.isInProgress() ? 60 : 4;
        }
    }

    @Override
    public final void setVisible(boolean enable) {
        if (textureLoaded) {
            // Timer work waits until the night texture is loaded. active is read before
            // super.setVisible is called.
            updateTimer(enable, active);
        }
        settings.setActive(enable);
        super.setVisible(enable);
    }

    @Override
    public final Color getPrimaryColor() {
        return !isNight ? dayColors.getPrimaryColor()
                : nightColors.getPrimaryColor();
    }

    @Override
    public final Color getSecondaryColor() {
        return !isNight ? dayColors.getSecondaryColor()
                : nightColors.getSecondaryColor();
    }

    @Override
    public final Color getAccentColor() {
        // The accent color maps to the extracted tertiary color.
        return !isNight ? dayColors.getTertiaryColor()
                : nightColors.getTertiaryColor();
    }


    // *** DioramaRender hooks
    @Override
    protected final DioramaColorSource createDataSource() {
        return new SwitzerlandSettings(context, 0);
    }

    @Override
    protected final String getBackgroundPath() {
        // This call also recomputes isNight.
        return isNightTime() ? "dioramas/switzerland_preview_night_color_extractor.png" :
                "dioramas/switzerland_preview_color_extractor.png";
    }

    @Override
    protected final String getModelPath() {
        return "dioramas/switzerland/models/switzerland.bin";
    }

    @Override
    protected final String getPreviewImagePath() {
        return "dioramas/switzerland/textures/switzerland.ktx";
    }

    @Override
    protected final void onLoaded() {
        shader = (ShaderLoader.loadProgram("dioramas/switzerland/glsl/base"));
        // load independent assets
        // Only queued here. markInitialized fetches it, so loading must be complete by then.
        this.assets.load("dioramas/switzerland/textures/switzerland-night.ktx", Texture.class);
    }

    @Override
    protected final void onBeforeDraw() {
        // Binds the night texture to unit 1, which the shader reads as mapNight.
        nightTexture.bind(1);
        shader.setUniformi("mapNight", 1);
        for (int i = 0; i < 4; i++) {
            // Locale.US keeps the index digits ASCII in the uniform names lights[0] to lights[3].
            shader.setUniformf(String.format(Locale.US, "lights[%d]", i), lights[i].getValue());
        }
        shader.setUniformf("nightF", nightLight.value);
    }

}
