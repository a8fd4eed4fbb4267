package com.google.personalization.context.weather;

public final class Weather extends
    com.google.protobuf.GeneratedMessageLite<
        Weather, Weather.Builder> implements
    WeatherOrBuilder {
  private Weather() {
  }
  private int bitField0_;
  public static final int CURRENT_CONDITIONS_FIELD_NUMBER = 1;
  private com.google.personalization.context.weather.CurrentConditions currentConditions_;
  @java.lang.Override
  public boolean hasCurrentConditions() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @java.lang.Override
  public com.google.personalization.context.weather.CurrentConditions getCurrentConditions() {
    return currentConditions_ == null ? com.google.personalization.context.weather.CurrentConditions.getDefaultInstance() : currentConditions_;
  }
  private void setCurrentConditions(com.google.personalization.context.weather.CurrentConditions value) {
    value.getClass();
    currentConditions_ = value;
    bitField0_ |= 0x00000001;
  }
  private void mergeCurrentConditions(com.google.personalization.context.weather.CurrentConditions value) {
    value.getClass();
    if (currentConditions_ != null &&
        currentConditions_ != com.google.personalization.context.weather.CurrentConditions.getDefaultInstance()) {
      currentConditions_ =
          CurrentConditions.newBuilder(currentConditions_).mergeFrom(value).buildPartial();
    } else {
      currentConditions_ = value;
    }

    bitField0_ |= 0x00000001;
  }
  private void clearCurrentConditions() {  currentConditions_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int LAT_LONG_FIELD_NUMBER = 2;
  private com.google.personalization.context.weather.LatLong latLong_;
  @java.lang.Override
  public boolean hasLatLong() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @java.lang.Override
  public com.google.personalization.context.weather.LatLong getLatLong() {
    return latLong_ == null ? com.google.personalization.context.weather.LatLong.getDefaultInstance() : latLong_;
  }
  private void setLatLong(com.google.personalization.context.weather.LatLong value) {
    value.getClass();
    latLong_ = value;
    bitField0_ |= 0x00000002;
  }
  private void mergeLatLong(com.google.personalization.context.weather.LatLong value) {
    value.getClass();
    if (latLong_ != null &&
        latLong_ != com.google.personalization.context.weather.LatLong.getDefaultInstance()) {
      latLong_ =
          LatLong.newBuilder(latLong_).mergeFrom(value).buildPartial();
    } else {
      latLong_ = value;
    }

    bitField0_ |= 0x00000002;
  }
  private void clearLatLong() {  latLong_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int LOCATION_FIELD_NUMBER = 3;
  private java.lang.String location_ = "";
  @java.lang.Override
  public boolean hasLocation() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  @java.lang.Override
  public java.lang.String getLocation() {
    return location_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getLocationBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(location_);
  }
  private void setLocation(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000004;
    location_ = value;
  }
  private void clearLocation() {
    bitField0_ = (bitField0_ & ~0x00000004);
    location_ = getDefaultInstance().getLocation();
  }
  private void setLocationBytes(
      com.google.protobuf.ByteString value) {
    location_ = value.toStringUtf8();
    bitField0_ |= 0x00000004;
  }

  public static final int FORECAST_FIELD_NUMBER = 4;
  private com.google.personalization.context.weather.Forecast forecast_;
  @java.lang.Override
  public boolean hasForecast() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  @java.lang.Override
  public com.google.personalization.context.weather.Forecast getForecast() {
    return forecast_ == null ? com.google.personalization.context.weather.Forecast.getDefaultInstance() : forecast_;
  }
  private void setForecast(com.google.personalization.context.weather.Forecast value) {
    value.getClass();
    forecast_ = value;
    bitField0_ |= 0x00000008;
  }
  private void mergeForecast(com.google.personalization.context.weather.Forecast value) {
    value.getClass();
    if (forecast_ != null &&
        forecast_ != com.google.personalization.context.weather.Forecast.getDefaultInstance()) {
      forecast_ =
          Forecast.newBuilder(forecast_).mergeFrom(value).buildPartial();
    } else {
      forecast_ = value;
    }

    bitField0_ |= 0x00000008;
  }
  private void clearForecast() {  forecast_ = null;
    bitField0_ = (bitField0_ & ~0x00000008);
  }

  public static final int DATA_FIELD_NUMBER = 114881661;
  // Assigned in the static block once DEFAULT_INSTANCE exists.
  public static final com.google.protobuf.GeneratedMessageLite.GeneratedExtension<
      com.google.personalization.context.ContextExtension,
      com.google.personalization.context.weather.Weather> data;
  public static com.google.personalization.context.weather.Weather parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.personalization.context.weather.Weather parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.personalization.context.weather.Weather parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.personalization.context.weather.Weather parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.personalization.context.weather.Weather parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.personalization.context.weather.Weather parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.personalization.context.weather.Weather parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.google.personalization.context.weather.Weather parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.personalization.context.weather.Weather parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.google.personalization.context.weather.Weather parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.personalization.context.weather.Weather parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.google.personalization.context.weather.Weather parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.google.personalization.context.weather.Weather prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.google.personalization.context.weather.Weather, Builder> implements
      com.google.personalization.context.weather.WeatherOrBuilder {
    // Construct using com.google.personalization.context.weather.Weather.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public boolean hasCurrentConditions() {
      return instance.hasCurrentConditions();
    }
    @java.lang.Override
    public com.google.personalization.context.weather.CurrentConditions getCurrentConditions() {
      return instance.getCurrentConditions();
    }
    public Builder setCurrentConditions(com.google.personalization.context.weather.CurrentConditions value) {
      copyOnWrite();
      instance.setCurrentConditions(value);
      return this;
      }
    public Builder setCurrentConditions(
        com.google.personalization.context.weather.CurrentConditions.Builder builderForValue) {
      copyOnWrite();
      instance.setCurrentConditions(builderForValue.build());
      return this;
    }
    public Builder mergeCurrentConditions(com.google.personalization.context.weather.CurrentConditions value) {
      copyOnWrite();
      instance.mergeCurrentConditions(value);
      return this;
    }
    public Builder clearCurrentConditions() {  copyOnWrite();
      instance.clearCurrentConditions();
      return this;
    }

    @java.lang.Override
    public boolean hasLatLong() {
      return instance.hasLatLong();
    }
    @java.lang.Override
    public com.google.personalization.context.weather.LatLong getLatLong() {
      return instance.getLatLong();
    }
    public Builder setLatLong(com.google.personalization.context.weather.LatLong value) {
      copyOnWrite();
      instance.setLatLong(value);
      return this;
      }
    public Builder setLatLong(
        com.google.personalization.context.weather.LatLong.Builder builderForValue) {
      copyOnWrite();
      instance.setLatLong(builderForValue.build());
      return this;
    }
    public Builder mergeLatLong(com.google.personalization.context.weather.LatLong value) {
      copyOnWrite();
      instance.mergeLatLong(value);
      return this;
    }
    public Builder clearLatLong() {  copyOnWrite();
      instance.clearLatLong();
      return this;
    }

    @java.lang.Override
    public boolean hasLocation() {
      return instance.hasLocation();
    }
    @java.lang.Override
    public java.lang.String getLocation() {
      return instance.getLocation();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLocationBytes() {
      return instance.getLocationBytes();
    }
    public Builder setLocation(
        java.lang.String value) {
      copyOnWrite();
      instance.setLocation(value);
      return this;
    }
    public Builder clearLocation() {
      copyOnWrite();
      instance.clearLocation();
      return this;
    }
    public Builder setLocationBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLocationBytes(value);
      return this;
    }

    @java.lang.Override
    public boolean hasForecast() {
      return instance.hasForecast();
    }
    @java.lang.Override
    public com.google.personalization.context.weather.Forecast getForecast() {
      return instance.getForecast();
    }
    public Builder setForecast(com.google.personalization.context.weather.Forecast value) {
      copyOnWrite();
      instance.setForecast(value);
      return this;
      }
    public Builder setForecast(
        com.google.personalization.context.weather.Forecast.Builder builderForValue) {
      copyOnWrite();
      instance.setForecast(builderForValue.build());
      return this;
    }
    public Builder mergeForecast(com.google.personalization.context.weather.Forecast value) {
      copyOnWrite();
      instance.mergeForecast(value);
      return this;
    }
    public Builder clearForecast() {  copyOnWrite();
      instance.clearForecast();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.google.personalization.context.weather.Weather();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "currentConditions_",
            "latLong_",
            "location_",
            "forecast_",
          };
          // Encoded field layout read by the lite runtime's schema.
          java.lang.String info =
              "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000" +
              "\u0002\u1009\u0001\u0003\u1008\u0002\u0004\u1009\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.google.personalization.context.weather.Weather> parser = PARSER;
        if (parser == null) {
          synchronized (com.google.personalization.context.weather.Weather.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.google.personalization.context.weather.Weather>(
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


  private static final com.google.personalization.context.weather.Weather DEFAULT_INSTANCE;
  static {
    Weather defaultInstance = new Weather();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      Weather.class, defaultInstance);
    data = com.google.protobuf.GeneratedMessageLite.newSingularGeneratedExtension(
        com.google.personalization.context.ContextExtension.getDefaultInstance(),
        com.google.personalization.context.weather.Weather.getDefaultInstance(),
        com.google.personalization.context.weather.Weather.getDefaultInstance(),
        null,
        114881661,
        com.google.protobuf.WireFormat.FieldType.MESSAGE,
        com.google.personalization.context.weather.Weather.class);
  }

  public static com.google.personalization.context.weather.Weather getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Weather> PARSER;

  public static com.google.protobuf.Parser<Weather> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

}
