/*
 * Turns a squeeze sensor's six raw channels into a smoothed squeeze value. The sensor is found by
 * its string type among all sensors. Sensor callbacks store the reordered channel values and raise
 * a flag, and each update() call consumes that flag once. Each update high-pass filters every
 * channel, adds a scaled derivative to a level clamped to [0, 1], and eases a display value toward
 * that level. getValue() reads channels 1 and 4. After construction or resume(), the first update
 * seeds the filters instead of accumulating, so a raw jump is not read as a squeeze.
 */
package com.google.pixel.livewallpaper.imprint.controller;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.badlogic.gdx.math.MathUtils;
import com.google.pixel.livewallpaper.imprint.utils.HighpassRCFilter;

import java.util.List;

/**
 * Encapsulates Elmyra sensor listener behavior
 */

public class ElmyraSensorController implements SensorEventListener {

  private static final String SENSOR_TYPE =
      "com.google.sensor.elmyra.raw";

  private static final float FPS_THRESHOLD = 0.05f;

  private final SensorManager mSensorManager;
  private final Sensor mSensor;

  /**
   * Written by onSensorChanged and read by update; holds the latest raw sample.
   */
  private final float[] mChannelValues;
  private final float[] mChannelValuesFiltered;
  /**
   * Accumulated squeeze level per channel, clamped to [0, MAX_LENGTH].
   */
  private final float[] mChannelDerivativeVal;

  private final float[] mChannelEased;

  /**
   * Set by each sensor event and cleared by update, so one sample is filtered at most once.
   */
  private boolean needsUpdate = false;

  private final HighpassRCFilter[] mHpFilters;
  private static final int NUM_VALUES = 6;

  private boolean registeredSensor = false;

  private static final float MAX_LENGTH = 1f;
  private static final float STRENGTH = 0.00025F;
  private static final float EASING = 0.1f;

  /**
   * When true, the next sample passes through the filters' set instead of update, and no
   * derivative is added.
   */
  private boolean needsToSetValue;

  public ElmyraSensorController(final Context context) {

    mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    mSensor = findSensor(mSensorManager, SENSOR_TYPE);

    mChannelValues = new float[NUM_VALUES];
    mChannelValuesFiltered = new float[NUM_VALUES];
    mChannelDerivativeVal = new float[NUM_VALUES];

    mChannelEased = new float[NUM_VALUES];

    //ONE FILTER PER CHANNEL
    mHpFilters = new HighpassRCFilter[NUM_VALUES];

    for (int i = 0; i < mHpFilters.length; ++i) {
      mHpFilters[i] = new HighpassRCFilter(100f, 0.06f);
      mChannelEased[i] = 0;
      mChannelDerivativeVal[i] = 0;
      mChannelValuesFiltered[i] = 0;
    }

    needsToSetValue = true;

  }

  /**
   * Listen to events
   */
  public void resume() {

    // The flag stops repeated resume calls from registering the listener twice.
    if (mSensor != null && !registeredSensor) {
      mSensorManager
          .registerListener(this, mSensor, SensorManager.SENSOR_DELAY_FASTEST);

      registeredSensor = true;
    }

    // Levels are cleared, but mChannelValues and the filter objects keep their state;
    // needsToSetValue makes the next sample seed the filters again.
    for (int i = 0; i < mHpFilters.length; ++i) {
      mChannelDerivativeVal[i] = 0;
      mChannelEased[i] = 0;
      mChannelValuesFiltered[i] = 0;
    }

    needsToSetValue = true;

  }


  /**
   * Stop events
   */
  public void pause() {
    mSensorManager.unregisterListener(this);
    registeredSensor = false;
  }


  /**
   * Processes the latest sensor values and eases the channels.
   *
   * @return true if the squeeze channels are still changing fast enough to need a high frame rate
   */
  public boolean update() {

    // With no sensor, nothing is ever sampled, and getValue returns 1.
    if (mSensor == null) {
      return false;
    }

    if (needsUpdate) {

      if (needsToSetValue) {
        for (int i = 0; i < mHpFilters.length; ++i) {
          mHpFilters[i].set(mChannelValues[i]);
        }
      } else {

        for (int i = 0; i < mHpFilters.length; ++i) {
          //FILTER
          float filteredUpdate = mHpFilters[i].update(mChannelValues[i]);
          //GET DIRECT DERIVATIVE
          float derivate = filteredUpdate - mChannelValuesFiltered[i];
          //TRANSLATE TO VALUE
          float derivativeVal = mChannelDerivativeVal[i];
          // Example: a filtered change of 400 adds 0.00025 * 400 = 0.1 to the level.
          derivativeVal += STRENGTH * derivate;
          //CLAMP
          derivativeVal = MathUtils.clamp(derivativeVal, 0, MAX_LENGTH);
          //SAVE
          mChannelDerivativeVal[i] = derivativeVal;
          mChannelValuesFiltered[i] = filteredUpdate;
        }
      }

      needsToSetValue = false;
      needsUpdate = false;

    }

    boolean needsFps = false;

    // Easing runs on every call, even without a new sample, so the display value keeps moving
    // toward the level. Example: eased 0 and level 1 give 0.1, then 0.19.
    for (int i = 0; i < mHpFilters.length; ++i) {
      //EASE TO THE NEW VALUE
      mChannelEased[i] = MathUtils.lerp(mChannelEased[i], mChannelDerivativeVal[i], EASING);

      if (i == 1 || i == 4) {
        // Only a rise counts. A level below the eased value never asks for a higher frame rate.
        needsFps |= (mChannelDerivativeVal[i] - mChannelEased[i]) > FPS_THRESHOLD;
      }

    }

    return needsFps;
  }

  /**
   * Value derived from channels 1 and 4; 1 when no sensor is available.
   */
  public float getValue() {
    if (mSensor != null) {
      // Eased values start at 0 and lerp toward levels in [0, 1], so the result stays in [0, 1].
      // Example: both at 0.5 give 0.5.
      return 1f - 0.5f * (mChannelEased[1] + mChannelEased[4]);
    } else {
      return 1f;
    }
  }

  @Override
  public void onSensorChanged(SensorEvent event) {

    //INVERT CHANNELS 4 AND 5
    event.values[4] *= -1;
    // The event's own array is changed in place before it is copied.
    event.values[5] *= -1;

    //SAVE VALUES IN REORDERED CHANNELS
    mChannelValues[0] = event.values[0];
    // Raw channel 3 goes to slot 1 and raw channel 2 goes to slot 4. getValue and the frame-rate
    // check read slots 1 and 4.
    mChannelValues[1] = event.values[3];
    mChannelValues[2] = event.values[1];
    mChannelValues[3] = event.values[4];
    mChannelValues[4] = event.values[2];
    mChannelValues[5] = event.values[5];

    needsUpdate = true;

  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int i) {
  }

  private static Sensor findSensor(SensorManager manager, String type) {
    List<Sensor> list = manager.getSensorList(Sensor.TYPE_ALL);
    for (Sensor sensor : list) {
      // Returns the first sensor with a matching type, or null if none matches.
      if (sensor.getStringType().equals(type)) {
        return sensor;
      }
    }
    return null;
  }

}
