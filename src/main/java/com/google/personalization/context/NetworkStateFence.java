package com.google.personalization.context;

import com.google.personalization.context.networkstate.NetworkState;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Data about a network state fence
 */
public final class NetworkStateFence extends
    GeneratedMessageLite<NetworkStateFence, NetworkStateFence.Builder> implements
    NetworkStateFenceOrBuilder {
  private NetworkStateFence() {
    connectionState_ = emptyIntList();
    meterState_ = emptyIntList();
  }
  /**
   * The type, or purpose of the trigger
   */
  public enum TriggerType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * Not set
     */
    UNKNOWN_NETWORK_STATE_FENCE_TRIGGER_TYPE(0),
    CONNECTION_DURING(1),
    CONNECTION_STARTING(2),
    CONNECTION_STOPPING(3),
    METER_DURING(4),
    METER_STARTING(5),
    METER_STOPPING(6),
    ;

    /**
     * Not set
     */
    public static final int UNKNOWN_NETWORK_STATE_FENCE_TRIGGER_TYPE_VALUE = 0;
    public static final int CONNECTION_DURING_VALUE = 1;
    public static final int CONNECTION_STARTING_VALUE = 2;
    public static final int CONNECTION_STOPPING_VALUE = 3;
    public static final int METER_DURING_VALUE = 4;
    public static final int METER_STARTING_VALUE = 5;
    public static final int METER_STOPPING_VALUE = 6;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    public static TriggerType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_NETWORK_STATE_FENCE_TRIGGER_TYPE;
        case 1: return CONNECTION_DURING;
        case 2: return CONNECTION_STARTING;
        case 3: return CONNECTION_STOPPING;
        case 4: return METER_DURING;
        case 5: return METER_STARTING;
        case 6: return METER_STOPPING;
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

    @java.lang.Override
    public java.lang.String toString() {
      java.lang.StringBuilder result = new java.lang.StringBuilder("<");
      result.append(getClass().getName()).append('@').append(java.lang.Integer.toHexString(java.lang.System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    private static final class TriggerTypeVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new TriggerTypeVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return TriggerType.forNumber(number) != null;
            }
          };

    private final int value;

    private TriggerType(int value) {
      this.value = value;
    }
  }

  private int bitField0_;
  public static final int TRIGGER_TYPE_FIELD_NUMBER = 1;
  private int triggerType_;
  /**
   * Type of the trigger
   */
  @java.lang.Override
  public boolean hasTriggerType() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * Type of the trigger
   */
  @java.lang.Override
  public NetworkStateFence.TriggerType getTriggerType() {
    NetworkStateFence.TriggerType result = NetworkStateFence.TriggerType.forNumber(triggerType_);
    return result == null ? NetworkStateFence.TriggerType.UNKNOWN_NETWORK_STATE_FENCE_TRIGGER_TYPE : result;
  }
  /**
   * Type of the trigger
   */
  private void setTriggerType(NetworkStateFence.TriggerType value) {
    triggerType_ = value.getNumber();
    bitField0_ |= 0x00000001;
  }
  /**
   * Type of the trigger
   */
  private void clearTriggerType() {
    bitField0_ = (bitField0_ & ~0x00000001);
    triggerType_ = 0;
  }

  public static final int DELTA_TIME_MILLIS_FIELD_NUMBER = 2;
  private long deltaTimeMillis_;
  @java.lang.Override
  public boolean hasDeltaTimeMillis() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @java.lang.Override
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

  public static final int CONNECTION_STATE_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.IntList connectionState_;
  private static final com.google.protobuf.Internal.ListAdapter.Converter<
      java.lang.Integer, NetworkState.ConnectionState> connectionState_converter_ =
      new com.google.protobuf.Internal.ListAdapter.Converter<
          java.lang.Integer, NetworkState.ConnectionState>() {
        @java.lang.Override
        public NetworkState.ConnectionState convert(java.lang.Integer from) {
          NetworkState.ConnectionState result = NetworkState.ConnectionState.forNumber(from);
          return result == null ? NetworkState.ConnectionState.UNKNOWN_STATE : result;
        }
      };

  @java.lang.Override
  public java.util.List<NetworkState.ConnectionState> getConnectionStateList() {
    return new com.google.protobuf.Internal.ListAdapter<
        java.lang.Integer, NetworkState.ConnectionState>(connectionState_, connectionState_converter_);
  }
  @java.lang.Override
  public int getConnectionStateCount() {
    return connectionState_.size();
  }
  @java.lang.Override
  public NetworkState.ConnectionState getConnectionState(int index) {
    return connectionState_converter_.convert(connectionState_.getInt(index));
  }
  private void ensureConnectionStateIsMutable() {
    com.google.protobuf.Internal.IntList tmp = connectionState_;
    if (!tmp.isModifiable()) {
      connectionState_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setConnectionState(
      int index, NetworkState.ConnectionState value) {
    value.getClass();
  ensureConnectionStateIsMutable();
    connectionState_.setInt(index, value.getNumber());
  }
  private void addConnectionState(NetworkState.ConnectionState value) {
    value.getClass();
  ensureConnectionStateIsMutable();
    connectionState_.addInt(value.getNumber());
  }
  private void addAllConnectionState(
      java.lang.Iterable<? extends NetworkState.ConnectionState> values) {
    ensureConnectionStateIsMutable();
    for (NetworkState.ConnectionState value : values) {
      connectionState_.addInt(value.getNumber());
    }
  }
  private void clearConnectionState() {
    connectionState_ = emptyIntList();
  }

  public static final int METER_STATE_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.IntList meterState_;
  private static final com.google.protobuf.Internal.ListAdapter.Converter<
      java.lang.Integer, NetworkState.MeterState> meterState_converter_ =
      new com.google.protobuf.Internal.ListAdapter.Converter<
          java.lang.Integer, NetworkState.MeterState>() {
        @java.lang.Override
        public NetworkState.MeterState convert(java.lang.Integer from) {
          NetworkState.MeterState result = NetworkState.MeterState.forNumber(from);
          return result == null ? NetworkState.MeterState.UNKNOWN_METER_TYPE : result;
        }
      };

  @java.lang.Override
  public java.util.List<NetworkState.MeterState> getMeterStateList() {
    return new com.google.protobuf.Internal.ListAdapter<
        java.lang.Integer, NetworkState.MeterState>(meterState_, meterState_converter_);
  }
  @java.lang.Override
  public int getMeterStateCount() {
    return meterState_.size();
  }
  @java.lang.Override
  public NetworkState.MeterState getMeterState(int index) {
    return meterState_converter_.convert(meterState_.getInt(index));
  }
  private void ensureMeterStateIsMutable() {
    com.google.protobuf.Internal.IntList tmp = meterState_;
    if (!tmp.isModifiable()) {
      meterState_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setMeterState(
      int index, NetworkState.MeterState value) {
    value.getClass();
  ensureMeterStateIsMutable();
    meterState_.setInt(index, value.getNumber());
  }
  private void addMeterState(NetworkState.MeterState value) {
    value.getClass();
  ensureMeterStateIsMutable();
    meterState_.addInt(value.getNumber());
  }
  private void addAllMeterState(
      java.lang.Iterable<? extends NetworkState.MeterState> values) {
    ensureMeterStateIsMutable();
    for (NetworkState.MeterState value : values) {
      meterState_.addInt(value.getNumber());
    }
  }
  private void clearMeterState() {
    meterState_ = emptyIntList();
  }

  public static NetworkStateFence parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static NetworkStateFence parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NetworkStateFence parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static NetworkStateFence parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NetworkStateFence parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static NetworkStateFence parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NetworkStateFence parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static NetworkStateFence parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NetworkStateFence parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static NetworkStateFence parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NetworkStateFence parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static NetworkStateFence parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(NetworkStateFence prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Data about a network state fence
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        NetworkStateFence, Builder> implements
      NetworkStateFenceOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * Type of the trigger
     */
    @java.lang.Override
    public boolean hasTriggerType() {
      return instance.hasTriggerType();
    }
    /**
     * Type of the trigger
     */
    @java.lang.Override
    public NetworkStateFence.TriggerType getTriggerType() {
      return instance.getTriggerType();
    }
    /**
     * Type of the trigger
     */
    public Builder setTriggerType(NetworkStateFence.TriggerType value) {
      copyOnWrite();
      instance.setTriggerType(value);
      return this;
    }
    /**
     * Type of the trigger
     */
    public Builder clearTriggerType() {
      copyOnWrite();
      instance.clearTriggerType();
      return this;
    }

    @java.lang.Override
    public boolean hasDeltaTimeMillis() {
      return instance.hasDeltaTimeMillis();
    }
    @java.lang.Override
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

    @java.lang.Override
    public java.util.List<NetworkState.ConnectionState> getConnectionStateList() {
      return instance.getConnectionStateList();
    }
    @java.lang.Override
    public int getConnectionStateCount() {
      return instance.getConnectionStateCount();
    }
    @java.lang.Override
    public NetworkState.ConnectionState getConnectionState(int index) {
      return instance.getConnectionState(index);
    }
    public Builder setConnectionState(
        int index, NetworkState.ConnectionState value) {
      copyOnWrite();
      instance.setConnectionState(index, value);
      return this;
    }
    public Builder addConnectionState(NetworkState.ConnectionState value) {
      copyOnWrite();
      instance.addConnectionState(value);
      return this;
    }
    public Builder addAllConnectionState(
        java.lang.Iterable<? extends NetworkState.ConnectionState> values) {
      copyOnWrite();
      instance.addAllConnectionState(values);
      return this;
    }
    public Builder clearConnectionState() {
      copyOnWrite();
      instance.clearConnectionState();
      return this;
    }

    @java.lang.Override
    public java.util.List<NetworkState.MeterState> getMeterStateList() {
      return instance.getMeterStateList();
    }
    @java.lang.Override
    public int getMeterStateCount() {
      return instance.getMeterStateCount();
    }
    @java.lang.Override
    public NetworkState.MeterState getMeterState(int index) {
      return instance.getMeterState(index);
    }
    public Builder setMeterState(
        int index, NetworkState.MeterState value) {
      copyOnWrite();
      instance.setMeterState(index, value);
      return this;
    }
    public Builder addMeterState(NetworkState.MeterState value) {
      copyOnWrite();
      instance.addMeterState(value);
      return this;
    }
    public Builder addAllMeterState(
        java.lang.Iterable<? extends NetworkState.MeterState> values) {
      copyOnWrite();
      instance.addAllMeterState(values);
      return this;
    }
    public Builder clearMeterState() {
      copyOnWrite();
      instance.clearMeterState();
      return this;
    }
  }
  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new NetworkStateFence();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "triggerType_",
            NetworkStateFence.TriggerType.internalGetVerifier(),
            "deltaTimeMillis_",
            "connectionState_",
            NetworkState.ConnectionState.internalGetVerifier(),
            "meterState_",
            NetworkState.MeterState.internalGetVerifier(),
          };
          String info =
              "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u100c\u0000\u0002" +
              "\u1002\u0001\u0003\u001e\u0004\u001e";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<NetworkStateFence> parser = PARSER;
        if (parser == null) {
          synchronized (NetworkStateFence.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<NetworkStateFence>(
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


  private static final NetworkStateFence DEFAULT_INSTANCE;
  static {
    NetworkStateFence defaultInstance = new NetworkStateFence();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      NetworkStateFence.class, defaultInstance);
  }

  public static NetworkStateFence getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<NetworkStateFence> PARSER;

  public static com.google.protobuf.Parser<NetworkStateFence> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
