package com.google.personalization.context;

import com.google.protobuf.MessageLiteOrBuilder;

public interface BeaconFenceOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return Whether the deltaTimeMillis field is set.
   */
  boolean hasDeltaTimeMillis();
  /**
   * @return The deltaTimeMillis.
   */
  long getDeltaTimeMillis();

  /**
   * @return Whether the triggerType field is set.
   */
  boolean hasTriggerType();
  /**
   * @return The triggerType.
   */
  BeaconFence.TriggerType getTriggerType();

  /**
   * An empty list, not null, when no filters are set.
   */
  java.util.List<BeaconFence.BeaconTypeFilter> 
      getBeaconTypeFilterList();
  /**
   * Index must lie between zero and getBeaconTypeFilterCount() minus one.
   */
  BeaconFence.BeaconTypeFilter getBeaconTypeFilter(int index);
  int getBeaconTypeFilterCount();
}
