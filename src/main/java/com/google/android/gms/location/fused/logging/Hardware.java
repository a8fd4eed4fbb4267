package com.google.android.gms.location.fused.logging;

import com.google.android.gms.location.logging.LoggerMetadataOuterClass;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Logging proto for configuration of system hardware. */
public final class Hardware {
  private Hardware() {}

  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {}

  public static final class HardwareEvent
      extends GeneratedMessageLite<HardwareEvent, HardwareEvent.Builder>
      implements HardwareEventOrBuilder {
    private HardwareEvent() {
      gnssHardwareModelName_ = "";
    }

    private int bitField0_;
    public static final int LOGGER_METADATA_FIELD_NUMBER = 2;
    private LoggerMetadataOuterClass.LoggerMetadata loggerMetadata_;

    @Override
    public boolean hasLoggerMetadata() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public LoggerMetadataOuterClass.LoggerMetadata getLoggerMetadata() {
      return loggerMetadata_ == null
          ? LoggerMetadataOuterClass.LoggerMetadata.getDefaultInstance()
          : loggerMetadata_;
    }

    private void setLoggerMetadata(LoggerMetadataOuterClass.LoggerMetadata value) {
      value.getClass(); // null-check + error
      loggerMetadata_ = value;
      bitField0_ |= 0x00000001;
    }

    private void mergeLoggerMetadata(LoggerMetadataOuterClass.LoggerMetadata value) {
      value.getClass(); // null-check + error
      if (loggerMetadata_ != null
          && loggerMetadata_ != LoggerMetadataOuterClass.LoggerMetadata.getDefaultInstance()) {
        loggerMetadata_ =
            LoggerMetadataOuterClass.LoggerMetadata.newBuilder(loggerMetadata_)
                .mergeFrom(value)
                .buildPartial();
      } else {
        loggerMetadata_ = value;
      }
      bitField0_ |= 0x00000001;
    }

    private void clearLoggerMetadata() {
      loggerMetadata_ = null;
      bitField0_ &= ~0x00000001;
    }

    public static final int GNSS_HARDWARE_MODEL_NAME_FIELD_NUMBER = 1;
    private String gnssHardwareModelName_;

    /**
     * <code>optional string gnss_hardware_model_name = 1;</code>
     */
    @Override
    public boolean hasGnssHardwareModelName() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string gnss_hardware_model_name = 1;</code>
     */
    @Override
    public String getGnssHardwareModelName() {
      return gnssHardwareModelName_;
    }
    /**
     * <code>optional string gnss_hardware_model_name = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString getGnssHardwareModelNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(gnssHardwareModelName_);
    }
    /**
     * <code>optional string gnss_hardware_model_name = 1;</code>
     */
    private void setGnssHardwareModelName(String value) {
      value.getClass(); // null-check + error
      bitField0_ |= 0x00000002;
      gnssHardwareModelName_ = value;
    }
    /**
     * <code>optional string gnss_hardware_model_name = 1;</code>
     */
    private void clearGnssHardwareModelName() {
      bitField0_ &= ~0x00000002;
      gnssHardwareModelName_ = getDefaultInstance().getGnssHardwareModelName();
    }
    /**
     * <code>optional string gnss_hardware_model_name = 1;</code>
     */
    private void setGnssHardwareModelNameBytes(com.google.protobuf.ByteString value) {
      gnssHardwareModelName_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int FEATURE_WIFI_AWARE_FIELD_NUMBER = 3;
    private boolean featureWifiAware_;
    /**
     * <code>optional bool feature_wifi_aware = 3;</code>
     */
    @Override
    public boolean hasFeatureWifiAware() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional bool feature_wifi_aware = 3;</code>
     */
    @Override
    public boolean getFeatureWifiAware() {
      return featureWifiAware_;
    }
    /**
     * <code>optional bool feature_wifi_aware = 3;</code>
     */
    private void setFeatureWifiAware(boolean value) {
      bitField0_ |= 0x00000004;
      featureWifiAware_ = value;
    }
    /**
     * <code>optional bool feature_wifi_aware = 3;</code>
     */
    private void clearFeatureWifiAware() {
      bitField0_ &= ~0x00000004;
      featureWifiAware_ = false;
    }

    public static final int FEATURE_WIFI_RTT_FIELD_NUMBER = 4;
    private boolean featureWifiRtt_;
    /**
     * <code>optional bool feature_wifi_rtt = 4;</code>
     */
    @Override
    public boolean hasFeatureWifiRtt() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional bool feature_wifi_rtt = 4;</code>
     */
    @Override
    public boolean getFeatureWifiRtt() {
      return featureWifiRtt_;
    }
    /**
     * <code>optional bool feature_wifi_rtt = 4;</code>
     */
    private void setFeatureWifiRtt(boolean value) {
      bitField0_ |= 0x00000008;
      featureWifiRtt_ = value;
    }
    /**
     * <code>optional bool feature_wifi_rtt = 4;</code>
     */
    private void clearFeatureWifiRtt() {
      bitField0_ &= ~0x00000008;
      featureWifiRtt_ = false;
    }

    public static HardwareEvent parseFrom(java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HardwareEvent parseFrom(
        java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HardwareEvent parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HardwareEvent parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HardwareEvent parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HardwareEvent parseFrom(
        byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HardwareEvent parseFrom(java.io.InputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HardwareEvent parseFrom(
        java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HardwareEvent parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HardwareEvent parseDelimitedFrom(
        java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HardwareEvent parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HardwareEvent parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HardwareEvent prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<HardwareEvent, Builder>
        implements HardwareEventOrBuilder {
      // Construct using
      // com.google.android.gms.location.fused.logging.Hardware.HardwareEvent.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasLoggerMetadata() {
        return instance.hasLoggerMetadata();
      }

      @Override
      public LoggerMetadataOuterClass.LoggerMetadata getLoggerMetadata() {
        return instance.getLoggerMetadata();
      }

      public Builder setLoggerMetadata(LoggerMetadataOuterClass.LoggerMetadata value) {
        copyOnWrite();
        instance.setLoggerMetadata(value);
        return this;
      }

      public Builder setLoggerMetadata(
          LoggerMetadataOuterClass.LoggerMetadata.Builder builderForValue) {
        copyOnWrite();
        instance.setLoggerMetadata(builderForValue.build());
        return this;
      }

      public Builder mergeLoggerMetadata(LoggerMetadataOuterClass.LoggerMetadata value) {
        copyOnWrite();
        instance.mergeLoggerMetadata(value);
        return this;
      }

      public Builder clearLoggerMetadata() {
        copyOnWrite();
        instance.clearLoggerMetadata();
        return this;
      }

      /**
       * <code>optional string gnss_hardware_model_name = 1;</code>
       */
      @Override
      public boolean hasGnssHardwareModelName() {
        return instance.hasGnssHardwareModelName();
      }
      /**
       * <code>optional string gnss_hardware_model_name = 1;</code>
       */
      @Override
      public String getGnssHardwareModelName() {
        return instance.getGnssHardwareModelName();
      }
      /**
       * <code>optional string gnss_hardware_model_name = 1;</code>
       */
      @Override
      public com.google.protobuf.ByteString getGnssHardwareModelNameBytes() {
        return instance.getGnssHardwareModelNameBytes();
      }
      /**
       * <code>optional string gnss_hardware_model_name = 1;</code>
       */
      public Builder setGnssHardwareModelName(String value) {
        copyOnWrite();
        instance.setGnssHardwareModelName(value);
        return this;
      }
      /**
       * <code>optional string gnss_hardware_model_name = 1;</code>
       */
      public Builder clearGnssHardwareModelName() {
        copyOnWrite();
        instance.clearGnssHardwareModelName();
        return this;
      }
      /**
       * <code>optional string gnss_hardware_model_name = 1;</code>
       */
      public Builder setGnssHardwareModelNameBytes(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGnssHardwareModelNameBytes(value);
        return this;
      }

      /**
       * <code>optional bool feature_wifi_aware = 3;</code>
       */
      @Override
      public boolean hasFeatureWifiAware() {
        return instance.hasFeatureWifiAware();
      }
      /**
       * <code>optional bool feature_wifi_aware = 3;</code>
       */
      @Override
      public boolean getFeatureWifiAware() {
        return instance.getFeatureWifiAware();
      }
      /**
       * <code>optional bool feature_wifi_aware = 3;</code>
       */
      public Builder setFeatureWifiAware(boolean value) {
        copyOnWrite();
        instance.setFeatureWifiAware(value);
        return this;
      }
      /**
       * <code>optional bool feature_wifi_aware = 3;</code>
       */
      public Builder clearFeatureWifiAware() {
        copyOnWrite();
        instance.clearFeatureWifiAware();
        return this;
      }

      /**
       * <code>optional bool feature_wifi_rtt = 4;</code>
       */
      @Override
      public boolean hasFeatureWifiRtt() {
        return instance.hasFeatureWifiRtt();
      }
      /**
       * <code>optional bool feature_wifi_rtt = 4;</code>
       */
      @Override
      public boolean getFeatureWifiRtt() {
        return instance.getFeatureWifiRtt();
      }
      /**
       * <code>optional bool feature_wifi_rtt = 4;</code>
       */
      public Builder setFeatureWifiRtt(boolean value) {
        copyOnWrite();
        instance.setFeatureWifiRtt(value);
        return this;
      }
      /**
       * <code>optional bool feature_wifi_rtt = 4;</code>
       */
      public Builder clearFeatureWifiRtt() {
        copyOnWrite();
        instance.clearFeatureWifiRtt();
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new HardwareEvent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "gnssHardwareModelName_",
              "loggerMetadata_",
              "featureWifiAware_",
              "featureWifiRtt_",
            };
            String info =
                "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0001"
                    + "\u0002\u1009\u0000\u0003\u1007\u0002\u0004\u1007\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<HardwareEvent> parser = PARSER;
          if (parser == null) {
            synchronized (HardwareEvent.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<HardwareEvent>(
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

    private static final HardwareEvent DEFAULT_INSTANCE;
    static {
      HardwareEvent defaultInstance = new HardwareEvent();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(HardwareEvent.class, defaultInstance);
    }

    public static HardwareEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<HardwareEvent> PARSER;

    public static com.google.protobuf.Parser<HardwareEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface HardwareEventOrBuilder
      extends MessageLiteOrBuilder {

    boolean hasLoggerMetadata();

    LoggerMetadataOuterClass.LoggerMetadata getLoggerMetadata();

    /**
     * <code>optional string gnss_hardware_model_name = 1;</code>
     */
    boolean hasGnssHardwareModelName();
    /**
     * <code>optional string gnss_hardware_model_name = 1;</code>
     */
    String getGnssHardwareModelName();
    /**
     * <code>optional string gnss_hardware_model_name = 1;</code>
     */
    com.google.protobuf.ByteString getGnssHardwareModelNameBytes();

    /**
     * <code>optional bool feature_wifi_aware = 3;</code>
     */
    boolean hasFeatureWifiAware();
    /**
     * <code>optional bool feature_wifi_aware = 3;</code>
     */
    boolean getFeatureWifiAware();

    /**
     * <code>optional bool feature_wifi_rtt = 4;</code>
     */
    boolean hasFeatureWifiRtt();
    /**
     * <code>optional bool feature_wifi_rtt = 4;</code>
     */
    boolean getFeatureWifiRtt();
  }
}
