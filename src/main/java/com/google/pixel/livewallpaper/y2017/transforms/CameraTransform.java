/*
 * Holds a camera pose as an orbit radius, a target point, a spherical rotation and a peaking
 * amount, all mutated in place: lerp blends toward another pose and set copies one, while equals
 * and hashCode compare all four fields.
 */
package com.google.pixel.livewallpaper.y2017.transforms;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

import java.util.Arrays;

/** A class that represents a 3d graphics camera's transform. */
public class CameraTransform {
  private static final float DEFAULT_RADIUS = 17.95f;

  public float radius;
  public Vector3 target;
  public Vector2 rotSpherical;
  public float peaking;

  public CameraTransform() {
    this(DEFAULT_RADIUS, new Vector3(), new Vector2(), 0.0f);
  }

  public CameraTransform(float radius, Vector3 target, Vector2 rotSpherical, float peaking) {
    this.radius = radius;
    // The vectors are stored by reference, so later lerp and set calls change the caller's
    // objects.
    this.target = target;
    this.rotSpherical = rotSpherical;
    this.peaking = peaking;
  }

  /**
   * Linearly interpolates between this transform and the given transform. If {@code t} is out of
   * bounds, then this function will clamp to the endpoint.
   */
  public void lerp(CameraTransform dstTransform, float t) {
    // For example, t = 1.5 clamps to 1, leaving this transform equal to the destination.
    t = MathUtils.clamp(t, 0.0f, 1.0f);
    // With radius 10, destination 20 and t 0.25, the result is 10 + 10 * 0.25 = 12.5.
    radius = radius + (dstTransform.radius - radius) * t;
    target.lerp(dstTransform.target, t);
    rotSpherical.lerp(dstTransform.rotSpherical, t);
    peaking = peaking + (dstTransform.peaking - peaking) * t;
  }

  public void set(CameraTransform srcTransform) {
    radius = srcTransform.radius;
    // Copies into the existing vectors, so this transform never shares the source's vectors.
    target.set(srcTransform.target);
    rotSpherical.set(srcTransform.rotSpherical);
    peaking = srcTransform.peaking;
  }

  @Override
  public synchronized int hashCode() {
    return Arrays.hashCode(new Object[] {target, rotSpherical, radius, peaking});
  }

  @Override
  public synchronized boolean equals(Object obj) {
    if (!(obj instanceof CameraTransform)) {
      return false;
    }
    CameraTransform ct = (CameraTransform) obj;
    // Floats are compared exactly, so nearly equal radii count as different.
    return ct.target.equals(target)
        && ct.rotSpherical.equals(rotSpherical)
        && ct.radius == radius
        && ct.peaking == peaking;
  }
}
