package com.google.android.libraries.graphics.lightsuite.protos;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by TransitionSpec and its Builder. Unset message getters return default
 * instances, never null, and getType falls back to STEP for unknown numbers.
 */
public interface TransitionSpecOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return Whether the type field is set.
   */
  @java.lang.Deprecated boolean hasType();
  /**
   * @return The type.
   */
  @java.lang.Deprecated TransitionType getType();

  /**
   * @return Whether the timing field is set.
   */
  boolean hasTiming();
  /**
   * @return The timing.
   */
  TimingSpec getTiming();

  /**
   * @return Whether the startLights field is set.
   */
  boolean hasStartLights();
  /**
   * @return The startLights.
   */
  LightStage getStartLights();

  /**
   * @return Whether the endLights field is set.
   */
  boolean hasEndLights();
  /**
   * @return The endLights.
   */
  LightStage getEndLights();
}
