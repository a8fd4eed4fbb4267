package com.google.personalization.context.weather;

public final class HourlyForecast
    extends com.google.protobuf.GeneratedMessageLite<HourlyForecast, HourlyForecast.Builder>
    implements HourlyForecastOrBuilder {
  private HourlyForecast() {}
  private int bitField0_;
  public static final int UTC_DATE_FIELD_NUMBER = 1;
  private java.lang.String utcDate_ = "";
  @java.lang.Override
  public boolean hasUtcDate() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @java.lang.Override
  public java.lang.String getUtcDate() {
    return utcDate_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString getUtcDateBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(utcDate_);
  }
  private void setUtcDate(java.lang.String value) {
    value.getClass();
    bitField0_ |= 0x00000001;
    utcDate_ = value;
  }
  private void clearUtcDate() {
    bitField0_ = (bitField0_ & ~0x00000001);
    utcDate_ = getDefaultInstance().getUtcDate();
  }
  private void setUtcDateBytes(com.google.protobuf.ByteString value) {
    utcDate_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }
  public static final int START_HOUR_FIELD_NUMBER = 2;
  private int startHour_;
  @java.lang.Override
  public boolean hasStartHour() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @java.lang.Override
  public int getStartHour() {
    return startHour_;
  }
  private void setStartHour(int value) {
    bitField0_ |= 0x00000002;
    startHour_ = value;
  }
  private void clearStartHour() {
    bitField0_ = (bitField0_ & ~0x00000002);
    startHour_ = 0;
  }
  public static final int FORECAST_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<WeatherState> forecast_ =
      emptyProtobufList();
  @java.lang.Override
  public java.util.List<WeatherState> getForecastList() {
    return forecast_;
  }
  public java.util.List<? extends WeatherStateOrBuilder> getForecastOrBuilderList() {
    return forecast_;
  }
  @java.lang.Override
  public int getForecastCount() {
    return forecast_.size();
  }
  @java.lang.Override
  public WeatherState getForecast(int index) {
    return forecast_.get(index);
  }
  public WeatherStateOrBuilder getForecastOrBuilder(int index) {
    return forecast_.get(index);
  }
  // Replaces a shared, unmodifiable list with a mutable copy before the first change.
  private void ensureForecastIsMutable() {
    com.google.protobuf.Internal.ProtobufList<WeatherState> tmp = forecast_;
    if (!tmp.isModifiable()) {
      forecast_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setForecast(int index, WeatherState value) {
    value.getClass();
    ensureForecastIsMutable();
    forecast_.set(index, value);
  }
  private void addForecast(WeatherState value) {
    value.getClass();
    ensureForecastIsMutable();
    forecast_.add(value);
  }
  private void addForecast(int index, WeatherState value) {
    value.getClass();
    ensureForecastIsMutable();
    forecast_.add(index, value);
  }
  private void addAllForecast(Iterable<? extends WeatherState> values) {
    ensureForecastIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(values, forecast_);
  }
  private void clearForecast() {
    forecast_ = emptyProtobufList();
  }
  private void removeForecast(int index) {
    ensureForecastIsMutable();
    forecast_.remove(index);
  }

  public static final int LOCATION_FIELD_NUMBER = 4;
  private StationLocation location_;
  @java.lang.Override
  public boolean hasLocation() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  @java.lang.Override
  public StationLocation getLocation() {
    return location_ == null ? StationLocation.getDefaultInstance() : location_;
  }
  private void setLocation(StationLocation value) {
    value.getClass();
    location_ = value;
    bitField0_ |= 0x00000004;
  }
  private void mergeLocation(StationLocation value) {
    value.getClass();
    if (location_ != null && location_ != StationLocation.getDefaultInstance()) {
      location_ = StationLocation.newBuilder(location_).mergeFrom(value).buildPartial();
    } else {
      location_ = value;
    }
    bitField0_ |= 0x00000004;
  }
  private void clearLocation() {
    location_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  public static final int UPDATE_TIME_FIELD_NUMBER = 5;
  private java.lang.String updateTime_ = "";
  @java.lang.Override
  public boolean hasUpdateTime() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  @java.lang.Override
  public java.lang.String getUpdateTime() {
    return updateTime_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString getUpdateTimeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(updateTime_);
  }
  private void setUpdateTime(java.lang.String value) {
    value.getClass();
    bitField0_ |= 0x00000008;
    updateTime_ = value;
  }
  private void clearUpdateTime() {
    bitField0_ = (bitField0_ & ~0x00000008);
    updateTime_ = getDefaultInstance().getUpdateTime();
  }
  private void setUpdateTimeBytes(com.google.protobuf.ByteString value) {
    updateTime_ = value.toStringUtf8();
    bitField0_ |= 0x00000008;
  }

  public static final int CURRENT_FORECAST_INDEX_FIELD_NUMBER = 6;
  private int currentForecastIndex_;
  @java.lang.Override
  public boolean hasCurrentForecastIndex() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  @java.lang.Override
  public int getCurrentForecastIndex() {
    return currentForecastIndex_;
  }
  private void setCurrentForecastIndex(int value) {
    bitField0_ |= 0x00000010;
    currentForecastIndex_ = value;
  }
  private void clearCurrentForecastIndex() {
    bitField0_ = (bitField0_ & ~0x00000010);
    currentForecastIndex_ = 0;
  }

  public static final int NEXT_FORECAST_INDEX_FIELD_NUMBER = 7;
  private int nextForecastIndex_;
  @java.lang.Override
  public boolean hasNextForecastIndex() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  @java.lang.Override
  public int getNextForecastIndex() {
    return nextForecastIndex_;
  }
  private void setNextForecastIndex(int value) {
    bitField0_ |= 0x00000020;
    nextForecastIndex_ = value;
  }
  private void clearNextForecastIndex() {
    bitField0_ = (bitField0_ & ~0x00000020);
    nextForecastIndex_ = 0;
  }

  public static HourlyForecast parseFrom(java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static HourlyForecast parseFrom(
      java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static HourlyForecast parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static HourlyForecast parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static HourlyForecast parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static HourlyForecast parseFrom(
      byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static HourlyForecast parseFrom(java.io.InputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static HourlyForecast parseFrom(
      java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static HourlyForecast parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static HourlyForecast parseDelimitedFrom(
      java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static HourlyForecast parseFrom(com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static HourlyForecast parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(HourlyForecast prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static final class Builder
      extends com.google.protobuf.GeneratedMessageLite.Builder<HourlyForecast, Builder>
      implements HourlyForecastOrBuilder {
    // Construct using com.google.personalization.context.weather.HourlyForecast.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @java.lang.Override
    public boolean hasUtcDate() {
      return instance.hasUtcDate();
    }
    @java.lang.Override
    public java.lang.String getUtcDate() {
      return instance.getUtcDate();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getUtcDateBytes() {
      return instance.getUtcDateBytes();
    }
    public Builder setUtcDate(java.lang.String value) {
      copyOnWrite();
      instance.setUtcDate(value);
      return this;
    }
    public Builder clearUtcDate() {
      copyOnWrite();
      instance.clearUtcDate();
      return this;
    }
    public Builder setUtcDateBytes(com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUtcDateBytes(value);
      return this;
    }

    @java.lang.Override
    public boolean hasStartHour() {
      return instance.hasStartHour();
    }
    @java.lang.Override
    public int getStartHour() {
      return instance.getStartHour();
    }
    public Builder setStartHour(int value) {
      copyOnWrite();
      instance.setStartHour(value);
      return this;
    }
    public Builder clearStartHour() {
      copyOnWrite();
      instance.clearStartHour();
      return this;
    }

    @java.lang.Override
    public java.util.List<WeatherState> getForecastList() {
      return java.util.Collections.unmodifiableList(instance.getForecastList());
    }
    @java.lang.Override
    public int getForecastCount() {
      return instance.getForecastCount();
    }
    @java.lang.Override
    public WeatherState getForecast(int index) {
      return instance.getForecast(index);
    }
    public Builder setForecast(int index, WeatherState value) {
      copyOnWrite();
      instance.setForecast(index, value);
      return this;
    }
    public Builder setForecast(int index, WeatherState.Builder builderForValue) {
      copyOnWrite();
      instance.setForecast(index, builderForValue.build());
      return this;
    }
    public Builder addForecast(WeatherState value) {
      copyOnWrite();
      instance.addForecast(value);
      return this;
    }
    public Builder addForecast(int index, WeatherState value) {
      copyOnWrite();
      instance.addForecast(index, value);
      return this;
    }
    public Builder addForecast(WeatherState.Builder builderForValue) {
      copyOnWrite();
      instance.addForecast(builderForValue.build());
      return this;
    }
    public Builder addForecast(int index, WeatherState.Builder builderForValue) {
      copyOnWrite();
      instance.addForecast(index, builderForValue.build());
      return this;
    }
    public Builder addAllForecast(Iterable<? extends WeatherState> values) {
      copyOnWrite();
      instance.addAllForecast(values);
      return this;
    }
    public Builder clearForecast() {
      copyOnWrite();
      instance.clearForecast();
      return this;
    }
    public Builder removeForecast(int index) {
      copyOnWrite();
      instance.removeForecast(index);
      return this;
    }

    @java.lang.Override
    public boolean hasLocation() {
      return instance.hasLocation();
    }
    @java.lang.Override
    public StationLocation getLocation() {
      return instance.getLocation();
    }
    public Builder setLocation(StationLocation value) {
      copyOnWrite();
      instance.setLocation(value);
      return this;
    }
    public Builder setLocation(StationLocation.Builder builderForValue) {
      copyOnWrite();
      instance.setLocation(builderForValue.build());
      return this;
    }
    public Builder mergeLocation(StationLocation value) {
      copyOnWrite();
      instance.mergeLocation(value);
      return this;
    }
    public Builder clearLocation() {
      copyOnWrite();
      instance.clearLocation();
      return this;
    }

    @java.lang.Override
    public boolean hasUpdateTime() {
      return instance.hasUpdateTime();
    }
    @java.lang.Override
    public java.lang.String getUpdateTime() {
      return instance.getUpdateTime();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getUpdateTimeBytes() {
      return instance.getUpdateTimeBytes();
    }
    public Builder setUpdateTime(java.lang.String value) {
      copyOnWrite();
      instance.setUpdateTime(value);
      return this;
    }
    public Builder clearUpdateTime() {
      copyOnWrite();
      instance.clearUpdateTime();
      return this;
    }
    public Builder setUpdateTimeBytes(com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUpdateTimeBytes(value);
      return this;
    }

    @java.lang.Override
    public boolean hasCurrentForecastIndex() {
      return instance.hasCurrentForecastIndex();
    }
    @java.lang.Override
    public int getCurrentForecastIndex() {
      return instance.getCurrentForecastIndex();
    }
    public Builder setCurrentForecastIndex(int value) {
      copyOnWrite();
      instance.setCurrentForecastIndex(value);
      return this;
    }
    public Builder clearCurrentForecastIndex() {
      copyOnWrite();
      instance.clearCurrentForecastIndex();
      return this;
    }

    @java.lang.Override
    public boolean hasNextForecastIndex() {
      return instance.hasNextForecastIndex();
    }
    @java.lang.Override
    public int getNextForecastIndex() {
      return instance.getNextForecastIndex();
    }
    public Builder setNextForecastIndex(int value) {
      copyOnWrite();
      instance.setNextForecastIndex(value);
      return this;
    }
    public Builder clearNextForecastIndex() {
      copyOnWrite();
      instance.clearNextForecastIndex();
      return this;
    }
  }

  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0,
      java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        {
          return new HourlyForecast();
        }
      case NEW_BUILDER:
        {
          return new Builder();
        }
      case BUILD_MESSAGE_INFO:
        {
          java.lang.Object[] objects =
              new java.lang.Object[] {
                "bitField0_",
                "utcDate_",
                "startHour_",
                "forecast_",
                com.google.personalization.context.weather.WeatherState.class,
                "location_",
                "updateTime_",
                "currentForecastIndex_",
                "nextForecastIndex_",
              };
          // Encoded field layout read by the lite runtime's schema.
          java.lang.String info =
              "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1004"
                  + "\u0001\u0003\u001b\u0004\u1009\u0002\u0005\u1008\u0003\u0006\u1004\u0004\u0007\u1004\u0005";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case GET_DEFAULT_INSTANCE:
        {
          return DEFAULT_INSTANCE;
        }
      case GET_PARSER:
        {
          com.google.protobuf.Parser<HourlyForecast> parser = PARSER;
          if (parser == null) {
            synchronized (HourlyForecast.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      case GET_MEMOIZED_IS_INITIALIZED:
        {
          return (byte) 1;
        }
      case SET_MEMOIZED_IS_INITIALIZED:
        {
          return null;
        }
    }
    throw new UnsupportedOperationException();
  }

  private static final HourlyForecast DEFAULT_INSTANCE;

  static {
    HourlyForecast defaultInstance = new HourlyForecast();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        HourlyForecast.class, defaultInstance);
  }

  public static HourlyForecast getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<HourlyForecast> PARSER;

  public static com.google.protobuf.Parser<HourlyForecast> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
