package com.google.personalization.context;

import com.google.personalization.context.powerconnection.PowerConnection;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * A context fence about power connections.
 */
public final class PowerConnectionFence extends
    GeneratedMessageLite<PowerConnectionFence, PowerConnectionFence.Builder> implements
    PowerConnectionFenceOrBuilder {
  private PowerConnectionFence() {
    pluggedInState_ = emptyIntList();
  }
  /**
   * Protobuf enum {@code com.google.personalization.context.PowerConnectionFence.TriggerType}
   */
  public enum TriggerType
      implements Internal.EnumLite {
    /**
     * <code>UNKNOWN_POWER_CONNECTION_FENCE_TRIGGER_TYPE = 0;</code>
     */
    UNKNOWN_POWER_CONNECTION_FENCE_TRIGGER_TYPE(0),
    /**
     * <code>BATTERY_LEVEL_IN = 1;</code>
     */
    BATTERY_LEVEL_IN(1),
    /**
     * <code>BATTERY_LEVEL_ENTERING = 2;</code>
     */
    BATTERY_LEVEL_ENTERING(2),
    /**
     * <code>BATTERY_LEVEL_EXITING = 3;</code>
     */
    BATTERY_LEVEL_EXITING(3),
    /**
     * <code>PLUGGED_IN_STATE_DURING = 4;</code>
     */
    PLUGGED_IN_STATE_DURING(4),
    /**
     * <code>PLUGGED_IN_STATE_STARTING = 5;</code>
     */
    PLUGGED_IN_STATE_STARTING(5),
    /**
     * <code>PLUGGED_IN_STATE_STOPPING = 6;</code>
     */
    PLUGGED_IN_STATE_STOPPING(6),
    ;

    /**
     * <code>UNKNOWN_POWER_CONNECTION_FENCE_TRIGGER_TYPE = 0;</code>
     */
    public static final int UNKNOWN_POWER_CONNECTION_FENCE_TRIGGER_TYPE_VALUE = 0;
    /**
     * <code>BATTERY_LEVEL_IN = 1;</code>
     */
    public static final int BATTERY_LEVEL_IN_VALUE = 1;
    /**
     * <code>BATTERY_LEVEL_ENTERING = 2;</code>
     */
    public static final int BATTERY_LEVEL_ENTERING_VALUE = 2;
    /**
     * <code>BATTERY_LEVEL_EXITING = 3;</code>
     */
    public static final int BATTERY_LEVEL_EXITING_VALUE = 3;
    /**
     * <code>PLUGGED_IN_STATE_DURING = 4;</code>
     */
    public static final int PLUGGED_IN_STATE_DURING_VALUE = 4;
    /**
     * <code>PLUGGED_IN_STATE_STARTING = 5;</code>
     */
    public static final int PLUGGED_IN_STATE_STARTING_VALUE = 5;
    /**
     * <code>PLUGGED_IN_STATE_STOPPING = 6;</code>
     */
    public static final int PLUGGED_IN_STATE_STOPPING_VALUE = 6;


    @Override
    public final int getNumber() {
      return value;
    }

    public static TriggerType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_POWER_CONNECTION_FENCE_TRIGGER_TYPE;
        case 1: return BATTERY_LEVEL_IN;
        case 2: return BATTERY_LEVEL_ENTERING;
        case 3: return BATTERY_LEVEL_EXITING;
        case 4: return PLUGGED_IN_STATE_DURING;
        case 5: return PLUGGED_IN_STATE_STARTING;
        case 6: return PLUGGED_IN_STATE_STOPPING;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<TriggerType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        TriggerType> internalValueMap =
          new Internal.EnumLiteMap<TriggerType>() {
            @Override
            public TriggerType findValueByNumber(int number) {
              return TriggerType.forNumber(number);
            }
          };

    public static Internal.EnumVerifier
        internalGetVerifier() {
      return TriggerTypeVerifier.INSTANCE;
    }

    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    private static final class TriggerTypeVerifier implements
         Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE =
                new TriggerTypeVerifier();
            @Override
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
   * <code>optional .com.google.personalization.context.PowerConnectionFence.TriggerType trigger_type = 1;</code>
   * @return Whether the triggerType field is set.
   */
  @Override
  public boolean hasTriggerType() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional .com.google.personalization.context.PowerConnectionFence.TriggerType trigger_type = 1;</code>
   * @return The triggerType.
   */
  @Override
  public TriggerType getTriggerType() {
    TriggerType result = TriggerType.forNumber(triggerType_);
    return result == null ? TriggerType.UNKNOWN_POWER_CONNECTION_FENCE_TRIGGER_TYPE : result;
  }
  /**
   * <code>optional .com.google.personalization.context.PowerConnectionFence.TriggerType trigger_type = 1;</code>
   * @param value The triggerType to set.
   */
  private void setTriggerType(TriggerType value) {
    triggerType_ = value.getNumber();
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>optional .com.google.personalization.context.PowerConnectionFence.TriggerType trigger_type = 1;</code>
   */
  private void clearTriggerType() {
    bitField0_ = (bitField0_ & ~0x00000001);
    triggerType_ = 0;
  }

  public static final int BATTERY_LEVEL_LOWER_BOUND_FIELD_NUMBER = 2;
  private double batteryLevelLowerBound_;
  /**
   * <code>optional double battery_level_lower_bound = 2;</code>
   * @return Whether the batteryLevelLowerBound field is set.
   */
  @Override
  public boolean hasBatteryLevelLowerBound() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional double battery_level_lower_bound = 2;</code>
   * @return The batteryLevelLowerBound.
   */
  @Override
  public double getBatteryLevelLowerBound() {
    return batteryLevelLowerBound_;
  }
  /**
   * <code>optional double battery_level_lower_bound = 2;</code>
   * @param value The batteryLevelLowerBound to set.
   */
  private void setBatteryLevelLowerBound(double value) {
    bitField0_ |= 0x00000002;
    batteryLevelLowerBound_ = value;
  }
  /**
   * <code>optional double battery_level_lower_bound = 2;</code>
   */
  private void clearBatteryLevelLowerBound() {
    bitField0_ = (bitField0_ & ~0x00000002);
    batteryLevelLowerBound_ = 0D;
  }

  public static final int BATTERY_LEVEL_UPPER_BOUND_FIELD_NUMBER = 3;
  private double batteryLevelUpperBound_;
  /**
   * <code>optional double battery_level_upper_bound = 3;</code>
   * @return Whether the batteryLevelUpperBound field is set.
   */
  @Override
  public boolean hasBatteryLevelUpperBound() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional double battery_level_upper_bound = 3;</code>
   * @return The batteryLevelUpperBound.
   */
  @Override
  public double getBatteryLevelUpperBound() {
    return batteryLevelUpperBound_;
  }
  /**
   * <code>optional double battery_level_upper_bound = 3;</code>
   * @param value The batteryLevelUpperBound to set.
   */
  private void setBatteryLevelUpperBound(double value) {
    bitField0_ |= 0x00000004;
    batteryLevelUpperBound_ = value;
  }
  /**
   * <code>optional double battery_level_upper_bound = 3;</code>
   */
  private void clearBatteryLevelUpperBound() {
    bitField0_ = (bitField0_ & ~0x00000004);
    batteryLevelUpperBound_ = 0D;
  }

  public static final int DELTA_TIME_MILLIS_FIELD_NUMBER = 4;
  private long deltaTimeMillis_;
  /**
   * <code>optional int64 delta_time_millis = 4;</code>
   * @return Whether the deltaTimeMillis field is set.
   */
  @Override
  public boolean hasDeltaTimeMillis() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>optional int64 delta_time_millis = 4;</code>
   * @return The deltaTimeMillis.
   */
  @Override
  public long getDeltaTimeMillis() {
    return deltaTimeMillis_;
  }
  /**
   * <code>optional int64 delta_time_millis = 4;</code>
   * @param value The deltaTimeMillis to set.
   */
  private void setDeltaTimeMillis(long value) {
    bitField0_ |= 0x00000008;
    deltaTimeMillis_ = value;
  }
  /**
   * <code>optional int64 delta_time_millis = 4;</code>
   */
  private void clearDeltaTimeMillis() {
    bitField0_ = (bitField0_ & ~0x00000008);
    deltaTimeMillis_ = 0L;
  }

  public static final int PLUGGED_IN_STATE_FIELD_NUMBER = 5;
  private Internal.IntList pluggedInState_;
  private static final Internal.ListAdapter.Converter<
      Integer, PowerConnection.State> pluggedInState_converter_ =
          new Internal.ListAdapter.Converter<
              Integer, PowerConnection.State>() {
            @Override
            public PowerConnection.State convert(Integer from) {
              PowerConnection.State result = PowerConnection.State.forNumber(from);
              return result == null ? PowerConnection.State.UNKNOWN : result;
            }
          };

  /**
   * <code>repeated .com.google.personalization.context.powerconnection.State plugged_in_state = 5;</code>
   * @return A list containing the pluggedInState.
   */
  @Override
  public List<PowerConnection.State> getPluggedInStateList() {
    return new Internal.ListAdapter<Integer, PowerConnection.State>(pluggedInState_, pluggedInState_converter_);
  }
  /**
   * <code>repeated .com.google.personalization.context.powerconnection.State plugged_in_state = 5;</code>
   * @return The count of pluggedInState.
   */
  @Override
  public int getPluggedInStateCount() {
    return pluggedInState_.size();
  }
  /**
   * <code>repeated .com.google.personalization.context.powerconnection.State plugged_in_state = 5;</code>
   * @param index The index of the element to return.
   * @return The pluggedInState at the given index.
   */
  @Override
  public PowerConnection.State getPluggedInState(int index) {
    PowerConnection.State result = PowerConnection.State.forNumber(pluggedInState_.getInt(index));
    return result == null ? PowerConnection.State.UNKNOWN : result;
  }
  private void ensurePluggedInStateIsMutable() {
    Internal.IntList tmp = pluggedInState_;
    if (!tmp.isModifiable()) {
      pluggedInState_ =
          GeneratedMessageLite.mutableCopy(tmp);
       }
  }

  /**
   * <code>repeated .com.google.personalization.context.powerconnection.State plugged_in_state = 5;</code>
   * @param index The index to set the value at.
   * @param value The pluggedInState to set.
   */
  private void setPluggedInState(
      int index, PowerConnection.State value) {
    value.getClass();
  ensurePluggedInStateIsMutable();
    pluggedInState_.setInt(index, value.getNumber());
  }
  /**
   * <code>repeated .com.google.personalization.context.powerconnection.State plugged_in_state = 5;</code>
   * @param value The pluggedInState to add.
   */
  private void addPluggedInState(PowerConnection.State value) {
    value.getClass();
  ensurePluggedInStateIsMutable();
    pluggedInState_.addInt(value.getNumber());
  }
  /**
   * <code>repeated .com.google.personalization.context.powerconnection.State plugged_in_state = 5;</code>
   * @param values The pluggedInState to add.
   */
  private void addAllPluggedInState(
      Iterable<? extends PowerConnection.State> values) {
    ensurePluggedInStateIsMutable();
    for (PowerConnection.State value : values) {
      pluggedInState_.addInt(value.getNumber());
    }
  }
  /**
   * <code>repeated .com.google.personalization.context.powerconnection.State plugged_in_state = 5;</code>
   */
  private void clearPluggedInState() {
    pluggedInState_ = emptyIntList();
  }

  public static PowerConnectionFence parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PowerConnectionFence parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PowerConnectionFence parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PowerConnectionFence parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PowerConnectionFence parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PowerConnectionFence parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PowerConnectionFence parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PowerConnectionFence parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PowerConnectionFence parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PowerConnectionFence parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PowerConnectionFence parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PowerConnectionFence parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PowerConnectionFence prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.google.personalization.context.PowerConnectionFence}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PowerConnectionFence, Builder> implements
      PowerConnectionFenceOrBuilder {
    // Construct using com.google.personalization.context.PowerConnectionFence.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional .com.google.personalization.context.PowerConnectionFence.TriggerType trigger_type = 1;</code>
     * @return Whether the triggerType field is set.
     */
    @Override
    public boolean hasTriggerType() {
      return instance.hasTriggerType();
    }
    /**
     * <code>optional .com.google.personalization.context.PowerConnectionFence.TriggerType trigger_type = 1;</code>
     * @return The triggerType.
     */
    @Override
    public TriggerType getTriggerType() {
      return instance.getTriggerType();
    }
    /**
     * <code>optional .com.google.personalization.context.PowerConnectionFence.TriggerType trigger_type = 1;</code>
     * @param value The triggerType to set.
     * @return This builder for chaining.
     */
    public Builder setTriggerType(TriggerType value) {
      copyOnWrite();
      instance.setTriggerType(value);
      return this;
    }
    /**
     * <code>optional .com.google.personalization.context.PowerConnectionFence.TriggerType trigger_type = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearTriggerType() {
      copyOnWrite();
      instance.clearTriggerType();
      return this;
    }

    /**
     * <code>optional double battery_level_lower_bound = 2;</code>
     * @return Whether the batteryLevelLowerBound field is set.
     */
    @Override
    public boolean hasBatteryLevelLowerBound() {
      return instance.hasBatteryLevelLowerBound();
    }
    /**
     * <code>optional double battery_level_lower_bound = 2;</code>
     * @return The batteryLevelLowerBound.
     */
    @Override
    public double getBatteryLevelLowerBound() {
      return instance.getBatteryLevelLowerBound();
    }
    /**
     * <code>optional double battery_level_lower_bound = 2;</code>
     * @param value The batteryLevelLowerBound to set.
     * @return This builder for chaining.
     */
    public Builder setBatteryLevelLowerBound(double value) {
      copyOnWrite();
      instance.setBatteryLevelLowerBound(value);
      return this;
    }
    /**
     * <code>optional double battery_level_lower_bound = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearBatteryLevelLowerBound() {
      copyOnWrite();
      instance.clearBatteryLevelLowerBound();
      return this;
    }

    /**
     * <code>optional double battery_level_upper_bound = 3;</code>
     * @return Whether the batteryLevelUpperBound field is set.
     */
    @Override
    public boolean hasBatteryLevelUpperBound() {
      return instance.hasBatteryLevelUpperBound();
    }
    /**
     * <code>optional double battery_level_upper_bound = 3;</code>
     * @return The batteryLevelUpperBound.
     */
    @Override
    public double getBatteryLevelUpperBound() {
      return instance.getBatteryLevelUpperBound();
    }
    /**
     * <code>optional double battery_level_upper_bound = 3;</code>
     * @param value The batteryLevelUpperBound to set.
     * @return This builder for chaining.
     */
    public Builder setBatteryLevelUpperBound(double value) {
      copyOnWrite();
      instance.setBatteryLevelUpperBound(value);
      return this;
    }
    /**
     * <code>optional double battery_level_upper_bound = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearBatteryLevelUpperBound() {
      copyOnWrite();
      instance.clearBatteryLevelUpperBound();
      return this;
    }

    /**
     * <code>optional int64 delta_time_millis = 4;</code>
     * @return Whether the deltaTimeMillis field is set.
     */
    @Override
    public boolean hasDeltaTimeMillis() {
      return instance.hasDeltaTimeMillis();
    }
    /**
     * <code>optional int64 delta_time_millis = 4;</code>
     * @return The deltaTimeMillis.
     */
    @Override
    public long getDeltaTimeMillis() {
      return instance.getDeltaTimeMillis();
    }
    /**
     * <code>optional int64 delta_time_millis = 4;</code>
     * @param value The deltaTimeMillis to set.
     * @return This builder for chaining.
     */
    public Builder setDeltaTimeMillis(long value) {
      copyOnWrite();
      instance.setDeltaTimeMillis(value);
      return this;
    }
    /**
     * <code>optional int64 delta_time_millis = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearDeltaTimeMillis() {
      copyOnWrite();
      instance.clearDeltaTimeMillis();
      return this;
    }

    /**
     * <code>repeated .com.google.personalization.context.powerconnection.State plugged_in_state = 5;</code>
     * @return A list containing the pluggedInState.
     */
    @Override
    public java.util.List<PowerConnection.State> getPluggedInStateList() {
      return instance.getPluggedInStateList();
    }
    /**
     * <code>repeated .com.google.personalization.context.powerconnection.State plugged_in_state = 5;</code>
     * @return The count of pluggedInState.
     */
    @Override
    public int getPluggedInStateCount() {
      return instance.getPluggedInStateCount();
    }
    /**
     * <code>repeated .com.google.personalization.context.powerconnection.State plugged_in_state = 5;</code>
     * @param index The index of the element to return.
     * @return The pluggedInState at the given index.
     */
    @Override
    public PowerConnection.State getPluggedInState(int index) {
      return instance.getPluggedInState(index);
    }
    /**
     * <code>repeated .com.google.personalization.context.powerconnection.State plugged_in_state = 5;</code>
     * @param index The index to set the value at.
     * @param value The pluggedInState to set.
     * @return This builder for chaining.
     */
    public Builder setPluggedInState(
        int index, PowerConnection.State value) {
      copyOnWrite();
      instance.setPluggedInState(index, value);
      return this;
    }
    /**
     * <code>repeated .com.google.personalization.context.powerconnection.State plugged_in_state = 5;</code>
     * @param value The pluggedInState to add.
     * @return This builder for chaining.
     */
    public Builder addPluggedInState(PowerConnection.State value) {
      copyOnWrite();
      instance.addPluggedInState(value);
      return this;
    }
    /**
     * <code>repeated .com.google.personalization.context.powerconnection.State plugged_in_state = 5;</code>
     * @param values The pluggedInState to add.
     * @return This builder for chaining.
     */
    public Builder addAllPluggedInState(
        Iterable<? extends PowerConnection.State> values) {
      copyOnWrite();
      instance.addAllPluggedInState(values);
      return this;
    }
    /**
     * <code>repeated .com.google.personalization.context.powerconnection.State plugged_in_state = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearPluggedInState() {
      copyOnWrite();
      instance.clearPluggedInState();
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
        return new PowerConnectionFence();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "triggerType_",
            TriggerType.internalGetVerifier(),
            "batteryLevelLowerBound_",
            "batteryLevelUpperBound_",
            "deltaTimeMillis_",
            "pluggedInState_",
            PowerConnection.State.internalGetVerifier(),
          };
          String info =
              "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u100c\u0000\u0002" +
              "\u1000\u0001\u0003\u1000\u0002\u0004\u1002\u0003\u0005\u001e";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PowerConnectionFence> parser = PARSER;
        if (parser == null) {
          synchronized (PowerConnectionFence.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PowerConnectionFence>(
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


  private static final PowerConnectionFence DEFAULT_INSTANCE;
  static {
    PowerConnectionFence defaultInstance = new PowerConnectionFence();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      PowerConnectionFence.class, defaultInstance);
  }

  public static PowerConnectionFence getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PowerConnectionFence> PARSER;

  public static com.google.protobuf.Parser<PowerConnectionFence> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
