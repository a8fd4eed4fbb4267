package com.google.personalization.context;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CreationMetadata extends GeneratedMessageLite<CreationMetadata, CreationMetadata.Builder> implements CreationMetadataOrBuilder {
    public static final int CREATION_TIME_MILLIS_FIELD_NUMBER = 1;
    private static final CreationMetadata DEFAULT_INSTANCE;
    public static final int DEVICE_ID_FIELD_NUMBER = 4;
    public static final int LAST_MODIFIED_TIME_MILLIS_FIELD_NUMBER = 2;
    public static final int MODULE_ID_FIELD_NUMBER = 5;
    private static volatile Parser<CreationMetadata> PARSER;
    public static final int VERSION_FIELD_NUMBER = 3;
    private int bitField0_;
    private long creationTimeMillis_;
    private long lastModifiedTimeMillis_;
    private int version_;
    private String deviceId_ = "";
    private String moduleId_ = "";

    private CreationMetadata() {
    }

    @Override
    public boolean hasCreationTimeMillis() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public long getCreationTimeMillis() {
        return this.creationTimeMillis_;
    }

    private void setCreationTimeMillis(long value) {
        this.bitField0_ |= 1;
        this.creationTimeMillis_ = value;
    }

    private void clearCreationTimeMillis() {
        this.bitField0_ &= -2;
        this.creationTimeMillis_ = 0;
    }

    @Override
    public boolean hasLastModifiedTimeMillis() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public long getLastModifiedTimeMillis() {
        return this.lastModifiedTimeMillis_;
    }

    private void setLastModifiedTimeMillis(long value) {
        this.bitField0_ |= 2;
        this.lastModifiedTimeMillis_ = value;
    }

    private void clearLastModifiedTimeMillis() {
        this.bitField0_ &= -3;
        this.lastModifiedTimeMillis_ = 0;
    }

    @Override
    public boolean hasVersion() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public int getVersion() {
        return this.version_;
    }

    private void setVersion(int value) {
        this.bitField0_ |= 4;
        this.version_ = value;
    }

    private void clearVersion() {
        this.bitField0_ &= -5;
        this.version_ = 0;
    }

    @Override
    public boolean hasDeviceId() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public String getDeviceId() {
        return this.deviceId_;
    }

    @Override
    public ByteString getDeviceIdBytes() {
        return ByteString.copyFromUtf8(this.deviceId_);
    }

    private void setDeviceId(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.deviceId_ = value;
    }

    private void clearDeviceId() {
        this.bitField0_ &= -9;
        this.deviceId_ = getDefaultInstance().getDeviceId();
    }

    private void setDeviceIdBytes(ByteString value) {
        this.deviceId_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    @Override
    public boolean hasModuleId() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override
    public String getModuleId() {
        return this.moduleId_;
    }

    @Override
    public ByteString getModuleIdBytes() {
        return ByteString.copyFromUtf8(this.moduleId_);
    }

    private void setModuleId(String value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.moduleId_ = value;
    }

    private void clearModuleId() {
        this.bitField0_ &= -17;
        this.moduleId_ = getDefaultInstance().getModuleId();
    }

    private void setModuleIdBytes(ByteString value) {
        this.moduleId_ = value.toStringUtf8();
        this.bitField0_ |= 16;
    }

    public static CreationMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CreationMetadata parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreationMetadata parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreationMetadata parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreationMetadata parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreationMetadata parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreationMetadata parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreationMetadata parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreationMetadata parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreationMetadata parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CreationMetadata parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreationMetadata parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreationMetadata parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CreationMetadata prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CreationMetadata();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001\u0003\u1004\u0002\u0004\u1008\u0003\u0005\u1008\u0004", new Object[]{"bitField0_", "creationTimeMillis_", "lastModifiedTimeMillis_", "version_", "deviceId_", "moduleId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CreationMetadata> parser = PARSER;
                if (parser == null) {
                    synchronized (CreationMetadata.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
        CreationMetadata creationMetadata = new CreationMetadata();
        DEFAULT_INSTANCE = creationMetadata;
        GeneratedMessageLite.registerDefaultInstance(CreationMetadata.class, creationMetadata);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CreationMetadata, Builder> implements CreationMetadataOrBuilder {
        private Builder() {
            super(CreationMetadata.DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasCreationTimeMillis() {
            return ((CreationMetadata) this.instance).hasCreationTimeMillis();
        }

        @Override
        public long getCreationTimeMillis() {
            return ((CreationMetadata) this.instance).getCreationTimeMillis();
        }

        public Builder setCreationTimeMillis(long value) {
            copyOnWrite();
            ((CreationMetadata) this.instance).setCreationTimeMillis(value);
            return this;
        }

        public Builder clearCreationTimeMillis() {
            copyOnWrite();
            ((CreationMetadata) this.instance).clearCreationTimeMillis();
            return this;
        }

        @Override
        public boolean hasLastModifiedTimeMillis() {
            return ((CreationMetadata) this.instance).hasLastModifiedTimeMillis();
        }

        @Override
        public long getLastModifiedTimeMillis() {
            return ((CreationMetadata) this.instance).getLastModifiedTimeMillis();
        }

        public Builder setLastModifiedTimeMillis(long value) {
            copyOnWrite();
            ((CreationMetadata) this.instance).setLastModifiedTimeMillis(value);
            return this;
        }

        public Builder clearLastModifiedTimeMillis() {
            copyOnWrite();
            ((CreationMetadata) this.instance).clearLastModifiedTimeMillis();
            return this;
        }

        @Override
        public boolean hasVersion() {
            return ((CreationMetadata) this.instance).hasVersion();
        }

        @Override
        public int getVersion() {
            return ((CreationMetadata) this.instance).getVersion();
        }

        public Builder setVersion(int value) {
            copyOnWrite();
            ((CreationMetadata) this.instance).setVersion(value);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            ((CreationMetadata) this.instance).clearVersion();
            return this;
        }

        @Override
        public boolean hasDeviceId() {
            return ((CreationMetadata) this.instance).hasDeviceId();
        }

        @Override
        public String getDeviceId() {
            return ((CreationMetadata) this.instance).getDeviceId();
        }

        @Override
        public ByteString getDeviceIdBytes() {
            return ((CreationMetadata) this.instance).getDeviceIdBytes();
        }

        public Builder setDeviceId(String value) {
            copyOnWrite();
            ((CreationMetadata) this.instance).setDeviceId(value);
            return this;
        }

        public Builder clearDeviceId() {
            copyOnWrite();
            ((CreationMetadata) this.instance).clearDeviceId();
            return this;
        }

        public Builder setDeviceIdBytes(ByteString value) {
            copyOnWrite();
            ((CreationMetadata) this.instance).setDeviceIdBytes(value);
            return this;
        }

        @Override
        public boolean hasModuleId() {
            return ((CreationMetadata) this.instance).hasModuleId();
        }

        @Override
        public String getModuleId() {
            return ((CreationMetadata) this.instance).getModuleId();
        }

        @Override
        public ByteString getModuleIdBytes() {
            return ((CreationMetadata) this.instance).getModuleIdBytes();
        }

        public Builder setModuleId(String value) {
            copyOnWrite();
            ((CreationMetadata) this.instance).setModuleId(value);
            return this;
        }

        public Builder clearModuleId() {
            copyOnWrite();
            ((CreationMetadata) this.instance).clearModuleId();
            return this;
        }

        public Builder setModuleIdBytes(ByteString value) {
            copyOnWrite();
            ((CreationMetadata) this.instance).setModuleIdBytes(value);
            return this;
        }
    }

    public static Parser<CreationMetadata> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
