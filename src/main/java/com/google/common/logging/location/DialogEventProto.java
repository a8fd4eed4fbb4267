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

public final class DialogEventProto {
    private DialogEventProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class DialogEvent extends GeneratedMessageLite<DialogEvent, DialogEvent.Builder> implements DialogEventOrBuilder {
        private static final DialogEvent DEFAULT_INSTANCE;
        public static final int LOWD_EVENT_FIELD_NUMBER = 2;
        private static volatile Parser<DialogEvent> PARSER = null;
        public static final int TYPE_FIELD_NUMBER = 1;
        private int bitField0_;
        private LowdEvent lowdEvent_;
        private int type_;

        public enum DialogEventType implements Internal.EnumLite {
            UNSPECIFIED(0),
            LOWD(1);

            public static final int LOWD_VALUE = 1;
            public static final int UNSPECIFIED_VALUE = 0;
            private static final Internal.EnumLiteMap<DialogEventType> internalValueMap = new Internal.EnumLiteMap<DialogEventType>() {
                @Override
                public DialogEventType findValueByNumber(int number) {
                    return DialogEventType.forNumber(number);
                }
            };
            private final int value;

            private static final class DialogEventTypeVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new DialogEventTypeVerifier();

                private DialogEventTypeVerifier() {
                }

                @Override
                public boolean isInRange(int number) {
                    return DialogEventType.forNumber(number) != null;
                }
            }

            @Override
            public final int getNumber() {
                return this.value;
            }

            public static DialogEventType forNumber(int value) {
                switch (value) {
                    case UNSPECIFIED_VALUE:
                        return UNSPECIFIED;
                    case LOWD_VALUE:
                        return LOWD;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<DialogEventType> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return DialogEventTypeVerifier.INSTANCE;
            }

            private DialogEventType(int value) {
                this.value = value;
            }

            @Override
            public String toString() {
                StringBuilder result = new StringBuilder("<");
                result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
                result.append(" number=").append(getNumber());
                result.append(" name=").append(name()).append('>');
                return result.toString();
            }
        }

        public static final class LowdEvent extends GeneratedMessageLite<LowdEvent, LowdEvent.Builder> implements LowdEventOrBuilder {
            private static final LowdEvent DEFAULT_INSTANCE;
            private static volatile Parser<LowdEvent> PARSER = null;
            public static final int LOWD_OUTCOME_FIELD_NUMBER = 1;
            public static final int TIME_TO_DISPLAY_MILLIS_FIELD_NUMBER = 2;
            public static final int USER_TIME_TO_DECISION_MILLIS_FIELD_NUMBER = 3;
            private int bitField0_;
            private int lowdOutcome_;
            private long timeToDisplayMillis_;
            private long userTimeToDecisionMillis_;

            public enum LowdOutcome implements Internal.EnumLite {
                UNSPECIFIED(0),
                BACKOFF(1),
                ACCEPT(2),
                REJECT(3);
                
                public static final int ACCEPT_VALUE = 2;
                public static final int BACKOFF_VALUE = 1;
                public static final int REJECT_VALUE = 3;
                public static final int UNSPECIFIED_VALUE = 0;
                private static final Internal.EnumLiteMap<LowdOutcome> internalValueMap = new Internal.EnumLiteMap<LowdOutcome>() {
                    @Override
                    public LowdOutcome findValueByNumber(int number) {
                        return LowdOutcome.forNumber(number);
                    }
                };
                private final int value;

                private static final class LowdOutcomeVerifier implements Internal.EnumVerifier {
                    static final Internal.EnumVerifier INSTANCE = new LowdOutcomeVerifier();

                    private LowdOutcomeVerifier() {
                    }

                    @Override
                    public boolean isInRange(int number) {
                        return LowdOutcome.forNumber(number) != null;
                    }
                }

                @Override
                public final int getNumber() {
                    return this.value;
                }

                public static LowdOutcome forNumber(int value) {
                    switch (value) {
                        case UNSPECIFIED_VALUE:
                            return UNSPECIFIED;
                        case BACKOFF_VALUE:
                            return BACKOFF;
                        case ACCEPT_VALUE:
                            return ACCEPT;
                        case REJECT_VALUE:
                            return REJECT;
                        default:
                            return null;
                    }
                }

                public static Internal.EnumLiteMap<LowdOutcome> internalGetValueMap() {
                    return internalValueMap;
                }

                public static Internal.EnumVerifier internalGetVerifier() {
                    return LowdOutcomeVerifier.INSTANCE;
                }

                private LowdOutcome(int value) {
                    this.value = value;
                }

                @Override
                public String toString() {
                    StringBuilder result = new StringBuilder("<");
                    result.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
                    result.append(" number=").append(getNumber());
                    result.append(" name=").append(name()).append('>');
                    return result.toString();
                }
            }

            public static final class Builder extends GeneratedMessageLite.Builder<LowdEvent, LowdEvent.Builder> implements LowdEventOrBuilder {
                private Builder() {
                    super(LowdEvent.DEFAULT_INSTANCE);
                }

                @Override
                public boolean hasLowdOutcome() {
                    return this.instance.hasLowdOutcome();
                }

                @Override
                public LowdOutcome getLowdOutcome() {
                    return this.instance.getLowdOutcome();
                }

                public Builder setLowdOutcome(LowdOutcome value) {
                    copyOnWrite();
                    ((LowdEvent) this.instance).setLowdOutcome(value);
                    return this;
                }

                public Builder clearLowdOutcome() {
                    copyOnWrite();
                    ((LowdEvent) this.instance).clearLowdOutcome();
                    return this;
                }

                @Override
                public boolean hasTimeToDisplayMillis() {
                    return this.instance.hasTimeToDisplayMillis();
                }

                @Override
                public long getTimeToDisplayMillis() {
                    return this.instance.getTimeToDisplayMillis();
                }

                public Builder setTimeToDisplayMillis(long value) {
                    copyOnWrite();
                    ((LowdEvent) this.instance).setTimeToDisplayMillis(value);
                    return this;
                }

                public Builder clearTimeToDisplayMillis() {
                    copyOnWrite();
                    ((LowdEvent) this.instance).clearTimeToDisplayMillis();
                    return this;
                }

                @Override
                public boolean hasUserTimeToDecisionMillis() {
                    return this.instance.hasUserTimeToDecisionMillis();
                }

                @Override
                public long getUserTimeToDecisionMillis() {
                    return this.instance.getUserTimeToDecisionMillis();
                }

                public Builder setUserTimeToDecisionMillis(long value) {
                    copyOnWrite();
                    ((LowdEvent) this.instance).setUserTimeToDecisionMillis(value);
                    return this;
                }

                public Builder clearUserTimeToDecisionMillis() {
                    copyOnWrite();
                    ((LowdEvent) this.instance).clearUserTimeToDecisionMillis();
                    return this;
                }
            }

            static {
                LowdEvent defaultInstance = new LowdEvent();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(LowdEvent.class, defaultInstance);
            }

            private LowdEvent() {
            }

            @Override
            public boolean hasLowdOutcome() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public LowdOutcome getLowdOutcome() {
                LowdOutcome result = LowdOutcome.forNumber(this.lowdOutcome_);
                return result == null ? LowdOutcome.UNSPECIFIED : result;
            }

            private void setLowdOutcome(LowdOutcome value) {
                this.lowdOutcome_ = value.getNumber();
                this.bitField0_ |= 1;
            }

            private void clearLowdOutcome() {
                this.bitField0_ &= -2;
                this.lowdOutcome_ = 0;
            }

            @Override
            public boolean hasTimeToDisplayMillis() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            public long getTimeToDisplayMillis() {
                return this.timeToDisplayMillis_;
            }

            private void setTimeToDisplayMillis(long value) {
                this.bitField0_ |= 2;
                this.timeToDisplayMillis_ = value;
            }

            private void clearTimeToDisplayMillis() {
                this.bitField0_ &= -3;
                this.timeToDisplayMillis_ = 0;
            }

            @Override
            public boolean hasUserTimeToDecisionMillis() {
                return (this.bitField0_ & 4) != 0;
            }

            @Override
            public long getUserTimeToDecisionMillis() {
                return this.userTimeToDecisionMillis_;
            }

            private void setUserTimeToDecisionMillis(long value) {
                this.bitField0_ |= 4;
                this.userTimeToDecisionMillis_ = value;
            }

            private void clearUserTimeToDecisionMillis() {
                this.bitField0_ &= -5;
                this.userTimeToDecisionMillis_ = 0;
            }

            public static LowdEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static LowdEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static LowdEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static LowdEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static LowdEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static LowdEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static LowdEvent parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static LowdEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static LowdEvent parseDelimitedFrom(InputStream input) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static LowdEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static LowdEvent parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static LowdEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(LowdEvent prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new LowdEvent();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        // Encoded field layout read by the lite runtime
                        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1003\u0001\u0003\u1003\u0002", new Object[]{"bitField0_", "lowdOutcome_", LowdOutcome.internalGetVerifier(), "timeToDisplayMillis_", "userTimeToDecisionMillis_"});
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<LowdEvent> parser = PARSER;
                        if (parser == null) {
                            synchronized (LowdEvent.class) {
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

            public static LowdEvent getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<LowdEvent> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        public interface LowdEventOrBuilder extends MessageLiteOrBuilder {
            LowdEvent.LowdOutcome getLowdOutcome();

            long getTimeToDisplayMillis();

            long getUserTimeToDecisionMillis();

            boolean hasLowdOutcome();

            boolean hasTimeToDisplayMillis();

            boolean hasUserTimeToDecisionMillis();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DialogEvent, DialogEvent.Builder> implements DialogEventOrBuilder {
            private Builder() {
                super(DialogEvent.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasType() {
                return this.instance.hasType();
            }

            @Override
            public DialogEventType getType() {
                return this.instance.getType();
            }

            public Builder setType(DialogEventType value) {
                copyOnWrite();
                ((DialogEvent) this.instance).setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((DialogEvent) this.instance).clearType();
                return this;
            }

            @Override
            public boolean hasLowdEvent() {
                return this.instance.hasLowdEvent();
            }

            @Override
            public LowdEvent getLowdEvent() {
                return this.instance.getLowdEvent();
            }

            public Builder setLowdEvent(LowdEvent value) {
                copyOnWrite();
                ((DialogEvent) this.instance).setLowdEvent(value);
                return this;
            }

            public Builder setLowdEvent(LowdEvent.Builder builderForValue) {
                copyOnWrite();
                ((DialogEvent) this.instance).setLowdEvent(builderForValue.build());
                return this;
            }

            public Builder mergeLowdEvent(LowdEvent value) {
                copyOnWrite();
                ((DialogEvent) this.instance).mergeLowdEvent(value);
                return this;
            }

            public Builder clearLowdEvent() {
                copyOnWrite();
                ((DialogEvent) this.instance).clearLowdEvent();
                return this;
            }
        }

        static {
            DialogEvent defaultInstance = new DialogEvent();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(DialogEvent.class, defaultInstance);
        }

        private DialogEvent() {
        }

        @Override
        public boolean hasType() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public DialogEventType getType() {
            DialogEventType result = DialogEventType.forNumber(this.type_);
            return result == null ? DialogEventType.UNSPECIFIED : result;
        }

        private void setType(DialogEventType value) {
            this.type_ = value.getNumber();
            this.bitField0_ |= 1;
        }

        private void clearType() {
            this.bitField0_ &= -2;
            this.type_ = 0;
        }

        @Override
        public boolean hasLowdEvent() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public LowdEvent getLowdEvent() {
            return this.lowdEvent_ == null ? LowdEvent.getDefaultInstance() : this.lowdEvent_;
        }

        private void setLowdEvent(LowdEvent value) {
            value.getClass();
            this.lowdEvent_ = value;
            this.bitField0_ |= 2;
        }

        private void mergeLowdEvent(LowdEvent value) {
            value.getClass();
            if (this.lowdEvent_ == null || this.lowdEvent_ == LowdEvent.getDefaultInstance()) {
                this.lowdEvent_ = value;
            } else {
                this.lowdEvent_ = LowdEvent.newBuilder(this.lowdEvent_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 2;
        }

        private void clearLowdEvent() {
            this.lowdEvent_ = null;
            this.bitField0_ &= -3;
        }

        public static DialogEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DialogEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DialogEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DialogEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DialogEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DialogEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DialogEvent parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DialogEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DialogEvent parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DialogEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DialogEvent parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DialogEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(DialogEvent prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DialogEvent();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // Encoded field layout read by the lite runtime
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1009\u0001", new Object[]{"bitField0_", "type_", DialogEventType.internalGetVerifier(), "lowdEvent_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<DialogEvent> parser = PARSER;
                    if (parser == null) {
                        synchronized (DialogEvent.class) {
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

        public static DialogEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DialogEvent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface DialogEventOrBuilder extends MessageLiteOrBuilder {
        DialogEvent.LowdEvent getLowdEvent();

        DialogEvent.DialogEventType getType();

        boolean hasLowdEvent();

        boolean hasType();
    }
}
