package com.google.common.logging.location;

import com.google.location.lbs.locserver2.GClientStatsLog;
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

public final class EngineStatsProto {
    private EngineStatsProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface EngineStatsEventOrBuilder extends MessageLiteOrBuilder {
        NlpLatencySample getLatencySample();

        NlpEngineClientApp getNlpClient();

        GClientStatsLog getNlpStatsLog();

        EngineStatsEvent.EngineStatsEventType getType();

        NlpWifiScanSample getWifiScanSample();

        boolean hasLatencySample();

        boolean hasNlpClient();

        boolean hasNlpStatsLog();

        boolean hasType();

        boolean hasWifiScanSample();
    }

    public static final class EngineStatsEvent extends GeneratedMessageLite<EngineStatsEvent, EngineStatsEvent.Builder> implements EngineStatsEventOrBuilder {
        public static final int LATENCY_SAMPLE_FIELD_NUMBER = 3;
        public static final int NLP_CLIENT_FIELD_NUMBER = 2;
        public static final int NLP_STATS_LOG_FIELD_NUMBER = 4;
        private static volatile Parser<EngineStatsEvent> PARSER = null;
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int WIFI_SCAN_SAMPLE_FIELD_NUMBER = 5;
        private static final EngineStatsEvent DEFAULT_INSTANCE = new EngineStatsEvent();
        private int bitField0_;
        private NlpLatencySample latencySample_;
        private NlpEngineClientApp nlpClient_;
        private GClientStatsLog nlpStatsLog_;
        private byte memoizedIsInitialized = (byte) 2;
        private int type_ = 1;
        private NlpWifiScanSample wifiScanSample_;

        public enum EngineStatsEventType implements Internal.EnumLite {
            NLP_CLIENT(1),
            NLP_LATENCY(2),
            NLP_STATS(3),
            NLP_WIFI_SCAN(4);
            
            public static final int NLP_CLIENT_VALUE = 1;
            public static final int NLP_LATENCY_VALUE = 2;
            public static final int NLP_STATS_VALUE = 3;
            public static final int NLP_WIFI_SCAN_VALUE = 4;
            private static final Internal.EnumLiteMap<EngineStatsEventType> internalValueMap = new Internal.EnumLiteMap<EngineStatsEventType>() {
                public EngineStatsEventType findValueByNumber(int number) {
                    return EngineStatsEventType.forNumber(number);
                }
            };
            private final int value;

            public final int getNumber() {
                return this.value;
            }

            public static EngineStatsEventType forNumber(int value) {
                switch (value) {
                    case 1:
                        return NLP_CLIENT;
                    case 2:
                        return NLP_LATENCY;
                    case 3:
                        return NLP_STATS;
                    case 4:
                        return NLP_WIFI_SCAN;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<EngineStatsEventType> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return EngineStatsEventTypeVerifier.INSTANCE;
            }

            public String toString() {
                StringBuilder result = new StringBuilder("<");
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

            private EngineStatsEventType(int value) {
                this.value = value;
            }

            private static final class EngineStatsEventTypeVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new EngineStatsEventTypeVerifier();

                private EngineStatsEventTypeVerifier() {
                }

                public boolean isInRange(int number) {
                    return EngineStatsEventType.forNumber(number) != null;
                }
            }
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<EngineStatsEvent, Builder> implements EngineStatsEventOrBuilder {
            private Builder() {
                super(EngineStatsEvent.DEFAULT_INSTANCE);
            }

            public boolean hasType() {
                return this.instance.hasType();
            }

            public EngineStatsEventType getType() {
                return this.instance.getType();
            }

            public Builder setType(EngineStatsEventType value) {
                copyOnWrite();
                ((EngineStatsEvent) this.instance).setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((EngineStatsEvent) this.instance).clearType();
                return this;
            }

            public boolean hasNlpClient() {
                return this.instance.hasNlpClient();
            }

            public NlpEngineClientApp getNlpClient() {
                return this.instance.getNlpClient();
            }

            public Builder setNlpClient(NlpEngineClientApp value) {
                copyOnWrite();
                ((EngineStatsEvent) this.instance).setNlpClient(value);
                return this;
            }

            public Builder setNlpClient(NlpEngineClientApp.Builder builderForValue) {
                copyOnWrite();
                ((EngineStatsEvent) this.instance).setNlpClient(builderForValue.build());
                return this;
            }

            public Builder mergeNlpClient(NlpEngineClientApp value) {
                copyOnWrite();
                ((EngineStatsEvent) this.instance).mergeNlpClient(value);
                return this;
            }

            public Builder clearNlpClient() {
                copyOnWrite();
                ((EngineStatsEvent) this.instance).clearNlpClient();
                return this;
            }

            public boolean hasLatencySample() {
                return this.instance.hasLatencySample();
            }

            public NlpLatencySample getLatencySample() {
                return this.instance.getLatencySample();
            }

            public Builder setLatencySample(NlpLatencySample value) {
                copyOnWrite();
                ((EngineStatsEvent) this.instance).setLatencySample(value);
                return this;
            }

            public Builder setLatencySample(com.google.common.logging.location.EngineStatsProto.NlpLatencySample.Builder builderForValue) {
                copyOnWrite();
                ((EngineStatsEvent) this.instance).setLatencySample(builderForValue.build());
                return this;
            }

            public Builder mergeLatencySample(NlpLatencySample value) {
                copyOnWrite();
                ((EngineStatsEvent) this.instance).mergeLatencySample(value);
                return this;
            }

            public Builder clearLatencySample() {
                copyOnWrite();
                ((EngineStatsEvent) this.instance).clearLatencySample();
                return this;
            }

            public boolean hasNlpStatsLog() {
                return this.instance.hasNlpStatsLog();
            }

            public GClientStatsLog getNlpStatsLog() {
                return this.instance.getNlpStatsLog();
            }

            public Builder setNlpStatsLog(GClientStatsLog value) {
                copyOnWrite();
                ((EngineStatsEvent) this.instance).setNlpStatsLog(value);
                return this;
            }

            public Builder setNlpStatsLog(com.google.location.lbs.locserver2.GClientStatsLog.Builder builderForValue) {
                copyOnWrite();
                ((EngineStatsEvent) this.instance).setNlpStatsLog(builderForValue.build());
                return this;
            }

            public Builder mergeNlpStatsLog(GClientStatsLog value) {
                copyOnWrite();
                ((EngineStatsEvent) this.instance).mergeNlpStatsLog(value);
                return this;
            }

            public Builder clearNlpStatsLog() {
                copyOnWrite();
                ((EngineStatsEvent) this.instance).clearNlpStatsLog();
                return this;
            }

            public boolean hasWifiScanSample() {
                return this.instance.hasWifiScanSample();
            }

            public NlpWifiScanSample getWifiScanSample() {
                return this.instance.getWifiScanSample();
            }

            public Builder setWifiScanSample(NlpWifiScanSample value) {
                copyOnWrite();
                ((EngineStatsEvent) this.instance).setWifiScanSample(value);
                return this;
            }

            public Builder setWifiScanSample(com.google.common.logging.location.EngineStatsProto.NlpWifiScanSample.Builder builderForValue) {
                copyOnWrite();
                ((EngineStatsEvent) this.instance).setWifiScanSample(builderForValue.build());
                return this;
            }

            public Builder mergeWifiScanSample(NlpWifiScanSample value) {
                copyOnWrite();
                ((EngineStatsEvent) this.instance).mergeWifiScanSample(value);
                return this;
            }

            public Builder clearWifiScanSample() {
                copyOnWrite();
                ((EngineStatsEvent) this.instance).clearWifiScanSample();
                return this;
            }
        }

        private EngineStatsEvent() {
        }

        public boolean hasType() {
            return (this.bitField0_ & 1) != 0;
        }

        public EngineStatsEventType getType() {
            EngineStatsEventType result = EngineStatsEventType.forNumber(this.type_);
            return result == null ? EngineStatsEventType.NLP_CLIENT : result;
        }

        private void setType(EngineStatsEventType value) {
            this.type_ = value.getNumber();
            this.bitField0_ |= 1;
        }

        private void clearType() {
            this.bitField0_ &= -2;
            this.type_ = 1;
        }

        public boolean hasNlpClient() {
            return (this.bitField0_ & 2) != 0;
        }

        public NlpEngineClientApp getNlpClient() {
            return this.nlpClient_ == null ? NlpEngineClientApp.getDefaultInstance() : this.nlpClient_;
        }

        private void setNlpClient(NlpEngineClientApp value) {
            if (value != null) {
                this.nlpClient_ = value;
                this.bitField0_ |= 2;
                return;
            }
            throw new NullPointerException();
        }

        private void mergeNlpClient(NlpEngineClientApp value) {
            if (value == null) {
                throw new NullPointerException();
            } else if (this.nlpClient_ == null || this.nlpClient_ == NlpEngineClientApp.getDefaultInstance()) {
                this.nlpClient_ = value;
            } else {
                this.nlpClient_ = NlpEngineClientApp.newBuilder(this.nlpClient_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 2;
        }

        private void clearNlpClient() {
            this.nlpClient_ = null;
            this.bitField0_ &= -3;
        }

        public boolean hasLatencySample() {
            return (this.bitField0_ & 4) != 0;
        }

        public NlpLatencySample getLatencySample() {
            return this.latencySample_ == null ? NlpLatencySample.getDefaultInstance() : this.latencySample_;
        }

        private void setLatencySample(NlpLatencySample value) {
            if (value != null) {
                this.latencySample_ = value;
                this.bitField0_ |= 4;
                return;
            }
            throw new NullPointerException();
        }

        private void mergeLatencySample(NlpLatencySample value) {
            if (value == null) {
                throw new NullPointerException();
            } else if (this.latencySample_ == null || this.latencySample_ == NlpLatencySample.getDefaultInstance()) {
                this.latencySample_ = value;
            } else {
                this.latencySample_ = NlpLatencySample.newBuilder(this.latencySample_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 4;
        }

        private void clearLatencySample() {
            this.latencySample_ = null;
            this.bitField0_ &= -5;
        }

        public boolean hasNlpStatsLog() {
            return (this.bitField0_ & 8) != 0;
        }

        public GClientStatsLog getNlpStatsLog() {
            return this.nlpStatsLog_ == null ? GClientStatsLog.getDefaultInstance() : this.nlpStatsLog_;
        }

        private void setNlpStatsLog(GClientStatsLog value) {
            if (value != null) {
                this.nlpStatsLog_ = value;
                this.bitField0_ |= 8;
                return;
            }
            throw new NullPointerException();
        }

        private void mergeNlpStatsLog(GClientStatsLog value) {
            if (value == null) {
                throw new NullPointerException();
            } else if (this.nlpStatsLog_ == null || this.nlpStatsLog_ == GClientStatsLog.getDefaultInstance()) {
                this.nlpStatsLog_ = value;
            } else {
                this.nlpStatsLog_ = GClientStatsLog.newBuilder(this.nlpStatsLog_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 8;
        }

        private void clearNlpStatsLog() {
            this.nlpStatsLog_ = null;
            this.bitField0_ &= -9;
        }

        public boolean hasWifiScanSample() {
            return (this.bitField0_ & 16) != 0;
        }

        public NlpWifiScanSample getWifiScanSample() {
            return this.wifiScanSample_ == null ? NlpWifiScanSample.getDefaultInstance() : this.wifiScanSample_;
        }

        private void setWifiScanSample(NlpWifiScanSample value) {
            if (value != null) {
                this.wifiScanSample_ = value;
                this.bitField0_ |= 16;
                return;
            }
            throw new NullPointerException();
        }

        private void mergeWifiScanSample(NlpWifiScanSample value) {
            if (value == null) {
                throw new NullPointerException();
            } else if (this.wifiScanSample_ == null || this.wifiScanSample_ == NlpWifiScanSample.getDefaultInstance()) {
                this.wifiScanSample_ = value;
            } else {
                this.wifiScanSample_ = NlpWifiScanSample.newBuilder(this.wifiScanSample_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 16;
        }

        private void clearWifiScanSample() {
            this.wifiScanSample_ = null;
            this.bitField0_ &= -17;
        }

        public static EngineStatsEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EngineStatsEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EngineStatsEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EngineStatsEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EngineStatsEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EngineStatsEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EngineStatsEvent parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EngineStatsEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EngineStatsEvent parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static EngineStatsEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EngineStatsEvent parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EngineStatsEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(EngineStatsEvent prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new EngineStatsEvent();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0001\u0001\u100c\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1409\u0003\u0005\u1009\u0004", new Object[]{"bitField0_", "type_", EngineStatsEventType.internalGetVerifier(), "nlpClient_", "latencySample_", "nlpStatsLog_", "wifiScanSample_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<EngineStatsEvent> parser = PARSER;
                    if (parser == null) {
                        synchronized (EngineStatsEvent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return this.memoizedIsInitialized;
                case SET_MEMOIZED_IS_INITIALIZED:
                    this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(EngineStatsEvent.class, DEFAULT_INSTANCE);
        }

        public static EngineStatsEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<EngineStatsEvent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface NlpEngineClientAppOrBuilder extends MessageLiteOrBuilder {
        AppIdProto.AppProfileProto getAppProfile();

        int getRequestIntervalMillis();

        boolean hasAppProfile();

        boolean hasRequestIntervalMillis();
    }

    public static final class NlpEngineClientApp extends GeneratedMessageLite<NlpEngineClientApp, NlpEngineClientApp.Builder> implements NlpEngineClientAppOrBuilder {
        public static final int APP_PROFILE_FIELD_NUMBER = 2;
        private static final NlpEngineClientApp DEFAULT_INSTANCE = new NlpEngineClientApp();
        private static volatile Parser<NlpEngineClientApp> PARSER = null;
        public static final int REQUEST_INTERVAL_MILLIS_FIELD_NUMBER = 1;
        private AppIdProto.AppProfileProto appProfile_;
        private int bitField0_;
        private int requestIntervalMillis_;

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<NlpEngineClientApp, Builder> implements NlpEngineClientAppOrBuilder {
            private Builder() {
                super(NlpEngineClientApp.DEFAULT_INSTANCE);
            }

            public boolean hasRequestIntervalMillis() {
                return this.instance.hasRequestIntervalMillis();
            }

            public int getRequestIntervalMillis() {
                return this.instance.getRequestIntervalMillis();
            }

            public Builder setRequestIntervalMillis(int value) {
                copyOnWrite();
                ((NlpEngineClientApp) this.instance).setRequestIntervalMillis(value);
                return this;
            }

            public Builder clearRequestIntervalMillis() {
                copyOnWrite();
                ((NlpEngineClientApp) this.instance).clearRequestIntervalMillis();
                return this;
            }

            public boolean hasAppProfile() {
                return this.instance.hasAppProfile();
            }

            public AppIdProto.AppProfileProto getAppProfile() {
                return this.instance.getAppProfile();
            }

            public Builder setAppProfile(AppIdProto.AppProfileProto value) {
                copyOnWrite();
                ((NlpEngineClientApp) this.instance).setAppProfile(value);
                return this;
            }

            public Builder setAppProfile(AppIdProto.AppProfileProto.Builder builderForValue) {
                copyOnWrite();
                ((NlpEngineClientApp) this.instance).setAppProfile(builderForValue.build());
                return this;
            }

            public Builder mergeAppProfile(AppIdProto.AppProfileProto value) {
                copyOnWrite();
                ((NlpEngineClientApp) this.instance).mergeAppProfile(value);
                return this;
            }

            public Builder clearAppProfile() {
                copyOnWrite();
                ((NlpEngineClientApp) this.instance).clearAppProfile();
                return this;
            }
        }

        private NlpEngineClientApp() {
        }

        public boolean hasRequestIntervalMillis() {
            return (this.bitField0_ & 1) != 0;
        }

        public int getRequestIntervalMillis() {
            return this.requestIntervalMillis_;
        }

        private void setRequestIntervalMillis(int value) {
            this.bitField0_ |= 1;
            this.requestIntervalMillis_ = value;
        }

        private void clearRequestIntervalMillis() {
            this.bitField0_ &= -2;
            this.requestIntervalMillis_ = 0;
        }

        public boolean hasAppProfile() {
            return (this.bitField0_ & 2) != 0;
        }

        public AppIdProto.AppProfileProto getAppProfile() {
            return this.appProfile_ == null ? AppIdProto.AppProfileProto.getDefaultInstance() : this.appProfile_;
        }

        private void setAppProfile(AppIdProto.AppProfileProto value) {
            if (value != null) {
                this.appProfile_ = value;
                this.bitField0_ |= 2;
                return;
            }
            throw new NullPointerException();
        }

        private void mergeAppProfile(AppIdProto.AppProfileProto value) {
            if (value == null) {
                throw new NullPointerException();
            } else if (this.appProfile_ == null || this.appProfile_ == AppIdProto.AppProfileProto.getDefaultInstance()) {
                this.appProfile_ = value;
            } else {
                this.appProfile_ = AppIdProto.AppProfileProto.newBuilder(this.appProfile_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 2;
        }

        private void clearAppProfile() {
            this.appProfile_ = null;
            this.bitField0_ &= -3;
        }

        public static NlpEngineClientApp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NlpEngineClientApp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NlpEngineClientApp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NlpEngineClientApp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NlpEngineClientApp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NlpEngineClientApp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NlpEngineClientApp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NlpEngineClientApp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NlpEngineClientApp parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static NlpEngineClientApp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NlpEngineClientApp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NlpEngineClientApp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(NlpEngineClientApp prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new NlpEngineClientApp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1009\u0001", new Object[]{"bitField0_", "requestIntervalMillis_", "appProfile_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<NlpEngineClientApp> parser = PARSER;
                    if (parser == null) {
                        synchronized (NlpEngineClientApp.class) {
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
            GeneratedMessageLite.registerDefaultInstance(NlpEngineClientApp.class, DEFAULT_INSTANCE);
        }

        public static NlpEngineClientApp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<NlpEngineClientApp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface NlpLatencySampleOrBuilder extends MessageLiteOrBuilder {
        int getBatchSize();

        boolean getIsBatched();

        int getLastCellStatus();

        int getLastWifiStatus();

        long getLatencyMillis();

        int getLocationSourceMask();

        long getRequestIntervalMillis();

        boolean getServedFromCache();

        boolean hasBatchSize();

        boolean hasIsBatched();

        boolean hasLastCellStatus();

        boolean hasLastWifiStatus();

        boolean hasLatencyMillis();

        boolean hasLocationSourceMask();

        boolean hasRequestIntervalMillis();

        boolean hasServedFromCache();
    }

    public static final class NlpLatencySample extends GeneratedMessageLite<NlpLatencySample, NlpLatencySample.Builder> implements NlpLatencySampleOrBuilder {
        public static final int BATCH_SIZE_FIELD_NUMBER = 6;
        public static final int IS_BATCHED_FIELD_NUMBER = 5;
        public static final int LAST_CELL_STATUS_FIELD_NUMBER = 8;
        public static final int LAST_WIFI_STATUS_FIELD_NUMBER = 7;
        public static final int LATENCY_MILLIS_FIELD_NUMBER = 2;
        public static final int LOCATION_SOURCE_MASK_FIELD_NUMBER = 1;
        private static volatile Parser<NlpLatencySample> PARSER = null;
        public static final int REQUEST_INTERVAL_MILLIS_FIELD_NUMBER = 3;
        public static final int SERVED_FROM_CACHE_FIELD_NUMBER = 4;
        private static final NlpLatencySample DEFAULT_INSTANCE = new NlpLatencySample();
        private int batchSize_;
        private int bitField0_;
        private boolean isBatched_;
        private int lastCellStatus_;
        private int lastWifiStatus_;
        private long latencyMillis_;
        private int locationSourceMask_;
        private long requestIntervalMillis_;
        private boolean servedFromCache_;

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<NlpLatencySample, Builder> implements NlpLatencySampleOrBuilder {
            private Builder() {
                super(NlpLatencySample.DEFAULT_INSTANCE);
            }

            public boolean hasLocationSourceMask() {
                return this.instance.hasLocationSourceMask();
            }

            public int getLocationSourceMask() {
                return this.instance.getLocationSourceMask();
            }

            public Builder setLocationSourceMask(int value) {
                copyOnWrite();
                ((NlpLatencySample) this.instance).setLocationSourceMask(value);
                return this;
            }

            public Builder clearLocationSourceMask() {
                copyOnWrite();
                ((NlpLatencySample) this.instance).clearLocationSourceMask();
                return this;
            }

            public boolean hasLatencyMillis() {
                return this.instance.hasLatencyMillis();
            }

            public long getLatencyMillis() {
                return this.instance.getLatencyMillis();
            }

            public Builder setLatencyMillis(long value) {
                copyOnWrite();
                ((NlpLatencySample) this.instance).setLatencyMillis(value);
                return this;
            }

            public Builder clearLatencyMillis() {
                copyOnWrite();
                ((NlpLatencySample) this.instance).clearLatencyMillis();
                return this;
            }

            public boolean hasRequestIntervalMillis() {
                return this.instance.hasRequestIntervalMillis();
            }

            public long getRequestIntervalMillis() {
                return this.instance.getRequestIntervalMillis();
            }

            public Builder setRequestIntervalMillis(long value) {
                copyOnWrite();
                ((NlpLatencySample) this.instance).setRequestIntervalMillis(value);
                return this;
            }

            public Builder clearRequestIntervalMillis() {
                copyOnWrite();
                ((NlpLatencySample) this.instance).clearRequestIntervalMillis();
                return this;
            }

            public boolean hasServedFromCache() {
                return this.instance.hasServedFromCache();
            }

            public boolean getServedFromCache() {
                return this.instance.getServedFromCache();
            }

            public Builder setServedFromCache(boolean value) {
                copyOnWrite();
                ((NlpLatencySample) this.instance).setServedFromCache(value);
                return this;
            }

            public Builder clearServedFromCache() {
                copyOnWrite();
                ((NlpLatencySample) this.instance).clearServedFromCache();
                return this;
            }

            public boolean hasIsBatched() {
                return this.instance.hasIsBatched();
            }

            public boolean getIsBatched() {
                return this.instance.getIsBatched();
            }

            public Builder setIsBatched(boolean value) {
                copyOnWrite();
                ((NlpLatencySample) this.instance).setIsBatched(value);
                return this;
            }

            public Builder clearIsBatched() {
                copyOnWrite();
                ((NlpLatencySample) this.instance).clearIsBatched();
                return this;
            }

            public boolean hasBatchSize() {
                return this.instance.hasBatchSize();
            }

            public int getBatchSize() {
                return this.instance.getBatchSize();
            }

            public Builder setBatchSize(int value) {
                copyOnWrite();
                ((NlpLatencySample) this.instance).setBatchSize(value);
                return this;
            }

            public Builder clearBatchSize() {
                copyOnWrite();
                ((NlpLatencySample) this.instance).clearBatchSize();
                return this;
            }

            public boolean hasLastWifiStatus() {
                return this.instance.hasLastWifiStatus();
            }

            public int getLastWifiStatus() {
                return this.instance.getLastWifiStatus();
            }

            public Builder setLastWifiStatus(int value) {
                copyOnWrite();
                ((NlpLatencySample) this.instance).setLastWifiStatus(value);
                return this;
            }

            public Builder clearLastWifiStatus() {
                copyOnWrite();
                ((NlpLatencySample) this.instance).clearLastWifiStatus();
                return this;
            }

            public boolean hasLastCellStatus() {
                return this.instance.hasLastCellStatus();
            }

            public int getLastCellStatus() {
                return this.instance.getLastCellStatus();
            }

            public Builder setLastCellStatus(int value) {
                copyOnWrite();
                ((NlpLatencySample) this.instance).setLastCellStatus(value);
                return this;
            }

            public Builder clearLastCellStatus() {
                copyOnWrite();
                ((NlpLatencySample) this.instance).clearLastCellStatus();
                return this;
            }
        }

        private NlpLatencySample() {
        }

        public boolean hasLocationSourceMask() {
            return (this.bitField0_ & 1) != 0;
        }

        public int getLocationSourceMask() {
            return this.locationSourceMask_;
        }

        private void setLocationSourceMask(int value) {
            this.bitField0_ |= 1;
            this.locationSourceMask_ = value;
        }

        private void clearLocationSourceMask() {
            this.bitField0_ &= -2;
            this.locationSourceMask_ = 0;
        }

        public boolean hasLatencyMillis() {
            return (this.bitField0_ & 2) != 0;
        }

        public long getLatencyMillis() {
            return this.latencyMillis_;
        }

        private void setLatencyMillis(long value) {
            this.bitField0_ |= 2;
            this.latencyMillis_ = value;
        }

        private void clearLatencyMillis() {
            this.bitField0_ &= -3;
            this.latencyMillis_ = 0;
        }

        public boolean hasRequestIntervalMillis() {
            return (this.bitField0_ & 4) != 0;
        }

        public long getRequestIntervalMillis() {
            return this.requestIntervalMillis_;
        }

        private void setRequestIntervalMillis(long value) {
            this.bitField0_ |= 4;
            this.requestIntervalMillis_ = value;
        }

        private void clearRequestIntervalMillis() {
            this.bitField0_ &= -5;
            this.requestIntervalMillis_ = 0;
        }

        public boolean hasServedFromCache() {
            return (this.bitField0_ & 8) != 0;
        }

        public boolean getServedFromCache() {
            return this.servedFromCache_;
        }

        private void setServedFromCache(boolean value) {
            this.bitField0_ |= 8;
            this.servedFromCache_ = value;
        }

        private void clearServedFromCache() {
            this.bitField0_ &= -9;
            this.servedFromCache_ = false;
        }

        public boolean hasIsBatched() {
            return (this.bitField0_ & 16) != 0;
        }

        public boolean getIsBatched() {
            return this.isBatched_;
        }

        private void setIsBatched(boolean value) {
            this.bitField0_ |= 16;
            this.isBatched_ = value;
        }

        private void clearIsBatched() {
            this.bitField0_ &= -17;
            this.isBatched_ = false;
        }

        public boolean hasBatchSize() {
            return (this.bitField0_ & 32) != 0;
        }

        public int getBatchSize() {
            return this.batchSize_;
        }

        private void setBatchSize(int value) {
            this.bitField0_ |= 32;
            this.batchSize_ = value;
        }

        private void clearBatchSize() {
            this.bitField0_ &= -33;
            this.batchSize_ = 0;
        }

        public boolean hasLastWifiStatus() {
            return (this.bitField0_ & 64) != 0;
        }

        public int getLastWifiStatus() {
            return this.lastWifiStatus_;
        }

        private void setLastWifiStatus(int value) {
            this.bitField0_ |= 64;
            this.lastWifiStatus_ = value;
        }

        private void clearLastWifiStatus() {
            this.bitField0_ &= -65;
            this.lastWifiStatus_ = 0;
        }

        public boolean hasLastCellStatus() {
            return (this.bitField0_ & 128) != 0;
        }

        public int getLastCellStatus() {
            return this.lastCellStatus_;
        }

        private void setLastCellStatus(int value) {
            this.bitField0_ |= 128;
            this.lastCellStatus_ = value;
        }

        private void clearLastCellStatus() {
            this.bitField0_ &= -129;
            this.lastCellStatus_ = 0;
        }

        public static NlpLatencySample parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NlpLatencySample parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NlpLatencySample parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NlpLatencySample parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NlpLatencySample parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NlpLatencySample parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NlpLatencySample parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NlpLatencySample parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NlpLatencySample parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static NlpLatencySample parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NlpLatencySample parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NlpLatencySample parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(NlpLatencySample prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new NlpLatencySample();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1002\u0001\u0003\u1002\u0002\u0004\u1007\u0003\u0005\u1007\u0004\u0006\u1004\u0005\u0007\u1004\u0006\b\u1004\u0007", new Object[]{"bitField0_", "locationSourceMask_", "latencyMillis_", "requestIntervalMillis_", "servedFromCache_", "isBatched_", "batchSize_", "lastWifiStatus_", "lastCellStatus_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<NlpLatencySample> parser = PARSER;
                    if (parser == null) {
                        synchronized (NlpLatencySample.class) {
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
            GeneratedMessageLite.registerDefaultInstance(NlpLatencySample.class, DEFAULT_INSTANCE);
        }

        public static NlpLatencySample getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<NlpLatencySample> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface NlpWifiScanSampleOrBuilder extends MessageLiteOrBuilder {
        int getCountRttRecords();

        int getCountWifiRecords();

        boolean getIsBatch();

        boolean getIsPassive();

        int getRttScanDeviceCount();

        int getRttScanLatencyMillis();

        int getScanSettingsBand();

        int getScanStatus();

        int getWifiScanLatencyMillis();

        boolean hasCountRttRecords();

        boolean hasCountWifiRecords();

        boolean hasIsBatch();

        boolean hasIsPassive();

        boolean hasRttScanDeviceCount();

        boolean hasRttScanLatencyMillis();

        boolean hasScanSettingsBand();

        boolean hasScanStatus();

        boolean hasWifiScanLatencyMillis();
    }

    public static final class NlpWifiScanSample extends GeneratedMessageLite<NlpWifiScanSample, NlpWifiScanSample.Builder> implements NlpWifiScanSampleOrBuilder {
        public static final int COUNT_RTT_RECORDS_FIELD_NUMBER = 3;
        public static final int COUNT_WIFI_RECORDS_FIELD_NUMBER = 2;
        private static final NlpWifiScanSample DEFAULT_INSTANCE = new NlpWifiScanSample();
        public static final int IS_BATCH_FIELD_NUMBER = 4;
        public static final int IS_PASSIVE_FIELD_NUMBER = 9;
        private static volatile Parser<NlpWifiScanSample> PARSER = null;
        public static final int RTT_SCAN_DEVICE_COUNT_FIELD_NUMBER = 6;
        public static final int RTT_SCAN_LATENCY_MILLIS_FIELD_NUMBER = 7;
        public static final int SCAN_SETTINGS_BAND_FIELD_NUMBER = 8;
        public static final int SCAN_STATUS_FIELD_NUMBER = 1;
        public static final int WIFI_SCAN_LATENCY_MILLIS_FIELD_NUMBER = 5;
        private int bitField0_;
        private int countRttRecords_;
        private int countWifiRecords_;
        private boolean isBatch_;
        private boolean isPassive_;
        private int rttScanDeviceCount_;
        private int rttScanLatencyMillis_;
        private int scanSettingsBand_;
        private int scanStatus_;
        private int wifiScanLatencyMillis_;

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<NlpWifiScanSample, Builder> implements NlpWifiScanSampleOrBuilder {
            private Builder() {
                super(NlpWifiScanSample.DEFAULT_INSTANCE);
            }

            public boolean hasScanStatus() {
                return this.instance.hasScanStatus();
            }

            public int getScanStatus() {
                return this.instance.getScanStatus();
            }

            public Builder setScanStatus(int value) {
                copyOnWrite();
                ((NlpWifiScanSample) this.instance).setScanStatus(value);
                return this;
            }

            public Builder clearScanStatus() {
                copyOnWrite();
                ((NlpWifiScanSample) this.instance).clearScanStatus();
                return this;
            }

            public boolean hasCountWifiRecords() {
                return this.instance.hasCountWifiRecords();
            }

            public int getCountWifiRecords() {
                return this.instance.getCountWifiRecords();
            }

            public Builder setCountWifiRecords(int value) {
                copyOnWrite();
                ((NlpWifiScanSample) this.instance).setCountWifiRecords(value);
                return this;
            }

            public Builder clearCountWifiRecords() {
                copyOnWrite();
                ((NlpWifiScanSample) this.instance).clearCountWifiRecords();
                return this;
            }

            public boolean hasCountRttRecords() {
                return this.instance.hasCountRttRecords();
            }

            public int getCountRttRecords() {
                return this.instance.getCountRttRecords();
            }

            public Builder setCountRttRecords(int value) {
                copyOnWrite();
                ((NlpWifiScanSample) this.instance).setCountRttRecords(value);
                return this;
            }

            public Builder clearCountRttRecords() {
                copyOnWrite();
                ((NlpWifiScanSample) this.instance).clearCountRttRecords();
                return this;
            }

            public boolean hasIsBatch() {
                return this.instance.hasIsBatch();
            }

            public boolean getIsBatch() {
                return this.instance.getIsBatch();
            }

            public Builder setIsBatch(boolean value) {
                copyOnWrite();
                ((NlpWifiScanSample) this.instance).setIsBatch(value);
                return this;
            }

            public Builder clearIsBatch() {
                copyOnWrite();
                ((NlpWifiScanSample) this.instance).clearIsBatch();
                return this;
            }

            public boolean hasWifiScanLatencyMillis() {
                return this.instance.hasWifiScanLatencyMillis();
            }

            public int getWifiScanLatencyMillis() {
                return this.instance.getWifiScanLatencyMillis();
            }

            public Builder setWifiScanLatencyMillis(int value) {
                copyOnWrite();
                ((NlpWifiScanSample) this.instance).setWifiScanLatencyMillis(value);
                return this;
            }

            public Builder clearWifiScanLatencyMillis() {
                copyOnWrite();
                ((NlpWifiScanSample) this.instance).clearWifiScanLatencyMillis();
                return this;
            }

            public boolean hasRttScanDeviceCount() {
                return this.instance.hasRttScanDeviceCount();
            }

            public int getRttScanDeviceCount() {
                return this.instance.getRttScanDeviceCount();
            }

            public Builder setRttScanDeviceCount(int value) {
                copyOnWrite();
                ((NlpWifiScanSample) this.instance).setRttScanDeviceCount(value);
                return this;
            }

            public Builder clearRttScanDeviceCount() {
                copyOnWrite();
                ((NlpWifiScanSample) this.instance).clearRttScanDeviceCount();
                return this;
            }

            public boolean hasRttScanLatencyMillis() {
                return this.instance.hasRttScanLatencyMillis();
            }

            public int getRttScanLatencyMillis() {
                return this.instance.getRttScanLatencyMillis();
            }

            public Builder setRttScanLatencyMillis(int value) {
                copyOnWrite();
                ((NlpWifiScanSample) this.instance).setRttScanLatencyMillis(value);
                return this;
            }

            public Builder clearRttScanLatencyMillis() {
                copyOnWrite();
                ((NlpWifiScanSample) this.instance).clearRttScanLatencyMillis();
                return this;
            }

            public boolean hasScanSettingsBand() {
                return this.instance.hasScanSettingsBand();
            }

            public int getScanSettingsBand() {
                return this.instance.getScanSettingsBand();
            }

            public Builder setScanSettingsBand(int value) {
                copyOnWrite();
                ((NlpWifiScanSample) this.instance).setScanSettingsBand(value);
                return this;
            }

            public Builder clearScanSettingsBand() {
                copyOnWrite();
                ((NlpWifiScanSample) this.instance).clearScanSettingsBand();
                return this;
            }

            public boolean hasIsPassive() {
                return this.instance.hasIsPassive();
            }

            public boolean getIsPassive() {
                return this.instance.getIsPassive();
            }

            public Builder setIsPassive(boolean value) {
                copyOnWrite();
                ((NlpWifiScanSample) this.instance).setIsPassive(value);
                return this;
            }

            public Builder clearIsPassive() {
                copyOnWrite();
                ((NlpWifiScanSample) this.instance).clearIsPassive();
                return this;
            }
        }

        private NlpWifiScanSample() {
        }

        public boolean hasScanStatus() {
            return (this.bitField0_ & 1) != 0;
        }

        public int getScanStatus() {
            return this.scanStatus_;
        }

        private void setScanStatus(int value) {
            this.bitField0_ |= 1;
            this.scanStatus_ = value;
        }

        private void clearScanStatus() {
            this.bitField0_ &= -2;
            this.scanStatus_ = 0;
        }

        public boolean hasCountWifiRecords() {
            return (this.bitField0_ & 2) != 0;
        }

        public int getCountWifiRecords() {
            return this.countWifiRecords_;
        }

        private void setCountWifiRecords(int value) {
            this.bitField0_ |= 2;
            this.countWifiRecords_ = value;
        }

        private void clearCountWifiRecords() {
            this.bitField0_ &= -3;
            this.countWifiRecords_ = 0;
        }

        public boolean hasCountRttRecords() {
            return (this.bitField0_ & 4) != 0;
        }

        public int getCountRttRecords() {
            return this.countRttRecords_;
        }

        private void setCountRttRecords(int value) {
            this.bitField0_ |= 4;
            this.countRttRecords_ = value;
        }

        private void clearCountRttRecords() {
            this.bitField0_ &= -5;
            this.countRttRecords_ = 0;
        }

        public boolean hasIsBatch() {
            return (this.bitField0_ & 8) != 0;
        }

        public boolean getIsBatch() {
            return this.isBatch_;
        }

        private void setIsBatch(boolean value) {
            this.bitField0_ |= 8;
            this.isBatch_ = value;
        }

        private void clearIsBatch() {
            this.bitField0_ &= -9;
            this.isBatch_ = false;
        }

        public boolean hasWifiScanLatencyMillis() {
            return (this.bitField0_ & 16) != 0;
        }

        public int getWifiScanLatencyMillis() {
            return this.wifiScanLatencyMillis_;
        }

        private void setWifiScanLatencyMillis(int value) {
            this.bitField0_ |= 16;
            this.wifiScanLatencyMillis_ = value;
        }

        private void clearWifiScanLatencyMillis() {
            this.bitField0_ &= -17;
            this.wifiScanLatencyMillis_ = 0;
        }

        public boolean hasRttScanDeviceCount() {
            return (this.bitField0_ & 32) != 0;
        }

        public int getRttScanDeviceCount() {
            return this.rttScanDeviceCount_;
        }

        private void setRttScanDeviceCount(int value) {
            this.bitField0_ |= 32;
            this.rttScanDeviceCount_ = value;
        }

        private void clearRttScanDeviceCount() {
            this.bitField0_ &= -33;
            this.rttScanDeviceCount_ = 0;
        }

        public boolean hasRttScanLatencyMillis() {
            return (this.bitField0_ & 64) != 0;
        }

        public int getRttScanLatencyMillis() {
            return this.rttScanLatencyMillis_;
        }

        private void setRttScanLatencyMillis(int value) {
            this.bitField0_ |= 64;
            this.rttScanLatencyMillis_ = value;
        }

        private void clearRttScanLatencyMillis() {
            this.bitField0_ &= -65;
            this.rttScanLatencyMillis_ = 0;
        }

        public boolean hasScanSettingsBand() {
            return (this.bitField0_ & 128) != 0;
        }

        public int getScanSettingsBand() {
            return this.scanSettingsBand_;
        }

        private void setScanSettingsBand(int value) {
            this.bitField0_ |= 128;
            this.scanSettingsBand_ = value;
        }

        private void clearScanSettingsBand() {
            this.bitField0_ &= -129;
            this.scanSettingsBand_ = 0;
        }

        public boolean hasIsPassive() {
            return (this.bitField0_ & 256) != 0;
        }

        public boolean getIsPassive() {
            return this.isPassive_;
        }

        private void setIsPassive(boolean value) {
            this.bitField0_ |= 256;
            this.isPassive_ = value;
        }

        private void clearIsPassive() {
            this.bitField0_ &= -257;
            this.isPassive_ = false;
        }

        public static NlpWifiScanSample parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NlpWifiScanSample parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NlpWifiScanSample parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NlpWifiScanSample parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NlpWifiScanSample parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NlpWifiScanSample parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NlpWifiScanSample parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NlpWifiScanSample parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NlpWifiScanSample parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static NlpWifiScanSample parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NlpWifiScanSample parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NlpWifiScanSample parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(NlpWifiScanSample prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new NlpWifiScanSample();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\u0000\u0001\u0001\t\t\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1007\u0003\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u1004\u0006\b\u1004\u0007\t\u1007\b", new Object[]{"bitField0_", "scanStatus_", "countWifiRecords_", "countRttRecords_", "isBatch_", "wifiScanLatencyMillis_", "rttScanDeviceCount_", "rttScanLatencyMillis_", "scanSettingsBand_", "isPassive_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<NlpWifiScanSample> parser = PARSER;
                    if (parser == null) {
                        synchronized (NlpWifiScanSample.class) {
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
            GeneratedMessageLite.registerDefaultInstance(NlpWifiScanSample.class, DEFAULT_INSTANCE);
        }

        public static NlpWifiScanSample getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<NlpWifiScanSample> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
