package com.google.common.logging.location;

import com.google.common.logging.location.GeofenceLogProto.GeofenceNanoappEvent;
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

public final class NanoappLoggingProto {
    private NanoappLoggingProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class NanoappLog extends GeneratedMessageLite<NanoappLog, NanoappLog.Builder> implements NanoappLogOrBuilder {
        public static final int GEOFENCE_NANOAPP_EVENT_FIELD_NUMBER = 1;
        private static final NanoappLog DEFAULT_INSTANCE;
        private static volatile Parser<NanoappLog> PARSER;
        private int bitField0_;
        private Object logEvent_;
        private int logEventCase_ = 0;

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<NanoappLog, Builder> implements NanoappLogOrBuilder {
            private Builder() {
                super(NanoappLog.DEFAULT_INSTANCE);
            }

            public LogEventCase getLogEventCase() {
                return this.instance.getLogEventCase();
            }

            public Builder clearLogEvent() {
                copyOnWrite();
                ((NanoappLog) this.instance).clearLogEvent();
                return this;
            }

            public boolean hasGeofenceNanoappEvent() {
                return this.instance.hasGeofenceNanoappEvent();
            }

            public GeofenceNanoappEvent getGeofenceNanoappEvent() {
                return this.instance.getGeofenceNanoappEvent();
            }

            public Builder setGeofenceNanoappEvent(GeofenceNanoappEvent value) {
                copyOnWrite();
                ((NanoappLog) this.instance).setGeofenceNanoappEvent(value);
                return this;
            }

            public Builder setGeofenceNanoappEvent(com.google.common.logging.location.GeofenceLogProto.GeofenceNanoappEvent.Builder builderForValue) {
                copyOnWrite();
                ((NanoappLog) this.instance).setGeofenceNanoappEvent(builderForValue.build());
                return this;
            }

            public Builder mergeGeofenceNanoappEvent(GeofenceNanoappEvent value) {
                copyOnWrite();
                ((NanoappLog) this.instance).mergeGeofenceNanoappEvent(value);
                return this;
            }

            public Builder clearGeofenceNanoappEvent() {
                copyOnWrite();
                ((NanoappLog) this.instance).clearGeofenceNanoappEvent();
                return this;
            }
        }

        public enum LogEventCase {
            GEOFENCE_NANOAPP_EVENT(1),
            LOGEVENT_NOT_SET(0);
            
            private final int value;

            private LogEventCase(int value) {
                this.value = value;
            }

            public static LogEventCase forNumber(int value) {
                if (value == 0) {
                    return LOGEVENT_NOT_SET;
                }
                if (value != 1) {
                    return null;
                }
                return GEOFENCE_NANOAPP_EVENT;
            }

            public int getNumber() {
                return this.value;
            }
        }

        public LogEventCase getLogEventCase() {
            return LogEventCase.forNumber(this.logEventCase_);
        }

        private void clearLogEvent() {
            this.logEventCase_ = 0;
            this.logEvent_ = null;
        }

        public boolean hasGeofenceNanoappEvent() {
            return this.logEventCase_ == 1;
        }

        public GeofenceNanoappEvent getGeofenceNanoappEvent() {
            if (this.logEventCase_ == 1) {
                return (GeofenceNanoappEvent) this.logEvent_;
            }
            return GeofenceNanoappEvent.getDefaultInstance();
        }

        private void setGeofenceNanoappEvent(GeofenceNanoappEvent value) {
            if (value != null) {
                this.logEvent_ = value;
                this.logEventCase_ = 1;
                return;
            }
            throw new NullPointerException();
        }

        private void mergeGeofenceNanoappEvent(GeofenceNanoappEvent value) {
            if (value != null) {
                if (this.logEventCase_ != 1 || this.logEvent_ == GeofenceNanoappEvent.getDefaultInstance()) {
                    this.logEvent_ = value;
                } else {
                    this.logEvent_ = ((com.google.common.logging.location.GeofenceLogProto.GeofenceNanoappEvent.Builder) GeofenceNanoappEvent.newBuilder((GeofenceNanoappEvent) this.logEvent_).mergeFrom(value)).buildPartial();
                }
                this.logEventCase_ = 1;
                return;
            }
            throw new NullPointerException();
        }

        private void clearGeofenceNanoappEvent() {
            if (this.logEventCase_ == 1) {
                this.logEventCase_ = 0;
                this.logEvent_ = null;
            }
        }

        public static NanoappLog parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NanoappLog parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NanoappLog parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NanoappLog parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NanoappLog parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NanoappLog parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NanoappLog parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NanoappLog parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NanoappLog parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static NanoappLog parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NanoappLog parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NanoappLog parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(NanoappLog prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new NanoappLog();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u103c\u0000", new Object[]{"logEvent_", "logEventCase_", "bitField0_", GeofenceNanoappEvent.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<NanoappLog> parser = PARSER;
                    if (parser == null) {
                        synchronized (NanoappLog.class) {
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

        static {
            NanoappLog defaultInstance = new NanoappLog();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(NanoappLog.class, defaultInstance);
        }

        private NanoappLog() {
        }

        public static NanoappLog getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<NanoappLog> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface NanoappLogOrBuilder extends MessageLiteOrBuilder {
        GeofenceNanoappEvent getGeofenceNanoappEvent();

        NanoappLog.LogEventCase getLogEventCase();

        boolean hasGeofenceNanoappEvent();
    }
}
