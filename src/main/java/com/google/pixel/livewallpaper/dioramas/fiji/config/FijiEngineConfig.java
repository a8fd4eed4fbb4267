/*
 * Fixed camera poses for the AOD, locked, default and end-of-swipe states plus a landscape offset,
 * along with projection limits, a shared animation and an offset range. Each pose getter builds a
 * new CameraTransform on every call, while getAnimation returns one instance.
 */
package com.google.pixel.livewallpaper.dioramas.fiji.config;

import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.animations.TweenController;
import com.google.pixel.livewallpaper.dioramas.BaseDioramasEngineConfig;
import com.google.pixel.livewallpaper.interfaces.ZoomLevelOffset;
import com.google.pixel.livewallpaper.transforms.CameraTransform;

/** The config value object for the Fiji engine. */
public class FijiEngineConfig extends BaseDioramasEngineConfig implements ZoomLevelOffset {
  /**
   * Created once per config and returned by every getAnimation call.
   */
  private Animation animation = new Animation(1f, TweenController.Easing.QUAD_OUT);

  @Override
  public CameraTransform getCameraAod() {
    // Angles are written in degrees and converted to radians; AOD tilts the second angle by 3
    // degrees, while locked and default use 0.
    return new CameraTransform(
        (float) Math.toRadians(0.01),
        (float) Math.toRadians(3),
        52f,
        new Vector3(-2, 0, 0));
  }

  @Override
  public CameraTransform getCameraLocked() {
    return new CameraTransform(
        (float) Math.toRadians(0.01),
        (float) Math.toRadians(0),
        56f,
        new Vector3(-2, 0, 0));
  }

  @Override
  public CameraTransform getCameraDefault() {
    return new CameraTransform(
        (float) Math.toRadians(0.01),
        (float) Math.toRadians(0),
        54f,
        new Vector3(-2, 0, 0));
  }

  @Override
  public CameraTransform getCameraEndSwipe() {
    // End of swipe uses the largest tilt, 5 degrees, and the only vector that differs from (-2, 0,
    // 0).
    return new CameraTransform(
        (float) Math.toRadians(0.01),
        (float) Math.toRadians(5),
        52f,
        new Vector3(1, 0, -1f));
  }

  @Override
  public CameraTransform getLandscapeOffset() {
    // Both angles are zero here; -0 in the vector equals 0.
    return new CameraTransform(
        0,
        0,
        -5f,
        new Vector3(-2, -0, 0));
  }

  @Override
  public float getFOV() {
    // Field of view of 45, with near 1 and far 1000 as the depth limits.
    return 45;
  }

  @Override
  public float getNear() {
    return 1f;
  }

  @Override
  public float getFar() {
    return 1000;
  }

  @Override
  public Animation getAnimation() {
    return animation;
  }

  @Override
  public float getStartOffset() {
    return 0f;
  }

  @Override
  public float getEndOffset() {
    return 4f;
  }
}
