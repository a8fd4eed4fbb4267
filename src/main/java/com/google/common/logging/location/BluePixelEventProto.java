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

public final class BluePixelEventProto {
    private BluePixelEventProto() {
    }

    public static final class AppStatsEvent extends GeneratedMessageLite<AppStatsEvent, AppStatsEvent.Builder> implements AppStatsEventOrBuilder {
        public static final int ENABLED_STATS_FIELD_NUMBER = 1;
        public static final int LONGEST_STREAMING_DURATION_SECONDS_FIELD_NUMBER = 2;
        private static final AppStatsEvent DEFAULT_INSTANCE;
        private static volatile Parser<AppStatsEvent> PARSER;
        private int bitField0_;
        private EnabledStatsEvent enabledStats_;
        private int longestStreamingDurationSeconds_;

        static {
            AppStatsEvent defaultInstance = new AppStatsEvent();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(AppStatsEvent.class, defaultInstance);
        }

        private AppStatsEvent() {
        }

        public boolean hasEnabledStats() {
            return (bitField0_ & 1) != 0;
        }

        public EnabledStatsEvent getEnabledStats() {
            EnabledStatsEvent enabledStatsEvent = this.enabledStats_;
            return enabledStatsEvent == null ? EnabledStatsEvent.getDefaultInstance() : enabledStatsEvent;
        }

        private void setEnabledStats(EnabledStatsEvent value) {
            value.getClass();
            this.enabledStats_ = value;
            this.bitField0_ |= 1;
        }

        private void mergeEnabledStats(EnabledStatsEvent value) {
            value.getClass();
            EnabledStatsEvent enabledStatsEvent = this.enabledStats_;
            if (enabledStatsEvent != null && enabledStatsEvent != EnabledStatsEvent.getDefaultInstance()) {
                this.enabledStats_ = EnabledStatsEvent.newBuilder(this.enabledStats_).mergeFrom(value).buildPartial();
            } else {
                this.enabledStats_ = value;
            }
            this.bitField0_ |= 1;
        }

        private void clearEnabledStats() {
            this.enabledStats_ = null;
            this.bitField0_ &= -2;
        }

        public boolean hasLongestStreamingDurationSeconds() {
            return (bitField0_ & 2) != 0;
        }

        public int getLongestStreamingDurationSeconds() {
            return this.longestStreamingDurationSeconds_;
        }

        private void setLongestStreamingDurationSeconds(int value) {
            this.bitField0_ |= 2;
            this.longestStreamingDurationSeconds_ = value;
        }

        private void clearLongestStreamingDurationSeconds() {
            this.bitField0_ &= -3;
            this.longestStreamingDurationSeconds_ = 0;
        }

        public static AppStatsEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (AppStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AppStatsEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AppStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AppStatsEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (AppStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AppStatsEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AppStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AppStatsEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (AppStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AppStatsEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AppStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AppStatsEvent parseFrom(InputStream input) throws IOException {
            return (AppStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AppStatsEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (AppStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppStatsEvent parseDelimitedFrom(InputStream input) throws IOException {
            return (AppStatsEvent) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AppStatsEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (AppStatsEvent) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppStatsEvent parseFrom(CodedInputStream input) throws IOException {
            return (AppStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AppStatsEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (AppStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AppStatsEvent prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AppStatsEvent();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u100b\u0001", new Object[]{"bitField0_", "enabledStats_", "longestStreamingDurationSeconds_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<AppStatsEvent> parser = PARSER;
                    if (parser == null) {
                        synchronized (AppStatsEvent.class) {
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

        public static AppStatsEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AppStatsEvent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AppStatsEvent, Builder> implements AppStatsEventOrBuilder {
            private Builder() {
                super(AppStatsEvent.DEFAULT_INSTANCE);
            }

            public boolean hasEnabledStats() {
                return ((AppStatsEvent) this.instance).hasEnabledStats();
            }

            public EnabledStatsEvent getEnabledStats() {
                return ((AppStatsEvent) this.instance).getEnabledStats();
            }

            public Builder setEnabledStats(EnabledStatsEvent value) {
                copyOnWrite();
                ((AppStatsEvent) this.instance).setEnabledStats(value);
                return this;
            }

            public Builder setEnabledStats(EnabledStatsEvent.Builder builderForValue) {
                copyOnWrite();
                ((AppStatsEvent) this.instance).setEnabledStats(builderForValue.build());
                return this;
            }

            public Builder mergeEnabledStats(EnabledStatsEvent value) {
                copyOnWrite();
                ((AppStatsEvent) this.instance).mergeEnabledStats(value);
                return this;
            }

            public Builder clearEnabledStats() {
                copyOnWrite();
                ((AppStatsEvent) this.instance).clearEnabledStats();
                return this;
            }

            public boolean hasLongestStreamingDurationSeconds() {
                return ((AppStatsEvent) this.instance).hasLongestStreamingDurationSeconds();
            }

            public int getLongestStreamingDurationSeconds() {
                return ((AppStatsEvent) this.instance).getLongestStreamingDurationSeconds();
            }

            public Builder setLongestStreamingDurationSeconds(int value) {
                copyOnWrite();
                ((AppStatsEvent) this.instance).setLongestStreamingDurationSeconds(value);
                return this;
            }

            public Builder clearLongestStreamingDurationSeconds() {
                copyOnWrite();
                ((AppStatsEvent) this.instance).clearLongestStreamingDurationSeconds();
                return this;
            }
        }
    }

    public interface AppStatsEventOrBuilder extends MessageLiteOrBuilder {
        EnabledStatsEvent getEnabledStats();

        int getLongestStreamingDurationSeconds();

        boolean hasEnabledStats();

        boolean hasLongestStreamingDurationSeconds();
    }

    public static final class GnssStatsEvent extends GeneratedMessageLite<GnssStatsEvent, GnssStatsEvent.Builder> implements GnssStatsEventOrBuilder {
        public static final int ENABLED_STATS_FIELD_NUMBER = 1;
        public static final int ERROR_FUNCTION_DISABLED_COUNT_FIELD_NUMBER = 2;
        public static final int FLUSHED_LOCATION_COUNT_FIELD_NUMBER = 5;
        public static final int LOCATION_COUNT_FIELD_NUMBER = 3;
        private static final GnssStatsEvent DEFAULT_INSTANCE;
        private static volatile Parser<GnssStatsEvent> PARSER;
        public static final int STREAMING_LOCATION_COUNT_FIELD_NUMBER = 4;
        private int bitField0_;
        private EnabledStatsEvent enabledStats_;
        private int errorFunctionDisabledCount_;
        private int flushedLocationCount_;
        private int locationCount_;
        private int streamingLocationCount_;

        static {
            GnssStatsEvent defaultInstance = new GnssStatsEvent();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GnssStatsEvent.class, defaultInstance);
        }

        private GnssStatsEvent() {
        }

        public boolean hasEnabledStats() {
            return (bitField0_ & 1) != 0;
        }

        public EnabledStatsEvent getEnabledStats() {
            EnabledStatsEvent enabledStatsEvent = this.enabledStats_;
            return enabledStatsEvent == null ? EnabledStatsEvent.getDefaultInstance() : enabledStatsEvent;
        }

        private void setEnabledStats(EnabledStatsEvent value) {
            value.getClass();
            this.enabledStats_ = value;
            this.bitField0_ |= 1;
        }

        private void mergeEnabledStats(EnabledStatsEvent value) {
            value.getClass();
            EnabledStatsEvent enabledStatsEvent = this.enabledStats_;
            if (enabledStatsEvent != null && enabledStatsEvent != EnabledStatsEvent.getDefaultInstance()) {
                this.enabledStats_ = EnabledStatsEvent.newBuilder(this.enabledStats_).mergeFrom(value).buildPartial();
            } else {
                this.enabledStats_ = value;
            }
            this.bitField0_ |= 1;
        }

        private void clearEnabledStats() {
            this.enabledStats_ = null;
            this.bitField0_ &= -2;
        }

        public boolean hasErrorFunctionDisabledCount() {
            return (bitField0_ & 2) != 0;
        }

        public int getErrorFunctionDisabledCount() {
            return this.errorFunctionDisabledCount_;
        }

        private void setErrorFunctionDisabledCount(int value) {
            this.bitField0_ |= 2;
            this.errorFunctionDisabledCount_ = value;
        }

        private void clearErrorFunctionDisabledCount() {
            this.bitField0_ &= -3;
            this.errorFunctionDisabledCount_ = 0;
        }

        public boolean hasLocationCount() {
            return (bitField0_ & 4) != 0;
        }

        public int getLocationCount() {
            return this.locationCount_;
        }

        private void setLocationCount(int value) {
            this.bitField0_ |= 4;
            this.locationCount_ = value;
        }

        private void clearLocationCount() {
            this.bitField0_ &= -5;
            this.locationCount_ = 0;
        }

        public boolean hasStreamingLocationCount() {
            return (bitField0_ & 8) != 0;
        }

        public int getStreamingLocationCount() {
            return this.streamingLocationCount_;
        }

        private void setStreamingLocationCount(int value) {
            this.bitField0_ |= 8;
            this.streamingLocationCount_ = value;
        }

        private void clearStreamingLocationCount() {
            this.bitField0_ &= -9;
            this.streamingLocationCount_ = 0;
        }

        public boolean hasFlushedLocationCount() {
            return (bitField0_ & 16) != 0;
        }

        public int getFlushedLocationCount() {
            return this.flushedLocationCount_;
        }

        private void setFlushedLocationCount(int value) {
            this.bitField0_ |= 16;
            this.flushedLocationCount_ = value;
        }

        private void clearFlushedLocationCount() {
            this.bitField0_ &= -17;
            this.flushedLocationCount_ = 0;
        }

        public static GnssStatsEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (GnssStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GnssStatsEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GnssStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GnssStatsEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (GnssStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GnssStatsEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GnssStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GnssStatsEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (GnssStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GnssStatsEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GnssStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GnssStatsEvent parseFrom(InputStream input) throws IOException {
            return (GnssStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GnssStatsEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GnssStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GnssStatsEvent parseDelimitedFrom(InputStream input) throws IOException {
            return (GnssStatsEvent) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GnssStatsEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GnssStatsEvent) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GnssStatsEvent parseFrom(CodedInputStream input) throws IOException {
            return (GnssStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GnssStatsEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GnssStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GnssStatsEvent prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GnssStatsEvent();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u100b\u0001\u0003\u100b\u0002\u0004\u100b\u0003\u0005\u100b\u0004", new Object[]{"bitField0_", "enabledStats_", "errorFunctionDisabledCount_", "locationCount_", "streamingLocationCount_", "flushedLocationCount_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<GnssStatsEvent> parser = PARSER;
                    if (parser == null) {
                        synchronized (GnssStatsEvent.class) {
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

        public static GnssStatsEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GnssStatsEvent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GnssStatsEvent, Builder> implements GnssStatsEventOrBuilder {
            private Builder() {
                super(GnssStatsEvent.DEFAULT_INSTANCE);
            }

            public boolean hasEnabledStats() {
                return ((GnssStatsEvent) this.instance).hasEnabledStats();
            }

            public EnabledStatsEvent getEnabledStats() {
                return ((GnssStatsEvent) this.instance).getEnabledStats();
            }

            public Builder setEnabledStats(EnabledStatsEvent value) {
                copyOnWrite();
                ((GnssStatsEvent) this.instance).setEnabledStats(value);
                return this;
            }

            public Builder setEnabledStats(EnabledStatsEvent.Builder builderForValue) {
                copyOnWrite();
                ((GnssStatsEvent) this.instance).setEnabledStats(builderForValue.build());
                return this;
            }

            public Builder mergeEnabledStats(EnabledStatsEvent value) {
                copyOnWrite();
                ((GnssStatsEvent) this.instance).mergeEnabledStats(value);
                return this;
            }

            public Builder clearEnabledStats() {
                copyOnWrite();
                ((GnssStatsEvent) this.instance).clearEnabledStats();
                return this;
            }

            public boolean hasErrorFunctionDisabledCount() {
                return ((GnssStatsEvent) this.instance).hasErrorFunctionDisabledCount();
            }

            public int getErrorFunctionDisabledCount() {
                return ((GnssStatsEvent) this.instance).getErrorFunctionDisabledCount();
            }

            public Builder setErrorFunctionDisabledCount(int value) {
                copyOnWrite();
                ((GnssStatsEvent) this.instance).setErrorFunctionDisabledCount(value);
                return this;
            }

            public Builder clearErrorFunctionDisabledCount() {
                copyOnWrite();
                ((GnssStatsEvent) this.instance).clearErrorFunctionDisabledCount();
                return this;
            }

            public boolean hasLocationCount() {
                return ((GnssStatsEvent) this.instance).hasLocationCount();
            }

            public int getLocationCount() {
                return ((GnssStatsEvent) this.instance).getLocationCount();
            }

            public Builder setLocationCount(int value) {
                copyOnWrite();
                ((GnssStatsEvent) this.instance).setLocationCount(value);
                return this;
            }

            public Builder clearLocationCount() {
                copyOnWrite();
                ((GnssStatsEvent) this.instance).clearLocationCount();
                return this;
            }

            public boolean hasStreamingLocationCount() {
                return ((GnssStatsEvent) this.instance).hasStreamingLocationCount();
            }

            public int getStreamingLocationCount() {
                return ((GnssStatsEvent) this.instance).getStreamingLocationCount();
            }

            public Builder setStreamingLocationCount(int value) {
                copyOnWrite();
                ((GnssStatsEvent) this.instance).setStreamingLocationCount(value);
                return this;
            }

            public Builder clearStreamingLocationCount() {
                copyOnWrite();
                ((GnssStatsEvent) this.instance).clearStreamingLocationCount();
                return this;
            }

            public boolean hasFlushedLocationCount() {
                return ((GnssStatsEvent) this.instance).hasFlushedLocationCount();
            }

            public int getFlushedLocationCount() {
                return ((GnssStatsEvent) this.instance).getFlushedLocationCount();
            }

            public Builder setFlushedLocationCount(int value) {
                copyOnWrite();
                ((GnssStatsEvent) this.instance).setFlushedLocationCount(value);
                return this;
            }

            public Builder clearFlushedLocationCount() {
                copyOnWrite();
                ((GnssStatsEvent) this.instance).clearFlushedLocationCount();
                return this;
            }
        }
    }

    public interface GnssStatsEventOrBuilder extends MessageLiteOrBuilder {
        EnabledStatsEvent getEnabledStats();

        int getErrorFunctionDisabledCount();

        int getFlushedLocationCount();

        int getLocationCount();

        int getStreamingLocationCount();

        boolean hasEnabledStats();

        boolean hasErrorFunctionDisabledCount();

        boolean hasFlushedLocationCount();

        boolean hasLocationCount();

        boolean hasStreamingLocationCount();
    }

    public static final class WifiStatsEvent extends GeneratedMessageLite<WifiStatsEvent, WifiStatsEvent.Builder> implements WifiStatsEventOrBuilder {
        public static final int ACTIVE_SCAN_COUNT_FIELD_NUMBER = 3;
        public static final int ENABLED_STATS_FIELD_NUMBER = 1;
        public static final int ERROR_FUNCTION_DISABLED_COUNT_FIELD_NUMBER = 2;
        public static final int FLUSHED_SCAN_COUNT_FIELD_NUMBER = 7;
        private static final WifiStatsEvent DEFAULT_INSTANCE;
        private static volatile Parser<WifiStatsEvent> PARSER;
        public static final int STREAMING_ACTIVE_SCAN_COUNT_FIELD_NUMBER = 5;
        public static final int STREAMING_TOTAL_SCAN_COUNT_FIELD_NUMBER = 6;
        public static final int TOTAL_SCAN_COUNT_FIELD_NUMBER = 4;
        private int activeScanCount_;
        private int bitField0_;
        private EnabledStatsEvent enabledStats_;
        private int errorFunctionDisabledCount_;
        private int flushedScanCount_;
        private int streamingActiveScanCount_;
        private int streamingTotalScanCount_;
        private int totalScanCount_;

        static {
            WifiStatsEvent defaultInstance = new WifiStatsEvent();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(WifiStatsEvent.class, defaultInstance);
        }

        private WifiStatsEvent() {
        }

        public boolean hasEnabledStats() {
            return (bitField0_ & 1) != 0;
        }

        public EnabledStatsEvent getEnabledStats() {
            EnabledStatsEvent enabledStatsEvent = this.enabledStats_;
            return enabledStatsEvent == null ? EnabledStatsEvent.getDefaultInstance() : enabledStatsEvent;
        }

        private void setEnabledStats(EnabledStatsEvent value) {
            value.getClass();
            this.enabledStats_ = value;
            this.bitField0_ |= 1;
        }

        private void mergeEnabledStats(EnabledStatsEvent value) {
            value.getClass();
            EnabledStatsEvent enabledStatsEvent = this.enabledStats_;
            if (enabledStatsEvent != null && enabledStatsEvent != EnabledStatsEvent.getDefaultInstance()) {
                this.enabledStats_ = EnabledStatsEvent.newBuilder(this.enabledStats_).mergeFrom(value).buildPartial();
            } else {
                this.enabledStats_ = value;
            }
            this.bitField0_ |= 1;
        }

        private void clearEnabledStats() {
            this.enabledStats_ = null;
            this.bitField0_ &= -2;
        }

        public boolean hasErrorFunctionDisabledCount() {
            return (bitField0_ & 2) != 0;
        }

        public int getErrorFunctionDisabledCount() {
            return this.errorFunctionDisabledCount_;
        }

        private void setErrorFunctionDisabledCount(int value) {
            this.bitField0_ |= 2;
            this.errorFunctionDisabledCount_ = value;
        }

        private void clearErrorFunctionDisabledCount() {
            this.bitField0_ &= -3;
            this.errorFunctionDisabledCount_ = 0;
        }

        public boolean hasActiveScanCount() {
            return (bitField0_ & 4) != 0;
        }

        public int getActiveScanCount() {
            return this.activeScanCount_;
        }

        private void setActiveScanCount(int value) {
            this.bitField0_ |= 4;
            this.activeScanCount_ = value;
        }

        private void clearActiveScanCount() {
            this.bitField0_ &= -5;
            this.activeScanCount_ = 0;
        }

        public boolean hasTotalScanCount() {
            return (bitField0_ & 8) != 0;
        }

        public int getTotalScanCount() {
            return this.totalScanCount_;
        }

        private void setTotalScanCount(int value) {
            this.bitField0_ |= 8;
            this.totalScanCount_ = value;
        }

        private void clearTotalScanCount() {
            this.bitField0_ &= -9;
            this.totalScanCount_ = 0;
        }

        public boolean hasStreamingActiveScanCount() {
            return (bitField0_ & 16) != 0;
        }

        public int getStreamingActiveScanCount() {
            return this.streamingActiveScanCount_;
        }

        private void setStreamingActiveScanCount(int value) {
            this.bitField0_ |= 16;
            this.streamingActiveScanCount_ = value;
        }

        private void clearStreamingActiveScanCount() {
            this.bitField0_ &= -17;
            this.streamingActiveScanCount_ = 0;
        }

        public boolean hasStreamingTotalScanCount() {
            return (bitField0_ & 32) != 0;
        }

        public int getStreamingTotalScanCount() {
            return this.streamingTotalScanCount_;
        }

        private void setStreamingTotalScanCount(int value) {
            this.bitField0_ |= 32;
            this.streamingTotalScanCount_ = value;
        }

        private void clearStreamingTotalScanCount() {
            this.bitField0_ &= -33;
            this.streamingTotalScanCount_ = 0;
        }

        public boolean hasFlushedScanCount() {
            return (bitField0_ & 64) != 0;
        }

        public int getFlushedScanCount() {
            return this.flushedScanCount_;
        }

        private void setFlushedScanCount(int value) {
            this.bitField0_ |= 64;
            this.flushedScanCount_ = value;
        }

        private void clearFlushedScanCount() {
            this.bitField0_ &= -65;
            this.flushedScanCount_ = 0;
        }

        public static WifiStatsEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (WifiStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WifiStatsEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (WifiStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WifiStatsEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (WifiStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WifiStatsEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (WifiStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WifiStatsEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (WifiStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WifiStatsEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (WifiStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WifiStatsEvent parseFrom(InputStream input) throws IOException {
            return (WifiStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static WifiStatsEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (WifiStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static WifiStatsEvent parseDelimitedFrom(InputStream input) throws IOException {
            return (WifiStatsEvent) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static WifiStatsEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (WifiStatsEvent) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static WifiStatsEvent parseFrom(CodedInputStream input) throws IOException {
            return (WifiStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static WifiStatsEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (WifiStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(WifiStatsEvent prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new WifiStatsEvent();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u100b\u0001\u0003\u100b\u0002\u0004\u100b\u0003\u0005\u100b\u0004\u0006\u100b\u0005\u0007\u100b\u0006", new Object[]{"bitField0_", "enabledStats_", "errorFunctionDisabledCount_", "activeScanCount_", "totalScanCount_", "streamingActiveScanCount_", "streamingTotalScanCount_", "flushedScanCount_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<WifiStatsEvent> parser = PARSER;
                    if (parser == null) {
                        synchronized (WifiStatsEvent.class) {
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

        public static WifiStatsEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<WifiStatsEvent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<WifiStatsEvent, Builder> implements WifiStatsEventOrBuilder {
            private Builder() {
                super(WifiStatsEvent.DEFAULT_INSTANCE);
            }

            public boolean hasEnabledStats() {
                return ((WifiStatsEvent) this.instance).hasEnabledStats();
            }

            public EnabledStatsEvent getEnabledStats() {
                return ((WifiStatsEvent) this.instance).getEnabledStats();
            }

            public Builder setEnabledStats(EnabledStatsEvent value) {
                copyOnWrite();
                ((WifiStatsEvent) this.instance).setEnabledStats(value);
                return this;
            }

            public Builder setEnabledStats(EnabledStatsEvent.Builder builderForValue) {
                copyOnWrite();
                ((WifiStatsEvent) this.instance).setEnabledStats(builderForValue.build());
                return this;
            }

            public Builder mergeEnabledStats(EnabledStatsEvent value) {
                copyOnWrite();
                ((WifiStatsEvent) this.instance).mergeEnabledStats(value);
                return this;
            }

            public Builder clearEnabledStats() {
                copyOnWrite();
                ((WifiStatsEvent) this.instance).clearEnabledStats();
                return this;
            }

            public boolean hasErrorFunctionDisabledCount() {
                return ((WifiStatsEvent) this.instance).hasErrorFunctionDisabledCount();
            }

            public int getErrorFunctionDisabledCount() {
                return ((WifiStatsEvent) this.instance).getErrorFunctionDisabledCount();
            }

            public Builder setErrorFunctionDisabledCount(int value) {
                copyOnWrite();
                ((WifiStatsEvent) this.instance).setErrorFunctionDisabledCount(value);
                return this;
            }

            public Builder clearErrorFunctionDisabledCount() {
                copyOnWrite();
                ((WifiStatsEvent) this.instance).clearErrorFunctionDisabledCount();
                return this;
            }

            public boolean hasActiveScanCount() {
                return ((WifiStatsEvent) this.instance).hasActiveScanCount();
            }

            public int getActiveScanCount() {
                return ((WifiStatsEvent) this.instance).getActiveScanCount();
            }

            public Builder setActiveScanCount(int value) {
                copyOnWrite();
                ((WifiStatsEvent) this.instance).setActiveScanCount(value);
                return this;
            }

            public Builder clearActiveScanCount() {
                copyOnWrite();
                ((WifiStatsEvent) this.instance).clearActiveScanCount();
                return this;
            }

            public boolean hasTotalScanCount() {
                return ((WifiStatsEvent) this.instance).hasTotalScanCount();
            }

            public int getTotalScanCount() {
                return ((WifiStatsEvent) this.instance).getTotalScanCount();
            }

            public Builder setTotalScanCount(int value) {
                copyOnWrite();
                ((WifiStatsEvent) this.instance).setTotalScanCount(value);
                return this;
            }

            public Builder clearTotalScanCount() {
                copyOnWrite();
                ((WifiStatsEvent) this.instance).clearTotalScanCount();
                return this;
            }

            public boolean hasStreamingActiveScanCount() {
                return ((WifiStatsEvent) this.instance).hasStreamingActiveScanCount();
            }

            public int getStreamingActiveScanCount() {
                return ((WifiStatsEvent) this.instance).getStreamingActiveScanCount();
            }

            public Builder setStreamingActiveScanCount(int value) {
                copyOnWrite();
                ((WifiStatsEvent) this.instance).setStreamingActiveScanCount(value);
                return this;
            }

            public Builder clearStreamingActiveScanCount() {
                copyOnWrite();
                ((WifiStatsEvent) this.instance).clearStreamingActiveScanCount();
                return this;
            }

            public boolean hasStreamingTotalScanCount() {
                return ((WifiStatsEvent) this.instance).hasStreamingTotalScanCount();
            }

            public int getStreamingTotalScanCount() {
                return ((WifiStatsEvent) this.instance).getStreamingTotalScanCount();
            }

            public Builder setStreamingTotalScanCount(int value) {
                copyOnWrite();
                ((WifiStatsEvent) this.instance).setStreamingTotalScanCount(value);
                return this;
            }

            public Builder clearStreamingTotalScanCount() {
                copyOnWrite();
                ((WifiStatsEvent) this.instance).clearStreamingTotalScanCount();
                return this;
            }

            public boolean hasFlushedScanCount() {
                return ((WifiStatsEvent) this.instance).hasFlushedScanCount();
            }

            public int getFlushedScanCount() {
                return ((WifiStatsEvent) this.instance).getFlushedScanCount();
            }

            public Builder setFlushedScanCount(int value) {
                copyOnWrite();
                ((WifiStatsEvent) this.instance).setFlushedScanCount(value);
                return this;
            }

            public Builder clearFlushedScanCount() {
                copyOnWrite();
                ((WifiStatsEvent) this.instance).clearFlushedScanCount();
                return this;
            }
        }
    }

    public interface WifiStatsEventOrBuilder extends MessageLiteOrBuilder {
        int getActiveScanCount();

        EnabledStatsEvent getEnabledStats();

        int getErrorFunctionDisabledCount();

        int getFlushedScanCount();

        int getStreamingActiveScanCount();

        int getStreamingTotalScanCount();

        int getTotalScanCount();

        boolean hasActiveScanCount();

        boolean hasEnabledStats();

        boolean hasErrorFunctionDisabledCount();

        boolean hasFlushedScanCount();

        boolean hasStreamingActiveScanCount();

        boolean hasStreamingTotalScanCount();

        boolean hasTotalScanCount();
    }

    public static final class EnabledStatsEvent extends GeneratedMessageLite<EnabledStatsEvent, EnabledStatsEvent.Builder> implements EnabledStatsEventOrBuilder {
        public static final int COUNT_ENABLED_FIELD_NUMBER = 2;
        private static final EnabledStatsEvent DEFAULT_INSTANCE;
        public static final int LONGEST_ENABLED_DURATION_SECONDS_FIELD_NUMBER = 4;
        private static volatile Parser<EnabledStatsEvent> PARSER;
        public static final int REPORT_DURATION_SECONDS_FIELD_NUMBER = 1;
        public static final int SHORTEST_ENABLED_DURATION_SECONDS_FIELD_NUMBER = 5;
        public static final int STREAMING_DURATION_SECONDS_FIELD_NUMBER = 6;
        public static final int TOTAL_ENABLED_DURATION_SECONDS_FIELD_NUMBER = 3;
        private int bitField0_;
        private int countEnabled_;
        private int longestEnabledDurationSeconds_;
        private int reportDurationSeconds_;
        private int shortestEnabledDurationSeconds_;
        private int streamingDurationSeconds_;
        private int totalEnabledDurationSeconds_;

        static {
            EnabledStatsEvent defaultInstance = new EnabledStatsEvent();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(EnabledStatsEvent.class, defaultInstance);
        }

        private EnabledStatsEvent() {
        }

        public boolean hasReportDurationSeconds() {
            return (bitField0_ & 1) != 0;
        }

        public int getReportDurationSeconds() {
            return this.reportDurationSeconds_;
        }

        private void setReportDurationSeconds(int value) {
            this.bitField0_ |= 1;
            this.reportDurationSeconds_ = value;
        }

        private void clearReportDurationSeconds() {
            this.bitField0_ &= -2;
            this.reportDurationSeconds_ = 0;
        }

        public boolean hasCountEnabled() {
            return (bitField0_ & 2) != 0;
        }

        public int getCountEnabled() {
            return this.countEnabled_;
        }

        private void setCountEnabled(int value) {
            this.bitField0_ |= 2;
            this.countEnabled_ = value;
        }

        private void clearCountEnabled() {
            this.bitField0_ &= -3;
            this.countEnabled_ = 0;
        }

        public boolean hasTotalEnabledDurationSeconds() {
            return (bitField0_ & 4) != 0;
        }

        public int getTotalEnabledDurationSeconds() {
            return this.totalEnabledDurationSeconds_;
        }

        private void setTotalEnabledDurationSeconds(int value) {
            this.bitField0_ |= 4;
            this.totalEnabledDurationSeconds_ = value;
        }

        private void clearTotalEnabledDurationSeconds() {
            this.bitField0_ &= -5;
            this.totalEnabledDurationSeconds_ = 0;
        }

        public boolean hasLongestEnabledDurationSeconds() {
            return (bitField0_ & 8) != 0;
        }

        public int getLongestEnabledDurationSeconds() {
            return this.longestEnabledDurationSeconds_;
        }

        private void setLongestEnabledDurationSeconds(int value) {
            this.bitField0_ |= 8;
            this.longestEnabledDurationSeconds_ = value;
        }

        private void clearLongestEnabledDurationSeconds() {
            this.bitField0_ &= -9;
            this.longestEnabledDurationSeconds_ = 0;
        }

        public boolean hasShortestEnabledDurationSeconds() {
            return (bitField0_ & 16) != 0;
        }

        public int getShortestEnabledDurationSeconds() {
            return this.shortestEnabledDurationSeconds_;
        }

        private void setShortestEnabledDurationSeconds(int value) {
            this.bitField0_ |= 16;
            this.shortestEnabledDurationSeconds_ = value;
        }

        private void clearShortestEnabledDurationSeconds() {
            this.bitField0_ &= -17;
            this.shortestEnabledDurationSeconds_ = 0;
        }

        public boolean hasStreamingDurationSeconds() {
            return (bitField0_ & 32) != 0;
        }

        public int getStreamingDurationSeconds() {
            return this.streamingDurationSeconds_;
        }

        private void setStreamingDurationSeconds(int value) {
            this.bitField0_ |= 32;
            this.streamingDurationSeconds_ = value;
        }

        private void clearStreamingDurationSeconds() {
            this.bitField0_ &= -33;
            this.streamingDurationSeconds_ = 0;
        }

        public static EnabledStatsEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (EnabledStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EnabledStatsEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (EnabledStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EnabledStatsEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (EnabledStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EnabledStatsEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (EnabledStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EnabledStatsEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (EnabledStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EnabledStatsEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (EnabledStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EnabledStatsEvent parseFrom(InputStream input) throws IOException {
            return (EnabledStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EnabledStatsEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (EnabledStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EnabledStatsEvent parseDelimitedFrom(InputStream input) throws IOException {
            return (EnabledStatsEvent) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static EnabledStatsEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (EnabledStatsEvent) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EnabledStatsEvent parseFrom(CodedInputStream input) throws IOException {
            return (EnabledStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EnabledStatsEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (EnabledStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(EnabledStatsEvent prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new EnabledStatsEvent();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u100b\u0001\u0003\u100b\u0002\u0004\u100b\u0003\u0005\u100b\u0004\u0006\u100b\u0005", new Object[]{"bitField0_", "reportDurationSeconds_", "countEnabled_", "totalEnabledDurationSeconds_", "longestEnabledDurationSeconds_", "shortestEnabledDurationSeconds_", "streamingDurationSeconds_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<EnabledStatsEvent> parser = PARSER;
                    if (parser == null) {
                        synchronized (EnabledStatsEvent.class) {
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

        public static EnabledStatsEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<EnabledStatsEvent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<EnabledStatsEvent, Builder> implements EnabledStatsEventOrBuilder {
            private Builder() {
                super(EnabledStatsEvent.DEFAULT_INSTANCE);
            }

            public boolean hasReportDurationSeconds() {
                return ((EnabledStatsEvent) this.instance).hasReportDurationSeconds();
            }

            public int getReportDurationSeconds() {
                return ((EnabledStatsEvent) this.instance).getReportDurationSeconds();
            }

            public Builder setReportDurationSeconds(int value) {
                copyOnWrite();
                ((EnabledStatsEvent) this.instance).setReportDurationSeconds(value);
                return this;
            }

            public Builder clearReportDurationSeconds() {
                copyOnWrite();
                ((EnabledStatsEvent) this.instance).clearReportDurationSeconds();
                return this;
            }

            public boolean hasCountEnabled() {
                return ((EnabledStatsEvent) this.instance).hasCountEnabled();
            }

            public int getCountEnabled() {
                return ((EnabledStatsEvent) this.instance).getCountEnabled();
            }

            public Builder setCountEnabled(int value) {
                copyOnWrite();
                ((EnabledStatsEvent) this.instance).setCountEnabled(value);
                return this;
            }

            public Builder clearCountEnabled() {
                copyOnWrite();
                ((EnabledStatsEvent) this.instance).clearCountEnabled();
                return this;
            }

            public boolean hasTotalEnabledDurationSeconds() {
                return ((EnabledStatsEvent) this.instance).hasTotalEnabledDurationSeconds();
            }

            public int getTotalEnabledDurationSeconds() {
                return ((EnabledStatsEvent) this.instance).getTotalEnabledDurationSeconds();
            }

            public Builder setTotalEnabledDurationSeconds(int value) {
                copyOnWrite();
                ((EnabledStatsEvent) this.instance).setTotalEnabledDurationSeconds(value);
                return this;
            }

            public Builder clearTotalEnabledDurationSeconds() {
                copyOnWrite();
                ((EnabledStatsEvent) this.instance).clearTotalEnabledDurationSeconds();
                return this;
            }

            public boolean hasLongestEnabledDurationSeconds() {
                return ((EnabledStatsEvent) this.instance).hasLongestEnabledDurationSeconds();
            }

            public int getLongestEnabledDurationSeconds() {
                return ((EnabledStatsEvent) this.instance).getLongestEnabledDurationSeconds();
            }

            public Builder setLongestEnabledDurationSeconds(int value) {
                copyOnWrite();
                ((EnabledStatsEvent) this.instance).setLongestEnabledDurationSeconds(value);
                return this;
            }

            public Builder clearLongestEnabledDurationSeconds() {
                copyOnWrite();
                ((EnabledStatsEvent) this.instance).clearLongestEnabledDurationSeconds();
                return this;
            }

            public boolean hasShortestEnabledDurationSeconds() {
                return ((EnabledStatsEvent) this.instance).hasShortestEnabledDurationSeconds();
            }

            public int getShortestEnabledDurationSeconds() {
                return ((EnabledStatsEvent) this.instance).getShortestEnabledDurationSeconds();
            }

            public Builder setShortestEnabledDurationSeconds(int value) {
                copyOnWrite();
                ((EnabledStatsEvent) this.instance).setShortestEnabledDurationSeconds(value);
                return this;
            }

            public Builder clearShortestEnabledDurationSeconds() {
                copyOnWrite();
                ((EnabledStatsEvent) this.instance).clearShortestEnabledDurationSeconds();
                return this;
            }

            public boolean hasStreamingDurationSeconds() {
                return ((EnabledStatsEvent) this.instance).hasStreamingDurationSeconds();
            }

            public int getStreamingDurationSeconds() {
                return ((EnabledStatsEvent) this.instance).getStreamingDurationSeconds();
            }

            public Builder setStreamingDurationSeconds(int value) {
                copyOnWrite();
                ((EnabledStatsEvent) this.instance).setStreamingDurationSeconds(value);
                return this;
            }

            public Builder clearStreamingDurationSeconds() {
                copyOnWrite();
                ((EnabledStatsEvent) this.instance).clearStreamingDurationSeconds();
                return this;
            }
        }
    }

    public interface EnabledStatsEventOrBuilder extends MessageLiteOrBuilder {
        int getCountEnabled();

        int getLongestEnabledDurationSeconds();

        int getReportDurationSeconds();

        int getShortestEnabledDurationSeconds();

        int getStreamingDurationSeconds();

        int getTotalEnabledDurationSeconds();

        boolean hasCountEnabled();

        boolean hasLongestEnabledDurationSeconds();

        boolean hasReportDurationSeconds();

        boolean hasShortestEnabledDurationSeconds();

        boolean hasStreamingDurationSeconds();

        boolean hasTotalEnabledDurationSeconds();
    }

    public static final class BluePixelNanoappStatsEvent extends GeneratedMessageLite<BluePixelNanoappStatsEvent, BluePixelNanoappStatsEvent.Builder> implements BluePixelNanoappStatsEventOrBuilder {
        public static final int APP_STATS_EVENT_FIELD_NUMBER = 1;
        private static final BluePixelNanoappStatsEvent DEFAULT_INSTANCE;
        public static final int GNSS_STATS_EVENT_FIELD_NUMBER = 2;
        public static final int INERTIAL_ANCHOR_EVENT_FIELD_NUMBER = 4;
        public static final int NANOAPP_VERSION_FIELD_NUMBER = 5;
        private static volatile Parser<BluePixelNanoappStatsEvent> PARSER;
        public static final int WIFI_STATS_EVENT_FIELD_NUMBER = 3;
        private AppStatsEvent appStatsEvent_;
        private int bitField0_;
        private GnssStatsEvent gnssStatsEvent_;
        private InertialAnchorEventProto.InertialAnchorEvent inertialAnchorEvent_;
        private int nanoappVersion_;
        private WifiStatsEvent wifiStatsEvent_;

        static {
            BluePixelNanoappStatsEvent defaultInstance = new BluePixelNanoappStatsEvent();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(BluePixelNanoappStatsEvent.class, defaultInstance);
        }

        private BluePixelNanoappStatsEvent() {
        }

        public boolean hasAppStatsEvent() {
            return (bitField0_ & 1) != 0;
        }

        public AppStatsEvent getAppStatsEvent() {
            AppStatsEvent appStatsEvent = this.appStatsEvent_;
            return appStatsEvent == null ? AppStatsEvent.getDefaultInstance() : appStatsEvent;
        }

        private void setAppStatsEvent(AppStatsEvent value) {
            value.getClass();
            this.appStatsEvent_ = value;
            this.bitField0_ |= 1;
        }

        private void mergeAppStatsEvent(AppStatsEvent value) {
            value.getClass();
            AppStatsEvent appStatsEvent = this.appStatsEvent_;
            if (appStatsEvent != null && appStatsEvent != AppStatsEvent.getDefaultInstance()) {
                this.appStatsEvent_ = AppStatsEvent.newBuilder(this.appStatsEvent_).mergeFrom(value).buildPartial();
            } else {
                this.appStatsEvent_ = value;
            }
            this.bitField0_ |= 1;
        }

        private void clearAppStatsEvent() {
            this.appStatsEvent_ = null;
            this.bitField0_ &= -2;
        }

        public boolean hasGnssStatsEvent() {
            return (bitField0_ & 2) != 0;
        }

        public GnssStatsEvent getGnssStatsEvent() {
            GnssStatsEvent gnssStatsEvent = this.gnssStatsEvent_;
            return gnssStatsEvent == null ? GnssStatsEvent.getDefaultInstance() : gnssStatsEvent;
        }

        private void setGnssStatsEvent(GnssStatsEvent value) {
            value.getClass();
            this.gnssStatsEvent_ = value;
            this.bitField0_ |= 2;
        }

        private void mergeGnssStatsEvent(GnssStatsEvent value) {
            value.getClass();
            GnssStatsEvent gnssStatsEvent = this.gnssStatsEvent_;
            if (gnssStatsEvent != null && gnssStatsEvent != GnssStatsEvent.getDefaultInstance()) {
                this.gnssStatsEvent_ = GnssStatsEvent.newBuilder(this.gnssStatsEvent_).mergeFrom(value).buildPartial();
            } else {
                this.gnssStatsEvent_ = value;
            }
            this.bitField0_ |= 2;
        }

        private void clearGnssStatsEvent() {
            this.gnssStatsEvent_ = null;
            this.bitField0_ &= -3;
        }

        public boolean hasWifiStatsEvent() {
            return (bitField0_ & 4) != 0;
        }

        public WifiStatsEvent getWifiStatsEvent() {
            WifiStatsEvent wifiStatsEvent = this.wifiStatsEvent_;
            return wifiStatsEvent == null ? WifiStatsEvent.getDefaultInstance() : wifiStatsEvent;
        }

        private void setWifiStatsEvent(WifiStatsEvent value) {
            value.getClass();
            this.wifiStatsEvent_ = value;
            this.bitField0_ |= 4;
        }

        private void mergeWifiStatsEvent(WifiStatsEvent value) {
            value.getClass();
            WifiStatsEvent wifiStatsEvent = this.wifiStatsEvent_;
            if (wifiStatsEvent != null && wifiStatsEvent != WifiStatsEvent.getDefaultInstance()) {
                this.wifiStatsEvent_ = WifiStatsEvent.newBuilder(this.wifiStatsEvent_).mergeFrom(value).buildPartial();
            } else {
                this.wifiStatsEvent_ = value;
            }
            this.bitField0_ |= 4;
        }

        private void clearWifiStatsEvent() {
            this.wifiStatsEvent_ = null;
            this.bitField0_ &= -5;
        }

        public boolean hasInertialAnchorEvent() {
            return (bitField0_ & 8) != 0;
        }

        public InertialAnchorEventProto.InertialAnchorEvent getInertialAnchorEvent() {
            InertialAnchorEventProto.InertialAnchorEvent inertialAnchorEvent = this.inertialAnchorEvent_;
            return inertialAnchorEvent == null ? InertialAnchorEventProto.InertialAnchorEvent.getDefaultInstance() : inertialAnchorEvent;
        }

        private void setInertialAnchorEvent(InertialAnchorEventProto.InertialAnchorEvent value) {
            value.getClass();
            this.inertialAnchorEvent_ = value;
            this.bitField0_ |= 8;
        }

        private void mergeInertialAnchorEvent(InertialAnchorEventProto.InertialAnchorEvent value) {
            value.getClass();
            InertialAnchorEventProto.InertialAnchorEvent inertialAnchorEvent = this.inertialAnchorEvent_;
            if (inertialAnchorEvent != null && inertialAnchorEvent != InertialAnchorEventProto.InertialAnchorEvent.getDefaultInstance()) {
                this.inertialAnchorEvent_ = InertialAnchorEventProto.InertialAnchorEvent.newBuilder(this.inertialAnchorEvent_).mergeFrom(value).buildPartial();
            } else {
                this.inertialAnchorEvent_ = value;
            }
            this.bitField0_ |= 8;
        }

        private void clearInertialAnchorEvent() {
            this.inertialAnchorEvent_ = null;
            this.bitField0_ &= -9;
        }

        public boolean hasNanoappVersion() {
            return (bitField0_ & 16) != 0;
        }

        public int getNanoappVersion() {
            return this.nanoappVersion_;
        }

        private void setNanoappVersion(int value) {
            this.bitField0_ |= 16;
            this.nanoappVersion_ = value;
        }

        private void clearNanoappVersion() {
            this.bitField0_ &= -17;
            this.nanoappVersion_ = 0;
        }

        public static BluePixelNanoappStatsEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (BluePixelNanoappStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BluePixelNanoappStatsEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (BluePixelNanoappStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BluePixelNanoappStatsEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (BluePixelNanoappStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BluePixelNanoappStatsEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (BluePixelNanoappStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BluePixelNanoappStatsEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (BluePixelNanoappStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BluePixelNanoappStatsEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (BluePixelNanoappStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BluePixelNanoappStatsEvent parseFrom(InputStream input) throws IOException {
            return (BluePixelNanoappStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BluePixelNanoappStatsEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (BluePixelNanoappStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BluePixelNanoappStatsEvent parseDelimitedFrom(InputStream input) throws IOException {
            return (BluePixelNanoappStatsEvent) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static BluePixelNanoappStatsEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (BluePixelNanoappStatsEvent) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BluePixelNanoappStatsEvent parseFrom(CodedInputStream input) throws IOException {
            return (BluePixelNanoappStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BluePixelNanoappStatsEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (BluePixelNanoappStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(BluePixelNanoappStatsEvent prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new BluePixelNanoappStatsEvent();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u100b\u0004", new Object[]{"bitField0_", "appStatsEvent_", "gnssStatsEvent_", "wifiStatsEvent_", "inertialAnchorEvent_", "nanoappVersion_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<BluePixelNanoappStatsEvent> parser = PARSER;
                    if (parser == null) {
                        synchronized (BluePixelNanoappStatsEvent.class) {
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

        public static BluePixelNanoappStatsEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<BluePixelNanoappStatsEvent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<BluePixelNanoappStatsEvent, Builder> implements BluePixelNanoappStatsEventOrBuilder {
            private Builder() {
                super(BluePixelNanoappStatsEvent.DEFAULT_INSTANCE);
            }

            public boolean hasAppStatsEvent() {
                return ((BluePixelNanoappStatsEvent) this.instance).hasAppStatsEvent();
            }

            public AppStatsEvent getAppStatsEvent() {
                return ((BluePixelNanoappStatsEvent) this.instance).getAppStatsEvent();
            }

            public Builder setAppStatsEvent(AppStatsEvent value) {
                copyOnWrite();
                ((BluePixelNanoappStatsEvent) this.instance).setAppStatsEvent(value);
                return this;
            }

            public Builder setAppStatsEvent(AppStatsEvent.Builder builderForValue) {
                copyOnWrite();
                ((BluePixelNanoappStatsEvent) this.instance).setAppStatsEvent(builderForValue.build());
                return this;
            }

            public Builder mergeAppStatsEvent(AppStatsEvent value) {
                copyOnWrite();
                ((BluePixelNanoappStatsEvent) this.instance).mergeAppStatsEvent(value);
                return this;
            }

            public Builder clearAppStatsEvent() {
                copyOnWrite();
                ((BluePixelNanoappStatsEvent) this.instance).clearAppStatsEvent();
                return this;
            }

            public boolean hasGnssStatsEvent() {
                return ((BluePixelNanoappStatsEvent) this.instance).hasGnssStatsEvent();
            }

            public GnssStatsEvent getGnssStatsEvent() {
                return ((BluePixelNanoappStatsEvent) this.instance).getGnssStatsEvent();
            }

            public Builder setGnssStatsEvent(GnssStatsEvent value) {
                copyOnWrite();
                ((BluePixelNanoappStatsEvent) this.instance).setGnssStatsEvent(value);
                return this;
            }

            public Builder setGnssStatsEvent(GnssStatsEvent.Builder builderForValue) {
                copyOnWrite();
                ((BluePixelNanoappStatsEvent) this.instance).setGnssStatsEvent(builderForValue.build());
                return this;
            }

            public Builder mergeGnssStatsEvent(GnssStatsEvent value) {
                copyOnWrite();
                ((BluePixelNanoappStatsEvent) this.instance).mergeGnssStatsEvent(value);
                return this;
            }

            public Builder clearGnssStatsEvent() {
                copyOnWrite();
                ((BluePixelNanoappStatsEvent) this.instance).clearGnssStatsEvent();
                return this;
            }

            public boolean hasWifiStatsEvent() {
                return ((BluePixelNanoappStatsEvent) this.instance).hasWifiStatsEvent();
            }

            public WifiStatsEvent getWifiStatsEvent() {
                return ((BluePixelNanoappStatsEvent) this.instance).getWifiStatsEvent();
            }

            public Builder setWifiStatsEvent(WifiStatsEvent value) {
                copyOnWrite();
                ((BluePixelNanoappStatsEvent) this.instance).setWifiStatsEvent(value);
                return this;
            }

            public Builder setWifiStatsEvent(WifiStatsEvent.Builder builderForValue) {
                copyOnWrite();
                ((BluePixelNanoappStatsEvent) this.instance).setWifiStatsEvent(builderForValue.build());
                return this;
            }

            public Builder mergeWifiStatsEvent(WifiStatsEvent value) {
                copyOnWrite();
                ((BluePixelNanoappStatsEvent) this.instance).mergeWifiStatsEvent(value);
                return this;
            }

            public Builder clearWifiStatsEvent() {
                copyOnWrite();
                ((BluePixelNanoappStatsEvent) this.instance).clearWifiStatsEvent();
                return this;
            }

            public boolean hasInertialAnchorEvent() {
                return ((BluePixelNanoappStatsEvent) this.instance).hasInertialAnchorEvent();
            }

            public InertialAnchorEventProto.InertialAnchorEvent getInertialAnchorEvent() {
                return ((BluePixelNanoappStatsEvent) this.instance).getInertialAnchorEvent();
            }

            public Builder setInertialAnchorEvent(InertialAnchorEventProto.InertialAnchorEvent value) {
                copyOnWrite();
                ((BluePixelNanoappStatsEvent) this.instance).setInertialAnchorEvent(value);
                return this;
            }

            public Builder setInertialAnchorEvent(InertialAnchorEventProto.InertialAnchorEvent.Builder builderForValue) {
                copyOnWrite();
                ((BluePixelNanoappStatsEvent) this.instance).setInertialAnchorEvent(builderForValue.build());
                return this;
            }

            public Builder mergeInertialAnchorEvent(InertialAnchorEventProto.InertialAnchorEvent value) {
                copyOnWrite();
                ((BluePixelNanoappStatsEvent) this.instance).mergeInertialAnchorEvent(value);
                return this;
            }

            public Builder clearInertialAnchorEvent() {
                copyOnWrite();
                ((BluePixelNanoappStatsEvent) this.instance).clearInertialAnchorEvent();
                return this;
            }

            public boolean hasNanoappVersion() {
                return ((BluePixelNanoappStatsEvent) this.instance).hasNanoappVersion();
            }

            public int getNanoappVersion() {
                return ((BluePixelNanoappStatsEvent) this.instance).getNanoappVersion();
            }

            public Builder setNanoappVersion(int value) {
                copyOnWrite();
                ((BluePixelNanoappStatsEvent) this.instance).setNanoappVersion(value);
                return this;
            }

            public Builder clearNanoappVersion() {
                copyOnWrite();
                ((BluePixelNanoappStatsEvent) this.instance).clearNanoappVersion();
                return this;
            }
        }
    }

    public interface BluePixelNanoappStatsEventOrBuilder extends MessageLiteOrBuilder {
        AppStatsEvent getAppStatsEvent();

        GnssStatsEvent getGnssStatsEvent();

        InertialAnchorEventProto.InertialAnchorEvent getInertialAnchorEvent();

        int getNanoappVersion();

        WifiStatsEvent getWifiStatsEvent();

        boolean hasAppStatsEvent();

        boolean hasGnssStatsEvent();

        boolean hasInertialAnchorEvent();

        boolean hasNanoappVersion();

        boolean hasWifiStatsEvent();
    }

    public static final class BluePixelGmscoreStatsEvent extends GeneratedMessageLite<BluePixelGmscoreStatsEvent, BluePixelGmscoreStatsEvent.Builder> implements BluePixelGmscoreStatsEventOrBuilder {
        public static final int BATCH_REQUESTS_FIELD_NUMBER = 1;
        public static final int BATCH_REQUESTS_NO_MOTION_FIELD_NUMBER = 13;
        public static final int BATCH_REQUESTS_NO_MOTION_SUFFICIENT_FIELD_NUMBER = 14;
        public static final int BATCH_REQUESTS_STARTED_FIELD_NUMBER = 7;
        public static final int BATCH_SUFFICIENT_FIELD_NUMBER = 2;
        public static final int BATCH_WIFI_CONVERSIONS_MISS_FIELD_NUMBER = 5;
        public static final int BATCH_WIFI_CONVERSIONS_SUCCESS_FIELD_NUMBER = 4;
        private static final BluePixelGmscoreStatsEvent DEFAULT_INSTANCE;
        public static final int FLP_LONGEST_STREAMING_DURATION_SECONDS_FIELD_NUMBER = 10;
        public static final int FLP_TOTAL_STREAMING_DURATION_SECONDS_FIELD_NUMBER = 9;
        public static final int FOP_LONGEST_STREAMING_DURATION_SECONDS_FIELD_NUMBER = 12;
        public static final int FOP_REQUESTS_FIELD_NUMBER = 8;
        public static final int FOP_TOTAL_STREAMING_DURATION_SECONDS_FIELD_NUMBER = 11;
        public static final int LAST_BATCH_PROCESSING_DURATION_MS_FIELD_NUMBER = 3;
        private static volatile Parser<BluePixelGmscoreStatsEvent> PARSER;
        public static final int STREAMING_DURATION_SECONDS_FIELD_NUMBER = 6;
        private int batchRequestsNoMotionSufficient_;
        private int batchRequestsNoMotion_;
        private int batchRequestsStarted_;
        private int batchRequests_;
        private int batchSufficient_;
        private int batchWifiConversionsMiss_;
        private int batchWifiConversionsSuccess_;
        private int bitField0_;
        private int flpLongestStreamingDurationSeconds_;
        private int flpTotalStreamingDurationSeconds_;
        private int fopLongestStreamingDurationSeconds_;
        private int fopRequests_;
        private int fopTotalStreamingDurationSeconds_;
        private int lastBatchProcessingDurationMs_;
        private int streamingDurationSeconds_;

        static {
            BluePixelGmscoreStatsEvent defaultInstance = new BluePixelGmscoreStatsEvent();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(BluePixelGmscoreStatsEvent.class, defaultInstance);
        }

        private BluePixelGmscoreStatsEvent() {
        }

        public boolean hasBatchRequests() {
            return (bitField0_ & 1) != 0;
        }

        public int getBatchRequests() {
            return this.batchRequests_;
        }

        private void setBatchRequests(int value) {
            this.bitField0_ |= 1;
            this.batchRequests_ = value;
        }

        private void clearBatchRequests() {
            this.bitField0_ &= -2;
            this.batchRequests_ = 0;
        }

        public boolean hasBatchSufficient() {
            return (bitField0_ & 2) != 0;
        }

        public int getBatchSufficient() {
            return this.batchSufficient_;
        }

        private void setBatchSufficient(int value) {
            this.bitField0_ |= 2;
            this.batchSufficient_ = value;
        }

        private void clearBatchSufficient() {
            this.bitField0_ &= -3;
            this.batchSufficient_ = 0;
        }

        public boolean hasLastBatchProcessingDurationMs() {
            return (bitField0_ & 4) != 0;
        }

        public int getLastBatchProcessingDurationMs() {
            return this.lastBatchProcessingDurationMs_;
        }

        private void setLastBatchProcessingDurationMs(int value) {
            this.bitField0_ |= 4;
            this.lastBatchProcessingDurationMs_ = value;
        }

        private void clearLastBatchProcessingDurationMs() {
            this.bitField0_ &= -5;
            this.lastBatchProcessingDurationMs_ = 0;
        }

        public boolean hasBatchWifiConversionsSuccess() {
            return (bitField0_ & 8) != 0;
        }

        public int getBatchWifiConversionsSuccess() {
            return this.batchWifiConversionsSuccess_;
        }

        private void setBatchWifiConversionsSuccess(int value) {
            this.bitField0_ |= 8;
            this.batchWifiConversionsSuccess_ = value;
        }

        private void clearBatchWifiConversionsSuccess() {
            this.bitField0_ &= -9;
            this.batchWifiConversionsSuccess_ = 0;
        }

        public boolean hasBatchWifiConversionsMiss() {
            return (bitField0_ & 16) != 0;
        }

        public int getBatchWifiConversionsMiss() {
            return this.batchWifiConversionsMiss_;
        }

        private void setBatchWifiConversionsMiss(int value) {
            this.bitField0_ |= 16;
            this.batchWifiConversionsMiss_ = value;
        }

        private void clearBatchWifiConversionsMiss() {
            this.bitField0_ &= -17;
            this.batchWifiConversionsMiss_ = 0;
        }

        public boolean hasStreamingDurationSeconds() {
            return (bitField0_ & 32) != 0;
        }

        public int getStreamingDurationSeconds() {
            return this.streamingDurationSeconds_;
        }

        private void setStreamingDurationSeconds(int value) {
            this.bitField0_ |= 32;
            this.streamingDurationSeconds_ = value;
        }

        private void clearStreamingDurationSeconds() {
            this.bitField0_ &= -33;
            this.streamingDurationSeconds_ = 0;
        }

        public boolean hasBatchRequestsStarted() {
            return (bitField0_ & 64) != 0;
        }

        public int getBatchRequestsStarted() {
            return this.batchRequestsStarted_;
        }

        private void setBatchRequestsStarted(int value) {
            this.bitField0_ |= 64;
            this.batchRequestsStarted_ = value;
        }

        private void clearBatchRequestsStarted() {
            this.bitField0_ &= -65;
            this.batchRequestsStarted_ = 0;
        }

        public boolean hasFopRequests() {
            return (bitField0_ & 128) != 0;
        }

        public int getFopRequests() {
            return this.fopRequests_;
        }

        private void setFopRequests(int value) {
            this.bitField0_ |= 128;
            this.fopRequests_ = value;
        }

        private void clearFopRequests() {
            this.bitField0_ &= -129;
            this.fopRequests_ = 0;
        }

        public boolean hasFlpTotalStreamingDurationSeconds() {
            return (bitField0_ & 256) != 0;
        }

        public int getFlpTotalStreamingDurationSeconds() {
            return this.flpTotalStreamingDurationSeconds_;
        }

        private void setFlpTotalStreamingDurationSeconds(int value) {
            this.bitField0_ |= 256;
            this.flpTotalStreamingDurationSeconds_ = value;
        }

        private void clearFlpTotalStreamingDurationSeconds() {
            this.bitField0_ &= -257;
            this.flpTotalStreamingDurationSeconds_ = 0;
        }

        public boolean hasFlpLongestStreamingDurationSeconds() {
            return (bitField0_ & 512) != 0;
        }

        public int getFlpLongestStreamingDurationSeconds() {
            return this.flpLongestStreamingDurationSeconds_;
        }

        private void setFlpLongestStreamingDurationSeconds(int value) {
            this.bitField0_ |= 512;
            this.flpLongestStreamingDurationSeconds_ = value;
        }

        private void clearFlpLongestStreamingDurationSeconds() {
            this.bitField0_ &= -513;
            this.flpLongestStreamingDurationSeconds_ = 0;
        }

        public boolean hasFopTotalStreamingDurationSeconds() {
            return (bitField0_ & 1024) != 0;
        }

        public int getFopTotalStreamingDurationSeconds() {
            return this.fopTotalStreamingDurationSeconds_;
        }

        private void setFopTotalStreamingDurationSeconds(int value) {
            this.bitField0_ |= 1024;
            this.fopTotalStreamingDurationSeconds_ = value;
        }

        private void clearFopTotalStreamingDurationSeconds() {
            this.bitField0_ &= -1025;
            this.fopTotalStreamingDurationSeconds_ = 0;
        }

        public boolean hasFopLongestStreamingDurationSeconds() {
            return (bitField0_ & 2048) != 0;
        }

        public int getFopLongestStreamingDurationSeconds() {
            return this.fopLongestStreamingDurationSeconds_;
        }

        private void setFopLongestStreamingDurationSeconds(int value) {
            this.bitField0_ |= 2048;
            this.fopLongestStreamingDurationSeconds_ = value;
        }

        private void clearFopLongestStreamingDurationSeconds() {
            this.bitField0_ &= -2049;
            this.fopLongestStreamingDurationSeconds_ = 0;
        }

        public boolean hasBatchRequestsNoMotion() {
            return (bitField0_ & 4096) != 0;
        }

        public int getBatchRequestsNoMotion() {
            return this.batchRequestsNoMotion_;
        }

        private void setBatchRequestsNoMotion(int value) {
            this.bitField0_ |= 4096;
            this.batchRequestsNoMotion_ = value;
        }

        private void clearBatchRequestsNoMotion() {
            this.bitField0_ &= -4097;
            this.batchRequestsNoMotion_ = 0;
        }

        public boolean hasBatchRequestsNoMotionSufficient() {
            return (bitField0_ & 8192) != 0;
        }

        public int getBatchRequestsNoMotionSufficient() {
            return this.batchRequestsNoMotionSufficient_;
        }

        private void setBatchRequestsNoMotionSufficient(int value) {
            this.bitField0_ |= 8192;
            this.batchRequestsNoMotionSufficient_ = value;
        }

        private void clearBatchRequestsNoMotionSufficient() {
            this.bitField0_ &= -8193;
            this.batchRequestsNoMotionSufficient_ = 0;
        }

        public static BluePixelGmscoreStatsEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (BluePixelGmscoreStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BluePixelGmscoreStatsEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (BluePixelGmscoreStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BluePixelGmscoreStatsEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (BluePixelGmscoreStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BluePixelGmscoreStatsEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (BluePixelGmscoreStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BluePixelGmscoreStatsEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (BluePixelGmscoreStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BluePixelGmscoreStatsEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (BluePixelGmscoreStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BluePixelGmscoreStatsEvent parseFrom(InputStream input) throws IOException {
            return (BluePixelGmscoreStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BluePixelGmscoreStatsEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (BluePixelGmscoreStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BluePixelGmscoreStatsEvent parseDelimitedFrom(InputStream input) throws IOException {
            return (BluePixelGmscoreStatsEvent) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static BluePixelGmscoreStatsEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (BluePixelGmscoreStatsEvent) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BluePixelGmscoreStatsEvent parseFrom(CodedInputStream input) throws IOException {
            return (BluePixelGmscoreStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BluePixelGmscoreStatsEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (BluePixelGmscoreStatsEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(BluePixelGmscoreStatsEvent prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new BluePixelGmscoreStatsEvent();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000e\u0000\u0001\u0001\u000e\u000e\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u100b\u0001\u0003\u100b\u0002\u0004\u100b\u0003\u0005\u100b\u0004\u0006\u100b\u0005\u0007\u100b\u0006\b\u100b\u0007\t\u100b\b\n\u100b\t\u000b\u100b\n\f\u100b\u000b\r\u100b\f\u000e\u100b\r", new Object[]{"bitField0_", "batchRequests_", "batchSufficient_", "lastBatchProcessingDurationMs_", "batchWifiConversionsSuccess_", "batchWifiConversionsMiss_", "streamingDurationSeconds_", "batchRequestsStarted_", "fopRequests_", "flpTotalStreamingDurationSeconds_", "flpLongestStreamingDurationSeconds_", "fopTotalStreamingDurationSeconds_", "fopLongestStreamingDurationSeconds_", "batchRequestsNoMotion_", "batchRequestsNoMotionSufficient_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<BluePixelGmscoreStatsEvent> parser = PARSER;
                    if (parser == null) {
                        synchronized (BluePixelGmscoreStatsEvent.class) {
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

        public static BluePixelGmscoreStatsEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<BluePixelGmscoreStatsEvent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<BluePixelGmscoreStatsEvent, Builder> implements BluePixelGmscoreStatsEventOrBuilder {
            private Builder() {
                super(BluePixelGmscoreStatsEvent.DEFAULT_INSTANCE);
            }

            public boolean hasBatchRequests() {
                return ((BluePixelGmscoreStatsEvent) this.instance).hasBatchRequests();
            }

            public int getBatchRequests() {
                return ((BluePixelGmscoreStatsEvent) this.instance).getBatchRequests();
            }

            public Builder setBatchRequests(int value) {
                copyOnWrite();
                ((BluePixelGmscoreStatsEvent) this.instance).setBatchRequests(value);
                return this;
            }

            public Builder clearBatchRequests() {
                copyOnWrite();
                ((BluePixelGmscoreStatsEvent) this.instance).clearBatchRequests();
                return this;
            }

            public boolean hasBatchSufficient() {
                return ((BluePixelGmscoreStatsEvent) this.instance).hasBatchSufficient();
            }

            public int getBatchSufficient() {
                return ((BluePixelGmscoreStatsEvent) this.instance).getBatchSufficient();
            }

            public Builder setBatchSufficient(int value) {
                copyOnWrite();
                ((BluePixelGmscoreStatsEvent) this.instance).setBatchSufficient(value);
                return this;
            }

            public Builder clearBatchSufficient() {
                copyOnWrite();
                ((BluePixelGmscoreStatsEvent) this.instance).clearBatchSufficient();
                return this;
            }

            public boolean hasLastBatchProcessingDurationMs() {
                return ((BluePixelGmscoreStatsEvent) this.instance).hasLastBatchProcessingDurationMs();
            }

            public int getLastBatchProcessingDurationMs() {
                return ((BluePixelGmscoreStatsEvent) this.instance).getLastBatchProcessingDurationMs();
            }

            public Builder setLastBatchProcessingDurationMs(int value) {
                copyOnWrite();
                ((BluePixelGmscoreStatsEvent) this.instance).setLastBatchProcessingDurationMs(value);
                return this;
            }

            public Builder clearLastBatchProcessingDurationMs() {
                copyOnWrite();
                ((BluePixelGmscoreStatsEvent) this.instance).clearLastBatchProcessingDurationMs();
                return this;
            }

            public boolean hasBatchWifiConversionsSuccess() {
                return ((BluePixelGmscoreStatsEvent) this.instance).hasBatchWifiConversionsSuccess();
            }

            public int getBatchWifiConversionsSuccess() {
                return ((BluePixelGmscoreStatsEvent) this.instance).getBatchWifiConversionsSuccess();
            }

            public Builder setBatchWifiConversionsSuccess(int value) {
                copyOnWrite();
                ((BluePixelGmscoreStatsEvent) this.instance).setBatchWifiConversionsSuccess(value);
                return this;
            }

            public Builder clearBatchWifiConversionsSuccess() {
                copyOnWrite();
                ((BluePixelGmscoreStatsEvent) this.instance).clearBatchWifiConversionsSuccess();
                return this;
            }

            public boolean hasBatchWifiConversionsMiss() {
                return ((BluePixelGmscoreStatsEvent) this.instance).hasBatchWifiConversionsMiss();
            }

            public int getBatchWifiConversionsMiss() {
                return ((BluePixelGmscoreStatsEvent) this.instance).getBatchWifiConversionsMiss();
            }

            public Builder setBatchWifiConversionsMiss(int value) {
                copyOnWrite();
                ((BluePixelGmscoreStatsEvent) this.instance).setBatchWifiConversionsMiss(value);
                return this;
            }

            public Builder clearBatchWifiConversionsMiss() {
                copyOnWrite();
                ((BluePixelGmscoreStatsEvent) this.instance).clearBatchWifiConversionsMiss();
                return this;
            }

            public boolean hasStreamingDurationSeconds() {
                return ((BluePixelGmscoreStatsEvent) this.instance).hasStreamingDurationSeconds();
            }

            public int getStreamingDurationSeconds() {
                return ((BluePixelGmscoreStatsEvent) this.instance).getStreamingDurationSeconds();
            }

            public Builder setStreamingDurationSeconds(int value) {
                copyOnWrite();
                ((BluePixelGmscoreStatsEvent) this.instance).setStreamingDurationSeconds(value);
                return this;
            }

            public Builder clearStreamingDurationSeconds() {
                copyOnWrite();
                ((BluePixelGmscoreStatsEvent) this.instance).clearStreamingDurationSeconds();
                return this;
            }

            public boolean hasBatchRequestsStarted() {
                return ((BluePixelGmscoreStatsEvent) this.instance).hasBatchRequestsStarted();
            }

            public int getBatchRequestsStarted() {
                return ((BluePixelGmscoreStatsEvent) this.instance).getBatchRequestsStarted();
            }

            public Builder setBatchRequestsStarted(int value) {
                copyOnWrite();
                ((BluePixelGmscoreStatsEvent) this.instance).setBatchRequestsStarted(value);
                return this;
            }

            public Builder clearBatchRequestsStarted() {
                copyOnWrite();
                ((BluePixelGmscoreStatsEvent) this.instance).clearBatchRequestsStarted();
                return this;
            }

            public boolean hasFopRequests() {
                return ((BluePixelGmscoreStatsEvent) this.instance).hasFopRequests();
            }

            public int getFopRequests() {
                return ((BluePixelGmscoreStatsEvent) this.instance).getFopRequests();
            }

            public Builder setFopRequests(int value) {
                copyOnWrite();
                ((BluePixelGmscoreStatsEvent) this.instance).setFopRequests(value);
                return this;
            }

            public Builder clearFopRequests() {
                copyOnWrite();
                ((BluePixelGmscoreStatsEvent) this.instance).clearFopRequests();
                return this;
            }

            public boolean hasFlpTotalStreamingDurationSeconds() {
                return ((BluePixelGmscoreStatsEvent) this.instance).hasFlpTotalStreamingDurationSeconds();
            }

            public int getFlpTotalStreamingDurationSeconds() {
                return ((BluePixelGmscoreStatsEvent) this.instance).getFlpTotalStreamingDurationSeconds();
            }

            public Builder setFlpTotalStreamingDurationSeconds(int value) {
                copyOnWrite();
                ((BluePixelGmscoreStatsEvent) this.instance).setFlpTotalStreamingDurationSeconds(value);
                return this;
            }

            public Builder clearFlpTotalStreamingDurationSeconds() {
                copyOnWrite();
                ((BluePixelGmscoreStatsEvent) this.instance).clearFlpTotalStreamingDurationSeconds();
                return this;
            }

            public boolean hasFlpLongestStreamingDurationSeconds() {
                return ((BluePixelGmscoreStatsEvent) this.instance).hasFlpLongestStreamingDurationSeconds();
            }

            public int getFlpLongestStreamingDurationSeconds() {
                return ((BluePixelGmscoreStatsEvent) this.instance).getFlpLongestStreamingDurationSeconds();
            }

            public Builder setFlpLongestStreamingDurationSeconds(int value) {
                copyOnWrite();
                ((BluePixelGmscoreStatsEvent) this.instance).setFlpLongestStreamingDurationSeconds(value);
                return this;
            }

            public Builder clearFlpLongestStreamingDurationSeconds() {
                copyOnWrite();
                ((BluePixelGmscoreStatsEvent) this.instance).clearFlpLongestStreamingDurationSeconds();
                return this;
            }

            public boolean hasFopTotalStreamingDurationSeconds() {
                return ((BluePixelGmscoreStatsEvent) this.instance).hasFopTotalStreamingDurationSeconds();
            }

            public int getFopTotalStreamingDurationSeconds() {
                return ((BluePixelGmscoreStatsEvent) this.instance).getFopTotalStreamingDurationSeconds();
            }

            public Builder setFopTotalStreamingDurationSeconds(int value) {
                copyOnWrite();
                ((BluePixelGmscoreStatsEvent) this.instance).setFopTotalStreamingDurationSeconds(value);
                return this;
            }

            public Builder clearFopTotalStreamingDurationSeconds() {
                copyOnWrite();
                ((BluePixelGmscoreStatsEvent) this.instance).clearFopTotalStreamingDurationSeconds();
                return this;
            }

            public boolean hasFopLongestStreamingDurationSeconds() {
                return ((BluePixelGmscoreStatsEvent) this.instance).hasFopLongestStreamingDurationSeconds();
            }

            public int getFopLongestStreamingDurationSeconds() {
                return ((BluePixelGmscoreStatsEvent) this.instance).getFopLongestStreamingDurationSeconds();
            }

            public Builder setFopLongestStreamingDurationSeconds(int value) {
                copyOnWrite();
                ((BluePixelGmscoreStatsEvent) this.instance).setFopLongestStreamingDurationSeconds(value);
                return this;
            }

            public Builder clearFopLongestStreamingDurationSeconds() {
                copyOnWrite();
                ((BluePixelGmscoreStatsEvent) this.instance).clearFopLongestStreamingDurationSeconds();
                return this;
            }

            public boolean hasBatchRequestsNoMotion() {
                return ((BluePixelGmscoreStatsEvent) this.instance).hasBatchRequestsNoMotion();
            }

            public int getBatchRequestsNoMotion() {
                return ((BluePixelGmscoreStatsEvent) this.instance).getBatchRequestsNoMotion();
            }

            public Builder setBatchRequestsNoMotion(int value) {
                copyOnWrite();
                ((BluePixelGmscoreStatsEvent) this.instance).setBatchRequestsNoMotion(value);
                return this;
            }

            public Builder clearBatchRequestsNoMotion() {
                copyOnWrite();
                ((BluePixelGmscoreStatsEvent) this.instance).clearBatchRequestsNoMotion();
                return this;
            }

            public boolean hasBatchRequestsNoMotionSufficient() {
                return ((BluePixelGmscoreStatsEvent) this.instance).hasBatchRequestsNoMotionSufficient();
            }

            public int getBatchRequestsNoMotionSufficient() {
                return ((BluePixelGmscoreStatsEvent) this.instance).getBatchRequestsNoMotionSufficient();
            }

            public Builder setBatchRequestsNoMotionSufficient(int value) {
                copyOnWrite();
                ((BluePixelGmscoreStatsEvent) this.instance).setBatchRequestsNoMotionSufficient(value);
                return this;
            }

            public Builder clearBatchRequestsNoMotionSufficient() {
                copyOnWrite();
                ((BluePixelGmscoreStatsEvent) this.instance).clearBatchRequestsNoMotionSufficient();
                return this;
            }
        }
    }

    public interface BluePixelGmscoreStatsEventOrBuilder extends MessageLiteOrBuilder {
        int getBatchRequests();

        int getBatchRequestsNoMotion();

        int getBatchRequestsNoMotionSufficient();

        int getBatchRequestsStarted();

        int getBatchSufficient();

        int getBatchWifiConversionsMiss();

        int getBatchWifiConversionsSuccess();

        int getFlpLongestStreamingDurationSeconds();

        int getFlpTotalStreamingDurationSeconds();

        int getFopLongestStreamingDurationSeconds();

        int getFopRequests();

        int getFopTotalStreamingDurationSeconds();

        int getLastBatchProcessingDurationMs();

        int getStreamingDurationSeconds();

        boolean hasBatchRequests();

        boolean hasBatchRequestsNoMotion();

        boolean hasBatchRequestsNoMotionSufficient();

        boolean hasBatchRequestsStarted();

        boolean hasBatchSufficient();

        boolean hasBatchWifiConversionsMiss();

        boolean hasBatchWifiConversionsSuccess();

        boolean hasFlpLongestStreamingDurationSeconds();

        boolean hasFlpTotalStreamingDurationSeconds();

        boolean hasFopLongestStreamingDurationSeconds();

        boolean hasFopRequests();

        boolean hasFopTotalStreamingDurationSeconds();

        boolean hasLastBatchProcessingDurationMs();

        boolean hasStreamingDurationSeconds();
    }

    public static final class BluePixelEvent extends GeneratedMessageLite<BluePixelEvent, BluePixelEvent.Builder> implements BluePixelEventOrBuilder {
        public static final int BLUE_PIXEL_GMSCORE_STATS_FIELD_NUMBER = 2;
        public static final int BLUE_PIXEL_NANOAPP_STATS_FIELD_NUMBER = 1;
        private static final BluePixelEvent DEFAULT_INSTANCE;
        private static volatile Parser<BluePixelEvent> PARSER;
        private int bitField0_;
        private BluePixelGmscoreStatsEvent bluePixelGmscoreStats_;
        private BluePixelNanoappStatsEvent bluePixelNanoappStats_;

        static {
            BluePixelEvent defaultInstance = new BluePixelEvent();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(BluePixelEvent.class, defaultInstance);
        }

        private BluePixelEvent() {
        }

        public boolean hasBluePixelNanoappStats() {
            return (bitField0_ & 1) != 0;
        }

        public BluePixelNanoappStatsEvent getBluePixelNanoappStats() {
            BluePixelNanoappStatsEvent bluePixelNanoappStatsEvent = this.bluePixelNanoappStats_;
            return bluePixelNanoappStatsEvent == null ? BluePixelNanoappStatsEvent.getDefaultInstance() : bluePixelNanoappStatsEvent;
        }

        private void setBluePixelNanoappStats(BluePixelNanoappStatsEvent value) {
            value.getClass();
            this.bluePixelNanoappStats_ = value;
            this.bitField0_ |= 1;
        }

        private void mergeBluePixelNanoappStats(BluePixelNanoappStatsEvent value) {
            value.getClass();
            BluePixelNanoappStatsEvent bluePixelNanoappStatsEvent = this.bluePixelNanoappStats_;
            if (bluePixelNanoappStatsEvent != null && bluePixelNanoappStatsEvent != BluePixelNanoappStatsEvent.getDefaultInstance()) {
                this.bluePixelNanoappStats_ = BluePixelNanoappStatsEvent.newBuilder(this.bluePixelNanoappStats_).mergeFrom(value).buildPartial();
            } else {
                this.bluePixelNanoappStats_ = value;
            }
            this.bitField0_ |= 1;
        }

        private void clearBluePixelNanoappStats() {
            this.bluePixelNanoappStats_ = null;
            this.bitField0_ &= -2;
        }

        public boolean hasBluePixelGmscoreStats() {
            return (bitField0_ & 2) != 0;
        }

        public BluePixelGmscoreStatsEvent getBluePixelGmscoreStats() {
            BluePixelGmscoreStatsEvent bluePixelGmscoreStatsEvent = this.bluePixelGmscoreStats_;
            return bluePixelGmscoreStatsEvent == null ? BluePixelGmscoreStatsEvent.getDefaultInstance() : bluePixelGmscoreStatsEvent;
        }

        private void setBluePixelGmscoreStats(BluePixelGmscoreStatsEvent value) {
            value.getClass();
            this.bluePixelGmscoreStats_ = value;
            this.bitField0_ |= 2;
        }

        private void mergeBluePixelGmscoreStats(BluePixelGmscoreStatsEvent value) {
            value.getClass();
            BluePixelGmscoreStatsEvent bluePixelGmscoreStatsEvent = this.bluePixelGmscoreStats_;
            if (bluePixelGmscoreStatsEvent != null && bluePixelGmscoreStatsEvent != BluePixelGmscoreStatsEvent.getDefaultInstance()) {
                this.bluePixelGmscoreStats_ = BluePixelGmscoreStatsEvent.newBuilder(this.bluePixelGmscoreStats_).mergeFrom(value).buildPartial();
            } else {
                this.bluePixelGmscoreStats_ = value;
            }
            this.bitField0_ |= 2;
        }

        private void clearBluePixelGmscoreStats() {
            this.bluePixelGmscoreStats_ = null;
            this.bitField0_ &= -3;
        }

        public static BluePixelEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (BluePixelEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BluePixelEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (BluePixelEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BluePixelEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (BluePixelEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BluePixelEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (BluePixelEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BluePixelEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (BluePixelEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BluePixelEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (BluePixelEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BluePixelEvent parseFrom(InputStream input) throws IOException {
            return (BluePixelEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BluePixelEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (BluePixelEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BluePixelEvent parseDelimitedFrom(InputStream input) throws IOException {
            return (BluePixelEvent) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static BluePixelEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (BluePixelEvent) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BluePixelEvent parseFrom(CodedInputStream input) throws IOException {
            return (BluePixelEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BluePixelEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (BluePixelEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(BluePixelEvent prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new BluePixelEvent();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", new Object[]{"bitField0_", "bluePixelNanoappStats_", "bluePixelGmscoreStats_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<BluePixelEvent> parser = PARSER;
                    if (parser == null) {
                        synchronized (BluePixelEvent.class) {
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

        public static BluePixelEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<BluePixelEvent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<BluePixelEvent, Builder> implements BluePixelEventOrBuilder {
            private Builder() {
                super(BluePixelEvent.DEFAULT_INSTANCE);
            }

            public boolean hasBluePixelNanoappStats() {
                return ((BluePixelEvent) this.instance).hasBluePixelNanoappStats();
            }

            public BluePixelNanoappStatsEvent getBluePixelNanoappStats() {
                return ((BluePixelEvent) this.instance).getBluePixelNanoappStats();
            }

            public Builder setBluePixelNanoappStats(BluePixelNanoappStatsEvent value) {
                copyOnWrite();
                ((BluePixelEvent) this.instance).setBluePixelNanoappStats(value);
                return this;
            }

            public Builder setBluePixelNanoappStats(BluePixelNanoappStatsEvent.Builder builderForValue) {
                copyOnWrite();
                ((BluePixelEvent) this.instance).setBluePixelNanoappStats(builderForValue.build());
                return this;
            }

            public Builder mergeBluePixelNanoappStats(BluePixelNanoappStatsEvent value) {
                copyOnWrite();
                ((BluePixelEvent) this.instance).mergeBluePixelNanoappStats(value);
                return this;
            }

            public Builder clearBluePixelNanoappStats() {
                copyOnWrite();
                ((BluePixelEvent) this.instance).clearBluePixelNanoappStats();
                return this;
            }

            public boolean hasBluePixelGmscoreStats() {
                return ((BluePixelEvent) this.instance).hasBluePixelGmscoreStats();
            }

            public BluePixelGmscoreStatsEvent getBluePixelGmscoreStats() {
                return ((BluePixelEvent) this.instance).getBluePixelGmscoreStats();
            }

            public Builder setBluePixelGmscoreStats(BluePixelGmscoreStatsEvent value) {
                copyOnWrite();
                ((BluePixelEvent) this.instance).setBluePixelGmscoreStats(value);
                return this;
            }

            public Builder setBluePixelGmscoreStats(BluePixelGmscoreStatsEvent.Builder builderForValue) {
                copyOnWrite();
                ((BluePixelEvent) this.instance).setBluePixelGmscoreStats(builderForValue.build());
                return this;
            }

            public Builder mergeBluePixelGmscoreStats(BluePixelGmscoreStatsEvent value) {
                copyOnWrite();
                ((BluePixelEvent) this.instance).mergeBluePixelGmscoreStats(value);
                return this;
            }

            public Builder clearBluePixelGmscoreStats() {
                copyOnWrite();
                ((BluePixelEvent) this.instance).clearBluePixelGmscoreStats();
                return this;
            }
        }
    }

    public interface BluePixelEventOrBuilder extends MessageLiteOrBuilder {
        BluePixelGmscoreStatsEvent getBluePixelGmscoreStats();

        BluePixelNanoappStatsEvent getBluePixelNanoappStats();

        boolean hasBluePixelGmscoreStats();

        boolean hasBluePixelNanoappStats();
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
