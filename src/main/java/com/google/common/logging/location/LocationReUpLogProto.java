package com.google.common.logging.location;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LocationReUpLogProto {
    private LocationReUpLogProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class ReUpLog extends GeneratedMessageLite<ReUpLog, ReUpLog.Builder> implements ReUpLogOrBuilder {
        public static final int EVENT_TYPE_FIELD_NUMBER = 2;
        public static final int PACKAGE_NAME_FIELD_NUMBER = 1;
        private static final ReUpLog DEFAULT_INSTANCE;
        private static volatile Parser<ReUpLog> PARSER;
        public static final int TIMESTAMP_MILLIS_FIELD_NUMBER = 3;
        private int bitField0_;
        private int eventType_;
        private String packageName_ = "";
        private long timestampMillis_;

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ReUpLog, Builder> implements ReUpLogOrBuilder {
            private Builder() {
                super(ReUpLog.DEFAULT_INSTANCE);
            }

            public boolean hasPackageName() {
                return this.instance.hasPackageName();
            }

            public String getPackageName() {
                return this.instance.getPackageName();
            }

            public ByteString getPackageNameBytes() {
                return this.instance.getPackageNameBytes();
            }

            public Builder setPackageName(String value) {
                copyOnWrite();
                ((ReUpLog) this.instance).setPackageName(value);
                return this;
            }

            public Builder clearPackageName() {
                copyOnWrite();
                ((ReUpLog) this.instance).clearPackageName();
                return this;
            }

            public Builder setPackageNameBytes(ByteString value) {
                copyOnWrite();
                ((ReUpLog) this.instance).setPackageNameBytes(value);
                return this;
            }

            public boolean hasEventType() {
                return this.instance.hasEventType();
            }

            public EventType getEventType() {
                return this.instance.getEventType();
            }

            public Builder setEventType(EventType value) {
                copyOnWrite();
                ((ReUpLog) this.instance).setEventType(value);
                return this;
            }

            public Builder clearEventType() {
                copyOnWrite();
                ((ReUpLog) this.instance).clearEventType();
                return this;
            }

            public boolean hasTimestampMillis() {
                return this.instance.hasTimestampMillis();
            }

            public long getTimestampMillis() {
                return this.instance.getTimestampMillis();
            }

            public Builder setTimestampMillis(long value) {
                copyOnWrite();
                ((ReUpLog) this.instance).setTimestampMillis(value);
                return this;
            }

            public Builder clearTimestampMillis() {
                copyOnWrite();
                ((ReUpLog) this.instance).clearTimestampMillis();
                return this;
            }
        }

        public enum EventType implements Internal.EnumLite {
            INVALID(0),
            SHOW_NOTIFICATION(1),
            USER_DISMISSED(2),
            USER_VIEW_DASHBOARD(3);
            
            public static final int INVALID_VALUE = 0;
            public static final int SHOW_NOTIFICATION_VALUE = 1;
            public static final int USER_DISMISSED_VALUE = 2;
            public static final int USER_VIEW_DASHBOARD_VALUE = 3;
            private static final Internal.EnumLiteMap<EventType> internalValueMap;
            private final int value;

            private static final class EventTypeVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE;

                static {
                    INSTANCE = new EventTypeVerifier();
                }

                private EventTypeVerifier() {
                }

                public boolean isInRange(int number) {
                    return EventType.forNumber(number) != null;
                }
            }

            static {
                internalValueMap = new Internal.EnumLiteMap<EventType>() {
                    public EventType findValueByNumber(int number) {
                        return EventType.forNumber(number);
                    }
                };
            }

            public final int getNumber() {
                return this.value;
            }

            public static EventType forNumber(int value) {
                switch (value) {
                    case 0:
                        return INVALID;
                    case 1:
                        return SHOW_NOTIFICATION;
                    case 2:
                        return USER_DISMISSED;
                    case 3:
                        return USER_VIEW_DASHBOARD;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<EventType> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return EventTypeVerifier.INSTANCE;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("<");
                sb.append(getClass().getName());
                sb.append('@');
                sb.append(Integer.toHexString(System.identityHashCode(this)));
                sb.append(" number=");
                sb.append(getNumber());
                sb.append(" name=");
                sb.append(name());
                sb.append('>');
                return sb.toString();
            }

            private EventType(int value) {
                this.value = value;
            }
        }

        public boolean hasPackageName() {
            return (this.bitField0_ & 1) != 0;
        }

        public String getPackageName() {
            return this.packageName_;
        }

        public ByteString getPackageNameBytes() {
            return ByteString.copyFromUtf8(this.packageName_);
        }

        private void setPackageName(String value) {
            if (value != null) {
                this.bitField0_ |= 1;
                this.packageName_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearPackageName() {
            this.bitField0_ &= -2;
            this.packageName_ = getDefaultInstance().getPackageName();
        }

        private void setPackageNameBytes(ByteString value) {
            this.packageName_ = value.toStringUtf8();
            this.bitField0_ |= 1;
        }

        public boolean hasEventType() {
            return (this.bitField0_ & 2) != 0;
        }

        public EventType getEventType() {
            EventType result = EventType.forNumber(this.eventType_);
            return result == null ? EventType.INVALID : result;
        }

        private void setEventType(EventType value) {
            this.eventType_ = value.getNumber();
            this.bitField0_ |= 2;
        }

        private void clearEventType() {
            this.bitField0_ &= -3;
            this.eventType_ = 0;
        }

        public boolean hasTimestampMillis() {
            return (this.bitField0_ & 4) != 0;
        }

        public long getTimestampMillis() {
            return this.timestampMillis_;
        }

        private void setTimestampMillis(long value) {
            this.bitField0_ |= 4;
            this.timestampMillis_ = value;
        }

        private void clearTimestampMillis() {
            this.bitField0_ &= -5;
            this.timestampMillis_ = 0;
        }

        public static ReUpLog parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReUpLog parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReUpLog parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReUpLog parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReUpLog parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReUpLog parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReUpLog parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReUpLog parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReUpLog parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReUpLog parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReUpLog parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReUpLog parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ReUpLog prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ReUpLog();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u100c\u0001\u0003\u1002\u0002", new Object[]{"bitField0_", "packageName_", "eventType_", EventType.internalGetVerifier(), "timestampMillis_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ReUpLog> parser = PARSER;
                    if (parser == null) {
                        synchronized (ReUpLog.class) {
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
            ReUpLog defaultInstance = new ReUpLog();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ReUpLog.class, defaultInstance);
        }

        private ReUpLog() {
        }

        public static ReUpLog getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ReUpLog> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ReUpLogOrBuilder extends MessageLiteOrBuilder {
        ReUpLog.EventType getEventType();

        String getPackageName();

        ByteString getPackageNameBytes();

        long getTimestampMillis();

        boolean hasEventType();

        boolean hasPackageName();

        boolean hasTimestampMillis();
    }
}
