package com.google.personalization.context;

import com.google.personalization.context.screen.Screen;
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

public final class ScreenFence extends
    GeneratedMessageLite<ScreenFence, ScreenFence.Builder> implements
    ScreenFenceOrBuilder {
  private ScreenFence() {
  }

  public enum TriggerType
      implements Internal.EnumLite {
    /**
     * <code>UNKNOWN_SCREEN_FENCE_TRIGGER_TYPE = 0;</code>
     */
    UNKNOWN_SCREEN_FENCE_TRIGGER_TYPE(0),
    /**
     * <code>DURING = 1;</code>
     */
    DURING(1),
    /**
     * <code>TURNING_ON = 2;</code>
     */
    TURNING_ON(2),
    /**
     * <code>TURNING_OFF = 3;</code>
     */
    TURNING_OFF(3),
    ;

    /**
     * <code>UNKNOWN_SCREEN_FENCE_TRIGGER_TYPE = 0;</code>
     */
    public static final int UNKNOWN_SCREEN_FENCE_TRIGGER_TYPE_VALUE = 0;
    /**
     * <code>DURING = 1;</code>
     */
    public static final int DURING_VALUE = 1;
    /**
     * <code>TURNING_ON = 2;</code>
     */
    public static final int TURNING_ON_VALUE = 2;
    /**
     * <code>TURNING_OFF = 3;</code>
     */
    public static final int TURNING_OFF_VALUE = 3;


    @Override
    public final int getNumber() {
      return value;
    }

    public static TriggerType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_SCREEN_FENCE_TRIGGER_TYPE;
        case 1: return DURING;
        case 2: return TURNING_ON;
        case 3: return TURNING_OFF;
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

    private static final class TriggerTypeVerifier implements
         Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new TriggerTypeVerifier();
            @Override
            public boolean isInRange(int number) {
              return TriggerType.forNumber(number) != null;
            }
          };


    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName());
      result.append('@');
      result.append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=");
      result.append(getNumber());
      result.append(" name=");
      result.append(name());
      result.append('>');
      return result.toString();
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
    return result == null ? TriggerType.UNKNOWN_SCREEN_FENCE_TRIGGER_TYPE : result;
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

  public static final int SCREEN_STATE_FIELD_NUMBER = 3;
  private int screenState_;
  @Override
  public boolean hasScreenState() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  @Override
  public Screen.State getScreenState() {
    Screen.State result = Screen.State.forNumber(screenState_);
    return result == null ? Screen.State.UNKNOWN : result;
  }
  private void setScreenState(Screen.State value) {
    screenState_ = value.getNumber();
    bitField0_ |= 0x00000004;
  }
  private void clearScreenState() {
    bitField0_ = (bitField0_ & ~0x00000004);
    screenState_ = 0;
  }

  public static ScreenFence parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ScreenFence parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ScreenFence parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ScreenFence parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ScreenFence parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ScreenFence parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ScreenFence parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ScreenFence parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ScreenFence parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ScreenFence parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ScreenFence parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ScreenFence parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ScreenFence prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ScreenFence, Builder> implements
      ScreenFenceOrBuilder {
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
    public boolean hasScreenState() {
      return instance.hasScreenState();
    }
    @Override
    public Screen.State getScreenState() {
      return instance.getScreenState();
    }
    public Builder setScreenState(Screen.State value) {
      copyOnWrite();
      instance.setScreenState(value);
      return this;
    }
    public Builder clearScreenState() {
      copyOnWrite();
      instance.clearScreenState();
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
        return new ScreenFence();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "triggerType_",
            TriggerType.internalGetVerifier(),
            "deltaTimeMillis_",
            "screenState_",
            Screen.State.internalGetVerifier(),
          };
          // Encoded schema of the three fields, read by the protobuf runtime
          String info =
              "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u100c\u0000" +
              "\u0002\u1002\u0001\u0003\u100c\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ScreenFence> parser = PARSER;
        if (parser == null) {
          synchronized (ScreenFence.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ScreenFence>(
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


  private static final ScreenFence DEFAULT_INSTANCE;
  static {
    ScreenFence defaultInstance = new ScreenFence();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ScreenFence.class, defaultInstance);
  }

  public static ScreenFence getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ScreenFence> PARSER;

  public static Parser<ScreenFence> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
