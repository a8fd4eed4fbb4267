package com.google.personalization.context.weather;

/**
 * The (lat, lon) station location.
 */
public final class StationLocation extends
    com.google.protobuf.GeneratedMessageLite<
        StationLocation, StationLocation.Builder> implements
    StationLocationOrBuilder {
  private StationLocation() {
  }
  private int bitField0_;
  public static final int LATITUDE_FIELD_NUMBER = 1;
  private double latitude_;
  @java.lang.Override
  public boolean hasLatitude() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @java.lang.Override
  public double getLatitude() {
    return latitude_;
  }
  private void setLatitude(double value) {
    bitField0_ |= 0x00000001;
    latitude_ = value;
  }
  private void clearLatitude() {
    bitField0_ = (bitField0_ & ~0x00000001);
    latitude_ = 0D;
  }

  public static final int LONGITUDE_FIELD_NUMBER = 2;
  private double longitude_;
  @java.lang.Override
  public boolean hasLongitude() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @java.lang.Override
  public double getLongitude() {
    return longitude_;
  }
  private void setLongitude(double value) {
    bitField0_ |= 0x00000002;
    longitude_ = value;
  }
  private void clearLongitude() {
    bitField0_ = (bitField0_ & ~0x00000002);
    longitude_ = 0D;
  }

  public static final int ELEVATION_FIELD_NUMBER = 4;
  private double elevation_;
  @java.lang.Override
  public boolean hasElevation() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  @java.lang.Override
  public double getElevation() {
    return elevation_;
  }
  private void setElevation(double value) {
    bitField0_ |= 0x00000004;
    elevation_ = value;
  }
  private void clearElevation() {
    bitField0_ = (bitField0_ & ~0x00000004);
    elevation_ = 0D;
  }

  public static final int STATION_ID_FIELD_NUMBER = 3;
  private java.lang.String stationId_ = "";
  @java.lang.Override
  public boolean hasStationId() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  @java.lang.Override
  public java.lang.String getStationId() {
    return stationId_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getStationIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(stationId_);
  }
  private void setStationId(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000008;
    stationId_ = value;
  }
  private void clearStationId() {
    bitField0_ = (bitField0_ & ~0x00000008);
    stationId_ = getDefaultInstance().getStationId();
  }
  private void setStationIdBytes(
      com.google.protobuf.ByteString value) {
    stationId_ = value.toStringUtf8();
    bitField0_ |= 0x00000008;
  }

  public static com.google.personalization.context.weather.StationLocation parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.personalization.context.weather.StationLocation parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.personalization.context.weather.StationLocation parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.personalization.context.weather.StationLocation parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.personalization.context.weather.StationLocation parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.personalization.context.weather.StationLocation parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.personalization.context.weather.StationLocation parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.google.personalization.context.weather.StationLocation parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.personalization.context.weather.StationLocation parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.google.personalization.context.weather.StationLocation parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.personalization.context.weather.StationLocation parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.google.personalization.context.weather.StationLocation parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.google.personalization.context.weather.StationLocation prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.google.personalization.context.weather.StationLocation, Builder> implements
      com.google.personalization.context.weather.StationLocationOrBuilder {
    // Construct using com.google.personalization.context.weather.StationLocation.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public boolean hasLatitude() {
      return instance.hasLatitude();
    }
    @java.lang.Override
    public double getLatitude() {
      return instance.getLatitude();
    }
    public Builder setLatitude(double value) {
      copyOnWrite();
      instance.setLatitude(value);
      return this;
    }
    public Builder clearLatitude() {
      copyOnWrite();
      instance.clearLatitude();
      return this;
    }

    @java.lang.Override
    public boolean hasLongitude() {
      return instance.hasLongitude();
    }
    @java.lang.Override
    public double getLongitude() {
      return instance.getLongitude();
    }
    public Builder setLongitude(double value) {
      copyOnWrite();
      instance.setLongitude(value);
      return this;
    }
    public Builder clearLongitude() {
      copyOnWrite();
      instance.clearLongitude();
      return this;
    }

    @java.lang.Override
    public boolean hasElevation() {
      return instance.hasElevation();
    }
    @java.lang.Override
    public double getElevation() {
      return instance.getElevation();
    }
    public Builder setElevation(double value) {
      copyOnWrite();
      instance.setElevation(value);
      return this;
    }
    public Builder clearElevation() {
      copyOnWrite();
      instance.clearElevation();
      return this;
    }

    @java.lang.Override
    public boolean hasStationId() {
      return instance.hasStationId();
    }
    @java.lang.Override
    public java.lang.String getStationId() {
      return instance.getStationId();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getStationIdBytes() {
      return instance.getStationIdBytes();
    }
    public Builder setStationId(
        java.lang.String value) {
      copyOnWrite();
      instance.setStationId(value);
      return this;
    }
    public Builder clearStationId() {
      copyOnWrite();
      instance.clearStationId();
      return this;
    }
    public Builder setStationIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setStationIdBytes(value);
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
        return new com.google.personalization.context.weather.StationLocation();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "latitude_",
            "longitude_",
            "stationId_",
            "elevation_",
          };
          // Encoded field layout read by the lite runtime's schema.
          java.lang.String info =
              "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1000\u0000" +
              "\u0002\u1000\u0001\u0003\u1008\u0003\u0004\u1000\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.google.personalization.context.weather.StationLocation> parser = PARSER;
        if (parser == null) {
          synchronized (com.google.personalization.context.weather.StationLocation.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.google.personalization.context.weather.StationLocation>(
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


  private static final com.google.personalization.context.weather.StationLocation DEFAULT_INSTANCE;
  static {
    StationLocation defaultInstance = new StationLocation();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      StationLocation.class, defaultInstance);
  }

  public static com.google.personalization.context.weather.StationLocation getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<StationLocation> PARSER;

  public static com.google.protobuf.Parser<StationLocation> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

}
