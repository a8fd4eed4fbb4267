/*
 * Converts a rotation matrix into azimuth, pitch and roll in degrees. The public entry hands the
 * matrix to a helper, which asks SensorManager for the angles in radians and copies them,
 * converted to degrees, into a new Angles holder.
 */
package unnamed;

import android.hardware.SensorManager;

public class OrientationHelper {
    public static Angles fromRotationMatrix(float values[]) {
        return computeOrientation(values);
    }

    private static Angles computeOrientation(float[] rotationMatrix) {
        float[] values = new float[3];
        Angles orientationValues = new Angles();

        SensorManager.getOrientation(rotationMatrix, values);
        orientationValues.azimuth = (float) Math.toDegrees((double) values[0]);
        orientationValues.pitch = (float) Math.toDegrees((double) values[1]);
        // Roll is stored with its sign flipped, so it runs opposite to the SensorManager
        // convention, while azimuth and pitch keep their sign.
        orientationValues.roll = -(float) Math.toDegrees((double) values[2]);

        return orientationValues;
    }


    /**
     * Container class to represent the device's orientation.
     */
    public static class Angles {
        public float azimuth;
        public float pitch;
        public float roll;

        @Override
        public String toString() {
            return "(" + azimuth + ", " + pitch + ", " + roll + ", )";
        }
    }
}
