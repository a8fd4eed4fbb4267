package com.google.personalization.context;

/**
 * Protobuf type {@code personalization.context.TimeFence}
 */
public final class TimeFence extends
    com.google.protobuf.GeneratedMessageLite<
        TimeFence, TimeFence.Builder> implements
    // @@protoc_insertion_point(message_implements:personalization.context.TimeFence)
    TimeFenceOrBuilder {
  private TimeFence() {
    timeZone_ = "";
  }
  /**
   * Protobuf enum {@code personalization.context.TimeFence.TriggerType}
   */
  public enum TriggerType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_TIME_FENCE_TRIGGER_TYPE = 0;</code>
     */
    UNKNOWN_TIME_FENCE_TRIGGER_TYPE(0),
    /**
     * <code>ABSOLUTE_INTERVAL = 1;</code>
     */
    ABSOLUTE_INTERVAL(1),
    /**
     * <code>DAILY_INTERVAL = 2;</code>
     */
    DAILY_INTERVAL(2),
    /**
     * <code>WEEKEND_INTERVAL = 3;</code>
     */
    WEEKEND_INTERVAL(3),
    /**
     * <code>WEEKDAY_INTERVAL = 4;</code>
     */
    WEEKDAY_INTERVAL(4),
    /**
     * <code>SUNDAY_INTERVAL = 5;</code>
     */
    SUNDAY_INTERVAL(5),
    /**
     * <code>MONDAY_INTERVAL = 6;</code>
     */
    MONDAY_INTERVAL(6),
    /**
     * <code>TUESDAY_INTERVAL = 7;</code>
     */
    TUESDAY_INTERVAL(7),
    /**
     * <code>WEDNESDAY_INTERVAL = 8;</code>
     */
    WEDNESDAY_INTERVAL(8),
    /**
     * <code>THURSDAY_INTERVAL = 9;</code>
     */
    THURSDAY_INTERVAL(9),
    /**
     * <code>FRIDAY_INTERVAL = 10;</code>
     */
    FRIDAY_INTERVAL(10),
    /**
     * <code>SATURDAY_INTERVAL = 11;</code>
     */
    SATURDAY_INTERVAL(11),
    /**
     * <code>AFTER_LOCAL_TIME = 12;</code>
     */
    AFTER_LOCAL_TIME(12),
    ;

    /**
     * <code>UNKNOWN_TIME_FENCE_TRIGGER_TYPE = 0;</code>
     */
    public static final int UNKNOWN_TIME_FENCE_TRIGGER_TYPE_VALUE = 0;
    /**
     * <code>ABSOLUTE_INTERVAL = 1;</code>
     */
    public static final int ABSOLUTE_INTERVAL_VALUE = 1;
    /**
     * <code>DAILY_INTERVAL = 2;</code>
     */
    public static final int DAILY_INTERVAL_VALUE = 2;
    /**
     * <code>WEEKEND_INTERVAL = 3;</code>
     */
    public static final int WEEKEND_INTERVAL_VALUE = 3;
    /**
     * <code>WEEKDAY_INTERVAL = 4;</code>
     */
    public static final int WEEKDAY_INTERVAL_VALUE = 4;
    /**
     * <code>SUNDAY_INTERVAL = 5;</code>
     */
    public static final int SUNDAY_INTERVAL_VALUE = 5;
    /**
     * <code>MONDAY_INTERVAL = 6;</code>
     */
    public static final int MONDAY_INTERVAL_VALUE = 6;
    /**
     * <code>TUESDAY_INTERVAL = 7;</code>
     */
    public static final int TUESDAY_INTERVAL_VALUE = 7;
    /**
     * <code>WEDNESDAY_INTERVAL = 8;</code>
     */
    public static final int WEDNESDAY_INTERVAL_VALUE = 8;
    /**
     * <code>THURSDAY_INTERVAL = 9;</code>
     */
    public static final int THURSDAY_INTERVAL_VALUE = 9;
    /**
     * <code>FRIDAY_INTERVAL = 10;</code>
     */
    public static final int FRIDAY_INTERVAL_VALUE = 10;
    /**
     * <code>SATURDAY_INTERVAL = 11;</code>
     */
    public static final int SATURDAY_INTERVAL_VALUE = 11;
    /**
     * <code>AFTER_LOCAL_TIME = 12;</code>
     */
    public static final int AFTER_LOCAL_TIME_VALUE = 12;

    @Override
    public final int getNumber() {
      return value;
    }

    public static TriggerType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_TIME_FENCE_TRIGGER_TYPE;
        case 1: return ABSOLUTE_INTERVAL;
        case 2: return DAILY_INTERVAL;
        case 3: return WEEKEND_INTERVAL;
        case 4: return WEEKDAY_INTERVAL;
        case 5: return SUNDAY_INTERVAL;
        case 6: return MONDAY_INTERVAL;
        case 7: return TUESDAY_INTERVAL;
        case 8: return WEDNESDAY_INTERVAL;
        case 9: return THURSDAY_INTERVAL;
        case 10: return FRIDAY_INTERVAL;
        case 11: return SATURDAY_INTERVAL;
        case 12: return AFTER_LOCAL_TIME;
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
            @Override
            public TriggerType findValueByNumber(int number) {
              return TriggerType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return TriggerTypeVerifier.INSTANCE;
    }

    @Override
    public java.lang.String toString() {
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    private static final class TriggerTypeVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new TriggerTypeVerifier();
            @Override
            public boolean isInRange(int number) {
              return TriggerType.forNumber(number) != null;
            }
          };

    private final int value;

    private TriggerType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:personalization.context.TimeFence.TriggerType)
  }

  private int bitField0_;
  public static final int TRIGGER_TYPE_FIELD_NUMBER = 1;
  private int triggerType_;
  /**
   * <code>optional .personalization.context.TimeFence.TriggerType trigger_type = 1 [default = UNKNOWN_TIME_FENCE_TRIGGER_TYPE];</code>
   */
  @Override
  public boolean hasTriggerType() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional .personalization.context.TimeFence.TriggerType trigger_type = 1 [default = UNKNOWN_TIME_FENCE_TRIGGER_TYPE];</code>
   */
  @Override
  public TriggerType getTriggerType() {
    TriggerType result = TriggerType.forNumber(triggerType_);
    return result == null ? TriggerType.UNKNOWN_TIME_FENCE_TRIGGER_TYPE : result;
  }
  /**
   * <code>optional .personalization.context.TimeFence.TriggerType trigger_type = 1 [default = UNKNOWN_TIME_FENCE_TRIGGER_TYPE];</code>
   */
  private void setTriggerType(TriggerType value) {
    triggerType_ = value.getNumber();
    bitField0_ |= 0x00000001;
    }
  /**
   * <code>optional .personalization.context.TimeFence.TriggerType trigger_type = 1 [default = UNKNOWN_TIME_FENCE_TRIGGER_TYPE];</code>
   */
  private void clearTriggerType() {
    bitField0_ = (bitField0_ & ~0x00000001);
    triggerType_ = 0;
  }

  public static final int TIME_ZONE_FIELD_NUMBER = 2;
  private java.lang.String timeZone_;
  /**
   * <code>optional string time_zone = 2;</code>
   */
  @Override
  public boolean hasTimeZone() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional string time_zone = 2;</code>
   */
  @Override
  public java.lang.String getTimeZone() {
    return timeZone_;
  }
  /**
   * <code>optional string time_zone = 2;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getTimeZoneBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(timeZone_);
  }
  /**
   * <code>optional string time_zone = 2;</code>
   */
  private void setTimeZone(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000002;
    timeZone_ = value;
  }
  /**
   * <code>optional string time_zone = 2;</code>
   */
  private void clearTimeZone() {
    bitField0_ = (bitField0_ & ~0x00000002);
    timeZone_ = getDefaultInstance().getTimeZone();
  }
  /**
   * <code>optional string time_zone = 2;</code>
   */
  private void setTimeZoneBytes(
      com.google.protobuf.ByteString value) {
    timeZone_ = value.toStringUtf8();
    bitField0_ |= 0x00000002;
  }

  public static final int START_TIME_MILLIS_FIELD_NUMBER = 3;
  private long startTimeMillis_;
  /**
   * <code>optional int64 start_time_millis = 3;</code>
   */
  @Override
  public boolean hasStartTimeMillis() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional int64 start_time_millis = 3;</code>
   */
  @Override
  public long getStartTimeMillis() {
    return startTimeMillis_;
  }
  /**
   * <code>optional int64 start_time_millis = 3;</code>
   */
  private void setStartTimeMillis(long value) {
    bitField0_ |= 0x00000004;
    startTimeMillis_ = value;
  }
  /**
   * <code>optional int64 start_time_millis = 3;</code>
   */
  private void clearStartTimeMillis() {
    bitField0_ = (bitField0_ & ~0x00000004);
    startTimeMillis_ = 0L;
  }

  public static final int STOP_TIME_MILLIS_FIELD_NUMBER = 4;
  private long stopTimeMillis_;
  /**
   * <code>optional int64 stop_time_millis = 4;</code>
   */
  @Override
  public boolean hasStopTimeMillis() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>optional int64 stop_time_millis = 4;</code>
   */
  @Override
  public long getStopTimeMillis() {
    return stopTimeMillis_;
  }
  /**
   * <code>optional int64 stop_time_millis = 4;</code>
   */
  private void setStopTimeMillis(long value) {
    bitField0_ |= 0x00000008;
    stopTimeMillis_ = value;
  }
  /**
   * <code>optional int64 stop_time_millis = 4;</code>
   */
  private void clearStopTimeMillis() {
    bitField0_ = (bitField0_ & ~0x00000008);
    stopTimeMillis_ = 0L;
  }

  public static final int DATE_FIELD_NUMBER = 5;
  private DateTime date_;
  /**
   * <code>optional .personalization.context.DateTime date = 5 [deprecated = true];</code>
   */
  @java.lang.Deprecated
  @Override
  public boolean hasDate() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * <code>optional .personalization.context.DateTime date = 5 [deprecated = true];</code>
   */
  @java.lang.Deprecated
  @Override
  public DateTime getDate() {
    return date_ == null ? DateTime.getDefaultInstance() : date_;
  }
  /**
   * <code>optional .personalization.context.DateTime date = 5 [deprecated = true];</code>
   */
  @java.lang.Deprecated
  private void setDate(DateTime value) {
    value.getClass();
  date_ = value;
    bitField0_ |= 0x00000010;
  }
  /**
   * <code>optional .personalization.context.DateTime date = 5 [deprecated = true];</code>
   */
  @java.lang.Deprecated
  private void mergeDate(DateTime value) {
    value.getClass();
    if (date_ != null &&
        date_ != DateTime.getDefaultInstance()) {
      date_ =
        DateTime.newBuilder(date_).mergeFrom(value).buildPartial();
    } else {
      date_ = value;
    }
    bitField0_ |= 0x00000010;
  }
  /**
   * <code>optional .personalization.context.DateTime date = 5 [deprecated = true];</code>
   */
  @java.lang.Deprecated
  private void clearDate() {  date_ = null;
    bitField0_ = (bitField0_ & ~0x00000010);
  }

  public static final int USE_LOCAL_TIME_ZONE_FIELD_NUMBER = 6;
  private boolean useLocalTimeZone_;
  /**
   * <code>optional bool use_local_time_zone = 6 [default = false];</code>
   */
  @Override
  public boolean hasUseLocalTimeZone() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * <code>optional bool use_local_time_zone = 6 [default = false];</code>
   */
  @Override
  public boolean getUseLocalTimeZone() {
    return useLocalTimeZone_;
  }
  /**
   * <code>optional bool use_local_time_zone = 6 [default = false];</code>
   */
  private void setUseLocalTimeZone(boolean value) {
    bitField0_ |= 0x00000020;
    useLocalTimeZone_ = value;
  }
  /**
   * <code>optional bool use_local_time_zone = 6 [default = false];</code>
   */
  private void clearUseLocalTimeZone() {
    bitField0_ = (bitField0_ & ~0x00000020);
    useLocalTimeZone_ = false;
  }

  public static TimeFence parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TimeFence parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TimeFence parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TimeFence parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TimeFence parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TimeFence parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TimeFence parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TimeFence parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TimeFence parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TimeFence parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TimeFence parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TimeFence parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(TimeFence prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code personalization.context.TimeFence}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        TimeFence, Builder> implements
      // @@protoc_insertion_point(builder_implements:personalization.context.TimeFence)
      TimeFenceOrBuilder {
    // Construct using com.google.personalization.context.TimeFence.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional .personalization.context.TimeFence.TriggerType trigger_type = 1 [default = UNKNOWN_TIME_FENCE_TRIGGER_TYPE];</code>
     */
    @Override
    public boolean hasTriggerType() {
      return instance.hasTriggerType();
    }
    /**
     * <code>optional .personalization.context.TimeFence.TriggerType trigger_type = 1 [default = UNKNOWN_TIME_FENCE_TRIGGER_TYPE];</code>
     */
    @Override
    public TriggerType getTriggerType() {
      return instance.getTriggerType();
    }
    /**
     * <code>optional .personalization.context.TimeFence.TriggerType trigger_type = 1 [default = UNKNOWN_TIME_FENCE_TRIGGER_TYPE];</code>
     */
    public Builder setTriggerType(TriggerType value) {
      copyOnWrite();
      instance.setTriggerType(value);
      return this;
    }
    /**
     * <code>optional .personalization.context.TimeFence.TriggerType trigger_type = 1 [default = UNKNOWN_TIME_FENCE_TRIGGER_TYPE];</code>
     */
    public Builder clearTriggerType() {
      copyOnWrite();
      instance.clearTriggerType();
      return this;
    }

    /**
     * <code>optional string time_zone = 2;</code>
     */
    @Override
    public boolean hasTimeZone() {
      return instance.hasTimeZone();
    }
    /**
     * <code>optional string time_zone = 2;</code>
     */
    @Override
    public java.lang.String getTimeZone() {
      return instance.getTimeZone();
    }
    /**
     * <code>optional string time_zone = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getTimeZoneBytes() {
      return instance.getTimeZoneBytes();
    }
    /**
     * <code>optional string time_zone = 2;</code>
     */
    public Builder setTimeZone(
        java.lang.String value) {
      copyOnWrite();
      instance.setTimeZone(value);
      return this;
    }
    /**
     * <code>optional string time_zone = 2;</code>
     */
    public Builder clearTimeZone() {
      copyOnWrite();
      instance.clearTimeZone();
      return this;
    }
    /**
     * <code>optional string time_zone = 2;</code>
     */
    public Builder setTimeZoneBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTimeZoneBytes(value);
      return this;
    }

    /**
     * <code>optional int64 start_time_millis = 3;</code>
     */
    @Override
    public boolean hasStartTimeMillis() {
      return instance.hasStartTimeMillis();
    }
    /**
     * <code>optional int64 start_time_millis = 3;</code>
     */
    @Override
    public long getStartTimeMillis() {
      return instance.getStartTimeMillis();
    }
    /**
     * <code>optional int64 start_time_millis = 3;</code>
     */
    public Builder setStartTimeMillis(long value) {
      copyOnWrite();
      instance.setStartTimeMillis(value);
      return this;
    }
    /**
     * <code>optional int64 start_time_millis = 3;</code>
     */
    public Builder clearStartTimeMillis() {
      copyOnWrite();
      instance.clearStartTimeMillis();
      return this;
    }

    /**
     * <code>optional int64 stop_time_millis = 4;</code>
     */
    @Override
    public boolean hasStopTimeMillis() {
      return instance.hasStopTimeMillis();
    }
    /**
     * <code>optional int64 stop_time_millis = 4;</code>
     */
    @Override
    public long getStopTimeMillis() {
      return instance.getStopTimeMillis();
    }
    /**
     * <code>optional int64 stop_time_millis = 4;</code>
     */
    public Builder setStopTimeMillis(long value) {
      copyOnWrite();
      instance.setStopTimeMillis(value);
      return this;
    }
    /**
     * <code>optional int64 stop_time_millis = 4;</code>
     */
    public Builder clearStopTimeMillis() {
      copyOnWrite();
      instance.clearStopTimeMillis();
      return this;
    }

    /**
     * <code>optional .personalization.context.DateTime date = 5 [deprecated = true];</code>
     */
    @java.lang.Deprecated
    @Override
    public boolean hasDate() {
      return instance.hasDate();
    }
    /**
     * <code>optional .personalization.context.DateTime date = 5 [deprecated = true];</code>
     */
    @java.lang.Deprecated
    @Override
    public DateTime getDate() {
      return instance.getDate();
    }
    /**
     * <code>optional .personalization.context.DateTime date = 5 [deprecated = true];</code>
     */
    @java.lang.Deprecated
    public Builder setDate(DateTime value) {
      copyOnWrite();
      instance.setDate(value);
      return this;
      }
    /**
     * <code>optional .personalization.context.DateTime date = 5 [deprecated = true];</code>
     */
    @java.lang.Deprecated
    public Builder setDate(
        DateTime.Builder builderForValue) {
      copyOnWrite();
      instance.setDate(builderForValue.build());
      return this;
    }
    /**
     * <code>optional .personalization.context.DateTime date = 5 [deprecated = true];</code>
     */
    @java.lang.Deprecated
    public Builder mergeDate(DateTime value) {
      copyOnWrite();
      instance.mergeDate(value);
      return this;
    }
    /**
     * <code>optional .personalization.context.DateTime date = 5 [deprecated = true];</code>
     */
    @java.lang.Deprecated
    public Builder clearDate() {
      copyOnWrite();
      instance.clearDate();
      return this;
    }

    /**
     * <code>optional bool use_local_time_zone = 6 [default = false];</code>
     */
    @Override
    public boolean hasUseLocalTimeZone() {
      return instance.hasUseLocalTimeZone();
    }
    /**
     * <code>optional bool use_local_time_zone = 6 [default = false];</code>
     */
    @Override
    public boolean getUseLocalTimeZone() {
      return instance.getUseLocalTimeZone();
    }
    /**
     * <code>optional bool use_local_time_zone = 6 [default = false];</code>
     */
    public Builder setUseLocalTimeZone(boolean value) {
      copyOnWrite();
      instance.setUseLocalTimeZone(value);
      return this;
    }
    /**
     * <code>optional bool use_local_time_zone = 6 [default = false];</code>
     */
    public Builder clearUseLocalTimeZone() {
      copyOnWrite();
      instance.clearUseLocalTimeZone();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:personalization.context.TimeFence)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TimeFence();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "triggerType_",
            TriggerType.internalGetVerifier(),
            "timeZone_",
            "startTimeMillis_",
            "stopTimeMillis_",
            "date_",
            "useLocalTimeZone_",
          };
          // Encoded field layout read by the protobuf runtime, paired with the names above.
          String info =
              "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u100c\u0000" +
              "\u0002\u1008\u0001\u0003\u1002\u0002\u0004\u1002\u0003\u0005\u1009\u0004\u0006" +
              "\u1007\u0005";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<TimeFence> parser = PARSER;
        if (parser == null) {
          synchronized (TimeFence.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TimeFence>(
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


  // @@protoc_insertion_point(class_scope:personalization.context.TimeFence)
  private static final TimeFence DEFAULT_INSTANCE;
  static {
    TimeFence defaultInstance = new TimeFence();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      TimeFence.class, defaultInstance);
  }

  public static TimeFence getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TimeFence> PARSER;

  public static com.google.protobuf.Parser<TimeFence> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
