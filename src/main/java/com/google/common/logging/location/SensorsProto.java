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

public final class SensorsProto {
    private SensorsProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class WifiStrengthProto extends GeneratedMessageLite<WifiStrengthProto, WifiStrengthProto.Builder> implements WifiStrengthProtoOrBuilder {
        public static final int MAC_FIELD_NUMBER = 1;
        private static final WifiStrengthProto DEFAULT_INSTANCE;
        public static final int RSSI_FIELD_NUMBER = 2;
        private static volatile Parser<WifiStrengthProto> PARSER;
        private int bitField0_;
        private long mac_;
        private int rssi_;

        private WifiStrengthProto() {
        }

        public boolean hasMac() {
            return (this.bitField0_ & 1) != 0;
        }

        public long getMac() {
            return this.mac_;
        }

        private void setMac(long value) {
            this.bitField0_ |= 1;
            this.mac_ = value;
        }

        private void clearMac() {
            this.bitField0_ &= -2;
            this.mac_ = 0;
        }

        public boolean hasRssi() {
            return (this.bitField0_ & 2) != 0;
        }

        public int getRssi() {
            return this.rssi_;
        }

        private void setRssi(int value) {
            this.bitField0_ |= 2;
            this.rssi_ = value;
        }

        private void clearRssi() {
            this.bitField0_ &= -3;
            this.rssi_ = 0;
        }

        public static WifiStrengthProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WifiStrengthProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WifiStrengthProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WifiStrengthProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WifiStrengthProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WifiStrengthProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WifiStrengthProto parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static WifiStrengthProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static WifiStrengthProto parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static WifiStrengthProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static WifiStrengthProto parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static WifiStrengthProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(WifiStrengthProto prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new WifiStrengthProto();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u100f\u0001", new Object[]{"bitField0_", "mac_", "rssi_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<WifiStrengthProto> parser = PARSER;
                    if (parser == null) {
                        synchronized (WifiStrengthProto.class) {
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

        public static WifiStrengthProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<WifiStrengthProto> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            WifiStrengthProto defaultInstance = new WifiStrengthProto();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(WifiStrengthProto.class, defaultInstance);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<WifiStrengthProto, Builder> implements WifiStrengthProtoOrBuilder {
            private Builder() {
                super(WifiStrengthProto.DEFAULT_INSTANCE);
            }

            public boolean hasMac() {
                return this.instance.hasMac();
            }

            public long getMac() {
                return this.instance.getMac();
            }

            public Builder setMac(long value) {
                copyOnWrite();
                ((WifiStrengthProto) this.instance).setMac(value);
                return this;
            }

            public Builder clearMac() {
                copyOnWrite();
                ((WifiStrengthProto) this.instance).clearMac();
                return this;
            }

            public boolean hasRssi() {
                return this.instance.hasRssi();
            }

            public int getRssi() {
                return this.instance.getRssi();
            }

            public Builder setRssi(int value) {
                copyOnWrite();
                ((WifiStrengthProto) this.instance).setRssi(value);
                return this;
            }

            public Builder clearRssi() {
                copyOnWrite();
                ((WifiStrengthProto) this.instance).clearRssi();
                return this;
            }
        }
    }

    public interface WifiStrengthProtoOrBuilder extends MessageLiteOrBuilder {
        long getMac();

        int getRssi();

        boolean hasMac();

        boolean hasRssi();
    }
}
