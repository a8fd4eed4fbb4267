package com.google.personalization.context;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;

public final class InterestProto {
  private InterestProto() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * <pre>
   * Stores a single interest registration.
   * </pre>
   *
   * Protobuf type {@code InterestRecord}
   */
  public static final class InterestRecord extends
      GeneratedMessageLite<
          InterestRecord, InterestRecord.Builder> implements
      InterestRecordOrBuilder {
    private InterestRecord() {
    }
    private int bitField0_;
    public static final int REGISTRATION_TIME_MILLIS_FIELD_NUMBER = 1;
    /**
     * <pre>
     * When this interest was registered in milliseconds since epoch.
     * </pre>
     *
     * <code>optional int64 registration_time_millis = 1;</code>
     */
    private long registrationTimeMillis_;
    /**
     * <code>optional int64 registration_time_millis = 1;</code>
     */
    @Override
    public boolean hasRegistrationTimeMillis() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <pre>
     * When this interest was registered in milliseconds since epoch.
     * </pre>
     *
     * <code>optional int64 registration_time_millis = 1;</code>
     */
    @Override
    public long getRegistrationTimeMillis() {
      return registrationTimeMillis_;
    }
    /**
     * <pre>
     * When this interest was registered in milliseconds since epoch.
     * </pre>
     *
     * <code>optional int64 registration_time_millis = 1;</code>
     */
    private void setRegistrationTimeMillis(long value) {
      bitField0_ |= 0x00000001;
      registrationTimeMillis_ = value;
    }
    /**
     * <pre>
     * When this interest was registered in milliseconds since epoch.
     * </pre>
     *
     * <code>optional int64 registration_time_millis = 1;</code>
     */
    private void clearRegistrationTimeMillis() {
      bitField0_ = (bitField0_ & ~0x00000001);
      registrationTimeMillis_ = 0L;
    }
    public static final int CONTEXT_NAME_FIELD_NUMBER = 2;
    private int contextName_;
    /**
     * <pre>
     * Intended publisher type of this interest registration.
     * </pre>
     *
     * <code>optional .ContextName context_name = 2;</code>
     */
    @Override
    public boolean hasContextName() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * Intended publisher type of this interest registration.
     * </pre>
     *
     * <code>optional .ContextName context_name = 2;</code>
     */
    @Override
    public ContextName getContextName() {
      ContextName result = ContextName.forNumber(contextName_);
      return result == null ? ContextName.UNKNOWN_CONTEXT_NAME : result;
    }
    /**
     * <pre>
     * Intended publisher type of this interest registration.
     * </pre>
     *
     * <code>optional .ContextName context_name = 2;</code>
     */
    private void setContextName(ContextName value) {
      contextName_ = value.getNumber();
      bitField0_ |= 0x00000002;
    }
    /**
     * <pre>
     * Intended publisher type of this interest registration.
     * </pre>
     *
     * <code>optional .ContextName context_name = 2;</code>
     */
    private void clearContextName() {
      bitField0_ = (bitField0_ & ~0x00000002);
      contextName_ = 0;
    }
    public static final int LIFETIME_POLICY_FIELD_NUMBER = 3;
    private LifetimePolicy lifetimePolicy_;
    /**
     * <code>optional .LifetimePolicy lifetime_policy = 3;</code>
     */
    @Override
    public boolean hasLifetimePolicy() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional .LifetimePolicy lifetime_policy = 3;</code>
     */
    @Override
    public LifetimePolicy getLifetimePolicy() {
      return lifetimePolicy_ == null ? LifetimePolicy.getDefaultInstance() : lifetimePolicy_;
    }
    /**
     * <code>optional .LifetimePolicy lifetime_policy = 3;</code>
     */
    private void setLifetimePolicy(LifetimePolicy value) {
      value.getClass();
  lifetimePolicy_ = value;
      bitField0_ |= 0x00000004;
      }
    /**
     * <code>optional .LifetimePolicy lifetime_policy = 3;</code>
     */
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeLifetimePolicy(LifetimePolicy value) {
      value.getClass();
  if (lifetimePolicy_ != null &&
          lifetimePolicy_ != LifetimePolicy.getDefaultInstance()) {
        lifetimePolicy_ =
          LifetimePolicy.newBuilder(lifetimePolicy_).mergeFrom(value).buildPartial();
      } else {
        lifetimePolicy_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional .LifetimePolicy lifetime_policy = 3;</code>
     */
    private void clearLifetimePolicy() {  lifetimePolicy_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }
    public static final int PRODUCTION_POLICY_FIELD_NUMBER = 4;
    private ProductionPolicy productionPolicy_;
    /**
     * <code>optional .ProductionPolicy production_policy = 4;</code>
     */
    @Override
    public boolean hasProductionPolicy() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional .ProductionPolicy production_policy = 4;</code>
     */
    @Override
    public ProductionPolicy getProductionPolicy() {
      return productionPolicy_ == null ? ProductionPolicy.getDefaultInstance() : productionPolicy_;
    }
    /**
     * <code>optional .ProductionPolicy production_policy = 4;</code>
     */
    private void setProductionPolicy(ProductionPolicy value) {
      value.getClass();
  productionPolicy_ = value;
      bitField0_ |= 0x00000008;
      }
    /**
     * <code>optional .ProductionPolicy production_policy = 4;</code>
     */
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeProductionPolicy(ProductionPolicy value) {
      value.getClass();
  if (productionPolicy_ != null &&
          productionPolicy_ != ProductionPolicy.getDefaultInstance()) {
        productionPolicy_ =
          ProductionPolicy.newBuilder(productionPolicy_).mergeFrom(value).buildPartial();
      } else {
        productionPolicy_ = value;
      }
      bitField0_ |= 0x00000008;
    }
    /**
     * <code>optional .ProductionPolicy production_policy = 4;</code>
     */
    private void clearProductionPolicy() {  productionPolicy_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }
    public static final int RETENTION_POLICY_FIELD_NUMBER = 5;
    private RetentionPolicy retentionPolicy_;
    /**
     * <code>optional .RetentionPolicy retention_policy = 5;</code>
     */
    @Override
    public boolean hasRetentionPolicy() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional .RetentionPolicy retention_policy = 5;</code>
     */
    @Override
    public RetentionPolicy getRetentionPolicy() {
      return retentionPolicy_ == null ? RetentionPolicy.getDefaultInstance() : retentionPolicy_;
    }
    /**
     * <code>optional .RetentionPolicy retention_policy = 5;</code>
     */
    private void setRetentionPolicy(RetentionPolicy value) {
      value.getClass();
  retentionPolicy_ = value;
      bitField0_ |= 0x00000010;
      }
    /**
     * <code>optional .RetentionPolicy retention_policy = 5;</code>
     */
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeRetentionPolicy(RetentionPolicy value) {
      value.getClass();
  if (retentionPolicy_ != null &&
          retentionPolicy_ != RetentionPolicy.getDefaultInstance()) {
        retentionPolicy_ =
          RetentionPolicy.newBuilder(retentionPolicy_).mergeFrom(value).buildPartial();
      } else {
        retentionPolicy_ = value;
      }
      bitField0_ |= 0x00000010;
    }
    /**
     * <code>optional .RetentionPolicy retention_policy = 5;</code>
     */
    private void clearRetentionPolicy() {  retentionPolicy_ = null;
      bitField0_ = (bitField0_ & ~0x00000010);
    }
    public static final int DISPATCH_POLICY_FIELD_NUMBER = 6;
    private DispatchPolicy dispatchPolicy_;
    /**
     * <code>optional .DispatchPolicy dispatch_policy = 6;</code>
     */
    @Override
    public boolean hasDispatchPolicy() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional .DispatchPolicy dispatch_policy = 6;</code>
     */
    @Override
    public DispatchPolicy getDispatchPolicy() {
      return dispatchPolicy_ == null ? DispatchPolicy.getDefaultInstance() : dispatchPolicy_;
    }
    /**
     * <code>optional .DispatchPolicy dispatch_policy = 6;</code>
     */
    private void setDispatchPolicy(DispatchPolicy value) {
      value.getClass();
  dispatchPolicy_ = value;
      bitField0_ |= 0x00000020;
      }
    /**
     * <code>optional .DispatchPolicy dispatch_policy = 6;</code>
     */
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeDispatchPolicy(DispatchPolicy value) {
      value.getClass();
  if (dispatchPolicy_ != null &&
          dispatchPolicy_ != DispatchPolicy.getDefaultInstance()) {
        dispatchPolicy_ =
          DispatchPolicy.newBuilder(dispatchPolicy_).mergeFrom(value).buildPartial();
      } else {
        dispatchPolicy_ = value;
      }
      bitField0_ |= 0x00000020;
    }
    /**
     * <code>optional .DispatchPolicy dispatch_policy = 6;</code>
     */
    private void clearDispatchPolicy() {  dispatchPolicy_ = null;
      bitField0_ = (bitField0_ & ~0x00000020);
    }
    public static final int KEY_FIELD_NUMBER = 7;
    private Key key_;
    /**
     * <code>optional .InterestRecord.Key key = 7;</code>
     */
    @Override
    public boolean hasKey() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional .InterestRecord.Key key = 7;</code>
     */
    @Override
    public Key getKey() {
      return key_ == null ? Key.getDefaultInstance() : key_;
    }
    /**
     * <code>optional .InterestRecord.Key key = 7;</code>
     */
    private void setKey(Key value) {
      value.getClass();
  key_ = value;
      bitField0_ |= 0x00000040;
      }
    /**
     * <code>optional .InterestRecord.Key key = 7;</code>
     */
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeKey(Key value) {
      value.getClass();
  if (key_ != null &&
          key_ != Key.getDefaultInstance()) {
        key_ =
          Key.newBuilder(key_).mergeFrom(value).buildPartial();
      } else {
        key_ = value;
      }
      bitField0_ |= 0x00000040;
    }
    /**
     * <code>optional .InterestRecord.Key key = 7;</code>
     */
    private void clearKey() {  key_ = null;
      bitField0_ = (bitField0_ & ~0x00000040);
    }
    public static InterestRecord parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InterestRecord parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InterestRecord parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static InterestRecord parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InterestRecord parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static InterestRecord parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InterestRecord parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static InterestRecord parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InterestRecord parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static InterestRecord parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InterestRecord parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static InterestRecord parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(InterestRecord prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }
    /**
     * <pre>
     * Stores a single interest registration.
     * </pre>
     *
     * Protobuf type {@code InterestRecord}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          InterestRecord, Builder> implements
        InterestRecordOrBuilder {
      // Construct using com.google.personalization.context.InterestProto.InterestRecord.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      /**
       * <pre>
       * When this interest was registered in milliseconds since epoch.
       * </pre>
       *
       * <code>optional int64 registration_time_millis = 1;</code>
       */
      @Override
      public boolean hasRegistrationTimeMillis() {
        return instance.hasRegistrationTimeMillis();
      }
      /**
       * <pre>
       * When this interest was registered in milliseconds since epoch.
       * </pre>
       *
       * <code>optional int64 registration_time_millis = 1;</code>
       */
      @Override
      public long getRegistrationTimeMillis() {
        return instance.getRegistrationTimeMillis();
      }
      /**
       * <pre>
       * When this interest was registered in milliseconds since epoch.
       * </pre>
       *
       * <code>optional int64 registration_time_millis = 1;</code>
       */
      public Builder setRegistrationTimeMillis(long value) {
        copyOnWrite();
        instance.setRegistrationTimeMillis(value);
        return this;
      }
      /**
       * <pre>
       * When this interest was registered in milliseconds since epoch.
       * </pre>
       *
       * <code>optional int64 registration_time_millis = 1;</code>
       */
      public Builder clearRegistrationTimeMillis() {
        copyOnWrite();
        instance.clearRegistrationTimeMillis();
        return this;
      }
      /**
       * <pre>
       * Intended publisher type of this interest registration.
       * </pre>
       *
       * <code>optional .ContextName context_name = 2;</code>
       */
      @Override
      public boolean hasContextName() {
        return instance.hasContextName();
      }
      /**
       * <pre>
       * Intended publisher type of this interest registration.
       * </pre>
       *
       * <code>optional .ContextName context_name = 2;</code>
       */
      @Override
      public ContextName getContextName() {
        return instance.getContextName();
      }
      /**
       * <pre>
       * Intended publisher type of this interest registration.
       * </pre>
       *
       * <code>optional .ContextName context_name = 2;</code>
       */
      public Builder setContextName(ContextName value) {
        copyOnWrite();
        instance.setContextName(value);
        return this;
      }
      /**
       * <pre>
       * Intended publisher type of this interest registration.
       * </pre>
       *
       * <code>optional .ContextName context_name = 2;</code>
       */
      public Builder clearContextName() {
        copyOnWrite();
        instance.clearContextName();
        return this;
      }
      /**
       * <code>optional .LifetimePolicy lifetime_policy = 3;</code>
       */
      @Override
      public boolean hasLifetimePolicy() {
        return instance.hasLifetimePolicy();
      }
      /**
       * <code>optional .LifetimePolicy lifetime_policy = 3;</code>
       */
      @Override
      public LifetimePolicy getLifetimePolicy() {
        return instance.getLifetimePolicy();
      }
      /**
       * <code>optional .LifetimePolicy lifetime_policy = 3;</code>
       */
      public Builder setLifetimePolicy(LifetimePolicy value) {
        copyOnWrite();
        instance.setLifetimePolicy(value);
        return this;
        }
      /**
       * <code>optional .LifetimePolicy lifetime_policy = 3;</code>
       */
      public Builder setLifetimePolicy(
          LifetimePolicy.Builder builderForValue) {
        copyOnWrite();
        instance.setLifetimePolicy(builderForValue.build());
        return this;
      }
      /**
       * <code>optional .LifetimePolicy lifetime_policy = 3;</code>
       */
      public Builder mergeLifetimePolicy(LifetimePolicy value) {
        copyOnWrite();
        instance.mergeLifetimePolicy(value);
        return this;
      }
      /**
       * <code>optional .LifetimePolicy lifetime_policy = 3;</code>
       */
      public Builder clearLifetimePolicy() {  copyOnWrite();
        instance.clearLifetimePolicy();
        return this;
      }
      /**
       * <code>optional .ProductionPolicy production_policy = 4;</code>
       */
      @Override
      public boolean hasProductionPolicy() {
        return instance.hasProductionPolicy();
      }
      /**
       * <code>optional .ProductionPolicy production_policy = 4;</code>
       */
      @Override
      public ProductionPolicy getProductionPolicy() {
        return instance.getProductionPolicy();
      }
      /**
       * <code>optional .ProductionPolicy production_policy = 4;</code>
       */
      public Builder setProductionPolicy(ProductionPolicy value) {
        copyOnWrite();
        instance.setProductionPolicy(value);
        return this;
        }
      /**
       * <code>optional .ProductionPolicy production_policy = 4;</code>
       */
      public Builder setProductionPolicy(
          ProductionPolicy.Builder builderForValue) {
        copyOnWrite();
        instance.setProductionPolicy(builderForValue.build());
        return this;
      }
      /**
       * <code>optional .ProductionPolicy production_policy = 4;</code>
       */
      public Builder mergeProductionPolicy(ProductionPolicy value) {
        copyOnWrite();
        instance.mergeProductionPolicy(value);
        return this;
      }
      /**
       * <code>optional .ProductionPolicy production_policy = 4;</code>
       */
      public Builder clearProductionPolicy() {  copyOnWrite();
        instance.clearProductionPolicy();
        return this;
      }
      /**
       * <code>optional .RetentionPolicy retention_policy = 5;</code>
       */
      @Override
      public boolean hasRetentionPolicy() {
        return instance.hasRetentionPolicy();
      }
      /**
       * <code>optional .RetentionPolicy retention_policy = 5;</code>
       */
      @Override
      public RetentionPolicy getRetentionPolicy() {
        return instance.getRetentionPolicy();
      }
      /**
       * <code>optional .RetentionPolicy retention_policy = 5;</code>
       */
      public Builder setRetentionPolicy(RetentionPolicy value) {
        copyOnWrite();
        instance.setRetentionPolicy(value);
        return this;
        }
      /**
       * <code>optional .RetentionPolicy retention_policy = 5;</code>
       */
      public Builder setRetentionPolicy(
          RetentionPolicy.Builder builderForValue) {
        copyOnWrite();
        instance.setRetentionPolicy(builderForValue.build());
        return this;
      }
      /**
       * <code>optional .RetentionPolicy retention_policy = 5;</code>
       */
      public Builder mergeRetentionPolicy(RetentionPolicy value) {
        copyOnWrite();
        instance.mergeRetentionPolicy(value);
        return this;
      }
      /**
       * <code>optional .RetentionPolicy retention_policy = 5;</code>
       */
      public Builder clearRetentionPolicy() {  copyOnWrite();
        instance.clearRetentionPolicy();
        return this;
      }
      /**
       * <code>optional .DispatchPolicy dispatch_policy = 6;</code>
       */
      @Override
      public boolean hasDispatchPolicy() {
        return instance.hasDispatchPolicy();
      }
      /**
       * <code>optional .DispatchPolicy dispatch_policy = 6;</code>
       */
      @Override
      public DispatchPolicy getDispatchPolicy() {
        return instance.getDispatchPolicy();
      }
      /**
       * <code>optional .DispatchPolicy dispatch_policy = 6;</code>
       */
      public Builder setDispatchPolicy(DispatchPolicy value) {
        copyOnWrite();
        instance.setDispatchPolicy(value);
        return this;
        }
      /**
       * <code>optional .DispatchPolicy dispatch_policy = 6;</code>
       */
      public Builder setDispatchPolicy(
          DispatchPolicy.Builder builderForValue) {
        copyOnWrite();
        instance.setDispatchPolicy(builderForValue.build());
        return this;
      }
      /**
       * <code>optional .DispatchPolicy dispatch_policy = 6;</code>
       */
      public Builder mergeDispatchPolicy(DispatchPolicy value) {
        copyOnWrite();
        instance.mergeDispatchPolicy(value);
        return this;
      }
      /**
       * <code>optional .DispatchPolicy dispatch_policy = 6;</code>
       */
      public Builder clearDispatchPolicy() {  copyOnWrite();
        instance.clearDispatchPolicy();
        return this;
      }
      /**
       * <code>optional .InterestRecord.Key key = 7;</code>
       */
      @Override
      public boolean hasKey() {
        return instance.hasKey();
      }
      /**
       * <code>optional .InterestRecord.Key key = 7;</code>
       */
      @Override
      public Key getKey() {
        return instance.getKey();
      }
      /**
       * <code>optional .InterestRecord.Key key = 7;</code>
       */
      public Builder setKey(Key value) {
        copyOnWrite();
        instance.setKey(value);
        return this;
        }
      /**
       * <code>optional .InterestRecord.Key key = 7;</code>
       */
      public Builder setKey(
          Key.Builder builderForValue) {
        copyOnWrite();
        instance.setKey(builderForValue.build());
        return this;
      }
      /**
       * <code>optional .InterestRecord.Key key = 7;</code>
       */
      public Builder mergeKey(Key value) {
        copyOnWrite();
        instance.mergeKey(value);
        return this;
      }
      /**
       * <code>optional .InterestRecord.Key key = 7;</code>
       */
      public Builder clearKey() {  copyOnWrite();
        instance.clearKey();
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
          return new InterestRecord();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "registrationTimeMillis_",
              "contextName_",
              ContextName.internalGetVerifier(),
              "lifetimePolicy_",
              "productionPolicy_",
              "retentionPolicy_",
              "dispatchPolicy_",
              "key_",
            };
            String info =
                "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1002\u0000" +
                "\u0002\u100c\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0006" +
                "\u1009\u0005\u0007\u1009\u0006";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<InterestRecord> parser = PARSER;
          if (parser == null) {
            synchronized (InterestRecord.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<InterestRecord>(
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
    private static final InterestRecord DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new InterestRecord();
      GeneratedMessageLite.registerDefaultInstance(InterestRecord.class, DEFAULT_INSTANCE);
    }
    public static InterestRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    private static volatile Parser<InterestRecord> PARSER;
    public static Parser<InterestRecord> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    /**
     * <pre>
     * Uniquely identifies an interest within the client library.
     * </pre>
     *
     * Protobuf type {@code InterestRecord.Key}
     */
    public static final class Key extends
        GeneratedMessageLite<
            Key, Key.Builder> implements
        KeyOrBuilder {
      private Key() {
        packageName_ = "";
        moduleId_ = "";
        clientKey_ = "";
      }
      private int bitField0_;
      public static final int PACKAGE_NAME_FIELD_NUMBER = 1;
      /**
       * <pre>
       * Name of application that registered the interest.
       * </pre>
       *
       * <code>optional string package_name = 1;</code>
       */
      private String packageName_;
      /**
       * <pre>
       * Name of application that registered the interest.
       * </pre>
       *
       * <code>optional string package_name = 1;</code>
       */
      @Override
      public boolean hasPackageName() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <pre>
       * Name of application that registered the interest.
       * </pre>
       *
       * <code>optional string package_name = 1;</code>
       */
      @Override
      public String getPackageName() {
        return packageName_;
      }
      /**
       * <pre>
       * Name of application that registered the interest.
       * </pre>
       *
       * <code>optional string package_name = 1;</code>
       */
      @Override
      public ByteString
          getPackageNameBytes() {
        return ByteString.copyFromUtf8(packageName_);
      }
      /**
       * <pre>
       * Name of application that registered the interest.
       * </pre>
       *
       * <code>optional string package_name = 1;</code>
       */
      private void setPackageName(
          String value) {
        value.getClass();
  bitField0_ |= 0x00000001;
        packageName_ = value;
      }
      /**
       * <pre>
       * Name of application that registered the interest.
       * </pre>
       *
       * <code>optional string package_name = 1;</code>
       */
      private void clearPackageName() {
        bitField0_ = (bitField0_ & ~0x00000001);
        packageName_ = getDefaultInstance().getPackageName();
      }
      /**
       * <pre>
       * Name of application that registered the interest.
       * </pre>
       *
       * <code>optional string package_name = 1;</code>
       */
      private void setPackageNameBytes(
          ByteString value) {
        packageName_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
      }
      public static final int MODULE_ID_FIELD_NUMBER = 2;
      /**
       * <pre>
       * Module that registered the interest. Effectively part of the key
       * namespace.
       * </pre>
       *
       * <code>optional string module_id = 2;</code>
       */
      private String moduleId_;
      /**
       * <pre>
       * Module that registered the interest. Effectively part of the key
       * namespace.
       * </pre>
       *
       * <code>optional string module_id = 2;</code>
       */
      @Override
      public boolean hasModuleId() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <pre>
       * Module that registered the interest. Effectively part of the key
       * namespace.
       * </pre>
       *
       * <code>optional string module_id = 2;</code>
       */
      @Override
      public String getModuleId() {
        return moduleId_;
      }
      /**
       * <pre>
       * Module that registered the interest. Effectively part of the key
       * namespace.
       * </pre>
       *
       * <code>optional string module_id = 2;</code>
       */
      @Override
      public ByteString
          getModuleIdBytes() {
        return ByteString.copyFromUtf8(moduleId_);
      }
      /**
       * <pre>
       * Module that registered the interest. Effectively part of the key
       * namespace.
       * </pre>
       *
       * <code>optional string module_id = 2;</code>
       */
      private void setModuleId(
          String value) {
        value.getClass();
  bitField0_ |= 0x00000002;
        moduleId_ = value;
      }
      /**
       * <pre>
       * Module that registered the interest. Effectively part of the key
       * namespace.
       * </pre>
       *
       * <code>optional string module_id = 2;</code>
       */
      private void clearModuleId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        moduleId_ = getDefaultInstance().getModuleId();
      }
      /**
       * <pre>
       * Module that registered the interest. Effectively part of the key
       * namespace.
       * </pre>
       *
       * <code>optional string module_id = 2;</code>
       */
      private void setModuleIdBytes(
          ByteString value) {
        moduleId_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
      }
      public static final int CLIENT_KEY_FIELD_NUMBER = 3;
      /**
       * <pre>
       * Key provided by the client library. Uniquely identifies an
       * interest within the client library in the namespace of
       * package_name + module_id
       * </pre>
       *
       * <code>optional string client_key = 3;</code>
       */
      private String clientKey_;
      /**
       * <pre>
       * Key provided by the client library. Uniquely identifies an
       * interest within the client library in the namespace of
       * package_name + module_id
       * </pre>
       *
       * <code>optional string client_key = 3;</code>
       */
      @Override
      public boolean hasClientKey() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <pre>
       * Key provided by the client library. Uniquely identifies an
       * interest within the client library in the namespace of
       * package_name + module_id
       * </pre>
       *
       * <code>optional string client_key = 3;</code>
       */
      @Override
      public String getClientKey() {
        return clientKey_;
      }
      /**
       * <pre>
       * Key provided by the client library. Uniquely identifies an
       * interest within the client library in the namespace of
       * package_name + module_id
       * </pre>
       *
       * <code>optional string client_key = 3;</code>
       */
      @Override
      public ByteString
          getClientKeyBytes() {
        return ByteString.copyFromUtf8(clientKey_);
      }
      /**
       * <pre>
       * Key provided by the client library. Uniquely identifies an
       * interest within the client library in the namespace of
       * package_name + module_id
       * </pre>
       *
       * <code>optional string client_key = 3;</code>
       */
      private void setClientKey(
          String value) {
        value.getClass();
  bitField0_ |= 0x00000004;
        clientKey_ = value;
      }
      /**
       * <pre>
       * Key provided by the client library. Uniquely identifies an
       * interest within the client library in the namespace of
       * package_name + module_id
       * </pre>
       *
       * <code>optional string client_key = 3;</code>
       */
      private void clearClientKey() {
        bitField0_ = (bitField0_ & ~0x00000004);
        clientKey_ = getDefaultInstance().getClientKey();
      }
      /**
       * <pre>
       * Key provided by the client library. Uniquely identifies an
       * interest within the client library in the namespace of
       * package_name + module_id
       * </pre>
       *
       * <code>optional string client_key = 3;</code>
       */
      private void setClientKeyBytes(
          ByteString value) {
        clientKey_ = value.toStringUtf8();
        bitField0_ |= 0x00000004;
      }
      public static Key parseFrom(
          java.nio.ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Key parseFrom(
          java.nio.ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Key parseFrom(ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Key parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Key parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Key parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Key parseFrom(java.io.InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Key parseFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Key parseDelimitedFrom(java.io.InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Key parseDelimitedFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Key parseFrom(CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Key parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(Key prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }
      /**
       * <pre>
       * Uniquely identifies an interest within the client library.
       * </pre>
       *
       * Protobuf type {@code InterestRecord.Key}
       */
      public static final class Builder extends
          GeneratedMessageLite.Builder<
            Key, Builder> implements
          KeyOrBuilder {
        // Construct using com.google.personalization.context.InterestProto.InterestRecord.Key.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }
        /**
         * <pre>
         * Name of application that registered the interest.
         * </pre>
         *
         * <code>optional string package_name = 1;</code>
         */
        @Override
        public boolean hasPackageName() {
          return instance.hasPackageName();
        }
        /**
         * <pre>
         * Name of application that registered the interest.
         * </pre>
         *
         * <code>optional string package_name = 1;</code>
         */
        @Override
        public String getPackageName() {
          return instance.getPackageName();
        }
        /**
         * <pre>
         * Name of application that registered the interest.
         * </pre>
         *
         * <code>optional string package_name = 1;</code>
         */
        @Override
        public ByteString
            getPackageNameBytes() {
          return instance.getPackageNameBytes();
        }
        /**
         * <pre>
         * Name of application that registered the interest.
         * </pre>
         *
         * <code>optional string package_name = 1;</code>
         */
        public Builder setPackageName(
            String value) {
          copyOnWrite();
          instance.setPackageName(value);
          return this;
        }
        /**
         * <pre>
         * Name of application that registered the interest.
         * </pre>
         *
         * <code>optional string package_name = 1;</code>
         */
        public Builder clearPackageName() {
          copyOnWrite();
          instance.clearPackageName();
          return this;
        }
        /**
         * <pre>
         * Name of application that registered the interest.
         * </pre>
         *
         * <code>optional string package_name = 1;</code>
         */
        public Builder setPackageNameBytes(
            ByteString value) {
          copyOnWrite();
          instance.setPackageNameBytes(value);
          return this;
        }
        /**
         * <pre>
         * Module that registered the interest. Effectively part of the key
         * namespace.
         * </pre>
         *
         * <code>optional string module_id = 2;</code>
         */
        @Override
        public boolean hasModuleId() {
          return instance.hasModuleId();
        }
        /**
         * <pre>
         * Module that registered the interest. Effectively part of the key
         * namespace.
         * </pre>
         *
         * <code>optional string module_id = 2;</code>
         */
        @Override
        public String getModuleId() {
          return instance.getModuleId();
        }
        /**
         * <pre>
         * Module that registered the interest. Effectively part of the key
         * namespace.
         * </pre>
         *
         * <code>optional string module_id = 2;</code>
         */
        @Override
        public ByteString
            getModuleIdBytes() {
          return instance.getModuleIdBytes();
        }
        /**
         * <pre>
         * Module that registered the interest. Effectively part of the key
         * namespace.
         * </pre>
         *
         * <code>optional string module_id = 2;</code>
         */
        public Builder setModuleId(
            String value) {
          copyOnWrite();
          instance.setModuleId(value);
          return this;
        }
        /**
         * <pre>
         * Module that registered the interest. Effectively part of the key
         * namespace.
         * </pre>
         *
         * <code>optional string module_id = 2;</code>
         */
        public Builder clearModuleId() {
          copyOnWrite();
          instance.clearModuleId();
          return this;
        }
        /**
         * <pre>
         * Module that registered the interest. Effectively part of the key
         * namespace.
         * </pre>
         *
         * <code>optional string module_id = 2;</code>
         */
        public Builder setModuleIdBytes(
            ByteString value) {
          copyOnWrite();
          instance.setModuleIdBytes(value);
          return this;
        }
        /**
         * <pre>
         * Key provided by the client library. Uniquely identifies an
         * interest within the client library in the namespace of
         * package_name + module_id
         * </pre>
         *
         * <code>optional string client_key = 3;</code>
         */
        @Override
        public boolean hasClientKey() {
          return instance.hasClientKey();
        }
        /**
         * <pre>
         * Key provided by the client library. Uniquely identifies an
         * interest within the client library in the namespace of
         * package_name + module_id
         * </pre>
         *
         * <code>optional string client_key = 3;</code>
         */
        @Override
        public String getClientKey() {
          return instance.getClientKey();
        }
        /**
         * <pre>
         * Key provided by the client library. Uniquely identifies an
         * interest within the client library in the namespace of
         * package_name + module_id
         * </pre>
         *
         * <code>optional string client_key = 3;</code>
         */
        @Override
        public ByteString
            getClientKeyBytes() {
          return instance.getClientKeyBytes();
        }
        /**
         * <pre>
         * Key provided by the client library. Uniquely identifies an
         * interest within the client library in the namespace of
         * package_name + module_id
         * </pre>
         *
         * <code>optional string client_key = 3;</code>
         */
        public Builder setClientKey(
            String value) {
          copyOnWrite();
          instance.setClientKey(value);
          return this;
        }
        /**
         * <pre>
         * Key provided by the client library. Uniquely identifies an
         * interest within the client library in the namespace of
         * package_name + module_id
         * </pre>
         *
         * <code>optional string client_key = 3;</code>
         */
        public Builder clearClientKey() {
          copyOnWrite();
          instance.clearClientKey();
          return this;
        }
        /**
         * <pre>
         * Key provided by the client library. Uniquely identifies an
         * interest within the client library in the namespace of
         * package_name + module_id
         * </pre>
         *
         * <code>optional string client_key = 3;</code>
         */
        public Builder setClientKeyBytes(
            ByteString value) {
          copyOnWrite();
          instance.setClientKeyBytes(value);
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
            return new Key();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "bitField0_",
                "packageName_",
                "moduleId_",
                "clientKey_",
              };
              String info =
                  "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000" +
                  "\u0002\u1008\u0001\u0003\u1008\u0002";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<Key> parser = PARSER;
            if (parser == null) {
              synchronized (Key.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<Key>(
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
      private static final Key DEFAULT_INSTANCE;
      static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new Key();
        GeneratedMessageLite.registerDefaultInstance(Key.class, DEFAULT_INSTANCE);
      }
      public static Key getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }
      private static volatile Parser<Key> PARSER;
      public static Parser<Key> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }
    public interface KeyOrBuilder extends
        MessageLiteOrBuilder {
      /**
       * <pre>
       * Name of application that registered the interest.
       * </pre>
       *
       * <code>optional string package_name = 1;</code>
       */
      boolean hasPackageName();
      /**
       * <pre>
       * Name of application that registered the interest.
       * </pre>
       *
       * <code>optional string package_name = 1;</code>
       */
      String getPackageName();
      /**
       * <pre>
       * Name of application that registered the interest.
       * </pre>
       *
       * <code>optional string package_name = 1;</code>
       */
      ByteString
          getPackageNameBytes();
      /**
       * <pre>
       * Module that registered the interest. Effectively part of the key
       * namespace.
       * </pre>
       *
       * <code>optional string module_id = 2;</code>
       */
      boolean hasModuleId();
      /**
       * <pre>
       * Module that registered the interest. Effectively part of the key
       * namespace.
       * </pre>
       *
       * <code>optional string module_id = 2;</code>
       */
      String getModuleId();
      /**
       * <pre>
       * Module that registered the interest. Effectively part of the key
       * namespace.
       * </pre>
       *
       * <code>optional string module_id = 2;</code>
       */
      ByteString
          getModuleIdBytes();
      /**
       * <pre>
       * Key provided by the client library. Uniquely identifies an
       * interest within the client library in the namespace of
       * package_name + module_id
       * </pre>
       *
       * <code>optional string client_key = 3;</code>
       */
      boolean hasClientKey();
      /**
       * <pre>
       * Key provided by the client library. Uniquely identifies an
       * interest within the client library in the namespace of
       * package_name + module_id
       * </pre>
       *
       * <code>optional string client_key = 3;</code>
       */
      String getClientKey();
      /**
       * <pre>
       * Key provided by the client library. Uniquely identifies an
       * interest within the client library in the namespace of
       * package_name + module_id
       * </pre>
       *
       * <code>optional string client_key = 3;</code>
       */
      ByteString
          getClientKeyBytes();
    }
  }
  /**
   * <pre>
   * Encapsulates the policy for generating new contexts.
   * </pre>
   *
   * Protobuf type {@code ProductionPolicy}
   */
  public static final class ProductionPolicy extends
      GeneratedMessageLite<
          ProductionPolicy, ProductionPolicy.Builder> implements
      ProductionPolicyOrBuilder {
    private ProductionPolicy() {
      beaconNamespace_ = "";
      beaconType_ = "";
      beaconContent_ = ByteString.EMPTY;
      placeType_ = emptyIntList();
      placeId_ = GeneratedMessageLite.emptyProtobufList();
      responsivenessTimeMillis_ = -1L;
      placeChainName_ = "";
    }
    /**
     * Protobuf enum {@code ProductionPolicy.Type}
     */
    public enum Type
        implements Internal.EnumLite {
      /**
       * <code>UNKNOWN_PRODUCTION_POLICY = 0;</code>
       */
      UNKNOWN_PRODUCTION_POLICY(0),
      /**
       * <code>ON = 1;</code>
       */
      ON(1),
      /**
       * <code>INTERVAL = 2;</code>
       */
      INTERVAL(2),
      /**
       * <code>INTERVAL_AND_PRIORITY = 3;</code>
       */
      INTERVAL_AND_PRIORITY(3),
      /**
       * <code>BEACON_NAMESPACE_AND_TYPE = 4;</code>
       */
      BEACON_NAMESPACE_AND_TYPE(4),
      /**
       * <code>PLACES = 5;</code>
       */
      PLACES(5),
      /**
       * <code>RESPONSIVENESS = 6;</code>
       */
      RESPONSIVENESS(6),
      /**
       * <code>PLACES_SCREEN_ON_CHANGE = 7;</code>
       */
      PLACES_SCREEN_ON_CHANGE(7),
      /**
       * <code>WANDER_STATE = 8;</code>
       */
      WANDER_STATE(8),
      /**
       * <code>DND_MODE_SIGNALS = 9;</code>
       */
      DND_MODE_SIGNALS(9),
      ;
      /**
       * <code>UNKNOWN_PRODUCTION_POLICY = 0;</code>
       */
      public static final int UNKNOWN_PRODUCTION_POLICY_VALUE = 0;
      /**
       * <code>ON = 1;</code>
       */
      public static final int ON_VALUE = 1;
      /**
       * <code>INTERVAL = 2;</code>
       */
      public static final int INTERVAL_VALUE = 2;
      /**
       * <code>INTERVAL_AND_PRIORITY = 3;</code>
       */
      public static final int INTERVAL_AND_PRIORITY_VALUE = 3;
      /**
       * <code>BEACON_NAMESPACE_AND_TYPE = 4;</code>
       */
      public static final int BEACON_NAMESPACE_AND_TYPE_VALUE = 4;
      /**
       * <code>PLACES = 5;</code>
       */
      public static final int PLACES_VALUE = 5;
      /**
       * <code>RESPONSIVENESS = 6;</code>
       */
      public static final int RESPONSIVENESS_VALUE = 6;
      /**
       * <code>PLACES_SCREEN_ON_CHANGE = 7;</code>
       */
      public static final int PLACES_SCREEN_ON_CHANGE_VALUE = 7;
      /**
       * <code>WANDER_STATE = 8;</code>
       */
      public static final int WANDER_STATE_VALUE = 8;
      /**
       * <code>DND_MODE_SIGNALS = 9;</code>
       */
      public static final int DND_MODE_SIGNALS_VALUE = 9;
      @Override
      public final int getNumber() {
        return value;
      }
      public static Type forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN_PRODUCTION_POLICY;
          case 1: return ON;
          case 2: return INTERVAL;
          case 3: return INTERVAL_AND_PRIORITY;
          case 4: return BEACON_NAMESPACE_AND_TYPE;
          case 5: return PLACES;
          case 6: return RESPONSIVENESS;
          case 7: return PLACES_SCREEN_ON_CHANGE;
          case 8: return WANDER_STATE;
          case 9: return DND_MODE_SIGNALS;
          default: return null;
        }
      }
      public static Internal.EnumLiteMap<Type>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          Type> internalValueMap =
            new Internal.EnumLiteMap<Type>() {
              @Override
              public Type findValueByNumber(int number) {
                return Type.forNumber(number);
              }
            };
      public static Internal.EnumVerifier 
          internalGetVerifier() {
        return TypeVerifier.INSTANCE;
      }
      private static final class TypeVerifier implements 
           Internal.EnumVerifier { 
          static final Internal.EnumVerifier
              INSTANCE = new TypeVerifier();
          @Override
          public boolean isInRange(int number) {
            return Type.forNumber(number) != null;
          }
        };
      @Override
      public String toString() {
        StringBuilder sb = new StringBuilder("<");
        sb.append(getClass().getName()).append('@').append(Integer.toHexString(
            System.identityHashCode(this)));
        sb.append(" number=").append(getNumber());
        sb.append(" name=").append(this.name());
        sb.append('>');
        return sb.toString();
      }
      private final int value;
      private Type(int value) {
        this.value = value;
      }
    }
    /**
     * Protobuf enum {@code ProductionPolicy.Priority}
     */
    public enum Priority
        implements Internal.EnumLite {
      /**
       * <code>UNKNOWN_PRIORITY = 0;</code>
       */
      UNKNOWN_PRIORITY(0),
      /**
       * <code>HIGH_ACCURACY = 100;</code>
       */
      HIGH_ACCURACY(100),
      /**
       * <code>BALANCED_POWER_ACCURACY = 102;</code>
       */
      BALANCED_POWER_ACCURACY(102),
      /**
       * <code>LOW_POWER = 104;</code>
       */
      LOW_POWER(104),
      /**
       * <code>NO_POWER = 105;</code>
       */
      NO_POWER(105),
      ;
      /**
       * <code>UNKNOWN_PRIORITY = 0;</code>
       */
      public static final int UNKNOWN_PRIORITY_VALUE = 0;
      /**
       * <code>HIGH_ACCURACY = 100;</code>
       */
      public static final int HIGH_ACCURACY_VALUE = 100;
      /**
       * <code>BALANCED_POWER_ACCURACY = 102;</code>
       */
      public static final int BALANCED_POWER_ACCURACY_VALUE = 102;
      /**
       * <code>LOW_POWER = 104;</code>
       */
      public static final int LOW_POWER_VALUE = 104;
      /**
       * <code>NO_POWER = 105;</code>
       */
      public static final int NO_POWER_VALUE = 105;
      @Override
      public final int getNumber() {
        return value;
      }
      public static Priority forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN_PRIORITY;
          case 100: return HIGH_ACCURACY;
          case 102: return BALANCED_POWER_ACCURACY;
          case 104: return LOW_POWER;
          case 105: return NO_POWER;
          default: return null;
        }
      }
      public static Internal.EnumLiteMap<Priority>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          Priority> internalValueMap =
            new Internal.EnumLiteMap<Priority>() {
              @Override
              public Priority findValueByNumber(int number) {
                return Priority.forNumber(number);
              }
            };
      public static Internal.EnumVerifier 
          internalGetVerifier() {
        return PriorityVerifier.INSTANCE;
      }
      private static final class PriorityVerifier implements 
           Internal.EnumVerifier { 
          static final Internal.EnumVerifier
              INSTANCE = new PriorityVerifier();
          @Override
          public boolean isInRange(int number) {
            return Priority.forNumber(number) != null;
          }
        };
      @Override
      public String toString() {
        StringBuilder sb = new StringBuilder("<");
        sb.append(getClass().getName()).append('@').append(Integer.toHexString(
            System.identityHashCode(this)));
        sb.append(" number=").append(getNumber());
        sb.append(" name=").append(this.name());
        sb.append('>');
        return sb.toString();
      }
      private final int value;
      private Priority(int value) {
        this.value = value;
      }
    }
    private int bitField0_;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    /**
     * <code>optional .ProductionPolicy.Type type = 1;</code>
     */
    @Override
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional .ProductionPolicy.Type type = 1;</code>
     */
    @Override
    public Type getType() {
      Type result = Type.forNumber(type_);
      return result == null ? Type.UNKNOWN_PRODUCTION_POLICY : result;
    }
    /**
     * <code>optional .ProductionPolicy.Type type = 1;</code>
     */
    private void setType(Type value) {
      type_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional .ProductionPolicy.Type type = 1;</code>
     */
    private void clearType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      type_ = 0;
    }
    public static final int INTERVAL_MILLIS_FIELD_NUMBER = 2;
    private long intervalMillis_;
    /**
     * <code>optional int64 interval_millis = 2;</code>
     */
    @Override
    public boolean hasIntervalMillis() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional int64 interval_millis = 2;</code>
     */
    @Override
    public long getIntervalMillis() {
      return intervalMillis_;
    }
    /**
     * <code>optional int64 interval_millis = 2;</code>
     */
    private void setIntervalMillis(long value) {
      bitField0_ |= 0x00000002;
      intervalMillis_ = value;
    }
    /**
     * <code>optional int64 interval_millis = 2;</code>
     */
    private void clearIntervalMillis() {
      bitField0_ = (bitField0_ & ~0x00000002);
      intervalMillis_ = 0L;
    }
    public static final int PRIORITY_FIELD_NUMBER = 3;
    private int priority_;
    /**
     * <code>optional .ProductionPolicy.Priority priority = 3;</code>
     */
    @Override
    public boolean hasPriority() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional .ProductionPolicy.Priority priority = 3;</code>
     */
    @Override
    public Priority getPriority() {
      Priority result = Priority.forNumber(priority_);
      return result == null ? Priority.UNKNOWN_PRIORITY : result;
    }
    /**
     * <code>optional .ProductionPolicy.Priority priority = 3;</code>
     */
    private void setPriority(Priority value) {
      priority_ = value.getNumber();
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional .ProductionPolicy.Priority priority = 3;</code>
     */
    private void clearPriority() {
      bitField0_ = (bitField0_ & ~0x00000004);
      priority_ = 0;
    }
    public static final int BEACON_NAMESPACE_FIELD_NUMBER = 4;
    private String beaconNamespace_;
    /**
     * <code>optional string beacon_namespace = 4;</code>
     */
    @Override
    public boolean hasBeaconNamespace() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional string beacon_namespace = 4;</code>
     */
    @Override
    public String getBeaconNamespace() {
      return beaconNamespace_;
    }
    /**
     * <code>optional string beacon_namespace = 4;</code>
     */
    @Override
    public ByteString
        getBeaconNamespaceBytes() {
      return ByteString.copyFromUtf8(beaconNamespace_);
    }
    /**
     * <code>optional string beacon_namespace = 4;</code>
     */
    private void setBeaconNamespace(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000008;
      beaconNamespace_ = value;
    }
    /**
     * <code>optional string beacon_namespace = 4;</code>
     */
    private void clearBeaconNamespace() {
      bitField0_ = (bitField0_ & ~0x00000008);
      beaconNamespace_ = getDefaultInstance().getBeaconNamespace();
    }
    /**
     * <code>optional string beacon_namespace = 4;</code>
     */
    private void setBeaconNamespaceBytes(
        ByteString value) {
      beaconNamespace_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }
    public static final int BEACON_TYPE_FIELD_NUMBER = 5;
    private String beaconType_;
    /**
     * <code>optional string beacon_type = 5;</code>
     */
    @Override
    public boolean hasBeaconType() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional string beacon_type = 5;</code>
     */
    @Override
    public String getBeaconType() {
      return beaconType_;
    }
    /**
     * <code>optional string beacon_type = 5;</code>
     */
    @Override
    public ByteString
        getBeaconTypeBytes() {
      return ByteString.copyFromUtf8(beaconType_);
    }
    /**
     * <code>optional string beacon_type = 5;</code>
     */
    private void setBeaconType(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000010;
      beaconType_ = value;
    }
    /**
     * <code>optional string beacon_type = 5;</code>
     */
    private void clearBeaconType() {
      bitField0_ = (bitField0_ & ~0x00000010);
      beaconType_ = getDefaultInstance().getBeaconType();
    }
    /**
     * <code>optional string beacon_type = 5;</code>
     */
    private void setBeaconTypeBytes(
        ByteString value) {
      beaconType_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
    }
    public static final int BEACON_CONTENT_FIELD_NUMBER = 6;
    private ByteString beaconContent_;
    /**
     * <code>optional bytes beacon_content = 6;</code>
     */
    @Override
    public boolean hasBeaconContent() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional bytes beacon_content = 6;</code>
     */
    @Override
    public ByteString getBeaconContent() {
      return beaconContent_;
    }
    /**
     * <code>optional bytes beacon_content = 6;</code>
     */
    private void setBeaconContent(ByteString value) {
      value.getClass();
  bitField0_ |= 0x00000020;
      beaconContent_ = value;
    }
    /**
     * <code>optional bytes beacon_content = 6;</code>
     */
    private void clearBeaconContent() {
      bitField0_ = (bitField0_ & ~0x00000020);
      beaconContent_ = getDefaultInstance().getBeaconContent();
    }
    public static final int PLACE_TYPE_FIELD_NUMBER = 7;
    private Internal.IntList placeType_;
    @Override
    public List<Integer> getPlaceTypeList() {
      return placeType_;
    }
    @Override
    public int getPlaceTypeCount() {
      return placeType_.size();
    }
    @Override
    public int getPlaceType(int index) {
      return placeType_.getInt(index);
    }
    private void ensurePlaceTypeIsMutable() {
      Internal.IntList tmp = placeType_;
      if (!tmp.isModifiable()) {
        placeType_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void setPlaceType(
        int index, int value) {
      ensurePlaceTypeIsMutable();
      placeType_.setInt(index, value);
    }
    private void addPlaceType(int value) {
      ensurePlaceTypeIsMutable();
      placeType_.addInt(value);
    }
    private void addAllPlaceType(
        Iterable<? extends Integer> values) {
      ensurePlaceTypeIsMutable();
      AbstractMessageLite.addAll(
          values, placeType_);
    }
    private void clearPlaceType() {  placeType_ = emptyIntList();
    }
    public static final int PLACE_ID_FIELD_NUMBER = 8;
    private Internal.ProtobufList<String> placeId_;
    /**
     * <code>repeated string place_id = 8;</code>
     */
    @Override
    public List<String>
        getPlaceIdList() {
      return placeId_;
    }
    /**
     * <code>repeated string place_id = 8;</code>
     */
    @Override
    public int getPlaceIdCount() {
      return placeId_.size();
    }
    /**
     * <code>repeated string place_id = 8;</code>
     */
    @Override
    public String getPlaceId(int index) {
      return placeId_.get(index);
    }
    /**
     * <code>repeated string place_id = 8;</code>
     */
    @Override
    public ByteString
        getPlaceIdBytes(int index) {
      return ByteString.copyFromUtf8(
          placeId_.get(index));
    }
    private void ensurePlaceIdIsMutable() {
      Internal.ProtobufList<String> tmp = placeId_;
      if (!tmp.isModifiable()) {
        placeId_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated string place_id = 8;</code>
     */
    private void setPlaceId(
        int index, String value) {
      value.getClass();
  ensurePlaceIdIsMutable();
      placeId_.set(index, value);
    }
    /**
     * <code>repeated string place_id = 8;</code>
     */
    private void addPlaceId(
        String value) {
      value.getClass();
  ensurePlaceIdIsMutable();
      placeId_.add(value);
    }
    /**
     * <code>repeated string place_id = 8;</code>
     */
    private void addAllPlaceId(
        Iterable<String> values) {
      ensurePlaceIdIsMutable();
      AbstractMessageLite.addAll(
          values, placeId_);
    }
    /**
     * <code>repeated string place_id = 8;</code>
     */
    private void clearPlaceId() {
      placeId_ = GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated string place_id = 8;</code>
     */
    private void addPlaceIdBytes(
        ByteString value) {
      ensurePlaceIdIsMutable();
      placeId_.add(value.toStringUtf8());
    }
    public static final int RESPONSIVENESS_TIME_MILLIS_FIELD_NUMBER = 9;
    private long responsivenessTimeMillis_;
    /**
     * <code>optional int64 responsiveness_time_millis = 9 [default = -1];</code>
     */
    @Override
    public boolean hasResponsivenessTimeMillis() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional int64 responsiveness_time_millis = 9 [default = -1];</code>
     */
    @Override
    public long getResponsivenessTimeMillis() {
      return responsivenessTimeMillis_;
    }
    /**
     * <code>optional int64 responsiveness_time_millis = 9 [default = -1];</code>
     */
    private void setResponsivenessTimeMillis(long value) {
      bitField0_ |= 0x00000040;
      responsivenessTimeMillis_ = value;
    }
    /**
     * <code>optional int64 responsiveness_time_millis = 9 [default = -1];</code>
     */
    private void clearResponsivenessTimeMillis() {
      bitField0_ = (bitField0_ & ~0x00000040);
      responsivenessTimeMillis_ = -1L;
    }
    public static final int WANDER_TIME_INTERVAL_HOURS_FIELD_NUMBER = 10;
    private int wanderTimeIntervalHours_;
    /**
     * <pre>
     * For WANDER_STATE production policy type, this will be set to indicate
     * the duration filter for a specific place chain.
     * </pre>
     *
     * <code>optional int32 wander_time_interval_hours = 10;</code>
     */
    @Override
    public boolean hasWanderTimeIntervalHours() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <pre>
     * For WANDER_STATE production policy type, this will be set to indicate
     * the duration filter for a specific place chain.
     * </pre>
     *
     * <code>optional int32 wander_time_interval_hours = 10;</code>
     */
    @Override
    public int getWanderTimeIntervalHours() {
      return wanderTimeIntervalHours_;
    }
    /**
     * <pre>
     * For WANDER_STATE production policy type, this will be set to indicate
     * the duration filter for a specific place chain.
     * </pre>
     *
     * <code>optional int32 wander_time_interval_hours = 10;</code>
     */
    private void setWanderTimeIntervalHours(int value) {
      bitField0_ |= 0x00000080;
      wanderTimeIntervalHours_ = value;
    }
    /**
     * <pre>
     * For WANDER_STATE production policy type, this will be set to indicate
     * the duration filter for a specific place chain.
     * </pre>
     *
     * <code>optional int32 wander_time_interval_hours = 10;</code>
     */
    private void clearWanderTimeIntervalHours() {
      bitField0_ = (bitField0_ & ~0x00000080);
      wanderTimeIntervalHours_ = 0;
    }
    public static final int PLACE_CHAIN_NAME_FIELD_NUMBER = 11;
    private String placeChainName_;
    /**
     * <pre>
     * For PLACES_SCREEN_ON_CHANGE production policy type, this will be set to
     * indicate the place chain that needs to be monitored.
     * </pre>
     *
     * <code>optional string place_chain_name = 11;</code>
     */
    @Override
    public boolean hasPlaceChainName() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <pre>
     * For PLACES_SCREEN_ON_CHANGE production policy type, this will be set to
     * indicate the place chain that needs to be monitored.
     * </pre>
     *
     * <code>optional string place_chain_name = 11;</code>
     */
    @Override
    public String getPlaceChainName() {
      return placeChainName_;
    }
    /**
     * <pre>
     * For PLACES_SCREEN_ON_CHANGE production policy type, this will be set to
     * indicate the place chain that needs to be monitored.
     * </pre>
     *
     * <code>optional string place_chain_name = 11;</code>
     */
    @Override
    public ByteString
        getPlaceChainNameBytes() {
      return ByteString.copyFromUtf8(placeChainName_);
    }
    /**
     * <pre>
     * For PLACES_SCREEN_ON_CHANGE production policy type, this will be set to
     * indicate the place chain that needs to be monitored.
     * </pre>
     *
     * <code>optional string place_chain_name = 11;</code>
     */
    private void setPlaceChainName(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000100;
      placeChainName_ = value;
    }
    /**
     * <pre>
     * For PLACES_SCREEN_ON_CHANGE production policy type, this will be set to
     * indicate the place chain that needs to be monitored.
     * </pre>
     *
     * <code>optional string place_chain_name = 11;</code>
     */
    private void clearPlaceChainName() {
      bitField0_ = (bitField0_ & ~0x00000100);
      placeChainName_ = getDefaultInstance().getPlaceChainName();
    }
    /**
     * <pre>
     * For PLACES_SCREEN_ON_CHANGE production policy type, this will be set to
     * indicate the place chain that needs to be monitored.
     * </pre>
     *
     * <code>optional string place_chain_name = 11;</code>
     */
    private void setPlaceChainNameBytes(
        ByteString value) {
      placeChainName_ = value.toStringUtf8();
      bitField0_ |= 0x00000100;
    }
    public static final int DND_MODE_SIGNALS_FIELD_NUMBER = 12;
    private int dndModeSignals_;
    /**
     * <pre>
     * For DND_MODE_SIGNALS production policy type, this will be set to the
     * number of signals that are used to assess whether the user is in a state
     * of Do Not Disturb Mode (DND Mode).
     * </pre>
     *
     * <code>optional int32 dnd_mode_signals = 12;</code>
     */
    @Override
    public boolean hasDndModeSignals() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * <pre>
     * For DND_MODE_SIGNALS production policy type, this will be set to the
     * number of signals that are used to assess whether the user is in a state
     * of Do Not Disturb Mode (DND Mode).
     * </pre>
     *
     * <code>optional int32 dnd_mode_signals = 12;</code>
     */
    @Override
    public int getDndModeSignals() {
      return dndModeSignals_;
    }
    /**
     * <pre>
     * For DND_MODE_SIGNALS production policy type, this will be set to the
     * number of signals that are used to assess whether the user is in a state
     * of Do Not Disturb Mode (DND Mode).
     * </pre>
     *
     * <code>optional int32 dnd_mode_signals = 12;</code>
     */
    private void setDndModeSignals(int value) {
      bitField0_ |= 0x00000200;
      dndModeSignals_ = value;
    }
    /**
     * <pre>
     * For DND_MODE_SIGNALS production policy type, this will be set to the
     * number of signals that are used to assess whether the user is in a state
     * of Do Not Disturb Mode (DND Mode).
     * </pre>
     *
     * <code>optional int32 dnd_mode_signals = 12;</code>
     */
    private void clearDndModeSignals() {
      bitField0_ = (bitField0_ & ~0x00000200);
      dndModeSignals_ = 0;
    }
    public static ProductionPolicy parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ProductionPolicy parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProductionPolicy parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ProductionPolicy parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProductionPolicy parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ProductionPolicy parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProductionPolicy parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ProductionPolicy parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProductionPolicy parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ProductionPolicy parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProductionPolicy parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ProductionPolicy parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ProductionPolicy prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }
    /**
     * <pre>
     * Encapsulates the policy for generating new contexts.
     * </pre>
     *
     * Protobuf type {@code ProductionPolicy}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ProductionPolicy, Builder> implements
        ProductionPolicyOrBuilder {
      // Construct using com.google.personalization.context.InterestProto.ProductionPolicy.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      /**
       * <code>optional .ProductionPolicy.Type type = 1;</code>
       */
      @Override
      public boolean hasType() {
        return instance.hasType();
      }
      /**
       * <code>optional .ProductionPolicy.Type type = 1;</code>
       */
      @Override
      public Type getType() {
        return instance.getType();
      }
      /**
       * <code>optional .ProductionPolicy.Type type = 1;</code>
       */
      public Builder setType(Type value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>optional .ProductionPolicy.Type type = 1;</code>
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }
      /**
       * <code>optional int64 interval_millis = 2;</code>
       */
      @Override
      public boolean hasIntervalMillis() {
        return instance.hasIntervalMillis();
      }
      /**
       * <code>optional int64 interval_millis = 2;</code>
       */
      @Override
      public long getIntervalMillis() {
        return instance.getIntervalMillis();
      }
      /**
       * <code>optional int64 interval_millis = 2;</code>
       */
      public Builder setIntervalMillis(long value) {
        copyOnWrite();
        instance.setIntervalMillis(value);
        return this;
      }
      /**
       * <code>optional int64 interval_millis = 2;</code>
       */
      public Builder clearIntervalMillis() {
        copyOnWrite();
        instance.clearIntervalMillis();
        return this;
      }
      /**
       * <code>optional .ProductionPolicy.Priority priority = 3;</code>
       */
      @Override
      public boolean hasPriority() {
        return instance.hasPriority();
      }
      /**
       * <code>optional .ProductionPolicy.Priority priority = 3;</code>
       */
      @Override
      public Priority getPriority() {
        return instance.getPriority();
      }
      /**
       * <code>optional .ProductionPolicy.Priority priority = 3;</code>
       */
      public Builder setPriority(Priority value) {
        copyOnWrite();
        instance.setPriority(value);
        return this;
      }
      /**
       * <code>optional .ProductionPolicy.Priority priority = 3;</code>
       */
      public Builder clearPriority() {
        copyOnWrite();
        instance.clearPriority();
        return this;
      }
      /**
       * <code>optional string beacon_namespace = 4;</code>
       */
      @Override
      public boolean hasBeaconNamespace() {
        return instance.hasBeaconNamespace();
      }
      /**
       * <code>optional string beacon_namespace = 4;</code>
       */
      @Override
      public String getBeaconNamespace() {
        return instance.getBeaconNamespace();
      }
      /**
       * <code>optional string beacon_namespace = 4;</code>
       */
      @Override
      public ByteString
          getBeaconNamespaceBytes() {
        return instance.getBeaconNamespaceBytes();
      }
      /**
       * <code>optional string beacon_namespace = 4;</code>
       */
      public Builder setBeaconNamespace(
          String value) {
        copyOnWrite();
        instance.setBeaconNamespace(value);
        return this;
      }
      /**
       * <code>optional string beacon_namespace = 4;</code>
       */
      public Builder clearBeaconNamespace() {
        copyOnWrite();
        instance.clearBeaconNamespace();
        return this;
      }
      /**
       * <code>optional string beacon_namespace = 4;</code>
       */
      public Builder setBeaconNamespaceBytes(
          ByteString value) {
        copyOnWrite();
        instance.setBeaconNamespaceBytes(value);
        return this;
      }
      /**
       * <code>optional string beacon_type = 5;</code>
       */
      @Override
      public boolean hasBeaconType() {
        return instance.hasBeaconType();
      }
      /**
       * <code>optional string beacon_type = 5;</code>
       */
      @Override
      public String getBeaconType() {
        return instance.getBeaconType();
      }
      /**
       * <code>optional string beacon_type = 5;</code>
       */
      @Override
      public ByteString
          getBeaconTypeBytes() {
        return instance.getBeaconTypeBytes();
      }
      /**
       * <code>optional string beacon_type = 5;</code>
       */
      public Builder setBeaconType(
          String value) {
        copyOnWrite();
        instance.setBeaconType(value);
        return this;
      }
      /**
       * <code>optional string beacon_type = 5;</code>
       */
      public Builder clearBeaconType() {
        copyOnWrite();
        instance.clearBeaconType();
        return this;
      }
      /**
       * <code>optional string beacon_type = 5;</code>
       */
      public Builder setBeaconTypeBytes(
          ByteString value) {
        copyOnWrite();
        instance.setBeaconTypeBytes(value);
        return this;
      }
      /**
       * <code>optional bytes beacon_content = 6;</code>
       */
      @Override
      public boolean hasBeaconContent() {
        return instance.hasBeaconContent();
      }
      /**
       * <code>optional bytes beacon_content = 6;</code>
       */
      @Override
      public ByteString getBeaconContent() {
        return instance.getBeaconContent();
      }
      /**
       * <code>optional bytes beacon_content = 6;</code>
       */
      public Builder setBeaconContent(ByteString value) {
        copyOnWrite();
        instance.setBeaconContent(value);
        return this;
      }
      /**
       * <code>optional bytes beacon_content = 6;</code>
       */
      public Builder clearBeaconContent() {
        copyOnWrite();
        instance.clearBeaconContent();
        return this;
      }
      @Override
      public List<Integer> getPlaceTypeList() {
        return java.util.Collections.unmodifiableList(
            instance.getPlaceTypeList());
      }
      @Override
      public int getPlaceTypeCount() {
        return instance.getPlaceTypeCount();
      }
      @Override
      public int getPlaceType(int index) {
        return instance.getPlaceType(index);
      }
      public Builder setPlaceType(
          int index, int value) {
        copyOnWrite();
        instance.setPlaceType(index, value);
        return this;
      }
      public Builder addPlaceType(int value) {
        copyOnWrite();
        instance.addPlaceType(value);
        return this;
      }
      public Builder addAllPlaceType(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        instance.addAllPlaceType(values);
        return this;
      }
      public Builder clearPlaceType() {
        copyOnWrite();
        instance.clearPlaceType();
        return this;
      }
      /**
       * <code>repeated string place_id = 8;</code>
       */
      @Override
      public List<String>
          getPlaceIdList() {
        return java.util.Collections.unmodifiableList(
            instance.getPlaceIdList());
      }
      /**
       * <code>repeated string place_id = 8;</code>
       */
      @Override
      public int getPlaceIdCount() {
        return instance.getPlaceIdCount();
      }
      /**
       * <code>repeated string place_id = 8;</code>
       */
      @Override
      public String getPlaceId(int index) {
        return instance.getPlaceId(index);
      }
      /**
       * <code>repeated string place_id = 8;</code>
       */
      @Override
      public ByteString
          getPlaceIdBytes(int index) {
        return instance.getPlaceIdBytes(index);
      }
      /**
       * <code>repeated string place_id = 8;</code>
       */
      public Builder setPlaceId(
          int index, String value) {
        copyOnWrite();
        instance.setPlaceId(index, value);
        return this;
      }
      /**
       * <code>repeated string place_id = 8;</code>
       */
      public Builder addPlaceId(
          String value) {
        copyOnWrite();
        instance.addPlaceId(value);
        return this;
      }
      /**
       * <code>repeated string place_id = 8;</code>
       */
      public Builder addAllPlaceId(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllPlaceId(values);
        return this;
      }
      /**
       * <code>repeated string place_id = 8;</code>
       */
      public Builder clearPlaceId() {
        copyOnWrite();
        instance.clearPlaceId();
        return this;
      }
      /**
       * <code>repeated string place_id = 8;</code>
       */
      public Builder addPlaceIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.addPlaceIdBytes(value);
        return this;
      }
      /**
       * <code>optional int64 responsiveness_time_millis = 9 [default = -1];</code>
       */
      @Override
      public boolean hasResponsivenessTimeMillis() {
        return instance.hasResponsivenessTimeMillis();
      }
      /**
       * <code>optional int64 responsiveness_time_millis = 9 [default = -1];</code>
       */
      @Override
      public long getResponsivenessTimeMillis() {
        return instance.getResponsivenessTimeMillis();
      }
      /**
       * <code>optional int64 responsiveness_time_millis = 9 [default = -1];</code>
       */
      public Builder setResponsivenessTimeMillis(long value) {
        copyOnWrite();
        instance.setResponsivenessTimeMillis(value);
        return this;
      }
      /**
       * <code>optional int64 responsiveness_time_millis = 9 [default = -1];</code>
       */
      public Builder clearResponsivenessTimeMillis() {
        copyOnWrite();
        instance.clearResponsivenessTimeMillis();
        return this;
      }
      /**
       * <pre>
       * For WANDER_STATE production policy type, this will be set to indicate
       * the duration filter for a specific place chain.
       * </pre>
       *
       * <code>optional int32 wander_time_interval_hours = 10;</code>
       */
      @Override
      public boolean hasWanderTimeIntervalHours() {
        return instance.hasWanderTimeIntervalHours();
      }
      /**
       * <pre>
       * For WANDER_STATE production policy type, this will be set to indicate
       * the duration filter for a specific place chain.
       * </pre>
       *
       * <code>optional int32 wander_time_interval_hours = 10;</code>
       */
      @Override
      public int getWanderTimeIntervalHours() {
        return instance.getWanderTimeIntervalHours();
      }
      /**
       * <pre>
       * For WANDER_STATE production policy type, this will be set to indicate
       * the duration filter for a specific place chain.
       * </pre>
       *
       * <code>optional int32 wander_time_interval_hours = 10;</code>
       */
      public Builder setWanderTimeIntervalHours(int value) {
        copyOnWrite();
        instance.setWanderTimeIntervalHours(value);
        return this;
      }
      /**
       * <pre>
       * For WANDER_STATE production policy type, this will be set to indicate
       * the duration filter for a specific place chain.
       * </pre>
       *
       * <code>optional int32 wander_time_interval_hours = 10;</code>
       */
      public Builder clearWanderTimeIntervalHours() {
        copyOnWrite();
        instance.clearWanderTimeIntervalHours();
        return this;
      }
      /**
       * <pre>
       * For PLACES_SCREEN_ON_CHANGE production policy type, this will be set to
       * indicate the place chain that needs to be monitored.
       * </pre>
       *
       * <code>optional string place_chain_name = 11;</code>
       */
      @Override
      public boolean hasPlaceChainName() {
        return instance.hasPlaceChainName();
      }
      /**
       * <pre>
       * For PLACES_SCREEN_ON_CHANGE production policy type, this will be set to
       * indicate the place chain that needs to be monitored.
       * </pre>
       *
       * <code>optional string place_chain_name = 11;</code>
       */
      @Override
      public String getPlaceChainName() {
        return instance.getPlaceChainName();
      }
      /**
       * <pre>
       * For PLACES_SCREEN_ON_CHANGE production policy type, this will be set to
       * indicate the place chain that needs to be monitored.
       * </pre>
       *
       * <code>optional string place_chain_name = 11;</code>
       */
      @Override
      public ByteString
          getPlaceChainNameBytes() {
        return instance.getPlaceChainNameBytes();
      }
      /**
       * <pre>
       * For PLACES_SCREEN_ON_CHANGE production policy type, this will be set to
       * indicate the place chain that needs to be monitored.
       * </pre>
       *
       * <code>optional string place_chain_name = 11;</code>
       */
      public Builder setPlaceChainName(
          String value) {
        copyOnWrite();
        instance.setPlaceChainName(value);
        return this;
      }
      /**
       * <pre>
       * For PLACES_SCREEN_ON_CHANGE production policy type, this will be set to
       * indicate the place chain that needs to be monitored.
       * </pre>
       *
       * <code>optional string place_chain_name = 11;</code>
       */
      public Builder clearPlaceChainName() {
        copyOnWrite();
        instance.clearPlaceChainName();
        return this;
      }
      /**
       * <pre>
       * For PLACES_SCREEN_ON_CHANGE production policy type, this will be set to
       * indicate the place chain that needs to be monitored.
       * </pre>
       *
       * <code>optional string place_chain_name = 11;</code>
       */
      public Builder setPlaceChainNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPlaceChainNameBytes(value);
        return this;
      }
      /**
       * <pre>
       * For DND_MODE_SIGNALS production policy type, this will be set to the
       * number of signals that are used to assess whether the user is in a state
       * of Do Not Disturb Mode (DND Mode).
       * </pre>
       *
       * <code>optional int32 dnd_mode_signals = 12;</code>
       */
      @Override
      public boolean hasDndModeSignals() {
        return instance.hasDndModeSignals();
      }
      /**
       * <pre>
       * For DND_MODE_SIGNALS production policy type, this will be set to the
       * number of signals that are used to assess whether the user is in a state
       * of Do Not Disturb Mode (DND Mode).
       * </pre>
       *
       * <code>optional int32 dnd_mode_signals = 12;</code>
       */
      @Override
      public int getDndModeSignals() {
        return instance.getDndModeSignals();
      }
      /**
       * <pre>
       * For DND_MODE_SIGNALS production policy type, this will be set to the
       * number of signals that are used to assess whether the user is in a state
       * of Do Not Disturb Mode (DND Mode).
       * </pre>
       *
       * <code>optional int32 dnd_mode_signals = 12;</code>
       */
      public Builder setDndModeSignals(int value) {
        copyOnWrite();
        instance.setDndModeSignals(value);
        return this;
      }
      /**
       * <pre>
       * For DND_MODE_SIGNALS production policy type, this will be set to the
       * number of signals that are used to assess whether the user is in a state
       * of Do Not Disturb Mode (DND Mode).
       * </pre>
       *
       * <code>optional int32 dnd_mode_signals = 12;</code>
       */
      public Builder clearDndModeSignals() {
        copyOnWrite();
        instance.clearDndModeSignals();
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
          return new ProductionPolicy();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "type_",
              Type.internalGetVerifier(),
              "intervalMillis_",
              "priority_",
              Priority.internalGetVerifier(),
              "beaconNamespace_",
              "beaconType_",
              "beaconContent_",
              "placeType_",
              "placeId_",
              "responsivenessTimeMillis_",
              "wanderTimeIntervalHours_",
              "placeChainName_",
              "dndModeSignals_",
            };
            String info =
                "\u0001\f\u0000\u0001\u0001\f\f\u0000\u0002\u0000\u0001\u100c\u0000\u0002\u1002" +
                "\u0001\u0003\u100c\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u100a\u0005" +
                "\u0007\u0016\b\u001a\t\u1002\u0006\n\u1004\u0007\u000b\u1008\b\f\u1004\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<ProductionPolicy> parser = PARSER;
          if (parser == null) {
            synchronized (ProductionPolicy.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ProductionPolicy>(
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
    private static final ProductionPolicy DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new ProductionPolicy();
      GeneratedMessageLite.registerDefaultInstance(ProductionPolicy.class, DEFAULT_INSTANCE);
    }
    public static ProductionPolicy getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    private static volatile Parser<ProductionPolicy> PARSER;
    public static Parser<ProductionPolicy> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * <pre>
   * Encapsulates the policy for how long contexts are stored and evicted.
   * </pre>
   *
   * Protobuf type {@code LifetimePolicy}
   */
  public static final class LifetimePolicy extends
      GeneratedMessageLite<
          LifetimePolicy, LifetimePolicy.Builder> implements
      LifetimePolicyOrBuilder {
    private LifetimePolicy() {
    }
    /**
     * Protobuf enum {@code LifetimePolicy.Type}
     */
    public enum Type
        implements Internal.EnumLite {
      /**
       * <code>UNKNOWN_LIFETIME_POLICY = 0;</code>
       */
      UNKNOWN_LIFETIME_POLICY(0),
      /**
       * <pre>
       * Time-to-live.
       * </pre>
       *
       * <code>TTL = 1;</code>
       */
      TTL(1),
      /**
       * <pre>
       * Context lives as long as the parent application is running.
       * </pre>
       *
       * <code>WHILE_APP_RUNNING = 2;</code>
       */
      WHILE_APP_RUNNING(2),
      /**
       * <pre>
       * Context lives as long as the parent application is installed.
       * </pre>
       *
       * <code>WHILE_APP_INSTALLED = 3;</code>
       */
      WHILE_APP_INSTALLED(3),
      /**
       * <pre>
       * Context does not expire.
       * </pre>
       *
       * <code>IMMORTAL = 4;</code>
       */
      IMMORTAL(4),
      ;
      /**
       * <code>UNKNOWN_LIFETIME_POLICY = 0;</code>
       */
      public static final int UNKNOWN_LIFETIME_POLICY_VALUE = 0;
      /**
       * <pre>
       * Time-to-live.
       * </pre>
       *
       * <code>TTL = 1;</code>
       */
      public static final int TTL_VALUE = 1;
      /**
       * <pre>
       * Context lives as long as the parent application is running.
       * </pre>
       *
       * <code>WHILE_APP_RUNNING = 2;</code>
       */
      public static final int WHILE_APP_RUNNING_VALUE = 2;
      /**
       * <pre>
       * Context lives as long as the parent application is installed.
       * </pre>
       *
       * <code>WHILE_APP_INSTALLED = 3;</code>
       */
      public static final int WHILE_APP_INSTALLED_VALUE = 3;
      /**
       * <pre>
       * Context does not expire.
       * </pre>
       *
       * <code>IMMORTAL = 4;</code>
       */
      public static final int IMMORTAL_VALUE = 4;
      @Override
      public final int getNumber() {
        return value;
      }
      public static Type forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN_LIFETIME_POLICY;
          case 1: return TTL;
          case 2: return WHILE_APP_RUNNING;
          case 3: return WHILE_APP_INSTALLED;
          case 4: return IMMORTAL;
          default: return null;
        }
      }
      public static Internal.EnumLiteMap<Type>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          Type> internalValueMap =
            new Internal.EnumLiteMap<Type>() {
              @Override
              public Type findValueByNumber(int number) {
                return Type.forNumber(number);
              }
            };
      public static Internal.EnumVerifier 
          internalGetVerifier() {
        return TypeVerifier.INSTANCE;
      }
      private static final class TypeVerifier implements 
           Internal.EnumVerifier { 
          static final Internal.EnumVerifier
              INSTANCE = new TypeVerifier();
          @Override
          public boolean isInRange(int number) {
            return Type.forNumber(number) != null;
          }
        };
      @Override
      public String toString() {
        StringBuilder sb = new StringBuilder("<");
        sb.append(getClass().getName()).append('@').append(Integer.toHexString(
            System.identityHashCode(this)));
        sb.append(" number=").append(getNumber());
        sb.append(" name=").append(this.name());
        sb.append('>');
        return sb.toString();
      }
      private final int value;
      private Type(int value) {
        this.value = value;
      }
    }
    private int bitField0_;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    /**
     * <code>optional .LifetimePolicy.Type type = 1;</code>
     */
    @Override
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional .LifetimePolicy.Type type = 1;</code>
     */
    @Override
    public Type getType() {
      Type result = Type.forNumber(type_);
      return result == null ? Type.UNKNOWN_LIFETIME_POLICY : result;
    }
    /**
     * <code>optional .LifetimePolicy.Type type = 1;</code>
     */
    private void setType(Type value) {
      type_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional .LifetimePolicy.Type type = 1;</code>
     */
    private void clearType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      type_ = 0;
    }
    public static final int DURATION_MILLIS_FIELD_NUMBER = 2;
    private long durationMillis_;
    /**
     * <code>optional int64 duration_millis = 2;</code>
     */
    @Override
    public boolean hasDurationMillis() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional int64 duration_millis = 2;</code>
     */
    @Override
    public long getDurationMillis() {
      return durationMillis_;
    }
    /**
     * <code>optional int64 duration_millis = 2;</code>
     */
    private void setDurationMillis(long value) {
      bitField0_ |= 0x00000002;
      durationMillis_ = value;
    }
    /**
     * <code>optional int64 duration_millis = 2;</code>
     */
    private void clearDurationMillis() {
      bitField0_ = (bitField0_ & ~0x00000002);
      durationMillis_ = 0L;
    }
    public static LifetimePolicy parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LifetimePolicy parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LifetimePolicy parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LifetimePolicy parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LifetimePolicy parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LifetimePolicy parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LifetimePolicy parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LifetimePolicy parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LifetimePolicy parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LifetimePolicy parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LifetimePolicy parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LifetimePolicy parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LifetimePolicy prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }
    /**
     * <pre>
     * Encapsulates the policy for how long contexts are stored and evicted.
     * </pre>
     *
     * Protobuf type {@code LifetimePolicy}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          LifetimePolicy, Builder> implements
        LifetimePolicyOrBuilder {
      // Construct using com.google.personalization.context.InterestProto.LifetimePolicy.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      /**
       * <code>optional .LifetimePolicy.Type type = 1;</code>
       */
      @Override
      public boolean hasType() {
        return instance.hasType();
      }
      /**
       * <code>optional .LifetimePolicy.Type type = 1;</code>
       */
      @Override
      public Type getType() {
        return instance.getType();
      }
      /**
       * <code>optional .LifetimePolicy.Type type = 1;</code>
       */
      public Builder setType(Type value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>optional .LifetimePolicy.Type type = 1;</code>
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }
      /**
       * <code>optional int64 duration_millis = 2;</code>
       */
      @Override
      public boolean hasDurationMillis() {
        return instance.hasDurationMillis();
      }
      /**
       * <code>optional int64 duration_millis = 2;</code>
       */
      @Override
      public long getDurationMillis() {
        return instance.getDurationMillis();
      }
      /**
       * <code>optional int64 duration_millis = 2;</code>
       */
      public Builder setDurationMillis(long value) {
        copyOnWrite();
        instance.setDurationMillis(value);
        return this;
      }
      /**
       * <code>optional int64 duration_millis = 2;</code>
       */
      public Builder clearDurationMillis() {
        copyOnWrite();
        instance.clearDurationMillis();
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
          return new LifetimePolicy();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "type_",
              Type.internalGetVerifier(),
              "durationMillis_",
            };
            String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100c\u0000" +
                "\u0002\u1002\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<LifetimePolicy> parser = PARSER;
          if (parser == null) {
            synchronized (LifetimePolicy.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<LifetimePolicy>(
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
    private static final LifetimePolicy DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new LifetimePolicy();
      GeneratedMessageLite.registerDefaultInstance(LifetimePolicy.class, DEFAULT_INSTANCE);
    }
    public static LifetimePolicy getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    private static volatile Parser<LifetimePolicy> PARSER;
    public static Parser<LifetimePolicy> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * <pre>
   * Encapsulates the policy for how contexts are dispatched.
   * </pre>
   *
   * Protobuf type {@code DispatchPolicy}
   */
  public static final class DispatchPolicy extends
      GeneratedMessageLite<
          DispatchPolicy, DispatchPolicy.Builder> implements
      DispatchPolicyOrBuilder {
    private DispatchPolicy() {
    }
    /**
     * Protobuf enum {@code DispatchPolicy.Type}
     */
    public enum Type
        implements Internal.EnumLite {
      /**
       * <code>UNKNOWN_DISPATCH_POLICY = 0;</code>
       */
      UNKNOWN_DISPATCH_POLICY(0),
      /**
       * <pre>
       * Publish contexts as soon as they are ready.
       * </pre>
       *
       * <code>IMMEDIATE = 1;</code>
       */
      IMMEDIATE(1),
      /**
       * <pre>
       * Publish contexts on a timer.
       * </pre>
       *
       * <code>PERIODIC = 2;</code>
       */
      PERIODIC(2),
      ;
      /**
       * <code>UNKNOWN_DISPATCH_POLICY = 0;</code>
       */
      public static final int UNKNOWN_DISPATCH_POLICY_VALUE = 0;
      /**
       * <pre>
       * Publish contexts as soon as they are ready.
       * </pre>
       *
       * <code>IMMEDIATE = 1;</code>
       */
      public static final int IMMEDIATE_VALUE = 1;
      /**
       * <pre>
       * Publish contexts on a timer.
       * </pre>
       *
       * <code>PERIODIC = 2;</code>
       */
      public static final int PERIODIC_VALUE = 2;
      @Override
      public final int getNumber() {
        return value;
      }
      public static Type forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN_DISPATCH_POLICY;
          case 1: return IMMEDIATE;
          case 2: return PERIODIC;
          default: return null;
        }
      }
      public static Internal.EnumLiteMap<Type>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          Type> internalValueMap =
            new Internal.EnumLiteMap<Type>() {
              @Override
              public Type findValueByNumber(int number) {
                return Type.forNumber(number);
              }
            };
      public static Internal.EnumVerifier 
          internalGetVerifier() {
        return TypeVerifier.INSTANCE;
      }
      private static final class TypeVerifier implements 
           Internal.EnumVerifier { 
          static final Internal.EnumVerifier
              INSTANCE = new TypeVerifier();
          @Override
          public boolean isInRange(int number) {
            return Type.forNumber(number) != null;
          }
        };
      @Override
      public String toString() {
        StringBuilder sb = new StringBuilder("<");
        sb.append(getClass().getName()).append('@').append(Integer.toHexString(
            System.identityHashCode(this)));
        sb.append(" number=").append(getNumber());
        sb.append(" name=").append(this.name());
        sb.append('>');
        return sb.toString();
      }
      private final int value;
      private Type(int value) {
        this.value = value;
      }
    }
    private int bitField0_;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    /**
     * <code>optional .DispatchPolicy.Type type = 1;</code>
     */
    @Override
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional .DispatchPolicy.Type type = 1;</code>
     */
    @Override
    public Type getType() {
      Type result = Type.forNumber(type_);
      return result == null ? Type.UNKNOWN_DISPATCH_POLICY : result;
    }
    /**
     * <code>optional .DispatchPolicy.Type type = 1;</code>
     */
    private void setType(Type value) {
      type_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional .DispatchPolicy.Type type = 1;</code>
     */
    private void clearType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      type_ = 0;
    }
    public static final int TIME_PERIOD_MILLIS_FIELD_NUMBER = 2;
    private long timePeriodMillis_;
    /**
     * <pre>
     * For periodic dispatch, in milliseconds.
     * </pre>
     *
     * <code>optional int64 time_period_millis = 2;</code>
     */
    @Override
    public boolean hasTimePeriodMillis() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * For periodic dispatch, in milliseconds.
     * </pre>
     *
     * <code>optional int64 time_period_millis = 2;</code>
     */
    @Override
    public long getTimePeriodMillis() {
      return timePeriodMillis_;
    }
    /**
     * <pre>
     * For periodic dispatch, in milliseconds.
     * </pre>
     *
     * <code>optional int64 time_period_millis = 2;</code>
     */
    private void setTimePeriodMillis(long value) {
      bitField0_ |= 0x00000002;
      timePeriodMillis_ = value;
    }
    /**
     * <pre>
     * For periodic dispatch, in milliseconds.
     * </pre>
     *
     * <code>optional int64 time_period_millis = 2;</code>
     */
    private void clearTimePeriodMillis() {
      bitField0_ = (bitField0_ & ~0x00000002);
      timePeriodMillis_ = 0L;
    }
    public static DispatchPolicy parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DispatchPolicy parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DispatchPolicy parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DispatchPolicy parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DispatchPolicy parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DispatchPolicy parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DispatchPolicy parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DispatchPolicy parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DispatchPolicy parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DispatchPolicy parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DispatchPolicy parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DispatchPolicy parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DispatchPolicy prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }
    /**
     * <pre>
     * Encapsulates the policy for how contexts are dispatched.
     * </pre>
     *
     * Protobuf type {@code DispatchPolicy}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          DispatchPolicy, Builder> implements
        DispatchPolicyOrBuilder {
      // Construct using com.google.personalization.context.InterestProto.DispatchPolicy.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      /**
       * <code>optional .DispatchPolicy.Type type = 1;</code>
       */
      @Override
      public boolean hasType() {
        return instance.hasType();
      }
      /**
       * <code>optional .DispatchPolicy.Type type = 1;</code>
       */
      @Override
      public Type getType() {
        return instance.getType();
      }
      /**
       * <code>optional .DispatchPolicy.Type type = 1;</code>
       */
      public Builder setType(Type value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>optional .DispatchPolicy.Type type = 1;</code>
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }
      /**
       * <pre>
       * For periodic dispatch, in milliseconds.
       * </pre>
       *
       * <code>optional int64 time_period_millis = 2;</code>
       */
      @Override
      public boolean hasTimePeriodMillis() {
        return instance.hasTimePeriodMillis();
      }
      /**
       * <pre>
       * For periodic dispatch, in milliseconds.
       * </pre>
       *
       * <code>optional int64 time_period_millis = 2;</code>
       */
      @Override
      public long getTimePeriodMillis() {
        return instance.getTimePeriodMillis();
      }
      /**
       * <pre>
       * For periodic dispatch, in milliseconds.
       * </pre>
       *
       * <code>optional int64 time_period_millis = 2;</code>
       */
      public Builder setTimePeriodMillis(long value) {
        copyOnWrite();
        instance.setTimePeriodMillis(value);
        return this;
      }
      /**
       * <pre>
       * For periodic dispatch, in milliseconds.
       * </pre>
       *
       * <code>optional int64 time_period_millis = 2;</code>
       */
      public Builder clearTimePeriodMillis() {
        copyOnWrite();
        instance.clearTimePeriodMillis();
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
          return new DispatchPolicy();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "type_",
              Type.internalGetVerifier(),
              "timePeriodMillis_",
            };
            String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100c\u0000" +
                "\u0002\u1002\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<DispatchPolicy> parser = PARSER;
          if (parser == null) {
            synchronized (DispatchPolicy.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<DispatchPolicy>(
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
    private static final DispatchPolicy DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new DispatchPolicy();
      GeneratedMessageLite.registerDefaultInstance(DispatchPolicy.class, DEFAULT_INSTANCE);
    }
    public static DispatchPolicy getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    private static volatile Parser<DispatchPolicy> PARSER;
    public static Parser<DispatchPolicy> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * <pre>
   * Encapsulates the policy for what contexts are saved.
   * </pre>
   *
   * Protobuf type {@code RetentionPolicy}
   */
  public static final class RetentionPolicy extends
      GeneratedMessageLite<
          RetentionPolicy, RetentionPolicy.Builder> implements
      RetentionPolicyOrBuilder {
    private RetentionPolicy() {
    }
    /**
     * Protobuf enum {@code RetentionPolicy.Type}
     */
    public enum Type
        implements Internal.EnumLite {
      /**
       * <code>UNKNOWN_RETENTION_POLICY = 0;</code>
       */
      UNKNOWN_RETENTION_POLICY(0),
      /**
       * <pre>
       * Keep recent history.
       * </pre>
       *
       * <code>KEEP_RECENT_HISTORY = 1;</code>
       */
      KEEP_RECENT_HISTORY(1),
      /**
       * <pre>
       * Keep last X contexts.
       * </pre>
       *
       * <code>KEEP_LAST_COUNT = 2;</code>
       */
      KEEP_LAST_COUNT(2),
      /**
       * <pre>
       * Keep indefinitely, until the context is dispatched somewhere.
       * </pre>
       *
       * <code>KEEP_UNTIL_DISPATCHED = 3;</code>
       */
      KEEP_UNTIL_DISPATCHED(3),
      ;
      /**
       * <code>UNKNOWN_RETENTION_POLICY = 0;</code>
       */
      public static final int UNKNOWN_RETENTION_POLICY_VALUE = 0;
      /**
       * <pre>
       * Keep recent history.
       * </pre>
       *
       * <code>KEEP_RECENT_HISTORY = 1;</code>
       */
      public static final int KEEP_RECENT_HISTORY_VALUE = 1;
      /**
       * <pre>
       * Keep last X contexts.
       * </pre>
       *
       * <code>KEEP_LAST_COUNT = 2;</code>
       */
      public static final int KEEP_LAST_COUNT_VALUE = 2;
      /**
       * <pre>
       * Keep indefinitely, until the context is dispatched somewhere.
       * </pre>
       *
       * <code>KEEP_UNTIL_DISPATCHED = 3;</code>
       */
      public static final int KEEP_UNTIL_DISPATCHED_VALUE = 3;
      @Override
      public final int getNumber() {
        return value;
      }
      public static Type forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN_RETENTION_POLICY;
          case 1: return KEEP_RECENT_HISTORY;
          case 2: return KEEP_LAST_COUNT;
          case 3: return KEEP_UNTIL_DISPATCHED;
          default: return null;
        }
      }
      public static Internal.EnumLiteMap<Type>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          Type> internalValueMap =
            new Internal.EnumLiteMap<Type>() {
              @Override
              public Type findValueByNumber(int number) {
                return Type.forNumber(number);
              }
            };
      public static Internal.EnumVerifier 
          internalGetVerifier() {
        return TypeVerifier.INSTANCE;
      }
      private static final class TypeVerifier implements 
           Internal.EnumVerifier { 
          static final Internal.EnumVerifier
              INSTANCE = new TypeVerifier();
          @Override
          public boolean isInRange(int number) {
            return Type.forNumber(number) != null;
          }
        };
      @Override
      public String toString() {
        StringBuilder sb = new StringBuilder("<");
        sb.append(getClass().getName()).append('@').append(Integer.toHexString(
            System.identityHashCode(this)));
        sb.append(" number=").append(getNumber());
        sb.append(" name=").append(this.name());
        sb.append('>');
        return sb.toString();
      }
      private final int value;
      private Type(int value) {
        this.value = value;
      }
    }
    private int bitField0_;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    /**
     * <code>optional .RetentionPolicy.Type type = 1;</code>
     */
    @Override
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional .RetentionPolicy.Type type = 1;</code>
     */
    @Override
    public Type getType() {
      Type result = Type.forNumber(type_);
      return result == null ? Type.UNKNOWN_RETENTION_POLICY : result;
    }
    /**
     * <code>optional .RetentionPolicy.Type type = 1;</code>
     */
    private void setType(Type value) {
      type_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional .RetentionPolicy.Type type = 1;</code>
     */
    private void clearType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      type_ = 0;
    }
    public static final int DURATION_MILLIS_FIELD_NUMBER = 2;
    private long durationMillis_;
    /**
     * <pre>
     * For lifetime retention policy, the length of the lifetime in milliseconds.
     * </pre>
     *
     * <code>optional int64 duration_millis = 2;</code>
     */
    @Override
    public boolean hasDurationMillis() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * For lifetime retention policy, the length of the lifetime in milliseconds.
     * </pre>
     *
     * <code>optional int64 duration_millis = 2;</code>
     */
    @Override
    public long getDurationMillis() {
      return durationMillis_;
    }
    /**
     * <pre>
     * For lifetime retention policy, the length of the lifetime in milliseconds.
     * </pre>
     *
     * <code>optional int64 duration_millis = 2;</code>
     */
    private void setDurationMillis(long value) {
      bitField0_ |= 0x00000002;
      durationMillis_ = value;
    }
    /**
     * <pre>
     * For lifetime retention policy, the length of the lifetime in milliseconds.
     * </pre>
     *
     * <code>optional int64 duration_millis = 2;</code>
     */
    private void clearDurationMillis() {
      bitField0_ = (bitField0_ & ~0x00000002);
      durationMillis_ = 0L;
    }
    public static final int COUNT_FIELD_NUMBER = 3;
    private int count_;
    /**
     * <pre>
     * For count retention policy, the number of contexts to keep.
     * </pre>
     *
     * <code>optional int32 count = 3;</code>
     */
    @Override
    public boolean hasCount() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <pre>
     * For count retention policy, the number of contexts to keep.
     * </pre>
     *
     * <code>optional int32 count = 3;</code>
     */
    @Override
    public int getCount() {
      return count_;
    }
    /**
     * <pre>
     * For count retention policy, the number of contexts to keep.
     * </pre>
     *
     * <code>optional int32 count = 3;</code>
     */
    private void setCount(int value) {
      bitField0_ |= 0x00000004;
      count_ = value;
    }
    /**
     * <pre>
     * For count retention policy, the number of contexts to keep.
     * </pre>
     *
     * <code>optional int32 count = 3;</code>
     */
    private void clearCount() {
      bitField0_ = (bitField0_ & ~0x00000004);
      count_ = 0;
    }
    public static RetentionPolicy parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RetentionPolicy parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RetentionPolicy parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RetentionPolicy parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RetentionPolicy parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RetentionPolicy parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RetentionPolicy parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RetentionPolicy parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RetentionPolicy parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RetentionPolicy parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RetentionPolicy parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RetentionPolicy parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RetentionPolicy prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }
    /**
     * <pre>
     * Encapsulates the policy for what contexts are saved.
     * </pre>
     *
     * Protobuf type {@code RetentionPolicy}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          RetentionPolicy, Builder> implements
        RetentionPolicyOrBuilder {
      // Construct using com.google.personalization.context.InterestProto.RetentionPolicy.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      /**
       * <code>optional .RetentionPolicy.Type type = 1;</code>
       */
      @Override
      public boolean hasType() {
        return instance.hasType();
      }
      /**
       * <code>optional .RetentionPolicy.Type type = 1;</code>
       */
      @Override
      public Type getType() {
        return instance.getType();
      }
      /**
       * <code>optional .RetentionPolicy.Type type = 1;</code>
       */
      public Builder setType(Type value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>optional .RetentionPolicy.Type type = 1;</code>
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }
      /**
       * <pre>
       * For lifetime retention policy, the length of the lifetime in milliseconds.
       * </pre>
       *
       * <code>optional int64 duration_millis = 2;</code>
       */
      @Override
      public boolean hasDurationMillis() {
        return instance.hasDurationMillis();
      }
      /**
       * <pre>
       * For lifetime retention policy, the length of the lifetime in milliseconds.
       * </pre>
       *
       * <code>optional int64 duration_millis = 2;</code>
       */
      @Override
      public long getDurationMillis() {
        return instance.getDurationMillis();
      }
      /**
       * <pre>
       * For lifetime retention policy, the length of the lifetime in milliseconds.
       * </pre>
       *
       * <code>optional int64 duration_millis = 2;</code>
       */
      public Builder setDurationMillis(long value) {
        copyOnWrite();
        instance.setDurationMillis(value);
        return this;
      }
      /**
       * <pre>
       * For lifetime retention policy, the length of the lifetime in milliseconds.
       * </pre>
       *
       * <code>optional int64 duration_millis = 2;</code>
       */
      public Builder clearDurationMillis() {
        copyOnWrite();
        instance.clearDurationMillis();
        return this;
      }
      /**
       * <pre>
       * For count retention policy, the number of contexts to keep.
       * </pre>
       *
       * <code>optional int32 count = 3;</code>
       */
      @Override
      public boolean hasCount() {
        return instance.hasCount();
      }
      /**
       * <pre>
       * For count retention policy, the number of contexts to keep.
       * </pre>
       *
       * <code>optional int32 count = 3;</code>
       */
      @Override
      public int getCount() {
        return instance.getCount();
      }
      /**
       * <pre>
       * For count retention policy, the number of contexts to keep.
       * </pre>
       *
       * <code>optional int32 count = 3;</code>
       */
      public Builder setCount(int value) {
        copyOnWrite();
        instance.setCount(value);
        return this;
      }
      /**
       * <pre>
       * For count retention policy, the number of contexts to keep.
       * </pre>
       *
       * <code>optional int32 count = 3;</code>
       */
      public Builder clearCount() {
        copyOnWrite();
        instance.clearCount();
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
          return new RetentionPolicy();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "type_",
              Type.internalGetVerifier(),
              "durationMillis_",
              "count_",
            };
            String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u100c\u0000" +
                "\u0002\u1002\u0001\u0003\u1004\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<RetentionPolicy> parser = PARSER;
          if (parser == null) {
            synchronized (RetentionPolicy.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<RetentionPolicy>(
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
    private static final RetentionPolicy DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new RetentionPolicy();
      GeneratedMessageLite.registerDefaultInstance(RetentionPolicy.class, DEFAULT_INSTANCE);
    }
    public static RetentionPolicy getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    private static volatile Parser<RetentionPolicy> PARSER;
    public static Parser<RetentionPolicy> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface InterestRecordOrBuilder extends
      MessageLiteOrBuilder {
    /**
     * <pre>
     * When this interest was registered in milliseconds since epoch.
     * </pre>
     *
     * <code>optional int64 registration_time_millis = 1;</code>
     */
    boolean hasRegistrationTimeMillis();
    /**
     * <pre>
     * When this interest was registered in milliseconds since epoch.
     * </pre>
     *
     * <code>optional int64 registration_time_millis = 1;</code>
     */
    long getRegistrationTimeMillis();
    /**
     * <pre>
     * Intended publisher type of this interest registration.
     * </pre>
     *
     * <code>optional .ContextName context_name = 2;</code>
     */
    boolean hasContextName();
    /**
     * <pre>
     * Intended publisher type of this interest registration.
     * </pre>
     *
     * <code>optional .ContextName context_name = 2;</code>
     */
    ContextName getContextName();
    /**
     * <code>optional .LifetimePolicy lifetime_policy = 3;</code>
     */
    boolean hasLifetimePolicy();
    /**
     * <code>optional .LifetimePolicy lifetime_policy = 3;</code>
     */
    LifetimePolicy getLifetimePolicy();
    /**
     * <code>optional .ProductionPolicy production_policy = 4;</code>
     */
    boolean hasProductionPolicy();
    /**
     * <code>optional .ProductionPolicy production_policy = 4;</code>
     */
    ProductionPolicy getProductionPolicy();
    /**
     * <code>optional .RetentionPolicy retention_policy = 5;</code>
     */
    boolean hasRetentionPolicy();
    /**
     * <code>optional .RetentionPolicy retention_policy = 5;</code>
     */
    RetentionPolicy getRetentionPolicy();
    /**
     * <code>optional .DispatchPolicy dispatch_policy = 6;</code>
     */
    boolean hasDispatchPolicy();
    /**
     * <code>optional .DispatchPolicy dispatch_policy = 6;</code>
     */
    DispatchPolicy getDispatchPolicy();
    /**
     * <code>optional .InterestRecord.Key key = 7;</code>
     */
    boolean hasKey();
    /**
     * <code>optional .InterestRecord.Key key = 7;</code>
     */
    InterestRecord.Key getKey();
  }
  public interface ProductionPolicyOrBuilder extends
      MessageLiteOrBuilder {
    /**
     * <code>optional .ProductionPolicy.Type type = 1;</code>
     */
    boolean hasType();
    /**
     * <code>optional .ProductionPolicy.Type type = 1;</code>
     */
    ProductionPolicy.Type getType();
    /**
     * <code>optional int64 interval_millis = 2;</code>
     */
    boolean hasIntervalMillis();
    /**
     * <code>optional int64 interval_millis = 2;</code>
     */
    long getIntervalMillis();
    /**
     * <code>optional .ProductionPolicy.Priority priority = 3;</code>
     */
    boolean hasPriority();
    /**
     * <code>optional .ProductionPolicy.Priority priority = 3;</code>
     */
    ProductionPolicy.Priority getPriority();
    /**
     * <code>optional string beacon_namespace = 4;</code>
     */
    boolean hasBeaconNamespace();
    /**
     * <code>optional string beacon_namespace = 4;</code>
     */
    String getBeaconNamespace();
    /**
     * <code>optional string beacon_namespace = 4;</code>
     */
    ByteString
        getBeaconNamespaceBytes();
    /**
     * <code>optional string beacon_type = 5;</code>
     */
    boolean hasBeaconType();
    /**
     * <code>optional string beacon_type = 5;</code>
     */
    String getBeaconType();
    /**
     * <code>optional string beacon_type = 5;</code>
     */
    ByteString
        getBeaconTypeBytes();
    /**
     * <code>optional bytes beacon_content = 6;</code>
     */
    boolean hasBeaconContent();
    /**
     * <code>optional bytes beacon_content = 6;</code>
     */
    ByteString getBeaconContent();
    List<Integer> getPlaceTypeList();
    int getPlaceTypeCount();
    int getPlaceType(int index);
    /**
     * <code>repeated string place_id = 8;</code>
     */
    List<String>
        getPlaceIdList();
    /**
     * <code>repeated string place_id = 8;</code>
     */
    int getPlaceIdCount();
    /**
     * <code>repeated string place_id = 8;</code>
     */
    String getPlaceId(int index);
    /**
     * <code>repeated string place_id = 8;</code>
     */
    ByteString
        getPlaceIdBytes(int index);
    /**
     * <code>optional int64 responsiveness_time_millis = 9 [default = -1];</code>
     */
    boolean hasResponsivenessTimeMillis();
    /**
     * <code>optional int64 responsiveness_time_millis = 9 [default = -1];</code>
     */
    long getResponsivenessTimeMillis();
    /**
     * <pre>
     * For WANDER_STATE production policy type, this will be set to indicate
     * the duration filter for a specific place chain.
     * </pre>
     *
     * <code>optional int32 wander_time_interval_hours = 10;</code>
     */
    boolean hasWanderTimeIntervalHours();
    /**
     * <pre>
     * For WANDER_STATE production policy type, this will be set to indicate
     * the duration filter for a specific place chain.
     * </pre>
     *
     * <code>optional int32 wander_time_interval_hours = 10;</code>
     */
    int getWanderTimeIntervalHours();
    /**
     * <pre>
     * For PLACES_SCREEN_ON_CHANGE production policy type, this will be set to
     * indicate the place chain that needs to be monitored.
     * </pre>
     *
     * <code>optional string place_chain_name = 11;</code>
     */
    boolean hasPlaceChainName();
    /**
     * <pre>
     * For PLACES_SCREEN_ON_CHANGE production policy type, this will be set to
     * indicate the place chain that needs to be monitored.
     * </pre>
     *
     * <code>optional string place_chain_name = 11;</code>
     */
    String getPlaceChainName();
    /**
     * <pre>
     * For PLACES_SCREEN_ON_CHANGE production policy type, this will be set to
     * indicate the place chain that needs to be monitored.
     * </pre>
     *
     * <code>optional string place_chain_name = 11;</code>
     */
    ByteString
        getPlaceChainNameBytes();
    /**
     * <pre>
     * For DND_MODE_SIGNALS production policy type, this will be set to the
     * number of signals that are used to assess whether the user is in a state
     * of Do Not Disturb Mode (DND Mode).
     * </pre>
     *
     * <code>optional int32 dnd_mode_signals = 12;</code>
     */
    boolean hasDndModeSignals();
    /**
     * <pre>
     * For DND_MODE_SIGNALS production policy type, this will be set to the
     * number of signals that are used to assess whether the user is in a state
     * of Do Not Disturb Mode (DND Mode).
     * </pre>
     *
     * <code>optional int32 dnd_mode_signals = 12;</code>
     */
    int getDndModeSignals();
  }
  public interface DispatchPolicyOrBuilder extends
      MessageLiteOrBuilder {
    /**
     * <code>optional .DispatchPolicy.Type type = 1;</code>
     */
    boolean hasType();
    /**
     * <code>optional .DispatchPolicy.Type type = 1;</code>
     */
    DispatchPolicy.Type getType();
    /**
     * <pre>
     * For periodic dispatch, in milliseconds.
     * </pre>
     *
     * <code>optional int64 time_period_millis = 2;</code>
     */
    boolean hasTimePeriodMillis();
    /**
     * <pre>
     * For periodic dispatch, in milliseconds.
     * </pre>
     *
     * <code>optional int64 time_period_millis = 2;</code>
     */
    long getTimePeriodMillis();
  }
  public interface LifetimePolicyOrBuilder extends
      MessageLiteOrBuilder {
    /**
     * <code>optional .LifetimePolicy.Type type = 1;</code>
     */
    boolean hasType();
    /**
     * <code>optional .LifetimePolicy.Type type = 1;</code>
     */
    LifetimePolicy.Type getType();
    /**
     * <code>optional int64 duration_millis = 2;</code>
     */
    boolean hasDurationMillis();
    /**
     * <code>optional int64 duration_millis = 2;</code>
     */
    long getDurationMillis();
  }
  public interface RetentionPolicyOrBuilder extends
      MessageLiteOrBuilder {
    /**
     * <code>optional .RetentionPolicy.Type type = 1;</code>
     */
    boolean hasType();
    /**
     * <code>optional .RetentionPolicy.Type type = 1;</code>
     */
    RetentionPolicy.Type getType();
    /**
     * <pre>
     * For lifetime retention policy, the length of the lifetime in milliseconds.
     * </pre>
     *
     * <code>optional int64 duration_millis = 2;</code>
     */
    boolean hasDurationMillis();
    /**
     * <pre>
     * For lifetime retention policy, the length of the lifetime in milliseconds.
     * </pre>
     *
     * <code>optional int64 duration_millis = 2;</code>
     */
    long getDurationMillis();
    /**
     * <pre>
     * For count retention policy, the number of contexts to keep.
     * </pre>
     *
     * <code>optional int32 count = 3;</code>
     */
    boolean hasCount();
    /**
     * <pre>
     * For count retention policy, the number of contexts to keep.
     * </pre>
     *
     * <code>optional int32 count = 3;</code>
     */
    int getCount();
  }
}
