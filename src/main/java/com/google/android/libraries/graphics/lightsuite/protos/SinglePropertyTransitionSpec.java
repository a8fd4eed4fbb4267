package com.google.android.libraries.graphics.lightsuite.protos;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class SinglePropertyTransitionSpec
    extends GeneratedMessageLite<
    SinglePropertyTransitionSpec, SinglePropertyTransitionSpec.Builder> implements
    SinglePropertyTransitionSpecOrBuilder {

  private int bitField0_;
  public static final int PROPERTY_FIELD_NUMBER = 1;
  private int property_ = 1;

  @Override
  public boolean hasProperty() {
    return ((bitField0_ & 1) != 0);
  }

  @Override
  public AnimatableProperty getProperty() {
    AnimatableProperty result = AnimatableProperty.forNumber(property_);
    return result == null ? AnimatableProperty.COLOR : result;
  }

  private void setProperty(AnimatableProperty value) {
    property_ = value.getNumber();
    bitField0_ |= 1;
  }

  private void clearProperty() {
    bitField0_ = (bitField0_ & ~1);
    property_ = 1;
  }

  public static final int TIMING_FIELD_NUMBER = 2;
  private TimingSpec timing_;

  @Override
  public boolean hasTiming() {
    return ((bitField0_ & 2) != 0);
  }

  @Override
  public TimingSpec getTiming() {
    return timing_ == null ? TimingSpec.getDefaultInstance() : timing_;
  }

  private void setTiming(TimingSpec value) {
    value.getClass();
  timing_ = value;
    bitField0_ |= 2;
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
    bitField0_ |= 2;
  }

  private void clearTiming() {  timing_ = null;
    bitField0_ = (bitField0_ & ~2);
  }

  public static final int TARGETSOURCE_FIELD_NUMBER = 3;
  private Light targetSource_;

  @Override
  public boolean hasTargetSource() {
    return ((bitField0_ & 4) != 0);
  }

  @Override
  public Light getTargetSource() {
    return targetSource_ == null ? Light.getDefaultInstance() : targetSource_;
  }

  private void setTargetSource(Light value) {
    value.getClass();
  targetSource_ = value;
    bitField0_ |= 4;
  }

  private void mergeTargetSource(Light value) {
    value.getClass();
  if (targetSource_ != null &&
        targetSource_ != Light.getDefaultInstance()) {
      targetSource_ =
        Light.newBuilder(targetSource_).mergeFrom(value).buildPartial();
    } else {
      targetSource_ = value;
    }
    bitField0_ |= 4;
  }

  private void clearTargetSource() {  targetSource_ = null;
    bitField0_ = (bitField0_ & ~4);
  }

  public static SinglePropertyTransitionSpec parseFrom(
      ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SinglePropertyTransitionSpec parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SinglePropertyTransitionSpec parseFrom(
      CodedInputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SinglePropertyTransitionSpec parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SinglePropertyTransitionSpec parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SinglePropertyTransitionSpec parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SinglePropertyTransitionSpec parseFrom(InputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SinglePropertyTransitionSpec parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SinglePropertyTransitionSpec parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SinglePropertyTransitionSpec parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SinglePropertyTransitionSpec parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SinglePropertyTransitionSpec parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SinglePropertyTransitionSpec prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SinglePropertyTransitionSpec, Builder> implements
      SinglePropertyTransitionSpecOrBuilder {
    // Construct using com.google.android.libraries.graphics.lightsuite.protos.SinglePropertyTransitionSpec.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public boolean hasProperty() {
      return instance.hasProperty();
    }

    @Override
    public AnimatableProperty getProperty() {
      return instance.getProperty();
    }

    public Builder setProperty(AnimatableProperty value) {
      copyOnWrite();
      instance.setProperty(value);
      return this;
    }

    public Builder clearProperty() {
      copyOnWrite();
      instance.clearProperty();
      return this;
    }

    @Override
    public boolean hasTiming() {
      return instance.hasTiming();
    }

    @Override
    public TimingSpec getTiming() {
      return instance.getTiming();
    }

    public Builder setTiming(TimingSpec value) {
      copyOnWrite();
      instance.setTiming(value);
      return this;
      }

    public Builder setTiming(
        TimingSpec.Builder builderForValue) {
      copyOnWrite();
      instance.setTiming(builderForValue.build());
      return this;
    }

    public Builder mergeTiming(TimingSpec value) {
      copyOnWrite();
      instance.mergeTiming(value);
      return this;
    }

    public Builder clearTiming() {  copyOnWrite();
      instance.clearTiming();
      return this;
    }

    @Override
    public boolean hasTargetSource() {
      return instance.hasTargetSource();
    }

    @Override
    public Light getTargetSource() {
      return instance.getTargetSource();
    }

    public Builder setTargetSource(Light value) {
      copyOnWrite();
      instance.setTargetSource(value);
      return this;
      }

    public Builder setTargetSource(
        Light.Builder builderForValue) {
      copyOnWrite();
      instance.setTargetSource(builderForValue.build());
      return this;
    }

    public Builder mergeTargetSource(Light value) {
      copyOnWrite();
      instance.mergeTargetSource(value);
      return this;
    }

    public Builder clearTargetSource() {  copyOnWrite();
      instance.clearTargetSource();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SinglePropertyTransitionSpec();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field layout consumed by the schema-based parser.
          Object[] objects = new Object[] {
            "bitField0_",
            "property_",
            AnimatableProperty.internalGetVerifier(),
            "timing_",
            "targetSource_",
          };
          String info =
              "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1009\u0001\u0003\u1009\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<SinglePropertyTransitionSpec> parser = PARSER;
        if (parser == null) {
          synchronized (SinglePropertyTransitionSpec.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SinglePropertyTransitionSpec>(DEFAULT_INSTANCE);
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


  private static final SinglePropertyTransitionSpec DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SinglePropertyTransitionSpec();
    GeneratedMessageLite.registerDefaultInstance(
        SinglePropertyTransitionSpec.class, DEFAULT_INSTANCE);
  }

  public static SinglePropertyTransitionSpec getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<SinglePropertyTransitionSpec> PARSER;

  public static Parser<SinglePropertyTransitionSpec> parser() { return DEFAULT_INSTANCE.getParserForType();
  }
}
