package com.google.pixel.livewallpaper.weather;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;


public final class StormProtos {
    private StormProtos() {}

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    public interface StormLocationsOrBuilder extends MessageLiteOrBuilder {
        List<StormLocations.LatLng> getLocationsList();

        StormLocations.LatLng getLocations(int i);

        int getLocationsCount();
    }

    public static final class StormLocations extends GeneratedMessageLite<StormLocations, StormLocations.Builder> implements StormLocationsOrBuilder {
        private static final StormLocations DEFAULT_INSTANCE = new StormLocations();
        public static final int LOCATIONS_FIELD_NUMBER = 1;
        private static volatile Parser<StormLocations> PARSER;
        private Internal.ProtobufList<LatLng> locations_ = emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(StormLocations.class, DEFAULT_INSTANCE);
        }

        public static final class LatLng extends GeneratedMessageLite<LatLng, LatLng.Builder> implements LatLngOrBuilder {
            private static final LatLng DEFAULT_INSTANCE = new LatLng();
            private static volatile Parser<LatLng> PARSER = null;
            public static final int LAT_DEG_FIELD_NUMBER = 1;
            public static final int LNG_DEG_FIELD_NUMBER = 2;
            private int bitField0_;
            private float latDeg_;
            private float lngDeg_;

            static {
                GeneratedMessageLite.registerDefaultInstance(LatLng.class, DEFAULT_INSTANCE);
            }

            private LatLng() {
            }

            public boolean hasLatDeg() {
                return (this.bitField0_ & 1) != 0;
            }

            public float getLatDeg() {
                return this.latDeg_;
            }

            private void setLatDeg(float value) {
                this.bitField0_ |= 1;
                this.latDeg_ = value;
            }

            private void clearLatDeg() {
                this.bitField0_ &= -2;
                this.latDeg_ = 0.0F;
            }

            public boolean hasLngDeg() {
                return (this.bitField0_ & 2) != 0;
            }

            public float getLngDeg() {
                return this.lngDeg_;
            }

            private void setLngDeg(float value) {
                this.bitField0_ |= 2;
                this.lngDeg_ = value;
            }

            private void clearLngDeg() {
                this.bitField0_ &= -3;
                this.lngDeg_ = 0.0F;
            }

            public static LatLng parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static LatLng parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static LatLng parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static LatLng parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static LatLng parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static LatLng parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static LatLng parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static LatLng parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static LatLng parseDelimitedFrom(InputStream input) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static LatLng parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static LatLng parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static LatLng parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(LatLng prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            @Override
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new LatLng();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1001\u0000\u0002\u1001\u0001", new Object[]{"bitField0_", "latDeg_", "lngDeg_"});
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<LatLng> parser = PARSER;
                        if (parser == null) {
                            synchronized (LatLng.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

            public static LatLng getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<LatLng> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static final class Builder extends GeneratedMessageLite.Builder<LatLng, Builder> implements LatLngOrBuilder {
                private Builder() {
                    super(LatLng.DEFAULT_INSTANCE);
                }

                public boolean hasLatDeg() {
                    return ((LatLng) this.instance).hasLatDeg();
                }

                public float getLatDeg() {
                    return ((LatLng) this.instance).getLatDeg();
                }

                public Builder setLatDeg(float value) {
                    copyOnWrite();
                    ((LatLng) this.instance).setLatDeg(value);
                    return this;
                }

                public Builder clearLatDeg() {
                    copyOnWrite();
                    ((LatLng) this.instance).clearLatDeg();
                    return this;
                }

                public boolean hasLngDeg() {
                    return ((LatLng) this.instance).hasLngDeg();
                }

                public float getLngDeg() {
                    return ((LatLng) this.instance).getLngDeg();
                }

                public Builder setLngDeg(float value) {
                    copyOnWrite();
                    ((LatLng) this.instance).setLngDeg(value);
                    return this;
                }

                public Builder clearLngDeg() {
                    copyOnWrite();
                    ((LatLng) this.instance).clearLngDeg();
                    return this;
                }
            }
        }

        public interface LatLngOrBuilder extends MessageLiteOrBuilder {
            float getLatDeg();

            float getLngDeg();

            boolean hasLatDeg();

            boolean hasLngDeg();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<StormLocations, Builder> implements StormLocationsOrBuilder {
            private Builder() {
                super(StormLocations.DEFAULT_INSTANCE);
            }

            public List<LatLng> getLocationsList() {
                return Collections.unmodifiableList(((StormLocations) this.instance).getLocationsList());
            }

            public int getLocationsCount() {
                return ((StormLocations) this.instance).getLocationsCount();
            }

            public LatLng getLocations(int index) {
                return ((StormLocations) this.instance).getLocations(index);
            }

            public Builder setLocations(int index, LatLng value) {
                copyOnWrite();
                ((StormLocations) this.instance).setLocations(index, value);
                return this;
            }

            public Builder setLocations(int index, LatLng.Builder builderForValue) {
                copyOnWrite();
                ((StormLocations) this.instance).setLocations(index, builderForValue.build());
                return this;
            }

            public Builder addLocations(LatLng value) {
                copyOnWrite();
                ((StormLocations) this.instance).addLocations(value);
                return this;
            }

            public Builder addLocations(int index, LatLng value) {
                copyOnWrite();
                ((StormLocations) this.instance).addLocations(index, value);
                return this;
            }

            public Builder addLocations(LatLng.Builder builderForValue) {
                copyOnWrite();
                ((StormLocations) this.instance).addLocations(builderForValue.build());
                return this;
            }

            public Builder addLocations(int index, LatLng.Builder builderForValue) {
                copyOnWrite();
                ((StormLocations) this.instance).addLocations(index, builderForValue.build());
                return this;
            }

            public Builder addAllLocations(Iterable<? extends LatLng> values) {
                copyOnWrite();
                ((StormLocations) this.instance).addAllLocations(values);
                return this;
            }

            public Builder clearLocations() {
                copyOnWrite();
                ((StormLocations) this.instance).clearLocations();
                return this;
            }

            public Builder removeLocations(int index) {
                copyOnWrite();
                ((StormLocations) this.instance).removeLocations(index);
                return this;
            }
        }

        private StormLocations() {
        }

        public List<LatLng> getLocationsList() {
            return this.locations_;
        }

        public List<? extends LatLngOrBuilder> getLocationsOrBuilderList() {
            return this.locations_;
        }

        public int getLocationsCount() {
            return this.locations_.size();
        }

        public LatLng getLocations(int index) {
            return this.locations_.get(index);
        }

        public LatLngOrBuilder getLocationsOrBuilder(int index) {
            return this.locations_.get(index);
        }

        private void ensureLocationsIsMutable() {
            if (!this.locations_.isModifiable()) {
                this.locations_ = GeneratedMessageLite.mutableCopy(this.locations_);
            }
        }

        private void setLocations(int index, LatLng value) {
            if (value != null) {
                ensureLocationsIsMutable();
                this.locations_.set(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void addLocations(LatLng value) {
            if (value != null) {
                ensureLocationsIsMutable();
                this.locations_.add(value);
                return;
            }
            throw new NullPointerException();
        }

        private void addLocations(int index, LatLng value) {
            if (value != null) {
                ensureLocationsIsMutable();
                this.locations_.add(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void addAllLocations(Iterable<? extends LatLng> values) {
            ensureLocationsIsMutable();
            AbstractMessageLite.addAll(values, this.locations_);
        }

        private void clearLocations() {
            this.locations_ = emptyProtobufList();
        }

        private void removeLocations(int index) {
            ensureLocationsIsMutable();
            this.locations_.remove(index);
        }

        public static StormLocations parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StormLocations parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StormLocations parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StormLocations parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StormLocations parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StormLocations parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StormLocations parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StormLocations parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StormLocations parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static StormLocations parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StormLocations parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StormLocations parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(StormLocations prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new StormLocations();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"locations_", LatLng.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<StormLocations> parser = PARSER;
                    if (parser == null) {
                        synchronized (StormLocations.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static StormLocations getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<StormLocations> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
