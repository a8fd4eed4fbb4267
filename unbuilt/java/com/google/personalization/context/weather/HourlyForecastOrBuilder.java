/*
 * Read-only accessor contract implemented by both the HourlyForecast message and its Builder, so
 * code can read presence flags, values and the forecast list from either.
 */
package com.google.personalization.context.weather;

public interface HourlyForecastOrBuilder
    extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasUtcDate();
  java.lang.String getUtcDate();
  com.google.protobuf.ByteString getUtcDateBytes();

  boolean hasStartHour();
  int getStartHour();

  java.util.List<WeatherState> getForecastList();
  WeatherState getForecast(int index);
  int getForecastCount();

  boolean hasLocation();
  /**
   * In the message, an unset location returns StationLocation's default instance, never null.
   */
  StationLocation getLocation();

  boolean hasUpdateTime();
  java.lang.String getUpdateTime();
  com.google.protobuf.ByteString getUpdateTimeBytes();

  boolean hasCurrentForecastIndex();
  int getCurrentForecastIndex();

  boolean hasNextForecastIndex();
  int getNextForecastIndex();
}
