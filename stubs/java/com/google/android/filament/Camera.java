// Stand-in for Filament's Camera (com.google.android.filament, not served): keeps the exposure and
// the projection it was given.
package com.google.android.filament;

public class Camera {
    private final int entity;
    private final double[] projection = new double[16];
    private float aperture;
    private float shutterSpeed;
    private float sensitivity;

    Camera(int entity) {
        this.entity = entity;
    }

    public int getEntity() {
        return entity;
    }

    public void setExposure(float aperture, float shutterSpeed, float sensitivity) {
        this.aperture = aperture;
        this.shutterSpeed = shutterSpeed;
        this.sensitivity = sensitivity;
    }

    public void setCustomProjection(double[] inProjection, double near, double far) {
        System.arraycopy(inProjection, 0, projection, 0, 16);
    }

    /** The last projection set (column-major 4x4). */
    public double[] getProjectionMatrix(double[] out) {
        double[] result = out == null ? new double[16] : out;
        System.arraycopy(projection, 0, result, 0, 16);
        return result;
    }
}
