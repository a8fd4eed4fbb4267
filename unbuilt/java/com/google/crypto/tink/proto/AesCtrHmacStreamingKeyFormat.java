package com.google.crypto.tink.proto;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.bsr;
import unnamed.bss;
import unnamed.bsz;
import unnamed.bti;
import unnamed.btm;
import unnamed.bum;

public final class AesCtrHmacStreamingKeyFormat
        extends bti<AesCtrHmacStreamingKeyFormat, AesCtrHmacStreamingKeyFormat.Builder>
        implements AesCtrHmacStreamingKeyFormatOrBuilder {
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 1;
    private static final AesCtrHmacStreamingKeyFormat DEFAULT_INSTANCE;
    private static volatile bum<AesCtrHmacStreamingKeyFormat> PARSER;
    private int keySize_;
    private AesCtrHmacStreamingParams params_;

    private AesCtrHmacStreamingKeyFormat() {
    }

    public static AesCtrHmacStreamingKeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AesCtrHmacStreamingKeyFormat aesCtrHmacStreamingKeyFormat) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(aesCtrHmacStreamingKeyFormat);
    }

    public static AesCtrHmacStreamingKeyFormat parseDelimitedFrom(InputStream inputStream) throws btm {
        return (AesCtrHmacStreamingKeyFormat) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AesCtrHmacStreamingKeyFormat parseDelimitedFrom(InputStream inputStream, bsz extensionRegistry)
            throws btm {
        return (AesCtrHmacStreamingKeyFormat) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AesCtrHmacStreamingKeyFormat parseFrom(bsr data) throws btm {
        return (AesCtrHmacStreamingKeyFormat) bti.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AesCtrHmacStreamingKeyFormat parseFrom(bsr data, bsz extensionRegistry)
            throws btm {
        return (AesCtrHmacStreamingKeyFormat) bti.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AesCtrHmacStreamingKeyFormat parseFrom(ByteBuffer byteBuffer) throws btm {
        return (AesCtrHmacStreamingKeyFormat) bti.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static AesCtrHmacStreamingKeyFormat parseFrom(ByteBuffer byteBuffer, bsz extensionRegistry)
            throws btm {
        return (AesCtrHmacStreamingKeyFormat) bti.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static AesCtrHmacStreamingKeyFormat parseFrom(bss input) throws btm {
        return (AesCtrHmacStreamingKeyFormat) bti.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AesCtrHmacStreamingKeyFormat parseFrom(bss input, bsz extensionRegistry)
            throws btm {
        return (AesCtrHmacStreamingKeyFormat) bti.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AesCtrHmacStreamingKeyFormat parseFrom(byte[] bytes) throws btm {
        return (AesCtrHmacStreamingKeyFormat) bti.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static AesCtrHmacStreamingKeyFormat parseFrom(byte[] bytes, bsz extensionRegistry)
            throws btm {
        return (AesCtrHmacStreamingKeyFormat) bti.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static AesCtrHmacStreamingKeyFormat parseFrom(InputStream inputStream) throws btm {
        return (AesCtrHmacStreamingKeyFormat) bti.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AesCtrHmacStreamingKeyFormat parseFrom(InputStream inputStream, bsz extensionRegistry)
            throws btm {
        return (AesCtrHmacStreamingKeyFormat) bti.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static bum<AesCtrHmacStreamingKeyFormat> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearKeySize() {
        this.keySize_ = 0;
    }

    private void clearParams() {
        this.params_ = null;
    }

    private void mergeParams(AesCtrHmacStreamingParams aesCtrHmacStreamingParams) {
        aesCtrHmacStreamingParams.getClass();
        AesCtrHmacStreamingParams currentParams = this.params_;
        if (currentParams == null || currentParams == AesCtrHmacStreamingParams.getDefaultInstance()) {
            this.params_ = aesCtrHmacStreamingParams;
        } else {
            this.params_ = (AesCtrHmacStreamingParams)
                    ((com.google.crypto.tink.proto.AesCtrHmacStreamingParams.Builder) AesCtrHmacStreamingParams.newBuilder(this.params_).mergeFrom(aesCtrHmacStreamingParams))
                            .buildPartial();
        }
    }

    private void setKeySize(int keySize) {
        this.keySize_ = keySize;
    }

    private void setParams(AesCtrHmacStreamingParams aesCtrHmacStreamingParams) {
        aesCtrHmacStreamingParams.getClass();
        this.params_ = aesCtrHmacStreamingParams;
    }

    @Override
    public final Object dynamicMethod(bti.f method, Object arg0, Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                // Field layout: params_ as message field 1, keySize_ as uint32 field 2
                Object[] objects = new Object[]{"params_", "keySize_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u000b", objects);
            case NEW_MUTABLE_INSTANCE:
                return new AesCtrHmacStreamingKeyFormat();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                bum<AesCtrHmacStreamingKeyFormat> parser = PARSER;
                if (parser == null) {
                    synchronized (AesCtrHmacStreamingKeyFormat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bti.b<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getKeySize() {
        return this.keySize_;
    }

    @Override
    public AesCtrHmacStreamingParams getParams() {
        AesCtrHmacStreamingParams aesCtrHmacStreamingParams = this.params_;
        return aesCtrHmacStreamingParams == null ? AesCtrHmacStreamingParams.getDefaultInstance() : aesCtrHmacStreamingParams;
    }

    @Override
    public boolean hasParams() {
        return this.params_ != null;
    }

    static {
        AesCtrHmacStreamingKeyFormat aesCtrHmacStreamingKeyFormat = new AesCtrHmacStreamingKeyFormat();
        DEFAULT_INSTANCE = aesCtrHmacStreamingKeyFormat;
        bti.registerDefaultInstance(AesCtrHmacStreamingKeyFormat.class, aesCtrHmacStreamingKeyFormat);
    }

    public static final class Builder extends bti.a<AesCtrHmacStreamingKeyFormat, Builder>
            implements AesCtrHmacStreamingKeyFormatOrBuilder {
        private Builder() {
            super(AesCtrHmacStreamingKeyFormat.DEFAULT_INSTANCE);
        }

        public Builder clearKeySize() {
            copyOnWrite();
            ((AesCtrHmacStreamingKeyFormat) this.instance).clearKeySize();
            return this;
        }

        public Builder clearParams() {
            copyOnWrite();
            ((AesCtrHmacStreamingKeyFormat) this.instance).clearParams();
            return this;
        }

        @Override
        public int getKeySize() {
            return ((AesCtrHmacStreamingKeyFormat) this.instance).getKeySize();
        }

        @Override
        public AesCtrHmacStreamingParams getParams() {
            return ((AesCtrHmacStreamingKeyFormat) this.instance).getParams();
        }

        @Override
        public boolean hasParams() {
            return ((AesCtrHmacStreamingKeyFormat) this.instance).hasParams();
        }

        public Builder mergeParams(AesCtrHmacStreamingParams aesCtrHmacStreamingParams) {
            copyOnWrite();
            ((AesCtrHmacStreamingKeyFormat) this.instance).mergeParams(aesCtrHmacStreamingParams);
            return this;
        }

        public Builder setKeySize(int keySize) {
            copyOnWrite();
            ((AesCtrHmacStreamingKeyFormat) this.instance).setKeySize(keySize);
            return this;
        }

        public Builder setParams(com.google.crypto.tink.proto.AesCtrHmacStreamingParams.Builder builder) {
            copyOnWrite();
            ((AesCtrHmacStreamingKeyFormat) this.instance).setParams((AesCtrHmacStreamingParams) builder.build());
            return this;
        }

        public Builder setParams(AesCtrHmacStreamingParams aesCtrHmacStreamingParams) {
            copyOnWrite();
            ((AesCtrHmacStreamingKeyFormat) this.instance).setParams(aesCtrHmacStreamingParams);
            return this;
        }
    }
}
