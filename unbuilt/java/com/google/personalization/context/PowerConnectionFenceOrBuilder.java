package com.google.personalization.context;

import com.google.personalization.context.powerconnection.PowerConnection;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read view shared by PowerConnectionFence and its Builder, so callers can accept either. Getters
 * never report absence: an unset or unrecognized trigger type reads as
 * UNKNOWN_POWER_CONNECTION_FENCE_TRIGGER_TYPE, unset battery bounds and delta read as zero, and
 * unrecognized plugged-in states read as PowerConnection.State.UNKNOWN. Use the has methods to
 * tell an unset field from one explicitly set to zero.
 */
public interface PowerConnectionFenceOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>optional .com.google.personalization.context.PowerConnectionFence.TriggerType trigger_type = 1;</code>
   * @return Whether the triggerType field is set.
   */
  boolean hasTriggerType();
  /**
   * <code>optional .com.google.personalization.context.PowerConnectionFence.TriggerType trigger_type = 1;</code>
   * @return The triggerType.
   */
  PowerConnectionFence.TriggerType getTriggerType();

  /**
   * <code>optional double battery_level_lower_bound = 2;</code>
   * @return Whether the batteryLevelLowerBound field is set.
   */
  boolean hasBatteryLevelLowerBound();
  /**
   * <code>optional double battery_level_lower_bound = 2;</code>
   * @return The batteryLevelLowerBound.
   */
  double getBatteryLevelLowerBound();

  /**
   * <code>optional double battery_level_upper_bound = 3;</code>
   * @return Whether the batteryLevelUpperBound field is set.
   */
  boolean hasBatteryLevelUpperBound();
  /**
   * <code>optional double battery_level_upper_bound = 3;</code>
   * @return The batteryLevelUpperBound.
   */
  double getBatteryLevelUpperBound();

  /**
   * <code>optional int64 delta_time_millis = 4;</code>
   * @return Whether the deltaTimeMillis field is set.
   */
  boolean hasDeltaTimeMillis();
  /**
   * <code>optional int64 delta_time_millis = 4;</code>
   * @return The deltaTimeMillis.
   */
  long getDeltaTimeMillis();

  /**
   * <code>repeated .com.google.personalization.context.powerconnection.State plugged_in_state = 5;</code>
   * @return A list containing the pluggedInState.
   */
  List<PowerConnection.State> getPluggedInStateList();
  /**
   * <code>repeated .com.google.personalization.context.powerconnection.State plugged_in_state = 5;</code>
   * @return The count of pluggedInState.
   */
  int getPluggedInStateCount();
  /**
   * <code>repeated .com.google.personalization.context.powerconnection.State plugged_in_state = 5;</code>
   * @param index The index of the element to return.
   * @return The pluggedInState at the given index.
   */
  PowerConnection.State getPluggedInState(int index);
}
