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

public final class InertialAnchorEventProto {
    private InertialAnchorEventProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface InertialAnchorPlatformDescriptorOrBuilder extends MessageLiteOrBuilder {
        InertialAnchorPlatformDescriptor.ClientType getClientType();

        boolean hasClientType();
    }

    public static final class InertialAnchorPlatformDescriptor extends GeneratedMessageLite<InertialAnchorPlatformDescriptor, InertialAnchorPlatformDescriptor.Builder> implements InertialAnchorPlatformDescriptorOrBuilder {
        public static final int CLIENT_TYPE_FIELD_NUMBER = 1;
        private static final InertialAnchorPlatformDescriptor DEFAULT_INSTANCE = new InertialAnchorPlatformDescriptor();
        private static volatile Parser<InertialAnchorPlatformDescriptor> PARSER;
        private int bitField0_;
        private int clientType_;

        public enum ClientType implements Internal.EnumLite {
            DEFAULT(0),
            FOP(1),
            FLP(2);
            
            public static final int DEFAULT_VALUE = 0;
            public static final int FLP_VALUE = 2;
            public static final int FOP_VALUE = 1;
            private static final Internal.EnumLiteMap<ClientType> internalValueMap = new Internal.EnumLiteMap<ClientType>() {
                public ClientType findValueByNumber(int number) {
                    return ClientType.forNumber(number);
                }
            };
            private final int value;

            private static final class ClientTypeVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new ClientTypeVerifier();

                private ClientTypeVerifier() {
                }

                public boolean isInRange(int number) {
                    return ClientType.forNumber(number) != null;
                }
            }

            public final int getNumber() {
                return this.value;
            }

            public static ClientType forNumber(int value) {
                if (value == 0) {
                    return DEFAULT;
                }
                if (value == 1) {
                    return FOP;
                }
                if (value != 2) {
                    return null;
                }
                return FLP;
            }

            public static Internal.EnumLiteMap<ClientType> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return ClientTypeVerifier.INSTANCE;
            }

            public String toString() {
                StringBuilder result = new StringBuilder();
                result.append("<");
                result.append(getClass().getName());
                result.append('@');
                result.append(Integer.toHexString(System.identityHashCode(this)));
                result.append(" number=");
                result.append(getNumber());
                result.append(" name=");
                result.append(name());
                result.append('>');
                return result.toString();
            }

            private ClientType(int value) {
                this.value = value;
            }
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<InertialAnchorPlatformDescriptor, Builder> implements InertialAnchorPlatformDescriptorOrBuilder {
            private Builder() {
                super(InertialAnchorPlatformDescriptor.DEFAULT_INSTANCE);
            }

            public boolean hasClientType() {
                return ((InertialAnchorPlatformDescriptor) this.instance).hasClientType();
            }

            public ClientType getClientType() {
                return ((InertialAnchorPlatformDescriptor) this.instance).getClientType();
            }

            public Builder setClientType(ClientType value) {
                copyOnWrite();
                ((InertialAnchorPlatformDescriptor) this.instance).setClientType(value);
                return this;
            }

            public Builder clearClientType() {
                copyOnWrite();
                ((InertialAnchorPlatformDescriptor) this.instance).clearClientType();
                return this;
            }
        }

        private InertialAnchorPlatformDescriptor() {
        }

        public boolean hasClientType() {
            return (this.bitField0_ & 1) != 0;
        }

        public ClientType getClientType() {
            ClientType result = ClientType.forNumber(this.clientType_);
            return result == null ? ClientType.DEFAULT : result;
        }

        private void setClientType(ClientType value) {
            this.clientType_ = value.getNumber();
            this.bitField0_ |= 1;
        }

        private void clearClientType() {
            this.bitField0_ &= -2;
            this.clientType_ = 0;
        }

        public static InertialAnchorPlatformDescriptor parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (InertialAnchorPlatformDescriptor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InertialAnchorPlatformDescriptor parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (InertialAnchorPlatformDescriptor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InertialAnchorPlatformDescriptor parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (InertialAnchorPlatformDescriptor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InertialAnchorPlatformDescriptor parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (InertialAnchorPlatformDescriptor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InertialAnchorPlatformDescriptor parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (InertialAnchorPlatformDescriptor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InertialAnchorPlatformDescriptor parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (InertialAnchorPlatformDescriptor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InertialAnchorPlatformDescriptor parseFrom(InputStream input) throws IOException {
            return (InertialAnchorPlatformDescriptor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InertialAnchorPlatformDescriptor parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (InertialAnchorPlatformDescriptor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InertialAnchorPlatformDescriptor parseDelimitedFrom(InputStream input) throws IOException {
            return (InertialAnchorPlatformDescriptor) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static InertialAnchorPlatformDescriptor parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (InertialAnchorPlatformDescriptor) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InertialAnchorPlatformDescriptor parseFrom(CodedInputStream input) throws IOException {
            return (InertialAnchorPlatformDescriptor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InertialAnchorPlatformDescriptor parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (InertialAnchorPlatformDescriptor) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(InertialAnchorPlatformDescriptor prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new InertialAnchorPlatformDescriptor();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u100c\0", new Object[]{"bitField0_", "clientType_", ClientType.internalGetVerifier()});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<InertialAnchorPlatformDescriptor> parser = PARSER;
                    if (parser == null) {
                        synchronized (InertialAnchorPlatformDescriptor.class) {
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

        static {
            GeneratedMessageLite.registerDefaultInstance(InertialAnchorPlatformDescriptor.class, DEFAULT_INSTANCE);
        }

        public static InertialAnchorPlatformDescriptor getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<InertialAnchorPlatformDescriptor> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface InertialAnchorInputStatsOrBuilder extends MessageLiteOrBuilder {
        int getLastAccelTimestampSeconds();

        int getLastGyroTimestampSeconds();

        int getLastMagTimestampSeconds();

        boolean hasLastAccelTimestampSeconds();

        boolean hasLastGyroTimestampSeconds();

        boolean hasLastMagTimestampSeconds();
    }

    public static final class InertialAnchorInputStats extends GeneratedMessageLite<InertialAnchorInputStats, InertialAnchorInputStats.Builder> implements InertialAnchorInputStatsOrBuilder {
        public static final int LAST_ACCEL_TIMESTAMP_SECONDS_FIELD_NUMBER = 1;
        public static final int LAST_GYRO_TIMESTAMP_SECONDS_FIELD_NUMBER = 2;
        public static final int LAST_MAG_TIMESTAMP_SECONDS_FIELD_NUMBER = 3;
        private static final InertialAnchorInputStats DEFAULT_INSTANCE = new InertialAnchorInputStats();
        private static volatile Parser<InertialAnchorInputStats> PARSER;
        private int bitField0_;
        private int lastAccelTimestampSeconds_;
        private int lastGyroTimestampSeconds_;
        private int lastMagTimestampSeconds_;

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<InertialAnchorInputStats, Builder> implements InertialAnchorInputStatsOrBuilder {
            private Builder() {
                super(InertialAnchorInputStats.DEFAULT_INSTANCE);
            }

            public boolean hasLastAccelTimestampSeconds() {
                return ((InertialAnchorInputStats) this.instance).hasLastAccelTimestampSeconds();
            }

            public int getLastAccelTimestampSeconds() {
                return ((InertialAnchorInputStats) this.instance).getLastAccelTimestampSeconds();
            }

            public Builder setLastAccelTimestampSeconds(int value) {
                copyOnWrite();
                ((InertialAnchorInputStats) this.instance).setLastAccelTimestampSeconds(value);
                return this;
            }

            public Builder clearLastAccelTimestampSeconds() {
                copyOnWrite();
                ((InertialAnchorInputStats) this.instance).clearLastAccelTimestampSeconds();
                return this;
            }

            public boolean hasLastGyroTimestampSeconds() {
                return ((InertialAnchorInputStats) this.instance).hasLastGyroTimestampSeconds();
            }

            public int getLastGyroTimestampSeconds() {
                return ((InertialAnchorInputStats) this.instance).getLastGyroTimestampSeconds();
            }

            public Builder setLastGyroTimestampSeconds(int value) {
                copyOnWrite();
                ((InertialAnchorInputStats) this.instance).setLastGyroTimestampSeconds(value);
                return this;
            }

            public Builder clearLastGyroTimestampSeconds() {
                copyOnWrite();
                ((InertialAnchorInputStats) this.instance).clearLastGyroTimestampSeconds();
                return this;
            }

            public boolean hasLastMagTimestampSeconds() {
                return ((InertialAnchorInputStats) this.instance).hasLastMagTimestampSeconds();
            }

            public int getLastMagTimestampSeconds() {
                return ((InertialAnchorInputStats) this.instance).getLastMagTimestampSeconds();
            }

            public Builder setLastMagTimestampSeconds(int value) {
                copyOnWrite();
                ((InertialAnchorInputStats) this.instance).setLastMagTimestampSeconds(value);
                return this;
            }

            public Builder clearLastMagTimestampSeconds() {
                copyOnWrite();
                ((InertialAnchorInputStats) this.instance).clearLastMagTimestampSeconds();
                return this;
            }
        }

        private InertialAnchorInputStats() {
        }

        public boolean hasLastAccelTimestampSeconds() {
            return (this.bitField0_ & 1) != 0;
        }

        public int getLastAccelTimestampSeconds() {
            return this.lastAccelTimestampSeconds_;
        }

        private void setLastAccelTimestampSeconds(int value) {
            this.bitField0_ |= 1;
            this.lastAccelTimestampSeconds_ = value;
        }

        private void clearLastAccelTimestampSeconds() {
            this.bitField0_ &= -2;
            this.lastAccelTimestampSeconds_ = 0;
        }

        public boolean hasLastGyroTimestampSeconds() {
            return (this.bitField0_ & 2) != 0;
        }

        public int getLastGyroTimestampSeconds() {
            return this.lastGyroTimestampSeconds_;
        }

        private void setLastGyroTimestampSeconds(int value) {
            this.bitField0_ |= 2;
            this.lastGyroTimestampSeconds_ = value;
        }

        private void clearLastGyroTimestampSeconds() {
            this.bitField0_ &= -3;
            this.lastGyroTimestampSeconds_ = 0;
        }

        public boolean hasLastMagTimestampSeconds() {
            return (this.bitField0_ & 4) != 0;
        }

        public int getLastMagTimestampSeconds() {
            return this.lastMagTimestampSeconds_;
        }

        private void setLastMagTimestampSeconds(int value) {
            this.bitField0_ |= 4;
            this.lastMagTimestampSeconds_ = value;
        }

        private void clearLastMagTimestampSeconds() {
            this.bitField0_ &= -5;
            this.lastMagTimestampSeconds_ = 0;
        }

        public static InertialAnchorInputStats parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (InertialAnchorInputStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InertialAnchorInputStats parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (InertialAnchorInputStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InertialAnchorInputStats parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (InertialAnchorInputStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InertialAnchorInputStats parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (InertialAnchorInputStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InertialAnchorInputStats parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (InertialAnchorInputStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InertialAnchorInputStats parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (InertialAnchorInputStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InertialAnchorInputStats parseFrom(InputStream input) throws IOException {
            return (InertialAnchorInputStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InertialAnchorInputStats parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (InertialAnchorInputStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InertialAnchorInputStats parseDelimitedFrom(InputStream input) throws IOException {
            return (InertialAnchorInputStats) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static InertialAnchorInputStats parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (InertialAnchorInputStats) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InertialAnchorInputStats parseFrom(CodedInputStream input) throws IOException {
            return (InertialAnchorInputStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InertialAnchorInputStats parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (InertialAnchorInputStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(InertialAnchorInputStats prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new InertialAnchorInputStats();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u100b\0\u0002\u100b\u0001\u0003\u100b\u0002", new Object[]{"bitField0_", "lastAccelTimestampSeconds_", "lastGyroTimestampSeconds_", "lastMagTimestampSeconds_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<InertialAnchorInputStats> parser = PARSER;
                    if (parser == null) {
                        synchronized (InertialAnchorInputStats.class) {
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

        static {
            GeneratedMessageLite.registerDefaultInstance(InertialAnchorInputStats.class, DEFAULT_INSTANCE);
        }

        public static InertialAnchorInputStats getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<InertialAnchorInputStats> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface InertialAnchorOutputStatsOrBuilder extends MessageLiteOrBuilder {
        int getAttitudeEventCount();

        int getBearingEventCount();

        int getCarryPoseChangeCount();

        boolean hasAttitudeEventCount();

        boolean hasBearingEventCount();

        boolean hasCarryPoseChangeCount();
    }

    public static final class InertialAnchorOutputStats extends GeneratedMessageLite<InertialAnchorOutputStats, InertialAnchorOutputStats.Builder> implements InertialAnchorOutputStatsOrBuilder {
        public static final int ATTITUDE_EVENT_COUNT_FIELD_NUMBER = 1;
        public static final int BEARING_EVENT_COUNT_FIELD_NUMBER = 2;
        public static final int CARRY_POSE_CHANGE_COUNT_FIELD_NUMBER = 3;
        private static final InertialAnchorOutputStats DEFAULT_INSTANCE = new InertialAnchorOutputStats();
        private static volatile Parser<InertialAnchorOutputStats> PARSER;
        private int attitudeEventCount_;
        private int bearingEventCount_;
        private int bitField0_;
        private int carryPoseChangeCount_;

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<InertialAnchorOutputStats, Builder> implements InertialAnchorOutputStatsOrBuilder {
            private Builder() {
                super(InertialAnchorOutputStats.DEFAULT_INSTANCE);
            }

            public boolean hasAttitudeEventCount() {
                return ((InertialAnchorOutputStats) this.instance).hasAttitudeEventCount();
            }

            public int getAttitudeEventCount() {
                return ((InertialAnchorOutputStats) this.instance).getAttitudeEventCount();
            }

            public Builder setAttitudeEventCount(int value) {
                copyOnWrite();
                ((InertialAnchorOutputStats) this.instance).setAttitudeEventCount(value);
                return this;
            }

            public Builder clearAttitudeEventCount() {
                copyOnWrite();
                ((InertialAnchorOutputStats) this.instance).clearAttitudeEventCount();
                return this;
            }

            public boolean hasBearingEventCount() {
                return ((InertialAnchorOutputStats) this.instance).hasBearingEventCount();
            }

            public int getBearingEventCount() {
                return ((InertialAnchorOutputStats) this.instance).getBearingEventCount();
            }

            public Builder setBearingEventCount(int value) {
                copyOnWrite();
                ((InertialAnchorOutputStats) this.instance).setBearingEventCount(value);
                return this;
            }

            public Builder clearBearingEventCount() {
                copyOnWrite();
                ((InertialAnchorOutputStats) this.instance).clearBearingEventCount();
                return this;
            }

            public boolean hasCarryPoseChangeCount() {
                return ((InertialAnchorOutputStats) this.instance).hasCarryPoseChangeCount();
            }

            public int getCarryPoseChangeCount() {
                return ((InertialAnchorOutputStats) this.instance).getCarryPoseChangeCount();
            }

            public Builder setCarryPoseChangeCount(int value) {
                copyOnWrite();
                ((InertialAnchorOutputStats) this.instance).setCarryPoseChangeCount(value);
                return this;
            }

            public Builder clearCarryPoseChangeCount() {
                copyOnWrite();
                ((InertialAnchorOutputStats) this.instance).clearCarryPoseChangeCount();
                return this;
            }
        }

        private InertialAnchorOutputStats() {
        }

        public boolean hasAttitudeEventCount() {
            return (this.bitField0_ & 1) != 0;
        }

        public int getAttitudeEventCount() {
            return this.attitudeEventCount_;
        }

        private void setAttitudeEventCount(int value) {
            this.bitField0_ |= 1;
            this.attitudeEventCount_ = value;
        }

        private void clearAttitudeEventCount() {
            this.bitField0_ &= -2;
            this.attitudeEventCount_ = 0;
        }

        public boolean hasBearingEventCount() {
            return (this.bitField0_ & 2) != 0;
        }

        public int getBearingEventCount() {
            return this.bearingEventCount_;
        }

        private void setBearingEventCount(int value) {
            this.bitField0_ |= 2;
            this.bearingEventCount_ = value;
        }

        private void clearBearingEventCount() {
            this.bitField0_ &= -3;
            this.bearingEventCount_ = 0;
        }

        public boolean hasCarryPoseChangeCount() {
            return (this.bitField0_ & 4) != 0;
        }

        public int getCarryPoseChangeCount() {
            return this.carryPoseChangeCount_;
        }

        private void setCarryPoseChangeCount(int value) {
            this.bitField0_ |= 4;
            this.carryPoseChangeCount_ = value;
        }

        private void clearCarryPoseChangeCount() {
            this.bitField0_ &= -5;
            this.carryPoseChangeCount_ = 0;
        }

        public static InertialAnchorOutputStats parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (InertialAnchorOutputStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InertialAnchorOutputStats parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (InertialAnchorOutputStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InertialAnchorOutputStats parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (InertialAnchorOutputStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InertialAnchorOutputStats parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (InertialAnchorOutputStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InertialAnchorOutputStats parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (InertialAnchorOutputStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InertialAnchorOutputStats parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (InertialAnchorOutputStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InertialAnchorOutputStats parseFrom(InputStream input) throws IOException {
            return (InertialAnchorOutputStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InertialAnchorOutputStats parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (InertialAnchorOutputStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InertialAnchorOutputStats parseDelimitedFrom(InputStream input) throws IOException {
            return (InertialAnchorOutputStats) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static InertialAnchorOutputStats parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (InertialAnchorOutputStats) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InertialAnchorOutputStats parseFrom(CodedInputStream input) throws IOException {
            return (InertialAnchorOutputStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InertialAnchorOutputStats parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (InertialAnchorOutputStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(InertialAnchorOutputStats prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new InertialAnchorOutputStats();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1004\u0002", new Object[]{"bitField0_", "attitudeEventCount_", "bearingEventCount_", "carryPoseChangeCount_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<InertialAnchorOutputStats> parser = PARSER;
                    if (parser == null) {
                        synchronized (InertialAnchorOutputStats.class) {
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

        static {
            GeneratedMessageLite.registerDefaultInstance(InertialAnchorOutputStats.class, DEFAULT_INSTANCE);
        }

        public static InertialAnchorOutputStats getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<InertialAnchorOutputStats> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface InertialAnchorErrorStatsOrBuilder extends MessageLiteOrBuilder {
        int getAccelStartFailureCount();

        int getBufferOverflowCount();

        int getGyroStartFailureCount();

        boolean getIsAccelSupported();

        boolean getIsGyroSupported();

        boolean getIsMagSupported();

        int getMagStartFailureCount();

        boolean hasAccelStartFailureCount();

        boolean hasBufferOverflowCount();

        boolean hasGyroStartFailureCount();

        boolean hasIsAccelSupported();

        boolean hasIsGyroSupported();

        boolean hasIsMagSupported();

        boolean hasMagStartFailureCount();
    }

    public static final class InertialAnchorErrorStats extends GeneratedMessageLite<InertialAnchorErrorStats, InertialAnchorErrorStats.Builder> implements InertialAnchorErrorStatsOrBuilder {
        public static final int ACCEL_START_FAILURE_COUNT_FIELD_NUMBER = 5;
        public static final int BUFFER_OVERFLOW_COUNT_FIELD_NUMBER = 7;
        private static final InertialAnchorErrorStats DEFAULT_INSTANCE = new InertialAnchorErrorStats();
        public static final int GYRO_START_FAILURE_COUNT_FIELD_NUMBER = 6;
        public static final int IS_ACCEL_SUPPORTED_FIELD_NUMBER = 2;
        public static final int IS_GYRO_SUPPORTED_FIELD_NUMBER = 3;
        public static final int IS_MAG_SUPPORTED_FIELD_NUMBER = 1;
        public static final int MAG_START_FAILURE_COUNT_FIELD_NUMBER = 4;
        private static volatile Parser<InertialAnchorErrorStats> PARSER;
        private int accelStartFailureCount_;
        private int bitField0_;
        private int bufferOverflowCount_;
        private int gyroStartFailureCount_;
        private boolean isAccelSupported_;
        private boolean isGyroSupported_;
        private boolean isMagSupported_;
        private int magStartFailureCount_;

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<InertialAnchorErrorStats, Builder> implements InertialAnchorErrorStatsOrBuilder {
            private Builder() {
                super(InertialAnchorErrorStats.DEFAULT_INSTANCE);
            }

            public boolean hasIsMagSupported() {
                return ((InertialAnchorErrorStats) this.instance).hasIsMagSupported();
            }

            public boolean getIsMagSupported() {
                return ((InertialAnchorErrorStats) this.instance).getIsMagSupported();
            }

            public Builder setIsMagSupported(boolean value) {
                copyOnWrite();
                ((InertialAnchorErrorStats) this.instance).setIsMagSupported(value);
                return this;
            }

            public Builder clearIsMagSupported() {
                copyOnWrite();
                ((InertialAnchorErrorStats) this.instance).clearIsMagSupported();
                return this;
            }

            public boolean hasIsAccelSupported() {
                return ((InertialAnchorErrorStats) this.instance).hasIsAccelSupported();
            }

            public boolean getIsAccelSupported() {
                return ((InertialAnchorErrorStats) this.instance).getIsAccelSupported();
            }

            public Builder setIsAccelSupported(boolean value) {
                copyOnWrite();
                ((InertialAnchorErrorStats) this.instance).setIsAccelSupported(value);
                return this;
            }

            public Builder clearIsAccelSupported() {
                copyOnWrite();
                ((InertialAnchorErrorStats) this.instance).clearIsAccelSupported();
                return this;
            }

            public boolean hasIsGyroSupported() {
                return ((InertialAnchorErrorStats) this.instance).hasIsGyroSupported();
            }

            public boolean getIsGyroSupported() {
                return ((InertialAnchorErrorStats) this.instance).getIsGyroSupported();
            }

            public Builder setIsGyroSupported(boolean value) {
                copyOnWrite();
                ((InertialAnchorErrorStats) this.instance).setIsGyroSupported(value);
                return this;
            }

            public Builder clearIsGyroSupported() {
                copyOnWrite();
                ((InertialAnchorErrorStats) this.instance).clearIsGyroSupported();
                return this;
            }

            public boolean hasMagStartFailureCount() {
                return ((InertialAnchorErrorStats) this.instance).hasMagStartFailureCount();
            }

            public int getMagStartFailureCount() {
                return ((InertialAnchorErrorStats) this.instance).getMagStartFailureCount();
            }

            public Builder setMagStartFailureCount(int value) {
                copyOnWrite();
                ((InertialAnchorErrorStats) this.instance).setMagStartFailureCount(value);
                return this;
            }

            public Builder clearMagStartFailureCount() {
                copyOnWrite();
                ((InertialAnchorErrorStats) this.instance).clearMagStartFailureCount();
                return this;
            }

            public boolean hasAccelStartFailureCount() {
                return ((InertialAnchorErrorStats) this.instance).hasAccelStartFailureCount();
            }

            public int getAccelStartFailureCount() {
                return ((InertialAnchorErrorStats) this.instance).getAccelStartFailureCount();
            }

            public Builder setAccelStartFailureCount(int value) {
                copyOnWrite();
                ((InertialAnchorErrorStats) this.instance).setAccelStartFailureCount(value);
                return this;
            }

            public Builder clearAccelStartFailureCount() {
                copyOnWrite();
                ((InertialAnchorErrorStats) this.instance).clearAccelStartFailureCount();
                return this;
            }

            public boolean hasGyroStartFailureCount() {
                return ((InertialAnchorErrorStats) this.instance).hasGyroStartFailureCount();
            }

            public int getGyroStartFailureCount() {
                return ((InertialAnchorErrorStats) this.instance).getGyroStartFailureCount();
            }

            public Builder setGyroStartFailureCount(int value) {
                copyOnWrite();
                ((InertialAnchorErrorStats) this.instance).setGyroStartFailureCount(value);
                return this;
            }

            public Builder clearGyroStartFailureCount() {
                copyOnWrite();
                ((InertialAnchorErrorStats) this.instance).clearGyroStartFailureCount();
                return this;
            }

            public boolean hasBufferOverflowCount() {
                return ((InertialAnchorErrorStats) this.instance).hasBufferOverflowCount();
            }

            public int getBufferOverflowCount() {
                return ((InertialAnchorErrorStats) this.instance).getBufferOverflowCount();
            }

            public Builder setBufferOverflowCount(int value) {
                copyOnWrite();
                ((InertialAnchorErrorStats) this.instance).setBufferOverflowCount(value);
                return this;
            }

            public Builder clearBufferOverflowCount() {
                copyOnWrite();
                ((InertialAnchorErrorStats) this.instance).clearBufferOverflowCount();
                return this;
            }
        }

        private InertialAnchorErrorStats() {
        }

        public boolean hasIsMagSupported() {
            return (this.bitField0_ & 1) != 0;
        }

        public boolean getIsMagSupported() {
            return this.isMagSupported_;
        }

        private void setIsMagSupported(boolean value) {
            this.bitField0_ |= 1;
            this.isMagSupported_ = value;
        }

        private void clearIsMagSupported() {
            this.bitField0_ &= -2;
            this.isMagSupported_ = false;
        }

        public boolean hasIsAccelSupported() {
            return (this.bitField0_ & 2) != 0;
        }

        public boolean getIsAccelSupported() {
            return this.isAccelSupported_;
        }

        private void setIsAccelSupported(boolean value) {
            this.bitField0_ |= 2;
            this.isAccelSupported_ = value;
        }

        private void clearIsAccelSupported() {
            this.bitField0_ &= -3;
            this.isAccelSupported_ = false;
        }

        public boolean hasIsGyroSupported() {
            return (this.bitField0_ & 4) != 0;
        }

        public boolean getIsGyroSupported() {
            return this.isGyroSupported_;
        }

        private void setIsGyroSupported(boolean value) {
            this.bitField0_ |= 4;
            this.isGyroSupported_ = value;
        }

        private void clearIsGyroSupported() {
            this.bitField0_ &= -5;
            this.isGyroSupported_ = false;
        }

        public boolean hasMagStartFailureCount() {
            return (this.bitField0_ & 8) != 0;
        }

        public int getMagStartFailureCount() {
            return this.magStartFailureCount_;
        }

        private void setMagStartFailureCount(int value) {
            this.bitField0_ |= 8;
            this.magStartFailureCount_ = value;
        }

        private void clearMagStartFailureCount() {
            this.bitField0_ &= -9;
            this.magStartFailureCount_ = 0;
        }

        public boolean hasAccelStartFailureCount() {
            return (this.bitField0_ & 16) != 0;
        }

        public int getAccelStartFailureCount() {
            return this.accelStartFailureCount_;
        }

        private void setAccelStartFailureCount(int value) {
            this.bitField0_ |= 16;
            this.accelStartFailureCount_ = value;
        }

        private void clearAccelStartFailureCount() {
            this.bitField0_ &= -17;
            this.accelStartFailureCount_ = 0;
        }

        public boolean hasGyroStartFailureCount() {
            return (this.bitField0_ & 32) != 0;
        }

        public int getGyroStartFailureCount() {
            return this.gyroStartFailureCount_;
        }

        private void setGyroStartFailureCount(int value) {
            this.bitField0_ |= 32;
            this.gyroStartFailureCount_ = value;
        }

        private void clearGyroStartFailureCount() {
            this.bitField0_ &= -33;
            this.gyroStartFailureCount_ = 0;
        }

        public boolean hasBufferOverflowCount() {
            return (this.bitField0_ & 64) != 0;
        }

        public int getBufferOverflowCount() {
            return this.bufferOverflowCount_;
        }

        private void setBufferOverflowCount(int value) {
            this.bitField0_ |= 64;
            this.bufferOverflowCount_ = value;
        }

        private void clearBufferOverflowCount() {
            this.bitField0_ &= -65;
            this.bufferOverflowCount_ = 0;
        }

        public static InertialAnchorErrorStats parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (InertialAnchorErrorStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InertialAnchorErrorStats parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (InertialAnchorErrorStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InertialAnchorErrorStats parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (InertialAnchorErrorStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InertialAnchorErrorStats parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (InertialAnchorErrorStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InertialAnchorErrorStats parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (InertialAnchorErrorStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InertialAnchorErrorStats parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (InertialAnchorErrorStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InertialAnchorErrorStats parseFrom(InputStream input) throws IOException {
            return (InertialAnchorErrorStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InertialAnchorErrorStats parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (InertialAnchorErrorStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InertialAnchorErrorStats parseDelimitedFrom(InputStream input) throws IOException {
            return (InertialAnchorErrorStats) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static InertialAnchorErrorStats parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (InertialAnchorErrorStats) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InertialAnchorErrorStats parseFrom(CodedInputStream input) throws IOException {
            return (InertialAnchorErrorStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InertialAnchorErrorStats parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (InertialAnchorErrorStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(InertialAnchorErrorStats prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new InertialAnchorErrorStats();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\u0007\u0007\0\0\0\u0001\u1007\0\u0002\u1007\u0001\u0003\u1007\u0002\u0004\u100b\u0003\u0005\u100b\u0004\u0006\u100b\u0005\u0007\u100b\u0006", new Object[]{"bitField0_", "isMagSupported_", "isAccelSupported_", "isGyroSupported_", "magStartFailureCount_", "accelStartFailureCount_", "gyroStartFailureCount_", "bufferOverflowCount_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<InertialAnchorErrorStats> parser = PARSER;
                    if (parser == null) {
                        synchronized (InertialAnchorErrorStats.class) {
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

        static {
            GeneratedMessageLite.registerDefaultInstance(InertialAnchorErrorStats.class, DEFAULT_INSTANCE);
        }

        public static InertialAnchorErrorStats getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<InertialAnchorErrorStats> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface InertialAnchorReinitStatsOrBuilder extends MessageLiteOrBuilder {
        int getDeclinationChangeCount();

        int getFailureToInitializeCount();

        int getGyroTimeGapCount();

        int getInitDuringMagAnomalyCount();

        int getInvalidMagDuringConvergenceCount();

        int getNoMagAtInitCount();

        int getPendingMeasurementsTooHighCount();

        int getSensorSaturationCount();

        int getSignificantMagCalChangeCount();

        boolean hasDeclinationChangeCount();

        boolean hasFailureToInitializeCount();

        boolean hasGyroTimeGapCount();

        boolean hasInitDuringMagAnomalyCount();

        boolean hasInvalidMagDuringConvergenceCount();

        boolean hasNoMagAtInitCount();

        boolean hasPendingMeasurementsTooHighCount();

        boolean hasSensorSaturationCount();

        boolean hasSignificantMagCalChangeCount();
    }

    public static final class InertialAnchorReinitStats extends GeneratedMessageLite<InertialAnchorReinitStats, InertialAnchorReinitStats.Builder> implements InertialAnchorReinitStatsOrBuilder {
        public static final int DECLINATION_CHANGE_COUNT_FIELD_NUMBER = 1;
        private static final InertialAnchorReinitStats DEFAULT_INSTANCE = new InertialAnchorReinitStats();
        public static final int FAILURE_TO_INITIALIZE_COUNT_FIELD_NUMBER = 3;
        public static final int GYRO_TIME_GAP_COUNT_FIELD_NUMBER = 6;
        public static final int INIT_DURING_MAG_ANOMALY_COUNT_FIELD_NUMBER = 7;
        public static final int INVALID_MAG_DURING_CONVERGENCE_COUNT_FIELD_NUMBER = 2;
        public static final int NO_MAG_AT_INIT_COUNT_FIELD_NUMBER = 9;
        private static volatile Parser<InertialAnchorReinitStats> PARSER;
        public static final int PENDING_MEASUREMENTS_TOO_HIGH_COUNT_FIELD_NUMBER = 8;
        public static final int SENSOR_SATURATION_COUNT_FIELD_NUMBER = 5;
        public static final int SIGNIFICANT_MAG_CAL_CHANGE_COUNT_FIELD_NUMBER = 4;
        private int bitField0_;
        private int declinationChangeCount_;
        private int failureToInitializeCount_;
        private int gyroTimeGapCount_;
        private int initDuringMagAnomalyCount_;
        private int invalidMagDuringConvergenceCount_;
        private int noMagAtInitCount_;
        private int pendingMeasurementsTooHighCount_;
        private int sensorSaturationCount_;
        private int significantMagCalChangeCount_;

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<InertialAnchorReinitStats, Builder> implements InertialAnchorReinitStatsOrBuilder {
            private Builder() {
                super(InertialAnchorReinitStats.DEFAULT_INSTANCE);
            }

            public boolean hasDeclinationChangeCount() {
                return ((InertialAnchorReinitStats) this.instance).hasDeclinationChangeCount();
            }

            public int getDeclinationChangeCount() {
                return ((InertialAnchorReinitStats) this.instance).getDeclinationChangeCount();
            }

            public Builder setDeclinationChangeCount(int value) {
                copyOnWrite();
                ((InertialAnchorReinitStats) this.instance).setDeclinationChangeCount(value);
                return this;
            }

            public Builder clearDeclinationChangeCount() {
                copyOnWrite();
                ((InertialAnchorReinitStats) this.instance).clearDeclinationChangeCount();
                return this;
            }

            public boolean hasInvalidMagDuringConvergenceCount() {
                return ((InertialAnchorReinitStats) this.instance).hasInvalidMagDuringConvergenceCount();
            }

            public int getInvalidMagDuringConvergenceCount() {
                return ((InertialAnchorReinitStats) this.instance).getInvalidMagDuringConvergenceCount();
            }

            public Builder setInvalidMagDuringConvergenceCount(int value) {
                copyOnWrite();
                ((InertialAnchorReinitStats) this.instance).setInvalidMagDuringConvergenceCount(value);
                return this;
            }

            public Builder clearInvalidMagDuringConvergenceCount() {
                copyOnWrite();
                ((InertialAnchorReinitStats) this.instance).clearInvalidMagDuringConvergenceCount();
                return this;
            }

            public boolean hasFailureToInitializeCount() {
                return ((InertialAnchorReinitStats) this.instance).hasFailureToInitializeCount();
            }

            public int getFailureToInitializeCount() {
                return ((InertialAnchorReinitStats) this.instance).getFailureToInitializeCount();
            }

            public Builder setFailureToInitializeCount(int value) {
                copyOnWrite();
                ((InertialAnchorReinitStats) this.instance).setFailureToInitializeCount(value);
                return this;
            }

            public Builder clearFailureToInitializeCount() {
                copyOnWrite();
                ((InertialAnchorReinitStats) this.instance).clearFailureToInitializeCount();
                return this;
            }

            public boolean hasSignificantMagCalChangeCount() {
                return ((InertialAnchorReinitStats) this.instance).hasSignificantMagCalChangeCount();
            }

            public int getSignificantMagCalChangeCount() {
                return ((InertialAnchorReinitStats) this.instance).getSignificantMagCalChangeCount();
            }

            public Builder setSignificantMagCalChangeCount(int value) {
                copyOnWrite();
                ((InertialAnchorReinitStats) this.instance).setSignificantMagCalChangeCount(value);
                return this;
            }

            public Builder clearSignificantMagCalChangeCount() {
                copyOnWrite();
                ((InertialAnchorReinitStats) this.instance).clearSignificantMagCalChangeCount();
                return this;
            }

            public boolean hasSensorSaturationCount() {
                return ((InertialAnchorReinitStats) this.instance).hasSensorSaturationCount();
            }

            public int getSensorSaturationCount() {
                return ((InertialAnchorReinitStats) this.instance).getSensorSaturationCount();
            }

            public Builder setSensorSaturationCount(int value) {
                copyOnWrite();
                ((InertialAnchorReinitStats) this.instance).setSensorSaturationCount(value);
                return this;
            }

            public Builder clearSensorSaturationCount() {
                copyOnWrite();
                ((InertialAnchorReinitStats) this.instance).clearSensorSaturationCount();
                return this;
            }

            public boolean hasGyroTimeGapCount() {
                return ((InertialAnchorReinitStats) this.instance).hasGyroTimeGapCount();
            }

            public int getGyroTimeGapCount() {
                return ((InertialAnchorReinitStats) this.instance).getGyroTimeGapCount();
            }

            public Builder setGyroTimeGapCount(int value) {
                copyOnWrite();
                ((InertialAnchorReinitStats) this.instance).setGyroTimeGapCount(value);
                return this;
            }

            public Builder clearGyroTimeGapCount() {
                copyOnWrite();
                ((InertialAnchorReinitStats) this.instance).clearGyroTimeGapCount();
                return this;
            }

            public boolean hasInitDuringMagAnomalyCount() {
                return ((InertialAnchorReinitStats) this.instance).hasInitDuringMagAnomalyCount();
            }

            public int getInitDuringMagAnomalyCount() {
                return ((InertialAnchorReinitStats) this.instance).getInitDuringMagAnomalyCount();
            }

            public Builder setInitDuringMagAnomalyCount(int value) {
                copyOnWrite();
                ((InertialAnchorReinitStats) this.instance).setInitDuringMagAnomalyCount(value);
                return this;
            }

            public Builder clearInitDuringMagAnomalyCount() {
                copyOnWrite();
                ((InertialAnchorReinitStats) this.instance).clearInitDuringMagAnomalyCount();
                return this;
            }

            public boolean hasPendingMeasurementsTooHighCount() {
                return ((InertialAnchorReinitStats) this.instance).hasPendingMeasurementsTooHighCount();
            }

            public int getPendingMeasurementsTooHighCount() {
                return ((InertialAnchorReinitStats) this.instance).getPendingMeasurementsTooHighCount();
            }

            public Builder setPendingMeasurementsTooHighCount(int value) {
                copyOnWrite();
                ((InertialAnchorReinitStats) this.instance).setPendingMeasurementsTooHighCount(value);
                return this;
            }

            public Builder clearPendingMeasurementsTooHighCount() {
                copyOnWrite();
                ((InertialAnchorReinitStats) this.instance).clearPendingMeasurementsTooHighCount();
                return this;
            }

            public boolean hasNoMagAtInitCount() {
                return ((InertialAnchorReinitStats) this.instance).hasNoMagAtInitCount();
            }

            public int getNoMagAtInitCount() {
                return ((InertialAnchorReinitStats) this.instance).getNoMagAtInitCount();
            }

            public Builder setNoMagAtInitCount(int value) {
                copyOnWrite();
                ((InertialAnchorReinitStats) this.instance).setNoMagAtInitCount(value);
                return this;
            }

            public Builder clearNoMagAtInitCount() {
                copyOnWrite();
                ((InertialAnchorReinitStats) this.instance).clearNoMagAtInitCount();
                return this;
            }
        }

        private InertialAnchorReinitStats() {
        }

        public boolean hasDeclinationChangeCount() {
            return (this.bitField0_ & 1) != 0;
        }

        public int getDeclinationChangeCount() {
            return this.declinationChangeCount_;
        }

        private void setDeclinationChangeCount(int value) {
            this.bitField0_ |= 1;
            this.declinationChangeCount_ = value;
        }

        private void clearDeclinationChangeCount() {
            this.bitField0_ &= -2;
            this.declinationChangeCount_ = 0;
        }

        public boolean hasInvalidMagDuringConvergenceCount() {
            return (this.bitField0_ & 2) != 0;
        }

        public int getInvalidMagDuringConvergenceCount() {
            return this.invalidMagDuringConvergenceCount_;
        }

        private void setInvalidMagDuringConvergenceCount(int value) {
            this.bitField0_ |= 2;
            this.invalidMagDuringConvergenceCount_ = value;
        }

        private void clearInvalidMagDuringConvergenceCount() {
            this.bitField0_ &= -3;
            this.invalidMagDuringConvergenceCount_ = 0;
        }

        public boolean hasFailureToInitializeCount() {
            return (this.bitField0_ & 4) != 0;
        }

        public int getFailureToInitializeCount() {
            return this.failureToInitializeCount_;
        }

        private void setFailureToInitializeCount(int value) {
            this.bitField0_ |= 4;
            this.failureToInitializeCount_ = value;
        }

        private void clearFailureToInitializeCount() {
            this.bitField0_ &= -5;
            this.failureToInitializeCount_ = 0;
        }

        public boolean hasSignificantMagCalChangeCount() {
            return (this.bitField0_ & 8) != 0;
        }

        public int getSignificantMagCalChangeCount() {
            return this.significantMagCalChangeCount_;
        }

        private void setSignificantMagCalChangeCount(int value) {
            this.bitField0_ |= 8;
            this.significantMagCalChangeCount_ = value;
        }

        private void clearSignificantMagCalChangeCount() {
            this.bitField0_ &= -9;
            this.significantMagCalChangeCount_ = 0;
        }

        public boolean hasSensorSaturationCount() {
            return (this.bitField0_ & 16) != 0;
        }

        public int getSensorSaturationCount() {
            return this.sensorSaturationCount_;
        }

        private void setSensorSaturationCount(int value) {
            this.bitField0_ |= 16;
            this.sensorSaturationCount_ = value;
        }

        private void clearSensorSaturationCount() {
            this.bitField0_ &= -17;
            this.sensorSaturationCount_ = 0;
        }

        public boolean hasGyroTimeGapCount() {
            return (this.bitField0_ & 32) != 0;
        }

        public int getGyroTimeGapCount() {
            return this.gyroTimeGapCount_;
        }

        private void setGyroTimeGapCount(int value) {
            this.bitField0_ |= 32;
            this.gyroTimeGapCount_ = value;
        }

        private void clearGyroTimeGapCount() {
            this.bitField0_ &= -33;
            this.gyroTimeGapCount_ = 0;
        }

        public boolean hasInitDuringMagAnomalyCount() {
            return (this.bitField0_ & 64) != 0;
        }

        public int getInitDuringMagAnomalyCount() {
            return this.initDuringMagAnomalyCount_;
        }

        private void setInitDuringMagAnomalyCount(int value) {
            this.bitField0_ |= 64;
            this.initDuringMagAnomalyCount_ = value;
        }

        private void clearInitDuringMagAnomalyCount() {
            this.bitField0_ &= -65;
            this.initDuringMagAnomalyCount_ = 0;
        }

        public boolean hasPendingMeasurementsTooHighCount() {
            return (this.bitField0_ & 128) != 0;
        }

        public int getPendingMeasurementsTooHighCount() {
            return this.pendingMeasurementsTooHighCount_;
        }

        private void setPendingMeasurementsTooHighCount(int value) {
            this.bitField0_ |= 128;
            this.pendingMeasurementsTooHighCount_ = value;
        }

        private void clearPendingMeasurementsTooHighCount() {
            this.bitField0_ &= -129;
            this.pendingMeasurementsTooHighCount_ = 0;
        }

        public boolean hasNoMagAtInitCount() {
            return (this.bitField0_ & 256) != 0;
        }

        public int getNoMagAtInitCount() {
            return this.noMagAtInitCount_;
        }

        private void setNoMagAtInitCount(int value) {
            this.bitField0_ |= 256;
            this.noMagAtInitCount_ = value;
        }

        private void clearNoMagAtInitCount() {
            this.bitField0_ &= -257;
            this.noMagAtInitCount_ = 0;
        }

        public static InertialAnchorReinitStats parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (InertialAnchorReinitStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InertialAnchorReinitStats parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (InertialAnchorReinitStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InertialAnchorReinitStats parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (InertialAnchorReinitStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InertialAnchorReinitStats parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (InertialAnchorReinitStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InertialAnchorReinitStats parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (InertialAnchorReinitStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InertialAnchorReinitStats parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (InertialAnchorReinitStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InertialAnchorReinitStats parseFrom(InputStream input) throws IOException {
            return (InertialAnchorReinitStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InertialAnchorReinitStats parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (InertialAnchorReinitStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InertialAnchorReinitStats parseDelimitedFrom(InputStream input) throws IOException {
            return (InertialAnchorReinitStats) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static InertialAnchorReinitStats parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (InertialAnchorReinitStats) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InertialAnchorReinitStats parseFrom(CodedInputStream input) throws IOException {
            return (InertialAnchorReinitStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InertialAnchorReinitStats parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (InertialAnchorReinitStats) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(InertialAnchorReinitStats prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new InertialAnchorReinitStats();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0001\t\t\0\0\0\u0001\u100b\0\u0002\u100b\u0001\u0003\u100b\u0002\u0004\u100b\u0003\u0005\u100b\u0004\u0006\u100b\u0005\u0007\u100b\u0006\b\u100b\u0007\t\u100b\b", new Object[]{"bitField0_", "declinationChangeCount_", "invalidMagDuringConvergenceCount_", "failureToInitializeCount_", "significantMagCalChangeCount_", "sensorSaturationCount_", "gyroTimeGapCount_", "initDuringMagAnomalyCount_", "pendingMeasurementsTooHighCount_", "noMagAtInitCount_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<InertialAnchorReinitStats> parser = PARSER;
                    if (parser == null) {
                        synchronized (InertialAnchorReinitStats.class) {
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

        static {
            GeneratedMessageLite.registerDefaultInstance(InertialAnchorReinitStats.class, DEFAULT_INSTANCE);
        }

        public static InertialAnchorReinitStats getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<InertialAnchorReinitStats> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface InertialAnchorEventOrBuilder extends MessageLiteOrBuilder {
        int getAccelCountsLog2();

        int getConfigIndex();

        InertialAnchorErrorStats getErrorStats();

        int getGyroCountsLog2();

        InertialAnchorInputStats getInputStats();

        int getMagCountsLog2();

        int getNumAccelCalibrations();

        int getNumErrors();

        int getNumGyroCalibrationsLog2();

        int getNumGyroSampleRateChanges();

        int getNumGyroSaturations();

        int getNumGyroTimestampGaps();

        int getNumMagCalibrations();

        int getNumReinitRequests();

        int getNumSessions();

        int getNumSignificantMagCalibrations();

        InertialAnchorOutputStats getOutputStats();

        InertialAnchorPlatformDescriptor getPlatformDescriptor();

        InertialAnchorReinitStats getReinitStats();

        int getSessionDurationSecondsLog2();

        InertialAnchorEvent.InertialAnchorStartupError getStartupError();

        boolean hasAccelCountsLog2();

        boolean hasConfigIndex();

        boolean hasErrorStats();

        boolean hasGyroCountsLog2();

        boolean hasInputStats();

        boolean hasMagCountsLog2();

        boolean hasNumAccelCalibrations();

        boolean hasNumErrors();

        boolean hasNumGyroCalibrationsLog2();

        boolean hasNumGyroSampleRateChanges();

        boolean hasNumGyroSaturations();

        boolean hasNumGyroTimestampGaps();

        boolean hasNumMagCalibrations();

        boolean hasNumReinitRequests();

        boolean hasNumSessions();

        boolean hasNumSignificantMagCalibrations();

        boolean hasOutputStats();

        boolean hasPlatformDescriptor();

        boolean hasReinitStats();

        boolean hasSessionDurationSecondsLog2();

        boolean hasStartupError();
    }

    public static final class InertialAnchorEvent extends GeneratedMessageLite<InertialAnchorEvent, InertialAnchorEvent.Builder> implements InertialAnchorEventOrBuilder {
        public static final int ACCEL_COUNTS_LOG2_FIELD_NUMBER = 10;
        public static final int CONFIG_INDEX_FIELD_NUMBER = 16;
        private static final InertialAnchorEvent DEFAULT_INSTANCE = new InertialAnchorEvent();
        public static final int ERROR_STATS_FIELD_NUMBER = 18;
        public static final int GYRO_COUNTS_LOG2_FIELD_NUMBER = 11;
        public static final int INPUT_STATS_FIELD_NUMBER = 19;
        public static final int MAG_COUNTS_LOG2_FIELD_NUMBER = 12;
        public static final int NUM_ACCEL_CALIBRATIONS_FIELD_NUMBER = 7;
        public static final int NUM_ERRORS_FIELD_NUMBER = 14;
        public static final int NUM_GYRO_CALIBRATIONS_LOG2_FIELD_NUMBER = 8;
        public static final int NUM_GYRO_SAMPLE_RATE_CHANGES_FIELD_NUMBER = 4;
        public static final int NUM_GYRO_SATURATIONS_FIELD_NUMBER = 3;
        public static final int NUM_GYRO_TIMESTAMP_GAPS_FIELD_NUMBER = 2;
        public static final int NUM_MAG_CALIBRATIONS_FIELD_NUMBER = 5;
        public static final int NUM_REINIT_REQUESTS_FIELD_NUMBER = 1;
        public static final int NUM_SESSIONS_FIELD_NUMBER = 13;
        public static final int NUM_SIGNIFICANT_MAG_CALIBRATIONS_FIELD_NUMBER = 6;
        public static final int OUTPUT_STATS_FIELD_NUMBER = 20;
        private static volatile Parser<InertialAnchorEvent> PARSER = null;
        public static final int PLATFORM_DESCRIPTOR_FIELD_NUMBER = 15;
        public static final int REINIT_STATS_FIELD_NUMBER = 17;
        public static final int SESSION_DURATION_SECONDS_LOG2_FIELD_NUMBER = 9;
        public static final int STARTUP_ERROR_FIELD_NUMBER = 21;
        private int accelCountsLog2_;
        private int bitField0_;
        private int configIndex_;
        private InertialAnchorErrorStats errorStats_;
        private int gyroCountsLog2_;
        private InertialAnchorInputStats inputStats_;
        private int magCountsLog2_;
        private int numAccelCalibrations_;
        private int numErrors_;
        private int numGyroCalibrationsLog2_;
        private int numGyroSampleRateChanges_;
        private int numGyroSaturations_;
        private int numGyroTimestampGaps_;
        private int numMagCalibrations_;
        private int numReinitRequests_;
        private int numSessions_;
        private int numSignificantMagCalibrations_;
        private InertialAnchorOutputStats outputStats_;
        private InertialAnchorPlatformDescriptor platformDescriptor_;
        private InertialAnchorReinitStats reinitStats_;
        private int sessionDurationSecondsLog2_;
        private int startupError_;

        public enum InertialAnchorStartupError implements Internal.EnumLite {
            IA_ERROR_UNSPECIFIED(0),
            IA_ERROR_DISABLED(1),
            IA_ERROR_ABI_INCOMPATIBLE(2),
            IA_LINKER_ERROR(4),
            IA_STARTUP_NO_ERROR(5);
            
            public static final int IA_ERROR_ABI_INCOMPATIBLE_VALUE = 2;
            public static final int IA_ERROR_DISABLED_VALUE = 1;
            public static final int IA_ERROR_UNSPECIFIED_VALUE = 0;
            public static final int IA_LINKER_ERROR_VALUE = 4;
            public static final int IA_STARTUP_NO_ERROR_VALUE = 5;
            private static final Internal.EnumLiteMap<InertialAnchorStartupError> internalValueMap = new Internal.EnumLiteMap<InertialAnchorStartupError>() {
                public InertialAnchorStartupError findValueByNumber(int number) {
                    return InertialAnchorStartupError.forNumber(number);
                }
            };
            private final int value;

            private static final class InertialAnchorStartupErrorVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new InertialAnchorStartupErrorVerifier();

                private InertialAnchorStartupErrorVerifier() {
                }

                public boolean isInRange(int number) {
                    return InertialAnchorStartupError.forNumber(number) != null;
                }
            }

            public final int getNumber() {
                return this.value;
            }

            public static InertialAnchorStartupError forNumber(int value) {
                if (value == 0) {
                    return IA_ERROR_UNSPECIFIED;
                }
                if (value == 1) {
                    return IA_ERROR_DISABLED;
                }
                if (value == 2) {
                    return IA_ERROR_ABI_INCOMPATIBLE;
                }
                if (value == 4) {
                    return IA_LINKER_ERROR;
                }
                if (value != 5) {
                    return null;
                }
                return IA_STARTUP_NO_ERROR;
            }

            public static Internal.EnumLiteMap<InertialAnchorStartupError> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return InertialAnchorStartupErrorVerifier.INSTANCE;
            }

            public String toString() {
                StringBuilder result = new StringBuilder();
                result.append("<");
                result.append(getClass().getName());
                result.append('@');
                result.append(Integer.toHexString(System.identityHashCode(this)));
                result.append(" number=");
                result.append(getNumber());
                result.append(" name=");
                result.append(name());
                result.append('>');
                return result.toString();
            }

            private InertialAnchorStartupError(int value) {
                this.value = value;
            }
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<InertialAnchorEvent, Builder> implements InertialAnchorEventOrBuilder {
            private Builder() {
                super(InertialAnchorEvent.DEFAULT_INSTANCE);
            }

            public boolean hasConfigIndex() {
                return ((InertialAnchorEvent) this.instance).hasConfigIndex();
            }

            public int getConfigIndex() {
                return ((InertialAnchorEvent) this.instance).getConfigIndex();
            }

            public Builder setConfigIndex(int value) {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).setConfigIndex(value);
                return this;
            }

            public Builder clearConfigIndex() {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).clearConfigIndex();
                return this;
            }

            public boolean hasNumReinitRequests() {
                return ((InertialAnchorEvent) this.instance).hasNumReinitRequests();
            }

            public int getNumReinitRequests() {
                return ((InertialAnchorEvent) this.instance).getNumReinitRequests();
            }

            public Builder setNumReinitRequests(int value) {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).setNumReinitRequests(value);
                return this;
            }

            public Builder clearNumReinitRequests() {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).clearNumReinitRequests();
                return this;
            }

            public boolean hasNumGyroTimestampGaps() {
                return ((InertialAnchorEvent) this.instance).hasNumGyroTimestampGaps();
            }

            public int getNumGyroTimestampGaps() {
                return ((InertialAnchorEvent) this.instance).getNumGyroTimestampGaps();
            }

            public Builder setNumGyroTimestampGaps(int value) {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).setNumGyroTimestampGaps(value);
                return this;
            }

            public Builder clearNumGyroTimestampGaps() {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).clearNumGyroTimestampGaps();
                return this;
            }

            public boolean hasNumGyroSaturations() {
                return ((InertialAnchorEvent) this.instance).hasNumGyroSaturations();
            }

            public int getNumGyroSaturations() {
                return ((InertialAnchorEvent) this.instance).getNumGyroSaturations();
            }

            public Builder setNumGyroSaturations(int value) {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).setNumGyroSaturations(value);
                return this;
            }

            public Builder clearNumGyroSaturations() {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).clearNumGyroSaturations();
                return this;
            }

            public boolean hasNumGyroSampleRateChanges() {
                return ((InertialAnchorEvent) this.instance).hasNumGyroSampleRateChanges();
            }

            public int getNumGyroSampleRateChanges() {
                return ((InertialAnchorEvent) this.instance).getNumGyroSampleRateChanges();
            }

            public Builder setNumGyroSampleRateChanges(int value) {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).setNumGyroSampleRateChanges(value);
                return this;
            }

            public Builder clearNumGyroSampleRateChanges() {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).clearNumGyroSampleRateChanges();
                return this;
            }

            public boolean hasNumMagCalibrations() {
                return ((InertialAnchorEvent) this.instance).hasNumMagCalibrations();
            }

            public int getNumMagCalibrations() {
                return ((InertialAnchorEvent) this.instance).getNumMagCalibrations();
            }

            public Builder setNumMagCalibrations(int value) {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).setNumMagCalibrations(value);
                return this;
            }

            public Builder clearNumMagCalibrations() {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).clearNumMagCalibrations();
                return this;
            }

            public boolean hasNumSignificantMagCalibrations() {
                return ((InertialAnchorEvent) this.instance).hasNumSignificantMagCalibrations();
            }

            public int getNumSignificantMagCalibrations() {
                return ((InertialAnchorEvent) this.instance).getNumSignificantMagCalibrations();
            }

            public Builder setNumSignificantMagCalibrations(int value) {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).setNumSignificantMagCalibrations(value);
                return this;
            }

            public Builder clearNumSignificantMagCalibrations() {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).clearNumSignificantMagCalibrations();
                return this;
            }

            public boolean hasNumAccelCalibrations() {
                return ((InertialAnchorEvent) this.instance).hasNumAccelCalibrations();
            }

            public int getNumAccelCalibrations() {
                return ((InertialAnchorEvent) this.instance).getNumAccelCalibrations();
            }

            public Builder setNumAccelCalibrations(int value) {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).setNumAccelCalibrations(value);
                return this;
            }

            public Builder clearNumAccelCalibrations() {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).clearNumAccelCalibrations();
                return this;
            }

            public boolean hasNumGyroCalibrationsLog2() {
                return ((InertialAnchorEvent) this.instance).hasNumGyroCalibrationsLog2();
            }

            public int getNumGyroCalibrationsLog2() {
                return ((InertialAnchorEvent) this.instance).getNumGyroCalibrationsLog2();
            }

            public Builder setNumGyroCalibrationsLog2(int value) {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).setNumGyroCalibrationsLog2(value);
                return this;
            }

            public Builder clearNumGyroCalibrationsLog2() {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).clearNumGyroCalibrationsLog2();
                return this;
            }

            public boolean hasSessionDurationSecondsLog2() {
                return ((InertialAnchorEvent) this.instance).hasSessionDurationSecondsLog2();
            }

            public int getSessionDurationSecondsLog2() {
                return ((InertialAnchorEvent) this.instance).getSessionDurationSecondsLog2();
            }

            public Builder setSessionDurationSecondsLog2(int value) {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).setSessionDurationSecondsLog2(value);
                return this;
            }

            public Builder clearSessionDurationSecondsLog2() {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).clearSessionDurationSecondsLog2();
                return this;
            }

            public boolean hasAccelCountsLog2() {
                return ((InertialAnchorEvent) this.instance).hasAccelCountsLog2();
            }

            public int getAccelCountsLog2() {
                return ((InertialAnchorEvent) this.instance).getAccelCountsLog2();
            }

            public Builder setAccelCountsLog2(int value) {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).setAccelCountsLog2(value);
                return this;
            }

            public Builder clearAccelCountsLog2() {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).clearAccelCountsLog2();
                return this;
            }

            public boolean hasGyroCountsLog2() {
                return ((InertialAnchorEvent) this.instance).hasGyroCountsLog2();
            }

            public int getGyroCountsLog2() {
                return ((InertialAnchorEvent) this.instance).getGyroCountsLog2();
            }

            public Builder setGyroCountsLog2(int value) {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).setGyroCountsLog2(value);
                return this;
            }

            public Builder clearGyroCountsLog2() {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).clearGyroCountsLog2();
                return this;
            }

            public boolean hasMagCountsLog2() {
                return ((InertialAnchorEvent) this.instance).hasMagCountsLog2();
            }

            public int getMagCountsLog2() {
                return ((InertialAnchorEvent) this.instance).getMagCountsLog2();
            }

            public Builder setMagCountsLog2(int value) {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).setMagCountsLog2(value);
                return this;
            }

            public Builder clearMagCountsLog2() {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).clearMagCountsLog2();
                return this;
            }

            public boolean hasNumSessions() {
                return ((InertialAnchorEvent) this.instance).hasNumSessions();
            }

            public int getNumSessions() {
                return ((InertialAnchorEvent) this.instance).getNumSessions();
            }

            public Builder setNumSessions(int value) {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).setNumSessions(value);
                return this;
            }

            public Builder clearNumSessions() {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).clearNumSessions();
                return this;
            }

            public boolean hasNumErrors() {
                return ((InertialAnchorEvent) this.instance).hasNumErrors();
            }

            public int getNumErrors() {
                return ((InertialAnchorEvent) this.instance).getNumErrors();
            }

            public Builder setNumErrors(int value) {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).setNumErrors(value);
                return this;
            }

            public Builder clearNumErrors() {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).clearNumErrors();
                return this;
            }

            public boolean hasPlatformDescriptor() {
                return ((InertialAnchorEvent) this.instance).hasPlatformDescriptor();
            }

            public InertialAnchorPlatformDescriptor getPlatformDescriptor() {
                return ((InertialAnchorEvent) this.instance).getPlatformDescriptor();
            }

            public Builder setPlatformDescriptor(InertialAnchorPlatformDescriptor value) {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).setPlatformDescriptor(value);
                return this;
            }

            public Builder setPlatformDescriptor(InertialAnchorPlatformDescriptor.Builder builderForValue) {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).setPlatformDescriptor((InertialAnchorPlatformDescriptor) builderForValue.build());
                return this;
            }

            public Builder mergePlatformDescriptor(InertialAnchorPlatformDescriptor value) {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).mergePlatformDescriptor(value);
                return this;
            }

            public Builder clearPlatformDescriptor() {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).clearPlatformDescriptor();
                return this;
            }

            public boolean hasReinitStats() {
                return ((InertialAnchorEvent) this.instance).hasReinitStats();
            }

            public InertialAnchorReinitStats getReinitStats() {
                return ((InertialAnchorEvent) this.instance).getReinitStats();
            }

            public Builder setReinitStats(InertialAnchorReinitStats value) {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).setReinitStats(value);
                return this;
            }

            public Builder setReinitStats(InertialAnchorReinitStats.Builder builderForValue) {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).setReinitStats((InertialAnchorReinitStats) builderForValue.build());
                return this;
            }

            public Builder mergeReinitStats(InertialAnchorReinitStats value) {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).mergeReinitStats(value);
                return this;
            }

            public Builder clearReinitStats() {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).clearReinitStats();
                return this;
            }

            public boolean hasErrorStats() {
                return ((InertialAnchorEvent) this.instance).hasErrorStats();
            }

            public InertialAnchorErrorStats getErrorStats() {
                return ((InertialAnchorEvent) this.instance).getErrorStats();
            }

            public Builder setErrorStats(InertialAnchorErrorStats value) {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).setErrorStats(value);
                return this;
            }

            public Builder setErrorStats(InertialAnchorErrorStats.Builder builderForValue) {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).setErrorStats((InertialAnchorErrorStats) builderForValue.build());
                return this;
            }

            public Builder mergeErrorStats(InertialAnchorErrorStats value) {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).mergeErrorStats(value);
                return this;
            }

            public Builder clearErrorStats() {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).clearErrorStats();
                return this;
            }

            public boolean hasInputStats() {
                return ((InertialAnchorEvent) this.instance).hasInputStats();
            }

            public InertialAnchorInputStats getInputStats() {
                return ((InertialAnchorEvent) this.instance).getInputStats();
            }

            public Builder setInputStats(InertialAnchorInputStats value) {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).setInputStats(value);
                return this;
            }

            public Builder setInputStats(InertialAnchorInputStats.Builder builderForValue) {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).setInputStats((InertialAnchorInputStats) builderForValue.build());
                return this;
            }

            public Builder mergeInputStats(InertialAnchorInputStats value) {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).mergeInputStats(value);
                return this;
            }

            public Builder clearInputStats() {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).clearInputStats();
                return this;
            }

            public boolean hasOutputStats() {
                return ((InertialAnchorEvent) this.instance).hasOutputStats();
            }

            public InertialAnchorOutputStats getOutputStats() {
                return ((InertialAnchorEvent) this.instance).getOutputStats();
            }

            public Builder setOutputStats(InertialAnchorOutputStats value) {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).setOutputStats(value);
                return this;
            }

            public Builder setOutputStats(InertialAnchorOutputStats.Builder builderForValue) {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).setOutputStats((InertialAnchorOutputStats) builderForValue.build());
                return this;
            }

            public Builder mergeOutputStats(InertialAnchorOutputStats value) {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).mergeOutputStats(value);
                return this;
            }

            public Builder clearOutputStats() {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).clearOutputStats();
                return this;
            }

            public boolean hasStartupError() {
                return ((InertialAnchorEvent) this.instance).hasStartupError();
            }

            public InertialAnchorStartupError getStartupError() {
                return ((InertialAnchorEvent) this.instance).getStartupError();
            }

            public Builder setStartupError(InertialAnchorStartupError value) {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).setStartupError(value);
                return this;
            }

            public Builder clearStartupError() {
                copyOnWrite();
                ((InertialAnchorEvent) this.instance).clearStartupError();
                return this;
            }
        }

        private InertialAnchorEvent() {
        }

        public boolean hasConfigIndex() {
            return (this.bitField0_ & 1) != 0;
        }

        public int getConfigIndex() {
            return this.configIndex_;
        }

        private void setConfigIndex(int value) {
            this.bitField0_ |= 1;
            this.configIndex_ = value;
        }

        private void clearConfigIndex() {
            this.bitField0_ &= -2;
            this.configIndex_ = 0;
        }

        public boolean hasNumReinitRequests() {
            return (this.bitField0_ & 2) != 0;
        }

        public int getNumReinitRequests() {
            return this.numReinitRequests_;
        }

        private void setNumReinitRequests(int value) {
            this.bitField0_ |= 2;
            this.numReinitRequests_ = value;
        }

        private void clearNumReinitRequests() {
            this.bitField0_ &= -3;
            this.numReinitRequests_ = 0;
        }

        public boolean hasNumGyroTimestampGaps() {
            return (this.bitField0_ & 4) != 0;
        }

        public int getNumGyroTimestampGaps() {
            return this.numGyroTimestampGaps_;
        }

        private void setNumGyroTimestampGaps(int value) {
            this.bitField0_ |= 4;
            this.numGyroTimestampGaps_ = value;
        }

        private void clearNumGyroTimestampGaps() {
            this.bitField0_ &= -5;
            this.numGyroTimestampGaps_ = 0;
        }

        public boolean hasNumGyroSaturations() {
            return (this.bitField0_ & 8) != 0;
        }

        public int getNumGyroSaturations() {
            return this.numGyroSaturations_;
        }

        private void setNumGyroSaturations(int value) {
            this.bitField0_ |= 8;
            this.numGyroSaturations_ = value;
        }

        private void clearNumGyroSaturations() {
            this.bitField0_ &= -9;
            this.numGyroSaturations_ = 0;
        }

        public boolean hasNumGyroSampleRateChanges() {
            return (this.bitField0_ & 16) != 0;
        }

        public int getNumGyroSampleRateChanges() {
            return this.numGyroSampleRateChanges_;
        }

        private void setNumGyroSampleRateChanges(int value) {
            this.bitField0_ |= 16;
            this.numGyroSampleRateChanges_ = value;
        }

        private void clearNumGyroSampleRateChanges() {
            this.bitField0_ &= -17;
            this.numGyroSampleRateChanges_ = 0;
        }

        public boolean hasNumMagCalibrations() {
            return (this.bitField0_ & 32) != 0;
        }

        public int getNumMagCalibrations() {
            return this.numMagCalibrations_;
        }

        private void setNumMagCalibrations(int value) {
            this.bitField0_ |= 32;
            this.numMagCalibrations_ = value;
        }

        private void clearNumMagCalibrations() {
            this.bitField0_ &= -33;
            this.numMagCalibrations_ = 0;
        }

        public boolean hasNumSignificantMagCalibrations() {
            return (this.bitField0_ & 64) != 0;
        }

        public int getNumSignificantMagCalibrations() {
            return this.numSignificantMagCalibrations_;
        }

        private void setNumSignificantMagCalibrations(int value) {
            this.bitField0_ |= 64;
            this.numSignificantMagCalibrations_ = value;
        }

        private void clearNumSignificantMagCalibrations() {
            this.bitField0_ &= -65;
            this.numSignificantMagCalibrations_ = 0;
        }

        public boolean hasNumAccelCalibrations() {
            return (this.bitField0_ & 128) != 0;
        }

        public int getNumAccelCalibrations() {
            return this.numAccelCalibrations_;
        }

        private void setNumAccelCalibrations(int value) {
            this.bitField0_ |= 128;
            this.numAccelCalibrations_ = value;
        }

        private void clearNumAccelCalibrations() {
            this.bitField0_ &= -129;
            this.numAccelCalibrations_ = 0;
        }

        public boolean hasNumGyroCalibrationsLog2() {
            return (this.bitField0_ & 256) != 0;
        }

        public int getNumGyroCalibrationsLog2() {
            return this.numGyroCalibrationsLog2_;
        }

        private void setNumGyroCalibrationsLog2(int value) {
            this.bitField0_ |= 256;
            this.numGyroCalibrationsLog2_ = value;
        }

        private void clearNumGyroCalibrationsLog2() {
            this.bitField0_ &= -257;
            this.numGyroCalibrationsLog2_ = 0;
        }

        public boolean hasSessionDurationSecondsLog2() {
            return (this.bitField0_ & 512) != 0;
        }

        public int getSessionDurationSecondsLog2() {
            return this.sessionDurationSecondsLog2_;
        }

        private void setSessionDurationSecondsLog2(int value) {
            this.bitField0_ |= 512;
            this.sessionDurationSecondsLog2_ = value;
        }

        private void clearSessionDurationSecondsLog2() {
            this.bitField0_ &= -513;
            this.sessionDurationSecondsLog2_ = 0;
        }

        public boolean hasAccelCountsLog2() {
            return (this.bitField0_ & 1024) != 0;
        }

        public int getAccelCountsLog2() {
            return this.accelCountsLog2_;
        }

        private void setAccelCountsLog2(int value) {
            this.bitField0_ |= 1024;
            this.accelCountsLog2_ = value;
        }

        private void clearAccelCountsLog2() {
            this.bitField0_ &= -1025;
            this.accelCountsLog2_ = 0;
        }

        public boolean hasGyroCountsLog2() {
            return (this.bitField0_ & 2048) != 0;
        }

        public int getGyroCountsLog2() {
            return this.gyroCountsLog2_;
        }

        private void setGyroCountsLog2(int value) {
            this.bitField0_ |= 2048;
            this.gyroCountsLog2_ = value;
        }

        private void clearGyroCountsLog2() {
            this.bitField0_ &= -2049;
            this.gyroCountsLog2_ = 0;
        }

        public boolean hasMagCountsLog2() {
            return (this.bitField0_ & 4096) != 0;
        }

        public int getMagCountsLog2() {
            return this.magCountsLog2_;
        }

        private void setMagCountsLog2(int value) {
            this.bitField0_ |= 4096;
            this.magCountsLog2_ = value;
        }

        private void clearMagCountsLog2() {
            this.bitField0_ &= -4097;
            this.magCountsLog2_ = 0;
        }

        public boolean hasNumSessions() {
            return (this.bitField0_ & 8192) != 0;
        }

        public int getNumSessions() {
            return this.numSessions_;
        }

        private void setNumSessions(int value) {
            this.bitField0_ |= 8192;
            this.numSessions_ = value;
        }

        private void clearNumSessions() {
            this.bitField0_ &= -8193;
            this.numSessions_ = 0;
        }

        public boolean hasNumErrors() {
            return (this.bitField0_ & 16384) != 0;
        }

        public int getNumErrors() {
            return this.numErrors_;
        }

        private void setNumErrors(int value) {
            this.bitField0_ |= 16384;
            this.numErrors_ = value;
        }

        private void clearNumErrors() {
            this.bitField0_ &= -16385;
            this.numErrors_ = 0;
        }

        public boolean hasPlatformDescriptor() {
            return (this.bitField0_ & 32768) != 0;
        }

        public InertialAnchorPlatformDescriptor getPlatformDescriptor() {
            InertialAnchorPlatformDescriptor inertialAnchorPlatformDescriptor = this.platformDescriptor_;
            return inertialAnchorPlatformDescriptor == null ? InertialAnchorPlatformDescriptor.getDefaultInstance() : inertialAnchorPlatformDescriptor;
        }

        private void setPlatformDescriptor(InertialAnchorPlatformDescriptor value) {
            value.getClass();
            this.platformDescriptor_ = value;
            this.bitField0_ |= 32768;
        }

        private void mergePlatformDescriptor(InertialAnchorPlatformDescriptor value) {
            value.getClass();
            InertialAnchorPlatformDescriptor inertialAnchorPlatformDescriptor = this.platformDescriptor_;
            if (inertialAnchorPlatformDescriptor == null || inertialAnchorPlatformDescriptor == InertialAnchorPlatformDescriptor.getDefaultInstance()) {
                this.platformDescriptor_ = value;
            } else {
                this.platformDescriptor_ = (InertialAnchorPlatformDescriptor) ((InertialAnchorPlatformDescriptor.Builder) InertialAnchorPlatformDescriptor.newBuilder(this.platformDescriptor_).mergeFrom(value)).buildPartial();
            }
            this.bitField0_ |= 32768;
        }

        private void clearPlatformDescriptor() {
            this.platformDescriptor_ = null;
            this.bitField0_ &= -32769;
        }

        public boolean hasReinitStats() {
            return (this.bitField0_ & 65536) != 0;
        }

        public InertialAnchorReinitStats getReinitStats() {
            InertialAnchorReinitStats inertialAnchorReinitStats = this.reinitStats_;
            return inertialAnchorReinitStats == null ? InertialAnchorReinitStats.getDefaultInstance() : inertialAnchorReinitStats;
        }

        private void setReinitStats(InertialAnchorReinitStats value) {
            value.getClass();
            this.reinitStats_ = value;
            this.bitField0_ |= 65536;
        }

        private void mergeReinitStats(InertialAnchorReinitStats value) {
            value.getClass();
            InertialAnchorReinitStats inertialAnchorReinitStats = this.reinitStats_;
            if (inertialAnchorReinitStats == null || inertialAnchorReinitStats == InertialAnchorReinitStats.getDefaultInstance()) {
                this.reinitStats_ = value;
            } else {
                this.reinitStats_ = (InertialAnchorReinitStats) ((InertialAnchorReinitStats.Builder) InertialAnchorReinitStats.newBuilder(this.reinitStats_).mergeFrom(value)).buildPartial();
            }
            this.bitField0_ |= 65536;
        }

        private void clearReinitStats() {
            this.reinitStats_ = null;
            this.bitField0_ &= -65537;
        }

        public boolean hasErrorStats() {
            return (this.bitField0_ & 131072) != 0;
        }

        public InertialAnchorErrorStats getErrorStats() {
            InertialAnchorErrorStats inertialAnchorErrorStats = this.errorStats_;
            return inertialAnchorErrorStats == null ? InertialAnchorErrorStats.getDefaultInstance() : inertialAnchorErrorStats;
        }

        private void setErrorStats(InertialAnchorErrorStats value) {
            value.getClass();
            this.errorStats_ = value;
            this.bitField0_ |= 131072;
        }

        private void mergeErrorStats(InertialAnchorErrorStats value) {
            value.getClass();
            InertialAnchorErrorStats inertialAnchorErrorStats = this.errorStats_;
            if (inertialAnchorErrorStats == null || inertialAnchorErrorStats == InertialAnchorErrorStats.getDefaultInstance()) {
                this.errorStats_ = value;
            } else {
                this.errorStats_ = (InertialAnchorErrorStats) ((InertialAnchorErrorStats.Builder) InertialAnchorErrorStats.newBuilder(this.errorStats_).mergeFrom(value)).buildPartial();
            }
            this.bitField0_ |= 131072;
        }

        private void clearErrorStats() {
            this.errorStats_ = null;
            this.bitField0_ &= -131073;
        }

        public boolean hasInputStats() {
            return (this.bitField0_ & 262144) != 0;
        }

        public InertialAnchorInputStats getInputStats() {
            InertialAnchorInputStats inertialAnchorInputStats = this.inputStats_;
            return inertialAnchorInputStats == null ? InertialAnchorInputStats.getDefaultInstance() : inertialAnchorInputStats;
        }

        private void setInputStats(InertialAnchorInputStats value) {
            value.getClass();
            this.inputStats_ = value;
            this.bitField0_ |= 262144;
        }

        private void mergeInputStats(InertialAnchorInputStats value) {
            value.getClass();
            InertialAnchorInputStats inertialAnchorInputStats = this.inputStats_;
            if (inertialAnchorInputStats == null || inertialAnchorInputStats == InertialAnchorInputStats.getDefaultInstance()) {
                this.inputStats_ = value;
            } else {
                this.inputStats_ = (InertialAnchorInputStats) ((InertialAnchorInputStats.Builder) InertialAnchorInputStats.newBuilder(this.inputStats_).mergeFrom(value)).buildPartial();
            }
            this.bitField0_ |= 262144;
        }

        private void clearInputStats() {
            this.inputStats_ = null;
            this.bitField0_ &= -262145;
        }

        public boolean hasOutputStats() {
            return (this.bitField0_ & 524288) != 0;
        }

        public InertialAnchorOutputStats getOutputStats() {
            InertialAnchorOutputStats inertialAnchorOutputStats = this.outputStats_;
            return inertialAnchorOutputStats == null ? InertialAnchorOutputStats.getDefaultInstance() : inertialAnchorOutputStats;
        }

        private void setOutputStats(InertialAnchorOutputStats value) {
            value.getClass();
            this.outputStats_ = value;
            this.bitField0_ |= 524288;
        }

        private void mergeOutputStats(InertialAnchorOutputStats value) {
            value.getClass();
            InertialAnchorOutputStats inertialAnchorOutputStats = this.outputStats_;
            if (inertialAnchorOutputStats == null || inertialAnchorOutputStats == InertialAnchorOutputStats.getDefaultInstance()) {
                this.outputStats_ = value;
            } else {
                this.outputStats_ = (InertialAnchorOutputStats) ((InertialAnchorOutputStats.Builder) InertialAnchorOutputStats.newBuilder(this.outputStats_).mergeFrom(value)).buildPartial();
            }
            this.bitField0_ |= 524288;
        }

        private void clearOutputStats() {
            this.outputStats_ = null;
            this.bitField0_ &= -524289;
        }

        public boolean hasStartupError() {
            return (this.bitField0_ & 1048576) != 0;
        }

        public InertialAnchorStartupError getStartupError() {
            InertialAnchorStartupError result = InertialAnchorStartupError.forNumber(this.startupError_);
            return result == null ? InertialAnchorStartupError.IA_ERROR_UNSPECIFIED : result;
        }

        private void setStartupError(InertialAnchorStartupError value) {
            this.startupError_ = value.getNumber();
            this.bitField0_ |= 1048576;
        }

        private void clearStartupError() {
            this.bitField0_ &= -1048577;
            this.startupError_ = 0;
        }

        public static InertialAnchorEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (InertialAnchorEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InertialAnchorEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (InertialAnchorEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InertialAnchorEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (InertialAnchorEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InertialAnchorEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (InertialAnchorEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InertialAnchorEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (InertialAnchorEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InertialAnchorEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (InertialAnchorEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InertialAnchorEvent parseFrom(InputStream input) throws IOException {
            return (InertialAnchorEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InertialAnchorEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (InertialAnchorEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InertialAnchorEvent parseDelimitedFrom(InputStream input) throws IOException {
            return (InertialAnchorEvent) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static InertialAnchorEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (InertialAnchorEvent) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InertialAnchorEvent parseFrom(CodedInputStream input) throws IOException {
            return (InertialAnchorEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InertialAnchorEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (InertialAnchorEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(InertialAnchorEvent prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new InertialAnchorEvent();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0015\0\u0001\u0001\u0015\u0015\0\0\0\u0001\u100b\u0001\u0002\u100b\u0002\u0003\u100b\u0003\u0004\u100b\u0004\u0005\u100b\u0005\u0006\u100b\u0006\u0007\u100b\u0007\b\u100b\b\t\u100b\t\n\u100b\n\u000b\u100b\u000b\f\u100b\f\r\u100b\r\u000e\u100b\u000e\u000f\u1009\u000f\u0010\u100b\0\u0011\u1009\u0010\u0012\u1009\u0011\u0013\u1009\u0012\u0014\u1009\u0013\u0015\u100c\u0014", new Object[]{"bitField0_", "numReinitRequests_", "numGyroTimestampGaps_", "numGyroSaturations_", "numGyroSampleRateChanges_", "numMagCalibrations_", "numSignificantMagCalibrations_", "numAccelCalibrations_", "numGyroCalibrationsLog2_", "sessionDurationSecondsLog2_", "accelCountsLog2_", "gyroCountsLog2_", "magCountsLog2_", "numSessions_", "numErrors_", "platformDescriptor_", "configIndex_", "reinitStats_", "errorStats_", "inputStats_", "outputStats_", "startupError_", InertialAnchorStartupError.internalGetVerifier()});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<InertialAnchorEvent> parser = PARSER;
                    if (parser == null) {
                        synchronized (InertialAnchorEvent.class) {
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

        static {
            GeneratedMessageLite.registerDefaultInstance(InertialAnchorEvent.class, DEFAULT_INSTANCE);
        }

        public static InertialAnchorEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<InertialAnchorEvent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
