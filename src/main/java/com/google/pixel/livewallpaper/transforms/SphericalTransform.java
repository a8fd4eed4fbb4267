package com.google.pixel.livewallpaper.transforms;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;

/**
 * A point on a sphere around a center: theta is the angle from the up axis (+y) and phi the
 * angle around it, both in radians. update() recomputes the cartesian coordinates after a change.
 */
public class SphericalTransform {
    private float theta;
    private float phi;
    private float radius;
    private final Vector3 center = new Vector3();
    private final Vector3 cartesian = new Vector3();

    public SphericalTransform(float theta, float phi, float radius) {
        this(theta, phi, radius, Vector3.Zero);
    }

    public SphericalTransform(float theta, float phi, float radius, Vector3 center) {
        this.theta = theta;
        this.phi = phi;
        this.radius = radius;
        this.center.set(center);
        update();
    }

    /** Recomputes the cartesian coordinates from the angles, radius and center. */
    public void update() {
        float sinTheta = MathUtils.sin(theta);
        cartesian.set(
                center.x + radius * sinTheta * MathUtils.cos(phi),
                center.y + radius * MathUtils.cos(theta),
                center.z + radius * sinTheta * MathUtils.sin(phi));
    }

    /** Moves the angles, radius and center toward the other's by alpha (0..1) and updates. */
    public void lerp(SphericalTransform other, float alpha) {
        theta += (other.theta - theta) * alpha;
        phi += (other.phi - phi) * alpha;
        radius += (other.radius - radius) * alpha;
        center.lerp(other.center, alpha);
        update();
    }

    public void set(SphericalTransform other) {
        theta = other.theta;
        phi = other.phi;
        radius = other.radius;
        center.set(other.center);
        cartesian.set(other.cartesian);
    }

    /** Sets the angles and radius; update() recomputes the coordinates. */
    public void set(float theta, float phi, float radius) {
        this.theta = theta;
        this.phi = phi;
        this.radius = radius;
    }

    public Vector3 getCartesianCoordinates() {
        return cartesian;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getThetaRad() {
        return theta;
    }

    public float getThetaDeg() {
        return theta * MathUtils.radiansToDegrees;
    }

    public void setTheta(float theta) {
        this.theta = theta;
    }

    public float getPhiRad() {
        return phi;
    }

    public float getPhiDeg() {
        return phi * MathUtils.radiansToDegrees;
    }

    public void setPhi(float phi) {
        this.phi = phi;
    }

    public Vector3 getCenter() {
        return center;
    }

    public void setCenter(Vector3 center) {
        this.center.set(center);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SphericalTransform)) {
            return false;
        }
        SphericalTransform other = (SphericalTransform) o;
        return theta == other.theta && phi == other.phi && radius == other.radius
                && center.equals(other.center);
    }

    @Override
    public int hashCode() {
        int hash = Float.floatToIntBits(theta);
        hash = 31 * hash + Float.floatToIntBits(phi);
        hash = 31 * hash + Float.floatToIntBits(radius);
        return 31 * hash + center.hashCode();
    }

    @Override
    public String toString() {
        return "(theta " + getThetaDeg() + ", phi " + getPhiDeg() + ", radius " + radius + ", center " + center + ")";
    }
}
