package com.google.location.lbs.locserver2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuffers containing the statistics of GClient policy.
 */
public final class GClientPolicyStatsLog
    extends GeneratedMessageLite<
        GClientPolicyStatsLog, GClientPolicyStatsLog.Builder>
    implements GClientPolicyStatsLogOrBuilder {
  private GClientPolicyStatsLog() {
  }
  private int bitField0_;
  public static final int CELL_BANDWIDTH_FIELD_NUMBER = 1;
  private GClientTokenBucketStatsLog cellBandwidth_;
  /**
   * <code>optional .GClientTokenBucketStatsLog cell_bandwidth = 1;</code>
   */
  @Override
  public boolean hasCellBandwidth() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional .GClientTokenBucketStatsLog cell_bandwidth = 1;</code>
   */
  @Override
  public GClientTokenBucketStatsLog getCellBandwidth() {
    return cellBandwidth_ == null ? GClientTokenBucketStatsLog.getDefaultInstance() : cellBandwidth_;
  }
  /**
   * <code>optional .GClientTokenBucketStatsLog cell_bandwidth = 1;</code>
   */
  private void setCellBandwidth(GClientTokenBucketStatsLog value) {
    value.getClass();
  cellBandwidth_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <code>optional .GClientTokenBucketStatsLog cell_bandwidth = 1;</code>
   */
  private void mergeCellBandwidth(GClientTokenBucketStatsLog value) {
    value.getClass();
  if (cellBandwidth_ != null &&
        cellBandwidth_ != GClientTokenBucketStatsLog.getDefaultInstance()) {
      cellBandwidth_ =
        GClientTokenBucketStatsLog.newBuilder(cellBandwidth_).mergeFrom(value).buildPartial();
    } else {
      cellBandwidth_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>optional .GClientTokenBucketStatsLog cell_bandwidth = 1;</code>
   */
  private void clearCellBandwidth() {  cellBandwidth_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int GENERAL_GPS_FIELD_NUMBER = 2;
  private GClientTokenBucketStatsLog generalGps_;
  /**
   * <code>optional .GClientTokenBucketStatsLog general_gps = 2;</code>
   */
  @Override
  public boolean hasGeneralGps() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional .GClientTokenBucketStatsLog general_gps = 2;</code>
   */
  @Override
  public GClientTokenBucketStatsLog getGeneralGps() {
    return generalGps_ == null ? GClientTokenBucketStatsLog.getDefaultInstance() : generalGps_;
  }
  /**
   * <code>optional .GClientTokenBucketStatsLog general_gps = 2;</code>
   */
  private void setGeneralGps(GClientTokenBucketStatsLog value) {
    value.getClass();
  generalGps_ = value;
    bitField0_ |= 0x00000002;
    }
  /**
   * <code>optional .GClientTokenBucketStatsLog general_gps = 2;</code>
   */
  private void mergeGeneralGps(GClientTokenBucketStatsLog value) {
    value.getClass();
  if (generalGps_ != null &&
        generalGps_ != GClientTokenBucketStatsLog.getDefaultInstance()) {
      generalGps_ =
        GClientTokenBucketStatsLog.newBuilder(generalGps_).mergeFrom(value).buildPartial();
    } else {
      generalGps_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  /**
   * <code>optional .GClientTokenBucketStatsLog general_gps = 2;</code>
   */
  private void clearGeneralGps() {  generalGps_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int SENSOR_GPS_FIELD_NUMBER = 3;
  private GClientTokenBucketStatsLog sensorGps_;
  /**
   * <code>optional .GClientTokenBucketStatsLog sensor_gps = 3;</code>
   */
  @Override
  public boolean hasSensorGps() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional .GClientTokenBucketStatsLog sensor_gps = 3;</code>
   */
  @Override
  public GClientTokenBucketStatsLog getSensorGps() {
    return sensorGps_ == null ? GClientTokenBucketStatsLog.getDefaultInstance() : sensorGps_;
  }
  /**
   * <code>optional .GClientTokenBucketStatsLog sensor_gps = 3;</code>
   */
  private void setSensorGps(GClientTokenBucketStatsLog value) {
    value.getClass();
  sensorGps_ = value;
    bitField0_ |= 0x00000004;
    }
  /**
   * <code>optional .GClientTokenBucketStatsLog sensor_gps = 3;</code>
   */
  private void mergeSensorGps(GClientTokenBucketStatsLog value) {
    value.getClass();
  if (sensorGps_ != null &&
        sensorGps_ != GClientTokenBucketStatsLog.getDefaultInstance()) {
      sensorGps_ =
        GClientTokenBucketStatsLog.newBuilder(sensorGps_).mergeFrom(value).buildPartial();
    } else {
      sensorGps_ = value;
    }
    bitField0_ |= 0x00000004;
  }
  /**
   * <code>optional .GClientTokenBucketStatsLog sensor_gps = 3;</code>
   */
  private void clearSensorGps() {  sensorGps_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  public static GClientPolicyStatsLog parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GClientPolicyStatsLog parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GClientPolicyStatsLog parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GClientPolicyStatsLog parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GClientPolicyStatsLog parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GClientPolicyStatsLog parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GClientPolicyStatsLog parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GClientPolicyStatsLog parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GClientPolicyStatsLog parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GClientPolicyStatsLog parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GClientPolicyStatsLog parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GClientPolicyStatsLog parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GClientPolicyStatsLog prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuffers containing the statistics of GClient policy.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GClientPolicyStatsLog, Builder> implements
      GClientPolicyStatsLogOrBuilder {
    // Construct using com.google.location.lbs.locserver2.GClientPolicyStatsLog.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public boolean hasCellBandwidth() {
      return instance.hasCellBandwidth();
    }
    @Override
    public GClientTokenBucketStatsLog getCellBandwidth() {
      return instance.getCellBandwidth();
    }
    public Builder setCellBandwidth(GClientTokenBucketStatsLog value) {
      copyOnWrite();
      instance.setCellBandwidth(value);
      return this;
      }
    public Builder setCellBandwidth(
        GClientTokenBucketStatsLog.Builder builderForValue) {
      copyOnWrite();
      instance.setCellBandwidth(builderForValue.build());
      return this;
    }
    public Builder mergeCellBandwidth(GClientTokenBucketStatsLog value) {
      copyOnWrite();
      instance.mergeCellBandwidth(value);
      return this;
    }
    public Builder clearCellBandwidth() {  copyOnWrite();
      instance.clearCellBandwidth();
      return this;
    }

    @Override
    public boolean hasGeneralGps() {
      return instance.hasGeneralGps();
    }
    @Override
    public GClientTokenBucketStatsLog getGeneralGps() {
      return instance.getGeneralGps();
    }
    public Builder setGeneralGps(GClientTokenBucketStatsLog value) {
      copyOnWrite();
      instance.setGeneralGps(value);
      return this;
      }
    public Builder setGeneralGps(
        GClientTokenBucketStatsLog.Builder builderForValue) {
      copyOnWrite();
      instance.setGeneralGps(builderForValue.build());
      return this;
    }
    public Builder mergeGeneralGps(GClientTokenBucketStatsLog value) {
      copyOnWrite();
      instance.mergeGeneralGps(value);
      return this;
    }
    public Builder clearGeneralGps() {  copyOnWrite();
      instance.clearGeneralGps();
      return this;
    }

    @Override
    public boolean hasSensorGps() {
      return instance.hasSensorGps();
    }
    @Override
    public GClientTokenBucketStatsLog getSensorGps() {
      return instance.getSensorGps();
    }
    public Builder setSensorGps(GClientTokenBucketStatsLog value) {
      copyOnWrite();
      instance.setSensorGps(value);
      return this;
      }
    public Builder setSensorGps(
        GClientTokenBucketStatsLog.Builder builderForValue) {
      copyOnWrite();
      instance.setSensorGps(builderForValue.build());
      return this;
    }
    public Builder mergeSensorGps(GClientTokenBucketStatsLog value) {
      copyOnWrite();
      instance.mergeSensorGps(value);
      return this;
    }
    public Builder clearSensorGps() {  copyOnWrite();
      instance.clearSensorGps();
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
        return new GClientPolicyStatsLog();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "cellBandwidth_",
            "generalGps_",
            "sensorGps_",
          };
          String info =
              "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002"
              + "\u1009\u0001\u0003\u1009\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GClientPolicyStatsLog> parser = PARSER;
        if (parser == null) {
          synchronized (GClientPolicyStatsLog.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GClientPolicyStatsLog>(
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


  private static final GClientPolicyStatsLog DEFAULT_INSTANCE;
  static {
    GClientPolicyStatsLog defaultInstance = new GClientPolicyStatsLog();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GClientPolicyStatsLog.class, defaultInstance);
  }

  public static GClientPolicyStatsLog getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GClientPolicyStatsLog> PARSER;

  public static com.google.protobuf.Parser<GClientPolicyStatsLog> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
