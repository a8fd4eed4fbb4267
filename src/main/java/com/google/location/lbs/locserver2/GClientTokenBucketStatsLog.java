package com.google.location.lbs.locserver2;

import com.google.protobuf.GeneratedMessageLite;

public final class GClientTokenBucketStatsLog extends
    GeneratedMessageLite<
        GClientTokenBucketStatsLog, GClientTokenBucketStatsLog.Builder> implements
    GClientTokenBucketStatsLogOrBuilder {
  private GClientTokenBucketStatsLog() {
  }
  private int bitField0_;
  public static final int ATTEMPT_TOTAL_FIELD_NUMBER = 1;
  private int attemptTotal_;
  /**
   * <code>optional int32 attempt_total = 1;</code>
   */
  @java.lang.Override
  public boolean hasAttemptTotal() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional int32 attempt_total = 1;</code>
   */
  @java.lang.Override
  public int getAttemptTotal() {
    return attemptTotal_;
  }
  /**
   * <code>optional int32 attempt_total = 1;</code>
   */
  private void setAttemptTotal(int value) {
    bitField0_ |= 0x00000001;
    attemptTotal_ = value;
  }
  /**
   * <code>optional int32 attempt_total = 1;</code>
   */
  private void clearAttemptTotal() {
    bitField0_ = (bitField0_ & ~0x00000001);
    attemptTotal_ = 0;
  }

  public static final int ATTEMPT_THROTTLED_FIELD_NUMBER = 2;
  private int attemptThrottled_;
  /**
   * <code>optional int32 attempt_throttled = 2;</code>
   */
  @java.lang.Override
  public boolean hasAttemptThrottled() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional int32 attempt_throttled = 2;</code>
   */
  @java.lang.Override
  public int getAttemptThrottled() {
    return attemptThrottled_;
  }
  /**
   * <code>optional int32 attempt_throttled = 2;</code>
   */
  private void setAttemptThrottled(int value) {
    bitField0_ |= 0x00000002;
    attemptThrottled_ = value;
  }
  /**
   * <code>optional int32 attempt_throttled = 2;</code>
   */
  private void clearAttemptThrottled() {
    bitField0_ = (bitField0_ & ~0x00000002);
    attemptThrottled_ = 0;
  }

  public static GClientTokenBucketStatsLog parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GClientTokenBucketStatsLog parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GClientTokenBucketStatsLog parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GClientTokenBucketStatsLog parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GClientTokenBucketStatsLog parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GClientTokenBucketStatsLog parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GClientTokenBucketStatsLog parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GClientTokenBucketStatsLog parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GClientTokenBucketStatsLog parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GClientTokenBucketStatsLog parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GClientTokenBucketStatsLog parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GClientTokenBucketStatsLog parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GClientTokenBucketStatsLog prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GClientTokenBucketStatsLog, Builder> implements
      GClientTokenBucketStatsLogOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional int32 attempt_total = 1;</code>
     */
    @java.lang.Override
    public boolean hasAttemptTotal() {
      return instance.hasAttemptTotal();
    }
    /**
     * <code>optional int32 attempt_total = 1;</code>
     */
    @java.lang.Override
    public int getAttemptTotal() {
      return instance.getAttemptTotal();
    }
    /**
     * <code>optional int32 attempt_total = 1;</code>
     */
    public Builder setAttemptTotal(int value) {
      copyOnWrite();
      instance.setAttemptTotal(value);
      return this;
    }
    /**
     * <code>optional int32 attempt_total = 1;</code>
     */
    public Builder clearAttemptTotal() {
      copyOnWrite();
      instance.clearAttemptTotal();
      return this;
    }

    /**
     * <code>optional int32 attempt_throttled = 2;</code>
     */
    @java.lang.Override
    public boolean hasAttemptThrottled() {
      return instance.hasAttemptThrottled();
    }
    /**
     * <code>optional int32 attempt_throttled = 2;</code>
     */
    @java.lang.Override
    public int getAttemptThrottled() {
      return instance.getAttemptThrottled();
    }
    /**
     * <code>optional int32 attempt_throttled = 2;</code>
     */
    public Builder setAttemptThrottled(int value) {
      copyOnWrite();
      instance.setAttemptThrottled(value);
      return this;
    }
    /**
     * <code>optional int32 attempt_throttled = 2;</code>
     */
    public Builder clearAttemptThrottled() {
      copyOnWrite();
      instance.clearAttemptThrottled();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GClientTokenBucketStatsLog();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "attemptTotal_",
            "attemptThrottled_",
          };
          java.lang.String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002" +
              "\u1004\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GClientTokenBucketStatsLog> parser = PARSER;
        if (parser == null) {
          synchronized (GClientTokenBucketStatsLog.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GClientTokenBucketStatsLog>(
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


  private static final GClientTokenBucketStatsLog DEFAULT_INSTANCE;
  static {
    GClientTokenBucketStatsLog defaultInstance = new GClientTokenBucketStatsLog();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GClientTokenBucketStatsLog.class, defaultInstance);
  }

  public static GClientTokenBucketStatsLog getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GClientTokenBucketStatsLog> PARSER;

  public static com.google.protobuf.Parser<GClientTokenBucketStatsLog> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
