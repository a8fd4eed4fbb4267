/*
 * Read-only accessors shared by the fence message and its builder, so code can read the trigger
 * type, delta time and repeated connection and meter states from either one.
 */
package com.google.personalization.context;

import com.google.personalization.context.networkstate.NetworkState;

public interface NetworkStateFenceOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * Type of the trigger
   */
  boolean hasTriggerType();
  /**
   * Type of the trigger
   */
  NetworkStateFence.TriggerType getTriggerType();

  /**
   * Tells an unset delta time apart from an explicit zero, since the getter returns 0 in both
   * cases.
   */
  boolean hasDeltaTimeMillis();
  long getDeltaTimeMillis();

  java.util.List<NetworkState.ConnectionState> getConnectionStateList();
  int getConnectionStateCount();
  NetworkState.ConnectionState getConnectionState(int index);

  java.util.List<NetworkState.MeterState> getMeterStateList();
  int getMeterStateCount();
  NetworkState.MeterState getMeterState(int index);
}
