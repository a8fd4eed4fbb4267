package com.google.android.libraries.graphics.lightsuite.protos;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared read view of SpotSize and its Builder. An unset angle reads 0, the same as an explicit 0,
 * so check hasMinConeAngle or hasMaxConeAngle to tell them apart.
 */
public interface SpotSizeOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * Minimum cone angle of the light.
   * </pre>
   *
   * <code>optional float min_cone_angle = 1 [default = 0.0];</code>
   * @return Whether the minConeAngle field is set.
   */
  boolean hasMinConeAngle();
  /**
   * <pre>
   * Minimum cone angle of the light.
   * </pre>
   *
   * <code>optional float min_cone_angle = 1 [default = 0.0];</code>
   * @return The minConeAngle.
   */
  float getMinConeAngle();

  /**
   * <pre>
   * Maximum cone angle of the light.
   * </pre>
   *
   * <code>optional float max_cone_angle = 2 [default = 0.0];</code>
   * @return Whether the maxConeAngle field is set.
   */
  boolean hasMaxConeAngle();
  /**
   * <pre>
   * Maximum cone angle of the light.
   * </pre>
   *
   * <code>optional float max_cone_angle = 2 [default = 0.0];</code>
   * @return The maxConeAngle.
   */
  float getMaxConeAngle();
}
