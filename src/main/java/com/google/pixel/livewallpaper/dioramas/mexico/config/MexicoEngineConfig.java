/*
 * Supplies the Mexico diorama's camera poses and projection settings to the base engine config.
 * Four camera transforms cover the AOD, locked, default and end-of-swipe states, and one more
 * gives a landscape offset. Each camera getter builds a new CameraTransform on every call. getFOV
 * chooses a narrower field of view on multi-pane resolutions, and one shared Animation instance is
 * kept for getAnimation.
 */
package com.google.pixel.livewallpaper.dioramas.mexico.config;

import android.content.Context;

import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.animations.TweenController;
import com.google.pixel.livewallpaper.dioramas.BaseDioramasEngineConfig;
import com.google.pixel.livewallpaper.interfaces.ZoomLevelOffset;
import com.google.pixel.livewallpaper.transforms.CameraTransform;
import com.google.pixel.livewallpaper.utils.MultiPaneUtils;

/** Config file for the Mexico diorama live wallpaper. */
public class MexicoEngineConfig extends BaseDioramasEngineConfig implements ZoomLevelOffset {
  /**
   * Built once, so every getAnimation call returns this same instance.
   */
  private Animation animation = new Animation(3f, TweenController.Easing.EXPO_OUT);
  /**
   * May be null, in which case getFOV skips the multi-pane checks.
   */
  private Context context;

  public MexicoEngineConfig(Context context) {
    this.context = context;
  }

  @Override
  public CameraTransform getCameraAod() {
    CameraTransform crateAodCameraTransform;
    crateAodCameraTransform =
        new CameraTransform(
            0.00017453292519943f,
            -0.10471975511966f,
            46f,
            new Vector3(6f, 0f, -1.5f));

    return crateAodCameraTransform;
  }

  @Override
  public CameraTransform getCameraLocked() {
    CameraTransform crateLockedCameraTransform;
    crateLockedCameraTransform =
        new CameraTransform(
            0.00017453292519943f,
            -0.034906585039887f,
            52f,
            new Vector3(7f, 0f, -1f));

    return crateLockedCameraTransform;
  }

  @Override
  public CameraTransform getCameraDefault() {
    CameraTransform crateDefaultCameraTransform;
    crateDefaultCameraTransform =
        new CameraTransform(
            0.00017453292519943f,
            0.017453292519943f,
            48f,
            new Vector3(7f, 0f, -1f));

    return crateDefaultCameraTransform;
  }

  @Override
  public CameraTransform getCameraEndSwipe() {
    CameraTransform crateEndSwipeCameraTransform;
    crateEndSwipeCameraTransform =
        new CameraTransform(
            0.00017453292519943f,
            0.12217304763960f,
            46f,
            new Vector3(10f, 0f, -2f));

    return crateEndSwipeCameraTransform;
  }

  @Override
  public CameraTransform getLandscapeOffset() {
    CameraTransform landscapeOffset;
    landscapeOffset =
        new CameraTransform(
            0.0f,
            0.0f,
            -4.0f,
            new Vector3(-8f, 0f, 0f));

    return landscapeOffset;
  }

  @Override
  public float getFOV() {
    // A new MultiPaneUtils is created on each call, and no result is cached.
    MultiPaneUtils multiPaneUtils = new MultiPaneUtils();

    // Both multi-pane branches return the same value (32f and 32 are equal floats), so any
    // multi-pane match gives 32 and every other case, including a null context, gives 45.
    if (context != null && multiPaneUtils.isMultiPaneResolution(context, true)) {
      return 32f;
    } else if (context != null && multiPaneUtils.isMultiPaneResolution(context, false)) {
      return 32;
    } else {
      return 45;
    }
  }

  @Override
  public float getNear() {
    return 1f;
  }

  @Override
  public float getFar() {
    return 1000f;
  }

  @Override
  public Animation getAnimation() {
    return animation;
  }

  @Override
  public float getStartOffset() {
    // The start offset is 0 and the end offset is 3.1.
    return 0f;
  }

  @Override
  public float getEndOffset() {
    return 3.1f;
  }
}
