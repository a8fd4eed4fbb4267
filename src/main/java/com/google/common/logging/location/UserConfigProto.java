package com.google.common.logging.location;

import com.google.protobuf.GeneratedMessageLite;

public final class UserConfigProto {
  private UserConfigProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public  static final class UserConfigStatsEvent extends
      com.google.protobuf.GeneratedMessageLite<
          UserConfigStatsEvent, UserConfigStatsEvent.Builder> implements
      UserConfigStatsEventOrBuilder {
    private UserConfigStatsEvent() {
    }
    private int bitField0_;
    public static final int ULR_ENABLED_FIELD_NUMBER = 1;
    private boolean ulrEnabled_;
    /**
     * <code>optional bool ulr_enabled = 1;</code>
     */
    @java.lang.Override
    public boolean hasUlrEnabled() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional bool ulr_enabled = 1;</code>
     */
    @java.lang.Override
    public boolean getUlrEnabled() {
      return ulrEnabled_;
    }
    /**
     * <code>optional bool ulr_enabled = 1;</code>
     */
    private void setUlrEnabled(boolean value) {
      bitField0_ |= 0x00000001;
      ulrEnabled_ = value;
    }
    /**
     * <code>optional bool ulr_enabled = 1;</code>
     */
    private void clearUlrEnabled() {
      bitField0_ = (bitField0_ & ~0x00000001);
      ulrEnabled_ = false;
    }

    public static final int GPS_ENABLED_FIELD_NUMBER = 2;
    private boolean gpsEnabled_;
    /**
     * <code>optional bool gps_enabled = 2;</code>
     */
    @java.lang.Override
    public boolean hasGpsEnabled() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional bool gps_enabled = 2;</code>
     */
    @java.lang.Override
    public boolean getGpsEnabled() {
      return gpsEnabled_;
    }
    /**
     * <code>optional bool gps_enabled = 2;</code>
     */
    private void setGpsEnabled(boolean value) {
      bitField0_ |= 0x00000002;
      gpsEnabled_ = value;
    }
    /**
     * <code>optional bool gps_enabled = 2;</code>
     */
    private void clearGpsEnabled() {
      bitField0_ = (bitField0_ & ~0x00000002);
      gpsEnabled_ = false;
    }

    public static final int NLP_ENABLED_FIELD_NUMBER = 3;
    private boolean nlpEnabled_;
    /**
     * <code>optional bool nlp_enabled = 3;</code>
     */
    @java.lang.Override
    public boolean hasNlpEnabled() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional bool nlp_enabled = 3;</code>
     */
    @java.lang.Override
    public boolean getNlpEnabled() {
      return nlpEnabled_;
    }
    /**
     * <code>optional bool nlp_enabled = 3;</code>
     */
    private void setNlpEnabled(boolean value) {
      bitField0_ |= 0x00000004;
      nlpEnabled_ = value;
    }
    /**
     * <code>optional bool nlp_enabled = 3;</code>
     */
    private void clearNlpEnabled() {
      bitField0_ = (bitField0_ & ~0x00000004);
      nlpEnabled_ = false;
    }

    public static final int WIFI_ENABLED_FIELD_NUMBER = 4;
    private boolean wifiEnabled_;
    /**
     * <code>optional bool wifi_enabled = 4;</code>
     */
    @java.lang.Override
    public boolean hasWifiEnabled() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional bool wifi_enabled = 4;</code>
     */
    @java.lang.Override
    public boolean getWifiEnabled() {
      return wifiEnabled_;
    }
    /**
     * <code>optional bool wifi_enabled = 4;</code>
     */
    private void setWifiEnabled(boolean value) {
      bitField0_ |= 0x00000008;
      wifiEnabled_ = value;
    }
    /**
     * <code>optional bool wifi_enabled = 4;</code>
     */
    private void clearWifiEnabled() {
      bitField0_ = (bitField0_ & ~0x00000008);
      wifiEnabled_ = false;
    }

    public static final int LGAAYL_ENABLED_FIELD_NUMBER = 5;
    private boolean lgaaylEnabled_;
    /**
     * <code>optional bool lgaayl_enabled = 5;</code>
     */
    @java.lang.Override
    public boolean hasLgaaylEnabled() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional bool lgaayl_enabled = 5;</code>
     */
    @java.lang.Override
    public boolean getLgaaylEnabled() {
      return lgaaylEnabled_;
    }
    /**
     * <code>optional bool lgaayl_enabled = 5;</code>
     */
    private void setLgaaylEnabled(boolean value) {
      bitField0_ |= 0x00000010;
      lgaaylEnabled_ = value;
    }
    /**
     * <code>optional bool lgaayl_enabled = 5;</code>
     */
    private void clearLgaaylEnabled() {
      bitField0_ = (bitField0_ & ~0x00000010);
      lgaaylEnabled_ = false;
    }

    public static final int DEEP_STILL_MODE_FIELD_NUMBER = 6;
    private boolean deepStillMode_;
    /**
     * <code>optional bool deep_still_mode = 6;</code>
     */
    @java.lang.Override
    public boolean hasDeepStillMode() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional bool deep_still_mode = 6;</code>
     */
    @java.lang.Override
    public boolean getDeepStillMode() {
      return deepStillMode_;
    }
    /**
     * <code>optional bool deep_still_mode = 6;</code>
     */
    private void setDeepStillMode(boolean value) {
      bitField0_ |= 0x00000020;
      deepStillMode_ = value;
    }
    /**
     * <code>optional bool deep_still_mode = 6;</code>
     */
    private void clearDeepStillMode() {
      bitField0_ = (bitField0_ & ~0x00000020);
      deepStillMode_ = false;
    }

    public static final int HAS_WIFI_AWARE_FEATURE_FIELD_NUMBER = 7;
    private boolean hasWifiAwareFeature_;
    /**
     * <code>optional bool has_wifi_aware_feature = 7;</code>
     */
    @java.lang.Override
    public boolean hasHasWifiAwareFeature() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional bool has_wifi_aware_feature = 7;</code>
     */
    @java.lang.Override
    public boolean getHasWifiAwareFeature() {
      return hasWifiAwareFeature_;
    }
    /**
     * <code>optional bool has_wifi_aware_feature = 7;</code>
     */
    private void setHasWifiAwareFeature(boolean value) {
      bitField0_ |= 0x00000040;
      hasWifiAwareFeature_ = value;
    }
    /**
     * <code>optional bool has_wifi_aware_feature = 7;</code>
     */
    private void clearHasWifiAwareFeature() {
      bitField0_ = (bitField0_ & ~0x00000040);
      hasWifiAwareFeature_ = false;
    }

    public static final int HAS_WIFI_RTT_FEATURE_FIELD_NUMBER = 8;
    private boolean hasWifiRttFeature_;
    /**
     * <code>optional bool has_wifi_rtt_feature = 8;</code>
     */
    @java.lang.Override
    public boolean hasHasWifiRttFeature() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <code>optional bool has_wifi_rtt_feature = 8;</code>
     */
    @java.lang.Override
    public boolean getHasWifiRttFeature() {
      return hasWifiRttFeature_;
    }
    /**
     * <code>optional bool has_wifi_rtt_feature = 8;</code>
     */
    private void setHasWifiRttFeature(boolean value) {
      bitField0_ |= 0x00000080;
      hasWifiRttFeature_ = value;
    }
    /**
     * <code>optional bool has_wifi_rtt_feature = 8;</code>
     */
    private void clearHasWifiRttFeature() {
      bitField0_ = (bitField0_ & ~0x00000080);
      hasWifiRttFeature_ = false;
    }

    public static final int ONE_SIDED_RTT_SUPPORTED_FIELD_NUMBER = 9;
    private boolean oneSidedRttSupported_;
    /**
     * <code>optional bool one_sided_rtt_supported = 9;</code>
     */
    @java.lang.Override
    public boolean hasOneSidedRttSupported() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <code>optional bool one_sided_rtt_supported = 9;</code>
     */
    @java.lang.Override
    public boolean getOneSidedRttSupported() {
      return oneSidedRttSupported_;
    }
    /**
     * <code>optional bool one_sided_rtt_supported = 9;</code>
     */
    private void setOneSidedRttSupported(boolean value) {
      bitField0_ |= 0x00000100;
      oneSidedRttSupported_ = value;
    }
    /**
     * <code>optional bool one_sided_rtt_supported = 9;</code>
     */
    private void clearOneSidedRttSupported() {
      bitField0_ = (bitField0_ & ~0x00000100);
      oneSidedRttSupported_ = false;
    }

    public static com.google.common.logging.location.UserConfigProto.UserConfigStatsEvent parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.common.logging.location.UserConfigProto.UserConfigStatsEvent parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.common.logging.location.UserConfigProto.UserConfigStatsEvent parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.common.logging.location.UserConfigProto.UserConfigStatsEvent parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.common.logging.location.UserConfigProto.UserConfigStatsEvent parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.common.logging.location.UserConfigProto.UserConfigStatsEvent parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.common.logging.location.UserConfigProto.UserConfigStatsEvent parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.common.logging.location.UserConfigProto.UserConfigStatsEvent parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.common.logging.location.UserConfigProto.UserConfigStatsEvent parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.google.common.logging.location.UserConfigProto.UserConfigStatsEvent parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.common.logging.location.UserConfigProto.UserConfigStatsEvent parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.common.logging.location.UserConfigProto.UserConfigStatsEvent parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.google.common.logging.location.UserConfigProto.UserConfigStatsEvent prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.common.logging.location.UserConfigProto.UserConfigStatsEvent, Builder>
        implements
        com.google.common.logging.location.UserConfigProto.UserConfigStatsEventOrBuilder {
      // Construct using com.google.common.logging.location.UserConfigProto.UserConfigStatsEvent.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional bool ulr_enabled = 1;</code>
       */
      @java.lang.Override
      public boolean hasUlrEnabled() {
        return instance.hasUlrEnabled();
      }
      /**
       * <code>optional bool ulr_enabled = 1;</code>
       */
      @java.lang.Override
      public boolean getUlrEnabled() {
        return instance.getUlrEnabled();
      }
      /**
       * <code>optional bool ulr_enabled = 1;</code>
       */
      public Builder setUlrEnabled(boolean value) {
        copyOnWrite();
        instance.setUlrEnabled(value);
        return this;
      }
      /**
       * <code>optional bool ulr_enabled = 1;</code>
       */
      public Builder clearUlrEnabled() {
        copyOnWrite();
        instance.clearUlrEnabled();
        return this;
      }

      /**
       * <code>optional bool gps_enabled = 2;</code>
       */
      @java.lang.Override
      public boolean hasGpsEnabled() {
        return instance.hasGpsEnabled();
      }
      /**
       * <code>optional bool gps_enabled = 2;</code>
       */
      @java.lang.Override
      public boolean getGpsEnabled() {
        return instance.getGpsEnabled();
      }
      /**
       * <code>optional bool gps_enabled = 2;</code>
       */
      public Builder setGpsEnabled(boolean value) {
        copyOnWrite();
        instance.setGpsEnabled(value);
        return this;
      }
      /**
       * <code>optional bool gps_enabled = 2;</code>
       */
      public Builder clearGpsEnabled() {
        copyOnWrite();
        instance.clearGpsEnabled();
        return this;
      }

      /**
       * <code>optional bool nlp_enabled = 3;</code>
       */
      @java.lang.Override
      public boolean hasNlpEnabled() {
        return instance.hasNlpEnabled();
      }
      /**
       * <code>optional bool nlp_enabled = 3;</code>
       */
      @java.lang.Override
      public boolean getNlpEnabled() {
        return instance.getNlpEnabled();
      }
      /**
       * <code>optional bool nlp_enabled = 3;</code>
       */
      public Builder setNlpEnabled(boolean value) {
        copyOnWrite();
        instance.setNlpEnabled(value);
        return this;
      }
      /**
       * <code>optional bool nlp_enabled = 3;</code>
       */
      public Builder clearNlpEnabled() {
        copyOnWrite();
        instance.clearNlpEnabled();
        return this;
      }

      /**
       * <code>optional bool wifi_enabled = 4;</code>
       */
      @java.lang.Override
      public boolean hasWifiEnabled() {
        return instance.hasWifiEnabled();
      }
      /**
       * <code>optional bool wifi_enabled = 4;</code>
       */
      @java.lang.Override
      public boolean getWifiEnabled() {
        return instance.getWifiEnabled();
      }
      /**
       * <code>optional bool wifi_enabled = 4;</code>
       */
      public Builder setWifiEnabled(boolean value) {
        copyOnWrite();
        instance.setWifiEnabled(value);
        return this;
      }
      /**
       * <code>optional bool wifi_enabled = 4;</code>
       */
      public Builder clearWifiEnabled() {
        copyOnWrite();
        instance.clearWifiEnabled();
        return this;
      }

      /**
       * <code>optional bool lgaayl_enabled = 5;</code>
       */
      @java.lang.Override
      public boolean hasLgaaylEnabled() {
        return instance.hasLgaaylEnabled();
      }
      /**
       * <code>optional bool lgaayl_enabled = 5;</code>
       */
      @java.lang.Override
      public boolean getLgaaylEnabled() {
        return instance.getLgaaylEnabled();
      }
      /**
       * <code>optional bool lgaayl_enabled = 5;</code>
       */
      public Builder setLgaaylEnabled(boolean value) {
        copyOnWrite();
        instance.setLgaaylEnabled(value);
        return this;
      }
      /**
       * <code>optional bool lgaayl_enabled = 5;</code>
       */
      public Builder clearLgaaylEnabled() {
        copyOnWrite();
        instance.clearLgaaylEnabled();
        return this;
      }

      /**
       * <code>optional bool deep_still_mode = 6;</code>
       */
      @java.lang.Override
      public boolean hasDeepStillMode() {
        return instance.hasDeepStillMode();
      }
      /**
       * <code>optional bool deep_still_mode = 6;</code>
       */
      @java.lang.Override
      public boolean getDeepStillMode() {
        return instance.getDeepStillMode();
      }
      /**
       * <code>optional bool deep_still_mode = 6;</code>
       */
      public Builder setDeepStillMode(boolean value) {
        copyOnWrite();
        instance.setDeepStillMode(value);
        return this;
      }
      /**
       * <code>optional bool deep_still_mode = 6;</code>
       */
      public Builder clearDeepStillMode() {
        copyOnWrite();
        instance.clearDeepStillMode();
        return this;
      }

      /**
       * <code>optional bool has_wifi_aware_feature = 7;</code>
       */
      @java.lang.Override
      public boolean hasHasWifiAwareFeature() {
        return instance.hasHasWifiAwareFeature();
      }
      /**
       * <code>optional bool has_wifi_aware_feature = 7;</code>
       */
      @java.lang.Override
      public boolean getHasWifiAwareFeature() {
        return instance.getHasWifiAwareFeature();
      }
      /**
       * <code>optional bool has_wifi_aware_feature = 7;</code>
       */
      public Builder setHasWifiAwareFeature(boolean value) {
        copyOnWrite();
        instance.setHasWifiAwareFeature(value);
        return this;
      }
      /**
       * <code>optional bool has_wifi_aware_feature = 7;</code>
       */
      public Builder clearHasWifiAwareFeature() {
        copyOnWrite();
        instance.clearHasWifiAwareFeature();
        return this;
      }

      /**
       * <code>optional bool has_wifi_rtt_feature = 8;</code>
       */
      @java.lang.Override
      public boolean hasHasWifiRttFeature() {
        return instance.hasHasWifiRttFeature();
      }
      /**
       * <code>optional bool has_wifi_rtt_feature = 8;</code>
       */
      @java.lang.Override
      public boolean getHasWifiRttFeature() {
        return instance.getHasWifiRttFeature();
      }
      /**
       * <code>optional bool has_wifi_rtt_feature = 8;</code>
       */
      public Builder setHasWifiRttFeature(boolean value) {
        copyOnWrite();
        instance.setHasWifiRttFeature(value);
        return this;
      }
      /**
       * <code>optional bool has_wifi_rtt_feature = 8;</code>
       */
      public Builder clearHasWifiRttFeature() {
        copyOnWrite();
        instance.clearHasWifiRttFeature();
        return this;
      }

      /**
       * <code>optional bool one_sided_rtt_supported = 9;</code>
       */
      @java.lang.Override
      public boolean hasOneSidedRttSupported() {
        return instance.hasOneSidedRttSupported();
      }
      /**
       * <code>optional bool one_sided_rtt_supported = 9;</code>
       */
      @java.lang.Override
      public boolean getOneSidedRttSupported() {
        return instance.getOneSidedRttSupported();
      }
      /**
       * <code>optional bool one_sided_rtt_supported = 9;</code>
       */
      public Builder setOneSidedRttSupported(boolean value) {
        copyOnWrite();
        instance.setOneSidedRttSupported(value);
        return this;
      }
      /**
       * <code>optional bool one_sided_rtt_supported = 9;</code>
       */
      public Builder clearOneSidedRttSupported() {
        copyOnWrite();
        instance.clearOneSidedRttSupported();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.google.common.logging.location.UserConfigProto.UserConfigStatsEvent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "ulrEnabled_",
              "gpsEnabled_",
              "nlpEnabled_",
              "wifiEnabled_",
              "lgaaylEnabled_",
              "deepStillMode_",
              "hasWifiAwareFeature_",
              "hasWifiRttFeature_",
              "oneSidedRttSupported_",
            };
            java.lang.String info =
                "\u0001\t\u0000\u0001\u0001\t\t\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1007\u0001" +
                "\u0003\u1007\u0002\u0004\u1007\u0003\u0005\u1007\u0004\u0006\u1007\u0005\u0007\u1007" +
                "\u0006\b\u1007\u0007\t\u1007\b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.google.common.logging.location.UserConfigProto.UserConfigStatsEvent> parser = PARSER;
          if (parser == null) {
            synchronized (com.google.common.logging.location.UserConfigProto.UserConfigStatsEvent.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.google.common.logging.location.UserConfigProto.UserConfigStatsEvent>(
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


    private static final com.google.common.logging.location.UserConfigProto.UserConfigStatsEvent DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      UserConfigStatsEvent defaultInstance = new UserConfigStatsEvent();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        UserConfigStatsEvent.class, DEFAULT_INSTANCE);
    }

    public static com.google.common.logging.location.UserConfigProto.UserConfigStatsEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserConfigStatsEvent> PARSER;

    public static com.google.protobuf.Parser<UserConfigStatsEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface UserConfigStatsEventOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional bool ulr_enabled = 1;</code>
     */
    boolean hasUlrEnabled();
    /**
     * <code>optional bool ulr_enabled = 1;</code>
     */
    boolean getUlrEnabled();

    /**
     * <code>optional bool gps_enabled = 2;</code>
     */
    boolean hasGpsEnabled();
    /**
     * <code>optional bool gps_enabled = 2;</code>
     */
    boolean getGpsEnabled();

    /**
     * <code>optional bool nlp_enabled = 3;</code>
     */
    boolean hasNlpEnabled();
    /**
     * <code>optional bool nlp_enabled = 3;</code>
     */
    boolean getNlpEnabled();

    /**
     * <code>optional bool wifi_enabled = 4;</code>
     */
    boolean hasWifiEnabled();
    /**
     * <code>optional bool wifi_enabled = 4;</code>
     */
    boolean getWifiEnabled();

    /**
     * <code>optional bool lgaayl_enabled = 5;</code>
     */
    boolean hasLgaaylEnabled();
    /**
     * <code>optional bool lgaayl_enabled = 5;</code>
     */
    boolean getLgaaylEnabled();

    /**
     * <code>optional bool deep_still_mode = 6;</code>
     */
    boolean hasDeepStillMode();
    /**
     * <code>optional bool deep_still_mode = 6;</code>
     */
    boolean getDeepStillMode();

    /**
     * <code>optional bool has_wifi_aware_feature = 7;</code>
     */
    boolean hasHasWifiAwareFeature();
    /**
     * <code>optional bool has_wifi_aware_feature = 7;</code>
     */
    boolean getHasWifiAwareFeature();

    /**
     * <code>optional bool has_wifi_rtt_feature = 8;</code>
     */
    boolean hasHasWifiRttFeature();
    /**
     * <code>optional bool has_wifi_rtt_feature = 8;</code>
     */
    boolean getHasWifiRttFeature();

    /**
     * <code>optional bool one_sided_rtt_supported = 9;</code>
     */
    boolean hasOneSidedRttSupported();
    /**
     * <code>optional bool one_sided_rtt_supported = 9;</code>
     */
    boolean getOneSidedRttSupported();
  }

}
