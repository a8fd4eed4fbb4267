/*
 * Turns gyroscope rates into a bounded, eased 2D offset and reports whether that offset is still
 * moving enough to need another frame. ABSOLUTE mode adds up each frame's rates with a slight
 * decay and limits the vector's length. RELATIVE mode uses only the current frame's rates and
 * limits each axis after easing. A rising aodValue shrinks the raw offset toward zero and raises
 * the easing factor. The screen rotation swaps the axes before any of this.
 */
package com.google.pixel.livewallpaper.controllers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.google.pixel.livewallpaper.utils.BaseMathUtils;
import com.google.pixel.livewallpaper.view.controller.ScreenRotationController;

public class GyroController {

    public enum Mode{
        ABSOLUTE,
        RELATIVE
    }

    private float gyroStrength = 1;
    private float maxGyroLength = 25;
    private float maxGyroLengthX = 25;
    private float maxGyroLengthY = 25;
    private float gyroFpsThreshold = 0.2f;
    private float gyroDamping = 0.5f;
    private int screenRotation = 0;
    private boolean needsUpdate = false;
    private boolean needsUpdateAlternativeMethod = false;

    private final Vector2 mRawGyroOffset = new Vector2();
    private final Vector2 mEasedGyroOffset = new Vector2();
    private final Vector2 sTmpGyroVector = new Vector2();
    private final Mode mode;

    public GyroController() {
        this(Mode.ABSOLUTE);
    }
    public GyroController(Mode mode) {
        this.mode = mode;
    }

    public void setGyroParams(float strength, float maxLength, float fpsThreshold, float damping) {
        setGyroParams(strength, maxLength, maxLength, fpsThreshold, damping);
    }
    public void setGyroParams(float strength, float maxLengthX, float maxLengthY, float fpsThreshold, float damping) {

        gyroStrength = strength;
        maxGyroLengthX = maxLengthX;
        maxGyroLengthY = maxLengthY;
        // The overall length limit is the diagonal of the per-axis limits. For example, 25 and 25
        // give about 35.36.
        maxGyroLength = (float) Math.sqrt((maxLengthX * maxLengthX) + (maxLengthY * maxLengthY));
        gyroFpsThreshold = fpsThreshold;
        gyroDamping = damping;
    }

    public Vector2 getGyroOffset(){
      return mEasedGyroOffset;
    }
    public boolean updateGyroscope(float delta) {
        return updateGyroscope(delta, 0);
    }

    public boolean updateGyroscope(float delta, float aodValue) {
        return updateGyroscope(Gdx.input.getGyroscopeX(), Gdx.input.getGyroscopeY(), delta, aodValue);
    }

    public boolean updateGyroscope(float gyroXRaw,float gyroYRaw, float delta, float aodValue) {
        // Scaling the rates by delta turns them into a per-frame amount that does not depend on
        // frame rate.
        float gyroX = gyroXRaw * gyroStrength * delta;
        float gyroY = gyroYRaw * gyroStrength * delta;
        // In the alternative method, while idle, only the raw rates are checked against 0.05. The
        // offsets are left frozen until movement resumes.
        if (needsUpdateAlternativeMethod && !needsUpdate) {
            needsUpdate = Math.abs(gyroXRaw) > .05 || Math.abs(gyroYRaw) > .05;
            return needsUpdate;
        }

        // At 90 degrees (x, y) becomes (y, -x). At -90 degrees it becomes (-y, x).
        if (screenRotation == 90) {
            float tmp = gyroX;
            gyroX = gyroY;
            gyroY = -tmp;
        } else if (screenRotation == -90) {
            float tmp = gyroX;
            gyroX = -gyroY;
            gyroY = tmp;
        }

        if (mode == Mode.ABSOLUTE) {
            // Adds up the rates, then decays the total by 0.2 percent per call. An aodValue of 1
            // zeroes it.
            mRawGyroOffset.add(gyroX , gyroY)
                    .scl(0.998f)
                    .scl(1f - aodValue);
        } else {
            mRawGyroOffset.set(gyroX , gyroY).scl(1f - aodValue);
        }
        if (mode == Mode.ABSOLUTE) {
            // Compares squared lengths, so the square root is only taken when the clamp is needed.
            if (mRawGyroOffset.len2() > maxGyroLength * maxGyroLength) {
                mRawGyroOffset.nor().scl(maxGyroLength);
            }
        }
        // At aodValue 0 the easing factor comes from damping times delta, for example 0.5 × 0.016
        // = 0.008 per frame. Capping delta at 1 stops a long stall from exceeding the damping
        // value. As aodValue grows, the factor moves toward 1.
        mEasedGyroOffset.lerp(mRawGyroOffset, BaseMathUtils.mix(gyroDamping * Math.min(delta, 1), 1, aodValue));

        if (mode == Mode.RELATIVE) {
            if (Math.abs(mEasedGyroOffset.x) > maxGyroLengthX) {
                mEasedGyroOffset.x = Math.signum(mEasedGyroOffset.x) * maxGyroLengthX;
            }
            if (Math.abs(mEasedGyroOffset.y) > maxGyroLengthY) {
                mEasedGyroOffset.y = Math.signum(mEasedGyroOffset.y) * maxGyroLengthY;
            }
        }

        // The gap between the raw and eased offsets measures how much easing is left to do.
        sTmpGyroVector.set(mRawGyroOffset).sub(mEasedGyroOffset);
        if (needsUpdateAlternativeMethod) {
            needsUpdate = sTmpGyroVector.len() > gyroFpsThreshold;
            // The alternative method also keeps updating while the raw rates exceed 0.007, even
            // once easing has caught up.
            needsUpdate |= Math.abs(gyroXRaw) > 0.007 || Math.abs(gyroYRaw) > 0.007;
        } else {
            needsUpdate = sTmpGyroVector.len2() > (gyroFpsThreshold * gyroFpsThreshold);
        }
        return needsUpdate;
    }


    public void reset() {
        mRawGyroOffset.set(Vector2.Zero);
        mEasedGyroOffset.set(Vector2.Zero);
        needsUpdate = false;
    }

    /**
     * INV_LANDSCAPE maps to 90 degrees, LANDSCAPE to -90, and every other rotation to 0.
     */
    public void setScreenRotation(ScreenRotationController.ScreenRotation screenRotation) {
        switch (screenRotation) {
            case INV_LANDSCAPE:
                this.screenRotation = 90;
                break;
            case LANDSCAPE:
                this.screenRotation = -90;
                break;
            default:
                this.screenRotation = 0;
                break;
        }
    }

    public boolean needsUpdate() {
        return needsUpdate;
    }

    public void setNeedsUpdateAlternativeMethod(boolean value) {
        needsUpdateAlternativeMethod = value;
    }
}
