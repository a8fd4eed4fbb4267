/*
 * Turns gyroscope readings into a smoothed 2D tilt angle. While started, a SensorEventHandler in
 * mode 0 integrates angular rates into accumulatedAngles, clamped to the config's maximum.
 * update(deltaTime) then moves angle toward those accumulated values, either eased at a capped
 * speed or copied directly. setDisplayRotation decides how device axes map to screen axes.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

public final class GyroController {
    private final SensorManager sensorManager;
    public GyroConfig config;
    public int displayRotation;
    private final SensorEventListener sensorListener;
    private float maxSpeed;
    private final int[] rotations;
    private boolean sensorRegistered;
    public final float[] accumulatedAngles;
    /**
     * Timestamp of the previous sensor event. A value of 0 means no event has arrived yet, so the
     * first event only records its time.
     */
    public float lastTimestamp;
    private final Sensor gyroSensor;
    public Vec2 angle;
    private boolean easing;

    public GyroController(Context context, GyroConfig config) {
        this.angle = new Vec2();
        this.config = config;
        this.accumulatedAngles = new float[3];
        this.sensorListener = new SensorEventHandler(this, 0);
        this.rotations = new int[]{0, 1, 2, 3};

        Object service = context.getSystemService("sensor");
        this.sensorManager = (SensorManager) service;
        this.gyroSensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        this.displayRotation = this.rotations[0];
        this.easing = true;
        this.maxSpeed = 48.0f;
        this.updateConfig();
    }

    /**
     * Largest of the three distances between the given point, the current angle and the
     * accumulated target, so settling needs all three close together.
     */
    private final float maxDistance(Vec2 current) {
        float[] accumulated = this.accumulatedAngles;
        Vec2 target = new Vec2(accumulated[0], accumulated[1]);
        return Math.max(current.distanceTo(this.angle),
                Math.max(current.distanceTo(target), this.angle.distanceTo(target)));
    }

    private final void updateConfig() {
        Backgrounds.speedFactor(0.0f);
        float easingSpeed = this.config.easingSpeed;
        // An easing speed of 1 or more turns easing off, and update then copies the target
        // directly.
        this.easing = easingSpeed < 1.0f;
        this.maxSpeed = Backgrounds.speedFactor(easingSpeed) * 60.0f;
    }

    public final void setConfig(GyroConfig config) {
        this.config = config;
        this.updateConfig();
    }

    public final void setDisplayRotation(int rotation) {
        int[] rotations = this.rotations;
        // Accepts only the four Surface rotation values 0 to 3; any other value throws.
        for (int i = 0; i < 4; ++i) {
            int r = rotations[i];
            if (rotation == r) {
                this.displayRotation = rotation;
                return;
            }
        }
        throw new IllegalArgumentException(
                KeyNames.concat(rotation,
                        "setDisplayRotation only accepts Surface.ROTATION_0 (0), Surface.ROTATION_90 (1), Surface.ROTATION_180 (2) or \n"
                                +
                                "[Surface.ROTATION_270 (3); Instead the value was ", "."));
    }

    public final void start() {
        Sensor sensor = this.gyroSensor;
        if (sensor != null) {
            // Rate 1 is SensorManager.SENSOR_DELAY_GAME.
            this.sensorManager.registerListener(this.sensorListener, sensor, 1);
            this.sensorRegistered = true;
        }
        if (sensor == null) {
            Log.w("Gyro2dController", "SensorManager could not find a default TYPE_GYROSCOPE sensor");
        }
    }

    public final void stop() {
        // Unregisters only if start found a sensor, so calling stop when there is no sensor does
        // nothing.
        if (this.sensorRegistered) {
            this.sensorManager.unregisterListener(this.sensorListener);
            this.sensorRegistered = false;
        }
    }

    public final void update(float deltaTime) {
        if (this.easing) {
            // maxStep is maxSpeed times deltaTime, for example 48 × 0.016 = 0.768, and is the step
            // limit handed to moveTowards for each axis.
            float maxStep = this.maxSpeed * deltaTime;
            float[] acc = this.accumulatedAngles;
            angle = new Vec2(
                    Backgrounds.moveTowards(angle.x, acc[0], maxStep),
                    Backgrounds.moveTowards(angle.y, acc[1], maxStep));
        } else {
            float[] acc = this.accumulatedAngles;
            angle = new Vec2(acc[0], acc[1]);
        }
        Vec2 current = angle;
        this.isSettled(current);
        this.isAlmostSettled(current);
    }

    public final boolean isSettled(Vec2 argument) {
        return this.maxDistance(argument) < 0.0005f;
    }

    public final boolean isAlmostSettled(Vec2 argument) {
        return this.maxDistance(argument) < 0.01f;
    }

    /**
     * Adds delta, then clamps the sum to [-limit, limit] keeping its sign: 1.8 + 0.5 with limit 2
     * gives 2.0, and -1.9 - 0.3 gives -2.0.
     */
    public static final float clampedAdd(float current, float delta, float limit) {
        float newValue = current + delta;
        if (Math.abs(newValue) > limit) {
            return Math.signum(newValue) * limit;
        }
        return newValue;
    }
}
