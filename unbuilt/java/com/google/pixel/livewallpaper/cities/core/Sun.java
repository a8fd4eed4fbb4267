package com.google.pixel.livewallpaper.cities.core;

import android.os.SystemClock;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.cities.CitiesEngine;
import com.google.pixel.livewallpaper.cities.config.CitiesEngineConfig;
import com.google.pixel.livewallpaper.transforms.SphericalTransform;
import com.google.pixel.livewallpaper.utils.BaseMathUtils;
import com.google.pixel.livewallpaper.weather.SolarPositionCalculator;
import com.google.pixel.livewallpaper.weather.SolarPositionCalculator.SolarPosition;
import com.google.pixel.livewallpaper.weather.SolarPositionCalculator.SolarPosition.State;

import java.util.Calendar;

/**
 * Class that takes care of configuring {@link Depth} properly so it is possible to render shadows.
 * It also takes care of the animation of the sun when switching from day to night.
 */
public class Sun {

  private static final float FPS = 30f;
  /**
   * Frames are throttled to 30 per second: 1000 / 30 = 33.3 ms, rounded to 33 ms between shadow
   * updates.
   */
  private static final long MILLIS_WAIT = Math.round(1000f / FPS);

  private static final float HALF_PI = (float) Math.PI / 2f;

  // Intensity of the sunlight in the range [0, 1].
  private float intensity;

  // Intensity of the specular light in the range [0, 1].
  private float specularIntensity = 1f;

  // Theme of the scene based on the time of the day.
  private CitiesEngine.UITheme theme = CitiesEngine.UITheme.LIGHT;

  // Current state of the sun, day or night.
  private State state = State.DAY;

  // It represents the point in the day in x-axis terms.
  private float daytimePosition;

  // Same as 'daytimePosition' but for the night.
  private float nighttimePosition;

  // Value used to make adjustments when unlocking the phone.
  private float unlockedValue = 1f;

  // Value for interpolating between sun positions when swiping on the screen.
  private float swipeValue = 0f;

  // Value for interpolating between lock canvas types.
  private float aodValue = 0f;

  // Boolean that checks if we are in preview mode to configure into screen values.
  private boolean isPreview = false;

  // Value for keeping the animation of the day/night state on Preview Mode.
  private float previewValue = 0f;

  // Gradient texture with the sun and sky colors for day and night.
  private Pixmap gradient;

  // The color for the sun.
  private Color sunlightColor;

  // The color for the sky.
  private Color ambientColor;

  // Represents the direction of the light that comes from the sky onto the current scene.
  private Vector3 lightPosition;

  // Manages the sun light in spherical transformation
  private final SphericalTransform sunTransform;
  /**
   * Swipe and locked targets are the two ends the light slides towards. The eased transform is the
   * final blend, and tmp is scratch space for that blend.
   */
  private final SphericalTransform sunTransformSwipeTarget;
  private final SphericalTransform sunTransformLockedTarget;
  private final SphericalTransform sunTransformEased;
  private final SphericalTransform sunTransformTmp;

  // Manages the depth we need to do shadows.
  private Depth sunDepth;

  private long currentTimeInMillis;
  private long lastTimeUpdatedMillis;

  // The days for calculate the different states of the day.
  private Calendar sunriseDate;
  private Calendar sunsetDate;

  private final CitiesEngineConfig config;

  public Sun(CitiesEngineConfig config) {
    this.config = config;

    // All five transforms share the same radius and center, so lerping between them moves the
    // light over one sphere around the scene.
    sunTransform = new SphericalTransform(0, 0, 10f);
    sunTransform.setCenter(config.centerGeometry);
    sunTransform.update();
    sunTransformSwipeTarget = new SphericalTransform(0, 0, 10f);
    sunTransformSwipeTarget.setCenter(config.centerGeometry);
    sunTransformSwipeTarget.update();
    sunTransformLockedTarget = new SphericalTransform(0, 0, 10f);
    sunTransformLockedTarget.setCenter(config.centerGeometry);
    sunTransformLockedTarget.update();
    sunTransformEased = new SphericalTransform(0, 0, 10f);
    sunTransformEased.setCenter(config.centerGeometry);
    sunTransformEased.update();
    sunTransformTmp = new SphericalTransform(0, 0, 10f);
    sunTransformTmp.setCenter(config.centerGeometry);
    sunTransformTmp.update();

    lightPosition = new Vector3();
    sunlightColor = new Color(1f, 0.5f, 0.5f, 1f);
    ambientColor = new Color(1f, 0.5f, 0.5f, 1f);
    intensity = 0.5f;
    // Loading needs Gdx.files, so this object must be built after libGDX is initialised. The
    // pixmap is freed in dispose().
    gradient =
        new Pixmap(
            Gdx.files.internal("cities/textures/suncalc_gradient.png"));
    sunDepth =
        new Depth(
            config.shadowsArea,
            2f,
            25f);

    // Set the time before elapsedRealtime so it updates on the first frame.
    lastTimeUpdatedMillis = SystemClock.elapsedRealtime() - MILLIS_WAIT;
    // Placeholders until updateSunPosition() replaces them with the calculator's dates.
    sunriseDate = Calendar.getInstance();
    sunsetDate = Calendar.getInstance();
  }

  public void update() {
    // Only update after a certain amount of time has passed.
    currentTimeInMillis = SystemClock.elapsedRealtime();
    // update() and render() use the same test, and render() reads the time stored here. So
    // update() must run before render() every frame, and only render() resets the timer.
    if (currentTimeInMillis - lastTimeUpdatedMillis < MILLIS_WAIT) {
      return;
    }

    updateLightPosition();
  }

  public void render(Mesh mesh) {

    // Only update after a certain amount of time has passed.
    if (currentTimeInMillis - lastTimeUpdatedMillis < MILLIS_WAIT) {
      return;
    }

    // Update depth map.
    sunDepth.render(mesh);

    // Set last time the sun was updated.
    lastTimeUpdatedMillis = currentTimeInMillis;
  }

  public void dispose() {
    // Safe to call twice. After this, getFrameBuffer() and getPojViewTrans() must not be called
    // because sunDepth is null.
    if (gradient != null) {
      gradient.dispose();
      gradient = null;
    }

    if (sunDepth != null) {
      sunDepth.dispose();
      sunDepth = null;
    }
  }

  public void updateSunPosition(long date) {
    SolarPosition position =
        SolarPositionCalculator.calculateSolarPosition(
            date, config.location.lat, config.location.lng, config.location.timezoneId);

    sunriseDate = position.sunriseDate;
    sunsetDate = position.sunsetDate;
    state =
        position.dayState;
    daytimePosition = position.daytimePosition;
    nighttimePosition = position.nighttimePosition;

    if (state == State.DAY) {
      intensity =
          BaseMathUtils.map(
              position.daytimePosition,
              config.intensityPoints.sunsetDay,
              config.intensityPoints.goldenHour,
              0f,
              1f);
      specularIntensity = 1f;
      // The theme turns LIGHT only once the mapped intensity reaches 1.
      theme = intensity >= 1f ? CitiesEngine.UITheme.LIGHT : CitiesEngine.UITheme.DARK;
      intensity = 1f;
      // A position in [0, 1] picks a gradient column from 0 to 99. For example, 0.5 reads column
      // 49 because the cast truncates 49.5. By day, row 3 gives the sunlight and row 2 the sky.
      sunlightColor.set(
          gradient.getPixel((int) (position.daytimePosition * 99f), 3));
      ambientColor.set(
          gradient.getPixel((int) (position.daytimePosition * 99f), 2));

      // Limit zenith.
      float theta = Math.max((float) Math.PI * 0.2f, position.zenith);

      // The zenith is clamped to at least 0.2 pi (36 degrees). Anything at or past the horizon is
      // mirrored, so 100 degrees becomes 80 degrees and the light never comes from below.
      if (theta >= HALF_PI) {
        theta = (float) (Math.PI - theta);
      }

      // Day position of the sun.
      sunTransform.setTheta(theta);
      // The azimuth is reversed and shifted by a quarter turn to fit the transform's phi.
      sunTransform.setPhi(HALF_PI - position.azimuth);

      // Slide animation
      SolarPosition previousPosition =
          SolarPositionCalculator.calculateSolarPosition(
              date - config.animation.minutesDifference * 60 * 1000,
              config.location.lat,
              config.location.lng,
              config.location.timezoneId);
      // The locked target is where the sun stood minutesDifference minutes earlier. If that moment
      // was night, the target sits on the horizon, anglePhi degrees from the current azimuth.
      if (previousPosition.dayState == State.DAY) {
        // Cap zenith at the horizon.
        theta =
            previousPosition.zenith >= HALF_PI
                ? HALF_PI : previousPosition.zenith;
        sunTransformLockedTarget.setTheta(theta);
        sunTransformLockedTarget.setPhi(HALF_PI - previousPosition.azimuth);
      } else {
        sunTransformLockedTarget.setTheta(HALF_PI);
        sunTransformLockedTarget.setPhi(
            HALF_PI
                - (position.azimuth - config.animation.anglePhi * MathUtils.degreesToRadians));
      }

      // This theta is whatever the branch above left. It is the earlier position's capped zenith,
      // or the current clamped zenith if the earlier moment was night.
      sunTransformSwipeTarget.setTheta(theta);
      // Swipe target is 2 degrees further along the azimuth.
      sunTransformSwipeTarget.setPhi(
          HALF_PI - (position.azimuth + 2f * MathUtils.degreesToRadians));
    } else if (state == State.NIGHT) {
      // Linear color interpolation intensity between sunsetNight and civilTwilight.
      intensity =
          BaseMathUtils.map(
              position.nighttimePosition,
              config.intensityPoints.sunsetNight,
              config.intensityPoints.civilTwilight,
              0f,
              1f);
      // Inverse fading of specular light.
      specularIntensity = 1f - intensity;
      intensity = 1f;
      specularIntensity = 0.5f;
      theme = CitiesEngine.UITheme.DARK;
      // At night, row 1 gives the sunlight and row 0 the sky.
      sunlightColor.set(
          gradient.getPixel(
              (int) (position.nighttimePosition * 99f), 1));
      ambientColor.set(
          gradient.getPixel(
              (int) (position.nighttimePosition * 99f), 0));

      // Set light to Moon's position.
      sunTransform.setTheta(config.moonPosition.getThetaRad());
      sunTransform.setPhi(config.moonPosition.getPhiRad());

      // Slide animation
      sunTransformLockedTarget.setTheta(
          config.moonPosition.getThetaRad()
              - config.animation.angleTheta * MathUtils.degreesToRadians);
      sunTransformLockedTarget.setPhi(
          config.moonPosition.getPhiRad()
              - config.animation.anglePhi * MathUtils.degreesToRadians);

      sunTransformSwipeTarget.setTheta(
          config.moonPosition.getThetaRad()
              + config.animation.angleTheta * MathUtils.degreesToRadians);
      sunTransformSwipeTarget.setPhi(
          config.moonPosition.getPhiRad()
              + config.animation.anglePhi * MathUtils.degreesToRadians);
    }

    // Cartesian coordinates are refreshed only after theta and phi are set. The eased and tmp
    // transforms copy finished ones and are not updated here.
    sunTransform.update();
    sunTransformEased.set(sunTransform);
    sunTransformSwipeTarget.update();
    sunTransformLockedTarget.update();

    // The light is recomputed now instead of waiting for the throttled update().
    updateLightPosition();

    // Make sure the next time we render, we also update shadows. This prevents the light position
    // to be out of sync with the shadow map.
    forceUpdate();
  }

  /** Forces the sun to update on the next frame. */
  public void forceUpdate() {
    // Puts the last update a full interval in the past, so the next time check passes.
    lastTimeUpdatedMillis = SystemClock.elapsedRealtime() - MILLIS_WAIT;
  }

  /** @return the intensity of the sunlight. */
  public float getIntensity() {
    return intensity;
  }

  /** @return the intensity of the specular light, lowered at night. */
  public float getSpecularIntensity() {
    return specularIntensity;
  }

  /**
   * @return the sunlight state,
   * {@code {@link SolarPositionCalculator.SolarPosition.State#DAY}}, {@code
   * {@link SolarPositionCalculator.SolarPosition.State#NIGHT}}.
   */
  public SolarPositionCalculator.SolarPosition.State getState() {
    return state;
  }

  /**
   * It represents the point in the day in x-axis terms.
   *
   * @return a value between 0 and 1.
   */
  public float getDaytimePosition() {
    return daytimePosition;
  }

  /**
   * It represents the point in the night in x-axis terms.
   *
   * @return a value between 0 and 1.
   */
  public float getNighttimePosition() {
    return nighttimePosition;
  }

  /**
   * @return the position of the light that comes from the sky onto the current scene.
   */
  public Vector3 getPosition() {
    // The same instance is updated in place each time, so callers see later changes.
    return lightPosition;
  }

  /** @return the color of the sunlight. */
  public Color getSunlightColor() {
    // The same instance is overwritten on every updateSunPosition().
    return sunlightColor;
  }

  /** @return the color of the sky. */
  public Color getSkyColor() {
    return ambientColor;
  }

  /** @return the frame buffer representing the shadow map. */
  public FrameBuffer getFrameBuffer() {
    return sunDepth.getFrameBuffer();
  }

  /** @return the projection and view matrix for the shadow map. */
  public Matrix4 getPojViewTrans() {
    return sunDepth.getCamera().combined;
  }

  /**
   * @return the theme of the current scene based on the sunlight intensity, either
   *         {@code {@link CitiesEngine.UITheme#DARK}} or {@code
   *         {@link CitiesEngine.UITheme#LIGHT}}
   */
  public CitiesEngine.UITheme getTheme() {
    return theme;
  }

  /**
   * Set the value in the rage [0, 1] to be used for unlocking the sun.
   *
   * @param value a value between 0 and 1.
   */
  public void setUnlockedValue(float value) {
    unlockedValue = value;
  }

  /**
   * Set the swipe offset value in the range [0, 1] to be used for sliding the sun.
   *
   * @param value a value between 0 and 1.
   */
  public void setSwipeValue(float value) {
    swipeValue = value;
  }

  /**
   * Set the AoD offset value in the range [0, 1] to be used for moving the sun in AoD mode.
   *
   * @param value a value between 0 and 1.
   */
  public void setAodValue(float value) {
    aodValue = value;
  }

  /**
   * Set if the Preview Mode is enabled or not.
   *
   * @param previewState is true when mode is in Preview.
   */
  public void setPreviewMode(boolean previewState) {
    isPreview = previewState;
  }


  /**
   * Set the Preview offset value in the range [0, 1] to be used for swiping the sun when in Preview
   * Mode.
   *
   * @param value a value between 0 and 1.
   */
  public void setPreviewValue(float value) {
    previewValue = value;
  }

  /**
   * Get the date of the sunrise.
   *
   * @return the date of the sunrise.
   */
  public Calendar getSunriseDate() {
    // This is the calculator's calendar as stored, not a copy.
    return sunriseDate;
  }

  /**
   * Get the date of the sunset.
   *
   * @return the date of the sunset.
   */
  public Calendar getSunsetDate() {
    return sunsetDate;
  }

  /**
   * Calculates the new position for the sun based on time and configuration parameters, so new
   * directions can be calculated.
   */
  private void updateLightPosition() {
    sunTransformTmp.set(sunTransform);
    // In preview, previewValue drives the slide alone. Otherwise the swipe is scaled by
    // unlockedValue, so it has no effect while locked. For example, a swipe of 0.5 at unlock 0.5
    // gives 0.25.
    sunTransformTmp.lerp(sunTransformSwipeTarget, isPreview ? previewValue : swipeValue * unlockedValue);
    // Safety net to prevent manual updated to move the sun under horizon.
    if (sunTransformTmp.getThetaDeg() > 90) {
      sunTransformTmp.setTheta(HALF_PI);
    }

    sunTransformEased.set(sunTransformLockedTarget);
    // Weight examples: unlocked with no AoD gives (1 + 1) / 2 = 1, the swiped position. AoD while
    // locked gives 0, the locked target. Locked without AoD gives 0.5.
    sunTransformEased.lerp(sunTransformTmp, (1 - aodValue + unlockedValue) / 2);

    lightPosition.set(sunTransformEased.getCartesianCoordinates());
    // The shadow camera looks from the light toward the scene center.
    sunDepth.update(lightPosition, config.centerGeometry);
  }
}
