/*
 * Wraps a spherical transform made of two angles, a radius and a center, and uses it as a camera
 * position around a target. The getters return the radius, the angles in degrees and the center as
 * the target. lerp, set and addOffset change the wrapped values in place. Equality, hashing and
 * text output all come from the wrapped transform, so two cameras are equal when their wrapped
 * transforms are.
 */
package com.google.pixel.livewallpaper.transforms;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;

/**
 * This class represents a 3D spherical camera transformation that the camera
 * uses to move around the scene
 */
public class CameraTransform {

    // Default values if nothing is set
    private static final float DEFAULT_RADIUS = 17.95f;
    private static final float DEFAULT_THETA = 0.7853982f;
    private static final float DEFAULT_PHI = 0.7853982f;

    private final SphericalTransform transform;

    public CameraTransform() {
        this (DEFAULT_THETA, DEFAULT_PHI, DEFAULT_RADIUS, Vector3.Zero);
    }

    public CameraTransform(float theta, float phi, float radius, Vector3 center) {
        transform = new SphericalTransform(theta, phi, radius, center);
    }

    public void lerp(CameraTransform other, float alpha) {
        // Alpha outside 0..1 is clamped before blending, so 1.5 is passed on as 1 and -0.2 as 0.
        float unsignedAlpha = MathUtils.clamp(alpha, 0, 1);
        transform.lerp(other.transform, unsignedAlpha);
    }

    public float getRadius() {
        return transform.getRadius();
    }

    public float getThetaDeg() {
        return transform.getThetaDeg();
    }

    public float getPhiDeg() {
        return transform.getPhiDeg();
    }

    public Vector3 getTarget() {
        return transform.getCenter();
    }

    public void set(CameraTransform other) {
        transform.set(other.transform);
    }

    @Override
    public int hashCode() {
        // Hashes through the wrapped transform, matching equals below; a null transform would give
        // 0.
        return NullSafeHash.hashOrZero(transform);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CameraTransform)) {
            return false;
        }
        return transform.equals(((CameraTransform) o).transform);
    }

    @Override
    public String toString() {
        return transform.toString();
    }


    /**
     * Adds the radius, angles and center of camOffset to this transform and updates it.
     */
    public void addOffset(CameraTransform camOffset) {
        // Angles are summed in radians, e.g. theta 0.5 plus an offset of 0.25 gives 0.75 rad; the
        // degree getters are only used for reading.
        transform.setRadius(transform.getRadius() + camOffset.transform.getRadius());
        transform.setTheta(transform.getThetaRad() + camOffset.transform.getThetaRad());
        transform.setPhi(transform.getPhiRad() + camOffset.transform.getPhiRad());
        // The center changes by adding to the vector that getCenter returns, not through a setter.
        transform.getCenter().add(camOffset.transform.getCenter());
        // update runs once, after the radius, both angles and the center have all been changed.
        transform.update();
    }
}
