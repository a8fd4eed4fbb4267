package com.google.personalization.context;

/**
 * Read-only view shared by TimeFence and its Builder. Getters never signal absence: an unset field
 * reads as UNKNOWN_TIME_FENCE_TRIGGER_TYPE, an empty string, 0, false or the default DateTime, and
 * an unrecognized trigger number also reads as UNKNOWN. Check the matching has method to tell a
 * set value from a default.
 */
public interface TimeFenceOrBuilder extends
    // @@protoc_insertion_point(interface_extends:personalization.context.TimeFence)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>optional .personalization.context.TimeFence.TriggerType trigger_type = 1 [default = UNKNOWN_TIME_FENCE_TRIGGER_TYPE];</code>
   */
  boolean hasTriggerType();
  /**
   * <code>optional .personalization.context.TimeFence.TriggerType trigger_type = 1 [default = UNKNOWN_TIME_FENCE_TRIGGER_TYPE];</code>
   */
  TimeFence.TriggerType getTriggerType();

  /**
   * <code>optional string time_zone = 2;</code>
   */
  boolean hasTimeZone();
  /**
   * <code>optional string time_zone = 2;</code>
   */
  java.lang.String getTimeZone();
  /**
   * <code>optional string time_zone = 2;</code>
   */
  com.google.protobuf.ByteString
      getTimeZoneBytes();

  /**
   * <code>optional int64 start_time_millis = 3;</code>
   */
  boolean hasStartTimeMillis();
  /**
   * <code>optional int64 start_time_millis = 3;</code>
   */
  long getStartTimeMillis();

  /**
   * <code>optional int64 stop_time_millis = 4;</code>
   */
  boolean hasStopTimeMillis();
  /**
   * <code>optional int64 stop_time_millis = 4;</code>
   */
  long getStopTimeMillis();

  /**
   * <code>optional .personalization.context.DateTime date = 5 [deprecated = true];</code>
   */
  @java.lang.Deprecated boolean hasDate();
  /**
   * <code>optional .personalization.context.DateTime date = 5 [deprecated = true];</code>
   */
  @java.lang.Deprecated DateTime getDate();

  /**
   * <code>optional bool use_local_time_zone = 6 [default = false];</code>
   */
  boolean hasUseLocalTimeZone();
  /**
   * <code>optional bool use_local_time_zone = 6 [default = false];</code>
   */
  boolean getUseLocalTimeZone();
}
