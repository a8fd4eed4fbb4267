package com.google.pixel.livewallpaper.y2017.controllers;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.view.controller.ScreenRotationController;

/**
 * Sums scaled gyroscope readings into a length-clamped raw offset, eases a second vector toward
 * it, and reports whether the remaining gap is large enough to need a redraw.
 */
public class GyroController {

    private static final boolean ADJUST_ROTATION = true;


    // Scale applied to the raw gyroscope readings
    private float gyroStrength = 2f;
    // Maximum distance
    private float maxGyroLength = 25f;
    // Vector3 length threshold, if per-frame offset is bigger, a new frame must be drawn
    private float gyroFpsThreshold = 0.2f;
    // Controls the speed of interpolation toward the instantaneous gyro offset
    private float gyroDamping = 0.5f;

    private int screenRotation = 0;

    private boolean needsUpdate = false;

    private final Vector3 mRawGyroOffset = new Vector3();
    private final Vector3 mEasedGyroOffset = new Vector3();
    private final Vector3 sTmpGyroVector = new Vector3();


    public GyroController(Application _app) {}

    public void setGyroParams(float gyroStrength, float maxGyroLength, float gyroFpsThreshold, float gyroDamping) {
        this.gyroStrength = gyroStrength;
        this.maxGyroLength = maxGyroLength;
        this.gyroFpsThreshold = gyroFpsThreshold;
        this.gyroDamping = gyroDamping;
    }

    /**
     * This object represents the camera displacement induced by the device's gyroscope.
     *
     * @return a reference to the internal vector used to hold the gyro offset.
     */
    public Vector3 getGyroOffset() {
        // Callers share this vector, and CameraController reads it every frame, so it must not be
        // modified outside this class.
        return mEasedGyroOffset;
    }

    public boolean updateGyroscope(float _delta) {
        return updateGyroscope(Gdx.input.getGyroscopeX(), Gdx.input.getGyroscopeY(), _delta);
    }

    public boolean updateGyroscope(float value_x, float value_y, float dt) {
        float gyroX = value_x * gyroStrength;
        float gyroY = value_y * gyroStrength;

        // Swaps axes so the offset follows the screen; at 90 x takes y and y takes −x, at −90 x
        // takes −y and y takes x. Other values leave the axes as read.
        if (ADJUST_ROTATION){
            float tmp;
            if (screenRotation == 90){
                tmp = gyroX;
                gyroX = gyroY;
                gyroY = -tmp;
            } else if (screenRotation == -90){
                tmp = gyroX;
                gyroX = -gyroY;
                gyroY = tmp;
            }
        }

        // Each call adds to the running sum; dt is not applied to the raw offset, only to the
        // easing.
        mRawGyroOffset.add(gyroX, gyroY, 0);

        // Clamp the raw offset to the maximum length
        if (mRawGyroOffset.len2() > maxGyroLength * maxGyroLength) {
            mRawGyroOffset.nor();
            mRawGyroOffset.scl(maxGyroLength);
        }
        // Lerp alpha is not clamped: gyroDamping·dt must stay at or below 1 or the eased vector
        // overshoots. At 0.5 and 16 ms it moves 0.8% of the gap.
        mEasedGyroOffset.lerp(mRawGyroOffset, gyroDamping * dt);

        // Only redraw if the eased offset lags the raw offset beyond the threshold.
        sTmpGyroVector.set(mRawGyroOffset).sub(mEasedGyroOffset);
        // Default threshold 0.2 compares against 0.04.
        needsUpdate = sTmpGyroVector.len2() > gyroFpsThreshold * gyroFpsThreshold;
        return needsUpdate;
    }

    /**
     * Same as updateGyroscope but also sums the z axis, which the rotation swap leaves untouched.
     */
    public boolean updateGyroscopeDioramas(float dt) {
        float gyroX = Gdx.input.getGyroscopeX() * gyroStrength;
        float gyroY = Gdx.input.getGyroscopeY() * gyroStrength;
        float gyroZ = Gdx.input.getGyroscopeZ() * gyroStrength;

        if (ADJUST_ROTATION){
            float tmp;
            if (screenRotation == 90){
                tmp = gyroX;
                gyroX = gyroY;
                gyroY = -tmp;
            } else if (screenRotation == -90){
                tmp = gyroX;
                gyroX = -gyroY;
                gyroY = tmp;
            }
        }

        mRawGyroOffset.add(gyroX, gyroY, gyroZ);

        // Clamp the raw offset to the maximum length
        if (mRawGyroOffset.len2() > maxGyroLength * maxGyroLength) {
            mRawGyroOffset.nor();
            mRawGyroOffset.scl(maxGyroLength);
        }
        mEasedGyroOffset.lerp(mRawGyroOffset, gyroDamping * dt);

        // Only redraw if the eased offset lags the raw offset beyond the threshold.
        sTmpGyroVector.set(mRawGyroOffset).sub(mEasedGyroOffset);
        needsUpdate = sTmpGyroVector.len2() > gyroFpsThreshold * gyroFpsThreshold;
        return needsUpdate;
    }

    public boolean needsUpdate() {
        return needsUpdate;
    }

    public void reset() {
        // Both vectors are cleared so the eased offset does not drift back from a stale value.
        mRawGyroOffset.set(Vector3.Zero);
        mEasedGyroOffset.set(Vector3.Zero);
        needsUpdate = false;
    }

    public void setScreenRotation(ScreenRotationController.ScreenRotation value) {
        switch(value){
            case LANDSCAPE:
                screenRotation = -90;
                break;
            case INV_LANDSCAPE:
                screenRotation = 90;
                break;
            default:
                screenRotation = 0;
                break;
        }
    }
}
