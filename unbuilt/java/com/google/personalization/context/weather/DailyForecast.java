package com.google.personalization.context.weather;

/**
 * Forecast for a day for a single location.
 *
 */
public final class DailyForecast extends
    com.google.protobuf.GeneratedMessageLite<
        DailyForecast, DailyForecast.Builder> implements
    // @@protoc_insertion_point(message_implements:personalization.context.weather.DailyForecast)
    DailyForecastOrBuilder {
  private DailyForecast() {
    condition_ = emptyProtobufList();
    conditionNight_ = emptyProtobufList();
  }
  private int bitField0_;
  /**
   * <pre>
   * A weather condition that will be in effect sometime during the day.
   * There may be multiple conditions listed in the order of significance.
   * The time slice when a condition is in effect is not known.
   * This repeated field is used to describe multiple conditions.
   * </pre>
   *
   * <code>repeated .personalization.context.weather.WeatherCondition condition = 1;</code>
   */
  public static final int CONDITION_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<WeatherCondition> condition_;
  /**
   * <pre>
   * A weather condition that will be in effect sometime during the day.
   * There may be multiple conditions listed in the order of significance.
   * The time slice when a condition is in effect is not known.
   * This repeated field is used to describe multiple conditions.
   * </pre>
   *
   * <code>repeated .personalization.context.weather.WeatherCondition condition = 1;</code>
   */
  @java.lang.Override
  public java.util.List<WeatherCondition> getConditionList() {
    return condition_;
  }
  /**
   * <pre>
   * A weather condition that will be in effect sometime during the day.
   * There may be multiple conditions listed in the order of significance.
   * The time slice when a condition is in effect is not known.
   * This repeated field is used to describe multiple conditions.
   * </pre>
   *
   * <code>repeated .personalization.context.weather.WeatherCondition condition = 1;</code>
   */
  public java.util.List<? extends WeatherConditionOrBuilder>
      getConditionOrBuilderList() {
    return condition_;
  }
  /**
   * <pre>
   * A weather condition that will be in effect sometime during the day.
   * There may be multiple conditions listed in the order of significance.
   * The time slice when a condition is in effect is not known.
   * This repeated field is used to describe multiple conditions.
   * </pre>
   *
   * <code>repeated .personalization.context.weather.WeatherCondition condition = 1;</code>
   */
  @java.lang.Override
  public int getConditionCount() {
    return condition_.size();
  }
  /**
   * <pre>
   * A weather condition that will be in effect sometime during the day.
   * There may be multiple conditions listed in the order of significance.
   * The time slice when a condition is in effect is not known.
   * This repeated field is used to describe multiple conditions.
   * </pre>
   *
   * <code>repeated .personalization.context.weather.WeatherCondition condition = 1;</code>
   */
  @java.lang.Override
  public WeatherCondition getCondition(int index) {
    return condition_.get(index);
  }
  /**
   * <pre>
   * A weather condition that will be in effect sometime during the day.
   * There may be multiple conditions listed in the order of significance.
   * The time slice when a condition is in effect is not known.
   * This repeated field is used to describe multiple conditions.
   * </pre>
   *
   * <code>repeated .personalization.context.weather.WeatherCondition condition = 1;</code>
   */
  public WeatherConditionOrBuilder getConditionOrBuilder(
      int index) {
    return condition_.get(index);
  }
  private void ensureConditionIsMutable() {
    com.google.protobuf.Internal.ProtobufList<WeatherCondition> tmp = condition_;
    if (!tmp.isModifiable()) {
      condition_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setCondition(
      int index, WeatherCondition value) {
    value.getClass();
  ensureConditionIsMutable();
    condition_.set(index, value);
  }
  private void addCondition(WeatherCondition value) {
    value.getClass();
  ensureConditionIsMutable();
    condition_.add(value);
  }
  private void addCondition(
      int index, WeatherCondition value) {
    value.getClass();
  ensureConditionIsMutable();
    condition_.add(index, value);
  }
  private void addAllCondition(
      java.lang.Iterable<? extends WeatherCondition> values) {
    ensureConditionIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, condition_);
  }
  private void clearCondition() {
    condition_ = emptyProtobufList();
  }
  private void removeCondition(int index) {
    ensureConditionIsMutable();
    condition_.remove(index);
  }

  /**
   * <pre>
   * A weather condition that will be in effect sometime during the night.
   * There may be multiple conditions listed in the order of significance.
   * </pre>
   *
   * <code>repeated .personalization.context.weather.WeatherCondition condition_night = 14;</code>
   */
  public static final int CONDITION_NIGHT_FIELD_NUMBER = 14;
  private com.google.protobuf.Internal.ProtobufList<WeatherCondition> conditionNight_;
  /**
   * <pre>
   * A weather condition that will be in effect sometime during the night.
   * There may be multiple conditions listed in the order of significance.
   * </pre>
   *
   * <code>repeated .personalization.context.weather.WeatherCondition condition_night = 14;</code>
   */
  @java.lang.Override
  public java.util.List<WeatherCondition> getConditionNightList() {
    return conditionNight_;
  }
  /**
   * <pre>
   * A weather condition that will be in effect sometime during the night.
   * There may be multiple conditions listed in the order of significance.
   * </pre>
   *
   * <code>repeated .personalization.context.weather.WeatherCondition condition_night = 14;</code>
   */
  public java.util.List<? extends WeatherConditionOrBuilder>
      getConditionNightOrBuilderList() {
    return conditionNight_;
  }
  /**
   * <pre>
   * A weather condition that will be in effect sometime during the night.
   * There may be multiple conditions listed in the order of significance.
   * </pre>
   *
   * <code>repeated .personalization.context.weather.WeatherCondition condition_night = 14;</code>
   */
  @java.lang.Override
  public int getConditionNightCount() {
    return conditionNight_.size();
  }
  /**
   * <pre>
   * A weather condition that will be in effect sometime during the night.
   * There may be multiple conditions listed in the order of significance.
   * </pre>
   *
   * <code>repeated .personalization.context.weather.WeatherCondition condition_night = 14;</code>
   */
  @java.lang.Override
  public WeatherCondition getConditionNight(int index) {
    return conditionNight_.get(index);
  }
  /**
   * <pre>
   * A weather condition that will be in effect sometime during the night.
   * There may be multiple conditions listed in the order of significance.
   * </pre>
   *
   * <code>repeated .personalization.context.weather.WeatherCondition condition_night = 14;</code>
   */
  public WeatherConditionOrBuilder getConditionNightOrBuilder(
      int index) {
    return conditionNight_.get(index);
  }
  private void ensureConditionNightIsMutable() {
    com.google.protobuf.Internal.ProtobufList<WeatherCondition> tmp = conditionNight_;
    if (!tmp.isModifiable()) {
      conditionNight_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setConditionNight(
      int index, WeatherCondition value) {
    value.getClass();
  ensureConditionNightIsMutable();
    conditionNight_.set(index, value);
  }
  private void addConditionNight(WeatherCondition value) {
    value.getClass();
  ensureConditionNightIsMutable();
    conditionNight_.add(value);
  }
  private void addConditionNight(
      int index, WeatherCondition value) {
    value.getClass();
  ensureConditionNightIsMutable();
    conditionNight_.add(index, value);
  }
  private void addAllConditionNight(
      java.lang.Iterable<? extends WeatherCondition> values) {
    ensureConditionNightIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, conditionNight_);
  }
  private void clearConditionNight() {
    conditionNight_ = emptyProtobufList();
  }
  private void removeConditionNight(int index) {
    ensureConditionNightIsMutable();
    conditionNight_.remove(index);
  }

  public static final int HIGH_TEMP_F_FIELD_NUMBER = 2;
  private int highTempF_;
  /**
   * <code>optional int32 high_temp_f = 2;</code>
   *
   * <pre>
   * High temperature (in F) for the day.
   * </pre>
   */
  @java.lang.Override
  public boolean hasHighTempF() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional int32 high_temp_f = 2;</code>
   *
   * <pre>
   * High temperature (in F) for the day.
   * </pre>
   */
  @java.lang.Override
  public int getHighTempF() {
    return highTempF_;
  }
  /**
   * <code>optional int32 high_temp_f = 2;</code>
   *
   * <pre>
   * High temperature (in F) for the day.
   * </pre>
   */
  private void setHighTempF(int value) {
    bitField0_ |= 0x00000001;
    highTempF_ = value;
  }
  /**
   * <code>optional int32 high_temp_f = 2;</code>
   *
   * <pre>
   * High temperature (in F) for the day.
   * </pre>
   */
  private void clearHighTempF() {
    bitField0_ = (bitField0_ & ~0x00000001);
    highTempF_ = 0;
  }

  public static final int LOW_TEMP_F_FIELD_NUMBER = 3;
  private int lowTempF_;
  /**
   * <code>optional int32 low_temp_f = 3;</code>
   *
   * <pre>
   * Low temperature (in F) for the day.
   * </pre>
   */
  @java.lang.Override
  public boolean hasLowTempF() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional int32 low_temp_f = 3;</code>
   *
   * <pre>
   * Low temperature (in F) for the day.
   * </pre>
   */
  @java.lang.Override
  public int getLowTempF() {
    return lowTempF_;
  }
  /**
   * <code>optional int32 low_temp_f = 3;</code>
   *
   * <pre>
   * Low temperature (in F) for the day.
   * </pre>
   */
  private void setLowTempF(int value) {
    bitField0_ |= 0x00000002;
    lowTempF_ = value;
  }
  /**
   * <code>optional int32 low_temp_f = 3;</code>
   *
   * <pre>
   * Low temperature (in F) for the day.
   * </pre>
   */
  private void clearLowTempF() {
    bitField0_ = (bitField0_ & ~0x00000002);
    lowTempF_ = 0;
  }

  public static final int CHANCE_OF_PRECIPITATION_FIELD_NUMBER = 4;
  private int chanceOfPrecipitation_;
  /**
   * <code>optional int32 chance_of_precipitation = 4;</code>
   *
   * <pre>
   * The chance of rain or any form of precipitation.
   * </pre>
   */
  @java.lang.Override
  public boolean hasChanceOfPrecipitation() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional int32 chance_of_precipitation = 4;</code>
   *
   * <pre>
   * The chance of rain or any form of precipitation.
   * </pre>
   */
  @java.lang.Override
  public int getChanceOfPrecipitation() {
    return chanceOfPrecipitation_;
  }
  /**
   * <code>optional int32 chance_of_precipitation = 4;</code>
   *
   * <pre>
   * The chance of rain or any form of precipitation.
   * </pre>
   */
  private void setChanceOfPrecipitation(int value) {
    bitField0_ |= 0x00000004;
    chanceOfPrecipitation_ = value;
  }
  /**
   * <code>optional int32 chance_of_precipitation = 4;</code>
   *
   * <pre>
   * The chance of rain or any form of precipitation.
   * </pre>
   */
  private void clearChanceOfPrecipitation() {
    bitField0_ = (bitField0_ & ~0x00000004);
    chanceOfPrecipitation_ = 0;
  }

  public static final int PRECIPITATION_TYPE_FIELD_NUMBER = 8;
  private int precipitationType_;
  /**
   * <pre>
   * Type of precipitation. if chance_of_precipitation is unknown, this
   * is undefined.
   * </pre>
   *
   * <code>optional .personalization.context.weather.WeatherState.PrecipitationType precipitation_type = 8;</code>
   */
  @java.lang.Override
  public boolean hasPrecipitationType() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <pre>
   * Type of precipitation. if chance_of_precipitation is unknown, this
   * is undefined.
   * </pre>
   *
   * <code>optional .personalization.context.weather.WeatherState.PrecipitationType precipitation_type = 8;</code>
   */
  @java.lang.Override
  public WeatherState.PrecipitationType getPrecipitationType() {
    WeatherState.PrecipitationType result = WeatherState.PrecipitationType.forNumber(precipitationType_);
    return result == null ? WeatherState.PrecipitationType.UNKNOWN : result;
  }
  /**
   * <pre>
   * Type of precipitation. if chance_of_precipitation is unknown, this
   * is undefined.
   * </pre>
   *
   * <code>optional .personalization.context.weather.WeatherState.PrecipitationType precipitation_type = 8;</code>
   */
  private void setPrecipitationType(WeatherState.PrecipitationType value) {
    precipitationType_ = value.getNumber();
    bitField0_ |= 0x00000008;
  }
  /**
   * <pre>
   * Type of precipitation. if chance_of_precipitation is unknown, this
   * is undefined.
   * </pre>
   *
   * <code>optional .personalization.context.weather.WeatherState.PrecipitationType precipitation_type = 8;</code>
   */
  private void clearPrecipitationType() {
    bitField0_ = (bitField0_ & ~0x00000008);
    precipitationType_ = 0;
  }

  public static final int NIGHT_CHANCE_OF_PRECIPITATION_FIELD_NUMBER = 12;
  private int nightChanceOfPrecipitation_;
  /**
   * <code>optional int32 night_chance_of_precipitation = 12;</code>
   *
   * <pre>
   * The chance of rain or any form of precipitation during the night.
   * </pre>
   */
  @java.lang.Override
  public boolean hasNightChanceOfPrecipitation() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * <code>optional int32 night_chance_of_precipitation = 12;</code>
   *
   * <pre>
   * The chance of rain or any form of precipitation during the night.
   * </pre>
   */
  @java.lang.Override
  public int getNightChanceOfPrecipitation() {
    return nightChanceOfPrecipitation_;
  }
  /**
   * <code>optional int32 night_chance_of_precipitation = 12;</code>
   *
   * <pre>
   * The chance of rain or any form of precipitation during the night.
   * </pre>
   */
  private void setNightChanceOfPrecipitation(int value) {
    bitField0_ |= 0x00000010;
    nightChanceOfPrecipitation_ = value;
  }
  /**
   * <code>optional int32 night_chance_of_precipitation = 12;</code>
   *
   * <pre>
   * The chance of rain or any form of precipitation during the night.
   * </pre>
   */
  private void clearNightChanceOfPrecipitation() {
    bitField0_ = (bitField0_ & ~0x00000010);
    nightChanceOfPrecipitation_ = 0;
  }

  public static final int NIGHT_PRECIPITATION_TYPE_FIELD_NUMBER = 13;
  private int nightPrecipitationType_;
  /**
   * <pre>
   * Type of precipitation during the night. if chance_of_precipitation
   * is unknown, this is undefined.
   * </pre>
   *
   * <code>optional .personalization.context.weather.WeatherState.PrecipitationType night_precipitation_type = 13;</code>
   */
  @java.lang.Override
  public boolean hasNightPrecipitationType() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * <pre>
   * Type of precipitation during the night. if chance_of_precipitation
   * is unknown, this is undefined.
   * </pre>
   *
   * <code>optional .personalization.context.weather.WeatherState.PrecipitationType night_precipitation_type = 13;</code>
   */
  @java.lang.Override
  public WeatherState.PrecipitationType getNightPrecipitationType() {
    WeatherState.PrecipitationType result = WeatherState.PrecipitationType.forNumber(nightPrecipitationType_);
    return result == null ? WeatherState.PrecipitationType.UNKNOWN : result;
  }
  /**
   * <pre>
   * Type of precipitation during the night. if chance_of_precipitation
   * is unknown, this is undefined.
   * </pre>
   *
   * <code>optional .personalization.context.weather.WeatherState.PrecipitationType night_precipitation_type = 13;</code>
   */
  private void setNightPrecipitationType(WeatherState.PrecipitationType value) {
    nightPrecipitationType_ = value.getNumber();
    bitField0_ |= 0x00000020;
  }
  /**
   * <pre>
   * Type of precipitation during the night. if chance_of_precipitation
   * is unknown, this is undefined.
   * </pre>
   *
   * <code>optional .personalization.context.weather.WeatherState.PrecipitationType night_precipitation_type = 13;</code>
   */
  private void clearNightPrecipitationType() {
    bitField0_ = (bitField0_ & ~0x00000020);
    nightPrecipitationType_ = 0;
  }

  public static final int UV_INDEX_FIELD_NUMBER = 5;
  private float uvIndex_;
  /**
   * <code>optional float uv_index = 5;</code>
   *
   * <pre>
   * Estimated forecast for the UV index on this day.
   * </pre>
   */
  @java.lang.Override
  public boolean hasUvIndex() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /**
   * <code>optional float uv_index = 5;</code>
   *
   * <pre>
   * Estimated forecast for the UV index on this day.
   * </pre>
   */
  @java.lang.Override
  public float getUvIndex() {
    return uvIndex_;
  }
  /**
   * <code>optional float uv_index = 5;</code>
   *
   * <pre>
   * Estimated forecast for the UV index on this day.
   * </pre>
   */
  private void setUvIndex(float value) {
    bitField0_ |= 0x00000040;
    uvIndex_ = value;
  }
  /**
   * <code>optional float uv_index = 5;</code>
   *
   * <pre>
   * Estimated forecast for the UV index on this day.
   * </pre>
   */
  private void clearUvIndex() {
    bitField0_ = (bitField0_ & ~0x00000040);
    uvIndex_ = 0F;
  }

  public static final int HUMIDITY_FIELD_NUMBER = 6;
  private int humidity_;
  /**
   * <code>optional int32 humidity = 6;</code>
   *
   * <pre>
   * Forecast for the humidity (in %).
   * </pre>
   */
  @java.lang.Override
  public boolean hasHumidity() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  /**
   * <code>optional int32 humidity = 6;</code>
   *
   * <pre>
   * Forecast for the humidity (in %).
   * </pre>
   */
  @java.lang.Override
  public int getHumidity() {
    return humidity_;
  }
  /**
   * <code>optional int32 humidity = 6;</code>
   *
   * <pre>
   * Forecast for the humidity (in %).
   * </pre>
   */
  private void setHumidity(int value) {
    bitField0_ |= 0x00000080;
    humidity_ = value;
  }
  /**
   * <code>optional int32 humidity = 6;</code>
   *
   * <pre>
   * Forecast for the humidity (in %).
   * </pre>
   */
  private void clearHumidity() {
    bitField0_ = (bitField0_ & ~0x00000080);
    humidity_ = 0;
  }

  public static final int WIND_FIELD_NUMBER = 7;
  private WindCondition wind_;
  /**
   * <pre>
   * Wind condition for the day.
   * </pre>
   *
   * <code>optional .personalization.context.weather.WindCondition wind = 7;</code>
   */
  @java.lang.Override
  public boolean hasWind() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  /**
   * <pre>
   * Wind condition for the day.
   * </pre>
   *
   * <code>optional .personalization.context.weather.WindCondition wind = 7;</code>
   */
  @java.lang.Override
  public WindCondition getWind() {
    return wind_ == null ? WindCondition.getDefaultInstance() : wind_;
  }
  /**
   * <pre>
   * Wind condition for the day.
   * </pre>
   *
   * <code>optional .personalization.context.weather.WindCondition wind = 7;</code>
   */
  private void setWind(WindCondition value) {
    value.getClass();
    wind_ = value;
    bitField0_ |= 0x00000100;
  }
  /**
   * <pre>
   * Wind condition for the day.
   * </pre>
   *
   * <code>optional .personalization.context.weather.WindCondition wind = 7;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeWind(WindCondition value) {
    value.getClass();
    if (wind_ != null &&
        wind_ != WindCondition.getDefaultInstance()) {
      wind_ =
        WindCondition.newBuilder(wind_).mergeFrom(value).buildPartial();
    } else {
      wind_ = value;
    }
    bitField0_ |= 0x00000100;
  }
  /**
   * <pre>
   * Wind condition for the day.
   * </pre>
   *
   * <code>optional .personalization.context.weather.WindCondition wind = 7;</code>
   */
  private void clearWind() {  wind_ = null;
    bitField0_ = (bitField0_ & ~0x00000100);
  }

  public static final int QPF_FIELD_NUMBER = 10;
  private float qpf_;
  /**
   * <code>optional float qpf = 10;</code>
   *
   * <pre>
   * Quantitative precipitation forecast in mm.
   * </pre>
   */
  @java.lang.Override
  public boolean hasQpf() {
    return ((bitField0_ & 0x00000200) != 0);
  }
  /**
   * <code>optional float qpf = 10;</code>
   *
   * <pre>
   * Quantitative precipitation forecast in mm.
   * </pre>
   */
  @java.lang.Override
  public float getQpf() {
    return qpf_;
  }
  /**
   * <code>optional float qpf = 10;</code>
   *
   * <pre>
   * Quantitative precipitation forecast in mm.
   * </pre>
   */
  private void setQpf(float value) {
    bitField0_ |= 0x00000200;
    qpf_ = value;
  }
  /**
   * <code>optional float qpf = 10;</code>
   *
   * <pre>
   * Quantitative precipitation forecast in mm.
   * </pre>
   */
  private void clearQpf() {
    bitField0_ = (bitField0_ & ~0x00000200);
    qpf_ = 0F;
  }

  public static final int SNOW_FIELD_NUMBER = 11;
  private Snow snow_;
  /**
   * <pre>
   * Forecast for snowfall.
   * </pre>
   *
   * <code>optional .personalization.context.weather.Snow snow = 11;</code>
   */
  @java.lang.Override
  public boolean hasSnow() {
    return ((bitField0_ & 0x00000400) != 0);
  }
  /**
   * <pre>
   * Forecast for snowfall.
   * </pre>
   *
   * <code>optional .personalization.context.weather.Snow snow = 11;</code>
   */
  @java.lang.Override
  public Snow getSnow() {
    return snow_ == null ? Snow.getDefaultInstance() : snow_;
  }
  /**
   * <pre>
   * Forecast for snowfall.
   * </pre>
   *
   * <code>optional .personalization.context.weather.Snow snow = 11;</code>
   */
  private void setSnow(Snow value) {
    value.getClass();
    snow_ = value;
    bitField0_ |= 0x00000400;
  }
  /**
   * <pre>
   * Forecast for snowfall.
   * </pre>
   *
   * <code>optional .personalization.context.weather.Snow snow = 11;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeSnow(Snow value) {
    value.getClass();
    if (snow_ != null &&
        snow_ != Snow.getDefaultInstance()) {
      snow_ =
        Snow.newBuilder(snow_).mergeFrom(value).buildPartial();
    } else {
      snow_ = value;
    }
    bitField0_ |= 0x00000400;
  }
  /**
   * <pre>
   * Forecast for snowfall.
   * </pre>
   *
   * <code>optional .personalization.context.weather.Snow snow = 11;</code>
   */
  private void clearSnow() {  snow_ = null;
    bitField0_ = (bitField0_ & ~0x00000400);
  }

  public static final int HAS_MANDATORY_FIELDS_FIELD_NUMBER = 9;
  private boolean hasMandatoryFields_;
  /**
   * <code>optional bool has_mandatory_fields = 9;</code>
   *
   * <pre>
   * If has_mandatory_fields is false, that indicates uncertainty not
   * confidence.
   * </pre>
   */
  @java.lang.Override
  public boolean hasHasMandatoryFields() {
    return ((bitField0_ & 0x00000800) != 0);
  }
  /**
   * <code>optional bool has_mandatory_fields = 9;</code>
   *
   * <pre>
   * If has_mandatory_fields is false, that indicates uncertainty not
   * confidence.
   * </pre>
   */
  @java.lang.Override
  public boolean getHasMandatoryFields() {
    return hasMandatoryFields_;
  }
  /**
   * <code>optional bool has_mandatory_fields = 9;</code>
   *
   * <pre>
   * If has_mandatory_fields is false, that indicates uncertainty not
   * confidence.
   * </pre>
   */
  private void setHasMandatoryFields(boolean value) {
    bitField0_ |= 0x00000800;
    hasMandatoryFields_ = value;
  }
  /**
   * <code>optional bool has_mandatory_fields = 9;</code>
   *
   * <pre>
   * If has_mandatory_fields is false, that indicates uncertainty not
   * confidence.
   * </pre>
   */
  private void clearHasMandatoryFields() {
    bitField0_ = (bitField0_ & ~0x00000800);
    hasMandatoryFields_ = false;
  }

  public static DailyForecast parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DailyForecast parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DailyForecast parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DailyForecast parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DailyForecast parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DailyForecast parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DailyForecast parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DailyForecast parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DailyForecast parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DailyForecast parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DailyForecast parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DailyForecast parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DailyForecast prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * Forecast for a day for a single location.
   * </pre>
   *
   * Protobuf type {@code personalization.context.weather.DailyForecast}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        DailyForecast, Builder> implements
      // @@protoc_insertion_point(builder_implements:personalization.context.weather.DailyForecast)
      DailyForecastOrBuilder {
    // Construct using com.google.personalization.context.weather.DailyForecast.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * A weather condition that will be in effect sometime during the day.
     * There may be multiple conditions listed in the order of significance.
     * The time slice when a condition is in effect is not known.
     * This repeated field is used to describe multiple conditions.
     * </pre>
     *
     * <code>repeated .personalization.context.weather.WeatherCondition condition = 1;</code>
     */
    @java.lang.Override
    public java.util.List<WeatherCondition> getConditionList() {
      return java.util.Collections.unmodifiableList(
          instance.getConditionList());
    }
    /**
     * <pre>
     * A weather condition that will be in effect sometime during the day.
     * There may be multiple conditions listed in the order of significance.
     * The time slice when a condition is in effect is not known.
     * This repeated field is used to describe multiple conditions.
     * </pre>
     *
     * <code>repeated .personalization.context.weather.WeatherCondition condition = 1;</code>
     */
    @java.lang.Override
    public int getConditionCount() {
      return instance.getConditionCount();
    }/**
     * <pre>
     * A weather condition that will be in effect sometime during the day.
     * There may be multiple conditions listed in the order of significance.
     * The time slice when a condition is in effect is not known.
     * This repeated field is used to describe multiple conditions.
     * </pre>
     *
     * <code>repeated .personalization.context.weather.WeatherCondition condition = 1;</code>
     */
    @java.lang.Override
    public WeatherCondition getCondition(int index) {
      return instance.getCondition(index);
    }
    /**
     * <pre>
     * A weather condition that will be in effect sometime during the day.
     * There may be multiple conditions listed in the order of significance.
     * The time slice when a condition is in effect is not known.
     * This repeated field is used to describe multiple conditions.
     * </pre>
     *
     * <code>repeated .personalization.context.weather.WeatherCondition condition = 1;</code>
     */
    public Builder setCondition(
        int index, WeatherCondition value) {
      copyOnWrite();
      instance.setCondition(index, value);
      return this;
    }
    /**
     * <pre>
     * A weather condition that will be in effect sometime during the day.
     * There may be multiple conditions listed in the order of significance.
     * The time slice when a condition is in effect is not known.
     * This repeated field is used to describe multiple conditions.
     * </pre>
     *
     * <code>repeated .personalization.context.weather.WeatherCondition condition = 1;</code>
     */
    public Builder setCondition(
        int index, WeatherCondition.Builder builderForValue) {
      copyOnWrite();
      instance.setCondition(index,
          builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * A weather condition that will be in effect sometime during the day.
     * There may be multiple conditions listed in the order of significance.
     * The time slice when a condition is in effect is not known.
     * This repeated field is used to describe multiple conditions.
     * </pre>
     *
     * <code>repeated .personalization.context.weather.WeatherCondition condition = 1;</code>
     */
    public Builder addCondition(WeatherCondition value) {
      copyOnWrite();
      instance.addCondition(value);
      return this;
    }
    /**
     * <pre>
     * A weather condition that will be in effect sometime during the day.
     * There may be multiple conditions listed in the order of significance.
     * The time slice when a condition is in effect is not known.
     * This repeated field is used to describe multiple conditions.
     * </pre>
     *
     * <code>repeated .personalization.context.weather.WeatherCondition condition = 1;</code>
     */
    public Builder addCondition(
        int index, WeatherCondition value) {
      copyOnWrite();
      instance.addCondition(index, value);
      return this;
    }
    /**
     * <pre>
     * A weather condition that will be in effect sometime during the day.
     * There may be multiple conditions listed in the order of significance.
     * The time slice when a condition is in effect is not known.
     * This repeated field is used to describe multiple conditions.
     * </pre>
     *
     * <code>repeated .personalization.context.weather.WeatherCondition condition = 1;</code>
     */
    public Builder addCondition(
        WeatherCondition.Builder builderForValue) {
      copyOnWrite();
      instance.addCondition(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * A weather condition that will be in effect sometime during the day.
     * There may be multiple conditions listed in the order of significance.
     * The time slice when a condition is in effect is not known.
     * This repeated field is used to describe multiple conditions.
     * </pre>
     *
     * <code>repeated .personalization.context.weather.WeatherCondition condition = 1;</code>
     */
    public Builder addCondition(
        int index, WeatherCondition.Builder builderForValue) {
      copyOnWrite();
      instance.addCondition(index,
          builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * A weather condition that will be in effect sometime during the day.
     * There may be multiple conditions listed in the order of significance.
     * The time slice when a condition is in effect is not known.
     * This repeated field is used to describe multiple conditions.
     * </pre>
     *
     * <code>repeated .personalization.context.weather.WeatherCondition condition = 1;</code>
     */
    public Builder addAllCondition(
        java.lang.Iterable<? extends WeatherCondition> values) {
      copyOnWrite();
      instance.addAllCondition(values);
      return this;
    }
    /**
     * <pre>
     * A weather condition that will be in effect sometime during the day.
     * There may be multiple conditions listed in the order of significance.
     * The time slice when a condition is in effect is not known.
     * This repeated field is used to describe multiple conditions.
     * </pre>
     *
     * <code>repeated .personalization.context.weather.WeatherCondition condition = 1;</code>
     */
    public Builder clearCondition() {
      copyOnWrite();
      instance.clearCondition();
      return this;
    }
    /**
     * <pre>
     * A weather condition that will be in effect sometime during the day.
     * There may be multiple conditions listed in the order of significance.
     * The time slice when a condition is in effect is not known.
     * This repeated field is used to describe multiple conditions.
     * </pre>
     *
     * <code>repeated .personalization.context.weather.WeatherCondition condition = 1;</code>
     */
    public Builder removeCondition(int index) {
      copyOnWrite();
      instance.removeCondition(index);
      return this;
    }


    /**
     * <pre>
     * A weather condition that will be in effect sometime during the night.
     * There may be multiple conditions listed in the order of significance.
     * </pre>
     *
     * <code>repeated .personalization.context.weather.WeatherCondition condition_night = 14;</code>
     */
    @java.lang.Override
    public java.util.List<WeatherCondition> getConditionNightList() {
      return java.util.Collections.unmodifiableList(
          instance.getConditionNightList());
    }
    /**
     * <pre>
     * A weather condition that will be in effect sometime during the night.
     * There may be multiple conditions listed in the order of significance.
     * </pre>
     *
     * <code>repeated .personalization.context.weather.WeatherCondition condition_night = 14;</code>
     */
    @java.lang.Override
    public int getConditionNightCount() {
      return instance.getConditionNightCount();
    }/**
     * <pre>
     * A weather condition that will be in effect sometime during the night.
     * There may be multiple conditions listed in the order of significance.
     * </pre>
     *
     * <code>repeated .personalization.context.weather.WeatherCondition condition_night = 14;</code>
     */
    @java.lang.Override
    public WeatherCondition getConditionNight(int index) {
      return instance.getConditionNight(index);
    }
    /**
     * <pre>
     * A weather condition that will be in effect sometime during the night.
     * There may be multiple conditions listed in the order of significance.
     * </pre>
     *
     * <code>repeated .personalization.context.weather.WeatherCondition condition_night = 14;</code>
     */
    public Builder setConditionNight(
        int index, WeatherCondition value) {
      copyOnWrite();
      instance.setConditionNight(index, value);
      return this;
    }
    /**
     * <pre>
     * A weather condition that will be in effect sometime during the night.
     * There may be multiple conditions listed in the order of significance.
     * </pre>
     *
     * <code>repeated .personalization.context.weather.WeatherCondition condition_night = 14;</code>
     */
    public Builder setConditionNight(
        int index, WeatherCondition.Builder builderForValue) {
      copyOnWrite();
      instance.setConditionNight(index,
          builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * A weather condition that will be in effect sometime during the night.
     * There may be multiple conditions listed in the order of significance.
     * </pre>
     *
     * <code>repeated .personalization.context.weather.WeatherCondition condition_night = 14;</code>
     */
    public Builder addConditionNight(WeatherCondition value) {
      copyOnWrite();
      instance.addConditionNight(value);
      return this;
    }
    /**
     * <pre>
     * A weather condition that will be in effect sometime during the night.
     * There may be multiple conditions listed in the order of significance.
     * </pre>
     *
     * <code>repeated .personalization.context.weather.WeatherCondition condition_night = 14;</code>
     */
    public Builder addConditionNight(
        int index, WeatherCondition value) {
      copyOnWrite();
      instance.addConditionNight(index, value);
      return this;
    }
    /**
     * <pre>
     * A weather condition that will be in effect sometime during the night.
     * There may be multiple conditions listed in the order of significance.
     * </pre>
     *
     * <code>repeated .personalization.context.weather.WeatherCondition condition_night = 14;</code>
     */
    public Builder addConditionNight(
        WeatherCondition.Builder builderForValue) {
      copyOnWrite();
      instance.addConditionNight(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * A weather condition that will be in effect sometime during the night.
     * There may be multiple conditions listed in the order of significance.
     * </pre>
     *
     * <code>repeated .personalization.context.weather.WeatherCondition condition_night = 14;</code>
     */
    public Builder addConditionNight(
        int index, WeatherCondition.Builder builderForValue) {
      copyOnWrite();
      instance.addConditionNight(index,
          builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * A weather condition that will be in effect sometime during the night.
     * There may be multiple conditions listed in the order of significance.
     * </pre>
     *
     * <code>repeated .personalization.context.weather.WeatherCondition condition_night = 14;</code>
     */
    public Builder addAllConditionNight(
        java.lang.Iterable<? extends WeatherCondition> values) {
      copyOnWrite();
      instance.addAllConditionNight(values);
      return this;
    }
    /**
     * <pre>
     * A weather condition that will be in effect sometime during the night.
     * There may be multiple conditions listed in the order of significance.
     * </pre>
     *
     * <code>repeated .personalization.context.weather.WeatherCondition condition_night = 14;</code>
     */
    public Builder clearConditionNight() {
      copyOnWrite();
      instance.clearConditionNight();
      return this;
    }
    /**
     * <pre>
     * A weather condition that will be in effect sometime during the night.
     * There may be multiple conditions listed in the order of significance.
     * </pre>
     *
     * <code>repeated .personalization.context.weather.WeatherCondition condition_night = 14;</code>
     */
    public Builder removeConditionNight(int index) {
      copyOnWrite();
      instance.removeConditionNight(index);
      return this;
    }


    /**
     * <code>optional int32 high_temp_f = 2;</code>
     *
     * <pre>
     * High temperature (in F) for the day.
     * </pre>
     */
    @java.lang.Override
    public boolean hasHighTempF() {
      return instance.hasHighTempF();
    }
    /**
     * <code>optional int32 high_temp_f = 2;</code>
     *
     * <pre>
     * High temperature (in F) for the day.
     * </pre>
     */
    @java.lang.Override
    public int getHighTempF() {
      return instance.getHighTempF();
    }
    /**
     * <code>optional int32 high_temp_f = 2;</code>
     *
     * <pre>
     * High temperature (in F) for the day.
     * </pre>
     */
    public Builder setHighTempF(int value) {
      copyOnWrite();
      instance.setHighTempF(value);
      return this;
    }
    /**
     * <code>optional int32 high_temp_f = 2;</code>
     *
     * <pre>
     * High temperature (in F) for the day.
     * </pre>
     */
    public Builder clearHighTempF() {
      copyOnWrite();
      instance.clearHighTempF();
      return this;
    }

    /**
     * <code>optional int32 low_temp_f = 3;</code>
     *
     * <pre>
     * Low temperature (in F) for the day.
     * </pre>
     */
    @java.lang.Override
    public boolean hasLowTempF() {
      return instance.hasLowTempF();
    }
    /**
     * <code>optional int32 low_temp_f = 3;</code>
     *
     * <pre>
     * Low temperature (in F) for the day.
     * </pre>
     */
    @java.lang.Override
    public int getLowTempF() {
      return instance.getLowTempF();
    }
    /**
     * <code>optional int32 low_temp_f = 3;</code>
     *
     * <pre>
     * Low temperature (in F) for the day.
     * </pre>
     */
    public Builder setLowTempF(int value) {
      copyOnWrite();
      instance.setLowTempF(value);
      return this;
    }
    /**
     * <code>optional int32 low_temp_f = 3;</code>
     *
     * <pre>
     * Low temperature (in F) for the day.
     * </pre>
     */
    public Builder clearLowTempF() {
      copyOnWrite();
      instance.clearLowTempF();
      return this;
    }

    /**
     * <code>optional int32 chance_of_precipitation = 4;</code>
     *
     * <pre>
     * The chance of rain or any form of precipitation.
     * </pre>
     */
    @java.lang.Override
    public boolean hasChanceOfPrecipitation() {
      return instance.hasChanceOfPrecipitation();
    }
    /**
     * <code>optional int32 chance_of_precipitation = 4;</code>
     *
     * <pre>
     * The chance of rain or any form of precipitation.
     * </pre>
     */
    @java.lang.Override
    public int getChanceOfPrecipitation() {
      return instance.getChanceOfPrecipitation();
    }
    /**
     * <code>optional int32 chance_of_precipitation = 4;</code>
     *
     * <pre>
     * The chance of rain or any form of precipitation.
     * </pre>
     */
    public Builder setChanceOfPrecipitation(int value) {
      copyOnWrite();
      instance.setChanceOfPrecipitation(value);
      return this;
    }
    /**
     * <code>optional int32 chance_of_precipitation = 4;</code>
     *
     * <pre>
     * The chance of rain or any form of precipitation.
     * </pre>
     */
    public Builder clearChanceOfPrecipitation() {
      copyOnWrite();
      instance.clearChanceOfPrecipitation();
      return this;
    }

    /**
     * <pre>
     * Type of precipitation. if chance_of_precipitation is unknown, this
     * is undefined.
     * </pre>
     *
     * <code>optional .personalization.context.weather.WeatherState.PrecipitationType precipitation_type = 8;</code>
     */
    @java.lang.Override
    public boolean hasPrecipitationType() {
      return instance.hasPrecipitationType();
    }
    /**
     * <pre>
     * Type of precipitation. if chance_of_precipitation is unknown, this
     * is undefined.
     * </pre>
     *
     * <code>optional .personalization.context.weather.WeatherState.PrecipitationType precipitation_type = 8;</code>
     */
    @java.lang.Override
    public WeatherState.PrecipitationType getPrecipitationType() {
      return instance.getPrecipitationType();
    }
    /**
     * <pre>
     * Type of precipitation. if chance_of_precipitation is unknown, this
     * is undefined.
     * </pre>
     *
     * <code>optional .personalization.context.weather.WeatherState.PrecipitationType precipitation_type = 8;</code>
     */
    public Builder setPrecipitationType(WeatherState.PrecipitationType value) {
      copyOnWrite();
      instance.setPrecipitationType(value);
      return this;
    }
    /**
     * <pre>
     * Type of precipitation. if chance_of_precipitation is unknown, this
     * is undefined.
     * </pre>
     *
     * <code>optional .personalization.context.weather.WeatherState.PrecipitationType precipitation_type = 8;</code>
     */
    public Builder clearPrecipitationType() {
      copyOnWrite();
      instance.clearPrecipitationType();
      return this;
    }

    /**
     * <code>optional int32 night_chance_of_precipitation = 12;</code>
     *
     * <pre>
     * The chance of rain or any form of precipitation during the night.
     * </pre>
     */
    @java.lang.Override
    public boolean hasNightChanceOfPrecipitation() {
      return instance.hasNightChanceOfPrecipitation();
    }
    /**
     * <code>optional int32 night_chance_of_precipitation = 12;</code>
     *
     * <pre>
     * The chance of rain or any form of precipitation during the night.
     * </pre>
     */
    @java.lang.Override
    public int getNightChanceOfPrecipitation() {
      return instance.getNightChanceOfPrecipitation();
    }
    /**
     * <code>optional int32 night_chance_of_precipitation = 12;</code>
     *
     * <pre>
     * The chance of rain or any form of precipitation during the night.
     * </pre>
     */
    public Builder setNightChanceOfPrecipitation(int value) {
      copyOnWrite();
      instance.setNightChanceOfPrecipitation(value);
      return this;
    }
    /**
     * <code>optional int32 night_chance_of_precipitation = 12;</code>
     *
     * <pre>
     * The chance of rain or any form of precipitation during the night.
     * </pre>
     */
    public Builder clearNightChanceOfPrecipitation() {
      copyOnWrite();
      instance.clearNightChanceOfPrecipitation();
      return this;
    }

    /**
     * <pre>
     * Type of precipitation during the night. if chance_of_precipitation
     * is unknown, this is undefined.
     * </pre>
     *
     * <code>optional .personalization.context.weather.WeatherState.PrecipitationType night_precipitation_type = 13;</code>
     */
    @java.lang.Override
    public boolean hasNightPrecipitationType() {
      return instance.hasNightPrecipitationType();
    }
    /**
     * <pre>
     * Type of precipitation during the night. if chance_of_precipitation
     * is unknown, this is undefined.
     * </pre>
     *
     * <code>optional .personalization.context.weather.WeatherState.PrecipitationType night_precipitation_type = 13;</code>
     */
    @java.lang.Override
    public WeatherState.PrecipitationType getNightPrecipitationType() {
      return instance.getNightPrecipitationType();
    }
    /**
     * <pre>
     * Type of precipitation during the night. if chance_of_precipitation
     * is unknown, this is undefined.
     * </pre>
     *
     * <code>optional .personalization.context.weather.WeatherState.PrecipitationType night_precipitation_type = 13;</code>
     */
    public Builder setNightPrecipitationType(WeatherState.PrecipitationType value) {
      copyOnWrite();
      instance.setNightPrecipitationType(value);
      return this;
    }
    /**
     * <pre>
     * Type of precipitation during the night. if chance_of_precipitation
     * is unknown, this is undefined.
     * </pre>
     *
     * <code>optional .personalization.context.weather.WeatherState.PrecipitationType night_precipitation_type = 13;</code>
     */
    public Builder clearNightPrecipitationType() {
      copyOnWrite();
      instance.clearNightPrecipitationType();
      return this;
    }

    /**
     * <code>optional float uv_index = 5;</code>
     *
     * <pre>
     * Estimated forecast for the UV index on this day.
     * </pre>
     */
    @java.lang.Override
    public boolean hasUvIndex() {
      return instance.hasUvIndex();
    }
    /**
     * <code>optional float uv_index = 5;</code>
     *
     * <pre>
     * Estimated forecast for the UV index on this day.
     * </pre>
     */
    @java.lang.Override
    public float getUvIndex() {
      return instance.getUvIndex();
    }
    /**
     * <code>optional float uv_index = 5;</code>
     *
     * <pre>
     * Estimated forecast for the UV index on this day.
     * </pre>
     */
    public Builder setUvIndex(float value) {
      copyOnWrite();
      instance.setUvIndex(value);
      return this;
    }
    /**
     * <code>optional float uv_index = 5;</code>
     *
     * <pre>
     * Estimated forecast for the UV index on this day.
     * </pre>
     */
    public Builder clearUvIndex() {
      copyOnWrite();
      instance.clearUvIndex();
      return this;
    }

    /**
     * <code>optional int32 humidity = 6;</code>
     *
     * <pre>
     * Forecast for the humidity (in %).
     * </pre>
     */
    @java.lang.Override
    public boolean hasHumidity() {
      return instance.hasHumidity();
    }
    /**
     * <code>optional int32 humidity = 6;</code>
     *
     * <pre>
     * Forecast for the humidity (in %).
     * </pre>
     */
    @java.lang.Override
    public int getHumidity() {
      return instance.getHumidity();
    }
    /**
     * <code>optional int32 humidity = 6;</code>
     *
     * <pre>
     * Forecast for the humidity (in %).
     * </pre>
     */
    public Builder setHumidity(int value) {
      copyOnWrite();
      instance.setHumidity(value);
      return this;
    }
    /**
     * <code>optional int32 humidity = 6;</code>
     *
     * <pre>
     * Forecast for the humidity (in %).
     * </pre>
     */
    public Builder clearHumidity() {
      copyOnWrite();
      instance.clearHumidity();
      return this;
    }

    /**
     * <pre>
     * Wind condition for the day.
     * </pre>
     *
     * <code>optional .personalization.context.weather.WindCondition wind = 7;</code>
     */
    @java.lang.Override
    public boolean hasWind() {
      return instance.hasWind();
    }
    /**
     * <pre>
     * Wind condition for the day.
     * </pre>
     *
     * <code>optional .personalization.context.weather.WindCondition wind = 7;</code>
     */
    @java.lang.Override
    public WindCondition getWind() {
      return instance.getWind();
    }
    /**
     * <pre>
     * Wind condition for the day.
     * </pre>
     *
     * <code>optional .personalization.context.weather.WindCondition wind = 7;</code>
     */
    public Builder setWind(WindCondition value) {
      copyOnWrite();
      instance.setWind(value);
      return this;
    }
    /**
     * <pre>
     * Wind condition for the day.
     * </pre>
     *
     * <code>optional .personalization.context.weather.WindCondition wind = 7;</code>
     */
    public Builder setWind(
        WindCondition.Builder builderForValue) {
      copyOnWrite();
      instance.setWind(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Wind condition for the day.
     * </pre>
     *
     * <code>optional .personalization.context.weather.WindCondition wind = 7;</code>
     */
    public Builder mergeWind(WindCondition value) {
      copyOnWrite();
      instance.mergeWind(value);
      return this;
    }
    /**
     * <pre>
     * Wind condition for the day.
     * </pre>
     *
     * <code>optional .personalization.context.weather.WindCondition wind = 7;</code>
     */
    public Builder clearWind() {  copyOnWrite();
      instance.clearWind();
      return this;
    }

    /**
     * <code>optional float qpf = 10;</code>
     *
     * <pre>
     * Quantitative precipitation forecast in mm.
     * </pre>
     */
    @java.lang.Override
    public boolean hasQpf() {
      return instance.hasQpf();
    }
    /**
     * <code>optional float qpf = 10;</code>
     *
     * <pre>
     * Quantitative precipitation forecast in mm.
     * </pre>
     */
    @java.lang.Override
    public float getQpf() {
      return instance.getQpf();
    }
    /**
     * <code>optional float qpf = 10;</code>
     *
     * <pre>
     * Quantitative precipitation forecast in mm.
     * </pre>
     */
    public Builder setQpf(float value) {
      copyOnWrite();
      instance.setQpf(value);
      return this;
    }
    /**
     * <code>optional float qpf = 10;</code>
     *
     * <pre>
     * Quantitative precipitation forecast in mm.
     * </pre>
     */
    public Builder clearQpf() {
      copyOnWrite();
      instance.clearQpf();
      return this;
    }

    /**
     * <pre>
     * Forecast for snowfall.
     * </pre>
     *
     * <code>optional .personalization.context.weather.Snow snow = 11;</code>
     */
    @java.lang.Override
    public boolean hasSnow() {
      return instance.hasSnow();
    }
    /**
     * <pre>
     * Forecast for snowfall.
     * </pre>
     *
     * <code>optional .personalization.context.weather.Snow snow = 11;</code>
     */
    @java.lang.Override
    public Snow getSnow() {
      return instance.getSnow();
    }
    /**
     * <pre>
     * Forecast for snowfall.
     * </pre>
     *
     * <code>optional .personalization.context.weather.Snow snow = 11;</code>
     */
    public Builder setSnow(Snow value) {
      copyOnWrite();
      instance.setSnow(value);
      return this;
    }
    /**
     * <pre>
     * Forecast for snowfall.
     * </pre>
     *
     * <code>optional .personalization.context.weather.Snow snow = 11;</code>
     */
    public Builder setSnow(
        Snow.Builder builderForValue) {
      copyOnWrite();
      instance.setSnow(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Forecast for snowfall.
     * </pre>
     *
     * <code>optional .personalization.context.weather.Snow snow = 11;</code>
     */
    public Builder mergeSnow(Snow value) {
      copyOnWrite();
      instance.mergeSnow(value);
      return this;
    }
    /**
     * <pre>
     * Forecast for snowfall.
     * </pre>
     *
     * <code>optional .personalization.context.weather.Snow snow = 11;</code>
     */
    public Builder clearSnow() {  copyOnWrite();
      instance.clearSnow();
      return this;
    }

    /**
     * <code>optional bool has_mandatory_fields = 9;</code>
     *
     * <pre>
     * If has_mandatory_fields is false, that indicates uncertainty not
     * confidence.
     * </pre>
     */
    @java.lang.Override
    public boolean hasHasMandatoryFields() {
      return instance.hasHasMandatoryFields();
    }
    /**
     * <code>optional bool has_mandatory_fields = 9;</code>
     *
     * <pre>
     * If has_mandatory_fields is false, that indicates uncertainty not
     * confidence.
     * </pre>
     */
    @java.lang.Override
    public boolean getHasMandatoryFields() {
      return instance.getHasMandatoryFields();
    }
    /**
     * <code>optional bool has_mandatory_fields = 9;</code>
     *
     * <pre>
     * If has_mandatory_fields is false, that indicates uncertainty not
     * confidence.
     * </pre>
     */
    public Builder setHasMandatoryFields(boolean value) {
      copyOnWrite();
      instance.setHasMandatoryFields(value);
      return this;
    }
    /**
     * <code>optional bool has_mandatory_fields = 9;</code>
     *
     * <pre>
     * If has_mandatory_fields is false, that indicates uncertainty not
     * confidence.
     * </pre>
     */
    public Builder clearHasMandatoryFields() {
      copyOnWrite();
      instance.clearHasMandatoryFields();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:personalization.context.weather.DailyForecast)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DailyForecast();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "condition_",
            WeatherCondition.class,
            "highTempF_",
            "lowTempF_",
            "chanceOfPrecipitation_",
            "uvIndex_",
            "humidity_",
            "wind_",
            "precipitationType_",
            WeatherState.PrecipitationType.internalGetVerifier(),
            "hasMandatoryFields_",
            "qpf_",
            "snow_",
            "nightChanceOfPrecipitation_",
            "nightPrecipitationType_",
            WeatherState.PrecipitationType.internalGetVerifier(),
            "conditionNight_",
            WeatherCondition.class,
          };
          String info =
              "\u0001\u000e\u0000\u0001\u0001\u000e\u000e\u0000\u0002\u0000\u0001\u001b\u0002"
              + "\u1004\u0000\u0003\u1004\u0001\u0004\u1004\u0002\u0005\u1001\u0006\u0006\u1004"
              + "\u0007\u0007\u1009\b\b\u100c\u0003\t\u1007\u000b\n\u1001\t\u000b\u1009\n\f\u1004"
              + "\u0004\r\u100c\u0005\u000e\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<DailyForecast> parser = PARSER;
        if (parser == null) {
          synchronized (DailyForecast.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DailyForecast>(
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


  // @@protoc_insertion_point(class_scope:personalization.context.weather.DailyForecast)
  private static final DailyForecast DEFAULT_INSTANCE;
  static {
    DailyForecast defaultInstance = new DailyForecast();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      DailyForecast.class, defaultInstance);
  }

  public static DailyForecast getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DailyForecast> PARSER;

  public static com.google.protobuf.Parser<DailyForecast> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
