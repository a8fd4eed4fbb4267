package com.google.location.lbs.locserver2;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by the message and its Builder. There an unset field's getter returns the
 * default instance rather than null, so use the has method to test presence.
 */
public interface GClientPolicyStatsLogOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>optional .GClientTokenBucketStatsLog cell_bandwidth = 1;</code>
   */
  boolean hasCellBandwidth();
  /**
   * <code>optional .GClientTokenBucketStatsLog cell_bandwidth = 1;</code>
   */
  GClientTokenBucketStatsLog getCellBandwidth();

  /**
   * <code>optional .GClientTokenBucketStatsLog general_gps = 2;</code>
   */
  boolean hasGeneralGps();
  /**
   * <code>optional .GClientTokenBucketStatsLog general_gps = 2;</code>
   */
  GClientTokenBucketStatsLog getGeneralGps();

  /**
   * <code>optional .GClientTokenBucketStatsLog sensor_gps = 3;</code>
   */
  boolean hasSensorGps();
  /**
   * <code>optional .GClientTokenBucketStatsLog sensor_gps = 3;</code>
   */
  GClientTokenBucketStatsLog getSensorGps();
}
