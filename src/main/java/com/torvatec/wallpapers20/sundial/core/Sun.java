/*
 * Tracks where the sun is and what colour it gives for the wallpaper, from either the configured
 * location or a fixed clock with day from 7:00 to 19:00. updateSunPosition and updateFromClock set
 * the phase, the day and night progress, the sun and sky colours read from the scene's gradient
 * pixmap, and the angles of several spherical transforms. update() turns sunSpring into
 * lightDirection through smoothSpring, but no more often than FRAME_INTERVAL_MS. render() reports
 * whether that interval has passed, using the nowMillis that update() stored, so update must run
 * before render in each frame.
 */
package com.torvatec.wallpapers20.sundial.core;

import android.os.SystemClock;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.transforms.SphericalTransform;
import com.google.pixel.livewallpaper.utils.BaseMathUtils;
import com.torvatec.wallpapers20.sundial.config.SundialEngineConfig;
import com.torvatec.wallpapers20.sundial.core.SolarPositionCalculator.SolarPosition;

import java.util.Calendar;

public class Sun {
    public long nowMillis;
    /**
     * Math.round(333.33f) gives 333 ms, so the light is refreshed at most about three times a
     * second.
     */
    private static final long FRAME_INTERVAL_MS = Math.round(1000f / 3f);
    private float dayProgress;
    private float nightProgress;
    private float dayBlend = 1.0f;
    private SolarPosition.State phase = SolarPosition.State.DAY;
    private float spreadScale = 1f;
    private float offsetScale = 0.f;
    private float pitchOffset = 0.0f;
    private boolean paused = false;
    private float nightOffset = 0.0f;
    private SundialEngineConfig scene;
    private final SphericalTransform sunSpring;
    private final SphericalTransform sunriseSpring;
    private final SphericalTransform sunsetSpring;
    private final SphericalTransform lightSpring;
    private final SphericalTransform smoothSpring;
    private Vector3 lightDirection;
    private Calendar sunriseCalendar;
    private Calendar sunsetCalendar;
    private Color sunColor;
    private Color skyColor;
    private float transition;
    private long lastUpdateMillis;
    private Pixmap[] gradientTextures;

    public Sun(SundialEngineConfig scene) {
        this.scene = scene;
        // All five transforms start from the same arguments and centre on scene.centerGeometry,
        // and each is updated once before anything reads it.
        sunSpring = new SphericalTransform(0, 0, 10);
        sunSpring.setCenter(scene.centerGeometry);
        sunSpring.update();

        sunriseSpring = new SphericalTransform(0, 0, 10);
        sunriseSpring.setCenter(scene.centerGeometry);
        sunriseSpring.update();

        sunsetSpring = new SphericalTransform(0, 0, 10);
        sunsetSpring.setCenter(scene.centerGeometry);
        sunsetSpring.update();

        lightSpring = new SphericalTransform(0, 0, 10);
        lightSpring.setCenter(scene.centerGeometry);
        lightSpring.update();

        smoothSpring = new SphericalTransform(0, 0, 10);
        smoothSpring.setCenter(scene.centerGeometry);
        smoothSpring.update();

        lightDirection = new Vector3();
        sunColor = new Color(1, 0.5f, 0.5f, 1);
        skyColor = new Color(1, 0.5f, 0.5f, 1);

        transition = 0.5f;

        // Indexed by the config's sceneID, so presets must keep variant in 0..3. All four are
        // disposed in release().
        gradientTextures = new Pixmap[4];
        gradientTextures[0] = new Pixmap(Gdx.files.internal("sundial/scene-A/suncalc_gradient.png"));
        gradientTextures[1] = new Pixmap(Gdx.files.internal("sundial/scene-B/suncalc_gradient.png"));
        gradientTextures[2] = new Pixmap(Gdx.files.internal("sundial/scene-C/suncalc_gradient.png"));
        gradientTextures[3] = new Pixmap(Gdx.files.internal("sundial/scene-D/suncalc_gradient.png"));

        // Setting the last update one interval in the past lets the first update() and render()
        // pass the throttle check at once.
        lastUpdateMillis = SystemClock.elapsedRealtime() - FRAME_INTERVAL_MS;

        // These are placeholders; updateSunPosition replaces them with the calculator's sunrise
        // and sunset, and the clock fallback leaves them as they are.
        sunriseCalendar = Calendar.getInstance();
        sunsetCalendar = Calendar.getInstance();
    }

    public void updateConfig(SundialEngineConfig scene) {
        this.scene = scene;
    }

    public void update() {
        nowMillis = SystemClock.elapsedRealtime();

        // For example, with the last update at 1000 ms and now at 1200 ms, 200 < 333 and nothing
        // is recomputed; lastUpdateMillis only moves in render, resetTimer and the constructor.
        if (nowMillis - lastUpdateMillis < FRAME_INTERVAL_MS) {
            return;
        }
        updateLightDirection();
    }

    public Boolean render(Mesh mesh) {
        if (nowMillis - lastUpdateMillis < FRAME_INTERVAL_MS) {
            return false;
        }

        // Recording the time here starts the next interval, so later update() and render() calls
        // are skipped until 333 ms have passed.
        lastUpdateMillis = nowMillis;
        return true;
    }

    public void dispose() {
        // After this the array is null, so updateFromClock and updateSunPosition must not be
        // called again, because both index it.
        if (gradientTextures != null) {
            for (int i = 0; i < gradientTextures.length; i++) {
                gradientTextures[i].dispose();
                gradientTextures[i] = null;
            }
            gradientTextures = null;
        }
    }

    public void updateFromClock(long millis) {
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(millis);
        Calendar startOfDay = SolarPositionCalculator.getAtBeginningOfDay(today);
        long sunsetTime = 19 * 60 * 60 * 1000L;
        // Milliseconds since the calendar that getAtBeginningOfDay returns, held as a float for
        // the divisions below.
        float timeOfDay = today.getTimeInMillis() - startOfDay.getTimeInMillis();
        Pixmap gradientTex = gradientTextures[scene.sceneID];

        float sunriseTime = 7 * 60 * 60 * 1000L;
        // Comparisons are strict, so exactly 7:00 and 19:00 fall into the day branch; 19:00 gives
        // dayProgress 1.0.
        if (timeOfDay < sunriseTime || timeOfDay > sunsetTime) {
            // Noche
            nightProgress = (timeOfDay + (timeOfDay > sunsetTime ? -sunsetTime : 5 * 60 * 60 * 1000)) / (12 * 60 * 60 * 1000);
            phase = SolarPosition.State.NIGHT;
            dayProgress = 0f;
            // The gradient column is progress × 99, so 0.25 reads column 24; night uses rows 1
            // (sun) and 0 (sky), day uses rows 3 and 2.
            sunColor.set(gradientTex.getPixel((int) (nightProgress * 99), 1));
            skyColor.set(gradientTex.getPixel((int) (nightProgress * 99), 0));
            // The first angle goes from -π/2 at 19:00 to -3π/2 at 7:00, and the other two stay at
            // 3.3 and 100.
            sunSpring.set(-(float) Math.PI / 2f - nightProgress * (float) Math.PI, 3.3f, 100f);
        } else {
            // Día
            phase = SolarPosition.State.DAY;
            // 7:00 gives 0, 13:00 gives 0.5 and 19:00 gives 1, so the first angle goes from π/2 to
            // 3π/2.
            dayProgress = (timeOfDay - sunriseTime) / (12 * 60 * 60 * 1000);
            nightProgress = 0f;
            sunColor.set(gradientTex.getPixel((int) (dayProgress * 99), 3));
            skyColor.set(gradientTex.getPixel((int) (dayProgress * 99), 2));
            sunSpring.set(dayProgress * (float) Math.PI + (float) Math.PI / 2f, 3.3f, 100f);
        }

        transition = 1.0f;
    }

    public void updateSunPosition(long millis) {
        if (scene.location.isUnknown()) {
            updateFromClock(millis);
            return;
        }

        Pixmap gradientTex = gradientTextures[scene.sceneID];

        SolarPosition solarPosition = SolarPositionCalculator.calculateSolarPosition(
                millis,
                scene.location.lat,
                scene.location.lng,
                scene.location.timezoneId
        );


        sunriseCalendar = solarPosition.sunriseDate;
        sunsetCalendar = solarPosition.sunsetDate;
        phase = solarPosition.dayState;
        dayProgress = solarPosition.daytimePosition;
        nightProgress = solarPosition.nighttimePosition;



        if (phase == SolarPosition.State.DAY) {
            // transition follows daytimePosition, mapped from the range sunsetDay..goldenHour onto
            // 0..1.
            transition = BaseMathUtils.map(solarPosition.daytimePosition, scene.intensityPoints.sunsetDay, scene.intensityPoints.goldenHour, 0f, 1f);
            dayBlend = 1f;
            sunColor.set(gradientTex.getPixel((int) (solarPosition.daytimePosition*99), 3));
            skyColor.set(gradientTex.getPixel((int) (solarPosition.daytimePosition*99), 2));

            float dawnTheta = solarPosition.zenith;
            sunSpring.setTheta(dawnTheta);
            // theta is the zenith and phi is π/2 minus the azimuth; the other transforms below use
            // the same convention.
            sunSpring.setPhi((float)Math.PI / 2f - solarPosition.azimuth);


            // Compute the position a little earlier. If it belongs to night, put theta on the horizon; if it belongs to day, use its angles
            long advanceMillis = millis - ((scene.animation.minutesDifference * 60) * 1000);

            SolarPosition earlySolarPosition = SolarPositionCalculator.calculateSolarPosition(
                    advanceMillis,
                    scene.location.lat,
                    scene.location.lng,
                    scene.location.timezoneId
            );

            // If the earlier moment is also day, its zenith is capped at π/2 so the lagging point
            // never drops below the horizon. dawnTheta then carries that capped value to
            // sunriseSpring; otherwise it keeps the current zenith.
            if (earlySolarPosition.dayState == SolarPosition.State.DAY) {
                dawnTheta = (earlySolarPosition.zenith >= (float) Math.PI / 2.0f) ? (float) Math.PI / 2.0f : earlySolarPosition.zenith;
                sunsetSpring.setTheta(dawnTheta);
                sunsetSpring.setPhi((float) Math.PI / 2f - earlySolarPosition.azimuth);
            }
            else {
                sunsetSpring.setTheta((float) Math.PI / 2f);
                // The current azimuth is rotated back by angleDegrees.
                sunsetSpring.setPhi((float) Math.PI / 2f - (solarPosition.azimuth - (scene.animation.anglePhi * MathUtils.degreesToRadians)));
            }


            // sunriseSpring pairs that theta with the current azimuth, not the earlier one.
            sunriseSpring.setTheta(dawnTheta);
            sunriseSpring.setPhi(((float) Math.PI / 2f) - solarPosition.azimuth);



        } else if (phase == SolarPosition.State.NIGHT) {
            long startMillis = sunsetCalendar.getTimeInMillis();
            long endMillis = sunriseCalendar.getTimeInMillis();
            int compare = startMillis < millis ? -1 : (startMillis == millis ? 0 : 1);
            // Because of the two assignments that follow, night always ends with transition 1 and
            // dayBlend 0.5.
            dayBlend = 1f - (transition = BaseMathUtils.map(solarPosition.nighttimePosition, scene.intensityPoints.sunsetNight, scene.intensityPoints.civilTwilight, 0f, 1f));
            transition = 1f;
            dayBlend = 0.5f;
            sunColor.set(gradientTex.getPixel((int) (solarPosition.nighttimePosition*99), 1));
            skyColor.set(gradientTex.getPixel((int) (solarPosition.nighttimePosition*99), 0));

            float nightTheta = solarPosition.zenith;
            sunSpring.setTheta(nightTheta);
            sunSpring.setPhi((float) Math.PI / 2f - solarPosition.azimuth);

            sunriseSpring.setTheta(nightTheta);
            // At night this phi is π minus the azimuth, while the day branch uses π/2 minus the
            // azimuth.
            sunriseSpring.setPhi(((float) Math.PI) - solarPosition.azimuth);
        }

        // sunSpring is updated before lightSpring copies it, so the copy sees the new angles.
        // resetTimer then backdates the clock so the next render() returns true.
        sunSpring.update();
        lightSpring.set(sunSpring);
        sunriseSpring.update();
        sunsetSpring.update();

        updateLightDirection();
        resetTimer();
    }

    public void resetTimer() {
        lastUpdateMillis = SystemClock.elapsedRealtime() - FRAME_INTERVAL_MS;
    }

    public float getDaytimePosition() {
        return dayProgress;
    }

    public float getNighttimePosition() {
        return nightProgress;
    }

    public Vector3 getPosition() {
        return lightDirection;
    }

    public Color getSunlightColor() {
        return sunColor;
    }

    public Color getSkyColor() {
        return skyColor;
    }

    public void setAodValue(float scale) {
        spreadScale = scale;
    }

    public void setUnlockedValue(float scale) {
        offsetScale = scale;
    }

    public void setSwipeValue(float offset) {
        pitchOffset = offset;
    }

    private void updateLightDirection() {
        smoothSpring.set(sunSpring);
        smoothSpring.update();

        // smoothSpring first copies sunSpring and is updated, so lightDirection follows
        // sunSpring's current angles.
        lightDirection.set(smoothSpring.getCartesianCoordinates());
        // y is made non-negative and at least minLigthPosition. For example, with 0.5, y = -3
        // becomes 3 and y = 0.2 becomes 0.5.
        lightDirection.y = Math.max(scene.minLigthPosition, Math.abs(lightDirection.y));
    }
}
