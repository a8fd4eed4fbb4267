/*
 * Sensor callback shared by two consumers, chosen by mode. Mode 0 drives a GyroController,
 * integrating gyroscope rates between event timestamps into clamped accumulated angles. Any other
 * mode fills the sensor arrays of a SensorState: it copies the magnetic field as delivered and,
 * unless axisMode is 2, rotates the first two axes of the accelerometer, gyroscope and rotation
 * vector.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.view.Surface;

public final class SensorEventHandler implements SensorEventListener {
    final Object target;
    private final int mode;

    public SensorEventHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Accuracy changes are ignored in both modes.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // A nonzero mode assumes target is a SensorState, and mode 0 assumes a GyroController.
        if (mode != 0) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                SensorState state = (SensorState) target;
                if (state.axisMode == 2) {
                    System.arraycopy(event.values, 0, state.accelerometer, 0, 3);
                } else {
                    float[] accel = state.accelerometer;
                    // Writes (y, -x, z), so values 1, 2, 3 become 2, -1, 3.
                    accel[0] = event.values[1];
                    accel[1] = -event.values[0];
                    accel[2] = event.values[2];
                }
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                SensorState state = (SensorState) target;
                // The magnetic field is copied as delivered, whatever axisMode says.
                System.arraycopy(event.values, 0, state.magneticField, 0, 3);
            }
            if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
                SensorState state = (SensorState) target;
                if (state.axisMode == 2) {
                    System.arraycopy(event.values, 0, state.gyroscope, 0, 3);
                } else {
                    float[] gyro = state.gyroscope;
                    gyro[0] = event.values[1];
                    gyro[1] = -event.values[0];
                    gyro[2] = event.values[2];
                }
            }
            if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
                SensorState state = (SensorState) target;
                if (state.axisMode == 2) {
                    System.arraycopy(event.values, 0, state.rotationVector, 0, 3);
                } else {
                    float[] rot = state.rotationVector;
                    rot[0] = event.values[1];
                    rot[1] = -event.values[0];
                    rot[2] = event.values[2];
                }
            }
        } else {
            GyroController controller = (GyroController) target;
            // Zero means there was no previous event, so the first reading only stores its
            // timestamp and adds nothing.
            if (controller.lastTimestamp != 0.0f) {
                // Nanosecond timestamps become seconds: events 16,000,000 ns apart give a dt of
                // 0.016.
                float dt = (event.timestamp - controller.lastTimestamp) * 1.0E-9f;
                float rawX = event.values[0];
                float rawY = event.values[1];
                float deltaY;
                int rot = controller.displayRotation;

                // Map device axes to screen axes for the current display rotation
                float deltaX;
                // At ROTATION_90 a device rate (x, y) becomes screen (-y, x); at ROTATION_180 both
                // axes flip sign.
                switch (rot) {
                    case Surface.ROTATION_90:
                        deltaX = -rawY;
                        break;
                    case Surface.ROTATION_180:
                        deltaX = -rawX;
                        break;
                    case Surface.ROTATION_270:
                        deltaX = rawY;
                        break;
                    // Any other value, including ROTATION_0, keeps the device axes.
                    default:
                        deltaX = rawX;
                        break;
                }

                switch (rot) {
                    case Surface.ROTATION_90:
                        deltaY = rawX;
                        break;
                    case Surface.ROTATION_180:
                        deltaY = -rawY;
                        break;
                    case Surface.ROTATION_270:
                        deltaY = -rawX;
                        break;
                    default:
                        deltaY = rawY;
                        break;
                }

                // Radians to degrees over the elapsed time, scaled by intensity
                float upBy = dt * 57.29578f;
                float deltaTheta = controller.config.intensity;
                // With dt 0.016, intensity 0.05 and a rate of 1 rad/s, scale ≈ 0.016 × 57.29578 ×
                // 0.05 ≈ 0.0458 degrees.
                float scale = upBy * deltaTheta;

                float degreesX = deltaX * scale;
                float degreesY = deltaY * scale;

                final float[] accumulated = controller.accumulatedAngles;
                // Each axis is clamped to its own maxAngleRotation component, 2 by default, so the
                // accumulated tilt stays within plus or minus that limit.
                accumulated[0] = GyroController.clampedAdd(accumulated[0],
                        degreesX, controller.config.maxAngleRotation.x);
                accumulated[1] = GyroController.clampedAdd(accumulated[1],
                        degreesY, controller.config.maxAngleRotation.y);
            }
            // Stored on every event, the first included, so the next dt is measured from here.
            controller.lastTimestamp = event.timestamp;
        }
    }
}
