package com.google.personalization.context.weather;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Current conditions contain present weather and the time of the most recent update.
 * NEXT_ID: 4
 */
public final class CurrentConditions extends
    GeneratedMessageLite<CurrentConditions, CurrentConditions.Builder> implements
    CurrentConditionsOrBuilder {
  private CurrentConditions() {
  }
  private int bitField0_;
  public static final int CURRENT_STATE_FIELD_NUMBER = 1;
  private WeatherState currentState_;
  /**
   * <code>optional WeatherState current_state = 1;</code>
   */
  @Override
  public boolean hasCurrentState() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional WeatherState current_state = 1;</code>
   */
  @Override
  public WeatherState getCurrentState() {
    return currentState_ == null ? WeatherState.getDefaultInstance() : currentState_;
  }
  /**
   * <code>optional WeatherState current_state = 1;</code>
   */
  private void setCurrentState(WeatherState value) {
    value.getClass();
  currentState_ = value;
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>optional WeatherState current_state = 1;</code>
   */
  private void mergeCurrentState(WeatherState value) {
    value.getClass();
  if (currentState_ != null &&
        currentState_ != WeatherState.getDefaultInstance()) {
      currentState_ =
        WeatherState.newBuilder(currentState_).mergeFrom(value).buildPartial();
    } else {
      currentState_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>optional WeatherState current_state = 1;</code>
   */
  private void clearCurrentState() {  currentState_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int LATEST_UPDATE_TIME_MILLIS_FIELD_NUMBER = 2;
  private long latestUpdateTimeMillis_;
  /**
   * <code>optional int64 latest_update_time_millis = 2;</code>
   *
   * <pre>
   * In epoch milliseconds.
   * </pre>
   */
  @Override
  public boolean hasLatestUpdateTimeMillis() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional int64 latest_update_time_millis = 2;</code>
   *
   * <pre>
   * In epoch milliseconds.
   * </pre>
   */
  @Override
  public long getLatestUpdateTimeMillis() {
    return latestUpdateTimeMillis_;
  }
  /**
   * <code>optional int64 latest_update_time_millis = 2;</code>
   *
   * <pre>
   * In epoch milliseconds.
   * </pre>
   */
  private void setLatestUpdateTimeMillis(long value) {
    bitField0_ |= 0x00000002;
    latestUpdateTimeMillis_ = value;
  }
  /**
   * <code>optional int64 latest_update_time_millis = 2;</code>
   *
   * <pre>
   * In epoch milliseconds.
   * </pre>
   */
  private void clearLatestUpdateTimeMillis() {
    bitField0_ = (bitField0_ & ~0x00000002);
    latestUpdateTimeMillis_ = 0L;
  }

  public static final int LOCATION_FIELD_NUMBER = 3;
  private StationLocation location_;
  /**
   * <code>optional StationLocation location = 3;</code>
   */
  @Override
  public boolean hasLocation() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional StationLocation location = 3;</code>
   */
  @Override
  public StationLocation getLocation() {
    return location_ == null ? StationLocation.getDefaultInstance() : location_;
  }
  /**
   * <code>optional StationLocation location = 3;</code>
   */
  private void setLocation(StationLocation value) {
    value.getClass();
  location_ = value;
    bitField0_ |= 0x00000004;
  }
  /**
   * <code>optional StationLocation location = 3;</code>
   */
  private void mergeLocation(StationLocation value) {
    value.getClass();
  if (location_ != null &&
        location_ != StationLocation.getDefaultInstance()) {
      location_ =
        StationLocation.newBuilder(location_).mergeFrom(value).buildPartial();
    } else {
      location_ = value;
    }
    bitField0_ |= 0x00000004;
  }
  /**
   * <code>optional StationLocation location = 3;</code>
   */
  private void clearLocation() {  location_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  public static CurrentConditions parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CurrentConditions parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CurrentConditions parseFrom(
      ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CurrentConditions parseFrom(
      ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CurrentConditions parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CurrentConditions parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CurrentConditions parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CurrentConditions parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CurrentConditions parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CurrentConditions parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CurrentConditions parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CurrentConditions parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CurrentConditions prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code CurrentConditions}
   *
   * <pre>
   * Current conditions contain present weather and the time of the most recent update.
   * NEXT_ID: 4
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        CurrentConditions, Builder> implements
      CurrentConditionsOrBuilder {
    // Construct using com.google.personalization.context.weather.CurrentConditions.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional WeatherState current_state = 1;</code>
     */
    @Override
    public boolean hasCurrentState() {
      return instance.hasCurrentState();
    }
    /**
     * <code>optional WeatherState current_state = 1;</code>
     */
    @Override
    public WeatherState getCurrentState() {
      return instance.getCurrentState();
    }
    /**
     * <code>optional WeatherState current_state = 1;</code>
     */
    public Builder setCurrentState(WeatherState value) {
      copyOnWrite();
      instance.setCurrentState(value);
      return this;
      }
    /**
     * <code>optional WeatherState current_state = 1;</code>
     */
    public Builder setCurrentState(
        WeatherState.Builder builderForValue) {
      copyOnWrite();
      instance.setCurrentState(builderForValue.build());
      return this;
    }
    /**
     * <code>optional WeatherState current_state = 1;</code>
     */
    public Builder mergeCurrentState(WeatherState value) {
      copyOnWrite();
      instance.mergeCurrentState(value);
      return this;
    }
    /**
     * <code>optional WeatherState current_state = 1;</code>
     */
    public Builder clearCurrentState() {  copyOnWrite();
      instance.clearCurrentState();
      return this;
    }

    /**
     * <code>optional int64 latest_update_time_millis = 2;</code>
     *
     * <pre>
     * In epoch milliseconds.
     * </pre>
     */
    @Override
    public boolean hasLatestUpdateTimeMillis() {
      return instance.hasLatestUpdateTimeMillis();
    }
    /**
     * <code>optional int64 latest_update_time_millis = 2;</code>
     *
     * <pre>
     * In epoch milliseconds.
     * </pre>
     */
    @Override
    public long getLatestUpdateTimeMillis() {
      return instance.getLatestUpdateTimeMillis();
    }
    /**
     * <code>optional int64 latest_update_time_millis = 2;</code>
     *
     * <pre>
     * In epoch milliseconds.
     * </pre>
     */
    public Builder setLatestUpdateTimeMillis(long value) {
      copyOnWrite();
      instance.setLatestUpdateTimeMillis(value);
      return this;
      }
    /**
     * <code>optional int64 latest_update_time_millis = 2;</code>
     *
     * <pre>
     * In epoch milliseconds.
     * </pre>
     */
    public Builder clearLatestUpdateTimeMillis() {  copyOnWrite();
      instance.clearLatestUpdateTimeMillis();
      return this;
    }

    /**
     * <code>optional StationLocation location = 3;</code>
     */
    @Override
    public boolean hasLocation() {
      return instance.hasLocation();
    }
    /**
     * <code>optional StationLocation location = 3;</code>
     */
    @Override
    public StationLocation getLocation() {
      return instance.getLocation();
    }
    /**
     * <code>optional StationLocation location = 3;</code>
     */
    public Builder setLocation(StationLocation value) {
      copyOnWrite();
      instance.setLocation(value);
      return this;
      }
    /**
     * <code>optional StationLocation location = 3;</code>
     */
    public Builder setLocation(
        StationLocation.Builder builderForValue) {
      copyOnWrite();
      instance.setLocation(builderForValue.build());
      return this;
    }
    /**
     * <code>optional StationLocation location = 3;</code>
     */
    public Builder mergeLocation(StationLocation value) {
      copyOnWrite();
      instance.mergeLocation(value);
      return this;
    }
    /**
     * <code>optional StationLocation location = 3;</code>
     */
    public Builder clearLocation() {  copyOnWrite();
      instance.clearLocation();
      return this;
    }
  }
  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CurrentConditions();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "currentState_",
            "latestUpdateTimeMillis_",
            "location_",
          };
          String info =
              "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1002\u0001" +
              "\u0003\u1009\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<CurrentConditions> parser = PARSER;
        if (parser == null) {
          synchronized (CurrentConditions.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CurrentConditions>(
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


  private static final CurrentConditions DEFAULT_INSTANCE;
  static {
    CurrentConditions defaultInstance = new CurrentConditions();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      CurrentConditions.class, defaultInstance);
  }

  public static CurrentConditions getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CurrentConditions> PARSER;

  public static com.google.protobuf.Parser<CurrentConditions> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
