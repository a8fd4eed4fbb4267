package com.google.personalization.context.xgeoheader;

public final class XGeoHeader
    extends com.google.protobuf.GeneratedMessageLite<XGeoHeader, XGeoHeader.Builder>
    implements XGeoHeaderOrBuilder {
  private XGeoHeader() {
    header_ = "";
  }

  private int bitField0_;
  public static final int HEADER_FIELD_NUMBER = 1;
  private java.lang.String header_;
  /** <code>optional string header = 1;</code> */
  @java.lang.Override
  public boolean hasHeader() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /** <code>optional string header = 1;</code> */
  @java.lang.Override
  public java.lang.String getHeader() {
    return header_;
  }
  /** <code>optional string header = 1;</code> */
  @java.lang.Override
  public com.google.protobuf.ByteString getHeaderBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(header_);
  }
  /** <code>optional string header = 1;</code> */
  private void setHeader(java.lang.String value) {
    value.getClass();
    bitField0_ |= 0x00000001;
    header_ = value;
  }
  /** <code>optional string header = 1;</code> */
  private void clearHeader() {
    bitField0_ = (bitField0_ & ~0x00000001);
    header_ = getDefaultInstance().getHeader();
  }
  /** <code>optional string header = 1;</code> */
  private void setHeaderBytes(com.google.protobuf.ByteString value) {
    header_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  public static final int INCLUDES_LOCATION_FIELD_NUMBER = 2;
  private boolean includesLocation_;
  /** <code>optional bool includes_location = 2;</code> */
  @java.lang.Override
  public boolean hasIncludesLocation() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /** <code>optional bool includes_location = 2;</code> */
  @java.lang.Override
  public boolean getIncludesLocation() {
    return includesLocation_;
  }
  /** <code>optional bool includes_location = 2;</code> */
  private void setIncludesLocation(boolean value) {
    bitField0_ |= 0x00000002;
    includesLocation_ = value;
  }
  /** <code>optional bool includes_location = 2;</code> */
  private void clearIncludesLocation() {
    bitField0_ = (bitField0_ & ~0x00000002);
    includesLocation_ = false;
  }

  public static final int INCLUDES_PLACE_FIELD_NUMBER = 3;
  private boolean includesPlace_;
  /** <code>optional bool includes_place = 3;</code> */
  @java.lang.Override
  public boolean hasIncludesPlace() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /** <code>optional bool includes_place = 3;</code> */
  @java.lang.Override
  public boolean getIncludesPlace() {
    return includesPlace_;
  }
  /** <code>optional bool includes_place = 3;</code> */
  private void setIncludesPlace(boolean value) {
    bitField0_ |= 0x00000004;
    includesPlace_ = value;
  }
  /** <code>optional bool includes_place = 3;</code> */
  private void clearIncludesPlace() {
    bitField0_ = (bitField0_ & ~0x00000004);
    includesPlace_ = false;
  }

  public static final int INCLUDES_ACTIVITY_FIELD_NUMBER = 4;
  private boolean includesActivity_;
  /** <code>optional bool includes_activity = 4;</code> */
  @java.lang.Override
  public boolean hasIncludesActivity() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /** <code>optional bool includes_activity = 4;</code> */
  @java.lang.Override
  public boolean getIncludesActivity() {
    return includesActivity_;
  }
  /** <code>optional bool includes_activity = 4;</code> */
  private void setIncludesActivity(boolean value) {
    bitField0_ |= 0x00000008;
    includesActivity_ = value;
  }
  /** <code>optional bool includes_activity = 4;</code> */
  private void clearIncludesActivity() {
    bitField0_ = (bitField0_ & ~0x00000008);
    includesActivity_ = false;
  }

  public static final int INCLUDES_LOCATION_FORECAST_FIELD_NUMBER = 5;
  private boolean includesLocationForecast_;
  /** <code>optional bool includes_location_forecast = 5;</code> */
  @java.lang.Override
  public boolean hasIncludesLocationForecast() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /** <code>optional bool includes_location_forecast = 5;</code> */
  @java.lang.Override
  public boolean getIncludesLocationForecast() {
    return includesLocationForecast_;
  }
  /** <code>optional bool includes_location_forecast = 5;</code> */
  private void setIncludesLocationForecast(boolean value) {
    bitField0_ |= 0x00000010;
    includesLocationForecast_ = value;
  }
  /** <code>optional bool includes_location_forecast = 5;</code> */
  private void clearIncludesLocationForecast() {
    bitField0_ = (bitField0_ & ~0x00000010);
    includesLocationForecast_ = false;
  }

  public static final int INCLUDES_CONNECTED_CELL_FIELD_NUMBER = 6;
  private boolean includesConnectedCell_;
  /** <code>optional bool includes_connected_cell = 6;</code> */
  @java.lang.Override
  public boolean hasIncludesConnectedCell() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /** <code>optional bool includes_connected_cell = 6;</code> */
  @java.lang.Override
  public boolean getIncludesConnectedCell() {
    return includesConnectedCell_;
  }
  /** <code>optional bool includes_connected_cell = 6;</code> */
  private void setIncludesConnectedCell(boolean value) {
    bitField0_ |= 0x00000020;
    includesConnectedCell_ = value;
  }
  /** <code>optional bool includes_connected_cell = 6;</code> */
  private void clearIncludesConnectedCell() {
    bitField0_ = (bitField0_ & ~0x00000020);
    includesConnectedCell_ = false;
  }

  public static final int INCLUDES_CONNECTED_WIFI_FIELD_NUMBER = 7;
  private boolean includesConnectedWifi_;
  /** <code>optional bool includes_connected_wifi = 7;</code> */
  @java.lang.Override
  public boolean hasIncludesConnectedWifi() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /** <code>optional bool includes_connected_wifi = 7;</code> */
  @java.lang.Override
  public boolean getIncludesConnectedWifi() {
    return includesConnectedWifi_;
  }
  /** <code>optional bool includes_connected_wifi = 7;</code> */
  private void setIncludesConnectedWifi(boolean value) {
    bitField0_ |= 0x00000040;
    includesConnectedWifi_ = value;
  }
  /** <code>optional bool includes_connected_wifi = 7;</code> */
  private void clearIncludesConnectedWifi() {
    bitField0_ = (bitField0_ & ~0x00000040);
    includesConnectedWifi_ = false;
  }

  public static final int INCLUDES_VISIBLE_CELL_FIELD_NUMBER = 8;
  private boolean includesVisibleCell_;
  /** <code>optional bool includes_visible_cell = 8;</code> */
  @java.lang.Override
  public boolean hasIncludesVisibleCell() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  /** <code>optional bool includes_visible_cell = 8;</code> */
  @java.lang.Override
  public boolean getIncludesVisibleCell() {
    return includesVisibleCell_;
  }
  /** <code>optional bool includes_visible_cell = 8;</code> */
  private void setIncludesVisibleCell(boolean value) {
    bitField0_ |= 0x00000080;
    includesVisibleCell_ = value;
  }
  /** <code>optional bool includes_visible_cell = 8;</code> */
  private void clearIncludesVisibleCell() {
    bitField0_ = (bitField0_ & ~0x00000080);
    includesVisibleCell_ = false;
  }

  public static final int INCLUDES_VISIBLE_WIFI_FIELD_NUMBER = 9;
  private boolean includesVisibleWifi_;
  /** <code>optional bool includes_visible_wifi = 9;</code> */
  @java.lang.Override
  public boolean hasIncludesVisibleWifi() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  /** <code>optional bool includes_visible_wifi = 9;</code> */
  @java.lang.Override
  public boolean getIncludesVisibleWifi() {
    return includesVisibleWifi_;
  }
  /** <code>optional bool includes_visible_wifi = 9;</code> */
  private void setIncludesVisibleWifi(boolean value) {
    bitField0_ |= 0x00000100;
    includesVisibleWifi_ = value;
  }
  /** <code>optional bool includes_visible_wifi = 9;</code> */
  private void clearIncludesVisibleWifi() {
    bitField0_ = (bitField0_ & ~0x00000100);
    includesVisibleWifi_ = false;
  }

  public static final int INCLUDES_VELOCITY_FIELD_NUMBER = 10;
  private boolean includesVelocity_;
  /** <code>optional bool includes_velocity = 10;</code> */
  @java.lang.Override
  public boolean hasIncludesVelocity() {
    return ((bitField0_ & 0x00000200) != 0);
  }
  /** <code>optional bool includes_velocity = 10;</code> */
  @java.lang.Override
  public boolean getIncludesVelocity() {
    return includesVelocity_;
  }
  /** <code>optional bool includes_velocity = 10;</code> */
  private void setIncludesVelocity(boolean value) {
    bitField0_ |= 0x00000200;
    includesVelocity_ = value;
  }
  /** <code>optional bool includes_velocity = 10;</code> */
  private void clearIncludesVelocity() {
    bitField0_ = (bitField0_ & ~0x00000200);
    includesVelocity_ = false;
  }

  public static XGeoHeader parseFrom(java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static XGeoHeader parseFrom(
      java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static XGeoHeader parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static XGeoHeader parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static XGeoHeader parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static XGeoHeader parseFrom(
      byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static XGeoHeader parseFrom(java.io.InputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static XGeoHeader parseFrom(
      java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static XGeoHeader parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static XGeoHeader parseDelimitedFrom(
      java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static XGeoHeader parseFrom(com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static XGeoHeader parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(XGeoHeader prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder
      extends com.google.protobuf.GeneratedMessageLite.Builder<XGeoHeader, Builder>
      implements XGeoHeaderOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /** <code>optional string header = 1;</code> */
    @java.lang.Override
    public boolean hasHeader() {
      return instance.hasHeader();
    }
    /** <code>optional string header = 1;</code> */
    @java.lang.Override
    public java.lang.String getHeader() {
      return instance.getHeader();
    }
    /** <code>optional string header = 1;</code> */
    @java.lang.Override
    public com.google.protobuf.ByteString getHeaderBytes() {
      return instance.getHeaderBytes();
    }
    /** <code>optional string header = 1;</code> */
    public Builder setHeader(java.lang.String value) {
      copyOnWrite();
      instance.setHeader(value);
      return this;
    }
    /** <code>optional string header = 1;</code> */
    public Builder clearHeader() {
      copyOnWrite();
      instance.clearHeader();
      return this;
    }
    /** <code>optional string header = 1;</code> */
    public Builder setHeaderBytes(com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setHeaderBytes(value);
      return this;
    }

    /** <code>optional bool includes_location = 2;</code> */
    @java.lang.Override
    public boolean hasIncludesLocation() {
      return instance.hasIncludesLocation();
    }
    /** <code>optional bool includes_location = 2;</code> */
    @java.lang.Override
    public boolean getIncludesLocation() {
      return instance.getIncludesLocation();
    }
    /** <code>optional bool includes_location = 2;</code> */
    public Builder setIncludesLocation(boolean value) {
      copyOnWrite();
      instance.setIncludesLocation(value);
      return this;
    }
    /** <code>optional bool includes_location = 2;</code> */
    public Builder clearIncludesLocation() {
      copyOnWrite();
      instance.clearIncludesLocation();
      return this;
    }

    /** <code>optional bool includes_place = 3;</code> */
    @java.lang.Override
    public boolean hasIncludesPlace() {
      return instance.hasIncludesPlace();
    }
    /** <code>optional bool includes_place = 3;</code> */
    @java.lang.Override
    public boolean getIncludesPlace() {
      return instance.getIncludesPlace();
    }
    /** <code>optional bool includes_place = 3;</code> */
    public Builder setIncludesPlace(boolean value) {
      copyOnWrite();
      instance.setIncludesPlace(value);
      return this;
    }
    /** <code>optional bool includes_place = 3;</code> */
    public Builder clearIncludesPlace() {
      copyOnWrite();
      instance.clearIncludesPlace();
      return this;
    }

    /** <code>optional bool includes_activity = 4;</code> */
    @java.lang.Override
    public boolean hasIncludesActivity() {
      return instance.hasIncludesActivity();
    }
    /** <code>optional bool includes_activity = 4;</code> */
    @java.lang.Override
    public boolean getIncludesActivity() {
      return instance.getIncludesActivity();
    }
    /** <code>optional bool includes_activity = 4;</code> */
    public Builder setIncludesActivity(boolean value) {
      copyOnWrite();
      instance.setIncludesActivity(value);
      return this;
    }
    /** <code>optional bool includes_activity = 4;</code> */
    public Builder clearIncludesActivity() {
      copyOnWrite();
      instance.clearIncludesActivity();
      return this;
    }

    /** <code>optional bool includes_location_forecast = 5;</code> */
    @java.lang.Override
    public boolean hasIncludesLocationForecast() {
      return instance.hasIncludesLocationForecast();
    }
    /** <code>optional bool includes_location_forecast = 5;</code> */
    @java.lang.Override
    public boolean getIncludesLocationForecast() {
      return instance.getIncludesLocationForecast();
    }
    /** <code>optional bool includes_location_forecast = 5;</code> */
    public Builder setIncludesLocationForecast(boolean value) {
      copyOnWrite();
      instance.setIncludesLocationForecast(value);
      return this;
    }
    /** <code>optional bool includes_location_forecast = 5;</code> */
    public Builder clearIncludesLocationForecast() {
      copyOnWrite();
      instance.clearIncludesLocationForecast();
      return this;
    }

    /** <code>optional bool includes_connected_cell = 6;</code> */
    @java.lang.Override
    public boolean hasIncludesConnectedCell() {
      return instance.hasIncludesConnectedCell();
    }
    /** <code>optional bool includes_connected_cell = 6;</code> */
    @java.lang.Override
    public boolean getIncludesConnectedCell() {
      return instance.getIncludesConnectedCell();
    }
    /** <code>optional bool includes_connected_cell = 6;</code> */
    public Builder setIncludesConnectedCell(boolean value) {
      copyOnWrite();
      instance.setIncludesConnectedCell(value);
      return this;
    }
    /** <code>optional bool includes_connected_cell = 6;</code> */
    public Builder clearIncludesConnectedCell() {
      copyOnWrite();
      instance.clearIncludesConnectedCell();
      return this;
    }

    /** <code>optional bool includes_connected_wifi = 7;</code> */
    @java.lang.Override
    public boolean hasIncludesConnectedWifi() {
      return instance.hasIncludesConnectedWifi();
    }
    /** <code>optional bool includes_connected_wifi = 7;</code> */
    @java.lang.Override
    public boolean getIncludesConnectedWifi() {
      return instance.getIncludesConnectedWifi();
    }
    /** <code>optional bool includes_connected_wifi = 7;</code> */
    public Builder setIncludesConnectedWifi(boolean value) {
      copyOnWrite();
      instance.setIncludesConnectedWifi(value);
      return this;
    }
    /** <code>optional bool includes_connected_wifi = 7;</code> */
    public Builder clearIncludesConnectedWifi() {
      copyOnWrite();
      instance.clearIncludesConnectedWifi();
      return this;
    }

    /** <code>optional bool includes_visible_cell = 8;</code> */
    @java.lang.Override
    public boolean hasIncludesVisibleCell() {
      return instance.hasIncludesVisibleCell();
    }
    /** <code>optional bool includes_visible_cell = 8;</code> */
    @java.lang.Override
    public boolean getIncludesVisibleCell() {
      return instance.getIncludesVisibleCell();
    }
    /** <code>optional bool includes_visible_cell = 8;</code> */
    public Builder setIncludesVisibleCell(boolean value) {
      copyOnWrite();
      instance.setIncludesVisibleCell(value);
      return this;
    }
    /** <code>optional bool includes_visible_cell = 8;</code> */
    public Builder clearIncludesVisibleCell() {
      copyOnWrite();
      instance.clearIncludesVisibleCell();
      return this;
    }

    /** <code>optional bool includes_visible_wifi = 9;</code> */
    @java.lang.Override
    public boolean hasIncludesVisibleWifi() {
      return instance.hasIncludesVisibleWifi();
    }
    /** <code>optional bool includes_visible_wifi = 9;</code> */
    @java.lang.Override
    public boolean getIncludesVisibleWifi() {
      return instance.getIncludesVisibleWifi();
    }
    /** <code>optional bool includes_visible_wifi = 9;</code> */
    public Builder setIncludesVisibleWifi(boolean value) {
      copyOnWrite();
      instance.setIncludesVisibleWifi(value);
      return this;
    }
    /** <code>optional bool includes_visible_wifi = 9;</code> */
    public Builder clearIncludesVisibleWifi() {
      copyOnWrite();
      instance.clearIncludesVisibleWifi();
      return this;
    }

    /** <code>optional bool includes_velocity = 10;</code> */
    @java.lang.Override
    public boolean hasIncludesVelocity() {
      return instance.hasIncludesVelocity();
    }
    /** <code>optional bool includes_velocity = 10;</code> */
    @java.lang.Override
    public boolean getIncludesVelocity() {
      return instance.getIncludesVelocity();
    }
    /** <code>optional bool includes_velocity = 10;</code> */
    public Builder setIncludesVelocity(boolean value) {
      copyOnWrite();
      instance.setIncludesVelocity(value);
      return this;
    }
    /** <code>optional bool includes_velocity = 10;</code> */
    public Builder clearIncludesVelocity() {
      copyOnWrite();
      instance.clearIncludesVelocity();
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
          return new XGeoHeader();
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
                "header_",
                "includesLocation_",
                "includesPlace_",
                "includesActivity_",
                "includesLocationForecast_",
                "includesConnectedCell_",
                "includesConnectedWifi_",
                "includesVisibleCell_",
                "includesVisibleWifi_",
                "includesVelocity_",
              };
          // Encoded field layout read by the protobuf runtime schema.
          java.lang.String info =
              "\u0001\n\u0000\u0001\u0001\n\n\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1007\u0001"
                  + "\u0003\u1007\u0002\u0004\u1007\u0003\u0005\u1007\u0004\u0006\u1007\u0005\u0007"
                  + "\u1007\u0006\b\u1007\u0007\t\u1007\b\n\u1007\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case GET_DEFAULT_INSTANCE:
        {
          return DEFAULT_INSTANCE;
        }
      case GET_PARSER:
        {
          com.google.protobuf.Parser<XGeoHeader> parser = PARSER;
          if (parser == null) {
            synchronized (XGeoHeader.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<
                        XGeoHeader>(DEFAULT_INSTANCE);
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

  public static final int DATA_FIELD_NUMBER = 157164189;
  /**
   * <code>extend .google.personalization.context.ContextExtension {</code>
   */
  public static final com.google.protobuf.GeneratedMessageLite.GeneratedExtension<
          com.google.personalization.context.ContextExtension, XGeoHeader>
      data;

  private static final XGeoHeader DEFAULT_INSTANCE;

  static {
    XGeoHeader defaultInstance = new XGeoHeader();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        XGeoHeader.class, defaultInstance);
    // The extension needs the default instance, so it is created after it.
    data =
        com.google.protobuf.GeneratedMessageLite.newSingularGeneratedExtension(
            com.google.personalization.context.ContextExtension.getDefaultInstance(),
            getDefaultInstance(),
            getDefaultInstance(),
            null,
            157164189,
            com.google.protobuf.WireFormat.FieldType.MESSAGE,
            XGeoHeader.class);
  }

  public static XGeoHeader getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<XGeoHeader> PARSER;

  public static com.google.protobuf.Parser<XGeoHeader> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
