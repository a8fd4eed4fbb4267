package com.google.crypto.tink.proto;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class Ed25519PrivateKey extends
        GeneratedMessageLite<
                Ed25519PrivateKey, Ed25519PrivateKey.Builder> implements
        Ed25519PrivateKeyOrBuilder {
    private Ed25519PrivateKey() {
        keyValue_ = ByteString.EMPTY;
    }

    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    /**
     * @return The version.
     */
    @Override
    public int getVersion() {
        return version_;
    }

    /**
     * @param value The version to set.
     */
    private void setVersion(int value) {

        version_ = value;
    }

    private void clearVersion() {

        version_ = 0;
    }

    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    private ByteString keyValue_;

    /**
     * @return The keyValue.
     */
    @Override
    public ByteString getKeyValue() {
        return keyValue_;
    }

    /**
     * @param value The keyValue to set.
     */
    private void setKeyValue(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }

        keyValue_ = value;
    }

    private void clearKeyValue() {

        keyValue_ = getDefaultInstance().getKeyValue();
    }

    public static final int PUBLIC_KEY_FIELD_NUMBER = 3;
    private Ed25519PublicKey publicKey_;

    @Override
    public boolean hasPublicKey() {
        return publicKey_ != null;
    }

    @Override
    public Ed25519PublicKey getPublicKey() {
        return publicKey_ == null
                ? Ed25519PublicKey.getDefaultInstance()
                : publicKey_;
    }

    private void setPublicKey(Ed25519PublicKey value) {
        value.getClass();
        publicKey_ = value;

    }

    private void mergePublicKey(Ed25519PublicKey value) {
        value.getClass();
        if (publicKey_ != null &&
                publicKey_ != Ed25519PublicKey.getDefaultInstance()) {
            publicKey_ =
                    Ed25519PublicKey.newBuilder(publicKey_).mergeFrom(value).buildPartial();
        } else {
            publicKey_ = value;
        }

    }

    private void clearPublicKey() {
        publicKey_ = null;

    }

    public static Ed25519PrivateKey parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Ed25519PrivateKey parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Ed25519PrivateKey parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Ed25519PrivateKey parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Ed25519PrivateKey parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Ed25519PrivateKey parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Ed25519PrivateKey parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Ed25519PrivateKey parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Ed25519PrivateKey parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Ed25519PrivateKey parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Ed25519PrivateKey parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Ed25519PrivateKey parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Ed25519PrivateKey prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Ed25519PrivateKey, Builder> implements
            Ed25519PrivateKeyOrBuilder {
        // Construct using com.google.crypto.tink.proto.Ed25519PrivateKey.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * @return The version.
         */
        @Override
        public int getVersion() {
            return instance.getVersion();
        }
        /**
         * @param value The version to set.
         * @return This builder for chaining.
         */
        public Builder setVersion(int value) {
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearVersion() {
            copyOnWrite();
            instance.clearVersion();
            return this;
        }

        /**
         * @return The keyValue.
         */
        @Override
        public ByteString getKeyValue() {
            return instance.getKeyValue();
        }
        /**
         * @param value The keyValue to set.
         * @return This builder for chaining.
         */
        public Builder setKeyValue(ByteString value) {
            copyOnWrite();
            instance.setKeyValue(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearKeyValue() {
            copyOnWrite();
            instance.clearKeyValue();
            return this;
        }

        @Override
        public boolean hasPublicKey() {
            return instance.hasPublicKey();
        }
        @Override
        public Ed25519PublicKey getPublicKey() {
            return instance.getPublicKey();
        }
        public Builder setPublicKey(Ed25519PublicKey value) {
            copyOnWrite();
            instance.setPublicKey(value);
            return this;
        }
        public Builder setPublicKey(
                Ed25519PublicKey.Builder builderForValue) {
            copyOnWrite();
            instance.setPublicKey(builderForValue.build());
            return this;
        }
        public Builder mergePublicKey(Ed25519PublicKey value) {
            copyOnWrite();
            instance.mergePublicKey(value);
            return this;
        }
        public Builder clearPublicKey() {
            copyOnWrite();
            instance.clearPublicKey();
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Ed25519PrivateKey();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "version_",
                        "keyValue_",
                        "publicKey_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b" +
                                "\u0002\n\u0003\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Ed25519PrivateKey> parser = PARSER;
                if (parser == null) {
                    synchronized (Ed25519PrivateKey.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<Ed25519PrivateKey>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final Ed25519PrivateKey DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Ed25519PrivateKey();
        GeneratedMessageLite.registerDefaultInstance(
                Ed25519PrivateKey.class, DEFAULT_INSTANCE);
    }

    public static Ed25519PrivateKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Ed25519PrivateKey> PARSER;

    public static Parser<Ed25519PrivateKey> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
