package com.google.personalization.context.weather;

/**
 * Implemented by the message and by its Builder, whose getters read the instance being built.
 * Unset fields read as defaults, so check the has methods first. getLocation() returns the default
 * instance, never null. The Builder's getForecastList() is read-only. Nothing here keeps
 * getCurrentForecastIndex() within getForecastCount(), so range-check it before getForecast(int).
 */
public interface DailyForecastListOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>optional string start_date = 1;</code>
   * @return Whether the startDate field is set.
   */
  boolean hasStartDate();
  /**
   * <code>optional string start_date = 1;</code>
   * @return The startDate.
   */
  String getStartDate();
  /**
   * <code>optional string start_date = 1;</code>
   * @return The bytes for startDate.
   */
  com.google.protobuf.ByteString
      getStartDateBytes();

  /**
   * <code>repeated DailyForecast forecast = 2;</code>
   */
  java.util.List<DailyForecast>
      getForecastList();
  /**
   * <code>repeated DailyForecast forecast = 2;</code>
   */
  DailyForecast getForecast(int index);
  /**
   * <code>repeated DailyForecast forecast = 2;</code>
   */
  int getForecastCount();

  /**
   * <code>optional StationLocation location = 3;</code>
   */
  boolean hasLocation();
  /**
   * <code>optional StationLocation location = 3;</code>
   */
  StationLocation getLocation();

  /**
   * <code>optional string update_time = 4;</code>
   * @return Whether the updateTime field is set.
   */
  boolean hasUpdateTime();
  /**
   * <code>optional string update_time = 4;</code>
   * @return The updateTime.
   */
  String getUpdateTime();
  /**
   * <code>optional string update_time = 4;</code>
   * @return The bytes for updateTime.
   */
  com.google.protobuf.ByteString
      getUpdateTimeBytes();

  /**
   * <code>optional int32 current_forecast_index = 5;</code>
   * @return Whether the currentForecastIndex field is set.
   */
  boolean hasCurrentForecastIndex();
  /**
   * <code>optional int32 current_forecast_index = 5;</code>
   * @return The currentForecastIndex.
   */
  int getCurrentForecastIndex();
}
