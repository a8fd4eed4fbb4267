package com.google.common.logging.location;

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

public final class UlrLogEventProto {
    private UlrLogEventProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class UlrState extends GeneratedMessageLite<UlrState, UlrState.Builder> implements UlrStateOrBuilder {
        private static final UlrState DEFAULT_INSTANCE;
        public static final int IS_LOCATION_ENABLED_FIELD_NUMBER = 2;
        public static final int IS_REPORTING_ENABLED_FIELD_NUMBER = 1;
        private static volatile Parser<UlrState> PARSER;
        private int bitField0_;
        private boolean isLocationEnabled_;
        private boolean isReportingEnabled_;

        private UlrState() {
        }

        public boolean hasIsReportingEnabled() {
            return (this.bitField0_ & 1) != 0;
        }

        public boolean getIsReportingEnabled() {
            return this.isReportingEnabled_;
        }

        private void setIsReportingEnabled(boolean value) {
            this.bitField0_ |= 1;
            this.isReportingEnabled_ = value;
        }

        private void clearIsReportingEnabled() {
            this.bitField0_ &= -2;
            this.isReportingEnabled_ = false;
        }

        public boolean hasIsLocationEnabled() {
            return (this.bitField0_ & 2) != 0;
        }

        public boolean getIsLocationEnabled() {
            return this.isLocationEnabled_;
        }

        private void setIsLocationEnabled(boolean value) {
            this.bitField0_ |= 2;
            this.isLocationEnabled_ = value;
        }

        private void clearIsLocationEnabled() {
            this.bitField0_ &= -3;
            this.isLocationEnabled_ = false;
        }

        public static UlrState parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UlrState parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UlrState parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UlrState parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UlrState parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UlrState parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UlrState parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UlrState parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UlrState parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UlrState parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UlrState parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UlrState parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UlrState prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UlrState();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1007\u0001", new Object[]{"bitField0_", "isReportingEnabled_", "isLocationEnabled_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UlrState> parser = PARSER;
                    if (parser == null) {
                        synchronized (UlrState.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static UlrState getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UlrState> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            UlrState defaultInstance = new UlrState();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(UlrState.class, defaultInstance);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UlrState, Builder> implements UlrStateOrBuilder {
            private Builder() {
                super(UlrState.DEFAULT_INSTANCE);
            }

            public boolean hasIsReportingEnabled() {
                return this.instance.hasIsReportingEnabled();
            }

            public boolean getIsReportingEnabled() {
                return this.instance.getIsReportingEnabled();
            }

            public Builder setIsReportingEnabled(boolean value) {
                copyOnWrite();
                ((UlrState) this.instance).setIsReportingEnabled(value);
                return this;
            }

            public Builder clearIsReportingEnabled() {
                copyOnWrite();
                ((UlrState) this.instance).clearIsReportingEnabled();
                return this;
            }

            public boolean hasIsLocationEnabled() {
                return this.instance.hasIsLocationEnabled();
            }

            public boolean getIsLocationEnabled() {
                return this.instance.getIsLocationEnabled();
            }

            public Builder setIsLocationEnabled(boolean value) {
                copyOnWrite();
                ((UlrState) this.instance).setIsLocationEnabled(value);
                return this;
            }

            public Builder clearIsLocationEnabled() {
                copyOnWrite();
                ((UlrState) this.instance).clearIsLocationEnabled();
                return this;
            }
        }
    }

    public interface UlrStateOrBuilder extends MessageLiteOrBuilder {
        boolean getIsLocationEnabled();

        boolean getIsReportingEnabled();

        boolean hasIsLocationEnabled();

        boolean hasIsReportingEnabled();
    }

    public static final class UlrLogEvent extends GeneratedMessageLite<UlrLogEvent, UlrLogEvent.Builder> implements UlrLogEventOrBuilder {
        private static final UlrLogEvent DEFAULT_INSTANCE;
        private static volatile Parser<UlrLogEvent> PARSER;
        public static final int STATE_FIELD_NUMBER = 1;
        private int bitField0_;
        private UlrState state_;

        private UlrLogEvent() {
        }

        public boolean hasState() {
            return (this.bitField0_ & 1) != 0;
        }

        public UlrState getState() {
            UlrState ulrState = this.state_;
            return ulrState == null ? UlrState.getDefaultInstance() : ulrState;
        }

        private void setState(UlrState value) {
            if (value != null) {
                this.state_ = value;
                this.bitField0_ |= 1;
                return;
            }
            throw new NullPointerException();
        }

        private void mergeState(UlrState value) {
            if (value != null) {
                UlrState ulrState = this.state_;
                if (ulrState == null || ulrState == UlrState.getDefaultInstance()) {
                    this.state_ = value;
                } else {
                    this.state_ = UlrState.newBuilder(this.state_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 1;
                return;
            }
            throw new NullPointerException();
        }

        private void clearState() {
            this.state_ = null;
            this.bitField0_ &= -2;
        }

        public static UlrLogEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UlrLogEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UlrLogEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UlrLogEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UlrLogEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UlrLogEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UlrLogEvent parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UlrLogEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UlrLogEvent parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UlrLogEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UlrLogEvent parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UlrLogEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(UlrLogEvent prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UlrLogEvent();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "state_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UlrLogEvent> parser = PARSER;
                    if (parser == null) {
                        synchronized (UlrLogEvent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static UlrLogEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UlrLogEvent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            UlrLogEvent defaultInstance = new UlrLogEvent();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(UlrLogEvent.class, defaultInstance);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UlrLogEvent, Builder> implements UlrLogEventOrBuilder {
            private Builder() {
                super(UlrLogEvent.DEFAULT_INSTANCE);
            }

            public boolean hasState() {
                return this.instance.hasState();
            }

            public UlrState getState() {
                return this.instance.getState();
            }

            public Builder setState(UlrState value) {
                copyOnWrite();
                ((UlrLogEvent) this.instance).setState(value);
                return this;
            }

            public Builder setState(UlrState.Builder builderForValue) {
                copyOnWrite();
                ((UlrLogEvent) this.instance).setState(builderForValue.build());
                return this;
            }

            public Builder mergeState(UlrState value) {
                copyOnWrite();
                ((UlrLogEvent) this.instance).mergeState(value);
                return this;
            }

            public Builder clearState() {
                copyOnWrite();
                ((UlrLogEvent) this.instance).clearState();
                return this;
            }
        }
    }

    public interface UlrLogEventOrBuilder extends MessageLiteOrBuilder {
        UlrState getState();

        boolean hasState();
    }
}
