package com.google.android.location.places.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ListProto extends GeneratedMessageLite<ListProto, ListProto.Builder> implements ListProtoOrBuilder {
    public static final int BYTES_FIELD_NUMBER = 3;
    private static final ListProto DEFAULT_INSTANCE;
    public static final int INT32_FIELD_NUMBER = 2;
    private static volatile Parser<ListProto> PARSER = null;
    public static final int STRING_FIELD_NUMBER = 1;
    private Internal.ProtobufList<String> string_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.IntList int32_ = emptyIntList();
    private Internal.ProtobufList<ByteString> bytes_ = emptyProtobufList();

    static {
        ListProto defaultInstance = new ListProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ListProto.class, defaultInstance);
    }

    private ListProto() {
    }

    @Override // com.google.android.location.places.proto.ListProtoOrBuilder
    public List<String> getStringList() {
        return this.string_;
    }

    @Override // com.google.android.location.places.proto.ListProtoOrBuilder
    public int getStringCount() {
        return this.string_.size();
    }

    @Override // com.google.android.location.places.proto.ListProtoOrBuilder
    public String getString(int index) {
        return this.string_.get(index);
    }

    @Override // com.google.android.location.places.proto.ListProtoOrBuilder
    public ByteString getStringBytes(int index) {
        return ByteString.copyFromUtf8(this.string_.get(index));
    }

    private void ensureStringIsMutable() {
        Internal.ProtobufList<String> tmp = this.string_;
        if (!tmp.isModifiable()) {
            this.string_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setString(int index, String value) {
        value.getClass();
        ensureStringIsMutable();
        this.string_.set(index, value);
    }

    private void addString(String value) {
        value.getClass();
        ensureStringIsMutable();
        this.string_.add(value);
    }

    private void addAllString(Iterable<String> values) {
        ensureStringIsMutable();
        AbstractMessageLite.addAll(values, this.string_);
    }

    private void clearString() {
        this.string_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addStringBytes(ByteString value) {
        ensureStringIsMutable();
        this.string_.add(value.toStringUtf8());
    }

    @Override // com.google.android.location.places.proto.ListProtoOrBuilder
    public List<Integer> getInt32List() {
        return this.int32_;
    }

    @Override // com.google.android.location.places.proto.ListProtoOrBuilder
    public int getInt32Count() {
        return this.int32_.size();
    }

    @Override // com.google.android.location.places.proto.ListProtoOrBuilder
    public int getInt32(int index) {
        return this.int32_.getInt(index);
    }

    private void ensureInt32IsMutable() {
        Internal.IntList tmp = this.int32_;
        if (!tmp.isModifiable()) {
            this.int32_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setInt32(int index, int value) {
        ensureInt32IsMutable();
        this.int32_.setInt(index, value);
    }

    private void addInt32(int value) {
        ensureInt32IsMutable();
        this.int32_.addInt(value);
    }

    private void addAllInt32(Iterable<? extends Integer> values) {
        ensureInt32IsMutable();
        AbstractMessageLite.addAll(values, this.int32_);
    }

    private void clearInt32() {
        this.int32_ = emptyIntList();
    }

    @Override // com.google.android.location.places.proto.ListProtoOrBuilder
    public List<ByteString> getBytesList() {
        return this.bytes_;
    }

    @Override // com.google.android.location.places.proto.ListProtoOrBuilder
    public int getBytesCount() {
        return this.bytes_.size();
    }

    @Override // com.google.android.location.places.proto.ListProtoOrBuilder
    public ByteString getBytes(int index) {
        return this.bytes_.get(index);
    }

    private void ensureBytesIsMutable() {
        Internal.ProtobufList<ByteString> tmp = this.bytes_;
        if (!tmp.isModifiable()) {
            this.bytes_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setBytes(int index, ByteString value) {
        value.getClass();
        ensureBytesIsMutable();
        this.bytes_.set(index, value);
    }

    private void addBytes(ByteString value) {
        value.getClass();
        ensureBytesIsMutable();
        this.bytes_.add(value);
    }

    private void addAllBytes(Iterable<? extends ByteString> values) {
        ensureBytesIsMutable();
        AbstractMessageLite.addAll(values, this.bytes_);
    }

    private void clearBytes() {
        this.bytes_ = emptyProtobufList();
    }

    public static ListProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (ListProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ListProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ListProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ListProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ListProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ListProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListProto parseFrom(InputStream input) throws IOException {
        return (ListProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ListProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListProto parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ListProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ListProto) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListProto parseFrom(CodedInputStream input) throws IOException {
        return (ListProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ListProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ListProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ListProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0003\u0000\u0001\u001a\u0002\u0016\u0003\u001c", new Object[]{"string_", "int32_", "bytes_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ListProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ListProto.class) {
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

    public static ListProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ListProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ListProto, Builder> implements ListProtoOrBuilder {
        private Builder() {
            super(ListProto.DEFAULT_INSTANCE);
        }

        @Override // com.google.android.location.places.proto.ListProtoOrBuilder
        public List<String> getStringList() {
            return java.util.Collections.unmodifiableList(((ListProto) this.instance).getStringList());
        }

        @Override // com.google.android.location.places.proto.ListProtoOrBuilder
        public int getStringCount() {
            return ((ListProto) this.instance).getStringCount();
        }

        @Override // com.google.android.location.places.proto.ListProtoOrBuilder
        public String getString(int index) {
            return ((ListProto) this.instance).getString(index);
        }

        @Override // com.google.android.location.places.proto.ListProtoOrBuilder
        public ByteString getStringBytes(int index) {
            return ((ListProto) this.instance).getStringBytes(index);
        }

        public Builder setString(int index, String value) {
            copyOnWrite();
            ((ListProto) this.instance).setString(index, value);
            return this;
        }

        public Builder addString(String value) {
            copyOnWrite();
            ((ListProto) this.instance).addString(value);
            return this;
        }

        public Builder addAllString(Iterable<String> values) {
            copyOnWrite();
            ((ListProto) this.instance).addAllString(values);
            return this;
        }

        public Builder clearString() {
            copyOnWrite();
            ((ListProto) this.instance).clearString();
            return this;
        }

        public Builder addStringBytes(ByteString value) {
            copyOnWrite();
            ((ListProto) this.instance).addStringBytes(value);
            return this;
        }

        @Override // com.google.android.location.places.proto.ListProtoOrBuilder
        public List<Integer> getInt32List() {
            return java.util.Collections.unmodifiableList(((ListProto) this.instance).getInt32List());
        }

        @Override // com.google.android.location.places.proto.ListProtoOrBuilder
        public int getInt32Count() {
            return ((ListProto) this.instance).getInt32Count();
        }

        @Override // com.google.android.location.places.proto.ListProtoOrBuilder
        public int getInt32(int index) {
            return ((ListProto) this.instance).getInt32(index);
        }

        public Builder setInt32(int index, int value) {
            copyOnWrite();
            ((ListProto) this.instance).setInt32(index, value);
            return this;
        }

        public Builder addInt32(int value) {
            copyOnWrite();
            ((ListProto) this.instance).addInt32(value);
            return this;
        }

        public Builder addAllInt32(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((ListProto) this.instance).addAllInt32(values);
            return this;
        }

        public Builder clearInt32() {
            copyOnWrite();
            ((ListProto) this.instance).clearInt32();
            return this;
        }

        @Override // com.google.android.location.places.proto.ListProtoOrBuilder
        public List<ByteString> getBytesList() {
            return java.util.Collections.unmodifiableList(((ListProto) this.instance).getBytesList());
        }

        @Override // com.google.android.location.places.proto.ListProtoOrBuilder
        public int getBytesCount() {
            return ((ListProto) this.instance).getBytesCount();
        }

        @Override // com.google.android.location.places.proto.ListProtoOrBuilder
        public ByteString getBytes(int index) {
            return ((ListProto) this.instance).getBytes(index);
        }

        public Builder setBytes(int index, ByteString value) {
            copyOnWrite();
            ((ListProto) this.instance).setBytes(index, value);
            return this;
        }

        public Builder addBytes(ByteString value) {
            copyOnWrite();
            ((ListProto) this.instance).addBytes(value);
            return this;
        }

        public Builder addAllBytes(Iterable<? extends ByteString> values) {
            copyOnWrite();
            ((ListProto) this.instance).addAllBytes(values);
            return this;
        }

        public Builder clearBytes() {
            copyOnWrite();
            ((ListProto) this.instance).clearBytes();
            return this;
        }
    }
}
