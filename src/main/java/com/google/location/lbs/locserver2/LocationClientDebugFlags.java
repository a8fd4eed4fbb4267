package com.google.location.lbs.locserver2;

import com.google.protobuf.GeneratedMessageLite;

public final class LocationClientDebugFlags extends
    GeneratedMessageLite<
        LocationClientDebugFlags, LocationClientDebugFlags.Builder> implements
    LocationClientDebugFlagsOrBuilder {
  private LocationClientDebugFlags() {
  }
  private int bitField0_;
  public static final int IS_ALARM_SCHEDULED_AS_NON_WAKEUP_FIELD_NUMBER = 1;
  private boolean isAlarmScheduledAsNonWakeup_;
  /**
   * <code>optional bool is_alarm_scheduled_as_non_wakeup = 1;</code>
   */
  @java.lang.Override
  public boolean hasIsAlarmScheduledAsNonWakeup() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional bool is_alarm_scheduled_as_non_wakeup = 1;</code>
   */
  @java.lang.Override
  public boolean getIsAlarmScheduledAsNonWakeup() {
    return isAlarmScheduledAsNonWakeup_;
  }
  /**
   * <code>optional bool is_alarm_scheduled_as_non_wakeup = 1;</code>
   */
  private void setIsAlarmScheduledAsNonWakeup(boolean value) {
    bitField0_ |= 0x00000001;
    isAlarmScheduledAsNonWakeup_ = value;
  }
  /**
   * <code>optional bool is_alarm_scheduled_as_non_wakeup = 1;</code>
   */
  private void clearIsAlarmScheduledAsNonWakeup() {
    bitField0_ = (bitField0_ & ~0x00000001);
    isAlarmScheduledAsNonWakeup_ = false;
  }

  public static LocationClientDebugFlags parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LocationClientDebugFlags parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LocationClientDebugFlags parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LocationClientDebugFlags parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LocationClientDebugFlags parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LocationClientDebugFlags parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LocationClientDebugFlags parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LocationClientDebugFlags parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LocationClientDebugFlags parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LocationClientDebugFlags parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LocationClientDebugFlags parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LocationClientDebugFlags parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(LocationClientDebugFlags prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        LocationClientDebugFlags, Builder> implements
      LocationClientDebugFlagsOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional bool is_alarm_scheduled_as_non_wakeup = 1;</code>
     */
    @java.lang.Override
    public boolean hasIsAlarmScheduledAsNonWakeup() {
      return instance.hasIsAlarmScheduledAsNonWakeup();
    }
    /**
     * <code>optional bool is_alarm_scheduled_as_non_wakeup = 1;</code>
     */
    @java.lang.Override
    public boolean getIsAlarmScheduledAsNonWakeup() {
      return instance.getIsAlarmScheduledAsNonWakeup();
    }
    /**
     * <code>optional bool is_alarm_scheduled_as_non_wakeup = 1;</code>
     */
    public Builder setIsAlarmScheduledAsNonWakeup(boolean value) {
      copyOnWrite();
      instance.setIsAlarmScheduledAsNonWakeup(value);
      return this;
    }
    /**
     * <code>optional bool is_alarm_scheduled_as_non_wakeup = 1;</code>
     */
    public Builder clearIsAlarmScheduledAsNonWakeup() {
      copyOnWrite();
      instance.clearIsAlarmScheduledAsNonWakeup();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LocationClientDebugFlags();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "isAlarmScheduledAsNonWakeup_",
          };
          java.lang.String info =
              "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<LocationClientDebugFlags> parser = PARSER;
        if (parser == null) {
          synchronized (LocationClientDebugFlags.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<LocationClientDebugFlags>(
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


  private static final LocationClientDebugFlags DEFAULT_INSTANCE;
  static {
    LocationClientDebugFlags defaultInstance = new LocationClientDebugFlags();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      LocationClientDebugFlags.class, defaultInstance);
  }

  public static LocationClientDebugFlags getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<LocationClientDebugFlags> PARSER;

  public static com.google.protobuf.Parser<LocationClientDebugFlags> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
