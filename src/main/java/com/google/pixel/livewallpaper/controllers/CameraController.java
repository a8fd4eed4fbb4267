/*
 * Places a perspective camera on an orbit around a target by blending transforms from a
 * composition. The blend goes locked, then default toward end-swipe by page offset, then toward
 * aod, with an offset added in landscape. The setters only store the page, transition, zoom and
 * gyro values, and updateCamera applies them in one step. resizeCamera recomputes the landscape
 * field of view from the stored base value.
 */
package com.google.pixel.livewallpaper.controllers;

import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.interfaces.CameraComposition;
import com.google.pixel.livewallpaper.transforms.CameraTransform;
import com.google.pixel.livewallpaper.utils.BaseMathUtils;
import com.google.pixel.livewallpaper.utils.Console;
import com.google.pixel.livewallpaper.utils.Size;

public class CameraController {

  public PerspectiveCamera camera;

  private CameraTransform camDefault, camAod, camEndSwipe, camLandscapeOffset;
  private float unlockedTransition = 0f;
  private float aodTransition = 0f;
  private float pageOffset = 0, zoom, zoomOffset = 0, zoomOffsetStart = 0, zoomOffsetEnd = 0;
  private float fieldOfView = 40;
  private boolean landscape;
  private CameraTransform camPos;
  private CameraTransform camLocked;
  private CameraTransform camTmp;
  private Vector2 gyroOffset = new Vector2();

  public CameraController(CameraComposition composition, Size screenSize) {
    fieldOfView = composition.getFOV();
    camera =
        new PerspectiveCamera(
            fieldOfView, screenSize.getWidth(), screenSize.getHeight());
    camera.near = composition.getNear();
    camera.far = composition.getFar();

    landscape = false;
    if (screenSize.getAspectRatio() > 1) {
      landscape = true;
      // Landscape narrows the field of view by the aspect ratio. For example, 40 degrees at 1920
      // by 1080 (ratio about 1.78) becomes about 22.5.
      camera.fieldOfView *= 1 / screenSize.getAspectRatio();
    }

    camPos = new CameraTransform();
    camTmp = new CameraTransform();
    updateComposition(composition);
    camPos.set(camDefault);
  }

  public void setZoomOffsets(float start, float end) {
    Console.log("CameraController", start + " " + end);
    zoomOffsetStart = start;
    zoomOffsetEnd = end;
    updateZoomOffset();
  }

  public void updateComposition(CameraComposition composition) {

    camAod = composition.getCameraAod();
    camLocked = composition.getCameraLocked();
    camDefault = composition.getCameraDefault();
    camEndSwipe = composition.getCameraEndSwipe();
    camLandscapeOffset = composition.getLandscapeOffset();
  }

  public void resizeCamera(Size screenSize) {
    camera.viewportWidth = screenSize.getWidth();
    camera.viewportHeight = screenSize.getHeight();
    // Starts again from the stored base value, so repeated resizes do not keep shrinking the field
    // of view.
    camera.fieldOfView = fieldOfView;
    landscape = false;
    if (screenSize.getAspectRatio() > 1) {
      landscape = true;
      camera.fieldOfView *= 1 / screenSize.getAspectRatio();
    }
    camera.update();
  }

  public void updateCamera() {
    updateCameraPosition();
    camera.update();
  }

  public void updateGyroOffset(Vector2 offset) {
    // Keeps the passed vector itself, not a copy, so later changes made by its owner appear on the
    // next updateCamera.
    gyroOffset = offset;
  }

  public void updatePageOffset(float offset) {
    pageOffset = offset;
  }

  public void updateZoom(float zoom) {
    this.zoom = zoom;
    updateZoomOffset();
  }

  public void updateTransitionValues(float aod, float unlock) {
    aodTransition = aod;
    unlockedTransition = unlock;
  }

  private void updateZoomOffset() {
    zoomOffset = BaseMathUtils.map(zoom, 0, 1, zoomOffsetStart, zoomOffsetEnd);
  }

  private void updateCameraPosition() {
    camPos.set(camLocked);
    camTmp.set(camDefault);
    camTmp.lerp(camEndSwipe, pageOffset);
    camPos.lerp(camTmp, unlockedTransition);
    // An aod value of 1 replaces the unlock blend entirely with camAod, and 0 leaves it unchanged.
    camPos.lerp(camAod, aodTransition);
    if (landscape) camPos.addOffset(camLandscapeOffset);
    // The camera starts at distance radius plus zoomOffset on +Z, looking at the origin, and is
    // then shifted to the target.
    camera.position.set(0f, 0f, camPos.getRadius() + zoomOffset);
    camera.position.rotate(Vector3.X, 0);
    camera.position.rotate(Vector3.Y, 0);
    camera.up.set(Vector3.Y);
    camera.lookAt(Vector3.Zero);
    camera.translate(camPos.getTarget());
    // All rotations pivot on the target, applied in this order: gyro Y, gyro X, tilt (theta minus
    // 90) about X, then phi about Y. A theta of 90 gives no tilt.
    camera.rotateAround(camPos.getTarget(), Vector3.Y, gyroOffset.y);
    camera.rotateAround(camPos.getTarget(), Vector3.X, gyroOffset.x);
    camera.rotateAround(camPos.getTarget(), Vector3.X, camPos.getThetaDeg() + -90);
    camera.rotateAround(camPos.getTarget(), Vector3.Y, camPos.getPhiDeg());
  }
}
