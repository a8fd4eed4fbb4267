package com.google.android.gms.location.fused.logging;

public final class FlpClientIdentity {
  private FlpClientIdentity() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface ClientIdentityOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string package_name = 1;</code>
     */
    boolean hasPackageName();
    /**
     * <code>optional string package_name = 1;</code>
     */
    java.lang.String getPackageName();
    /**
     * <code>optional string package_name = 1;</code>
     */
    com.google.protobuf.ByteString
        getPackageNameBytes();

    /**
     * <code>optional string attribution_tag = 2;</code>
     */
    boolean hasAttributionTag();
    /**
     * <code>optional string attribution_tag = 2;</code>
     */
    java.lang.String getAttributionTag();
    /**
     * <code>optional string attribution_tag = 2;</code>
     */
    com.google.protobuf.ByteString
        getAttributionTagBytes();

    /**
     * <code>optional bool coarse_location_permission = 3;</code>
     */
    boolean hasCoarseLocationPermission();
    /**
     * <code>optional bool coarse_location_permission = 3;</code>
     */
    boolean getCoarseLocationPermission();

    /**
     * <code>optional bool fine_location_permission = 4;</code>
     */
    boolean hasFineLocationPermission();
    /**
     * <code>optional bool fine_location_permission = 4;</code>
     */
    boolean getFineLocationPermission();

    /**
     * <code>optional bool background_location_permission = 5;</code>
     */
    boolean hasBackgroundLocationPermission();
    /**
     * <code>optional bool background_location_permission = 5;</code>
     */
    boolean getBackgroundLocationPermission();
  }
  public  static final class ClientIdentity extends
      com.google.protobuf.GeneratedMessageLite<
          ClientIdentity, ClientIdentity.Builder> implements
      ClientIdentityOrBuilder {
    private ClientIdentity() {
      packageName_ = "";
      attributionTag_ = "";
    }
    private int bitField0_;
    public static final int PACKAGE_NAME_FIELD_NUMBER = 1;
    private java.lang.String packageName_;
    /**
     * <code>optional string package_name = 1;</code>
     */
    @java.lang.Override
    public boolean hasPackageName() {
      return ((bitField0_ & 1) != 0);
    }
    /**
     * <code>optional string package_name = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getPackageName() {
      return packageName_;
    }
    /**
     * <code>optional string package_name = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPackageNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(packageName_);
    }
    /**
     * <code>optional string package_name = 1;</code>
     */
    private void setPackageName(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      packageName_ = value;
    }
    /**
     * <code>optional string package_name = 1;</code>
     */
    private void clearPackageName() {
      bitField0_ = (bitField0_ & ~0x00000001);
      packageName_ = getDefaultInstance().getPackageName();
    }
    /**
     * <code>optional string package_name = 1;</code>
     */
    private void setPackageNameBytes(
        com.google.protobuf.ByteString value) {
      packageName_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int ATTRIBUTION_TAG_FIELD_NUMBER = 2;
    private java.lang.String attributionTag_;
    /**
     * <code>optional string attribution_tag = 2;</code>
     */
    @java.lang.Override
    public boolean hasAttributionTag() {
      return ((bitField0_ & 2) != 0);
    }
    /**
     * <code>optional string attribution_tag = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getAttributionTag() {
      return attributionTag_;
    }
    /**
     * <code>optional string attribution_tag = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAttributionTagBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(attributionTag_);
    }
    /**
     * <code>optional string attribution_tag = 2;</code>
     */
    private void setAttributionTag(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      attributionTag_ = value;
    }
    /**
     * <code>optional string attribution_tag = 2;</code>
     */
    private void clearAttributionTag() {
      bitField0_ = (bitField0_ & ~0x00000002);
      attributionTag_ = getDefaultInstance().getAttributionTag();
    }
    /**
     * <code>optional string attribution_tag = 2;</code>
     */
    private void setAttributionTagBytes(
        com.google.protobuf.ByteString value) {
      attributionTag_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int COARSE_LOCATION_PERMISSION_FIELD_NUMBER = 3;
    private boolean coarseLocationPermission_;
    /**
     * <code>optional bool coarse_location_permission = 3;</code>
     */
    @java.lang.Override
    public boolean hasCoarseLocationPermission() {
      return ((bitField0_ & 4) != 0);
    }
    /**
     * <code>optional bool coarse_location_permission = 3;</code>
     */
    @java.lang.Override
    public boolean getCoarseLocationPermission() {
      return coarseLocationPermission_;
    }
    /**
     * <code>optional bool coarse_location_permission = 3;</code>
     */
    private void setCoarseLocationPermission(boolean value) {
      bitField0_ |= 0x00000004;
      coarseLocationPermission_ = value;
    }
    /**
     * <code>optional bool coarse_location_permission = 3;</code>
     */
    private void clearCoarseLocationPermission() {
      bitField0_ = (bitField0_ & ~0x00000004);
      coarseLocationPermission_ = false;
    }

    public static final int FINE_LOCATION_PERMISSION_FIELD_NUMBER = 4;
    private boolean fineLocationPermission_;
    /**
     * <code>optional bool fine_location_permission = 4;</code>
     */
    @java.lang.Override
    public boolean hasFineLocationPermission() {
      return ((bitField0_ & 8) != 0);
    }
    /**
     * <code>optional bool fine_location_permission = 4;</code>
     */
    @java.lang.Override
    public boolean getFineLocationPermission() {
      return fineLocationPermission_;
    }
    /**
     * <code>optional bool fine_location_permission = 4;</code>
     */
    private void setFineLocationPermission(boolean value) {
      bitField0_ |= 0x00000008;
      fineLocationPermission_ = value;
    }
    /**
     * <code>optional bool fine_location_permission = 4;</code>
     */
    private void clearFineLocationPermission() {
      bitField0_ = (bitField0_ & ~0x00000008);
      fineLocationPermission_ = false;
    }

    public static final int BACKGROUND_LOCATION_PERMISSION_FIELD_NUMBER = 5;
    private boolean backgroundLocationPermission_;
    /**
     * <code>optional bool background_location_permission = 5;</code>
     */
    @java.lang.Override
    public boolean hasBackgroundLocationPermission() {
      return ((bitField0_ & 16) != 0);
    }
    /**
     * <code>optional bool background_location_permission = 5;</code>
     */
    @java.lang.Override
    public boolean getBackgroundLocationPermission() {
      return backgroundLocationPermission_;
    }
    /**
     * <code>optional bool background_location_permission = 5;</code>
     */
    private void setBackgroundLocationPermission(boolean value) {
      bitField0_ |= 0x00000010;
      backgroundLocationPermission_ = value;
    }
    /**
     * <code>optional bool background_location_permission = 5;</code>
     */
    private void clearBackgroundLocationPermission() {
      bitField0_ = (bitField0_ & ~0x00000010);
      backgroundLocationPermission_ = false;
    }

    public static com.google.android.gms.location.fused.logging.FlpClientIdentity.ClientIdentity parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static com.google.android.gms.location.fused.logging.FlpClientIdentity.ClientIdentity parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.android.gms.location.fused.logging.FlpClientIdentity.ClientIdentity parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static com.google.android.gms.location.fused.logging.FlpClientIdentity.ClientIdentity parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.android.gms.location.fused.logging.FlpClientIdentity.ClientIdentity parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static com.google.android.gms.location.fused.logging.FlpClientIdentity.ClientIdentity parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.android.gms.location.fused.logging.FlpClientIdentity.ClientIdentity parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static com.google.android.gms.location.fused.logging.FlpClientIdentity.ClientIdentity parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.android.gms.location.fused.logging.FlpClientIdentity.ClientIdentity parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.google.android.gms.location.fused.logging.FlpClientIdentity.ClientIdentity parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.android.gms.location.fused.logging.FlpClientIdentity.ClientIdentity parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static com.google.android.gms.location.fused.logging.FlpClientIdentity.ClientIdentity parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.google.android.gms.location.fused.logging.FlpClientIdentity.ClientIdentity prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.android.gms.location.fused.logging.FlpClientIdentity.ClientIdentity, Builder> implements
        com.google.android.gms.location.fused.logging.FlpClientIdentity.ClientIdentityOrBuilder {
      // Construct using com.google.android.gms.location.fused.logging.FlpClientIdentity.ClientIdentity.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string package_name = 1;</code>
       */
      @java.lang.Override
      public boolean hasPackageName() {
        return instance.hasPackageName();
      }
      /**
       * <code>optional string package_name = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getPackageName() {
        return instance.getPackageName();
      }
      /**
       * <code>optional string package_name = 1;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPackageNameBytes() {
        return instance.getPackageNameBytes();
      }
      /**
       * <code>optional string package_name = 1;</code>
       */
      public Builder setPackageName(
          java.lang.String value) {
        copyOnWrite();
        instance.setPackageName(value);
        return this;
      }
      /**
       * <code>optional string package_name = 1;</code>
       */
      public Builder clearPackageName() {
        copyOnWrite();
        instance.clearPackageName();
        return this;
      }
      /**
       * <code>optional string package_name = 1;</code>
       */
      public Builder setPackageNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPackageNameBytes(value);
        return this;
      }

      /**
       * <code>optional string attribution_tag = 2;</code>
       */
      @java.lang.Override
      public boolean hasAttributionTag() {
        return instance.hasAttributionTag();
      }
      /**
       * <code>optional string attribution_tag = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getAttributionTag() {
        return instance.getAttributionTag();
      }
      /**
       * <code>optional string attribution_tag = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAttributionTagBytes() {
        return instance.getAttributionTagBytes();
      }
      /**
       * <code>optional string attribution_tag = 2;</code>
       */
      public Builder setAttributionTag(
          java.lang.String value) {
        copyOnWrite();
        instance.setAttributionTag(value);
        return this;
      }
      /**
       * <code>optional string attribution_tag = 2;</code>
       */
      public Builder clearAttributionTag() {
        copyOnWrite();
        instance.clearAttributionTag();
        return this;
      }
      /**
       * <code>optional string attribution_tag = 2;</code>
       */
      public Builder setAttributionTagBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAttributionTagBytes(value);
        return this;
      }

      /**
       * <code>optional bool coarse_location_permission = 3;</code>
       */
      @java.lang.Override
      public boolean hasCoarseLocationPermission() {
        return instance.hasCoarseLocationPermission();
      }
      /**
       * <code>optional bool coarse_location_permission = 3;</code>
       */
      @java.lang.Override
      public boolean getCoarseLocationPermission() {
        return instance.getCoarseLocationPermission();
      }
      /**
       * <code>optional bool coarse_location_permission = 3;</code>
       */
      public Builder setCoarseLocationPermission(boolean value) {
        copyOnWrite();
        instance.setCoarseLocationPermission(value);
        return this;
      }
      /**
       * <code>optional bool coarse_location_permission = 3;</code>
       */
      public Builder clearCoarseLocationPermission() {
        copyOnWrite();
        instance.clearCoarseLocationPermission();
        return this;
      }

      /**
       * <code>optional bool fine_location_permission = 4;</code>
       */
      @java.lang.Override
      public boolean hasFineLocationPermission() {
        return instance.hasFineLocationPermission();
      }
      /**
       * <code>optional bool fine_location_permission = 4;</code>
       */
      @java.lang.Override
      public boolean getFineLocationPermission() {
        return instance.getFineLocationPermission();
      }
      /**
       * <code>optional bool fine_location_permission = 4;</code>
       */
      public Builder setFineLocationPermission(boolean value) {
        copyOnWrite();
        instance.setFineLocationPermission(value);
        return this;
      }
      /**
       * <code>optional bool fine_location_permission = 4;</code>
       */
      public Builder clearFineLocationPermission() {
        copyOnWrite();
        instance.clearFineLocationPermission();
        return this;
      }

      /**
       * <code>optional bool background_location_permission = 5;</code>
       */
      @java.lang.Override
      public boolean hasBackgroundLocationPermission() {
        return instance.hasBackgroundLocationPermission();
      }
      /**
       * <code>optional bool background_location_permission = 5;</code>
       */
      @java.lang.Override
      public boolean getBackgroundLocationPermission() {
        return instance.getBackgroundLocationPermission();
      }
      /**
       * <code>optional bool background_location_permission = 5;</code>
       */
      public Builder setBackgroundLocationPermission(boolean value) {
        copyOnWrite();
        instance.setBackgroundLocationPermission(value);
        return this;
      }
      /**
       * <code>optional bool background_location_permission = 5;</code>
       */
      public Builder clearBackgroundLocationPermission() {
        copyOnWrite();
        instance.clearBackgroundLocationPermission();
        return this;
      }
    }
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.google.android.gms.location.fused.logging.FlpClientIdentity.ClientIdentity();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "packageName_",
              "attributionTag_",
              "coarseLocationPermission_",
              "fineLocationPermission_",
              "backgroundLocationPermission_",
            };
            // Schema of the five optional fields, read by the protobuf runtime
            java.lang.String info =
                "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1007\u0002\u0004\u1007\u0003\u0005\u1007\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.google.android.gms.location.fused.logging.FlpClientIdentity.ClientIdentity> parser = PARSER;
          if (parser == null) {
            synchronized (com.google.android.gms.location.fused.logging.FlpClientIdentity.ClientIdentity.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.google.android.gms.location.fused.logging.FlpClientIdentity.ClientIdentity>(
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

    private static final com.google.android.gms.location.fused.logging.FlpClientIdentity.ClientIdentity DEFAULT_INSTANCE;
    static {
      ClientIdentity defaultInstance = new ClientIdentity();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ClientIdentity.class, defaultInstance);
    }

    public static com.google.android.gms.location.fused.logging.FlpClientIdentity.ClientIdentity getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ClientIdentity> PARSER;

    public static com.google.protobuf.Parser<ClientIdentity> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
