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
 * The size of a spotlight, specified in cone angles.
 */
public final class SpotSize extends GeneratedMessageLite<SpotSize, SpotSize.Builder>
    implements SpotSizeOrBuilder {
  private SpotSize() {}
  private int bitField0_;
  public static final int MIN_CONE_ANGLE_FIELD_NUMBER = 1;
  private float minConeAngle_;
  /**
   * <pre>
   * Minimum cone angle of the light.
   * </pre>
   *
   * <code>optional float min_cone_angle = 1 [default = 0.0];</code>
   * @return Whether the minConeAngle field is set.
   */
  @Override
  public boolean hasMinConeAngle() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <pre>
   * Minimum cone angle of the light.
   * </pre>
   *
   * <code>optional float min_cone_angle = 1 [default = 0.0];</code>
   * @return The minConeAngle.
   */
  @Override
  public float getMinConeAngle() {
    return minConeAngle_;
  }
  /**
   * <pre>
   * Minimum cone angle of the light.
   * </pre>
   *
   * <code>optional float min_cone_angle = 1 [default = 0.0];</code>
   * @param value The minConeAngle to set.
   */
  private void setMinConeAngle(float value) {
    bitField0_ |= 0x00000001;
    minConeAngle_ = value;
  }
  /**
   * <pre>
   * Minimum cone angle of the light.
   * </pre>
   *
   * <code>optional float min_cone_angle = 1 [default = 0.0];</code>
   */
  private void clearMinConeAngle() {
    bitField0_ = (bitField0_ & ~0x00000001);
    minConeAngle_ = 0F;
  }

  public static final int MAX_CONE_ANGLE_FIELD_NUMBER = 2;
  private float maxConeAngle_;
  /**
   * <pre>
   * Maximum cone angle of the light.
   * </pre>
   *
   * <code>optional float max_cone_angle = 2 [default = 0.0];</code>
   * @return Whether the maxConeAngle field is set.
   */
  @Override
  public boolean hasMaxConeAngle() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <pre>
   * Maximum cone angle of the light.
   * </pre>
   *
   * <code>optional float max_cone_angle = 2 [default = 0.0];</code>
   * @return The maxConeAngle.
   */
  @Override
  public float getMaxConeAngle() {
    return maxConeAngle_;
  }
  /**
   * <pre>
   * Maximum cone angle of the light.
   * </pre>
   *
   * <code>optional float max_cone_angle = 2 [default = 0.0];</code>
   * @param value The maxConeAngle to set.
   */
  private void setMaxConeAngle(float value) {
    bitField0_ |= 0x00000002;
    maxConeAngle_ = value;
  }
  /**
   * <pre>
   * Maximum cone angle of the light.
   * </pre>
   *
   * <code>optional float max_cone_angle = 2 [default = 0.0];</code>
   */
  private void clearMaxConeAngle() {
    bitField0_ = (bitField0_ & ~0x00000002);
    maxConeAngle_ = 0F;
  }

  public static SpotSize parseFrom(
      ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SpotSize parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SpotSize parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SpotSize parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SpotSize parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SpotSize parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SpotSize parseFrom(InputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SpotSize parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SpotSize parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SpotSize parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SpotSize parseFrom(CodedInputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SpotSize parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SpotSize prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@link SpotSize}.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SpotSize, Builder> implements
      SpotSizeOrBuilder {
    // Construct using com.google.android.libraries.graphics.lightsuite.protos.SpotSize.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Minimum cone angle of the light.
     * </pre>
     *
     * <code>optional float min_cone_angle = 1 [default = 0.0];</code>
     * @return Whether the minConeAngle field is set.
     */
    @Override
    public boolean hasMinConeAngle() {
      return instance.hasMinConeAngle();
    }
    /**
     * <pre>
     * Minimum cone angle of the light.
     * </pre>
     *
     * <code>optional float min_cone_angle = 1 [default = 0.0];</code>
     * @return The minConeAngle.
     */
    @Override
    public float getMinConeAngle() {
      return instance.getMinConeAngle();
    }
    /**
     * <pre>
     * Minimum cone angle of the light.
     * </pre>
     *
     * <code>optional float min_cone_angle = 1 [default = 0.0];</code>
     * @param value The minConeAngle to set.
     * @return This builder for chaining.
     */
    public Builder setMinConeAngle(float value) {
      copyOnWrite();
      instance.setMinConeAngle(value);
      return this;
    }
    /**
     * <pre>
     * Minimum cone angle of the light.
     * </pre>
     *
     * <code>optional float min_cone_angle = 1 [default = 0.0];</code>
     * @return This builder for chaining.
     */
    public Builder clearMinConeAngle() {
      copyOnWrite();
      instance.clearMinConeAngle();
      return this;
    }

    /**
     * <pre>
     * Maximum cone angle of the light.
     * </pre>
     *
     * <code>optional float max_cone_angle = 2 [default = 0.0];</code>
     * @return Whether the maxConeAngle field is set.
     */
    @Override
    public boolean hasMaxConeAngle() {
      return instance.hasMaxConeAngle();
    }
    /**
     * <pre>
     * Maximum cone angle of the light.
     * </pre>
     *
     * <code>optional float max_cone_angle = 2 [default = 0.0];</code>
     * @return The maxConeAngle.
     */
    @Override
    public float getMaxConeAngle() {
      return instance.getMaxConeAngle();
    }
    /**
     * <pre>
     * Maximum cone angle of the light.
     * </pre>
     *
     * <code>optional float max_cone_angle = 2 [default = 0.0];</code>
     * @param value The maxConeAngle to set.
     * @return This builder for chaining.
     */
    public Builder setMaxConeAngle(float value) {
      copyOnWrite();
      instance.setMaxConeAngle(value);
      return this;
    }
    /**
     * <pre>
     * Maximum cone angle of the light.
     * </pre>
     *
     * <code>optional float max_cone_angle = 2 [default = 0.0];</code>
     * @return This builder for chaining.
     */
    public Builder clearMaxConeAngle() {
      copyOnWrite();
      instance.clearMaxConeAngle();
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
        return new SpotSize();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "minConeAngle_",
            "maxConeAngle_",
          };
          String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1001\u0000\u0002\u1001\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<SpotSize> parser = PARSER;
        if (parser == null) {
          synchronized (SpotSize.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SpotSize>(DEFAULT_INSTANCE);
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


  private static final SpotSize DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SpotSize();
    GeneratedMessageLite.registerDefaultInstance(SpotSize.class, DEFAULT_INSTANCE);
  }

  public static SpotSize getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<SpotSize> PARSER;

  public static Parser<SpotSize> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
