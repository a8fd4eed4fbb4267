package com.google.pixel.livewallpaper.y2017.transforms;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.math.Quaternion;
import com.google.common.base.Verify;
import com.google.pixel.livewallpaper.transforms.Transform;

/**
 * A class to define tweening accessors and other helper functions for tweening the transform of a
 * model.
 */
public class TransformTween extends Transform implements TweenAccessor<Transform> {
  public static final int POSITION = 0;
  public static final int QUATERNION = 1;
  public static final int SCALE = 2;

  public Quaternion tweenQuaternionTarget = new Quaternion();
  private final Quaternion tweenQuaternionOrigin = new Quaternion();
  public float tweenQuaternionProgress;

  public TransformTween() {}

  @Override
  public int getValues(Transform target, int tweenType, float[] returnValues) {
    int numReturnValues;
    switch (tweenType) {
      case POSITION:
        returnValues[0] = position.x;
        returnValues[1] = position.y;
        returnValues[2] = position.z;
        numReturnValues = 3;
        break;
      case QUATERNION:
        // Rotation is tweened as one progress scalar, not four quaternion components. This keeps
        // the interpolated rotation a slerp between origin and target.
        // The tween starts from the current rotation, so progress 0 is the origin.
        tweenQuaternionOrigin.set(rotation);
        tweenQuaternionProgress = 0f;
        returnValues[0] = tweenQuaternionProgress;
        numReturnValues = 1;
        break;
      case SCALE:
        returnValues[0] = scale.x;
        returnValues[1] = scale.y;
        returnValues[2] = scale.z;
        numReturnValues = 3;
        break;
      default:
        // Verify.verify(false) throws, so -1 is never returned. It only gives the variable a
        // value.
        numReturnValues = -1;
        Verify.verify(false);
        break;
    }
    return numReturnValues;
  }

  @Override
  public void setValues(Transform target, int tweenType, float[] newValues) {
    switch (tweenType) {
      case POSITION:
        position.set(newValues[0], newValues[1], newValues[2]);
        break;
      case QUATERNION:
        tweenQuaternionProgress = newValues[0];
        // Resetting to the origin first makes each step absolute. Progress 0.5 is always halfway,
        // rather than compounding onto the previous frame's result.
        rotation.set(tweenQuaternionOrigin);
        rotation.slerp(tweenQuaternionTarget, tweenQuaternionProgress);
        break;
      case SCALE:
        scale.set(newValues[0], newValues[1], newValues[2]);
        break;
      default:
        Verify.verify(false);
        break;
    }
    update();
  }
}
