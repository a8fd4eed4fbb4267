/*
 * onSensorChanged stores a reordered, partly negated copy of each reading and flags it.
 * updateTilt, called once per frame, takes the flag, passes the values through one LowPassFilter
 * per channel and adds up the change of each output, kept with Interpolation2.a between 0 and 1.
 * It then moves the display values with Interpolation2.b. getTiltScale turns display channels 1
 * and 4 into a factor. start clears the state and asks for a filter reset on the next sample.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Smooths the six channels of the raw elmyra sensor; channels 1 and 4 drive a scale factor.
 */
public class TiltSensorListener implements SensorEventListener {

  private final SensorManager sensorManager;
  private final Sensor sensor;
  private final float[] rawValues;

  private final float[] previousValues;
  private final float[] filteredValues;
  private final float[] displayValues;

  private final LowPassFilter[] filters;

  private boolean hasNewData = false;

  private boolean listening = false;
  private boolean resetPending;

  public TiltSensorListener(Context context) {
    sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    // Matched by string type; the result is null when no such sensor exists, and start, updateTilt
    // and getTiltScale check for that.
    sensor = findSensor(sensorManager, "com.google.sensor.elmyra.raw");
    rawValues = new float[6];
    previousValues = new float[6];
    filteredValues = new float[6];
    displayValues = new float[6];
    filters = new LowPassFilter[6];
    for (int i = 0; i < filters.length; i++) {
      // Rate 100 and cutoff 0.06 give each filter a coefficient of about 0.9994.
      filters[i] = new LowPassFilter(100f, 0.06f);
      displayValues[i] = 0f;
      filteredValues[i] = 0f;
      previousValues[i] = 0f;
    }
    // The first sample after construction only reseeds the filters.
    resetPending = true;
  }

  public void start() {
    // The listening flag keeps a second start from registering twice; the state reset below runs
    // on every start.
    if (sensor != null && !listening) {
      sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_FASTEST);
      listening = true;
    }
    for (int i = 0; i < filters.length; i++) {
      filteredValues[i] = 0f;
      displayValues[i] = 0f;
      previousValues[i] = 0f;
    }
    resetPending = true;
  }

  public void stop() {
    sensorManager.unregisterListener(this);
    listening = false;
  }

  /**
   * Returns true while the smoothed values of channels 1 or 4 are still rising toward the filtered
   * values.
   */
  public boolean updateTilt() {
    if (sensor == null) {
      return false;
    }
    // Several sensor events between two frames count as one step that uses only the latest
    // reading.
    if (hasNewData) {
      if (resetPending) {
        for (int i = 0; i < filters.length; i++) {
          // Seeds each filter with the current raw value and a zero output, so later changes are
          // measured from this reading and not from zero.
          filters[i].reset(rawValues[i]);
        }
      } else {
        for (int i = 0; i < filters.length; i++) {
          // Estimate the high frequency impulses in the signal.
          float filteredValue = filters[i].filter(rawValues[i]);
          // After a reset previousValues is still 0, so the first velocity equals the first filter
          // output; a change of 40 adds 0.01 below.
          float velocity = filteredValue - previousValues[i];

          // Use the estimate to "throw out" the high frequency impulses.
          filteredValues[i] += velocity * 0.00025f;
          filteredValues[i] = Interpolation2.a(filteredValues[i], 0f, 1f);
          previousValues[i] = filteredValue;
        }
      }
      // Clearing both flags here means a reset uses exactly one sample.
      resetPending = false;
      hasNewData = false;
    }

    // changed becomes true only when the filtered value leads the display value by more than 0.05
    // on channel 1 or 4; a falling channel never counts.
    boolean changed = false;
    for (int i = 0; i < filters.length; i++) {
      // Runs on every call, even without new data, so the display values keep moving between
      // sensor events.
      displayValues[i] = Interpolation2.b(displayValues[i], filteredValues[i], 0.1f);
      if (i == 1 || i == 4) {
        changed = changed || (filteredValues[i] - displayValues[i] > 0.05f);
      }
    }
    return changed;
  }

  public float getTiltScale() {
    if (sensor != null) {
      // Display values of 0.4 and 0.2 give 1 - 0.5 × 0.6 = 0.7, and both at 0 give 1.
      return 1 - 0.5f * (displayValues[1] + displayValues[4]);
    } else {
      return 1f;
    }
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    // Negates channels 4 and 5 inside the event's own array, then interleaves them so raw slots 0
    // to 5 take event indices 0, 3, 1, 4, 2, 5; the scale channels come from event indices 3 and
    // 2, which are not negated.
    event.values[4] *= -1;
    event.values[5] *= -1;

    rawValues[0] = event.values[0];
    rawValues[1] = event.values[3];
    rawValues[2] = event.values[1];
    rawValues[3] = event.values[4];
    rawValues[4] = event.values[2];
    rawValues[5] = event.values[5];

    hasNewData = true;
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
  }

  private static Sensor findSensor(SensorManager manager, String type) {
    for (Sensor sensor : manager.getSensorList(Sensor.TYPE_ALL)) {
      // The first sensor with an equal type string is returned.
      if (sensor.getStringType().equals(type)) {
        return sensor;
      }
    }
    return null;
  }

}
