/*
 * Turns the gyroscope's z rate into an eased yaw for the scene. Each update() integrates the rate
 * over the frame in degrees and adds it to a rotation relative to a center. A step is dropped when
 * center plus relative would reach maxRotation. The eased angles then move toward the target, and
 * the quaternion is rebuilt from them. updateCenter() moves the center toward the current eased
 * angles and restarts the relative rotation.
 */
package com.google.pixel.livewallpaper.imprint.controller;

import android.content.Context;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Quaternion;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.imprint.config.ImprintEngineConfig;

/**
 * Encapsulates gyroscope sensor listener behavior
 */

public class ImprintGyroController {

  private static final String TAG = "GyroOrientation";

  private Quaternion deviceRotation;

  private Vector3 relativeRotAngles;
  private Vector3 easedAngles;
  private Vector3 centerRot;
  private Vector3 rotAngles;


  private float strength;
  private float easing;
  private float centerEasing;
  private float maxRotation;

  public ImprintGyroController(final Context context,
      final ImprintEngineConfig config) {

    deviceRotation = new Quaternion();

    relativeRotAngles = new Vector3(0, 0, 0);
    easedAngles = new Vector3(0, 0, 0);
    centerRot = new Vector3(0, 0, 0);
    rotAngles = new Vector3(0, 0, 0);
  }

  public void setParams(float gyroStrength, float gyroCenterEasing, float gyroEasing,
      float gyroMaxRotationAngle) {
    // Strength and both easing factors are clamped to [0, 1], while maxRotation is taken as given.
    strength = MathUtils.clamp(gyroStrength, 0.0f, 1.0f);
    easing = MathUtils.clamp(gyroEasing, 0.0f, 1.0f);
    centerEasing = MathUtils.clamp(gyroCenterEasing, 0.0f, 1.0f);
    maxRotation = gyroMaxRotationAngle;
  }

  /**
   * Reset values
   */
  public void reset() {
    relativeRotAngles.set(0, 0, 0);
    easedAngles.set(0, 0, 0);
    centerRot.set(0, 0, 0);
  }

  /**
   * Integrates the gyroscope z rate into the eased rotation, limited to the max rotation.
   */
  public void update(float deltaSeconds) {

    float deltaZ = Gdx.input.getGyroscopeZ();
    // Example: 0.5 rad/s over 0.016 s at strength 1 gives 0.008 rad, about 0.46 degrees.
    deltaZ *= deltaSeconds;
    deltaZ *= strength;
    deltaZ = (float) Math.toDegrees(deltaZ);

    // The step is skipped entirely, not trimmed to the limit.
    if (Math.abs(centerRot.y + relativeRotAngles.y + deltaZ) < maxRotation) {
      relativeRotAngles.add(0, deltaZ, 0);
      rotAngles.set(centerRot);
      rotAngles.add(relativeRotAngles);
    }

    easedAngles.lerp(rotAngles, easing);
    // The eased y angle is passed as the quaternion's yaw.
    deviceRotation.setEulerAngles(easedAngles.y, easedAngles.x, easedAngles.z);
  }


  public void updateCenter() {
    centerRot.set(0, 0, 0);
    // Lerping from zero leaves centerRot equal to easedAngles scaled by centerEasing.
    centerRot.lerp(easedAngles, centerEasing);
    relativeRotAngles.set(0, 0, 0);
    easedAngles.set(centerRot);
  }

  public void resume() {
  }

  public void dispose() {
    reset();
  }

  /**
   * Both getters return the live internal objects, which later updates change.
   */
  public Quaternion getDeviceRotation() {
    return deviceRotation;
  }

  public Vector3 getDeviceRotationAngles() {
    return easedAngles;
  }
}
