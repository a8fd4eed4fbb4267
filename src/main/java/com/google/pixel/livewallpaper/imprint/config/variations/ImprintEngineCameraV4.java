/*
 * Supplies the V4 camera placements as a new CameraTransform per call; the V5 and V6 classes set
 * the same values.
 */
package com.google.pixel.livewallpaper.imprint.config.variations;

import com.google.pixel.livewallpaper.imprint.config.ImprintEngineCamera;
import com.google.pixel.livewallpaper.y2017.transforms.CameraTransform;

public class ImprintEngineCameraV4 extends ImprintEngineCamera {

  @Override
  public CameraTransform getCameraDefault() {
    // Default sits at radius 21 rather than V1's 20, with the target moved to z = 1.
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
    // The locked view pulls out to radius 22 aimed at the origin, with peaking left unset.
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
    // Differs from the default only by radius 20 and peaking -8; the target stays at (0, -5, 1).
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
