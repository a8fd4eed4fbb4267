package com.google.personalization.context;

import com.google.protobuf.GeneratedMessageLite;

public final class ActivityFence extends
    GeneratedMessageLite<ActivityFence, ActivityFence.Builder> implements
    ActivityFenceOrBuilder {
  private ActivityFence() {
    activityType_ = emptyIntList();
  }
  public enum TriggerType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UKNOWN_ACTIVITY_FENCE_TRIGGER_TYPE = 0;</code>
     */
    UKNOWN_ACTIVITY_FENCE_TRIGGER_TYPE(0),
    /**
     * <code>DURING = 1;</code>
     */
    DURING(1),
    /**
     * <code>STARTING = 2;</code>
     */
    STARTING(2),
    /**
     * <code>STOPPING = 3;</code>
     */
    STOPPING(3),
    ;

    /**
     * <code>UKNOWN_ACTIVITY_FENCE_TRIGGER_TYPE = 0;</code>
     */
    public static final int UKNOWN_ACTIVITY_FENCE_TRIGGER_TYPE_VALUE = 0;
    /**
     * <code>DURING = 1;</code>
     */
    public static final int DURING_VALUE = 1;
    /**
     * <code>STARTING = 2;</code>
     */
    public static final int STARTING_VALUE = 2;
    /**
     * <code>STOPPING = 3;</code>
     */
    public static final int STOPPING_VALUE = 3;


    @Override
    public final int getNumber() {
      return value;
    }

    public static TriggerType forNumber(int value) {
      switch (value) {
        case 0: return UKNOWN_ACTIVITY_FENCE_TRIGGER_TYPE;
        case 1: return DURING;
        case 2: return STARTING;
        case 3: return STOPPING;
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

    private static final class TriggerTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new TriggerTypeVerifier();
            @Override
            public boolean isInRange(int number) {
              return TriggerType.forNumber(number) != null;
            }
          };

    @Override
    public java.lang.String toString() {
      return "<" + getClass().getName() + '@'
          + java.lang.Integer.toHexString(java.lang.System.identityHashCode(this))
          + " number=" + getNumber()
          + " name=" + name() + '>';
    }


    private final int value;

    private TriggerType(int value) {
      this.value = value;
    }
  }

  private int bitField0_;
  public static final int TRIGGER_TYPE_FIELD_NUMBER = 1;
  private int triggerType_;
  @Override
  public boolean hasTriggerType() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @Override
  public TriggerType getTriggerType() {
    TriggerType result = TriggerType.forNumber(triggerType_);
    return result == null ? TriggerType.UKNOWN_ACTIVITY_FENCE_TRIGGER_TYPE : result;
  }
  private void setTriggerType(TriggerType value) {
    triggerType_ = value.getNumber();
    bitField0_ |= 0x00000001;
  }
  private void clearTriggerType() {
    bitField0_ = (bitField0_ & ~0x00000001);
    triggerType_ = 0;
  }

  public static final int DELTA_TIME_MILLIS_FIELD_NUMBER = 2;
  private long deltaTimeMillis_;
  @Override
  public boolean hasDeltaTimeMillis() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @Override
  public long getDeltaTimeMillis() {
    return deltaTimeMillis_;
  }
  private void setDeltaTimeMillis(long value) {
    bitField0_ |= 0x00000002;
    deltaTimeMillis_ = value;
  }
  private void clearDeltaTimeMillis() {
    bitField0_ = (bitField0_ & ~0x00000002);
    deltaTimeMillis_ = 0L;
  }

  public static final int ACTIVITY_TYPE_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.IntList activityType_;
  @Override
  public java.util.List<com.google.personalization.context.detectedactivity.DetectedActivity.ActivityRecord.Type> getActivityTypeList() {
    return new com.google.protobuf.Internal.ListAdapter<
        java.lang.Integer, com.google.personalization.context.detectedactivity.DetectedActivity.ActivityRecord.Type>(activityType_, activityType_converter_);
  }
  @Override
  public int getActivityTypeCount() {
    return activityType_.size();
  }
  @Override
  public com.google.personalization.context.detectedactivity.DetectedActivity.ActivityRecord.Type getActivityType(int index) {
    com.google.personalization.context.detectedactivity.DetectedActivity.ActivityRecord.Type result = com.google.personalization.context.detectedactivity.DetectedActivity.ActivityRecord.Type.forNumber(activityType_.getInt(index));
    return result == null ? com.google.personalization.context.detectedactivity.DetectedActivity.ActivityRecord.Type.IN_VEHICLE : result;
  }
  private static final com.google.protobuf.Internal.ListAdapter.Converter<
      java.lang.Integer, com.google.personalization.context.detectedactivity.DetectedActivity.ActivityRecord.Type> activityType_converter_ =
          new com.google.protobuf.Internal.ListAdapter.Converter<
              java.lang.Integer, com.google.personalization.context.detectedactivity.DetectedActivity.ActivityRecord.Type>() {
            @Override
            public com.google.personalization.context.detectedactivity.DetectedActivity.ActivityRecord.Type convert(java.lang.Integer from) {
              com.google.personalization.context.detectedactivity.DetectedActivity.ActivityRecord.Type result = com.google.personalization.context.detectedactivity.DetectedActivity.ActivityRecord.Type.forNumber(from);
              return result == null ? com.google.personalization.context.detectedactivity.DetectedActivity.ActivityRecord.Type.IN_VEHICLE : result;
            }
          };
  private void ensureActivityTypeIsMutable() {
    com.google.protobuf.Internal.IntList tmp = activityType_;
    if (!tmp.isModifiable()) {
      activityType_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setActivityType(
      int index, com.google.personalization.context.detectedactivity.DetectedActivity.ActivityRecord.Type value) {
    value.getClass();
  ensureActivityTypeIsMutable();
    activityType_.setInt(index, value.getNumber());
  }
  private void addActivityType(com.google.personalization.context.detectedactivity.DetectedActivity.ActivityRecord.Type value) {
    value.getClass();
  ensureActivityTypeIsMutable();
    activityType_.addInt(value.getNumber());
  }
  private void addAllActivityType(
      java.lang.Iterable<? extends com.google.personalization.context.detectedactivity.DetectedActivity.ActivityRecord.Type> values) {
    ensureActivityTypeIsMutable();
    for (com.google.personalization.context.detectedactivity.DetectedActivity.ActivityRecord.Type value : values) {
      activityType_.addInt(value.getNumber());
    }
  }
  private void clearActivityType() {
    activityType_ = emptyIntList();
  }

  public static ActivityFence parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ActivityFence parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ActivityFence parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ActivityFence parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ActivityFence parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ActivityFence parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ActivityFence parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ActivityFence parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ActivityFence parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ActivityFence parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ActivityFence parseFrom(com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ActivityFence parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ActivityFence prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ActivityFence, Builder> implements
      ActivityFenceOrBuilder {
    // Construct using com.google.personalization.context.ActivityFence.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public boolean hasTriggerType() {
      return instance.hasTriggerType();
    }
    @Override
    public TriggerType getTriggerType() {
      return instance.getTriggerType();
    }
    public Builder setTriggerType(TriggerType value) {
      copyOnWrite();
      instance.setTriggerType(value);
      return this;
    }
    public Builder clearTriggerType() {
      copyOnWrite();
      instance.clearTriggerType();
      return this;
    }

    @Override
    public boolean hasDeltaTimeMillis() {
      return instance.hasDeltaTimeMillis();
    }
    @Override
    public long getDeltaTimeMillis() {
      return instance.getDeltaTimeMillis();
    }
    public Builder setDeltaTimeMillis(long value) {
      copyOnWrite();
      instance.setDeltaTimeMillis(value);
      return this;
    }
    public Builder clearDeltaTimeMillis() {
      copyOnWrite();
      instance.clearDeltaTimeMillis();
      return this;
    }

    @Override
    public java.util.List<com.google.personalization.context.detectedactivity.DetectedActivity.ActivityRecord.Type> getActivityTypeList() {
      return instance.getActivityTypeList();
    }
    @Override
    public int getActivityTypeCount() {
      return instance.getActivityTypeCount();
    }
    @Override
    public com.google.personalization.context.detectedactivity.DetectedActivity.ActivityRecord.Type getActivityType(int index) {
      return instance.getActivityType(index);
    }
    public Builder setActivityType(
        int index, com.google.personalization.context.detectedactivity.DetectedActivity.ActivityRecord.Type value) {
      copyOnWrite();
      instance.setActivityType(index, value);
      return this;
    }
    public Builder addActivityType(com.google.personalization.context.detectedactivity.DetectedActivity.ActivityRecord.Type value) {
      copyOnWrite();
      instance.addActivityType(value);
      return this;
    }
    public Builder addAllActivityType(
        java.lang.Iterable<? extends com.google.personalization.context.detectedactivity.DetectedActivity.ActivityRecord.Type> values) {
      copyOnWrite();
      instance.addAllActivityType(values);
      return this;
    }
    public Builder clearActivityType() {
      copyOnWrite();
      instance.clearActivityType();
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
        return new ActivityFence();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "triggerType_",
            com.google.personalization.context.ActivityFence.TriggerType.internalGetVerifier(),
            "deltaTimeMillis_",
            "activityType_",
            com.google.personalization.context.detectedactivity.DetectedActivity.ActivityRecord.Type.internalGetVerifier(),
          };
          String info =
              "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u100c\u0000\u0002\u1002\u0001" +
              "\u0003\u001e";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ActivityFence> parser = PARSER;
        if (parser == null) {
          synchronized (ActivityFence.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ActivityFence>(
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


private static final ActivityFence DEFAULT_INSTANCE;
static {
  ActivityFence defaultInstance = new ActivityFence();
  DEFAULT_INSTANCE = defaultInstance;
  com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
    ActivityFence.class, defaultInstance);
}

public static ActivityFence getDefaultInstance() {
  return DEFAULT_INSTANCE;
}

private static volatile com.google.protobuf.Parser<ActivityFence> PARSER;

public static com.google.protobuf.Parser<ActivityFence> parser() {
  return DEFAULT_INSTANCE.getParserForType();
}
}
