package com.google.android.gms.location.logging;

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

public final class LoggerMetadataOuterClass {

    public static final class LoggerMetadata extends GeneratedMessageLite<LoggerMetadata, LoggerMetadata.Builder> implements LoggerMetadataOrBuilder {
        public static final int DEVICE_SAMPLING_RATE_FIELD_NUMBER = 1;
        public static final int EVENT_SAMPLING_RATE_FIELD_NUMBER = 2;
        private static final LoggerMetadata DEFAULT_INSTANCE = new LoggerMetadata();
        private static volatile Parser<LoggerMetadata> PARSER;
        private int bitField0_;
        private double deviceSamplingRate_ = 1.0d;
        private double eventSamplingRate_ = 1.0d;

        static {
            GeneratedMessageLite.registerDefaultInstance(LoggerMetadata.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<LoggerMetadata, Builder> implements LoggerMetadataOrBuilder {
            private Builder() {
                super(LoggerMetadata.DEFAULT_INSTANCE);
            }

            public boolean hasDeviceSamplingRate() {
                return ((LoggerMetadata) this.instance).hasDeviceSamplingRate();
            }

            public double getDeviceSamplingRate() {
                return ((LoggerMetadata) this.instance).getDeviceSamplingRate();
            }

            public Builder setDeviceSamplingRate(double value) {
                copyOnWrite();
                ((LoggerMetadata) this.instance).setDeviceSamplingRate(value);
                return this;
            }

            public Builder clearDeviceSamplingRate() {
                copyOnWrite();
                ((LoggerMetadata) this.instance).clearDeviceSamplingRate();
                return this;
            }

            public boolean hasEventSamplingRate() {
                return ((LoggerMetadata) this.instance).hasEventSamplingRate();
            }

            public double getEventSamplingRate() {
                return ((LoggerMetadata) this.instance).getEventSamplingRate();
            }

            public Builder setEventSamplingRate(double value) {
                copyOnWrite();
                ((LoggerMetadata) this.instance).setEventSamplingRate(value);
                return this;
            }

            public Builder clearEventSamplingRate() {
                copyOnWrite();
                ((LoggerMetadata) this.instance).clearEventSamplingRate();
                return this;
            }
        }

        private LoggerMetadata() {
        }

        public boolean hasDeviceSamplingRate() {
            return (this.bitField0_ & 1) != 0;
        }

        public double getDeviceSamplingRate() {
            return this.deviceSamplingRate_;
        }

        private void setDeviceSamplingRate(double value) {
            this.bitField0_ |= 1;
            this.deviceSamplingRate_ = value;
        }

        private void clearDeviceSamplingRate() {
            this.bitField0_ &= -2;
            this.deviceSamplingRate_ = 1.0d;
        }

        public boolean hasEventSamplingRate() {
            return (this.bitField0_ & 2) != 0;
        }

        public double getEventSamplingRate() {
            return this.eventSamplingRate_;
        }

        private void setEventSamplingRate(double value) {
            this.bitField0_ |= 2;
            this.eventSamplingRate_ = value;
        }

        private void clearEventSamplingRate() {
            this.bitField0_ &= -3;
            this.eventSamplingRate_ = 1.0d;
        }

        public static LoggerMetadata parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (LoggerMetadata) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LoggerMetadata parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (LoggerMetadata) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LoggerMetadata parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (LoggerMetadata) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LoggerMetadata parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (LoggerMetadata) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LoggerMetadata parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (LoggerMetadata) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LoggerMetadata parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (LoggerMetadata) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LoggerMetadata parseFrom(InputStream input) throws IOException {
            return (LoggerMetadata) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LoggerMetadata parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (LoggerMetadata) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LoggerMetadata parseDelimitedFrom(InputStream input) throws IOException {
            return (LoggerMetadata) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LoggerMetadata parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (LoggerMetadata) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LoggerMetadata parseFrom(CodedInputStream input) throws IOException {
            return (LoggerMetadata) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LoggerMetadata parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (LoggerMetadata) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LoggerMetadata prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LoggerMetadata();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1000\u0000\u0002\u1000\u0001", new Object[]{"bitField0_", "deviceSamplingRate_", "eventSamplingRate_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<LoggerMetadata> parser = PARSER;
                    if (parser == null) {
                        synchronized (LoggerMetadata.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static LoggerMetadata getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<LoggerMetadata> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface LoggerMetadataOrBuilder extends MessageLiteOrBuilder {
        double getDeviceSamplingRate();

        double getEventSamplingRate();

        boolean hasDeviceSamplingRate();

        boolean hasEventSamplingRate();
    }

    private LoggerMetadataOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
