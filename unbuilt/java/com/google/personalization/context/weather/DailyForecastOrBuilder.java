/*
 * Read-only accessors for one day's forecast, which DailyForecastList hands out through
 * getForecastOrBuilderList. Each optional field pairs a has method, telling whether it was set,
 * with a getter; each repeated condition field offers a list, an indexed getter and a count.
 */
package com.google.personalization.context.weather;

public interface DailyForecastOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

  /**
   * This presence check is separate from the boolean value returned by getHasMandatoryFields.
   */
  boolean hasHasMandatoryFields();
  boolean getHasMandatoryFields();

  boolean hasHighTempF();
  int getHighTempF();

  boolean hasLowTempF();
  int getLowTempF();

  java.util.List<WeatherCondition>
      getConditionNightList();
  WeatherCondition getConditionNight(int index);
  int getConditionNightCount();

  boolean hasPrecipitationType();
  /**
   * The day and night precipitation fields share the WeatherState.PrecipitationType enum.
   */
  WeatherState.PrecipitationType getPrecipitationType();

  boolean hasNightPrecipitationType();
  WeatherState.PrecipitationType getNightPrecipitationType();

  boolean hasQpf();
  float getQpf();

  boolean hasChanceOfPrecipitation();
  int getChanceOfPrecipitation();

  boolean hasNightChanceOfPrecipitation();
  int getNightChanceOfPrecipitation();

  boolean hasWind();
  WindCondition getWind();

  boolean hasSnow();
  Snow getSnow();

  boolean hasUvIndex();
  float getUvIndex();

  boolean hasHumidity();
  int getHumidity();

  java.util.List<WeatherCondition>
      getConditionList();
  WeatherCondition getCondition(int index);
  int getConditionCount();
}
