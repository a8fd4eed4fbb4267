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
 * Represents a 3D vector.
 */
public final class Vec3 extends
    GeneratedMessageLite<Vec3, Vec3.Builder> implements
    Vec3OrBuilder {
  private Vec3() {
  }
  private int bitField0_;
  public static final int X_FIELD_NUMBER = 1;
  private float x_;
  /**
   * <code>optional float x = 1;</code>
   * @return Whether the x field is set.
   */
  @java.lang.Override
  public boolean hasX() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional float x = 1;</code>
   * @return The x.
   */
  @java.lang.Override
  public float getX() {
    return x_;
  }
  /**
   * <code>optional float x = 1;</code>
   * @param value The x to set.
   */
  private void setX(float value) {
    bitField0_ |= 0x00000001;
    x_ = value;
  }
  /**
   * <code>optional float x = 1;</code>
   */
  private void clearX() {
    bitField0_ = (bitField0_ & ~0x00000001);
    x_ = 0F;
  }

  public static final int Y_FIELD_NUMBER = 2;
  private float y_;
  /**
   * <code>optional float y = 2;</code>
   * @return Whether the y field is set.
   */
  @java.lang.Override
  public boolean hasY() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional float y = 2;</code>
   * @return The y.
   */
  @java.lang.Override
  public float getY() {
    return y_;
  }
  /**
   * <code>optional float y = 2;</code>
   * @param value The y to set.
   */
  private void setY(float value) {
    bitField0_ |= 0x00000002;
    y_ = value;
  }
  /**
   * <code>optional float y = 2;</code>
   */
  private void clearY() {
    bitField0_ = (bitField0_ & ~0x00000002);
    y_ = 0F;
  }

  public static final int Z_FIELD_NUMBER = 3;
  private float z_;
  /**
   * <code>optional float z = 3;</code>
   * @return Whether the z field is set.
   */
  @java.lang.Override
  public boolean hasZ() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional float z = 3;</code>
   * @return The z.
   */
  @java.lang.Override
  public float getZ() {
    return z_;
  }
  /**
   * <code>optional float z = 3;</code>
   * @param value The z to set.
   */
  private void setZ(float value) {
    bitField0_ |= 0x00000004;
    z_ = value;
  }
  /**
   * <code>optional float z = 3;</code>
   */
  private void clearZ() {
    bitField0_ = (bitField0_ & ~0x00000004);
    z_ = 0F;
  }

  public static Vec3 parseFrom(
      ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Vec3 parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Vec3 parseFrom(CodedInputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Vec3 parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Vec3 parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Vec3 parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Vec3 parseFrom(
      InputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Vec3 parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Vec3 parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Vec3 parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Vec3 parseFrom(
      ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Vec3 parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  
  public static Builder newBuilder(Vec3 prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  /**
   * Represents a 3D vector.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Vec3, Builder> implements
      Vec3OrBuilder {
    // Construct using com.google.android.libraries.graphics.lightsuite.protos.Vec3.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>optional float x = 1;</code>
     * @return Whether the x field is set.
     */
    @java.lang.Override
    public boolean hasX() {
      return instance.hasX();
    }
    /**
     * <code>optional float x = 1;</code>
     * @return The x.
     */
    @java.lang.Override
    public float getX() {
      return instance.getX();
    }
    /**
     * <code>optional float x = 1;</code>
     * @param value The x to set.
     * @return This builder for chaining.
     */
    public Builder setX(float value) {
      copyOnWrite();
      instance.setX(value);
      return this;
    }
    /**
     * <code>optional float x = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearX() {      copyOnWrite();
      instance.clearX();
      return this;
    }

    /**
     * <code>optional float y = 2;</code>
     * @return Whether the y field is set.
     */
    @java.lang.Override
    public boolean hasY() {
      return instance.hasY();
    }
    /**
     * <code>optional float y = 2;</code>
     * @return The y.
     */
    @java.lang.Override
    public float getY() {
      return instance.getY();
    }
    /**
     * <code>optional float y = 2;</code>
     * @param value The y to set.
     * @return This builder for chaining.
     */
    public Builder setY(float value) {
      copyOnWrite();
      instance.setY(value);
      return this;
    }
    /**
     * <code>optional float y = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearY() {      copyOnWrite();
      instance.clearY();
      return this;
    }

    /**
     * <code>optional float z = 3;</code>
     * @return Whether the z field is set.
     */
    @java.lang.Override
    public boolean hasZ() {
      return instance.hasZ();
    }
    /**
     * <code>optional float z = 3;</code>
     * @return The z.
     */
    @java.lang.Override
    public float getZ() {
      return instance.getZ();
    }
    /**
     * <code>optional float z = 3;</code>
     * @param value The z to set.
     * @return This builder for chaining.
     */
    public Builder setZ(float value) {
      copyOnWrite();
      instance.setZ(value);
      return this;
    }
    /**
     * <code>optional float z = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearZ() {      copyOnWrite();
      instance.clearZ();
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
        return new Vec3();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "x_",
            "y_",
            "z_",
          };
          String info =
              "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1001\u0000\u0002\u1001\u0001\u0003\u1001\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Vec3> parser = PARSER;
        if (parser == null) {
          synchronized (Vec3.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Vec3>(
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


  private static final Vec3 DEFAULT_INSTANCE;
  static {
    // New instances are implicitly initialized to their default values, so we need to do nothing.
    Vec3 instance = new Vec3();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(
      Vec3.class, instance);
  }

  public static Vec3 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Vec3> PARSER;

  public static Parser<Vec3> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
