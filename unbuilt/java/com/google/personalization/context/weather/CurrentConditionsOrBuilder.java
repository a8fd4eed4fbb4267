package com.google.personalization.context.weather;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder. Unset getters return default instances or
 * 0, never null, so call the has methods to tell unset from empty.
 */
public interface CurrentConditionsOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>optional WeatherState current_state = 1;</code>
   */
  boolean hasCurrentState();
  /**
   * <code>optional WeatherState current_state = 1;</code>
   */
  WeatherState getCurrentState();

  /**
   * <code>optional int64 latest_update_time_millis = 2;</code>
   *
   * <pre>
   * In epoch milliseconds.
   * </pre>
   */
  boolean hasLatestUpdateTimeMillis();
  /**
   * <code>optional int64 latest_update_time_millis = 2;</code>
   *
   * <pre>
   * In epoch milliseconds.
   * </pre>
   */
  long getLatestUpdateTimeMillis();

  /**
   * <code>optional StationLocation location = 3;</code>
   */
  boolean hasLocation();
  /**
   * <code>optional StationLocation location = 3;</code>
   */
  StationLocation getLocation();
}
