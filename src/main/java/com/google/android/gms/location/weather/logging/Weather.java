package com.google.android.gms.location.weather.logging;

import com.google.android.gms.location.weather.logging.collector.Collection;
import com.google.android.gms.location.weather.logging.collector.Upload;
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

public final class Weather {

    public static final class WeatherEvent extends GeneratedMessageLite<WeatherEvent, WeatherEvent.Builder> implements WeatherEventOrBuilder {
        public static final int COLLECTION_EVENT_FIELD_NUMBER = 1;
        private static final WeatherEvent DEFAULT_INSTANCE;
        private static volatile Parser<WeatherEvent> PARSER = null;
        public static final int TYPE_FIELD_NUMBER = 10000;
        public static final int UPLOAD_EVENT_FIELD_NUMBER = 2;
        private int bitField0_;
        private Internal.ProtobufList<Collection.WeatherCollectionEvent> collectionEvent_ = emptyProtobufList();
        private Internal.ProtobufList<Upload.WeatherUploadEvent> uploadEvent_ = emptyProtobufList();
        private int type_;

        public enum WeatherEventType implements Internal.EnumLite {
            EVENT_UNSPECIFIED(0),
            EVENT_COLLECTION(1),
            EVENT_UPLOAD(2);
            
            public static final int EVENT_COLLECTION_VALUE = 1;
            public static final int EVENT_UNSPECIFIED_VALUE = 0;
            public static final int EVENT_UPLOAD_VALUE = 2;
            private static final Internal.EnumLiteMap<WeatherEventType> internalValueMap = new Internal.EnumLiteMap<WeatherEventType>() {
                @Override
                public WeatherEventType findValueByNumber(int number) {
                    return WeatherEventType.forNumber(number);
                }
            };
            private final int value;

            @Override // com.google.protobuf.Internal.EnumLite
            public final int getNumber() {
                return this.value;
            }

            public static WeatherEventType forNumber(int value) {
                if (value == 0) {
                    return EVENT_UNSPECIFIED;
                }
                if (value == 1) {
                    return EVENT_COLLECTION;
                }
                if (value != 2) {
                    return null;
                }
                return EVENT_UPLOAD;
            }

            public static Internal.EnumLiteMap<WeatherEventType> internalGetValueMap() {
                return internalValueMap;
            }

            private static final class WeatherEventTypeVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new WeatherEventTypeVerifier();

                private WeatherEventTypeVerifier() {
                }

                @Override // com.google.protobuf.Internal.EnumVerifier
                public boolean isInRange(int number) {
                    return WeatherEventType.forNumber(number) != null;
                }
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return WeatherEventTypeVerifier.INSTANCE;
            }

            @Override
            public String toString() {
                return "<" + getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + " number=" + getNumber() + " name=" + name() + '>';
            }

            private WeatherEventType(int value) {
                this.value = value;
            }
        }

        private WeatherEvent() {
        }

        @Override // com.google.android.gms.location.weather.logging.Weather.WeatherEventOrBuilder
        public boolean hasType() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // com.google.android.gms.location.weather.logging.Weather.WeatherEventOrBuilder
        public WeatherEventType getType() {
            WeatherEventType result = WeatherEventType.forNumber(this.type_);
            return result == null ? WeatherEventType.EVENT_UNSPECIFIED : result;
        }

        private void setType(WeatherEventType value) {
            this.type_ = value.getNumber();
            this.bitField0_ |= 1;
        }

        private void clearType() {
            this.bitField0_ &= -2;
            this.type_ = 0;
        }

        @Override // com.google.android.gms.location.weather.logging.Weather.WeatherEventOrBuilder
        public List<Collection.WeatherCollectionEvent> getCollectionEventList() {
            return this.collectionEvent_;
        }

        public List<? extends Collection.WeatherCollectionEventOrBuilder> getCollectionEventOrBuilderList() {
            return this.collectionEvent_;
        }

        @Override // com.google.android.gms.location.weather.logging.Weather.WeatherEventOrBuilder
        public int getCollectionEventCount() {
            return this.collectionEvent_.size();
        }

        @Override // com.google.android.gms.location.weather.logging.Weather.WeatherEventOrBuilder
        public Collection.WeatherCollectionEvent getCollectionEvent(int index) {
            return this.collectionEvent_.get(index);
        }

        public Collection.WeatherCollectionEventOrBuilder getCollectionEventOrBuilder(int index) {
            return this.collectionEvent_.get(index);
        }

        private void ensureCollectionEventIsMutable() {
            Internal.ProtobufList<Collection.WeatherCollectionEvent> tmp = this.collectionEvent_;
            if (!tmp.isModifiable()) {
                this.collectionEvent_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setCollectionEvent(int index, Collection.WeatherCollectionEvent value) {
            value.getClass();
            ensureCollectionEventIsMutable();
            this.collectionEvent_.set(index, value);
        }

        private void addCollectionEvent(Collection.WeatherCollectionEvent value) {
            value.getClass();
            ensureCollectionEventIsMutable();
            this.collectionEvent_.add(value);
        }

        private void addCollectionEvent(int index, Collection.WeatherCollectionEvent value) {
            value.getClass();
            ensureCollectionEventIsMutable();
            this.collectionEvent_.add(index, value);
        }

        private void addAllCollectionEvent(Iterable<? extends Collection.WeatherCollectionEvent> values) {
            ensureCollectionEventIsMutable();
            AbstractMessageLite.addAll((Iterable) values, (List) this.collectionEvent_);
        }

        private void clearCollectionEvent() {
            this.collectionEvent_ = emptyProtobufList();
        }

        private void removeCollectionEvent(int index) {
            ensureCollectionEventIsMutable();
            this.collectionEvent_.remove(index);
        }

        @Override // com.google.android.gms.location.weather.logging.Weather.WeatherEventOrBuilder
        public List<Upload.WeatherUploadEvent> getUploadEventList() {
            return this.uploadEvent_;
        }

        public List<? extends Upload.WeatherUploadEventOrBuilder> getUploadEventOrBuilderList() {
            return this.uploadEvent_;
        }

        @Override // com.google.android.gms.location.weather.logging.Weather.WeatherEventOrBuilder
        public int getUploadEventCount() {
            return this.uploadEvent_.size();
        }

        @Override // com.google.android.gms.location.weather.logging.Weather.WeatherEventOrBuilder
        public Upload.WeatherUploadEvent getUploadEvent(int index) {
            return this.uploadEvent_.get(index);
        }

        public Upload.WeatherUploadEventOrBuilder getUploadEventOrBuilder(int index) {
            return this.uploadEvent_.get(index);
        }

        private void ensureUploadEventIsMutable() {
            Internal.ProtobufList<Upload.WeatherUploadEvent> tmp = this.uploadEvent_;
            if (!tmp.isModifiable()) {
                this.uploadEvent_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setUploadEvent(int index, Upload.WeatherUploadEvent value) {
            value.getClass();
            ensureUploadEventIsMutable();
            this.uploadEvent_.set(index, value);
        }

        private void addUploadEvent(Upload.WeatherUploadEvent value) {
            value.getClass();
            ensureUploadEventIsMutable();
            this.uploadEvent_.add(value);
        }

        private void addUploadEvent(int index, Upload.WeatherUploadEvent value) {
            value.getClass();
            ensureUploadEventIsMutable();
            this.uploadEvent_.add(index, value);
        }

        private void addAllUploadEvent(Iterable<? extends Upload.WeatherUploadEvent> values) {
            ensureUploadEventIsMutable();
            AbstractMessageLite.addAll((Iterable) values, (List) this.uploadEvent_);
        }

        private void clearUploadEvent() {
            this.uploadEvent_ = emptyProtobufList();
        }

        private void removeUploadEvent(int index) {
            ensureUploadEventIsMutable();
            this.uploadEvent_.remove(index);
        }

        public static WeatherEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (WeatherEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WeatherEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (WeatherEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WeatherEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (WeatherEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WeatherEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (WeatherEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WeatherEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (WeatherEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WeatherEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (WeatherEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WeatherEvent parseFrom(InputStream input) throws IOException {
            return (WeatherEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static WeatherEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (WeatherEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static WeatherEvent parseDelimitedFrom(InputStream input) throws IOException {
            return (WeatherEvent) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static WeatherEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (WeatherEvent) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static WeatherEvent parseFrom(CodedInputStream input) throws IOException {
            return (WeatherEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static WeatherEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (WeatherEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(WeatherEvent prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<WeatherEvent, Builder> implements WeatherEventOrBuilder {
            private Builder() {
                super(WeatherEvent.DEFAULT_INSTANCE);
            }

            @Override // com.google.android.gms.location.weather.logging.Weather.WeatherEventOrBuilder
            public boolean hasType() {
                return ((WeatherEvent) this.instance).hasType();
            }

            @Override // com.google.android.gms.location.weather.logging.Weather.WeatherEventOrBuilder
            public WeatherEventType getType() {
                return ((WeatherEvent) this.instance).getType();
            }

            public Builder setType(WeatherEventType value) {
                copyOnWrite();
                ((WeatherEvent) this.instance).setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((WeatherEvent) this.instance).clearType();
                return this;
            }

            @Override // com.google.android.gms.location.weather.logging.Weather.WeatherEventOrBuilder
            public List<Collection.WeatherCollectionEvent> getCollectionEventList() {
                return Collections.unmodifiableList(((WeatherEvent) this.instance).getCollectionEventList());
            }

            @Override // com.google.android.gms.location.weather.logging.Weather.WeatherEventOrBuilder
            public int getCollectionEventCount() {
                return ((WeatherEvent) this.instance).getCollectionEventCount();
            }

            @Override // com.google.android.gms.location.weather.logging.Weather.WeatherEventOrBuilder
            public Collection.WeatherCollectionEvent getCollectionEvent(int index) {
                return ((WeatherEvent) this.instance).getCollectionEvent(index);
            }

            public Builder setCollectionEvent(int index, Collection.WeatherCollectionEvent value) {
                copyOnWrite();
                ((WeatherEvent) this.instance).setCollectionEvent(index, value);
                return this;
            }

            public Builder setCollectionEvent(int index, Collection.WeatherCollectionEvent.Builder builderForValue) {
                copyOnWrite();
                ((WeatherEvent) this.instance).setCollectionEvent(index, builderForValue.build());
                return this;
            }

            public Builder addCollectionEvent(Collection.WeatherCollectionEvent value) {
                copyOnWrite();
                ((WeatherEvent) this.instance).addCollectionEvent(value);
                return this;
            }

            public Builder addCollectionEvent(int index, Collection.WeatherCollectionEvent value) {
                copyOnWrite();
                ((WeatherEvent) this.instance).addCollectionEvent(index, value);
                return this;
            }

            public Builder addCollectionEvent(Collection.WeatherCollectionEvent.Builder builderForValue) {
                copyOnWrite();
                ((WeatherEvent) this.instance).addCollectionEvent(builderForValue.build());
                return this;
            }

            public Builder addCollectionEvent(int index, Collection.WeatherCollectionEvent.Builder builderForValue) {
                copyOnWrite();
                ((WeatherEvent) this.instance).addCollectionEvent(index, builderForValue.build());
                return this;
            }

            public Builder addAllCollectionEvent(Iterable<? extends Collection.WeatherCollectionEvent> values) {
                copyOnWrite();
                ((WeatherEvent) this.instance).addAllCollectionEvent(values);
                return this;
            }

            public Builder clearCollectionEvent() {
                copyOnWrite();
                ((WeatherEvent) this.instance).clearCollectionEvent();
                return this;
            }

            public Builder removeCollectionEvent(int index) {
                copyOnWrite();
                ((WeatherEvent) this.instance).removeCollectionEvent(index);
                return this;
            }

            @Override // com.google.android.gms.location.weather.logging.Weather.WeatherEventOrBuilder
            public List<Upload.WeatherUploadEvent> getUploadEventList() {
                return Collections.unmodifiableList(((WeatherEvent) this.instance).getUploadEventList());
            }

            @Override // com.google.android.gms.location.weather.logging.Weather.WeatherEventOrBuilder
            public int getUploadEventCount() {
                return ((WeatherEvent) this.instance).getUploadEventCount();
            }

            @Override // com.google.android.gms.location.weather.logging.Weather.WeatherEventOrBuilder
            public Upload.WeatherUploadEvent getUploadEvent(int index) {
                return ((WeatherEvent) this.instance).getUploadEvent(index);
            }

            public Builder setUploadEvent(int index, Upload.WeatherUploadEvent value) {
                copyOnWrite();
                ((WeatherEvent) this.instance).setUploadEvent(index, value);
                return this;
            }

            public Builder setUploadEvent(int index, Upload.WeatherUploadEvent.Builder builderForValue) {
                copyOnWrite();
                ((WeatherEvent) this.instance).setUploadEvent(index, builderForValue.build());
                return this;
            }

            public Builder addUploadEvent(Upload.WeatherUploadEvent value) {
                copyOnWrite();
                ((WeatherEvent) this.instance).addUploadEvent(value);
                return this;
            }

            public Builder addUploadEvent(int index, Upload.WeatherUploadEvent value) {
                copyOnWrite();
                ((WeatherEvent) this.instance).addUploadEvent(index, value);
                return this;
            }

            public Builder addUploadEvent(Upload.WeatherUploadEvent.Builder builderForValue) {
                copyOnWrite();
                ((WeatherEvent) this.instance).addUploadEvent(builderForValue.build());
                return this;
            }

            public Builder addUploadEvent(int index, Upload.WeatherUploadEvent.Builder builderForValue) {
                copyOnWrite();
                ((WeatherEvent) this.instance).addUploadEvent(index, builderForValue.build());
                return this;
            }

            public Builder addAllUploadEvent(Iterable<? extends Upload.WeatherUploadEvent> values) {
                copyOnWrite();
                ((WeatherEvent) this.instance).addAllUploadEvent(values);
                return this;
            }

            public Builder clearUploadEvent() {
                copyOnWrite();
                ((WeatherEvent) this.instance).clearUploadEvent();
                return this;
            }

            public Builder removeUploadEvent(int index) {
                copyOnWrite();
                ((WeatherEvent) this.instance).removeUploadEvent(index);
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new WeatherEvent();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"bitField0_", "collectionEvent_", Collection.WeatherCollectionEvent.class, "uploadEvent_", Upload.WeatherUploadEvent.class, "type_", WeatherEventType.internalGetVerifier()};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u2710\u0003\0\u0002\0\u0001\u001b\u0002\u001b\u2710\u100c\0", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<WeatherEvent> parser = PARSER;
                    if (parser == null) {
                        synchronized (WeatherEvent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static WeatherEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<WeatherEvent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            WeatherEvent defaultInstance = new WeatherEvent();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(WeatherEvent.class, defaultInstance);
        }
    }

    public interface WeatherEventOrBuilder extends MessageLiteOrBuilder {
        Collection.WeatherCollectionEvent getCollectionEvent(int index);

        int getCollectionEventCount();

        List<Collection.WeatherCollectionEvent> getCollectionEventList();

        WeatherEvent.WeatherEventType getType();

        Upload.WeatherUploadEvent getUploadEvent(int index);

        int getUploadEventCount();

        List<Upload.WeatherUploadEvent> getUploadEventList();

        boolean hasType();
    }

    private Weather() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
