package com.google.personalization.context;

import com.google.protobuf.GeneratedMessageLite;

public final class LocationFence extends
    GeneratedMessageLite<LocationFence, LocationFence.Builder> implements
    LocationFenceOrBuilder {
  private LocationFence() {
  }
  public enum TriggerType
      implements com.google.protobuf.Internal.EnumLite {
    UNKNOWN_LOCATION_FENCE_TRIGGER_TYPE(0),
    IN(1),
    ENTERING(2),
    EXITING(3),
    ;

    /**
     * <code>UNKNOWN_LOCATION_FENCE_TRIGGER_TYPE = 0;</code>
     */
    public static final int UNKNOWN_LOCATION_FENCE_TRIGGER_TYPE_VALUE = 0;
    /**
     * <code>IN = 1;</code>
     */
    public static final int IN_VALUE = 1;
    /**
     * <code>ENTERING = 2;</code>
     */
    public static final int ENTERING_VALUE = 2;
    /**
     * <code>EXITING = 3;</code>
     */
    public static final int EXITING_VALUE = 3;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    public static TriggerType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_LOCATION_FENCE_TRIGGER_TYPE;
        case 1: return IN;
        case 2: return ENTERING;
        case 3: return EXITING;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<TriggerType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        TriggerType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<TriggerType>() {
            @java.lang.Override
            public TriggerType findValueByNumber(int number) {
              return TriggerType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return TriggerTypeVerifier.INSTANCE;
    }

    private static final class TriggerTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                new TriggerTypeVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return TriggerType.forNumber(number) != null;
            }
          };

    @java.lang.Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    private final int value;

    private TriggerType(int value) {
      this.value = value;
    }
  }

  public enum GeometryType
      implements com.google.protobuf.Internal.EnumLite {
    UNKNOWN_LOCATION_FENCE_GEOMETRY_TYPE(0),
    CIRCLE(1),
    ;

    /**
     * <code>UNKNOWN_LOCATION_FENCE_GEOMETRY_TYPE = 0;</code>
     */
    public static final int UNKNOWN_LOCATION_FENCE_GEOMETRY_TYPE_VALUE = 0;
    /**
     * <code>CIRCLE = 1;</code>
     */
    public static final int CIRCLE_VALUE = 1;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    public static GeometryType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_LOCATION_FENCE_GEOMETRY_TYPE;
        case 1: return CIRCLE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<GeometryType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        GeometryType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<GeometryType>() {
            @java.lang.Override
            public GeometryType findValueByNumber(int number) {
              return GeometryType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return GeometryTypeVerifier.INSTANCE;
    }

    private static final class GeometryTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                new GeometryTypeVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return GeometryType.forNumber(number) != null;
            }
          };

    @java.lang.Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    private final int value;

    private GeometryType(int value) {
      this.value = value;
    }
  }

  private int bitField0_;
  public static final int TRIGGER_TYPE_FIELD_NUMBER = 1;
  private int triggerType_;
  /**
   * <pre>
   * Fence trigger type.
   * </pre>
   */
  @java.lang.Override
  public boolean hasTriggerType() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <pre>
   * Fence trigger type.
   * </pre>
   */
  @java.lang.Override
  public TriggerType getTriggerType() {
    TriggerType result = TriggerType.forNumber(triggerType_);
    return result == null ? TriggerType.UNKNOWN_LOCATION_FENCE_TRIGGER_TYPE : result;
  }
  /**
   * <pre>
   * Fence trigger type.
   * </pre>
   */
  private void setTriggerType(TriggerType value) {
    triggerType_ = value.getNumber();
    bitField0_ |= 0x00000001;
  }
  /**
   * <pre>
   * Fence trigger type.
   * </pre>
   */
  private void clearTriggerType() {
    bitField0_ = (bitField0_ & ~0x00000001);
    triggerType_ = 0;
  }

  public static final int GEOMETRY_TYPE_FIELD_NUMBER = 2;
  private int geometryType_;
  /**
   * <pre>
   * Geometry of the fence.
   * </pre>
   */
  @java.lang.Override
  public boolean hasGeometryType() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <pre>
   * Geometry of the fence.
   * </pre>
   */
  @java.lang.Override
  public GeometryType getGeometryType() {
    GeometryType result = GeometryType.forNumber(geometryType_);
    return result == null ? GeometryType.UNKNOWN_LOCATION_FENCE_GEOMETRY_TYPE : result;
  }
  /**
   * <pre>
   * Geometry of the fence.
   * </pre>
   */
  private void setGeometryType(GeometryType value) {
    geometryType_ = value.getNumber();
    bitField0_ |= 0x00000002;
  }
  /**
   * <pre>
   * Geometry of the fence.
   * </pre>
   */
  private void clearGeometryType() {
    bitField0_ = (bitField0_ & ~0x00000002);
    geometryType_ = 0;
  }

  public static final int DELTA_TIME_MILLIS_FIELD_NUMBER = 3;
  private long deltaTimeMillis_;
  /**
   * <pre>
   * Fence delta time.
   * </pre>
   */
  @java.lang.Override
  public boolean hasDeltaTimeMillis() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <pre>
   * Fence delta time.
   * </pre>
   */
  @java.lang.Override
  public long getDeltaTimeMillis() {
    return deltaTimeMillis_;
  }
  /**
   * <pre>
   * Fence delta time.
   * </pre>
   */
  private void setDeltaTimeMillis(long value) {
    bitField0_ |= 0x00000004;
    deltaTimeMillis_ = value;
  }
  /**
   * <pre>
   * Fence delta time.
   * </pre>
   */
  private void clearDeltaTimeMillis() {
    bitField0_ = (bitField0_ & ~0x00000004);
    deltaTimeMillis_ = 0L;
  }

  public static final int CENTER_LATITUDE_E7_FIELD_NUMBER = 4;
  private int centerLatitudeE7_;
  /**
   * <pre>
   * Fence center latitude, scaled by 10^7.
   * </pre>
   */
  @java.lang.Override
  public boolean hasCenterLatitudeE7() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <pre>
   * Fence center latitude, scaled by 10^7.
   * </pre>
   */
  @java.lang.Override
  public int getCenterLatitudeE7() {
    return centerLatitudeE7_;
  }
  /**
   * <pre>
   * Fence center latitude, scaled by 10^7.
   * </pre>
   */
  private void setCenterLatitudeE7(int value) {
    bitField0_ |= 0x00000008;
    centerLatitudeE7_ = value;
  }
  /**
   * <pre>
   * Fence center latitude, scaled by 10^7.
   * </pre>
   */
  private void clearCenterLatitudeE7() {
    bitField0_ = (bitField0_ & ~0x00000008);
    centerLatitudeE7_ = 0;
  }

  public static final int CENTER_LONGITUDE_E7_FIELD_NUMBER = 5;
  private int centerLongitudeE7_;
  /**
   * <pre>
   * Fence center longitude, scaled by 10^7.
   * </pre>
   */
  @java.lang.Override
  public boolean hasCenterLongitudeE7() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * <pre>
   * Fence center longitude, scaled by 10^7.
   * </pre>
   */
  @java.lang.Override
  public int getCenterLongitudeE7() {
    return centerLongitudeE7_;
  }
  /**
   * <pre>
   * Fence center longitude, scaled by 10^7.
   * </pre>
   */
  private void setCenterLongitudeE7(int value) {
    bitField0_ |= 0x00000010;
    centerLongitudeE7_ = value;
  }
  /**
   * <pre>
   * Fence center longitude, scaled by 10^7.
   * </pre>
   */
  private void clearCenterLongitudeE7() {
    bitField0_ = (bitField0_ & ~0x00000010);
    centerLongitudeE7_ = 0;
  }

  public static final int OUTER_RADIUS_METERS_FIELD_NUMBER = 6;
  private double outerRadiusMeters_;
  /**
   * <pre>
   * Outer radius of fence.
   * </pre>
   */
  @java.lang.Override
  public boolean hasOuterRadiusMeters() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * <pre>
   * Outer radius of fence.
   * </pre>
   */
  @java.lang.Override
  public double getOuterRadiusMeters() {
    return outerRadiusMeters_;
  }
  /**
   * <pre>
   * Outer radius of fence.
   * </pre>
   */
  private void setOuterRadiusMeters(double value) {
    bitField0_ |= 0x00000020;
    outerRadiusMeters_ = value;
  }
  /**
   * <pre>
   * Outer radius of fence.
   * </pre>
   */
  private void clearOuterRadiusMeters() {
    bitField0_ = (bitField0_ & ~0x00000020);
    outerRadiusMeters_ = 0D;
  }

  public static final int INNER_RADIUS_METERS_FIELD_NUMBER = 7;
  private double innerRadiusMeters_;
  /**
   * <pre>
   * Inner radius of fence.
   * </pre>
   */
  @java.lang.Override
  public boolean hasInnerRadiusMeters() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /**
   * <pre>
   * Inner radius of fence.
   * </pre>
   */
  @java.lang.Override
  public double getInnerRadiusMeters() {
    return innerRadiusMeters_;
  }
  /**
   * <pre>
   * Inner radius of fence.
   * </pre>
   */
  private void setInnerRadiusMeters(double value) {
    bitField0_ |= 0x00000040;
    innerRadiusMeters_ = value;
  }
  /**
   * <pre>
   * Inner radius of fence.
   * </pre>
   */
  private void clearInnerRadiusMeters() {
    bitField0_ = (bitField0_ & ~0x00000040);
    innerRadiusMeters_ = 0D;
  }

  public static final int DWELL_TIME_MILLIS_FIELD_NUMBER = 8;
  private long dwellTimeMillis_;
  /**
   * <pre>
   * Dwell time before trigger a location fence event.
   * </pre>
   */
  @java.lang.Override
  public boolean hasDwellTimeMillis() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  /**
   * <pre>
   * Dwell time before trigger a location fence event.
   * </pre>
   */
  @java.lang.Override
  public long getDwellTimeMillis() {
    return dwellTimeMillis_;
  }
  /**
   * <pre>
   * Dwell time before trigger a location fence event.
   * </pre>
   */
  private void setDwellTimeMillis(long value) {
    bitField0_ |= 0x00000080;
    dwellTimeMillis_ = value;
  }
  /**
   * <pre>
   * Dwell time before trigger a location fence event.
   * </pre>
   */
  private void clearDwellTimeMillis() {
    bitField0_ = (bitField0_ & ~0x00000080);
    dwellTimeMillis_ = 0L;
  }

  public static LocationFence parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LocationFence parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LocationFence parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LocationFence parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LocationFence parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LocationFence parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LocationFence parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LocationFence parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LocationFence parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LocationFence parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LocationFence parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LocationFence parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(LocationFence prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        LocationFence, Builder> implements
      LocationFenceOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Fence trigger type.
     * </pre>
     */
    @java.lang.Override
    public boolean hasTriggerType() {
      return instance.hasTriggerType();
    }
    /**
     * <pre>
     * Fence trigger type.
     * </pre>
     */
    @java.lang.Override
    public TriggerType getTriggerType() {
      return instance.getTriggerType();
    }
    /**
     * <pre>
     * Fence trigger type.
     * </pre>
     */
    public Builder setTriggerType(TriggerType value) {
      copyOnWrite();
      instance.setTriggerType(value);
      return this;
    }
    /**
     * <pre>
     * Fence trigger type.
     * </pre>
     */
    public Builder clearTriggerType() {
      copyOnWrite();
      instance.clearTriggerType();
      return this;
    }

    /**
     * <pre>
     * Geometry of the fence.
     * </pre>
     */
    @java.lang.Override
    public boolean hasGeometryType() {
      return instance.hasGeometryType();
    }
    /**
     * <pre>
     * Geometry of the fence.
     * </pre>
     */
    @java.lang.Override
    public GeometryType getGeometryType() {
      return instance.getGeometryType();
    }
    /**
     * <pre>
     * Geometry of the fence.
     * </pre>
     */
    public Builder setGeometryType(GeometryType value) {
      copyOnWrite();
      instance.setGeometryType(value);
      return this;
    }
    /**
     * <pre>
     * Geometry of the fence.
     * </pre>
     */
    public Builder clearGeometryType() {
      copyOnWrite();
      instance.clearGeometryType();
      return this;
    }

    /**
     * <pre>
     * Fence delta time.
     * </pre>
     */
    @java.lang.Override
    public boolean hasDeltaTimeMillis() {
      return instance.hasDeltaTimeMillis();
    }
    /**
     * <pre>
     * Fence delta time.
     * </pre>
     */
    @java.lang.Override
    public long getDeltaTimeMillis() {
      return instance.getDeltaTimeMillis();
    }
    /**
     * <pre>
     * Fence delta time.
     * </pre>
     */
    public Builder setDeltaTimeMillis(long value) {
      copyOnWrite();
      instance.setDeltaTimeMillis(value);
      return this;
    }
    /**
     * <pre>
     * Fence delta time.
     * </pre>
     */
    public Builder clearDeltaTimeMillis() {
      copyOnWrite();
      instance.clearDeltaTimeMillis();
      return this;
    }

    /**
     * <pre>
     * Fence center latitude, scaled by 10^7.
     * </pre>
     */
    @java.lang.Override
    public boolean hasCenterLatitudeE7() {
      return instance.hasCenterLatitudeE7();
    }
    /**
     * <pre>
     * Fence center latitude, scaled by 10^7.
     * </pre>
     */
    @java.lang.Override
    public int getCenterLatitudeE7() {
      return instance.getCenterLatitudeE7();
    }
    /**
     * <pre>
     * Fence center latitude, scaled by 10^7.
     * </pre>
     */
    public Builder setCenterLatitudeE7(int value) {
      copyOnWrite();
      instance.setCenterLatitudeE7(value);
      return this;
    }
    /**
     * <pre>
     * Fence center latitude, scaled by 10^7.
     * </pre>
     */
    public Builder clearCenterLatitudeE7() {
      copyOnWrite();
      instance.clearCenterLatitudeE7();
      return this;
    }

    /**
     * <pre>
     * Fence center longitude, scaled by 10^7.
     * </pre>
     */
    @java.lang.Override
    public boolean hasCenterLongitudeE7() {
      return instance.hasCenterLongitudeE7();
    }
    /**
     * <pre>
     * Fence center longitude, scaled by 10^7.
     * </pre>
     */
    @java.lang.Override
    public int getCenterLongitudeE7() {
      return instance.getCenterLongitudeE7();
    }
    /**
     * <pre>
     * Fence center longitude, scaled by 10^7.
     * </pre>
     */
    public Builder setCenterLongitudeE7(int value) {
      copyOnWrite();
      instance.setCenterLongitudeE7(value);
      return this;
    }
    /**
     * <pre>
     * Fence center longitude, scaled by 10^7.
     * </pre>
     */
    public Builder clearCenterLongitudeE7() {
      copyOnWrite();
      instance.clearCenterLongitudeE7();
      return this;
    }

    /**
     * <pre>
     * Outer radius of fence.
     * </pre>
     */
    @java.lang.Override
    public boolean hasOuterRadiusMeters() {
      return instance.hasOuterRadiusMeters();
    }
    /**
     * <pre>
     * Outer radius of fence.
     * </pre>
     */
    @java.lang.Override
    public double getOuterRadiusMeters() {
      return instance.getOuterRadiusMeters();
    }
    /**
     * <pre>
     * Outer radius of fence.
     * </pre>
     */
    public Builder setOuterRadiusMeters(double value) {
      copyOnWrite();
      instance.setOuterRadiusMeters(value);
      return this;
    }
    /**
     * <pre>
     * Outer radius of fence.
     * </pre>
     */
    public Builder clearOuterRadiusMeters() {
      copyOnWrite();
      instance.clearOuterRadiusMeters();
      return this;
    }

    /**
     * <pre>
     * Inner radius of fence.
     * </pre>
     */
    @java.lang.Override
    public boolean hasInnerRadiusMeters() {
      return instance.hasInnerRadiusMeters();
    }
    /**
     * <pre>
     * Inner radius of fence.
     * </pre>
     */
    @java.lang.Override
    public double getInnerRadiusMeters() {
      return instance.getInnerRadiusMeters();
    }
    /**
     * <pre>
     * Inner radius of fence.
     * </pre>
     */
    public Builder setInnerRadiusMeters(double value) {
      copyOnWrite();
      instance.setInnerRadiusMeters(value);
      return this;
    }
    /**
     * <pre>
     * Inner radius of fence.
     * </pre>
     */
    public Builder clearInnerRadiusMeters() {
      copyOnWrite();
      instance.clearInnerRadiusMeters();
      return this;
    }

    /**
     * <pre>
     * Dwell time before trigger a location fence event.
     * </pre>
     */
    @java.lang.Override
    public boolean hasDwellTimeMillis() {
      return instance.hasDwellTimeMillis();
    }
    /**
     * <pre>
     * Dwell time before trigger a location fence event.
     * </pre>
     */
    @java.lang.Override
    public long getDwellTimeMillis() {
      return instance.getDwellTimeMillis();
    }
    /**
     * <pre>
     * Dwell time before trigger a location fence event.
     * </pre>
     */
    public Builder setDwellTimeMillis(long value) {
      copyOnWrite();
      instance.setDwellTimeMillis(value);
      return this;
    }
    /**
     * <pre>
     * Dwell time before trigger a location fence event.
     * </pre>
     */
    public Builder clearDwellTimeMillis() {
      copyOnWrite();
      instance.clearDwellTimeMillis();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LocationFence();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "triggerType_",
            TriggerType.internalGetVerifier(),
            "geometryType_",
            GeometryType.internalGetVerifier(),
            "deltaTimeMillis_",
            "centerLatitudeE7_",
            "centerLongitudeE7_",
            "outerRadiusMeters_",
            "innerRadiusMeters_",
            "dwellTimeMillis_",
          };
          String info =
              "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u100c" +
              "\u0001\u0003\u1002\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1000\u0005" +
              "\u0007\u1000\u0006\b\u1002\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<LocationFence> parser = PARSER;
        if (parser == null) {
          synchronized (LocationFence.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<LocationFence>(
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


  private static final LocationFence DEFAULT_INSTANCE;
  static {
    LocationFence defaultInstance = new LocationFence();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      LocationFence.class, defaultInstance);
  }

  public static LocationFence getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<LocationFence> PARSER;

  public static com.google.protobuf.Parser<LocationFence> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
