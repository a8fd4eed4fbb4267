package com.google.personalization.context.weather;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Details about weather condition, e.g. temperature, chance of precipitation, etc.
 */
public final class WeatherState
    extends GeneratedMessageLite<WeatherState, WeatherState.Builder> implements
    // @@protoc_insertion_point(message_implements:personalization.context.weather.WeatherState)
    WeatherStateOrBuilder {
  private WeatherState() {
    condition_ = emptyProtobufList();
    conditionText_ = "";
  }
  private int bitField0_;
  public static final int TEMP_F_FIELD_NUMBER = 1;
  private float tempF_;
  /**
   * <pre>
   * Current temperatures in fahrenheit.
   * </pre>
   *
   * <code>optional float temp_f = 1;</code>
   */
  @Override
  public boolean hasTempF() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <pre>
   * Current temperatures in fahrenheit.
   * </pre>
   *
   * <code>optional float temp_f = 1;</code>
   */
  @Override
  public float getTempF() {
    return tempF_;
  }
  /**
   * <pre>
   * Current temperatures in fahrenheit.
   * </pre>
   *
   * <code>optional float temp_f = 1;</code>
   * @param value The tempF to set.
   */
  private void setTempF(float value) {
    bitField0_ |= 0x00000001;
    tempF_ = value;
  }
  /**
   * <pre>
   * Current temperatures in fahrenheit.
   * </pre>
   *
   * <code>optional float temp_f = 1;</code>
   */
  private void clearTempF() {
    bitField0_ = (bitField0_ & ~0x00000001);
    tempF_ = 0F;
  }

  public static final int FEELS_LIKE_TEMP_F_FIELD_NUMBER = 2;
  private float feelsLikeTempF_;
  /**
   * <pre>
   * Feels like temperature in fahrenheit that factors in wind, humidity, etc.
   * </pre>
   *
   * <code>optional float feels_like_temp_f = 2;</code>
   */
  @Override
  public boolean hasFeelsLikeTempF() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <pre>
   * Feels like temperature in fahrenheit that factors in wind, humidity, etc.
   * </pre>
   *
   * <code>optional float feels_like_temp_f = 2;</code>
   */
  @Override
  public float getFeelsLikeTempF() {
    return feelsLikeTempF_;
  }
  /**
   * <pre>
   * Feels like temperature in fahrenheit that factors in wind, humidity, etc.
   * </pre>
   *
   * <code>optional float feels_like_temp_f = 2;</code>
   * @param value The feelsLikeTempF to set.
   */
  private void setFeelsLikeTempF(float value) {
    bitField0_ |= 0x00000002;
    feelsLikeTempF_ = value;
  }
  /**
   * <pre>
   * Feels like temperature in fahrenheit that factors in wind, humidity, etc.
   * </pre>
   *
   * <code>optional float feels_like_temp_f = 2;</code>
   */
  private void clearFeelsLikeTempF() {
    bitField0_ = (bitField0_ & ~0x00000002);
    feelsLikeTempF_ = 0F;
  }

  public static final int DEW_POINT_F_FIELD_NUMBER = 3;
  private float dewPointF_;
  /**
   * <pre>
   * Present dew point. Related to humidity.
   * </pre>
   *
   * <code>optional float dew_point_f = 3;</code>
   */
  @Override
  public boolean hasDewPointF() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <pre>
   * Present dew point. Related to humidity.
   * </pre>
   *
   * <code>optional float dew_point_f = 3;</code>
   */
  @Override
  public float getDewPointF() {
    return dewPointF_;
  }
  /**
   * <pre>
   * Present dew point. Related to humidity.
   * </pre>
   *
   * <code>optional float dew_point_f = 3;</code>
   * @param value The dewPointF to set.
   */
  private void setDewPointF(float value) {
    bitField0_ |= 0x00000004;
    dewPointF_ = value;
  }
  /**
   * <pre>
   * Present dew point. Related to humidity.
   * </pre>
   *
   * <code>optional float dew_point_f = 3;</code>
   */
  private void clearDewPointF() {
    bitField0_ = (bitField0_ & ~0x00000004);
    dewPointF_ = 0F;
  }

  public static final int HUMIDITY_FIELD_NUMBER = 4;
  private int humidity_;
  /**
   * <pre>
   * Present relative humidity.
   * </pre>
   *
   * <code>optional int32 humidity = 4;</code>
   */
  @Override
  public boolean hasHumidity() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <pre>
   * Present relative humidity.
   * </pre>
   *
   * <code>optional int32 humidity = 4;</code>
   */
  @Override
  public int getHumidity() {
    return humidity_;
  }
  /**
   * <pre>
   * Present relative humidity.
   * </pre>
   *
   * <code>optional int32 humidity = 4;</code>
   * @param value The humidity to set.
   */
  private void setHumidity(int value) {
    bitField0_ |= 0x00000008;
    humidity_ = value;
  }
  /**
   * <pre>
   * Present relative humidity.
   * </pre>
   *
   * <code>optional int32 humidity = 4;</code>
   */
  private void clearHumidity() {
    bitField0_ = (bitField0_ & ~0x00000008);
    humidity_ = 0;
  }

  public static final int CONDITION_FIELD_NUMBER = 5;
  private Internal.ProtobufList<com.google.personalization.context.weather.WeatherCondition> condition_;
  /**
   * <pre>
   * The present weather condition.
   * </pre>
   *
   * <code>repeated .personalization.context.weather.WeatherCondition condition = 5;</code>
   */
  @Override
  public List<com.google.personalization.context.weather.WeatherCondition> getConditionList() {
    return condition_;
  }
  /**
   * <pre>
   * The present weather condition.
   * </pre>
   *
   * <code>repeated .personalization.context.weather.WeatherCondition condition = 5;</code>
   */
  public List<? extends com.google.personalization.context.weather.WeatherConditionOrBuilder> 
      getConditionOrBuilderList() {
    return condition_;
  }
  /**
   * <pre>
   * The present weather condition.
   * </pre>
   *
   * <code>repeated .personalization.context.weather.WeatherCondition condition = 5;</code>
   */
  @Override
  public int getConditionCount() {
    return condition_.size();
  }
  /**
   * <pre>
   * The present weather condition.
   * </pre>
   *
   * <code>repeated .personalization.context.weather.WeatherCondition condition = 5;</code>
   */
  @Override
  public com.google.personalization.context.weather.WeatherCondition getCondition(int index) {
    return condition_.get(index);
  }
  /**
   * <pre>
   * The present weather condition.
   * </pre>
   *
   * <code>repeated .personalization.context.weather.WeatherCondition condition = 5;</code>
   */
  public com.google.personalization.context.weather.WeatherConditionOrBuilder getConditionOrBuilder(
      int index) {
    return condition_.get(index);
  }
  private void ensureConditionIsMutable() {
    Internal.ProtobufList<com.google.personalization.context.weather.WeatherCondition> tmp = condition_;
    if (!tmp.isModifiable()) {
      condition_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <pre>
   * The present weather condition.
   * </pre>
   *
   * <code>repeated .personalization.context.weather.WeatherCondition condition = 5;</code>
   */
  private void setCondition(
      int index, com.google.personalization.context.weather.WeatherCondition value) {
    value.getClass();
  ensureConditionIsMutable();
    condition_.set(index, value);
  }
  /**
   * <pre>
   * The present weather condition.
   * </pre>
   *
   * <code>repeated .personalization.context.weather.WeatherCondition condition = 5;</code>
   */
  private void addCondition(com.google.personalization.context.weather.WeatherCondition value) {
    value.getClass();
  ensureConditionIsMutable();
    condition_.add(value);
  }
  /**
   * <pre>
   * The present weather condition.
   * </pre>
   *
   * <code>repeated .personalization.context.weather.WeatherCondition condition = 5;</code>
   */
  private void addCondition(
      int index, com.google.personalization.context.weather.WeatherCondition value) {
    value.getClass();
  ensureConditionIsMutable();
    condition_.add(index, value);
  }
  /**
   * <pre>
   * The present weather condition.
   * </pre>
   *
   * <code>repeated .personalization.context.weather.WeatherCondition condition = 5;</code>
   */
  private void addAllCondition(
      Iterable<? extends com.google.personalization.context.weather.WeatherCondition> values) {
    ensureConditionIsMutable();
    AbstractMessageLite.addAll(
        values, condition_);
  }
  /**
   * <pre>
   * The present weather condition.
   * </pre>
   *
   * <code>repeated .personalization.context.weather.WeatherCondition condition = 5;</code>
   */
  private void clearCondition() {
    condition_ = emptyProtobufList();
  }
  /**
   * <pre>
   * The present weather condition.
   * </pre>
   *
   * <code>repeated .personalization.context.weather.WeatherCondition condition = 5;</code>
   */
  private void removeCondition(int index) {
    ensureConditionIsMutable();
    condition_.remove(index);
  }

  public static final int CONDITION_TEXT_FIELD_NUMBER = 6;
  private String conditionText_;
  /**
   * <pre>
   * The present weather condition in textual format.
   * </pre>
   *
   * <code>optional string condition_text = 6;</code>
   */
  @Override
  public boolean hasConditionText() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * <pre>
   * The present weather condition in textual format.
   * </pre>
   *
   * <code>optional string condition_text = 6;</code>
   */
  @Override
  public String getConditionText() {
    return conditionText_;
  }
  /**
   * <pre>
   * The present weather condition in textual format.
   * </pre>
   *
   * <code>optional string condition_text = 6;</code>
   */
  @Override
  public ByteString
      getConditionTextBytes() {
    return ByteString.copyFromUtf8(conditionText_);
  }
  /**
   * <pre>
   * The present weather condition in textual format.
   * </pre>
   *
   * <code>optional string condition_text = 6;</code>
   * @param value The conditionText to set.
   */
  private void setConditionText(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000010;
    conditionText_ = value;
  }
  /**
   * <pre>
   * The present weather condition in textual format.
   * </pre>
   *
   * <code>optional string condition_text = 6;</code>
   */
  private void clearConditionText() {
    bitField0_ = (bitField0_ & ~0x00000010);
    conditionText_ = getDefaultInstance().getConditionText();
  }
  /**
   * <pre>
   * The present weather condition in textual format.
   * </pre>
   *
   * <code>optional string condition_text = 6;</code>
   * @param value The bytes for conditionText to set.
   */
  private void setConditionTextBytes(
      ByteString value) {
    conditionText_ = value.toStringUtf8();
    bitField0_ |= 0x00000010;
  }

  public static final int WIND_FIELD_NUMBER = 7;
  private com.google.personalization.context.weather.WindCondition wind_;
  /**
   * <pre>
   * The present wind condition.
   * </pre>
   *
   * <code>optional .personalization.context.weather.WindCondition wind = 7;</code>
   */
  @Override
  public boolean hasWind() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * <pre>
   * The present wind condition.
   * </pre>
   *
   * <code>optional .personalization.context.weather.WindCondition wind = 7;</code>
   */
  @Override
  public com.google.personalization.context.weather.WindCondition getWind() {
    return wind_ == null ? com.google.personalization.context.weather.WindCondition.getDefaultInstance() : wind_;
  }
  /**
   * <pre>
   * The present wind condition.
   * </pre>
   *
   * <code>optional .personalization.context.weather.WindCondition wind = 7;</code>
   */
  private void setWind(com.google.personalization.context.weather.WindCondition value) {
    value.getClass();
    wind_ = value;
    bitField0_ |= 0x00000020;
  }
  /**
   * <pre>
   * The present wind condition.
   * </pre>
   *
   * <code>optional .personalization.context.weather.WindCondition wind = 7;</code>
   */
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeWind(com.google.personalization.context.weather.WindCondition value) {
    value.getClass();
    if (wind_ != null &&
        wind_ != com.google.personalization.context.weather.WindCondition.getDefaultInstance()) {
      wind_ =
        com.google.personalization.context.weather.WindCondition.newBuilder(wind_).mergeFrom(value).buildPartial();
    } else {
      wind_ = value;
    }
    bitField0_ |= 0x00000020;
  }
  /**
   * <pre>
   * The present wind condition.
   * </pre>
   *
   * <code>optional .personalization.context.weather.WindCondition wind = 7;</code>
   */
  private void clearWind() {  wind_ = null;
    bitField0_ = (bitField0_ & ~0x00000020);
  }

  public static final int CHANCE_OF_PRECIPITATION_FIELD_NUMBER = 8;
  private int chanceOfPrecipitation_;
  /**
   * <pre>
   * The chance of precipitation.
   * </pre>
   *
   * <code>optional int32 chance_of_precipitation = 8;</code>
   */
  @Override
  public boolean hasChanceOfPrecipitation() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /**
   * <pre>
   * The chance of precipitation.
   * </pre>
   *
   * <code>optional int32 chance_of_precipitation = 8;</code>
   */
  @Override
  public int getChanceOfPrecipitation() {
    return chanceOfPrecipitation_;
  }
  /**
   * <pre>
   * The chance of precipitation.
   * </pre>
   *
   * <code>optional int32 chance_of_precipitation = 8;</code>
   * @param value The chanceOfPrecipitation to set.
   */
  private void setChanceOfPrecipitation(int value) {
    bitField0_ |= 0x00000040;
    chanceOfPrecipitation_ = value;
  }
  /**
   * <pre>
   * The chance of precipitation.
   * </pre>
   *
   * <code>optional int32 chance_of_precipitation = 8;</code>
   */
  private void clearChanceOfPrecipitation() {
    bitField0_ = (bitField0_ & ~0x00000040);
    chanceOfPrecipitation_ = 0;
  }

  public static final int PRECIPITATION_TYPE_FIELD_NUMBER = 9;
  private int precipitationType_;
  /**
   * <pre>
   * The type of precipitation, e.g. rain or snow.
   * </pre>
   *
   * <code>optional .personalization.context.weather.WeatherState.PrecipitationType precipitation_type = 9;</code>
   */
  @Override
  public boolean hasPrecipitationType() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  /**
   * <pre>
   * The type of precipitation, e.g. rain or snow.
   * </pre>
   *
   * <code>optional .personalization.context.weather.WeatherState.PrecipitationType precipitation_type = 9;</code>
   */
  @Override
  public PrecipitationType getPrecipitationType() {
    PrecipitationType result = PrecipitationType.forNumber(precipitationType_);
    return result == null ? PrecipitationType.UNKNOWN : result;
  }
  /**
   * <pre>
   * The type of precipitation, e.g. rain or snow.
   * </pre>
   *
   * <code>optional .personalization.context.weather.WeatherState.PrecipitationType precipitation_type = 9;</code>
   */
  private void setPrecipitationType(PrecipitationType value) {
    precipitationType_ = value.getNumber();
    bitField0_ |= 0x00000080;
  }
  /**
   * <pre>
   * The type of precipitation, e.g. rain or snow.
   * </pre>
   *
   * <code>optional .personalization.context.weather.WeatherState.PrecipitationType precipitation_type = 9;</code>
   */
  private void clearPrecipitationType() {
    bitField0_ = (bitField0_ & ~0x00000080);
    precipitationType_ = 0;
  }

  public static final int UV_INDEX_FIELD_NUMBER = 10;
  private float uvIndex_;
  /**
   * <pre>
   * The present ultra violet (UV) index.
   * </pre>
   *
   * <code>optional float uv_index = 10;</code>
   */
  @Override
  public boolean hasUvIndex() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  /**
   * <pre>
   * The present ultra violet (UV) index.
   * </pre>
   *
   * <code>optional float uv_index = 10;</code>
   */
  @Override
  public float getUvIndex() {
    return uvIndex_;
  }
  /**
   * <pre>
   * The present ultra violet (UV) index.
   * </pre>
   *
   * <code>optional float uv_index = 10;</code>
   * @param value The uvIndex to set.
   */
  private void setUvIndex(float value) {
    bitField0_ |= 0x00000100;
    uvIndex_ = value;
  }
  /**
   * <pre>
   * The present ultra violet (UV) index.
   * </pre>
   *
   * <code>optional float uv_index = 10;</code>
   */
  private void clearUvIndex() {
    bitField0_ = (bitField0_ & ~0x00000100);
    uvIndex_ = 0F;
  }

  public static final int AIR_PRESSURE_MBAR_FIELD_NUMBER = 11;
  private float airPressureMbar_;
  /**
   * <pre>
   * The present air pressure in millibar.
   * </pre>
   *
   * <code>optional float air_pressure_mbar = 11;</code>
   */
  @Override
  public boolean hasAirPressureMbar() {
    return ((bitField0_ & 0x00000200) != 0);
  }
  /**
   * <pre>
   * The present air pressure in millibar.
   * </pre>
   *
   * <code>optional float air_pressure_mbar = 11;</code>
   */
  @Override
  public float getAirPressureMbar() {
    return airPressureMbar_;
  }
  /**
   * <pre>
   * The present air pressure in millibar.
   * </pre>
   *
   * <code>optional float air_pressure_mbar = 11;</code>
   * @param value The airPressureMbar to set.
   */
  private void setAirPressureMbar(float value) {
    bitField0_ |= 0x00000200;
    airPressureMbar_ = value;
  }
  /**
   * <pre>
   * The present air pressure in millibar.
   * </pre>
   *
   * <code>optional float air_pressure_mbar = 11;</code>
   */
  private void clearAirPressureMbar() {
    bitField0_ = (bitField0_ & ~0x00000200);
    airPressureMbar_ = 0F;
  }

  public static final int AIR_PRESSURE_TENDENCY_FIELD_NUMBER = 12;
  private int airPressureTendency_;
  /**
   * <pre>
   * Pressure change trend.
   * </pre>
   *
   * <code>optional .personalization.context.weather.WeatherState.AirPressureTendency air_pressure_tendency = 12;</code>
   */
  @Override
  public boolean hasAirPressureTendency() {
    return ((bitField0_ & 0x00000400) != 0);
  }
  /**
   * <pre>
   * Pressure change trend.
   * </pre>
   *
   * <code>optional .personalization.context.weather.WeatherState.AirPressureTendency air_pressure_tendency = 12;</code>
   */
  @Override
  public AirPressureTendency getAirPressureTendency() {
    AirPressureTendency result = AirPressureTendency.forNumber(airPressureTendency_);
    return result == null ? AirPressureTendency.UNKNOWN_TENDENCY : result;
  }
  /**
   * <pre>
   * Pressure change trend.
   * </pre>
   *
   * <code>optional .personalization.context.weather.WeatherState.AirPressureTendency air_pressure_tendency = 12;</code>
   */
  private void setAirPressureTendency(AirPressureTendency value) {
    airPressureTendency_ = value.getNumber();
    bitField0_ |= 0x00000400;
  }
  /**
   * <pre>
   * Pressure change trend.
   * </pre>
   *
   * <code>optional .personalization.context.weather.WeatherState.AirPressureTendency air_pressure_tendency = 12;</code>
   */
  private void clearAirPressureTendency() {
    bitField0_ = (bitField0_ & ~0x00000400);
    airPressureTendency_ = 0;
  }

  public static final int VISIBILITY_MILES_FIELD_NUMBER = 13;
  private float visibilityMiles_;
  /**
   * <pre>
   * The present visibility in miles.
   * </pre>
   *
   * <code>optional float visibility_miles = 13;</code>
   */
  @Override
  public boolean hasVisibilityMiles() {
    return ((bitField0_ & 0x00000800) != 0);
  }
  /**
   * <pre>
   * The present visibility in miles.
   * </pre>
   *
   * <code>optional float visibility_miles = 13;</code>
   */
  @Override
  public float getVisibilityMiles() {
    return visibilityMiles_;
  }
  /**
   * <pre>
   * The present visibility in miles.
   * </pre>
   *
   * <code>optional float visibility_miles = 13;</code>
   * @param value The visibilityMiles to set.
   */
  private void setVisibilityMiles(float value) {
    bitField0_ |= 0x00000800;
    visibilityMiles_ = value;
  }
  /**
   * <pre>
   * The present visibility in miles.
   * </pre>
   *
   * <code>optional float visibility_miles = 13;</code>
   */
  private void clearVisibilityMiles() {
    bitField0_ = (bitField0_ & ~0x00000800);
    visibilityMiles_ = 0F;
  }

  public static final int QPF_FIELD_NUMBER = 14;
  private float qpf_;
  /**
   * <pre>
   * The expected amount of liquid precipitation (rain).
   * </pre>
   *
   * <code>optional float qpf = 14;</code>
   */
  @Override
  public boolean hasQpf() {
    return ((bitField0_ & 0x00001000) != 0);
  }
  /**
   * <pre>
   * The expected amount of liquid precipitation (rain).
   * </pre>
   *
   * <code>optional float qpf = 14;</code>
   */
  @Override
  public float getQpf() {
    return qpf_;
  }
  /**
   * <pre>
   * The expected amount of liquid precipitation (rain).
   * </pre>
   *
   * <code>optional float qpf = 14;</code>
   * @param value The qpf to set.
   */
  private void setQpf(float value) {
    bitField0_ |= 0x00001000;
    qpf_ = value;
  }
  /**
   * <pre>
   * The expected amount of liquid precipitation (rain).
   * </pre>
   *
   * <code>optional float qpf = 14;</code>
   */
  private void clearQpf() {
    bitField0_ = (bitField0_ & ~0x00001000);
    qpf_ = 0F;
  }

  public static WeatherState parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.<WeatherState, Builder>parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WeatherState parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.<WeatherState, Builder>parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WeatherState parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.<WeatherState, Builder>parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WeatherState parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.<WeatherState, Builder>parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WeatherState parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.<WeatherState, Builder>parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WeatherState parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.<WeatherState, Builder>parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WeatherState parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.<WeatherState, Builder>parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static WeatherState parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.<WeatherState, Builder>parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WeatherState parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static WeatherState parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WeatherState parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.<WeatherState, Builder>parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static WeatherState parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.<WeatherState, Builder>parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(WeatherState prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code personalization.context.weather.WeatherState}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          WeatherState, Builder> implements
      // @@protoc_insertion_point(builder_implements:personalization.context.weather.WeatherState)
      WeatherStateOrBuilder {
    // Construct using com.google.personalization.context.weather.WeatherState.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Current temperatures in fahrenheit.
     * </pre>
     *
     * <code>optional float temp_f = 1;</code>
     */
    @Override
    public boolean hasTempF() {
      return instance.hasTempF();
    }
    /**
     * <pre>
     * Current temperatures in fahrenheit.
     * </pre>
     *
     * <code>optional float temp_f = 1;</code>
     */
    @Override
    public float getTempF() {
      return instance.getTempF();
    }
    /**
     * <pre>
     * Current temperatures in fahrenheit.
     * </pre>
     *
     * <code>optional float temp_f = 1;</code>
     * @param value The tempF to set.
     * @return This builder for chaining.
     */
    public Builder setTempF(float value) {
      copyOnWrite();
      instance.setTempF(value);
      return this;
    }
    /**
     * <pre>
     * Current temperatures in fahrenheit.
     * </pre>
     *
     * <code>optional float temp_f = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearTempF() {
      copyOnWrite();
      instance.clearTempF();
      return this;
    }

    /**
     * <pre>
     * Feels like temperature in fahrenheit that factors in wind, humidity, etc.
     * </pre>
     *
     * <code>optional float feels_like_temp_f = 2;</code>
     */
    @Override
    public boolean hasFeelsLikeTempF() {
      return instance.hasFeelsLikeTempF();
    }
    /**
     * <pre>
     * Feels like temperature in fahrenheit that factors in wind, humidity, etc.
     * </pre>
     *
     * <code>optional float feels_like_temp_f = 2;</code>
     */
    @Override
    public float getFeelsLikeTempF() {
      return instance.getFeelsLikeTempF();
    }
    /**
     * <pre>
     * Feels like temperature in fahrenheit that factors in wind, humidity, etc.
     * </pre>
     *
     * <code>optional float feels_like_temp_f = 2;</code>
     * @param value The feelsLikeTempF to set.
     * @return This builder for chaining.
     */
    public Builder setFeelsLikeTempF(float value) {
      copyOnWrite();
      instance.setFeelsLikeTempF(value);
      return this;
    }
    /**
     * <pre>
     * Feels like temperature in fahrenheit that factors in wind, humidity, etc.
     * </pre>
     *
     * <code>optional float feels_like_temp_f = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearFeelsLikeTempF() {
      copyOnWrite();
      instance.clearFeelsLikeTempF();
      return this;
    }

    /**
     * <pre>
     * Present dew point. Related to humidity.
     * </pre>
     *
     * <code>optional float dew_point_f = 3;</code>
     */
    @Override
    public boolean hasDewPointF() {
      return instance.hasDewPointF();
    }
    /**
     * <pre>
     * Present dew point. Related to humidity.
     * </pre>
     *
     * <code>optional float dew_point_f = 3;</code>
     */
    @Override
    public float getDewPointF() {
      return instance.getDewPointF();
    }
    /**
     * <pre>
     * Present dew point. Related to humidity.
     * </pre>
     *
     * <code>optional float dew_point_f = 3;</code>
     * @param value The dewPointF to set.
     * @return This builder for chaining.
     */
    public Builder setDewPointF(float value) {
      copyOnWrite();
      instance.setDewPointF(value);
      return this;
    }
    /**
     * <pre>
     * Present dew point. Related to humidity.
     * </pre>
     *
     * <code>optional float dew_point_f = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearDewPointF() {
      copyOnWrite();
      instance.clearDewPointF();
      return this;
    }

    /**
     * <pre>
     * Present relative humidity.
     * </pre>
     *
     * <code>optional int32 humidity = 4;</code>
     */
    @Override
    public boolean hasHumidity() {
      return instance.hasHumidity();
    }
    /**
     * <pre>
     * Present relative humidity.
     * </pre>
     *
     * <code>optional int32 humidity = 4;</code>
     */
    @Override
    public int getHumidity() {
      return instance.getHumidity();
    }
    /**
     * <pre>
     * Present relative humidity.
     * </pre>
     *
     * <code>optional int32 humidity = 4;</code>
     * @param value The humidity to set.
     * @return This builder for chaining.
     */
    public Builder setHumidity(int value) {
      copyOnWrite();
      instance.setHumidity(value);
      return this;
    }
    /**
     * <pre>
     * Present relative humidity.
     * </pre>
     *
     * <code>optional int32 humidity = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearHumidity() {
      copyOnWrite();
      instance.clearHumidity();
      return this;
    }

    /**
     * <pre>
     * The present weather condition.
     * </pre>
     *
     * <code>repeated .personalization.context.weather.WeatherCondition condition = 5;</code>
     */
    @Override
    public List<com.google.personalization.context.weather.WeatherCondition> getConditionList() {
      return Collections.unmodifiableList(
          instance.getConditionList());
    }
    /**
     * <pre>
     * The present weather condition.
     * </pre>
     *
     * <code>repeated .personalization.context.weather.WeatherCondition condition = 5;</code>
     */
    @Override
    public int getConditionCount() {
      return instance.getConditionCount();
    }/**
     * <pre>
     * The present weather condition.
     * </pre>
     *
     * <code>repeated .personalization.context.weather.WeatherCondition condition = 5;</code>
     */
    @Override
    public com.google.personalization.context.weather.WeatherCondition getCondition(int index) {
      return instance.getCondition(index);
    }
    /**
     * <pre>
     * The present weather condition.
     * </pre>
     *
     * <code>repeated .personalization.context.weather.WeatherCondition condition = 5;</code>
     */
    public Builder setCondition(
        int index, com.google.personalization.context.weather.WeatherCondition value) {
      copyOnWrite();
      instance.setCondition(index, value);
      return this;
    }
    /**
     * <pre>
     * The present weather condition.
     * </pre>
     *
     * <code>repeated .personalization.context.weather.WeatherCondition condition = 5;</code>
     */
    public Builder setCondition(
        int index, com.google.personalization.context.weather.WeatherCondition.Builder builderForValue) {
      copyOnWrite();
      instance.setCondition(index,
          builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The present weather condition.
     * </pre>
     *
     * <code>repeated .personalization.context.weather.WeatherCondition condition = 5;</code>
     */
    public Builder addCondition(com.google.personalization.context.weather.WeatherCondition value) {
      copyOnWrite();
      instance.addCondition(value);
      return this;
    }
    /**
     * <pre>
     * The present weather condition.
     * </pre>
     *
     * <code>repeated .personalization.context.weather.WeatherCondition condition = 5;</code>
     */
    public Builder addCondition(
        int index, com.google.personalization.context.weather.WeatherCondition value) {
      copyOnWrite();
      instance.addCondition(index, value);
      return this;
    }
    /**
     * <pre>
     * The present weather condition.
     * </pre>
     *
     * <code>repeated .personalization.context.weather.WeatherCondition condition = 5;</code>
     */
    public Builder addCondition(
        com.google.personalization.context.weather.WeatherCondition.Builder builderForValue) {
      copyOnWrite();
      instance.addCondition(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The present weather condition.
     * </pre>
     *
     * <code>repeated .personalization.context.weather.WeatherCondition condition = 5;</code>
     */
    public Builder addCondition(
        int index, com.google.personalization.context.weather.WeatherCondition.Builder builderForValue) {
      copyOnWrite();
      instance.addCondition(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The present weather condition.
     * </pre>
     *
     * <code>repeated .personalization.context.weather.WeatherCondition condition = 5;</code>
     */
    public Builder addAllCondition(
        Iterable<? extends com.google.personalization.context.weather.WeatherCondition> values) {
      copyOnWrite();
      instance.addAllCondition(values);
      return this;
    }
    /**
     * <pre>
     * The present weather condition.
     * </pre>
     *
     * <code>repeated .personalization.context.weather.WeatherCondition condition = 5;</code>
     */
    public Builder clearCondition() {
      copyOnWrite();
      instance.clearCondition();
      return this;
    }
    /**
     * <pre>
     * The present weather condition.
     * </pre>
     *
     * <code>repeated .personalization.context.weather.WeatherCondition condition = 5;</code>
     */
    public Builder removeCondition(int index) {
      copyOnWrite();
      instance.removeCondition(index);
      return this;
    }

    /**
     * <pre>
     * The present weather condition in textual format.
     * </pre>
     *
     * <code>optional string condition_text = 6;</code>
     */
    @Override
    public boolean hasConditionText() {
      return instance.hasConditionText();
    }
    /**
     * <pre>
     * The present weather condition in textual format.
     * </pre>
     *
     * <code>optional string condition_text = 6;</code>
     */
    @Override
    public String getConditionText() {
      return instance.getConditionText();
    }
    /**
     * <pre>
     * The present weather condition in textual format.
     * </pre>
     *
     * <code>optional string condition_text = 6;</code>
     */
    @Override
    public ByteString
        getConditionTextBytes() {
      return instance.getConditionTextBytes();
    }
    /**
     * <pre>
     * The present weather condition in textual format.
     * </pre>
     *
     * <code>optional string condition_text = 6;</code>
     * @param value The conditionText to set.
     * @return This builder for chaining.
     */
    public Builder setConditionText(
        String value) {
      copyOnWrite();
      instance.setConditionText(value);
      return this;
    }
    /**
     * <pre>
     * The present weather condition in textual format.
     * </pre>
     *
     * <code>optional string condition_text = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearConditionText() {
      copyOnWrite();
      instance.clearConditionText();
      return this;
    }
    /**
     * <pre>
     * The present weather condition in textual format.
     * </pre>
     *
     * <code>optional string condition_text = 6;</code>
     * @param value The bytes for conditionText to set.
     * @return This builder for chaining.
     */
    public Builder setConditionTextBytes(
        ByteString value) {
      copyOnWrite();
      instance.setConditionTextBytes(value);
      return this;
    }

    /**
     * <pre>
     * The present wind condition.
     * </pre>
     *
     * <code>optional .personalization.context.weather.WindCondition wind = 7;</code>
     */
    @Override
    public boolean hasWind() {
      return instance.hasWind();
    }
    /**
     * <pre>
     * The present wind condition.
     * </pre>
     *
     * <code>optional .personalization.context.weather.WindCondition wind = 7;</code>
     */
    @Override
    public com.google.personalization.context.weather.WindCondition getWind() {
      return instance.getWind();
    }
    /**
     * <pre>
     * The present wind condition.
     * </pre>
     *
     * <code>optional .personalization.context.weather.WindCondition wind = 7;</code>
     */
    public Builder setWind(com.google.personalization.context.weather.WindCondition value) {
      copyOnWrite();
      instance.setWind(value);
      return this;
      }
    /**
     * <pre>
     * The present wind condition.
     * </pre>
     *
     * <code>optional .personalization.context.weather.WindCondition wind = 7;</code>
     */
    public Builder setWind(
        com.google.personalization.context.weather.WindCondition.Builder builderForValue) {
      copyOnWrite();
      instance.setWind(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The present wind condition.
     * </pre>
     *
     * <code>optional .personalization.context.weather.WindCondition wind = 7;</code>
     */
    public Builder mergeWind(com.google.personalization.context.weather.WindCondition value) {
      copyOnWrite();
      instance.mergeWind(value);
      return this;
    }
    /**
     * <pre>
     * The present wind condition.
     * </pre>
     *
     * <code>optional .personalization.context.weather.WindCondition wind = 7;</code>
     */
    public Builder clearWind() {  copyOnWrite();
      instance.clearWind();
      return this;
    }

    /**
     * <pre>
     * The chance of precipitation.
     * </pre>
     *
     * <code>optional int32 chance_of_precipitation = 8;</code>
     */
    @Override
    public boolean hasChanceOfPrecipitation() {
      return instance.hasChanceOfPrecipitation();
    }
    /**
     * <pre>
     * The chance of precipitation.
     * </pre>
     *
     * <code>optional int32 chance_of_precipitation = 8;</code>
     */
    @Override
    public int getChanceOfPrecipitation() {
      return instance.getChanceOfPrecipitation();
    }
    /**
     * <pre>
     * The chance of precipitation.
     * </pre>
     *
     * <code>optional int32 chance_of_precipitation = 8;</code>
     * @param value The chanceOfPrecipitation to set.
     * @return This builder for chaining.
     */
    public Builder setChanceOfPrecipitation(int value) {
      copyOnWrite();
      instance.setChanceOfPrecipitation(value);
      return this;
    }
    /**
     * <pre>
     * The chance of precipitation.
     * </pre>
     *
     * <code>optional int32 chance_of_precipitation = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearChanceOfPrecipitation() {
      copyOnWrite();
      instance.clearChanceOfPrecipitation();
      return this;
    }

    /**
     * <pre>
     * The type of precipitation, e.g. rain or snow.
     * </pre>
     *
     * <code>optional .personalization.context.weather.WeatherState.PrecipitationType precipitation_type = 9;</code>
     */
    @Override
    public boolean hasPrecipitationType() {
      return instance.hasPrecipitationType();
    }
    /**
     * <pre>
     * The type of precipitation, e.g. rain or snow.
     * </pre>
     *
     * <code>optional .personalization.context.weather.WeatherState.PrecipitationType precipitation_type = 9;</code>
     */
    @Override
    public PrecipitationType getPrecipitationType() {
      return instance.getPrecipitationType();
    }
    /**
     * <pre>
     * The type of precipitation, e.g. rain or snow.
     * </pre>
     *
     * <code>optional .personalization.context.weather.WeatherState.PrecipitationType precipitation_type = 9;</code>
     * @param value The precipitationType to set.
     * @return This builder for chaining.
     */
    public Builder setPrecipitationType(PrecipitationType value) {
      copyOnWrite();
      instance.setPrecipitationType(value);
      return this;
    }
    /**
     * <pre>
     * The type of precipitation, e.g. rain or snow.
     * </pre>
     *
     * <code>optional .personalization.context.weather.WeatherState.PrecipitationType precipitation_type = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearPrecipitationType() {
      copyOnWrite();
      instance.clearPrecipitationType();
      return this;
    }

    /**
     * <pre>
     * The present ultra violet (UV) index.
     * </pre>
     *
     * <code>optional float uv_index = 10;</code>
     */
    @Override
    public boolean hasUvIndex() {
      return instance.hasUvIndex();
    }
    /**
     * <pre>
     * The present ultra violet (UV) index.
     * </pre>
     *
     * <code>optional float uv_index = 10;</code>
     */
    @Override
    public float getUvIndex() {
      return instance.getUvIndex();
    }
    /**
     * <pre>
     * The present ultra violet (UV) index.
     * </pre>
     *
     * <code>optional float uv_index = 10;</code>
     * @param value The uvIndex to set.
     * @return This builder for chaining.
     */
    public Builder setUvIndex(float value) {
      copyOnWrite();
      instance.setUvIndex(value);
      return this;
    }
    /**
     * <pre>
     * The present ultra violet (UV) index.
     * </pre>
     *
     * <code>optional float uv_index = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearUvIndex() {
      copyOnWrite();
      instance.clearUvIndex();
      return this;
    }

    /**
     * <pre>
     * The present air pressure in millibar.
     * </pre>
     *
     * <code>optional float air_pressure_mbar = 11;</code>
     */
    @Override
    public boolean hasAirPressureMbar() {
      return instance.hasAirPressureMbar();
    }
    /**
     * <pre>
     * The present air pressure in millibar.
     * </pre>
     *
     * <code>optional float air_pressure_mbar = 11;</code>
     */
    @Override
    public float getAirPressureMbar() {
      return instance.getAirPressureMbar();
    }
    /**
     * <pre>
     * The present air pressure in millibar.
     * </pre>
     *
     * <code>optional float air_pressure_mbar = 11;</code>
     * @param value The airPressureMbar to set.
     * @return This builder for chaining.
     */
    public Builder setAirPressureMbar(float value) {
      copyOnWrite();
      instance.setAirPressureMbar(value);
      return this;
    }
    /**
     * <pre>
     * The present air pressure in millibar.
     * </pre>
     *
     * <code>optional float air_pressure_mbar = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearAirPressureMbar() {
      copyOnWrite();
      instance.clearAirPressureMbar();
      return this;
    }

    /**
     * <pre>
     * Pressure change trend.
     * </pre>
     *
     * <code>optional .personalization.context.weather.WeatherState.AirPressureTendency air_pressure_tendency = 12;</code>
     */
    @Override
    public boolean hasAirPressureTendency() {
      return instance.hasAirPressureTendency();
    }
    /**
     * <pre>
     * Pressure change trend.
     * </pre>
     *
     * <code>optional .personalization.context.weather.WeatherState.AirPressureTendency air_pressure_tendency = 12;</code>
     */
    @Override
    public AirPressureTendency getAirPressureTendency() {
      return instance.getAirPressureTendency();
    }
    /**
     * <pre>
     * Pressure change trend.
     * </pre>
     *
     * <code>optional .personalization.context.weather.WeatherState.AirPressureTendency air_pressure_tendency = 12;</code>
     * @param value The airPressureTendency to set.
     * @return This builder for chaining.
     */
    public Builder setAirPressureTendency(AirPressureTendency value) {
      copyOnWrite();
      instance.setAirPressureTendency(value);
      return this;
    }
    /**
     * <pre>
     * Pressure change trend.
     * </pre>
     *
     * <code>optional .personalization.context.weather.WeatherState.AirPressureTendency air_pressure_tendency = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearAirPressureTendency() {
      copyOnWrite();
      instance.clearAirPressureTendency();
      return this;
    }

    /**
     * <pre>
     * The present visibility in miles.
     * </pre>
     *
     * <code>optional float visibility_miles = 13;</code>
     */
    @Override
    public boolean hasVisibilityMiles() {
      return instance.hasVisibilityMiles();
    }
    /**
     * <pre>
     * The present visibility in miles.
     * </pre>
     *
     * <code>optional float visibility_miles = 13;</code>
     */
    @Override
    public float getVisibilityMiles() {
      return instance.getVisibilityMiles();
    }
    /**
     * <pre>
     * The present visibility in miles.
     * </pre>
     *
     * <code>optional float visibility_miles = 13;</code>
     * @param value The visibilityMiles to set.
     * @return This builder for chaining.
     */
    public Builder setVisibilityMiles(float value) {
      copyOnWrite();
      instance.setVisibilityMiles(value);
      return this;
    }
    /**
     * <pre>
     * The present visibility in miles.
     * </pre>
     *
     * <code>optional float visibility_miles = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearVisibilityMiles() {
      copyOnWrite();
      instance.clearVisibilityMiles();
      return this;
    }

    /**
     * <pre>
     * The expected amount of liquid precipitation (rain).
     * </pre>
     *
     * <code>optional float qpf = 14;</code>
     */
    @Override
    public boolean hasQpf() {
      return instance.hasQpf();
    }
    /**
     * <pre>
     * The expected amount of liquid precipitation (rain).
     * </pre>
     *
     * <code>optional float qpf = 14;</code>
     */
    @Override
    public float getQpf() {
      return instance.getQpf();
    }
    /**
     * <pre>
     * The expected amount of liquid precipitation (rain).
     * </pre>
     *
     * <code>optional float qpf = 14;</code>
     * @param value The qpf to set.
     * @return This builder for chaining.
     */
    public Builder setQpf(float value) {
      copyOnWrite();
      instance.setQpf(value);
      return this;
    }
    /**
     * <pre>
     * The expected amount of liquid precipitation (rain).
     * </pre>
     *
     * <code>optional float qpf = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearQpf() {
      copyOnWrite();
      instance.clearQpf();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:personalization.context.weather.WeatherState)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new WeatherState();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "tempF_",
            "feelsLikeTempF_",
            "dewPointF_",
            "humidity_",
            "condition_",
            com.google.personalization.context.weather.WeatherCondition.class,
            "conditionText_",
            "wind_",
            "chanceOfPrecipitation_",
            "precipitationType_",
            PrecipitationType.internalGetVerifier(),
            "uvIndex_",
            "airPressureMbar_",
            "airPressureTendency_",
            AirPressureTendency.internalGetVerifier(),
            "visibilityMiles_",
            "qpf_",
          };
          String info =
              "\u0001\u000e\u0000\u0001\u0001\u000e\u000e\u0000\u0001\u0000\u0001\u1001\u0000" +
              "\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u1004\u0003\u0005\u001b\u0006\u1008" +
              "\u0004\u0007\u1009\u0005\b\u1004\u0006\t\u100c\u0007\n\u1001\b\u000b\u1001\t\f" +
              "\u100c\n\r\u1001\u000b\u000e\u1001\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<WeatherState> parser = PARSER;
        if (parser == null) {
          synchronized (WeatherState.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<WeatherState>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }

  /**
   * Protobuf enum {@code personalization.context.weather.WeatherState.PrecipitationType}
   */
  public enum PrecipitationType
      implements Internal.EnumLite {
    /**
     * <code>UNKNOWN = 0;</code>
     */
    UNKNOWN(0),
    /**
     * <code>RAIN = 1;</code>
     */
    RAIN(1),
    /**
     * <code>SNOW = 2;</code>
     */
    SNOW(2),
    ;

    /**
     * <code>UNKNOWN = 0;</code>
     */
    public static final int UNKNOWN_VALUE = 0;
    /**
     * <code>RAIN = 1;</code>
     */
    public static final int RAIN_VALUE = 1;
    /**
     * <code>SNOW = 2;</code>
     */
    public static final int SNOW_VALUE = 2;

    @Override
    public final int getNumber() {
      return value;
    }

    public static PrecipitationType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return RAIN;
        case 2: return SNOW;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<PrecipitationType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        PrecipitationType> internalValueMap =
          new Internal.EnumLiteMap<PrecipitationType>() {
            @Override
            public PrecipitationType findValueByNumber(int number) {
              return PrecipitationType.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return PrecipitationTypeVerifier.INSTANCE;
    }

    private static final class PrecipitationTypeVerifier implements 
         Internal.EnumVerifier { 
            static final Internal.EnumVerifier INSTANCE = new PrecipitationTypeVerifier();
            @Override
            public boolean isInRange(int number) {
              return PrecipitationType.forNumber(number) != null;
            }
          };

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("<")
          .append(getClass().getName()).append('@')
          .append(Integer.toHexString(System.identityHashCode(this)))
          .append(" number=").append(getNumber())
          .append(" name=").append(name())
          .append('>');
      return sb.toString();
    }

    private final int value;

    private PrecipitationType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:personalization.context.weather.WeatherState.PrecipitationType)
  }

  /**
   * Protobuf enum {@code personalization.context.weather.WeatherState.AirPressureTendency}
   */
  public enum AirPressureTendency
      implements Internal.EnumLite {
    /**
     * <code>UNKNOWN_TENDENCY = 0;</code>
     */
    UNKNOWN_TENDENCY(0),
    /**
     * <code>FALLING_RAPIDLY = 1;</code>
     */
    FALLING_RAPIDLY(1),
    /**
     * <code>FALLING = 2;</code>
     */
    FALLING(2),
    /**
     * <code>STEADY = 3;</code>
     */
    STEADY(3),
    /**
     * <code>RISING = 4;</code>
     */
    RISING(4),
    /**
     * <code>RISING_RAPIDLY = 5;</code>
     */
    RISING_RAPIDLY(5),
    ;

    /**
     * <code>UNKNOWN_TENDENCY = 0;</code>
     */
    public static final int UNKNOWN_TENDENCY_VALUE = 0;
    /**
     * <code>FALLING_RAPIDLY = 1;</code>
     */
    public static final int FALLING_RAPIDLY_VALUE = 1;
    /**
     * <code>FALLING = 2;</code>
     */
    public static final int FALLING_VALUE = 2;
    /**
     * <code>STEADY = 3;</code>
     */
    public static final int STEADY_VALUE = 3;
    /**
     * <code>RISING = 4;</code>
     */
    public static final int RISING_VALUE = 4;
    /**
     * <code>RISING_RAPIDLY = 5;</code>
     */
    public static final int RISING_RAPIDLY_VALUE = 5;

    @Override
    public final int getNumber() {
      return value;
    }

    public static AirPressureTendency forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_TENDENCY;
        case 1: return FALLING_RAPIDLY;
        case 2: return FALLING;
        case 3: return STEADY;
        case 4: return RISING;
        case 5: return RISING_RAPIDLY;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<AirPressureTendency>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        AirPressureTendency> internalValueMap =
          new Internal.EnumLiteMap<AirPressureTendency>() {
            @Override
            public AirPressureTendency findValueByNumber(int number) {
              return AirPressureTendency.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return AirPressureTendencyVerifier.INSTANCE;
    }

    private static final class AirPressureTendencyVerifier implements 
         Internal.EnumVerifier { 
            static final Internal.EnumVerifier INSTANCE = new AirPressureTendencyVerifier();
            @Override
            public boolean isInRange(int number) {
              return AirPressureTendency.forNumber(number) != null;
            }
          };

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("<")
          .append(getClass().getName()).append('@')
          .append(Integer.toHexString(System.identityHashCode(this)))
          .append(" number=").append(getNumber())
          .append(" name=").append(name())
          .append('>');
      return sb.toString();
    }

    private final int value;

    private AirPressureTendency(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:personalization.context.weather.WeatherState.AirPressureTendency)
  }


  private static final WeatherState DEFAULT_INSTANCE;

  static {
    WeatherState defaultInstance = new WeatherState();

    DEFAULT_INSTANCE = defaultInstance;
    // New instances are implicitly immutable so no need to make
    // immutable.
    GeneratedMessageLite.registerDefaultInstance(
        WeatherState.class, defaultInstance);
  }

  public static WeatherState getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<WeatherState> PARSER;

  public static Parser<WeatherState> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
