package com.google.personalization.context.castevent;

import com.google.protobuf.GeneratedMessageLite;

/**
 * These messages are sent in order to describe events from
 * context switching from a local device to a cast device.
 *
 * Protobuf type {@code personalization.context.castevent.CastEvent}
 */
public final class CastEvent extends
    com.google.protobuf.GeneratedMessageLite<
        CastEvent, CastEvent.Builder> implements
    // @@protoc_insertion_point(message_implements:personalization.context.castevent.CastEvent)
    CastEventOrBuilder {
  private CastEvent() {
    deviceId_ = "";
    applicationId_ = "";
  }
  /**
   * <pre>
   * Represents the types of state changes we listen for.
   * </pre>
   *
   * Protobuf enum {@code personalization.context.castevent.CastEvent.Type}
   */
  public enum Type
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <pre>
     * Unknown must always be first.
     * </pre>
     *
     * <code>UNKNOWN = 0;</code>
     */
    UNKNOWN(0),
    /**
     * <pre>
     * Internal launch events
     * </pre>
     *
     * <code>LAUNCH_APPLICATION = 1;</code>
     */
    LAUNCH_APPLICATION(1),
    /**
     * <code>JOIN_APPLICATION = 2;</code>
     */
    JOIN_APPLICATION(2),
    /**
     * <pre>
     * Player state events
     * </pre>
     *
     * <code>PLAYER_STATE_IDLE = 3;</code>
     */
    PLAYER_STATE_IDLE(3),
    /**
     * <code>PLAYER_STATE_BUFFERING = 4;</code>
     */
    PLAYER_STATE_BUFFERING(4),
    /**
     * <code>PLAYER_STATE_PLAYING = 5;</code>
     */
    PLAYER_STATE_PLAYING(5),
    /**
     * <code>PLAYER_STATE_PAUSED = 6;</code>
     */
    PLAYER_STATE_PAUSED(6),
    ;

    /**
     * <pre>
     * Unknown must always be first.
     * </pre>
     *
     * <code>UNKNOWN = 0;</code>
     */
    public static final int UNKNOWN_VALUE = 0;
    /**
     * <pre>
     * Internal launch events
     * </pre>
     *
     * <code>LAUNCH_APPLICATION = 1;</code>
     */
    public static final int LAUNCH_APPLICATION_VALUE = 1;
    /**
     * <code>JOIN_APPLICATION = 2;</code>
     */
    public static final int JOIN_APPLICATION_VALUE = 2;
    /**
     * <pre>
     * Player state events
     * </pre>
     *
     * <code>PLAYER_STATE_IDLE = 3;</code>
     */
    public static final int PLAYER_STATE_IDLE_VALUE = 3;
    /**
     * <code>PLAYER_STATE_BUFFERING = 4;</code>
     */
    public static final int PLAYER_STATE_BUFFERING_VALUE = 4;
    /**
     * <code>PLAYER_STATE_PLAYING = 5;</code>
     */
    public static final int PLAYER_STATE_PLAYING_VALUE = 5;
    /**
     * <code>PLAYER_STATE_PAUSED = 6;</code>
     */
    public static final int PLAYER_STATE_PAUSED_VALUE = 6;


    @Override
    public final int getNumber() {
      return value;
    }

    public static Type forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return LAUNCH_APPLICATION;
        case 2: return JOIN_APPLICATION;
        case 3: return PLAYER_STATE_IDLE;
        case 4: return PLAYER_STATE_BUFFERING;
        case 5: return PLAYER_STATE_PLAYING;
        case 6: return PLAYER_STATE_PAUSED;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Type>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        Type> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Type>() {
            @Override
            public Type findValueByNumber(int number) {
              return Type.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return TypeVerifier.INSTANCE;
    }

    private static final class TypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new TypeVerifier();
            @Override
            public boolean isInRange(int number) {
              return Type.forNumber(number) != null;
            }
      };

    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName()).append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(getNumber());
      return result.append(" name=").append(name()).append('>').toString();
    }

    private final int value;

    private Type(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:personalization.context.castevent.CastEvent.Type)
  }

  private int bitField0_;
  public static final int TYPE_FIELD_NUMBER = 1;
  private int type_;
  /**
   * <code>optional .personalization.context.castevent.CastEvent.Type type = 1;</code>
   * @return Whether the type field is set.
   */
  @Override
  public boolean hasType() {
    return ((bitField0_ & 1) != 0);
  }
  /**
   * <code>optional .personalization.context.castevent.CastEvent.Type type = 1;</code>
   * @return The type.
   */
  @Override
  public Type getType() {
    Type result = Type.forNumber(type_);
    return result == null ? Type.UNKNOWN : result;
  }
  /**
   * <code>optional .personalization.context.castevent.CastEvent.Type type = 1;</code>
   */
  private void setType(Type value) {
    type_ = value.getNumber();
    bitField0_ |= 1;
  }
  /**
   * <code>optional .personalization.context.castevent.CastEvent.Type type = 1;</code>
   */
  private void clearType() {
    bitField0_ = (bitField0_ & ~1);
    type_ = 0;
  }

  public static final int DEVICE_ID_FIELD_NUMBER = 2;
  private String deviceId_;
  /**
   * <code>optional string device_id = 2;</code>
   * @return Whether the deviceId field is set.
   */
  @Override
  public boolean hasDeviceId() {
    return ((bitField0_ & 2) != 0);
  }
  /**
   * <code>optional string device_id = 2;</code>
   * @return The deviceId.
   */
  @Override
  public String getDeviceId() {
    return deviceId_;
  }
  /**
   * <code>optional string device_id = 2;</code>
   * @return The bytes for deviceId.
   */
  @Override
  public com.google.protobuf.ByteString
      getDeviceIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(deviceId_);
  }
  /**
   * <code>optional string device_id = 2;</code>
   * @param value The deviceId to set.
   */
  private void setDeviceId(
      String value) {
    value.getClass();
  bitField0_ |= 2;
    deviceId_ = value;
  }
  /**
   * <code>optional string device_id = 2;</code>
   */
  private void clearDeviceId() {
    bitField0_ = (bitField0_ & ~2);
    deviceId_ = getDefaultInstance().getDeviceId();
  }
  /**
   * <code>optional string device_id = 2;</code>
   * @param value The bytes for deviceId to set.
   */
  private void setDeviceIdBytes(
      com.google.protobuf.ByteString value) {
    deviceId_ = value.toStringUtf8();
    bitField0_ |= 2;
  }

  public static final int APPLICATION_ID_FIELD_NUMBER = 3;
  private String applicationId_;
  /**
   * <code>optional string application_id = 3;</code>
   * @return Whether the applicationId field is set.
   */
  @Override
  public boolean hasApplicationId() {
    return ((bitField0_ & 4) != 0);
  }
  /**
   * <code>optional string application_id = 3;</code>
   * @return The applicationId.
   */
  @Override
  public String getApplicationId() {
    return applicationId_;
  }
  /**
   * <code>optional string application_id = 3;</code>
   * @return The bytes for applicationId.
   */
  @Override
  public com.google.protobuf.ByteString
      getApplicationIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(applicationId_);
  }
  /**
   * <code>optional string application_id = 3;</code>
   * @param value The applicationId to set.
   */
  private void setApplicationId(
      String value) {
    value.getClass();
  bitField0_ |= 4;
    applicationId_ = value;
  }
  /**
   * <code>optional string application_id = 3;</code>
   */
  private void clearApplicationId() {
    bitField0_ = (bitField0_ & ~4);
    applicationId_ = getDefaultInstance().getApplicationId();
  }
  /**
   * <code>optional string application_id = 3;</code>
   * @param value The bytes for applicationId to set.
   */
  private void setApplicationIdBytes(
      com.google.protobuf.ByteString value) {
    applicationId_ = value.toStringUtf8();
    bitField0_ |= 4;
  }

  public static com.google.personalization.context.castevent.CastEvent parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.personalization.context.castevent.CastEvent parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.personalization.context.castevent.CastEvent parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.personalization.context.castevent.CastEvent parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.personalization.context.castevent.CastEvent parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.google.personalization.context.castevent.CastEvent parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.personalization.context.castevent.CastEvent parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.google.personalization.context.castevent.CastEvent parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.personalization.context.castevent.CastEvent parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.google.personalization.context.castevent.CastEvent parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.personalization.context.castevent.CastEvent parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.google.personalization.context.castevent.CastEvent parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.google.personalization.context.castevent.CastEvent prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * These messages are sent in order to describe events from
   * context switching from a local device to a cast device.
   *
   * Protobuf type {@code personalization.context.castevent.CastEvent}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.google.personalization.context.castevent.CastEvent, Builder> implements
      // @@protoc_insertion_point(builder_implements:personalization.context.castevent.CastEvent)
      com.google.personalization.context.castevent.CastEventOrBuilder {
    // Construct using com.google.personalization.context.castevent.CastEvent.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional .personalization.context.castevent.CastEvent.Type type = 1;</code>
     * @return Whether the type field is set.
     */
    @Override
    public boolean hasType() {
      return instance.hasType();
    }
    /**
     * <code>optional .personalization.context.castevent.CastEvent.Type type = 1;</code>
     * @return The type.
     */
    @Override
    public Type getType() {
      return instance.getType();
    }
    /**
     * <code>optional .personalization.context.castevent.CastEvent.Type type = 1;</code>
     * @param value The type to set.
     * @return This builder for chaining.
     */
    public Builder setType(Type value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    /**
     * <code>optional .personalization.context.castevent.CastEvent.Type type = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }

    /**
     * <code>optional string device_id = 2;</code>
     * @return Whether the deviceId field is set.
     */
    @Override
    public boolean hasDeviceId() {
      return instance.hasDeviceId();
    }
    /**
     * <code>optional string device_id = 2;</code>
     * @return The deviceId.
     */
    @Override
    public String getDeviceId() {
      return instance.getDeviceId();
    }
    /**
     * <code>optional string device_id = 2;</code>
     * @return The bytes for deviceId.
     */
    @Override
    public com.google.protobuf.ByteString
        getDeviceIdBytes() {
      return instance.getDeviceIdBytes();
    }
    /**
     * <code>optional string device_id = 2;</code>
     * @param value The deviceId to set.
     * @return This builder for chaining.
     */
    public Builder setDeviceId(
        String value) {
      copyOnWrite();
      instance.setDeviceId(value);
      return this;
    }
    /**
     * <code>optional string device_id = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearDeviceId() {
      copyOnWrite();
      instance.clearDeviceId();
      return this;
    }
    /**
     * <code>optional string device_id = 2;</code>
     * @param value The bytes for deviceId to set.
     * @return This builder for chaining.
     */
    public Builder setDeviceIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDeviceIdBytes(value);
      return this;
    }

    /**
     * <code>optional string application_id = 3;</code>
     * @return Whether the applicationId field is set.
     */
    @Override
    public boolean hasApplicationId() {
      return instance.hasApplicationId();
    }
    /**
     * <code>optional string application_id = 3;</code>
     * @return The applicationId.
     */
    @Override
    public String getApplicationId() {
      return instance.getApplicationId();
    }
    /**
     * <code>optional string application_id = 3;</code>
     * @return The bytes for applicationId.
     */
    @Override
    public com.google.protobuf.ByteString
        getApplicationIdBytes() {
      return instance.getApplicationIdBytes();
    }
    /**
     * <code>optional string application_id = 3;</code>
     * @param value The applicationId to set.
     * @return This builder for chaining.
     */
    public Builder setApplicationId(
        String value) {
      copyOnWrite();
      instance.setApplicationId(value);
      return this;
    }
    /**
     * <code>optional string application_id = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearApplicationId() {
      copyOnWrite();
      instance.clearApplicationId();
      return this;
    }
    /**
     * <code>optional string application_id = 3;</code>
     * @param value The bytes for applicationId to set.
     * @return This builder for chaining.
     */
    public Builder setApplicationIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setApplicationIdBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:personalization.context.castevent.CastEvent)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.google.personalization.context.castevent.CastEvent();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "type_",
            Type.internalGetVerifier(),
            "deviceId_",
            "applicationId_",
          };
          String info =
              "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u100c\u0000" +
              "\u0002\u1008\u0001\u0003\u1008\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.google.personalization.context.castevent.CastEvent> parser = PARSER;
        if (parser == null) {
          synchronized (com.google.personalization.context.castevent.CastEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.google.personalization.context.castevent.CastEvent>(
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


  // @@protoc_insertion_point(class_scope:personalization.context.castevent.CastEvent)
  private static final com.google.personalization.context.castevent.CastEvent DEFAULT_INSTANCE;
  static {
    CastEvent defaultInstance = new CastEvent();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      CastEvent.class, defaultInstance);
  }

  public static com.google.personalization.context.castevent.CastEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<com.google.personalization.context.castevent.CastEvent> PARSER;

  public static com.google.protobuf.Parser<com.google.personalization.context.castevent.CastEvent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final int DATA_FIELD_NUMBER = 90181805;
            /**
   * <code>extend .personalization.context.ContextExtension { ... }</code>
   */
  public static final com.google.protobuf.GeneratedMessageLite.GeneratedExtension<
      com.google.personalization.context.ContextExtension,
      com.google.personalization.context.castevent.CastEvent> data =
      com.google.protobuf.GeneratedMessageLite.newSingularGeneratedExtension(
          com.google.personalization.context.ContextExtension.getDefaultInstance(),
          getDefaultInstance(),
          getDefaultInstance(),
          null,
          90181805,
          com.google.protobuf.WireFormat.FieldType.MESSAGE,
          com.google.personalization.context.castevent.CastEvent.class);
}
