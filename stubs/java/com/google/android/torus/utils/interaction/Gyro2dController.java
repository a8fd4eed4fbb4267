// Stand-in for Torus's Gyro2dController (com.google.android.torus, not published): integrates the
// gyroscope's angular speed (x: pitch, y: yaw, in degrees) into a target rotation held within
// maxRotation and pulled back to rest at resetSpeed; update eases the public rotation toward it by
// dampening. Rates below deadZone (deg/s) are ignored. The display rotation swaps the axes.
package com.google.android.torus.utils.interaction;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import com.google.android.torus.math.MathUtils;
import com.google.android.torus.math.Vector2;

public class Gyro2dController {
    private static final float SETTLED = 0.0001f;
    private static final float NEARLY_SETTLED = 0.01f;

    public static class GyroConfig {
        public final Vector2 maxRotation;
        public final float dampening;
        public final float resetSpeed;
        public final float deadZone;

        public GyroConfig() {
            this(new Vector2(5f, 5f), 0.5f, 0.1f, 0f);
        }

        public GyroConfig(Vector2 maxRotation, float dampening, float resetSpeed, float deadZone) {
            this.maxRotation = maxRotation;
            this.dampening = dampening;
            this.resetSpeed = resetSpeed;
            this.deadZone = deadZone;
        }
    }

    private final SensorManager sensorManager;
    private GyroConfig config;
    private Vector2 rotation = new Vector2();
    private Vector2 target = new Vector2();
    private int displayRotation = Surface.ROTATION_0;
    private long lastEventNanos;
    private final SensorEventListener listener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            onGyro(event.values[0], event.values[1], event.timestamp);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public Gyro2dController(Context context) {
        this(context, new GyroConfig());
    }

    public Gyro2dController(Context context, GyroConfig config) {
        this.config = config;
        sensorManager = context.getSystemService(SensorManager.class);
    }

    public Vector2 getRotation() {
        return rotation;
    }

    public GyroConfig getConfig() {
        return config;
    }

    public void setConfig(GyroConfig config) {
        this.config = config;
    }

    public void setDisplayRotation(int displayRotation) {
        this.displayRotation = displayRotation;
    }

    public void start() {
        Sensor gyro = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        if (gyro != null) {
            lastEventNanos = 0;
            sensorManager.registerListener(listener, gyro, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(listener);
        }
    }

    /** Angular speeds in rad/s about the device's x and y axes, at the event's time. */
    void onGyro(float speedX, float speedY, long timestampNanos) {
        float dt = lastEventNanos == 0 ? 0f : (timestampNanos - lastEventNanos) / 1e9f;
        lastEventNanos = timestampNanos;
        float pitch = (float) Math.toDegrees(speedX);
        float yaw = (float) Math.toDegrees(speedY);
        if (displayRotation == Surface.ROTATION_90 || displayRotation == Surface.ROTATION_270) {
            float swap = pitch;
            pitch = displayRotation == Surface.ROTATION_90 ? -yaw : yaw;
            yaw = displayRotation == Surface.ROTATION_90 ? swap : -swap;
        } else if (displayRotation == Surface.ROTATION_180) {
            pitch = -pitch;
            yaw = -yaw;
        }
        if (Math.abs(pitch) < config.deadZone) {
            pitch = 0f;
        }
        if (Math.abs(yaw) < config.deadZone) {
            yaw = 0f;
        }
        target = new Vector2(MathUtils.clamp(target.x + pitch * dt, -config.maxRotation.x, config.maxRotation.x),
                MathUtils.clamp(target.y + yaw * dt, -config.maxRotation.y, config.maxRotation.y));
    }

    public void update(float deltaSeconds) {
        float reset = MathUtils.clamp(config.resetSpeed * deltaSeconds, 0f, 1f);
        target = Vector2.lerp(target, new Vector2(), reset);
        // dampening is the share of the gap that remains after a 60 fps frame.
        float ease = 1f - (float) Math.pow(MathUtils.clamp(config.dampening, 0f, 1f), deltaSeconds * 60f);
        rotation = Vector2.lerp(rotation, target, ease);
    }

    public boolean isCurrentlySettled(Vector2 previous) {
        return Math.abs(rotation.x - previous.x) < SETTLED && Math.abs(rotation.y - previous.y) < SETTLED;
    }

    public boolean isNearlySettled(Vector2 previous) {
        return Math.abs(rotation.x - previous.x) < NEARLY_SETTLED && Math.abs(rotation.y - previous.y) < NEARLY_SETTLED;
    }
}
