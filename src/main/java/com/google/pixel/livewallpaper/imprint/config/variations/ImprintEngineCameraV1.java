/*
 * Gives the V1 camera placements, each getter building a new CameraTransform on every call so a
 * caller can modify what it gets without affecting later calls.
 */
package com.google.pixel.livewallpaper.imprint.config.variations;

import com.google.pixel.livewallpaper.imprint.config.ImprintEngineCamera;
import com.google.pixel.livewallpaper.y2017.transforms.CameraTransform;

// implementation of camera positions for the V1 config
public class ImprintEngineCameraV1 extends ImprintEngineCamera {

  @Override
  public CameraTransform getCameraDefault() {
    // Same values as getCameraEndSwipe: radius 20, no rotation or peaking, target at y = -5.
    CameraTransform deflt = new CameraTransform();
    deflt.radius = 20f;
    deflt.rotSpherical.x = 0f;
    deflt.rotSpherical.y = 0f;
    deflt.peaking = 0f;
    deflt.target.x = 0f;
    deflt.target.y = -5f;
    deflt.target.z = 0f;
    return deflt;
  }

  @Override
  public CameraTransform getCameraLocked() {
    // Unlike the other two getters, this one never assigns peaking, so it keeps CameraTransform's
    // own initial value; radius is 21 and the target sits at y = -3.
    CameraTransform locked = new CameraTransform();
    locked.radius = 21f;
    locked.rotSpherical.x = 0f;
    locked.rotSpherical.y = 0f;
    locked.target.x = 0f;
    locked.target.y = -3f;
    locked.target.z = 0f;
    return locked;
  }

  @Override
  public CameraTransform getCameraEndSwipe() {
    CameraTransform endSwipe = new CameraTransform();
    endSwipe.radius = 20f;
    endSwipe.rotSpherical.x = 0f;
    endSwipe.rotSpherical.y = 0f;
    endSwipe.peaking = 0f;
    endSwipe.target.x = 0f;
    endSwipe.target.y = -5f;
    endSwipe.target.z = 0f;
    return endSwipe;
  }
}
