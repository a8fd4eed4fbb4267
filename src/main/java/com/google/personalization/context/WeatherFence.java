package com.google.personalization.context;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class WeatherFence extends GeneratedMessageLite<WeatherFence, WeatherFence.Builder>
        implements WeatherFenceOrBuilder{

    public enum TriggerType implements Internal.EnumLite {
        UNKNOWN_WEATHER_FENCE_TRIGGER_TYPE(0),
        IN_TEMPERATURE_RANGE(1),
        IN_FEELS_LIKE_TEMPERATURE_RANGE(2),
        IN_DEW_POINT_RANGE(3),
        IN_HUMIDITY_RANGE(4),
        IN_CONDITION(5);
        public static final int UNKNOWN_WEATHER_FENCE_TRIGGER_TYPE_VALUE = 0;
        public static final int IN_TEMPERATURE_RANGE_VALUE = 1;
        public static final int IN_FEELS_LIKE_TEMPERATURE_RANGE_VALUE = 2;
        public static final int IN_DEW_POINT_RANGE_VALUE = 3;
        public static final int IN_HUMIDITY_RANGE_VALUE = 4;
        public static final int IN_CONDITION_VALUE = 5;


        @Override
        public final int getNumber() {
            return value;
        }

        public static TriggerType forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN_WEATHER_FENCE_TRIGGER_TYPE;
                case 1:
                    return IN_TEMPERATURE_RANGE;
                case 2:
                    return IN_FEELS_LIKE_TEMPERATURE_RANGE;
                case 3:
                    return IN_DEW_POINT_RANGE;
                case 4:
                    return IN_HUMIDITY_RANGE;
                case 5:
                    return IN_CONDITION;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<TriggerType>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return TriggerTypeVerifier.INSTANCE;
        }

        private static final Internal.EnumLiteMap<
                TriggerType> internalValueMap =
                new Internal.EnumLiteMap<TriggerType>() {
                    @Override
                    public TriggerType findValueByNumber(int number) {
                        return TriggerType.forNumber(number);
                    }
                };

        private final int value;

        private TriggerType(int value) {
            this.value = value;
        }

        private static final class TriggerTypeVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE =
                    new TriggerTypeVerifier();
            @Override
            public boolean isInRange(int number) {
                return TriggerType.forNumber(number) != null;
            }
        };

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("<");
            sb.append(getClass().getName());
            sb.append('@').append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=").append(getNumber());
            sb.append(" name=").append(name());
            sb.append('>');
            return sb.toString();
        }
    }

    private int bitField0_;

    public static final int TRIGGER_TYPE_FIELD_NUMBER = 1;
    private int triggerType_;

    /**
     * @return Whether the triggerType field is set.
     */
    @Override
    public boolean hasTriggerType() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * @return The triggerType.
     */
    @Override
    public TriggerType getTriggerType() {
        TriggerType result = TriggerType.forNumber(triggerType_);
        return result == null ? TriggerType.UNKNOWN_WEATHER_FENCE_TRIGGER_TYPE : result;
    }

    /**
     * @param value The triggerType to set.
     */
    private void setTriggerType(TriggerType value) {
        triggerType_ = value.getNumber();
        bitField0_ |= 0x00000001;
    }

    private void clearTriggerType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        triggerType_ = 0;
    }

    public static final int LOW_TEMP_F_FIELD_NUMBER = 2;
    private float lowTempF_;
    /**
     * @return Whether the lowTempF field is set.
     */
    @Override
    public boolean hasLowTempF() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * @return The lowTempF.
     */
    @Override
    public float getLowTempF() {
        return lowTempF_;
    }
    /**
     * @param value The lowTempF to set.
     */
    private void setLowTempF(float value) {
        bitField0_ |= 0x00000002;
        lowTempF_ = value;
    }
    private void clearLowTempF() {
        bitField0_ = (bitField0_ & ~0x00000002);
        lowTempF_ = 0F;
    }

    public static final int HIGH_TEMP_F_FIELD_NUMBER = 3;
    private float highTempF_;
    /**
     * @return Whether the highTempF field is set.
     */
    @Override
    public boolean hasHighTempF() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * @return The highTempF.
     */
    @Override
    public float getHighTempF() {
        return highTempF_;
    }
    /**
     * @param value The highTempF to set.
     */
    private void setHighTempF(float value) {
        bitField0_ |= 0x00000004;
        highTempF_ = value;
    }
    private void clearHighTempF() {
        bitField0_ = (bitField0_ & ~0x00000004);
        highTempF_ = 0F;
    }


    public static final int LOW_HUMIDITY_FIELD_NUMBER = 4;
    private int lowHumidity_;
    /**
     * @return Whether the lowHumidity field is set.
     */
    @Override
    public boolean hasLowHumidity() {
        return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * @return The lowHumidity.
     */
    @Override
    public int getLowHumidity() {
        return lowHumidity_;
    }
    /**
     * @param value The lowHumidity to set.
     */
    private void setLowHumidity(int value) {
        bitField0_ |= 0x00000008;
        lowHumidity_ = value;
    }
    private void clearLowHumidity() {
        bitField0_ = (bitField0_ & ~0x00000008);
        lowHumidity_ = 0;
    }

    public static final int HIGH_HUMIDITY_FIELD_NUMBER = 5;
    private int highHumidity_;
    /**
     * @return Whether the highHumidity field is set.
     */
    @Override
    public boolean hasHighHumidity() {
        return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * @return The highHumidity.
     */
    @Override
    public int getHighHumidity() {
        return highHumidity_;
    }
    /**
     * @param value The highHumidity to set.
     */
    private void setHighHumidity(int value) {
        bitField0_ |= 0x00000010;
        highHumidity_ = value;
    }
    private void clearHighHumidity() {
        bitField0_ = (bitField0_ & ~0x00000010);
        highHumidity_ = 0;
    }

    public static final int CONDITION_TYPE_FIELD_NUMBER = 6;
    private int conditionType_;
    /**
     * @return Whether the conditionType field is set.
     */
    @Override
    public boolean hasConditionType() {
        return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * @return The conditionType.
     */
    @Override
    public int getConditionType() {
        return conditionType_;
    }
    /**
     * @param value The conditionType to set.
     */
    private void setConditionType(int value) {
        bitField0_ |= 0x00000020;
        conditionType_ = value;
    }
    private void clearConditionType() {
        bitField0_ = (bitField0_ & ~0x00000020);
        conditionType_ = 0;
    }


    public static WeatherFence parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static WeatherFence parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WeatherFence parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static WeatherFence parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WeatherFence parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static WeatherFence parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WeatherFence parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static WeatherFence parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WeatherFence parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WeatherFence parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WeatherFence parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static WeatherFence parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(WeatherFence prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<
            WeatherFence, Builder> implements
            WeatherFenceOrBuilder {
        // Construct using com.google.personalization.context.WeatherFence.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * @return Whether the triggerType field is set.
         */
        @Override
        public boolean hasTriggerType() {
            return instance.hasTriggerType();
        }
        /**
         * @return The triggerType.
         */
        @Override
        public TriggerType getTriggerType() {
            return instance.getTriggerType();
        }
        /**
         * @param value The triggerType to set.
         * @return This builder for chaining.
         */
        public Builder setTriggerType(TriggerType value) {
            copyOnWrite();
            instance.setTriggerType(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearTriggerType() {
            copyOnWrite();
            instance.clearTriggerType();
            return this;
        }

        /**
         * @return Whether the lowTempF field is set.
         */
        @Override
        public boolean hasLowTempF() {
            return instance.hasLowTempF();
        }
        /**
         * @return The lowTempF.
         */
        @Override
        public float getLowTempF() {
            return instance.getLowTempF();
        }
        /**
         * @param value The lowTempF to set.
         * @return This builder for chaining.
         */
        public Builder setLowTempF(float value) {
            copyOnWrite();
            instance.setLowTempF(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearLowTempF() {
            copyOnWrite();
            instance.clearLowTempF();
            return this;
        }

        /**
         * @return Whether the highTempF field is set.
         */
        @Override
        public boolean hasHighTempF() {
            return instance.hasHighTempF();
        }
        /**
         * @return The highTempF.
         */
        @Override
        public float getHighTempF() {
            return instance.getHighTempF();
        }
        /**
         * @param value The highTempF to set.
         * @return This builder for chaining.
         */
        public Builder setHighTempF(float value) {
            copyOnWrite();
            instance.setHighTempF(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearHighTempF() {
            copyOnWrite();
            instance.clearHighTempF();
            return this;
        }

        /**
         * @return Whether the lowHumidity field is set.
         */
        @Override
        public boolean hasLowHumidity() {
            return instance.hasLowHumidity();
        }
        /**
         * @return The lowHumidity.
         */
        @Override
        public int getLowHumidity() {
            return instance.getLowHumidity();
        }
        /**
         * @param value The lowHumidity to set.
         * @return This builder for chaining.
         */
        public Builder setLowHumidity(int value) {
            copyOnWrite();
            instance.setLowHumidity(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearLowHumidity() {
            copyOnWrite();
            instance.clearLowHumidity();
            return this;
        }

        /**
         * @return Whether the highHumidity field is set.
         */
        @Override
        public boolean hasHighHumidity() {
            return instance.hasHighHumidity();
        }
        /**
         * @return The highHumidity.
         */
        @Override
        public int getHighHumidity() {
            return instance.getHighHumidity();
        }
        /**
         * @param value The highHumidity to set.
         * @return This builder for chaining.
         */
        public Builder setHighHumidity(int value) {
            copyOnWrite();
            instance.setHighHumidity(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearHighHumidity() {
            copyOnWrite();
            instance.clearHighHumidity();
            return this;
        }

        /**
         * @return Whether the conditionType field is set.
         */
        @Override
        public boolean hasConditionType() {
            return instance.hasConditionType();
        }
        /**
         * @return The conditionType.
         */
        @Override
        public int getConditionType() {
            return instance.getConditionType();
        }
        /**
         * @param value The conditionType to set.
         * @return This builder for chaining.
         */
        public Builder setConditionType(int value) {
            copyOnWrite();
            instance.setConditionType(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearConditionType() {
            copyOnWrite();
            instance.clearConditionType();
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new WeatherFence();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "triggerType_",
                        TriggerType.internalGetVerifier(),
                        "lowTempF_",
                        "highTempF_",
                        "lowHumidity_",
                        "highHumidity_",
                        "conditionType_"
                };
                String info =
                        "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u100c\u0000\u0002" +
                                "\u1001\u0001\u0003\u1001\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006" +
                                "\u1004\u0005";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<WeatherFence> parser = PARSER;
                if (parser == null) {
                    synchronized (WeatherFence.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<WeatherFence>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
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


    private static final WeatherFence DEFAULT_INSTANCE;
    static {
        WeatherFence defaultInstance = new WeatherFence();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                WeatherFence.class, defaultInstance);
    }

    public static WeatherFence getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<WeatherFence> PARSER;

    public static com.google.protobuf.Parser<WeatherFence> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
