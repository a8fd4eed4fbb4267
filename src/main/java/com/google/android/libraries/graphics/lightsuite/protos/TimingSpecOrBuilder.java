package com.google.android.libraries.graphics.lightsuite.protos;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared read view of TimingSpec and its Builder. There, getEasing never yields null: an unset
 * easing reads as the BezierCurve default instance, so use hasEasing to tell unset from an empty
 * curve. Unset duration and delay read 0.
 */
public interface TimingSpecOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * The duration of the effect.
   * </pre>
   *
   * <code>optional float duration = 1 [default = 0.0];</code>
   * @return Whether the duration field is set.
   */
  boolean hasDuration();
  /**
   * <pre>
   * The duration of the effect.
   * </pre>
   *
   * <code>optional float duration = 1 [default = 0.0];</code>
   * @return The duration.
   */
  float getDuration();

  /**
   * <pre>
   * The easing curve of the effect.
   * </pre>
   *
   * <code>optional BezierCurve easing = 2;</code>
   * @return Whether the easing field is set.
   */
  boolean hasEasing();
  /**
   * <pre>
   * The easing curve of the effect.
   * </pre>
   *
   * <code>optional BezierCurve easing = 2;</code>
   * @return The easing.
   */
  BezierCurve getEasing();

  /**
   * <pre>
   * The delay of the effect.
   * </pre>
   *
   * <code>optional float delay = 3 [default = 0.0];</code>
   * @return Whether the delay field is set.
   */
  boolean hasDelay();
  /**
   * <pre>
   * The delay of the effect.
   * </pre>
   *
   * <code>optional float delay = 3 [default = 0.0];</code>
   * @return The delay.
   */
  float getDelay();
}
