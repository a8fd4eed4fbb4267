/*
 * Listens to one sensor found by its string type and copies each six-value reading into the values
 * array, reordered with two signs flipped, then sets hasNewReading. start registers at most once
 * and zeroes the offset, rotation and velocity arrays. stop unregisters, which lets a later start
 * register again. The arrays and the six SpringPoints are public and hold one slot per reading
 * channel.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.Iterator;

public final class MotionSensor implements SensorEventListener {
    public final float[] offsets;
    private final SensorManager sensorManager;
    public final float[] velocities;
    /**
     * Null when no sensor matched. start then registers nothing but still resets the arrays.
     */
    public final Sensor rawSensor;
    public final float[] values;
    public final float[] rotations;
    public final SpringPoint[] points;
    public boolean ready;
    private boolean listening = false;
    public boolean hasNewReading = false;

    public MotionSensor(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Every sensor is listed and matched by its string type.
        Iterator<Sensor> iterator = this.sensorManager.getSensorList(Sensor.TYPE_ALL).iterator();
        Sensor sensor;
        // first sensor of the raw grip type, or null
        do {
            if (!iterator.hasNext()) {
                sensor = null;
                break;
            }
            sensor = iterator.next();
        } while (!sensor.getStringType().equals("com.google.sensor.elmyra.raw"));

        this.rawSensor = sensor;
        this.values = new float[6];
        this.velocities = new float[6];
        this.offsets = new float[6];
        this.rotations = new float[6];
        // Six slots match the six channels in each reading.
        this.points = new SpringPoint[6];

        for (int index = 0; index < 6; ++index) {
            this.points[index] = new SpringPoint();
            this.rotations[index] = 0.0F;
            this.offsets[index] = 0.0F;
            this.velocities[index] = 0.0F;
        }

        this.ready = true;
    }

    public final void stop() {
        // unregisterListener(this) removes this listener from every sensor. Clearing listening
        // lets the next start register again.
        this.sensorManager.unregisterListener(this);
        this.listening = false;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public final void start() {
        if (this.rawSensor != null && !this.listening) {
            // The listening flag stops a second registration on repeated starts.
            this.sensorManager.registerListener(this, this.rawSensor, SensorManager.SENSOR_DELAY_FASTEST);
            this.listening = true;
        }

        // values is not cleared here, so the last reading stays until a new one arrives.
        for (int index = 0; index < 6; ++index) {
            this.offsets[index] = 0.0F;
            this.rotations[index] = 0.0F;
            this.velocities[index] = 0.0F;
        }

        this.ready = true;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Negating channels 4 and 5 writes back into event.values itself, so the event's own array
        // is changed.
        float[] eventValues = event.values;
        float negated = -eventValues[4];
        eventValues[4] = negated;
        negated = -event.values[5];
        event.values[5] = negated;
        // The mapping is values = [e0, e3, e1, -e4, e2, -e5]: a reading of [1,2,3,4,5,6] becomes
        // [1,4,2,-5,3,-6]. A reading with fewer than six values would throw here.
        this.values[0] = event.values[0];
        this.values[1] = event.values[3];
        this.values[2] = event.values[1];
        this.values[3] = event.values[4];
        this.values[4] = event.values[2];
        this.values[5] = event.values[5];

        this.hasNewReading = true;
    }
}
