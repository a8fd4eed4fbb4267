package com.google.android.gms.location.fused.logging;

import com.google.android.gms.location.fused.logging.FlpDeviceState.DeviceState;
import com.google.android.gms.location.logging.LoggerMetadataOuterClass.LoggerMetadata;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FlpSettings {
   private FlpSettings() {
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public interface FlpSettingsEventOrBuilder extends MessageLiteOrBuilder {
      boolean hasLoggerMetadata();

      LoggerMetadata getLoggerMetadata();

      boolean hasDeviceState();

      DeviceState getDeviceState();
   }

   public static final class FlpSettingsEvent extends GeneratedMessageLite<FlpSettingsEvent, FlpSettingsEvent.Builder> implements FlpSettingsEventOrBuilder {
      private static final FlpSettingsEvent DEFAULT_INSTANCE;
      private int bitField0_;
      public static final int LOGGER_METADATA_FIELD_NUMBER = 2;
      private LoggerMetadata loggerMetadata_;
      public static final int DEVICE_STATE_FIELD_NUMBER = 1;
      private DeviceState deviceState_;
      private static volatile Parser<FlpSettingsEvent> PARSER;

      private FlpSettingsEvent() {
      }

      public boolean hasLoggerMetadata() {
         return (this.bitField0_ & 1) != 0;
      }

      public LoggerMetadata getLoggerMetadata() {
         return this.loggerMetadata_ == null ? LoggerMetadata.getDefaultInstance() : this.loggerMetadata_;
      }

      private void setLoggerMetadata(LoggerMetadata value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.loggerMetadata_ = value;
            this.bitField0_ |= 1;
         }
      }

      private void mergeLoggerMetadata(LoggerMetadata value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            if (this.loggerMetadata_ != null && this.loggerMetadata_ != LoggerMetadata.getDefaultInstance()) {
               this.loggerMetadata_ = LoggerMetadata.newBuilder(this.loggerMetadata_).mergeFrom(value).buildPartial();
            } else {
               this.loggerMetadata_ = value;
            }

            this.bitField0_ |= 1;
         }
      }

      private void clearLoggerMetadata() {
         this.loggerMetadata_ = null;
         this.bitField0_ &= -2;
      }

      public boolean hasDeviceState() {
         return (this.bitField0_ & 2) != 0;
      }

      public DeviceState getDeviceState() {
         return this.deviceState_ == null ? DeviceState.getDefaultInstance() : this.deviceState_;
      }

      private void setDeviceState(DeviceState value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.deviceState_ = value;
            this.bitField0_ |= 2;
         }
      }

      private void mergeDeviceState(DeviceState value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            if (this.deviceState_ != null && this.deviceState_ != DeviceState.getDefaultInstance()) {
               this.deviceState_ = DeviceState.newBuilder(this.deviceState_).mergeFrom(value).buildPartial();
            } else {
               this.deviceState_ = value;
            }

            this.bitField0_ |= 2;
         }
      }

      private void clearDeviceState() {
         this.deviceState_ = null;
         this.bitField0_ &= -3;
      }

      public static FlpSettingsEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static FlpSettingsEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static FlpSettingsEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static FlpSettingsEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static FlpSettingsEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static FlpSettingsEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static FlpSettingsEvent parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static FlpSettingsEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static FlpSettingsEvent parseDelimitedFrom(InputStream input) throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static FlpSettingsEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static FlpSettingsEvent parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static FlpSettingsEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return (Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static Builder newBuilder(FlpSettingsEvent prototype) {
         return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new FlpSettingsEvent();
         case NEW_BUILDER:
            return new Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"bitField0_", "deviceState_", "loggerMetadata_"};
            String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0001\u0002\u1009\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<FlpSettingsEvent> parser = PARSER;
            if (parser == null) {
               synchronized(FlpSettingsEvent.class) {
                  parser = PARSER;
                  if (parser == null) {
                     PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      public static FlpSettingsEvent getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<FlpSettingsEvent> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      static {
         DEFAULT_INSTANCE = new FlpSettingsEvent();
         GeneratedMessageLite.registerDefaultInstance(FlpSettingsEvent.class, DEFAULT_INSTANCE);
      }

      public static final class Builder extends GeneratedMessageLite.Builder<FlpSettingsEvent, Builder> implements FlpSettingsEventOrBuilder {
         private Builder() {
            super(FlpSettingsEvent.DEFAULT_INSTANCE);
         }

         public boolean hasLoggerMetadata() {
            return this.instance.hasLoggerMetadata();
         }

         public LoggerMetadata getLoggerMetadata() {
            return this.instance.getLoggerMetadata();
         }

         public Builder setLoggerMetadata(LoggerMetadata value) {
            this.copyOnWrite();
            ((FlpSettingsEvent)this.instance).setLoggerMetadata(value);
            return this;
         }

         public Builder setLoggerMetadata(com.google.android.gms.location.logging.LoggerMetadataOuterClass.LoggerMetadata.Builder builderForValue) {
            this.copyOnWrite();
            ((FlpSettingsEvent)this.instance).setLoggerMetadata(builderForValue.build());
            return this;
         }

         public Builder mergeLoggerMetadata(LoggerMetadata value) {
            this.copyOnWrite();
            ((FlpSettingsEvent)this.instance).mergeLoggerMetadata(value);
            return this;
         }

         public Builder clearLoggerMetadata() {
            this.copyOnWrite();
            ((FlpSettingsEvent)this.instance).clearLoggerMetadata();
            return this;
         }

         public boolean hasDeviceState() {
            return this.instance.hasDeviceState();
         }

         public DeviceState getDeviceState() {
            return this.instance.getDeviceState();
         }

         public Builder setDeviceState(DeviceState value) {
            this.copyOnWrite();
            ((FlpSettingsEvent)this.instance).setDeviceState(value);
            return this;
         }

         public Builder setDeviceState(com.google.android.gms.location.fused.logging.FlpDeviceState.DeviceState.Builder builderForValue) {
            this.copyOnWrite();
            ((FlpSettingsEvent)this.instance).setDeviceState(builderForValue.build());
            return this;
         }

         public Builder mergeDeviceState(DeviceState value) {
            this.copyOnWrite();
            ((FlpSettingsEvent)this.instance).mergeDeviceState(value);
            return this;
         }

         public Builder clearDeviceState() {
            this.copyOnWrite();
            ((FlpSettingsEvent)this.instance).clearDeviceState();
            return this;
         }
      }
   }
}
