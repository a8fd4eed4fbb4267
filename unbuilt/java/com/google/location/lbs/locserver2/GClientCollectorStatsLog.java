package com.google.location.lbs.locserver2;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.Collections;
import java.util.List;

public final class GClientCollectorStatsLog extends
    GeneratedMessageLite<
        GClientCollectorStatsLog, GClientCollectorStatsLog.Builder> implements
    GClientCollectorStatsLogOrBuilder  {
  private GClientCollectorStatsLog() {
    sensorCollection_ = emptyProtobufList();
  }
  public static final int SENSOR_COLLECTION_FIELD_NUMBER = 1;
  private Internal.ProtobufList<GClientSensorCollectionStatsLog> sensorCollection_;
  /**
   * <code>repeated .com.google.location.lbs.locserver2.GClientSensorCollectionStatsLog sensor_collection = 1;</code>
   */
  @Override
  public List<GClientSensorCollectionStatsLog> getSensorCollectionList() {
    return sensorCollection_;
  }
  /**
   * <code>repeated .com.google.location.lbs.locserver2.GClientSensorCollectionStatsLog sensor_collection = 1;</code>
   */
  public List<? extends GClientSensorCollectionStatsLogOrBuilder>
      getSensorCollectionOrBuilderList() {
    return sensorCollection_;
  }
  /**
   * <code>repeated .com.google.location.lbs.locserver2.GClientSensorCollectionStatsLog sensor_collection = 1;</code>
   */
  @Override
  public int getSensorCollectionCount() {
    return sensorCollection_.size();
  }
  /**
   * <code>repeated .com.google.location.lbs.locserver2.GClientSensorCollectionStatsLog sensor_collection = 1;</code>
   */
  @Override
  public GClientSensorCollectionStatsLog getSensorCollection(int index) {
    return sensorCollection_.get(index);
  }
  /**
   * <code>repeated .com.google.location.lbs.locserver2.GClientSensorCollectionStatsLog sensor_collection = 1;</code>
   */
  public GClientSensorCollectionStatsLogOrBuilder getSensorCollectionOrBuilder(
      int index) {
    return sensorCollection_.get(index);
  }
  private void ensureSensorCollectionIsMutable() {
    Internal.ProtobufList<GClientSensorCollectionStatsLog> tmp = 
        sensorCollection_;
    if (!tmp.isModifiable()) {
      sensorCollection_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .com.google.location.lbs.locserver2.GClientSensorCollectionStatsLog sensor_collection = 1;</code>
   */
  private void setSensorCollection(
      int index, GClientSensorCollectionStatsLog value) {
    value.getClass();
  ensureSensorCollectionIsMutable();
    sensorCollection_.set(index, value);
  }
  /**
   * <code>repeated .com.google.location.lbs.locserver2.GClientSensorCollectionStatsLog sensor_collection = 1;</code>
   */
  private void addSensorCollection(GClientSensorCollectionStatsLog value) {
    value.getClass();
  ensureSensorCollectionIsMutable();
    sensorCollection_.add(value);
  }
  /**
   * <code>repeated .com.google.location.lbs.locserver2.GClientSensorCollectionStatsLog sensor_collection = 1;</code>
   */
  private void addSensorCollection(
      int index, GClientSensorCollectionStatsLog value) {
    value.getClass();
  ensureSensorCollectionIsMutable();
    sensorCollection_.add(index, value);
  }
  /**
   * <code>repeated .com.google.location.lbs.locserver2.GClientSensorCollectionStatsLog sensor_collection = 1;</code>
   */
  private void addAllSensorCollection(
      Iterable<? extends GClientSensorCollectionStatsLog> values) {
    ensureSensorCollectionIsMutable();
    AbstractMessageLite.addAll(
        values, sensorCollection_);
  }
  /**
   * <code>repeated .com.google.location.lbs.locserver2.GClientSensorCollectionStatsLog sensor_collection = 1;</code>
   */
  private void clearSensorCollection() {
    sensorCollection_ = emptyProtobufList();
  }
  /**
   * <code>repeated .com.google.location.lbs.locserver2.GClientSensorCollectionStatsLog sensor_collection = 1;</code>
   */
  private void removeSensorCollection(int index) {
    ensureSensorCollectionIsMutable();
    sensorCollection_.remove(index);
  }

  public static GClientCollectorStatsLog parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GClientCollectorStatsLog parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GClientCollectorStatsLog parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GClientCollectorStatsLog parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GClientCollectorStatsLog parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GClientCollectorStatsLog parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GClientCollectorStatsLog parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GClientCollectorStatsLog parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GClientCollectorStatsLog parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GClientCollectorStatsLog parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GClientCollectorStatsLog parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GClientCollectorStatsLog parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GClientCollectorStatsLog prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GClientCollectorStatsLog, Builder> implements
      GClientCollectorStatsLogOrBuilder {
    // Construct using com.google.location.lbs.locserver2.GClientCollectorStatsLog.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public List<GClientSensorCollectionStatsLog> getSensorCollectionList() {
      return Collections.unmodifiableList(
          instance.getSensorCollectionList());
    }
    @Override
    public int getSensorCollectionCount() {
      return instance.getSensorCollectionCount();
    }/**
     * <code>repeated .com.google.location.lbs.locserver2.GClientSensorCollectionStatsLog sensor_collection = 1;</code>
     */
    @Override
    public GClientSensorCollectionStatsLog getSensorCollection(int index) {
      return instance.getSensorCollection(index);
    }
    /**
     * <code>repeated .com.google.location.lbs.locserver2.GClientSensorCollectionStatsLog sensor_collection = 1;</code>
     */
    public Builder setSensorCollection(
        int index, GClientSensorCollectionStatsLog value) {
      copyOnWrite();
      instance.setSensorCollection(index, value);
      return this;
    }
    /**
     * <code>repeated .com.google.location.lbs.locserver2.GClientSensorCollectionStatsLog sensor_collection = 1;</code>
     */
    public Builder setSensorCollection(
        int index, GClientSensorCollectionStatsLog.Builder builderForValue) {
      copyOnWrite();
      instance.setSensorCollection(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .com.google.location.lbs.locserver2.GClientSensorCollectionStatsLog sensor_collection = 1;</code>
     */
    public Builder addSensorCollection(GClientSensorCollectionStatsLog value) {
      copyOnWrite();
      instance.addSensorCollection(value);
      return this;
    }
    /**
     * <code>repeated .com.google.location.lbs.locserver2.GClientSensorCollectionStatsLog sensor_collection = 1;</code>
     */
    public Builder addSensorCollection(
        int index, GClientSensorCollectionStatsLog value) {
      copyOnWrite();
      instance.addSensorCollection(index, value);
      return this;
    }
    /**
     * <code>repeated .com.google.location.lbs.locserver2.GClientSensorCollectionStatsLog sensor_collection = 1;</code>
     */
    public Builder addSensorCollection(
        GClientSensorCollectionStatsLog.Builder builderForValue) {
      copyOnWrite();
      instance.addSensorCollection(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .com.google.location.lbs.locserver2.GClientSensorCollectionStatsLog sensor_collection = 1;</code>
     */
    public Builder addSensorCollection(
        int index, GClientSensorCollectionStatsLog.Builder builderForValue) {
      copyOnWrite();
      instance.addSensorCollection(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .com.google.location.lbs.locserver2.GClientSensorCollectionStatsLog sensor_collection = 1;</code>
     */
    public Builder addAllSensorCollection(
        Iterable<? extends GClientSensorCollectionStatsLog> values) {
      copyOnWrite();
      instance.addAllSensorCollection(values);
      return this;
    }
    /**
     * <code>repeated .com.google.location.lbs.locserver2.GClientSensorCollectionStatsLog sensor_collection = 1;</code>
     */
    public Builder clearSensorCollection() {
      copyOnWrite();
      instance.clearSensorCollection();
      return this;
    }
    /**
     * <code>repeated .com.google.location.lbs.locserver2.GClientSensorCollectionStatsLog sensor_collection = 1;</code>
     */
    public Builder removeSensorCollection(int index) {
      copyOnWrite();
      instance.removeSensorCollection(index);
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
        return new GClientCollectorStatsLog();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "sensorCollection_",
            GClientSensorCollectionStatsLog.class,
          };
          String info =
              "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GClientCollectorStatsLog> parser = PARSER;
        if (parser == null) {
          synchronized (GClientCollectorStatsLog.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GClientCollectorStatsLog>(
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


  private static final GClientCollectorStatsLog DEFAULT_INSTANCE;
  static {
    GClientCollectorStatsLog defaultInstance = new GClientCollectorStatsLog();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GClientCollectorStatsLog.class, defaultInstance);
  }

  public static GClientCollectorStatsLog getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GClientCollectorStatsLog> PARSER;

  public static Parser<GClientCollectorStatsLog> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
