/*
 * Read accessors that both ActivityFence and its Builder implement, so a trigger type, a
 * millisecond delta and activity types can be read from either.
 */
package com.google.personalization.context;

public interface ActivityFenceOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasTriggerType();
  /**
   * In ActivityFence, an unrecognized stored number reads as UKNOWN_ACTIVITY_FENCE_TRIGGER_TYPE;
   * hasTriggerType tells that apart from an unset field.
   */
  ActivityFence.TriggerType getTriggerType();

  boolean hasDeltaTimeMillis();
  long getDeltaTimeMillis();

  java.util.List<com.google.personalization.context.detectedactivity.DetectedActivity.ActivityRecord.Type> getActivityTypeList();
  int getActivityTypeCount();
  /**
   * In ActivityFence, an unrecognized stored number at this index reads as IN_VEHICLE.
   */
  com.google.personalization.context.detectedactivity.DetectedActivity.ActivityRecord.Type getActivityType(int index);
}
