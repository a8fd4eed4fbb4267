package com.google.personalization.context.weather;

import com.google.protobuf.GeneratedMessageLite;

public final class DailyForecastList extends
    GeneratedMessageLite<
        DailyForecastList, DailyForecastList.Builder> implements
    DailyForecastListOrBuilder {
  private DailyForecastList() {
    startDate_ = "";
    forecast_ = emptyProtobufList();
    updateTime_ = "";
  }
  private int bitField0_;
  public static final int START_DATE_FIELD_NUMBER = 1;
  private String startDate_;
  /**
   * <code>optional string start_date = 1;</code>
   * @return Whether the startDate field is set.
   */
  @Override
  public boolean hasStartDate() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional string start_date = 1;</code>
   * @return The startDate.
   */
  @Override
  public String getStartDate() {
    return startDate_;
  }
  /**
   * <code>optional string start_date = 1;</code>
   * @return The bytes for startDate.
   */
  @Override
  public com.google.protobuf.ByteString
      getStartDateBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(startDate_);
  }
  /**
   * <code>optional string start_date = 1;</code>
   * @param value The startDate to set.
   */
  private void setStartDate(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000001;
    startDate_ = value;
  }
  /**
   * <code>optional string start_date = 1;</code>
   */
  private void clearStartDate() {
    bitField0_ = (bitField0_ & ~0x00000001);
    startDate_ = getDefaultInstance().getStartDate();
  }
  /**
   * <code>optional string start_date = 1;</code>
   * @param value The bytes for startDate to set.
   */
  private void setStartDateBytes(
      com.google.protobuf.ByteString value) {
    startDate_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  public static final int FORECAST_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<DailyForecast> forecast_;
  /**
   * <code>repeated DailyForecast forecast = 2;</code>
   */
  @Override
  public java.util.List<DailyForecast> getForecastList() {
    return forecast_;
  }
  /**
   * <code>repeated DailyForecast forecast = 2;</code>
   */
  public java.util.List<? extends DailyForecastOrBuilder>
      getForecastOrBuilderList() {
    return forecast_;
  }
  /**
   * <code>repeated DailyForecast forecast = 2;</code>
   */
  @Override
  public int getForecastCount() {
    return forecast_.size();
  }
  /**
   * <code>repeated DailyForecast forecast = 2;</code>
   */
  @Override
  public DailyForecast getForecast(int index) {
    return forecast_.get(index);
  }
  /**
   * <code>repeated DailyForecast forecast = 2;</code>
   */
  public DailyForecastOrBuilder getForecastOrBuilder(
      int index) {
    return forecast_.get(index);
  }
  private void ensureForecastIsMutable() {
    com.google.protobuf.Internal.ProtobufList<DailyForecast> tmp = forecast_;
    if (!tmp.isModifiable()) {
      forecast_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated DailyForecast forecast = 2;</code>
   */
  private void setForecast(
      int index, DailyForecast value) {
    value.getClass();
  ensureForecastIsMutable();
    forecast_.set(index, value);
  }
  /**
   * <code>repeated DailyForecast forecast = 2;</code>
   */
  private void addForecast(DailyForecast value) {
    value.getClass();
  ensureForecastIsMutable();
    forecast_.add(value);
  }
  /**
   * <code>repeated DailyForecast forecast = 2;</code>
   */
  private void addForecast(
      int index, DailyForecast value) {
    value.getClass();
  ensureForecastIsMutable();
    forecast_.add(index, value);
  }
  /**
   * <code>repeated DailyForecast forecast = 2;</code>
   */
  private void addAllForecast(
      Iterable<? extends DailyForecast> values) {
    ensureForecastIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, forecast_);
  }
  /**
   * <code>repeated DailyForecast forecast = 2;</code>
   */
  private void clearForecast() {
    forecast_ = emptyProtobufList();
  }
  /**
   * <code>repeated DailyForecast forecast = 2;</code>
   */
  private void removeForecast(
      int index) {
    ensureForecastIsMutable();
    forecast_.remove(index);
  }

  public static final int LOCATION_FIELD_NUMBER = 3;
  private StationLocation location_;
  /**
   * <code>optional StationLocation location = 3;</code>
   */
  @Override
  public boolean hasLocation() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional StationLocation location = 3;</code>
   */
  @Override
  public StationLocation getLocation() {
    return location_ == null ? StationLocation.getDefaultInstance() : location_;
  }
  /**
   * <code>optional StationLocation location = 3;</code>
   */
  private void setLocation(StationLocation value) {
    value.getClass();
  location_ = value;
    bitField0_ |= 0x00000002;
    }
  /**
   * <code>optional StationLocation location = 3;</code>
   */
  private void mergeLocation(StationLocation value) {
    value.getClass();
  if (location_ != null &&
        location_ != StationLocation.getDefaultInstance()) {
      location_ =
        StationLocation.newBuilder(location_).mergeFrom(value).buildPartial();
    } else {
      location_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  /**
   * <code>optional StationLocation location = 3;</code>
   */
  private void clearLocation() {  location_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int UPDATE_TIME_FIELD_NUMBER = 4;
  private String updateTime_;
  /**
   * <code>optional string update_time = 4;</code>
   * @return Whether the updateTime field is set.
   */
  @Override
  public boolean hasUpdateTime() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional string update_time = 4;</code>
   * @return The updateTime.
   */
  @Override
  public String getUpdateTime() {
    return updateTime_;
  }
  /**
   * <code>optional string update_time = 4;</code>
   * @return The bytes for updateTime.
   */
  @Override
  public com.google.protobuf.ByteString
      getUpdateTimeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(updateTime_);
  }
  /**
   * <code>optional string update_time = 4;</code>
   * @param value The updateTime to set.
   */
  private void setUpdateTime(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000004;
    updateTime_ = value;
  }
  /**
   * <code>optional string update_time = 4;</code>
   */
  private void clearUpdateTime() {
    bitField0_ = (bitField0_ & ~0x00000004);
    updateTime_ = getDefaultInstance().getUpdateTime();
  }
  /**
   * <code>optional string update_time = 4;</code>
   * @param value The bytes for updateTime to set.
   */
  private void setUpdateTimeBytes(
      com.google.protobuf.ByteString value) {
    updateTime_ = value.toStringUtf8();
    bitField0_ |= 0x00000004;
  }

  public static final int CURRENT_FORECAST_INDEX_FIELD_NUMBER = 5;
  private int currentForecastIndex_;
  /**
   * <code>optional int32 current_forecast_index = 5;</code>
   * @return Whether the currentForecastIndex field is set.
   */
  @Override
  public boolean hasCurrentForecastIndex() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>optional int32 current_forecast_index = 5;</code>
   * @return The currentForecastIndex.
   */
  @Override
  public int getCurrentForecastIndex() {
    return currentForecastIndex_;
  }
  /**
   * <code>optional int32 current_forecast_index = 5;</code>
   * @param value The currentForecastIndex to set.
   */
  private void setCurrentForecastIndex(int value) {
    bitField0_ |= 0x00000008;
    currentForecastIndex_ = value;
  }
  /**
   * <code>optional int32 current_forecast_index = 5;</code>
   */
  private void clearCurrentForecastIndex() {
    bitField0_ = (bitField0_ & ~0x00000008);
    currentForecastIndex_ = 0;
  }

  public static DailyForecastList parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DailyForecastList parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DailyForecastList parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DailyForecastList parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DailyForecastList parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DailyForecastList parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DailyForecastList parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DailyForecastList parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DailyForecastList parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DailyForecastList parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DailyForecastList parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DailyForecastList parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DailyForecastList prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DailyForecastList, Builder> implements
      DailyForecastListOrBuilder {
    // Construct using DailyForecastList.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional string start_date = 1;</code>
     * @return Whether the startDate field is set.
     */
    @Override
    public boolean hasStartDate() {
      return instance.hasStartDate();
    }
    /**
     * <code>optional string start_date = 1;</code>
     * @return The startDate.
     */
    @Override
    public String getStartDate() {
      return instance.getStartDate();
    }
    /**
     * <code>optional string start_date = 1;</code>
     * @return The bytes for startDate.
     */
    @Override
    public com.google.protobuf.ByteString
        getStartDateBytes() {
      return instance.getStartDateBytes();
    }
    /**
     * <code>optional string start_date = 1;</code>
     * @param value The startDate to set.
     * @return This builder for chaining.
     */
    public Builder setStartDate(
        String value) {
      copyOnWrite();
      instance.setStartDate(value);
      return this;
    }
    /**
     * <code>optional string start_date = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearStartDate() {
      copyOnWrite();
      instance.clearStartDate();
      return this;
    }
    /**
     * <code>optional string start_date = 1;</code>
     * @param value The bytes for startDate to set.
     * @return This builder for chaining.
     */
    public Builder setStartDateBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setStartDateBytes(value);
      return this;
    }

    /**
     * <code>repeated DailyForecast forecast = 2;</code>
     */
    @Override
    public java.util.List<DailyForecast> getForecastList() {
      return java.util.Collections.unmodifiableList(
          instance.getForecastList());
    }
    /**
     * <code>repeated DailyForecast forecast = 2;</code>
     */
    @Override
    public int getForecastCount() {
      return instance.getForecastCount();
    }/**
     * <code>repeated DailyForecast forecast = 2;</code>
     */
    @Override
    public DailyForecast getForecast(int index) {
      return instance.getForecast(index);
    }
    /**
     * <code>repeated DailyForecast forecast = 2;</code>
     */
    public Builder setForecast(
        int index, DailyForecast value) {
      copyOnWrite();
      instance.setForecast(index, value);
      return this;
    }
    /**
     * <code>repeated DailyForecast forecast = 2;</code>
     */
    public Builder setForecast(
        int index, DailyForecast.Builder builderForValue) {
      copyOnWrite();
      instance.setForecast(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated DailyForecast forecast = 2;</code>
     */
    public Builder addForecast(DailyForecast value) {
      copyOnWrite();
      instance.addForecast(value);
      return this;
    }
    /**
     * <code>repeated DailyForecast forecast = 2;</code>
     */
    public Builder addForecast(
        int index, DailyForecast value) {
      copyOnWrite();
      instance.addForecast(index, value);
      return this;
    }
    /**
     * <code>repeated DailyForecast forecast = 2;</code>
     */
    public Builder addForecast(
        DailyForecast.Builder builderForValue) {
      copyOnWrite();
      instance.addForecast(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated DailyForecast forecast = 2;</code>
     */
    public Builder addForecast(
        int index, DailyForecast.Builder builderForValue) {
      copyOnWrite();
      instance.addForecast(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated DailyForecast forecast = 2;</code>
     */
    public Builder addAllForecast(
        Iterable<? extends DailyForecast> values) {
      copyOnWrite();
      instance.addAllForecast(values);
      return this;
    }
    /**
     * <code>repeated DailyForecast forecast = 2;</code>
     */
    public Builder clearForecast() {
      copyOnWrite();
      instance.clearForecast();
      return this;
    }
    /**
     * <code>repeated DailyForecast forecast = 2;</code>
     */
    public Builder removeForecast(int index) {
      copyOnWrite();
      instance.removeForecast(index);
      return this;
    }

    /**
     * <code>optional StationLocation location = 3;</code>
     */
    @Override
    public boolean hasLocation() {
      return instance.hasLocation();
    }
    /**
     * <code>optional StationLocation location = 3;</code>
     */
    @Override
    public StationLocation getLocation() {
      return instance.getLocation();
    }
    /**
     * <code>optional StationLocation location = 3;</code>
     */
    public Builder setLocation(StationLocation value) {
      copyOnWrite();
      instance.setLocation(value);
      return this;
      }
    /**
     * <code>optional StationLocation location = 3;</code>
     */
    public Builder setLocation(
        StationLocation.Builder builderForValue) {
      copyOnWrite();
      instance.setLocation(builderForValue.build());
      return this;
    }
    /**
     * <code>optional StationLocation location = 3;</code>
     */
    public Builder mergeLocation(StationLocation value) {
      copyOnWrite();
      instance.mergeLocation(value);
      return this;
    }
    /**
     * <code>optional StationLocation location = 3;</code>
     */
    public Builder clearLocation() {  copyOnWrite();
      instance.clearLocation();
      return this;
    }

    /**
     * <code>optional string update_time = 4;</code>
     * @return Whether the updateTime field is set.
     */
    @Override
    public boolean hasUpdateTime() {
      return instance.hasUpdateTime();
    }
    /**
     * <code>optional string update_time = 4;</code>
     * @return The updateTime.
     */
    @Override
    public String getUpdateTime() {
      return instance.getUpdateTime();
    }
    /**
     * <code>optional string update_time = 4;</code>
     * @return The bytes for updateTime.
     */
    @Override
    public com.google.protobuf.ByteString
        getUpdateTimeBytes() {
      return instance.getUpdateTimeBytes();
    }
    /**
     * <code>optional string update_time = 4;</code>
     * @param value The updateTime to set.
     * @return This builder for chaining.
     */
    public Builder setUpdateTime(
        String value) {
      copyOnWrite();
      instance.setUpdateTime(value);
      return this;
    }
    /**
     * <code>optional string update_time = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearUpdateTime() {
      copyOnWrite();
      instance.clearUpdateTime();
      return this;
    }
    /**
     * <code>optional string update_time = 4;</code>
     * @param value The bytes for updateTime to set.
     * @return This builder for chaining.
     */
    public Builder setUpdateTimeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUpdateTimeBytes(value);
      return this;
    }

    /**
     * <code>optional int32 current_forecast_index = 5;</code>
     * @return Whether the currentForecastIndex field is set.
     */
    @Override
    public boolean hasCurrentForecastIndex() {
      return instance.hasCurrentForecastIndex();
    }
    /**
     * <code>optional int32 current_forecast_index = 5;</code>
     * @return The currentForecastIndex.
     */
    @Override
    public int getCurrentForecastIndex() {
      return instance.getCurrentForecastIndex();
    }
    /**
     * <code>optional int32 current_forecast_index = 5;</code>
     * @param value The currentForecastIndex to set.
     * @return This builder for chaining.
     */
    public Builder setCurrentForecastIndex(int value) {
      copyOnWrite();
      instance.setCurrentForecastIndex(value);
      return this;
    }
    /**
     * <code>optional int32 current_forecast_index = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearCurrentForecastIndex() {
      copyOnWrite();
      instance.clearCurrentForecastIndex();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DailyForecastList();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "startDate_",
            "forecast_",
            DailyForecast.class,
            "location_",
            "updateTime_",
            "currentForecastIndex_",
          };
          String info =
              "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u1008\u0000\u0002" +
              "\u001b\u0003\u1009\u0001\u0004\u1008\u0002\u0005\u1004\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<DailyForecastList> parser = PARSER;
        if (parser == null) {
          synchronized (DailyForecastList.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DailyForecastList>(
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


  private static final DailyForecastList DEFAULT_INSTANCE;
  static {
    DailyForecastList defaultInstance = new DailyForecastList();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      DailyForecastList.class, defaultInstance);
  }

  public static DailyForecastList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DailyForecastList> PARSER;

  public static com.google.protobuf.Parser<DailyForecastList> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
