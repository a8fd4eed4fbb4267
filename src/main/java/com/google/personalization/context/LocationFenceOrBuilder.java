package com.google.personalization.context;

/**
 * Read-only view shared by LocationFence and its Builder. Unset fields read as zero, and enum
 * getters map unrecognized numbers to the UNKNOWN value, so a getter result cannot tell "absent"
 * from an explicit zero or unknown. Use the matching has method for that, which reports whether
 * the field was set.
 */
public interface LocationFenceOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * Fence trigger type.
   * </pre>
   */
  boolean hasTriggerType();
  /**
   * <pre>
   * Fence trigger type.
   * </pre>
   */
  LocationFence.TriggerType getTriggerType();

  /**
   * <pre>
   * Geometry of the fence.
   * </pre>
   */
  boolean hasGeometryType();
  /**
   * <pre>
   * Geometry of the fence.
   * </pre>
   */
  LocationFence.GeometryType getGeometryType();

  /**
   * <pre>
   * Fence delta time.
   * </pre>
   */
  boolean hasDeltaTimeMillis();
  /**
   * <pre>
   * Fence delta time.
   * </pre>
   */
  long getDeltaTimeMillis();

  /**
   * <pre>
   * Fence center latitude, scaled by 10^7.
   * </pre>
   */
  boolean hasCenterLatitudeE7();
  /**
   * <pre>
   * Fence center latitude, scaled by 10^7.
   * </pre>
   */
  int getCenterLatitudeE7();

  /**
   * <pre>
   * Fence center longitude, scaled by 10^7.
   * </pre>
   */
  boolean hasCenterLongitudeE7();
  /**
   * <pre>
   * Fence center longitude, scaled by 10^7.
   * </pre>
   */
  int getCenterLongitudeE7();

  /**
   * <pre>
   * Outer radius of fence.
   * </pre>
   */
  boolean hasOuterRadiusMeters();
  /**
   * <pre>
   * Outer radius of fence.
   * </pre>
   */
  double getOuterRadiusMeters();

  /**
   * <pre>
   * Inner radius of fence.
   * </pre>
   */
  boolean hasInnerRadiusMeters();
  /**
   * <pre>
   * Inner radius of fence.
   * </pre>
   */
  double getInnerRadiusMeters();

  /**
   * <pre>
   * Dwell time before trigger a location fence event.
   * </pre>
   */
  boolean hasDwellTimeMillis();
  /**
   * <pre>
   * Dwell time before trigger a location fence event.
   * </pre>
   */
  long getDwellTimeMillis();
}
