package com.google.android.libraries.graphics.lightsuite.protos;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Lighting transition specification. Specifies the start and end light stages
 * of a transition between light stages.
 */
public final class TransitionSpec extends
    GeneratedMessageLite<TransitionSpec, TransitionSpec.Builder> implements
    TransitionSpecOrBuilder {
  private TransitionSpec() {
  }
  private int bitField0_;
  public static final int TYPE_FIELD_NUMBER = 1;
  private int type_ = 1;
  /**
   * @return Whether the type field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasType() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The type.
   */
  @java.lang.Override
  @java.lang.Deprecated public TransitionType getType() {
    TransitionType result = TransitionType.forNumber(type_);
    return result == null ? TransitionType.STEP : result;
  }
  /**
   * @param value The type to set.
   */
  private void setType(TransitionType value) {
    type_ = value.getNumber();
    bitField0_ |= 0x00000001;
  }
  private void clearType() {
    bitField0_ = (bitField0_ & ~0x00000001);
    type_ = 1;
  }

  public static final int TIMING_FIELD_NUMBER = 2;
  private TimingSpec timing_;
  /**
   * @return Whether the timing field is set.
   */
  @java.lang.Override
  public boolean hasTiming() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * @return The timing.
   */
  @java.lang.Override
  public TimingSpec getTiming() {
    return timing_ == null ? TimingSpec.getDefaultInstance() : timing_;
  }
  /**
   * @param value The timing to set.
   */
  private void setTiming(TimingSpec value) {
    value.getClass();
    timing_ = value;
    bitField0_ |= 0x00000002;
    }
  private void mergeTiming(TimingSpec value) {
    value.getClass();
  if (timing_ != null &&
      timing_ != TimingSpec.getDefaultInstance()) {
    timing_ =
      TimingSpec.newBuilder(timing_).mergeFrom(value).buildPartial();
  } else {
    timing_ = value;
  }
  bitField0_ |= 0x00000002;
  }
  private void clearTiming() {  timing_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int START_LIGHTS_FIELD_NUMBER = 3;
  private LightStage startLights_;
  /**
   * @return Whether the startLights field is set.
   */
  @java.lang.Override
  public boolean hasStartLights() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * @return The startLights.
   */
  @java.lang.Override
  public LightStage getStartLights() {
    return startLights_ == null ? LightStage.getDefaultInstance() : startLights_;
  }
  /**
   * @param value The startLights to set.
   */
  private void setStartLights(LightStage value) {
    value.getClass();
    startLights_ = value;
    bitField0_ |= 0x00000004;
    }
  private void mergeStartLights(LightStage value) {
    value.getClass();
  if (startLights_ != null &&
      startLights_ != LightStage.getDefaultInstance()) {
    startLights_ =
      LightStage.newBuilder(startLights_).mergeFrom(value).buildPartial();
  } else {
    startLights_ = value;
  }
  bitField0_ |= 0x00000004;
  }
  private void clearStartLights() {  startLights_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  public static final int END_LIGHTS_FIELD_NUMBER = 4;
  private LightStage endLights_;
  /**
   * @return Whether the endLights field is set.
   */
  @java.lang.Override
  public boolean hasEndLights() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * @return The endLights.
   */
  @java.lang.Override
  public LightStage getEndLights() {
    return endLights_ == null ? LightStage.getDefaultInstance() : endLights_;
  }
  /**
   * @param value The endLights to set.
   */
  private void setEndLights(LightStage value) {
    value.getClass();
    endLights_ = value;
    bitField0_ |= 0x00000008;
    }
  private void mergeEndLights(LightStage value) {
    value.getClass();
  if (endLights_ != null &&
      endLights_ != LightStage.getDefaultInstance()) {
    endLights_ =
      LightStage.newBuilder(endLights_).mergeFrom(value).buildPartial();
  } else {
    endLights_ = value;
  }
  bitField0_ |= 0x00000008;
  }
  private void clearEndLights() {  endLights_ = null;
    bitField0_ = (bitField0_ & ~0x00000008);
  }

  public static TransitionSpec parseFrom(
      ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TransitionSpec parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TransitionSpec parseFrom(CodedInputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TransitionSpec parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TransitionSpec parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TransitionSpec parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TransitionSpec parseFrom(
      InputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TransitionSpec parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TransitionSpec parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TransitionSpec parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TransitionSpec parseFrom(
      ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TransitionSpec parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  
  public static Builder newBuilder(TransitionSpec prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  /**
   * Lighting transition specification. Specifies the start and end light stages
   * of a transition between light stages.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TransitionSpec, Builder> implements
      TransitionSpecOrBuilder {
    // Construct using com.google.android.libraries.graphics.lightsuite.protos.TransitionSpec.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * @return Whether the type field is set.
     */
    @java.lang.Override
    @java.lang.Deprecated public boolean hasType() {
      return instance.hasType();
    }
    /**
     * @return The type.
     */
    @java.lang.Override
    @java.lang.Deprecated public TransitionType getType() {
      return instance.getType();
    }
    /**
     * @param value The type to set.
     * @return This builder for chaining.
     */
    @java.lang.Deprecated public Builder setType(TransitionType value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    @java.lang.Deprecated public Builder clearType() {      copyOnWrite();
      instance.clearType();
      return this;
    }

    /**
     * @return Whether the timing field is set.
     */
    @java.lang.Override
    public boolean hasTiming() {
      return instance.hasTiming();
    }
    /**
     * @return The timing.
     */
    @java.lang.Override
    public TimingSpec getTiming() {
      return instance.getTiming();
    }
    /**
     * @param value The timing to set.
     */
    public Builder setTiming(TimingSpec value) {
      copyOnWrite();
      instance.setTiming(value);
      return this;
      }
    /**
     * @param builderForValue The builder of the timing to set.
     */
    public Builder setTiming(
        TimingSpec.Builder builderForValue) {
      copyOnWrite();
      instance.setTiming(builderForValue.build());
      return this;
    }
    /**
     * @param value The timing to merge.
     */
    public Builder mergeTiming(TimingSpec value) {
      copyOnWrite();
      instance.mergeTiming(value);
      return this;
    }
    public Builder clearTiming() {
      copyOnWrite();
      instance.clearTiming();
      return this;
    }

    /**
     * @return Whether the startLights field is set.
     */
    @java.lang.Override
    public boolean hasStartLights() {
      return instance.hasStartLights();
    }
    /**
     * @return The startLights.
     */
    @java.lang.Override
    public LightStage getStartLights() {
      return instance.getStartLights();
    }
    /**
     * @param value The startLights to set.
     */
    public Builder setStartLights(LightStage value) {
      copyOnWrite();
      instance.setStartLights(value);
      return this;
      }
    /**
     * @param builderForValue The builder of the startLights to set.
     */
    public Builder setStartLights(
        LightStage.Builder builderForValue) {
      copyOnWrite();
      instance.setStartLights(builderForValue.build());
      return this;
    }
    /**
     * @param value The startLights to merge.
     */
    public Builder mergeStartLights(LightStage value) {
      copyOnWrite();
      instance.mergeStartLights(value);
      return this;
    }
    public Builder clearStartLights() {
      copyOnWrite();
      instance.clearStartLights();
      return this;
    }

    /**
     * @return Whether the endLights field is set.
     */
    @java.lang.Override
    public boolean hasEndLights() {
      return instance.hasEndLights();
    }
    /**
     * @return The endLights.
     */
    @java.lang.Override
    public LightStage getEndLights() {
      return instance.getEndLights();
    }
    /**
     * @param value The endLights to set.
     */
    public Builder setEndLights(LightStage value) {
      copyOnWrite();
      instance.setEndLights(value);
      return this;
      }
    /**
     * @param builderForValue The builder of the endLights to set.
     */
    public Builder setEndLights(
        LightStage.Builder builderForValue) {
      copyOnWrite();
      instance.setEndLights(builderForValue.build());
      return this;
    }
    /**
     * @param value The endLights to merge.
     */
    public Builder mergeEndLights(LightStage value) {
      copyOnWrite();
      instance.mergeEndLights(value);
      return this;
    }
    public Builder clearEndLights() {
      copyOnWrite();
      instance.clearEndLights();
      return this;
    }
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TransitionSpec();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "type_",
            TransitionType.internalGetVerifier(),
            "timing_",
            "startLights_",
            "endLights_",
          };
          String info =
              "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<TransitionSpec> parser = PARSER;
        if (parser == null) {
          synchronized (TransitionSpec.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TransitionSpec>(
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


  private static final TransitionSpec DEFAULT_INSTANCE;
  static {
    // New instances are implicitly initialized to their default values, so we need to do nothing.
    TransitionSpec instance = new TransitionSpec();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(
      TransitionSpec.class, instance);
  }

  public static TransitionSpec getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<TransitionSpec> PARSER;

  public static Parser<TransitionSpec> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
