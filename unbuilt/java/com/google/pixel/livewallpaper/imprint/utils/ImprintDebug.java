/*
 * Debug view that draws an ImprintMesh turned to follow the device's rotation-vector sensor.
 * Sensor callbacks write the rotation into the mesh transform, and render draws the mesh with the
 * shared shader and the given camera. Sensor events arrive only after resume registers the
 * listener; pause or dispose stops them.
 */
package com.google.pixel.livewallpaper.imprint.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Quaternion;
import com.google.pixel.livewallpaper.imprint.ImprintMesh;
import com.google.pixel.livewallpaper.imprint.config.ImprintEngineConfig;
import com.google.pixel.livewallpaper.utils.OrientationUtils;

public class ImprintDebug implements SensorEventListener {
    private static final String TAG = "ImprintDebug";

    private static final float SIZE = 10;

    private final ShaderProgram mShader;

    private ImprintMesh imprintMesh;

    private SensorManager sensorManager;
    private Sensor rotationVectorSensor;

    private Quaternion deviceRotation;

    public ImprintDebug(Context context, ShaderProgram shaderProgram, ImprintEngineConfig config) {
        imprintMesh = new ImprintMesh(shaderProgram,
                Gdx.app.getGraphics().getWidth(),
                Gdx.app.getGraphics().getHeight(), config);
        imprintMesh.transform.position.set(0, 0, 0);

        deviceRotation = new Quaternion();

        mShader = shaderProgram;

        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        rotationVectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
    }

    public void resize(final int width, final int height) {
        // Scales x by SIZE times the aspect ratio, flattens y to zero and sets z to SIZE; for
        // example, 1080 by 2400 gives x 4.5, y 0 and z 10.
        float sX = (float) width / (float) height;

        imprintMesh.transform.setToScaling(SIZE * sX, 0, SIZE);
    }

    public void render(final Camera camera) {
        imprintMesh.transform.update();

        mShader.begin();

        mShader.setUniformMatrix("u_projViewTrans", camera.combined);

        imprintMesh.render();

        mShader.end();
    }

    public void pause() {
        sensorManager.unregisterListener(this);
    }

    public void resume() {
        sensorManager.registerListener(this, rotationVectorSensor, SensorManager.SENSOR_DELAY_GAME);
    }

    public void dispose() {
        pause();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Turns the sensor's rotation vector into a 4x4 matrix, extracts yaw, pitch and roll, and
        // passes negated roll, negated pitch and yaw into setEulerAngles' yaw, pitch and roll
        // slots.
        float rotationMatrix[] = new float[16];
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);

        OrientationUtils.Orientation orientation = OrientationUtils.convertMatrixToRotation(rotationMatrix);
        deviceRotation.setEulerAngles(-orientation.roll, -orientation.pitch, orientation.yaw);

        imprintMesh.transform.rotation.set(deviceRotation);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public void updateConfig(ImprintEngineConfig config) {
        // Scaling from resize and rotation from the sensor, both set on the previous mesh, are not
        // copied over; only the position is set again here.
        imprintMesh = new ImprintMesh(
                mShader,
                Gdx.app.getGraphics().getWidth(),
                Gdx.app.getGraphics().getHeight(),
                config);

        imprintMesh.transform.position.set(0, 0, 0);
    }
}
