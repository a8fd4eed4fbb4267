/*
 * Provides the V2 camera placements, returning a fresh CameraTransform from each getter; every
 * value matches the V1 class.
 */
package com.google.pixel.livewallpaper.imprint.config.variations;

import com.google.pixel.livewallpaper.imprint.config.ImprintEngineCamera;
import com.google.pixel.livewallpaper.y2017.transforms.CameraTransform;

public class ImprintEngineCameraV2 extends ImprintEngineCamera {

  @Override
  public CameraTransform getCameraDefault() {
    // Default and end-swipe placements are the same: radius 20, zero rotation and peaking, target
    // (0, -5, 0).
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
    // peaking keeps whatever CameraTransform initialises it to, since only this getter skips it;
    // the target rises to y = -3 at radius 21.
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
