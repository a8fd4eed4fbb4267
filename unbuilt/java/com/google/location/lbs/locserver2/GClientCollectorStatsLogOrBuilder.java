/*
 * Read-only accessors for the repeated sensor_collection field, shared by GClientCollectorStatsLog
 * and its Builder. The Builder wraps the list as unmodifiable, while the message returns its
 * internal list directly. Index lookups follow List.get bounds.
 */
package com.google.location.lbs.locserver2;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GClientCollectorStatsLogOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>repeated .com.google.location.lbs.locserver2.GClientSensorCollectionStatsLog sensor_collection = 1;</code>
   */
  List<GClientSensorCollectionStatsLog> 
      getSensorCollectionList();
  /**
   * <code>repeated .com.google.location.lbs.locserver2.GClientSensorCollectionStatsLog sensor_collection = 1;</code>
   */
  GClientSensorCollectionStatsLog getSensorCollection(int index);
  /**
   * <code>repeated .com.google.location.lbs.locserver2.GClientSensorCollectionStatsLog sensor_collection = 1;</code>
   */
  int getSensorCollectionCount();
}
