package com.google.pixel.livewallpaper.transforms;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;

/**
 * A point on a sphere around a center: theta is measured from +y, phi around y from +z towards +x.
 * The setters leave the cartesian position stale until update (or set/lerp) runs.
 */
public class SphericalTransform {
  private static final float TWO_PI = 6.2831855f;

  private float theta;
  private float phi;
  private float radius;
  private final Vector3 center = new Vector3();
  private final Vector3 position = new Vector3();

  public SphericalTransform(float theta, float phi, float radius) {
    this(theta, phi, radius, Vector3.Zero);
  }

  public SphericalTransform(float theta, float phi, float radius, Vector3 center) {
    set(theta, phi, radius, center);
  }

  public void set(SphericalTransform other) {
    set(other.theta, other.phi, other.radius, other.center);
  }

  public void set(float theta, float phi, float radius) {
    set(theta, phi, radius, center);
  }

  public void set(float theta, float phi, float radius, Vector3 center) {
    this.radius = radius;
    setPhi(phi);
    this.theta = theta;
    this.center.set(center);
    update();
  }

  /** Moves this transform from itself towards target. */
  public void lerp(SphericalTransform target, float alpha) {
    lerp(this, target, alpha);
  }

  /** Radius and center are blended linearly, the angles along the shorter way round. */
  public void lerp(SphericalTransform origin, SphericalTransform target, float alpha) {
    float radius = origin.radius + (target.radius - origin.radius) * alpha;
    float phi = MathUtils.lerpAngle(origin.phi, target.phi, alpha);
    float theta = MathUtils.lerpAngle(origin.theta, target.theta, alpha);
    float x = origin.center.x + (target.center.x - origin.center.x) * alpha;
    float y = origin.center.y + (target.center.y - origin.center.y) * alpha;
    float z = origin.center.z + (target.center.z - origin.center.z) * alpha;
    this.radius = radius;
    setPhi(phi);
    this.theta = theta;
    this.center.set(x, y, z);
    update();
  }

  /** Recomputes the cartesian position from the angles, radius and center. */
  public void update() {
    float sinTheta = (float) Math.sin(theta);
    position.set(
        (float) (radius * sinTheta * Math.sin(phi)) + center.x,
        (float) (radius * Math.cos(theta)) + center.y,
        (float) (radius * sinTheta * Math.cos(phi)) + center.z);
  }

  public Vector3 getCartesianCoordinates() {
    return position;
  }

  public void setRadius(float radius) {
    this.radius = radius;
  }

  /** Phi is kept within 0 to 2π for inputs above -2π. */
  public void setPhi(float phi) {
    this.phi = (phi + TWO_PI) % TWO_PI;
  }

  public void setTheta(float theta) {
    this.theta = theta;
  }

  public void setCenter(Vector3 center) {
    this.center.set(center);
  }

  public Vector3 getCenter() {
    return center;
  }

  public float getRadius() {
    return radius;
  }

  public float getThetaRad() {
    return theta;
  }

  public float getPhiRad() {
    return phi;
  }

  public float getThetaDeg() {
    return theta * MathUtils.radiansToDegrees;
  }

  public float getPhiDeg() {
    return phi * MathUtils.radiansToDegrees;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SphericalTransform)) {
      return false;
    }
    SphericalTransform other = (SphericalTransform) o;
    return other.theta == theta && other.phi == phi && other.radius == radius
        && center.equals(other.center);
  }

  @Override
  public int hashCode() {
    return ((Float.floatToIntBits(theta + 0.0f) * 31 + Float.floatToIntBits(phi + 0.0f)) * 31
        + Float.floatToIntBits(radius + 0.0f)) * 31 + center.hashCode();
  }

  @Override
  public String toString() {
    return "(" + getThetaDeg() + ", " + getPhiDeg() + ", " + radius + "), center: " + center;
  }
}
