/*
 * Builds the V6 camera placements, with a fresh CameraTransform per call and the same values as V4
 * and V5.
 */
package com.google.pixel.livewallpaper.imprint.config.variations;

import com.google.pixel.livewallpaper.imprint.config.ImprintEngineCamera;
import com.google.pixel.livewallpaper.y2017.transforms.CameraTransform;

public class ImprintEngineCameraV6 extends ImprintEngineCamera {
  @Override
  public CameraTransform getCameraDefault() {
    // Radius 21, no rotation or peaking, target offset to (0, -5, 1).
    CameraTransform deflt = new CameraTransform();
    deflt.radius = 21f;
    deflt.rotSpherical.x = 0f;
    deflt.rotSpherical.y = 0f;
    deflt.peaking = 0f;
    deflt.target.x = 0f;
    deflt.target.y = -5f;
    deflt.target.z = 1f;
    return deflt;
  }

  @Override
  public CameraTransform getCameraLocked() {
    // Locked pulls back to radius 22 and aims at the origin; peaking keeps CameraTransform's
    // initial value.
    CameraTransform locked = new CameraTransform();
    locked.radius = 22f;
    locked.rotSpherical.x = 0f;
    locked.rotSpherical.y = 0f;
    locked.target.x = 0f;
    locked.target.y = 0f;
    locked.target.z = 0f;
    return locked;
  }

  @Override
  public CameraTransform getCameraEndSwipe() {
    // Same target as the default, but radius 20 and peaking -8.
    CameraTransform endSwipe = new CameraTransform();
    endSwipe.radius = 20f;
    endSwipe.rotSpherical.x = 0f;
    endSwipe.rotSpherical.y = 0f;
    endSwipe.peaking = -8f;
    endSwipe.target.x = 0f;
    endSwipe.target.y = -5f;
    endSwipe.target.z = 1f;
    return endSwipe;
  }
}
