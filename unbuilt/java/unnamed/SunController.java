/*
 * Drives the scene light from the real sun position at the configured location. updateForTime
 * computes the solar position, picks colours from rows of a gradient texture, and sets spherical
 * coordinates for the sun, an offset point and a second moon point before recomputing the light.
 * refreshIfDue and render throttle work to about 30 updates per second. refreshIfDue stamps the
 * time and recomputes the light direction once the interval has passed, then render draws the
 * shadow map against that same stamp and records it. Each frame therefore calls refreshIfDue
 * before render, and resetTimer makes the next pair run at once.
 */
package unnamed;

import android.os.SystemClock;

import com.badlogic.gdx.math.Matrix4;
import com.google.pixel.livewallpaper.weather.SolarPositionCalculator;
import com.google.pixel.livewallpaper.weather.SolarPositionCalculator.SolarPosition;

import java.util.Calendar;

public class SunController {

    /**
     * 1000 / 30 is 33.33, which rounds to 33 ms, giving roughly 30 updates per second.
     */
    private static final long frameIntervalMs = Math.round(1000f / 30);

    private final CityConfig config;

    /**
     * Read through getShade; updateForTime leaves it at 1 by day and at 0.5 at night.
     */
    private float shade = 1f;
    private float blend;

    private final SphericalCoordinate sunPosition;
    private final SphericalCoordinate sunOffset;
    private final SphericalCoordinate moonPosition;
    private final SphericalCoordinate lightVector;
    private final SphericalCoordinate lightTarget;
    /**
     * Cartesian position of lightVector, rewritten by updateSunPosition and handed to the shadow
     * camera.
     */
    private Vector32 lightDirection;

    private AbstractCityRenderer.ThemeMode theme = AbstractCityRenderer.ThemeMode.LIGHT;
    private SolarPosition.State dayState = SolarPosition.State.DAY;

    private Color2 dayColor;
    private Color2 nightColor;

    /**
     * Weights used only by updateSunPosition: fade times scale sets how far the light leans toward
     * sunOffset, and dim with scale sets the mix between the moon point and that target.
     */
    private float scale = 1;
    private float fade = 0;
    private float dim = 0;

    /**
     * When true, manualAngle replaces fade times scale as the sun-to-offset weight.
     */
    private boolean manual = false;
    private float manualAngle = 0;

    private float daytimePosition;
    private float nighttimePosition;

    private PixelFormat gradientTexture;
    private ShadowMapper sunSprite;

    private long lastUpdate;
    /**
     * Set by refreshIfDue and reused by render, so both methods judge the same timestamp within a
     * frame.
     */
    private long now;

    private Calendar sunriseDate;
    private Calendar sunsetDate;

    public SunController(CityConfig config) {
        this.config = config;

        sunPosition = new SphericalCoordinate(0, 0, 10);
        sunPosition.setCenter(config.center);
        sunPosition.refresh();

        sunOffset = new SphericalCoordinate(0, 0, 10);
        sunOffset.setCenter(config.center);
        sunOffset.refresh();

        moonPosition = new SphericalCoordinate(0, 0, 10);
        moonPosition.setCenter(config.center);
        moonPosition.refresh();

        lightVector = new SphericalCoordinate(0, 0, 10);
        lightVector.setCenter(config.center);
        lightVector.refresh();

        lightTarget = new SphericalCoordinate(0, 0, 10);
        lightTarget.setCenter(config.center);
        lightTarget.refresh();

        lightDirection = new Vector32();

        dayColor = new Color2(1, 0.5f, 0.5f, 1.0f);
        nightColor = new Color2(1, 0.5f, 0.5f, 1.0f);
        blend = 0.5f;

        gradientTexture = new PixelFormat(Engine2.files.internal("cities/textures/suncalc_gradient.png"));

        sunSprite = new ShadowMapper(config.shadowSettings, 2, 25);

        // Backdating by one interval lets the first refreshIfDue pass the throttle check
        // immediately.
        lastUpdate = SystemClock.elapsedRealtime() - frameIntervalMs;

        sunriseDate = Calendar.getInstance();
        sunsetDate = Calendar.getInstance();
    }

    public void refreshIfDue() {
        now = SystemClock.elapsedRealtime();

        // Example: with lastUpdate at 1000 and now at 1020, 20 < 33 and the frame is skipped; at
        // 1033 the light is recomputed.
        if (now - lastUpdate < frameIntervalMs) return;
        else {
            updateSunPosition();
        }
    }

    public void render(Mesh mesh) {
        // lastUpdate advances only here, so a due refreshIfDue is followed by a due render in the
        // same frame.
        if (now - lastUpdate < frameIntervalMs) return;

        sunSprite.renderShadowMap(mesh);
        lastUpdate = now;
    }

    /**
     * Each resource is nulled after disposal, so a repeated call skips it.
     */
    public void dispose() {
        if (gradientTexture != null) {
            gradientTexture.dispose();
            gradientTexture = null;
        }

        if (sunSprite != null) {
            sunSprite.dispose();
            sunSprite = null;
        }
    }

    public void updateForTime(long currentTime) {
        // Solar position for currentTime at the configured latitude, longitude and altitude.
        SolarPosition position = SolarPositionCalculator.calculateSolarPosition(currentTime, config.location.latitude, config.location.longitude, config.location.altitude);

        sunriseDate = position.sunriseDate;
        sunsetDate = position.sunsetDate;
        dayState = position.dayState;

        daytimePosition = position.daytimePosition;
        nighttimePosition = position.nighttimePosition;

        float zenith;
        if (dayState == SolarPosition.State.DAY) {
            blend = MathUtils2.mapRange(position.daytimePosition, config.twilight.dayFadeStart, config.twilight.dayFadeEnd, 0, 1);

            shade = 1.0f;

            // The theme is chosen from the mapped fade value before blend is overwritten with 1
            // below: LIGHT when that value is at least 1, otherwise DARK.
            theme = blend >= 1.0f ? AbstractCityRenderer.ThemeMode.LIGHT : AbstractCityRenderer.ThemeMode.DARK;


            blend = 1.0f;
            // The position scaled by 99 picks a gradient column; for example, 0.5 gives column 49.
            // Day uses rows 3 and 2, and night uses rows 1 and 0.
            dayColor.set(gradientTexture.getPixel((int) (position.daytimePosition * 99), 3));
            nightColor.set(gradientTexture.getPixel((int) (position.daytimePosition * 99), 2));

            // The zenith is raised to at least 0.2π (36 degrees), then angles past π/2 are
            // mirrored, so a zenith of 2 rad becomes π − 2 ≈ 1.14 rad.
            position.zenith = Math.max((float) (0.2f * Math.PI), position.zenith);
            if (position.zenith >= Math.PI / 2) {
                zenith = (float) (Math.PI - position.zenith);
            } else {
                zenith = position.zenith;
            }

            sunPosition.setTheta(zenith);
            // Azimuth becomes phi as π/2 minus azimuth; the moon and offset points use the same
            // conversion.
            sunPosition.setPhi((float) (Math.PI / 2) - position.azimuth);

            // Same calculation for a configured number of minutes earlier
            SolarPosition positionMoon = SolarPositionCalculator.calculateSolarPosition(currentTime - (config.lightOffset.delayMinutes * 60 * 1000), config.location.latitude, config.location.longitude, config.location.altitude);

            // If the earlier time was also daytime, its zenith is capped at π/2. Otherwise the
            // moon point sits on the horizon, shifted by the configured azimuth offset converted
            // from degrees to radians.
            if (positionMoon.dayState == SolarPosition.State.DAY) {
                if (positionMoon.zenith >= Math.PI / 2) {
                    zenith = (float) (Math.PI / 2);
                } else {
                    zenith = positionMoon.zenith;
                }

                moonPosition.setTheta(zenith);
                moonPosition.setPhi((float) (Math.PI / 2) - positionMoon.azimuth);
            } else {
                moonPosition.setTheta((float) (Math.PI / 2));
                moonPosition.setPhi((float) (Math.PI / 2) - (position.azimuth - (config.lightOffset.azimuthDegrees * 0.017453292f)));
            }

            // Two degrees in radians, added to the current azimuth to place sunOffset.
            float delta = (float) (2 * Math.PI / 180);

            // Takes the earlier position's zenith when that one was in daytime
            sunOffset.setTheta(zenith);
            sunOffset.setPhi((float) (Math.PI / 2) - (position.azimuth + delta));

        } else if (dayState == SolarPosition.State.NIGHT) {
            // At night shade ends at 0.5 and blend at 1 whatever the mapped fade was, and the
            // theme is DARK.
            blend = MathUtils2.mapRange(position.nighttimePosition, config.twilight.nightFadeStart, config.twilight.nightFadeEnd, 0, 1);

            shade = 1.0f - blend;

            shade = blend = 1.0f;


            shade = 0.5f;
            theme = AbstractCityRenderer.ThemeMode.DARK;
            dayColor.set(gradientTexture.getPixel((int) (position.nighttimePosition * 99), 1));
            nightColor.set(gradientTexture.getPixel((int) (position.nighttimePosition * 99), 0));

            // At night the sun point is fixed at the configured nightLight angles. The moon point
            // and sunOffset sit on opposite sides of it, shifted by the configured zenith and
            // azimuth offsets.
            sunPosition.setTheta(config.nightLight.getTheta());
            sunPosition.setPhi(config.nightLight.getPhi());

            moonPosition.setTheta(config.nightLight.getTheta() - (config.lightOffset.zenithDegrees * 0.017453292f));
            moonPosition.setPhi(config.nightLight.getPhi() - (config.lightOffset.azimuthDegrees * 0.017453292f));

            sunOffset.setTheta(config.nightLight.getTheta() + (config.lightOffset.zenithDegrees * 0.017453292f));
            sunOffset.setPhi(config.nightLight.getPhi() + (config.lightOffset.azimuthDegrees * 0.017453292f));
        }

        // Each coordinate is refreshed after its angles change and before updateSunPosition reads
        // it.
        sunPosition.refresh();

        lightVector.set(sunPosition);

        sunOffset.refresh();

        moonPosition.refresh();

        updateSunPosition();

        // Backdates the timer so the next refreshIfDue and render run without waiting out the
        // interval.
        resetTimer();
    }

    public void resetTimer() {
        lastUpdate = SystemClock.elapsedRealtime() - frameIntervalMs;
    }

    public float getBlend() {
        return blend;
    }

    public float getShade() {
        return shade;
    }

    public SolarPosition.State getDayState() {
        return dayState;
    }


    public float getDaytimePosition() {
        return daytimePosition;
    }

    public float getNighttimePosition() {
        return nighttimePosition;
    }

    public Vector32 getLightDirection() {
        return lightDirection;
    }

    public Color2 getDayColor() {
        return dayColor;
    }

    public Color2 getNightColor() {
        return nightColor;
    }

    public FrameBuffer2 getSunTexture() {
        return sunSprite.getShadowMap();
    }

    public Matrix4 getTransform() {
        return sunSprite.getShadowCamera().combined;
    }

    public AbstractCityRenderer.ThemeMode getTheme() {
        return theme;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setFade(float fade) {
        this.fade = fade;
    }

    public void setDim(float dim) {
        this.dim = dim;
    }

    public void setManual(boolean manual) {
        this.manual = manual;
    }

    public void setManualAngle(float value) {
        this.manualAngle = value;
    }

    /**
     * lightTarget moves from sunPosition toward sunOffset by the chosen weight. lightVector then
     * moves from moonPosition toward that target by (1 − dim + scale) / 2. For example, dim 0 with
     * scale 1 gives weight 1, while dim 1 with scale 0 gives 0.
     */
    private void updateSunPosition() {
        lightTarget.set(sunPosition);
        lightTarget.lerpTo(sunOffset, manual?manualAngle:(fade * scale));

        // Keep the light from going below the horizon
        if (lightTarget.getThetaDegrees() > 90) {
            lightTarget.setTheta((float)(Math.PI / 2));
        }


        lightVector.set(moonPosition);
        lightVector.lerpTo(lightTarget, (1 - dim + scale) * 0.5f);

        lightDirection.set(lightVector.getPosition());

        // Aims the shadow camera along this direction at the city centre; render then draws the
        // shadow map with it.
        sunSprite.updateCamera(lightDirection, config.center);
    }
}
