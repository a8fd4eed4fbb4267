package com.google.pixel.livewallpaper.controllers;

import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.interfaces.LightComposition;
import com.google.pixel.livewallpaper.transforms.LightPosition;

/**
 * Blends three light positions from the composition by page offset and transition, then adds the
 * gyro offset on top.
 */
public class LightController {
  private float pageOffset;
  /**
   * Starts at 1, so the light follows the page blend fully until a transition value arrives.
   */
  private float transition = 1;
  /**
   * This stays null until updateGyroOffset runs, and updateLight reads it, so updateGyroOffset
   * must come first.
   */
  private Vector3 gyroOffset;

  public LightPosition lightPos;
  private LightPosition lightTmp;
  private LightPosition lightDefault;
  private LightPosition lightEndSwipe;
  private LightPosition lightLocked;

  public LightController(LightComposition composition) {
    this.lightPos = new LightPosition();
    this.lightTmp = new LightPosition();

    this.updateLightPosition(composition);
  }

  public void updateLightPosition(LightComposition composition) {
    lightDefault = composition.getLightDefault();
    lightEndSwipe = composition.getLightEndSwipe();
    lightLocked = composition.getLightLocked();

    // This resets the light to the default pose until the next updateLight call.
    lightPos.set(lightDefault);
  }

  /**
   * Updates the gyroscope current position to offset the light accordingly.
   * 
   * @param position position of the gyroscope
   */
  public void updateGyroOffset(Vector3 position) {
    // This keeps the caller's vector itself, so later changes to it show up in the next
    // updateLight.
    gyroOffset = position;
  }

  /**
   * Updates the page offset.
   */
  public void updatePageOffset(float offset) {
    pageOffset = offset;
  }

  public void updateTransitionValue(float offset) {
    // At 0 the light stays at lightLocked. At 1 it takes the page blend. At 0.5 it sits halfway
    // between them.
    transition = offset;
  }

  /**
   * Update the value of the light according to different spatial configurations defined in the
   * lightLocked, lightDefault & lightEndSwipe attributes.
   */
  public void updateLight() {

    // Start from the locked light position.
    lightPos.set(lightLocked);

    // If we are between the default and end (without transition):
    lightTmp.set(lightDefault);
    // An offset of 0 gives lightDefault and 1 gives lightEndSwipe. For example, 0.25 is a quarter
    // of the way along.
    lightTmp.lerp(lightEndSwipe, pageOffset);

    // Apply or cancel the transition
    lightPos.lerp(lightTmp, transition);

    // Apply the gyro effect
    lightPos.position.add(gyroOffset.y, 0, gyroOffset.x);

  }
}
