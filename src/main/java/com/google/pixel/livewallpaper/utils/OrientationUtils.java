package com.google.pixel.livewallpaper.utils;

import android.hardware.SensorManager;

/**
 * Tools for working with orientation data.
 */
public class OrientationUtils {

    /**
     * Return a roll, pitch and yaw parsed from a rotation matrix
     *
     * @param rotationMatrix A 4x4 matrix describing an orientation
     */
    public static Orientation convertMatrixToRotation(float[] rotationMatrix) {
        return getOrientationFromAndroid(rotationMatrix);
    }

    private static Orientation getOrientationFromAndroid(float[] rotationMatrix) {
        float[] resultRotation = new float[3];
        Orientation orientation = new Orientation();

        // getOrientation fills azimuth, pitch and roll in radians. Here index 0 is stored as roll
        // and index 2, negated, as yaw. The matrix must hold 9 or 16 values.
        SensorManager.getOrientation(rotationMatrix, resultRotation);
        orientation.roll = (float) Math.toDegrees(resultRotation[0]);
        orientation.pitch = (float) Math.toDegrees(resultRotation[1]);
        //invert the yaw
        orientation.yaw = (float) Math.toDegrees(resultRotation[2]) * -1f;

        return orientation;
    }

    /**
     * Class for holding a representation of orientation.
     */
    public static class Orientation {
        public float yaw;
        public float pitch;
        public float roll;

        public String toString() {
            return "(" + roll + ", " + pitch + ", " + yaw + ", " + ")";
        }
    }
}
