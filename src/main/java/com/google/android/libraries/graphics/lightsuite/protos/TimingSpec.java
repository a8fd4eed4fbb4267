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
 * The timing of an effect.
 *
 * This includes values to represent the length of the effect, its easing curve,
 * and the delay before the effect begins.
 */
public final class TimingSpec extends GeneratedMessageLite<TimingSpec, TimingSpec.Builder>
    implements TimingSpecOrBuilder {
  private TimingSpec() {}
  private int bitField0_;
  public static final int DURATION_FIELD_NUMBER = 1;
  private float duration_;
  /**
   * <pre>
   * The duration of the effect.
   * </pre>
   *
   * <code>optional float duration = 1 [default = 0.0];</code>
   * @return Whether the duration field is set.
   */
  @Override
  public boolean hasDuration() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <pre>
   * The duration of the effect.
   * </pre>
   *
   * <code>optional float duration = 1 [default = 0.0];</code>
   * @return The duration.
   */
  @Override
  public float getDuration() {
    return duration_;
  }
  /**
   * <pre>
   * The duration of the effect.
   * </pre>
   *
   * <code>optional float duration = 1 [default = 0.0];</code>
   * @param value The duration to set.
   */
  private void setDuration(float value) {
    bitField0_ |= 0x00000001;
    duration_ = value;
  }
  /**
   * <pre>
   * The duration of the effect.
   * </pre>
   *
   * <code>optional float duration = 1 [default = 0.0];</code>
   */
  private void clearDuration() {
    bitField0_ = (bitField0_ & ~0x00000001);
    duration_ = 0F;
  }

  public static final int EASING_FIELD_NUMBER = 2;
  private BezierCurve easing_;
  /**
   * <pre>
   * The easing curve of the effect.
   * </pre>
   *
   * <code>optional BezierCurve easing = 2;</code>
   * @return Whether the easing field is set.
   */
  @Override
  public boolean hasEasing() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <pre>
   * The easing curve of the effect.
   * </pre>
   *
   * <code>optional BezierCurve easing = 2;</code>
   * @return The easing.
   */
  @Override
  public BezierCurve getEasing() {
    return easing_ == null ? BezierCurve.getDefaultInstance() : easing_;
  }
  /**
   * <pre>
   * The easing curve of the effect.
   * </pre>
   *
   * <code>optional BezierCurve easing = 2;</code>
   */
  private void setEasing(BezierCurve value) {
    value.getClass();
      easing_ = value;
      bitField0_ |= 0x00000002;
  }
  /**
   * <pre>
   * The easing curve of the effect.
   * </pre>
   *
   * <code>optional BezierCurve easing = 2;</code>
   */
  private void mergeEasing(BezierCurve value) {
    value.getClass();
    if (easing_ != null &&
        easing_ != BezierCurve.getDefaultInstance()) {
      easing_ =
        BezierCurve.newBuilder(easing_).mergeFrom(value).buildPartial();
    } else {
      easing_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  /**
   * <pre>
   * The easing curve of the effect.
   * </pre>
   *
   * <code>optional BezierCurve easing = 2;</code>
   */
  private void clearEasing() {  easing_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int DELAY_FIELD_NUMBER = 3;
  private float delay_;
  /**
   * <pre>
   * The delay of the effect.
   * </pre>
   *
   * <code>optional float delay = 3 [default = 0.0];</code>
   * @return Whether the delay field is set.
   */
  @Override
  public boolean hasDelay() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <pre>
   * The delay of the effect.
   * </pre>
   *
   * <code>optional float delay = 3 [default = 0.0];</code>
   * @return The delay.
   */
  @Override
  public float getDelay() {
    return delay_;
  }
  /**
   * <pre>
   * The delay of the effect.
   * </pre>
   *
   * <code>optional float delay = 3 [default = 0.0];</code>
   * @param value The delay to set.
   */
  private void setDelay(float value) {
    bitField0_ |= 0x00000004;
    delay_ = value;
  }
  /**
   * <pre>
   * The delay of the effect.
   * </pre>
   *
   * <code>optional float delay = 3 [default = 0.0];</code>
   */
  private void clearDelay() {
    bitField0_ = (bitField0_ & ~0x00000004);
    delay_ = 0F;
  }

  public static TimingSpec parseFrom(
      ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TimingSpec parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TimingSpec parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TimingSpec parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TimingSpec parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TimingSpec parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TimingSpec parseFrom(InputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TimingSpec parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TimingSpec parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TimingSpec parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TimingSpec parseFrom(CodedInputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TimingSpec parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(TimingSpec prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@link TimingSpec}.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TimingSpec, Builder> implements
      TimingSpecOrBuilder {
    // Construct using com.google.android.libraries.graphics.lightsuite.protos.TimingSpec.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The duration of the effect.
     * </pre>
     *
     * <code>optional float duration = 1 [default = 0.0];</code>
     * @return Whether the duration field is set.
     */
    @Override
    public boolean hasDuration() {
      return instance.hasDuration();
    }
    /**
     * <pre>
     * The duration of the effect.
     * </pre>
     *
     * <code>optional float duration = 1 [default = 0.0];</code>
     * @return The duration.
     */
    @Override
    public float getDuration() {
      return instance.getDuration();
    }
    /**
     * <pre>
     * The duration of the effect.
     * </pre>
     *
     * <code>optional float duration = 1 [default = 0.0];</code>
     * @param value The duration to set.
     * @return This builder for chaining.
     */
    public Builder setDuration(float value) {
      copyOnWrite();
      instance.setDuration(value);
      return this;
    }
    /**
     * <pre>
     * The duration of the effect.
     * </pre>
     *
     * <code>optional float duration = 1 [default = 0.0];</code>
     * @return This builder for chaining.
     */
    public Builder clearDuration() {
      copyOnWrite();
      instance.clearDuration();
      return this;
    }

    /**
     * <pre>
     * The easing curve of the effect.
     * </pre>
     *
     * <code>optional BezierCurve easing = 2;</code>
     * @return Whether the easing field is set.
     */
    @Override
    public boolean hasEasing() {
      return instance.hasEasing();
    }
    /**
     * <pre>
     * The easing curve of the effect.
     * </pre>
     *
     * <code>optional BezierCurve easing = 2;</code>
     * @return The easing.
     */
    @Override
    public BezierCurve getEasing() {
      return instance.getEasing();
    }
    /**
     * <pre>
     * The easing curve of the effect.
     * </pre>
     *
     * <code>optional BezierCurve easing = 2;</code>
     */
    public Builder setEasing(BezierCurve value) {
      copyOnWrite();
      instance.setEasing(value);
      return this;
      }
    /**
     * <pre>
     * The easing curve of the effect.
     * </pre>
     *
     * <code>optional BezierCurve easing = 2;</code>
     */
    public Builder setEasing(
        BezierCurve.Builder builderForValue) {
      copyOnWrite();
      instance.setEasing(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The easing curve of the effect.
     * </pre>
     *
     * <code>optional BezierCurve easing = 2;</code>
     */
    public Builder mergeEasing(BezierCurve value) {
      copyOnWrite();
      instance.mergeEasing(value);
      return this;
    }
    /**
     * <pre>
     * The easing curve of the effect.
     * </pre>
     *
     * <code>optional BezierCurve easing = 2;</code>
     */
    public Builder clearEasing() {  copyOnWrite();
      instance.clearEasing();
      return this;
    }

    /**
     * <pre>
     * The delay of the effect.
     * </pre>
     *
     * <code>optional float delay = 3 [default = 0.0];</code>
     * @return Whether the delay field is set.
     */
    @Override
    public boolean hasDelay() {
      return instance.hasDelay();
    }
    /**
     * <pre>
     * The delay of the effect.
     * </pre>
     *
     * <code>optional float delay = 3 [default = 0.0];</code>
     * @return The delay.
     */
    @Override
    public float getDelay() {
      return instance.getDelay();
    }
    /**
     * <pre>
     * The delay of the effect.
     * </pre>
     *
     * <code>optional float delay = 3 [default = 0.0];</code>
     * @param value The delay to set.
     * @return This builder for chaining.
     */
    public Builder setDelay(float value) {
      copyOnWrite();
      instance.setDelay(value);
      return this;
    }
    /**
     * <pre>
     * The delay of the effect.
     * </pre>
     *
     * <code>optional float delay = 3 [default = 0.0];</code>
     * @return This builder for chaining.
     */
    public Builder clearDelay() {
      copyOnWrite();
      instance.clearDelay();
      return this;
    }
  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TimingSpec();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "duration_",
            "easing_",
            "delay_",
          };
          String info =
              "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1001\u0000\u0002\u1009\u0001\u0003\u1001\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<TimingSpec> parser = PARSER;
        if (parser == null) {
          synchronized (TimingSpec.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TimingSpec>(DEFAULT_INSTANCE);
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


  private static final TimingSpec DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TimingSpec();
    GeneratedMessageLite.registerDefaultInstance(TimingSpec.class, DEFAULT_INSTANCE);
  }

  public static TimingSpec getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<TimingSpec> PARSER;

  public static Parser<TimingSpec> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
