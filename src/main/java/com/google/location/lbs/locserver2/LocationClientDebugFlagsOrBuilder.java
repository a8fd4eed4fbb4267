package com.google.location.lbs.locserver2;

/**
 * has* separates an unset flag from one explicitly set to false.
 */
public interface LocationClientDebugFlagsOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>optional bool is_alarm_scheduled_as_non_wakeup = 1;</code>
   */
  boolean hasIsAlarmScheduledAsNonWakeup();
  /**
   * <code>optional bool is_alarm_scheduled_as_non_wakeup = 1;</code>
   */
  boolean getIsAlarmScheduledAsNonWakeup();
}
