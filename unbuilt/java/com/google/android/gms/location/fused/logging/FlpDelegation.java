package com.google.android.gms.location.fused.logging;

import com.google.android.gms.location.logging.LoggerMetadataOuterClass;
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
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class FlpDelegation {

    private FlpDelegation() {}

    public static final class FlpDelegationEvent extends
            GeneratedMessageLite<FlpDelegationEvent, FlpDelegationEvent.Builder> implements
            FlpDelegationEventOrBuilder {
        private int bitField0_;
        public static final int LOGGER_METADATA_FIELD_NUMBER = 1;
        private LoggerMetadataOuterClass.LoggerMetadata loggerMetadata_;

        private FlpDelegationEvent() {}

        public boolean hasLoggerMetadata() {
            return ((this.bitField0_ & 1) != 0);
        }

        public LoggerMetadataOuterClass.LoggerMetadata getLoggerMetadata() {
            return (this.loggerMetadata_ == null)
                    ? LoggerMetadataOuterClass.LoggerMetadata.getDefaultInstance()
                    : this.loggerMetadata_;
        }

        private void setLoggerMetadata(
                LoggerMetadataOuterClass.LoggerMetadata value) {
            value.getClass();
            this.loggerMetadata_ = value;
            this.bitField0_ |= 1;
        }

        private void mergeLoggerMetadata(
                LoggerMetadataOuterClass.LoggerMetadata value) {
            value.getClass();
            LoggerMetadataOuterClass.LoggerMetadata loggerMetadata = this.loggerMetadata_;


            if (loggerMetadata != null
                    && loggerMetadata != LoggerMetadataOuterClass.LoggerMetadata.getDefaultInstance()) {
                this.loggerMetadata_ = LoggerMetadataOuterClass.LoggerMetadata.newBuilder(this.loggerMetadata_)
                        .mergeFrom(value).buildPartial();
            } else {
                this.loggerMetadata_ = value;
            }
            this.bitField0_ |= 1;
        }


        private void clearLoggerMetadata() {
            this.loggerMetadata_ = null;
            this.bitField0_ &= 0xFFFFFFFE;
        }


        public static final int DELEGATED_FIELD_NUMBER = 2;
        private boolean delegated_;

        public boolean hasDelegated() {
            return ((this.bitField0_ & 0x2) != 0);
        }

        public boolean getDelegated() {
            return this.delegated_;
        }

        private void setDelegated(boolean value) {
            this.bitField0_ |= 0x2;
            this.delegated_ = value;
        }

        private void clearDelegated() {
            this.bitField0_ &= 0xFFFFFFFD;
            this.delegated_ = false;
        }


        public static final int HEAD_LOCATIONS_FIELD_NUMBER = 3;
        private Internal.ProtobufList<FlpLocation.Location> headLocations_ = emptyProtobufList();


        public List<FlpLocation.Location> getHeadLocationsList() {
            return this.headLocations_;
        }


        public List<? extends FlpLocation.LocationOrBuilder> getHeadLocationsOrBuilderList() {
            return this.headLocations_;
        }

        public int getHeadLocationsCount() {
            return this.headLocations_.size();
        }

        public FlpLocation.Location getHeadLocations(int index) {
            return this.headLocations_.get(index);
        }

        public FlpLocation.LocationOrBuilder getHeadLocationsOrBuilder(int index) {
            return this.headLocations_.get(index);
        }

        private void ensureHeadLocationsIsMutable() {
            Internal.ProtobufList<FlpLocation.Location> tmp = this.headLocations_;
            if (!tmp.isModifiable()) {
                this.headLocations_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setHeadLocations(int index, FlpLocation.Location value) {
            value.getClass();
            ensureHeadLocationsIsMutable();
            this.headLocations_.set(index, value);
        }

        private void addHeadLocations(FlpLocation.Location value) {
            value.getClass();
            ensureHeadLocationsIsMutable();
            this.headLocations_.add(value);
        }

        private void addHeadLocations(int index, FlpLocation.Location value) {
            value.getClass();
            ensureHeadLocationsIsMutable();
            this.headLocations_.add(index, value);
        }

        private void addAllHeadLocations(Iterable<? extends FlpLocation.Location> values) {
            ensureHeadLocationsIsMutable();
            AbstractMessageLite.addAll(values, this.headLocations_);
        }

        private void clearHeadLocations() {
            this.headLocations_ = emptyProtobufList();
        }

        private void removeHeadLocations(int index) {
            ensureHeadLocationsIsMutable();
            this.headLocations_.remove(index);
        }


        public static final int RANDOM_LOCATIONS_FIELD_NUMBER = 4;
        private Internal.ProtobufList<FlpLocation.Location> randomLocations_ = emptyProtobufList();


        public List<FlpLocation.Location> getRandomLocationsList() {
            return this.randomLocations_;
        }


        public List<? extends FlpLocation.LocationOrBuilder> getRandomLocationsOrBuilderList() {
            return this.randomLocations_;
        }

        public int getRandomLocationsCount() {
            return this.randomLocations_.size();
        }

        public FlpLocation.Location getRandomLocations(int index) {
            return this.randomLocations_.get(index);
        }

        public FlpLocation.LocationOrBuilder getRandomLocationsOrBuilder(int index) {
            return this.randomLocations_
                    .get(index);
        }

        private void ensureRandomLocationsIsMutable() {
            Internal.ProtobufList<FlpLocation.Location> tmp = this.randomLocations_;
            if (!tmp.isModifiable()) {
                this.randomLocations_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setRandomLocations(int index, FlpLocation.Location value) {
            value.getClass();
            ensureRandomLocationsIsMutable();
            this.randomLocations_.set(index, value);
        }

        private void addRandomLocations(FlpLocation.Location value) {
            value.getClass();
            ensureRandomLocationsIsMutable();
            this.randomLocations_.add(value);
        }

        private void addRandomLocations(int index, FlpLocation.Location value) {
            value.getClass();
            ensureRandomLocationsIsMutable();
            this.randomLocations_.add(index, value);
        }

        private void addAllRandomLocations(Iterable<? extends FlpLocation.Location> values) {
            ensureRandomLocationsIsMutable();
            AbstractMessageLite.addAll(values, this.randomLocations_);
        }

        private void clearRandomLocations() {
            this.randomLocations_ = emptyProtobufList();
        }

        private void removeRandomLocations(int index) {
            ensureRandomLocationsIsMutable();
            this.randomLocations_.remove(index);
        }


        public static final int TOTAL_LOCATION_COUNT_FIELD_NUMBER = 5;
        private int totalLocationCount_;

        public boolean hasTotalLocationCount() {
            return ((this.bitField0_ & 0x4) != 0);
        }

        public int getTotalLocationCount() {
            return this.totalLocationCount_;
        }

        private void setTotalLocationCount(int value) {
            this.bitField0_ |= 0x4;
            this.totalLocationCount_ = value;
        }

        private void clearTotalLocationCount() {
            this.bitField0_ &= 0xFFFFFFFB;
            this.totalLocationCount_ = 0;
        }


        public static final int TOTAL_GPS_LOCATION_COUNT_FIELD_NUMBER = 6;
        private int totalGpsLocationCount_;

        public boolean hasTotalGpsLocationCount() {
            return ((this.bitField0_ & 0x8) != 0);
        }

        public int getTotalGpsLocationCount() {
            return this.totalGpsLocationCount_;
        }

        private void setTotalGpsLocationCount(int value) {
            this.bitField0_ |= 0x8;
            this.totalGpsLocationCount_ = value;
        }

        private void clearTotalGpsLocationCount() {
            this.bitField0_ &= 0xFFFFFFF7;
            this.totalGpsLocationCount_ = 0;
        }


        public static final int TOTAL_WIFI_LOCATION_COUNT_FIELD_NUMBER = 7;
        private int totalWifiLocationCount_;

        public boolean hasTotalWifiLocationCount() {
            return ((this.bitField0_ & 0x10) != 0);
        }

        public int getTotalWifiLocationCount() {
            return this.totalWifiLocationCount_;
        }

        private void setTotalWifiLocationCount(int value) {
            this.bitField0_ |= 0x10;
            this.totalWifiLocationCount_ = value;
        }

        private void clearTotalWifiLocationCount() {
            this.bitField0_ &= 0xFFFFFFEF;
            this.totalWifiLocationCount_ = 0;
        }


        public static final int TOTAL_CELL_LOCATION_COUNT_FIELD_NUMBER = 8;
        private int totalCellLocationCount_;

        public boolean hasTotalCellLocationCount() {
            return ((this.bitField0_ & 0x20) != 0);
        }

        public int getTotalCellLocationCount() {
            return this.totalCellLocationCount_;
        }

        private void setTotalCellLocationCount(int value) {
            this.bitField0_ |= 0x20;
            this.totalCellLocationCount_ = value;
        }

        private void clearTotalCellLocationCount() {
            this.bitField0_ &= 0xFFFFFFDF;
            this.totalCellLocationCount_ = 0;
        }


        public static final int DURATION_MS_FIELD_NUMBER = 9;
        private long durationMs_;

        public boolean hasDurationMs() {
            return ((this.bitField0_ & 0x40) != 0);
        }

        public long getDurationMs() {
            return this.durationMs_;
        }

        private void setDurationMs(long value) {
            this.bitField0_ |= 0x40;
            this.durationMs_ = value;
        }

        private void clearDurationMs() {
            this.bitField0_ &= 0xFFFFFFBF;
            this.durationMs_ = 0L;
        }

        public static FlpDelegationEvent parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static FlpDelegationEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FlpDelegationEvent parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static FlpDelegationEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FlpDelegationEvent parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static FlpDelegationEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FlpDelegationEvent parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static FlpDelegationEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FlpDelegationEvent parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FlpDelegationEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FlpDelegationEvent parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static FlpDelegationEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(FlpDelegationEvent prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<FlpDelegationEvent, Builder> implements
                FlpDelegationEventOrBuilder {
            private Builder() {
                super(FlpDelegationEvent.DEFAULT_INSTANCE);
            }


            public boolean hasLoggerMetadata() {
                return ((FlpDelegationEvent) this.instance).hasLoggerMetadata();
            }


            public LoggerMetadataOuterClass.LoggerMetadata getLoggerMetadata() {
                return ((FlpDelegationEvent) this.instance).getLoggerMetadata();
            }


            public Builder setLoggerMetadata(LoggerMetadataOuterClass.LoggerMetadata value) {
                copyOnWrite();
                ((FlpDelegationEvent) this.instance).setLoggerMetadata(value);
                return this;
            }


            public Builder setLoggerMetadata(
                    LoggerMetadataOuterClass.LoggerMetadata.Builder builderForValue) {
                copyOnWrite();
                ((FlpDelegationEvent) this.instance).setLoggerMetadata(
                        builderForValue.build());
                return this;
            }


            public Builder mergeLoggerMetadata(LoggerMetadataOuterClass.LoggerMetadata value) {
                copyOnWrite();
                ((FlpDelegationEvent) this.instance).mergeLoggerMetadata(value);
                return this;
            }


            public Builder clearLoggerMetadata() {
                copyOnWrite();
                ((FlpDelegationEvent) this.instance).clearLoggerMetadata();
                return this;
            }


            public boolean hasDelegated() {
                return ((FlpDelegationEvent) this.instance).hasDelegated();
            }


            public boolean getDelegated() {
                return ((FlpDelegationEvent) this.instance).getDelegated();
            }


            public Builder setDelegated(boolean value) {
                copyOnWrite();
                ((FlpDelegationEvent) this.instance).setDelegated(value);
                return this;
            }


            public Builder clearDelegated() {
                copyOnWrite();
                ((FlpDelegationEvent) this.instance).clearDelegated();
                return this;
            }


            public List<FlpLocation.Location> getHeadLocationsList() {
                return Collections.unmodifiableList(
                        ((FlpDelegationEvent) this.instance).getHeadLocationsList());
            }


            public int getHeadLocationsCount() {
                return ((FlpDelegationEvent) this.instance).getHeadLocationsCount();
            }


            public FlpLocation.Location getHeadLocations(int index) {
                return ((FlpDelegationEvent) this.instance).getHeadLocations(index);
            }


            public Builder setHeadLocations(int index, FlpLocation.Location value) {
                copyOnWrite();
                ((FlpDelegationEvent) this.instance).setHeadLocations(index, value);
                return this;
            }


            public Builder setHeadLocations(int index, FlpLocation.Location.Builder builderForValue) {
                copyOnWrite();
                ((FlpDelegationEvent) this.instance).setHeadLocations(index, builderForValue
                        .build());
                return this;
            }


            public Builder addHeadLocations(FlpLocation.Location value) {
                copyOnWrite();
                ((FlpDelegationEvent) this.instance).addHeadLocations(value);
                return this;
            }


            public Builder addHeadLocations(int index, FlpLocation.Location value) {
                copyOnWrite();
                ((FlpDelegationEvent) this.instance).addHeadLocations(index, value);
                return this;
            }


            public Builder addHeadLocations(FlpLocation.Location.Builder builderForValue) {
                copyOnWrite();
                ((FlpDelegationEvent) this.instance).addHeadLocations(builderForValue
                        .build());
                return this;
            }


            public Builder addHeadLocations(int index, FlpLocation.Location.Builder builderForValue) {
                copyOnWrite();
                ((FlpDelegationEvent) this.instance).addHeadLocations(index, builderForValue
                        .build());
                return this;
            }


            public Builder addAllHeadLocations(Iterable<? extends FlpLocation.Location> values) {
                copyOnWrite();
                ((FlpDelegationEvent) this.instance).addAllHeadLocations(values);
                return this;
            }


            public Builder clearHeadLocations() {
                copyOnWrite();
                ((FlpDelegationEvent) this.instance).clearHeadLocations();
                return this;
            }


            public Builder removeHeadLocations(int index) {
                copyOnWrite();
                ((FlpDelegationEvent) this.instance).removeHeadLocations(index);
                return this;
            }


            public List<FlpLocation.Location> getRandomLocationsList() {
                return Collections.unmodifiableList(
                        ((FlpDelegationEvent) this.instance).getRandomLocationsList());
            }


            public int getRandomLocationsCount() {
                return ((FlpDelegationEvent) this.instance).getRandomLocationsCount();
            }


            public FlpLocation.Location getRandomLocations(int index) {
                return ((FlpDelegationEvent) this.instance).getRandomLocations(index);
            }


            public Builder setRandomLocations(int index, FlpLocation.Location value) {
                copyOnWrite();
                ((FlpDelegationEvent) this.instance).setRandomLocations(index, value);
                return this;
            }


            public Builder setRandomLocations(int index, FlpLocation.Location.Builder builderForValue) {
                copyOnWrite();
                ((FlpDelegationEvent) this.instance).setRandomLocations(index, builderForValue
                        .build());
                return this;
            }


            public Builder addRandomLocations(FlpLocation.Location value) {
                copyOnWrite();
                ((FlpDelegationEvent) this.instance).addRandomLocations(value);
                return this;
            }


            public Builder addRandomLocations(int index, FlpLocation.Location value) {
                copyOnWrite();
                ((FlpDelegationEvent) this.instance).addRandomLocations(index, value);
                return this;
            }


            public Builder addRandomLocations(FlpLocation.Location.Builder builderForValue) {
                copyOnWrite();
                ((FlpDelegationEvent) this.instance).addRandomLocations(builderForValue
                        .build());
                return this;
            }


            public Builder addRandomLocations(int index, FlpLocation.Location.Builder builderForValue) {
                copyOnWrite();
                ((FlpDelegationEvent) this.instance).addRandomLocations(index, builderForValue
                        .build());
                return this;
            }


            public Builder addAllRandomLocations(Iterable<? extends FlpLocation.Location> values) {
                copyOnWrite();
                ((FlpDelegationEvent) this.instance).addAllRandomLocations(values);
                return this;
            }


            public Builder clearRandomLocations() {
                copyOnWrite();
                ((FlpDelegationEvent) this.instance).clearRandomLocations();
                return this;
            }


            public Builder removeRandomLocations(int index) {
                copyOnWrite();
                ((FlpDelegationEvent) this.instance).removeRandomLocations(index);
                return this;
            }


            public boolean hasTotalLocationCount() {
                return ((FlpDelegationEvent) this.instance).hasTotalLocationCount();
            }


            public int getTotalLocationCount() {
                return ((FlpDelegationEvent) this.instance).getTotalLocationCount();
            }


            public Builder setTotalLocationCount(int value) {
                copyOnWrite();
                ((FlpDelegationEvent) this.instance).setTotalLocationCount(value);
                return this;
            }


            public Builder clearTotalLocationCount() {
                copyOnWrite();
                ((FlpDelegationEvent) this.instance).clearTotalLocationCount();
                return this;
            }


            public boolean hasTotalGpsLocationCount() {
                return ((FlpDelegationEvent) this.instance).hasTotalGpsLocationCount();
            }


            public int getTotalGpsLocationCount() {
                return ((FlpDelegationEvent) this.instance).getTotalGpsLocationCount();
            }


            public Builder setTotalGpsLocationCount(int value) {
                copyOnWrite();
                ((FlpDelegationEvent) this.instance).setTotalGpsLocationCount(value);
                return this;
            }


            public Builder clearTotalGpsLocationCount() {
                copyOnWrite();
                ((FlpDelegationEvent) this.instance).clearTotalGpsLocationCount();
                return this;
            }


            public boolean hasTotalWifiLocationCount() {
                return ((FlpDelegationEvent) this.instance).hasTotalWifiLocationCount();
            }


            public int getTotalWifiLocationCount() {
                return ((FlpDelegationEvent) this.instance).getTotalWifiLocationCount();
            }


            public Builder setTotalWifiLocationCount(int value) {
                copyOnWrite();
                ((FlpDelegationEvent) this.instance).setTotalWifiLocationCount(value);
                return this;
            }


            public Builder clearTotalWifiLocationCount() {
                copyOnWrite();
                ((FlpDelegationEvent) this.instance).clearTotalWifiLocationCount();
                return this;
            }


            public boolean hasTotalCellLocationCount() {
                return ((FlpDelegationEvent) this.instance).hasTotalCellLocationCount();
            }


            public int getTotalCellLocationCount() {
                return ((FlpDelegationEvent) this.instance).getTotalCellLocationCount();
            }


            public Builder setTotalCellLocationCount(int value) {
                copyOnWrite();
                ((FlpDelegationEvent) this.instance).setTotalCellLocationCount(value);
                return this;
            }


            public Builder clearTotalCellLocationCount() {
                copyOnWrite();
                ((FlpDelegationEvent) this.instance).clearTotalCellLocationCount();
                return this;
            }


            public boolean hasDurationMs() {
                return ((FlpDelegationEvent) this.instance).hasDurationMs();
            }


            public long getDurationMs() {
                return ((FlpDelegationEvent) this.instance).getDurationMs();
            }


            public Builder setDurationMs(long value) {
                copyOnWrite();
                ((FlpDelegationEvent) this.instance).setDurationMs(value);
                return this;
            }


            public Builder clearDurationMs() {
                copyOnWrite();
                ((FlpDelegationEvent) this.instance).clearDurationMs();
                return this;
            }
        }


        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new FlpDelegationEvent();

                case NEW_BUILDER:
                    return new Builder();

                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"bitField0_", "loggerMetadata_", "delegated_", "headLocations_",
                            FlpLocation.Location.class, "randomLocations_", FlpLocation.Location.class, "totalLocationCount_", "totalGpsLocationCount_", "totalWifiLocationCount_", "totalCellLocationCount_", "durationMs_"};

                    return newMessageInfo(
                            DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0001\t\t\0\u0002\0\u0001\u1009\0\u0002\u1007\u0001\u0003\u001b\u0004\u001b\u0005\u1004\u0002\u0006\u1004\u0003\u0007\u1004\u0004\b\u1004\u0005\t\u1002\u0006", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;

                case GET_PARSER:
                    Parser<FlpDelegationEvent> parser = PARSER;
                    if (parser == null) {
                        synchronized (FlpDelegationEvent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;

                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);

                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }

            throw new UnsupportedOperationException();
        }


        private static final FlpDelegationEvent DEFAULT_INSTANCE = new FlpDelegationEvent();private static volatile Parser<FlpDelegationEvent> PARSER;public static FlpDelegationEvent getDefaultInstance() {return DEFAULT_INSTANCE;}
        public static Parser<FlpDelegationEvent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(FlpDelegationEvent.class, DEFAULT_INSTANCE);
        }


    }


    public static void registerAllExtensions(ExtensionRegistryLite registry) {}


    public static interface FlpDelegationEventOrBuilder
            extends MessageLiteOrBuilder {
        boolean hasLoggerMetadata();


        LoggerMetadataOuterClass.LoggerMetadata getLoggerMetadata();


        boolean hasDelegated();


        boolean getDelegated();


        List<FlpLocation.Location> getHeadLocationsList();


        FlpLocation.Location getHeadLocations(int index);


        int getHeadLocationsCount();


        List<FlpLocation.Location> getRandomLocationsList();


        FlpLocation.Location getRandomLocations(int index);


        int getRandomLocationsCount();


        boolean hasTotalLocationCount();


        int getTotalLocationCount();


        boolean hasTotalGpsLocationCount();


        int getTotalGpsLocationCount();


        boolean hasTotalWifiLocationCount();


        int getTotalWifiLocationCount();


        boolean hasTotalCellLocationCount();


        int getTotalCellLocationCount();


        boolean hasDurationMs();


        long getDurationMs();
    }
}
