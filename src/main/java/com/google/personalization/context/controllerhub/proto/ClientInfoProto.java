package com.google.personalization.context.controllerhub.proto;

public final class ClientInfoProto {
  private ClientInfoProto() {}

  /** Protobuf type {@code ClientInfo} */
  public  static final class ClientInfo extends
      com.google.protobuf.GeneratedMessageLite<
          ClientInfo, ClientInfo.Builder> implements
      ClientInfoOrBuilder {
    private ClientInfo() {
      packageName_ = "";
      moduleId_ = "";
      externalPartyPackageName_ = "";
      externalPartyModuleId_ = "";
    }
    private int bitField0_;
    public static final int PACKAGE_NAME_FIELD_NUMBER = 1;
    private java.lang.String packageName_;
    /**
     * <code>optional string package_name = 1;</code>
     * @return Whether the packageName field is set.
     */
    @java.lang.Override
    public boolean hasPackageName() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string package_name = 1;</code>
     * @return The packageName.
     */
    @java.lang.Override
    public java.lang.String getPackageName() {
      return packageName_;
    }
    /**
     * <code>optional string package_name = 1;</code>
     * @return The bytes for packageName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPackageNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(packageName_);
    }
    /**
     * <code>optional string package_name = 1;</code>
     * @param value The packageName to set.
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
     * @param value The bytes for packageName to set.
     */
    private void setPackageNameBytes(
        com.google.protobuf.ByteString value) {
      packageName_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int MODULE_ID_FIELD_NUMBER = 2;
    private java.lang.String moduleId_;
    /**
     * <code>optional string module_id = 2;</code>
     * @return Whether the moduleId field is set.
     */
    @java.lang.Override
    public boolean hasModuleId() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string module_id = 2;</code>
     * @return The moduleId.
     */
    @java.lang.Override
    public java.lang.String getModuleId() {
      return moduleId_;
    }
    /**
     * <code>optional string module_id = 2;</code>
     * @return The bytes for moduleId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getModuleIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(moduleId_);
    }
    /**
     * <code>optional string module_id = 2;</code>
     * @param value The moduleId to set.
     */
    private void setModuleId(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      moduleId_ = value;
    }
    /**
     * <code>optional string module_id = 2;</code>
     */
    private void clearModuleId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      moduleId_ = getDefaultInstance().getModuleId();
    }
    /**
     * <code>optional string module_id = 2;</code>
     * @param value The bytes for moduleId to set.
     */
    private void setModuleIdBytes(
        com.google.protobuf.ByteString value) {
      moduleId_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int ACCOUNT_TYPE_FIELD_NUMBER = 3;
    private int accountType_;
    /**
     * <code>optional AccountType account_type = 3;</code>
     * @return Whether the accountType field is set.
     */
    @java.lang.Override
    public boolean hasAccountType() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional AccountType account_type = 3;</code>
     * @return The accountType.
     */
    @java.lang.Override
    public AccountTypeProto.AccountType getAccountType() {
      AccountTypeProto.AccountType result = AccountTypeProto.AccountType.forNumber(accountType_);
      return result == null ? AccountTypeProto.AccountType.UNKNOWN_ACCOUNT_TYPE : result;
    }
    /**
     * <code>optional AccountType account_type = 3;</code>
     * @param value The accountType to set.
     */
    private void setAccountType(AccountTypeProto.AccountType value) {
      accountType_ = value.getNumber();
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional AccountType account_type = 3;</code>
     */
    private void clearAccountType() {
      bitField0_ = (bitField0_ & ~0x00000004);
      accountType_ = 0;
    }

    public static final int GMS_CLIENT_VERSION_FIELD_NUMBER = 4;
    private int gmsClientVersion_;
    /**
     * <code>optional int32 gms_client_version = 4;</code>
     * @return Whether the gmsClientVersion field is set.
     */
    @java.lang.Override
    public boolean hasGmsClientVersion() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional int32 gms_client_version = 4;</code>
     * @return The gmsClientVersion.
     */
    @java.lang.Override
    public int getGmsClientVersion() {
      return gmsClientVersion_;
    }
    /**
     * <code>optional int32 gms_client_version = 4;</code>
     * @param value The gmsClientVersion to set.
     */
    private void setGmsClientVersion(int value) {
      bitField0_ |= 0x00000008;
      gmsClientVersion_ = value;
    }
    /**
     * <code>optional int32 gms_client_version = 4;</code>
     */
    private void clearGmsClientVersion() {
      bitField0_ = (bitField0_ & ~0x00000008);
      gmsClientVersion_ = 0;
    }

    public static final int PARTY_TYPE_FIELD_NUMBER = 5;
    private int partyType_;
    /**
     * <code>optional int32 party_type = 5;</code>
     * @return Whether the partyType field is set.
     */
    @java.lang.Override
    public boolean hasPartyType() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional int32 party_type = 5;</code>
     * @return The partyType.
     */
    @java.lang.Override
    public int getPartyType() {
      return partyType_;
    }
    /**
     * <code>optional int32 party_type = 5;</code>
     * @param value The partyType to set.
     */
    private void setPartyType(int value) {
      bitField0_ |= 0x00000010;
      partyType_ = value;
    }
    /**
     * <code>optional int32 party_type = 5;</code>
     */
    private void clearPartyType() {
      bitField0_ = (bitField0_ & ~0x00000010);
      partyType_ = 0;
    }

    public static final int EXTERNAL_PARTY_PACKAGE_NAME_FIELD_NUMBER = 6;
    private java.lang.String externalPartyPackageName_;
    /**
     * <code>optional string external_party_package_name = 6;</code>
     * @return Whether the externalPartyPackageName field is set.
     */
    @java.lang.Override
    public boolean hasExternalPartyPackageName() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional string external_party_package_name = 6;</code>
     * @return The externalPartyPackageName.
     */
    @java.lang.Override
    public java.lang.String getExternalPartyPackageName() {
      return externalPartyPackageName_;
    }
    /**
     * <code>optional string external_party_package_name = 6;</code>
     * @return The bytes for externalPartyPackageName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getExternalPartyPackageNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(externalPartyPackageName_);
    }
    /**
     * <code>optional string external_party_package_name = 6;</code>
     * @param value The externalPartyPackageName to set.
     */
    private void setExternalPartyPackageName(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000020;
      externalPartyPackageName_ = value;
    }
    /**
     * <code>optional string external_party_package_name = 6;</code>
     */
    private void clearExternalPartyPackageName() {
      bitField0_ = (bitField0_ & ~0x00000020);
      externalPartyPackageName_ = getDefaultInstance().getExternalPartyPackageName();
    }
    /**
     * <code>optional string external_party_package_name = 6;</code>
     * @param value The bytes for externalPartyPackageName to set.
     */
    private void setExternalPartyPackageNameBytes(
        com.google.protobuf.ByteString value) {
      externalPartyPackageName_ = value.toStringUtf8();
      bitField0_ |= 0x00000020;
    }

    public static final int EXTERNAL_PARTY_MODULE_ID_FIELD_NUMBER = 7;
    private java.lang.String externalPartyModuleId_;
    /**
     * <code>optional string external_party_module_id = 7;</code>
     * @return Whether the externalPartyModuleId field is set.
     */
    @java.lang.Override
    public boolean hasExternalPartyModuleId() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional string external_party_module_id = 7;</code>
     * @return The externalPartyModuleId.
     */
    @java.lang.Override
    public java.lang.String getExternalPartyModuleId() {
      return externalPartyModuleId_;
    }
    /**
     * <code>optional string external_party_module_id = 7;</code>
     * @return The bytes for externalPartyModuleId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getExternalPartyModuleIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(externalPartyModuleId_);
    }
    /**
     * <code>optional string external_party_module_id = 7;</code>
     * @param value The externalPartyModuleId to set.
     */
    private void setExternalPartyModuleId(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000040;
      externalPartyModuleId_ = value;
    }
    /**
     * <code>optional string external_party_module_id = 7;</code>
     */
    private void clearExternalPartyModuleId() {
      bitField0_ = (bitField0_ & ~0x00000040);
      externalPartyModuleId_ = getDefaultInstance().getExternalPartyModuleId();
    }
    /**
     * <code>optional string external_party_module_id = 7;</code>
     * @param value The bytes for externalPartyModuleId to set.
     */
    private void setExternalPartyModuleIdBytes(
        com.google.protobuf.ByteString value) {
      externalPartyModuleId_ = value.toStringUtf8();
      bitField0_ |= 0x00000040;
    }

    public static ClientInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ClientInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ClientInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ClientInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ClientInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ClientInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ClientInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ClientInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ClientInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ClientInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ClientInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ClientInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ClientInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /** Protobuf type {@code ClientInfo} */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ClientInfo, Builder> implements
        ClientInfoOrBuilder {
      // Construct using ClientInfoProto.ClientInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string package_name = 1;</code>
       * @return Whether the packageName field is set.
       */
      @java.lang.Override
      public boolean hasPackageName() {
        return instance.hasPackageName();
      }
      /**
       * <code>optional string package_name = 1;</code>
       * @return The packageName.
       */
      @java.lang.Override
      public java.lang.String getPackageName() {
        return instance.getPackageName();
      }
      /**
       * <code>optional string package_name = 1;</code>
       * @return The bytes for packageName.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPackageNameBytes() {
        return instance.getPackageNameBytes();
      }
      /**
       * <code>optional string package_name = 1;</code>
       * @param value The packageName to set.
       * @return This builder for chaining.
       */
      public Builder setPackageName(
          java.lang.String value) {
        copyOnWrite();
        instance.setPackageName(value);
        return this;
      }
      /**
       * <code>optional string package_name = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearPackageName() {
        copyOnWrite();
        instance.clearPackageName();
        return this;
      }
      /**
       * <code>optional string package_name = 1;</code>
       * @param value The bytes for packageName to set.
       * @return This builder for chaining.
       */
      public Builder setPackageNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPackageNameBytes(value);
        return this;
      }

      /**
       * <code>optional string module_id = 2;</code>
       * @return Whether the moduleId field is set.
       */
      @java.lang.Override
      public boolean hasModuleId() {
        return instance.hasModuleId();
      }
      /**
       * <code>optional string module_id = 2;</code>
       * @return The moduleId.
       */
      @java.lang.Override
      public java.lang.String getModuleId() {
        return instance.getModuleId();
      }
      /**
       * <code>optional string module_id = 2;</code>
       * @return The bytes for moduleId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getModuleIdBytes() {
        return instance.getModuleIdBytes();
      }
      /**
       * <code>optional string module_id = 2;</code>
       * @param value The moduleId to set.
       * @return This builder for chaining.
       */
      public Builder setModuleId(
          java.lang.String value) {
        copyOnWrite();
        instance.setModuleId(value);
        return this;
      }
      /**
       * <code>optional string module_id = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearModuleId() {
        copyOnWrite();
        instance.clearModuleId();
        return this;
      }
      /**
       * <code>optional string module_id = 2;</code>
       * @param value The bytes for moduleId to set.
       * @return This builder for chaining.
       */
      public Builder setModuleIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setModuleIdBytes(value);
        return this;
      }

      /**
       * <code>optional AccountType account_type = 3;</code>
       * @return Whether the accountType field is set.
       */
      @java.lang.Override
      public boolean hasAccountType() {
        return instance.hasAccountType();
      }
      /**
       * <code>optional AccountType account_type = 3;</code>
       * @return The accountType.
       */
      @java.lang.Override
      public AccountTypeProto.AccountType getAccountType() {
        return instance.getAccountType();
      }
      /**
       * <code>optional AccountType account_type = 3;</code>
       * @param value The accountType to set.
       * @return This builder for chaining.
       */
      public Builder setAccountType(AccountTypeProto.AccountType value) {
        copyOnWrite();
        instance.setAccountType(value);
        return this;
      }
      /**
       * <code>optional AccountType account_type = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearAccountType() {
        copyOnWrite();
        instance.clearAccountType();
        return this;
      }

      /**
       * <code>optional int32 gms_client_version = 4;</code>
       * @return Whether the gmsClientVersion field is set.
       */
      @java.lang.Override
      public boolean hasGmsClientVersion() {
        return instance.hasGmsClientVersion();
      }
      /**
       * <code>optional int32 gms_client_version = 4;</code>
       * @return The gmsClientVersion.
       */
      @java.lang.Override
      public int getGmsClientVersion() {
        return instance.getGmsClientVersion();
      }
      /**
       * <code>optional int32 gms_client_version = 4;</code>
       * @param value The gmsClientVersion to set.
       * @return This builder for chaining.
       */
      public Builder setGmsClientVersion(int value) {
        copyOnWrite();
        instance.setGmsClientVersion(value);
        return this;
      }
      /**
       * <code>optional int32 gms_client_version = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearGmsClientVersion() {
        copyOnWrite();
        instance.clearGmsClientVersion();
        return this;
      }

      /**
       * <code>optional int32 party_type = 5;</code>
       * @return Whether the partyType field is set.
       */
      @java.lang.Override
      public boolean hasPartyType() {
        return instance.hasPartyType();
      }
      /**
       * <code>optional int32 party_type = 5;</code>
       * @return The partyType.
       */
      @java.lang.Override
      public int getPartyType() {
        return instance.getPartyType();
      }
      /**
       * <code>optional int32 party_type = 5;</code>
       * @param value The partyType to set.
       * @return This builder for chaining.
       */
      public Builder setPartyType(int value) {
        copyOnWrite();
        instance.setPartyType(value);
        return this;
      }
      /**
       * <code>optional int32 party_type = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearPartyType() {
        copyOnWrite();
        instance.clearPartyType();
        return this;
      }

      /**
       * <code>optional string external_party_package_name = 6;</code>
       * @return Whether the externalPartyPackageName field is set.
       */
      @java.lang.Override
      public boolean hasExternalPartyPackageName() {
        return instance.hasExternalPartyPackageName();
      }
      /**
       * <code>optional string external_party_package_name = 6;</code>
       * @return The externalPartyPackageName.
       */
      @java.lang.Override
      public java.lang.String getExternalPartyPackageName() {
        return instance.getExternalPartyPackageName();
      }
      /**
       * <code>optional string external_party_package_name = 6;</code>
       * @return The bytes for externalPartyPackageName.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getExternalPartyPackageNameBytes() {
        return instance.getExternalPartyPackageNameBytes();
      }
      /**
       * <code>optional string external_party_package_name = 6;</code>
       * @param value The externalPartyPackageName to set.
       * @return This builder for chaining.
       */
      public Builder setExternalPartyPackageName(
          java.lang.String value) {
        copyOnWrite();
        instance.setExternalPartyPackageName(value);
        return this;
      }
      /**
       * <code>optional string external_party_package_name = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearExternalPartyPackageName() {
        copyOnWrite();
        instance.clearExternalPartyPackageName();
        return this;
      }
      /**
       * <code>optional string external_party_package_name = 6;</code>
       * @param value The bytes for externalPartyPackageName to set.
       * @return This builder for chaining.
       */
      public Builder setExternalPartyPackageNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setExternalPartyPackageNameBytes(value);
        return this;
      }

      /**
       * <code>optional string external_party_module_id = 7;</code>
       * @return Whether the externalPartyModuleId field is set.
       */
      @java.lang.Override
      public boolean hasExternalPartyModuleId() {
        return instance.hasExternalPartyModuleId();
      }
      /**
       * <code>optional string external_party_module_id = 7;</code>
       * @return The externalPartyModuleId.
       */
      @java.lang.Override
      public java.lang.String getExternalPartyModuleId() {
        return instance.getExternalPartyModuleId();
      }
      /**
       * <code>optional string external_party_module_id = 7;</code>
       * @return The bytes for externalPartyModuleId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getExternalPartyModuleIdBytes() {
        return instance.getExternalPartyModuleIdBytes();
      }
      /**
       * <code>optional string external_party_module_id = 7;</code>
       * @param value The externalPartyModuleId to set.
       * @return This builder for chaining.
       */
      public Builder setExternalPartyModuleId(
          java.lang.String value) {
        copyOnWrite();
        instance.setExternalPartyModuleId(value);
        return this;
      }
      /**
       * <code>optional string external_party_module_id = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearExternalPartyModuleId() {
        copyOnWrite();
        instance.clearExternalPartyModuleId();
        return this;
      }
      /**
       * <code>optional string external_party_module_id = 7;</code>
       * @param value The bytes for externalPartyModuleId to set.
       * @return This builder for chaining.
       */
      public Builder setExternalPartyModuleIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setExternalPartyModuleIdBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ClientInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "packageName_",
              "moduleId_",
              "accountType_",
              AccountTypeProto.AccountType.internalGetVerifier(),
              "gmsClientVersion_",
              "partyType_",
              "externalPartyPackageName_",
              "externalPartyModuleId_",
            };
            java.lang.String info =
                "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1008\u0000" +
                "\u0002\u1008\u0001\u0003\u100c\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006" +
                "\u1008\u0005\u0007\u1008\u0006";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ClientInfo> parser = PARSER;
          if (parser == null) {
            synchronized (ClientInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    private static final ClientInfo DEFAULT_INSTANCE;
    static {
      ClientInfo defaultInstance = new ClientInfo();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ClientInfo.class, defaultInstance);
    }

    public static ClientInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ClientInfo> PARSER;

    public static com.google.protobuf.Parser<ClientInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  public interface ClientInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string package_name = 1;</code>
     * @return Whether the packageName field is set.
     */
    boolean hasPackageName();
    /**
     * <code>optional string package_name = 1;</code>
     * @return The packageName.
     */
    java.lang.String getPackageName();
    /**
     * <code>optional string package_name = 1;</code>
     * @return The bytes for packageName.
     */
    com.google.protobuf.ByteString
        getPackageNameBytes();

    /**
     * <code>optional string module_id = 2;</code>
     * @return Whether the moduleId field is set.
     */
    boolean hasModuleId();
    /**
     * <code>optional string module_id = 2;</code>
     * @return The moduleId.
     */
    java.lang.String getModuleId();
    /**
     * <code>optional string module_id = 2;</code>
     * @return The bytes for moduleId.
     */
    com.google.protobuf.ByteString
        getModuleIdBytes();

    /**
     * <code>optional AccountType account_type = 3;</code>
     * @return Whether the accountType field is set.
     */
    boolean hasAccountType();
    /**
     * <code>optional AccountType account_type = 3;</code>
     * @return The accountType.
     */
    AccountTypeProto.AccountType getAccountType();

    /**
     * <code>optional int32 gms_client_version = 4;</code>
     * @return Whether the gmsClientVersion field is set.
     */
    boolean hasGmsClientVersion();
    /**
     * <code>optional int32 gms_client_version = 4;</code>
     * @return The gmsClientVersion.
     */
    int getGmsClientVersion();

    /**
     * <code>optional int32 party_type = 5;</code>
     * @return Whether the partyType field is set.
     */
    boolean hasPartyType();
    /**
     * <code>optional int32 party_type = 5;</code>
     * @return The partyType.
     */
    int getPartyType();

    /**
     * <code>optional string external_party_package_name = 6;</code>
     * @return Whether the externalPartyPackageName field is set.
     */
    boolean hasExternalPartyPackageName();
    /**
     * <code>optional string external_party_package_name = 6;</code>
     * @return The externalPartyPackageName.
     */
    java.lang.String getExternalPartyPackageName();
    /**
     * <code>optional string external_party_package_name = 6;</code>
     * @return The bytes for externalPartyPackageName.
     */
    com.google.protobuf.ByteString
        getExternalPartyPackageNameBytes();

    /**
     * <code>optional string external_party_module_id = 7;</code>
     * @return Whether the externalPartyModuleId field is set.
     */
    boolean hasExternalPartyModuleId();
    /**
     * <code>optional string external_party_module_id = 7;</code>
     * @return The externalPartyModuleId.
     */
    java.lang.String getExternalPartyModuleId();
    /**
     * <code>optional string external_party_module_id = 7;</code>
     * @return The bytes for externalPartyModuleId.
     */
    com.google.protobuf.ByteString
        getExternalPartyModuleIdBytes();
  }

  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {}
}
