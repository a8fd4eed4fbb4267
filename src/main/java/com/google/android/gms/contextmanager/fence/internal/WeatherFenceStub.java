/*
 * Wraps an immutable WeatherFence protobuf message that describes one weather trigger: a
 * temperature, feels-like, dew-point or humidity range, or a weather condition. Each static
 * creator checks its own arguments and then calls createProto, which fills all six message fields
 * and puts zero in the ones the chosen trigger does not use. The getters read values back from the
 * held message, and getTriggerType returns the enum's number rather than the enum itself.
 */
package com.google.android.gms.contextmanager.fence.internal;

import com.google.android.gms.common.internal.Preconditions;
import com.google.personalization.context.WeatherFence;

public class WeatherFenceStub implements FenceStubInterface {

    // Static creators
    public static WeatherFenceStub createInTemperatureRange(float lowTempF, float highTempF) {
        // The check is strict, so equal bounds such as (60, 60) fail with
        // IllegalArgumentException, just as an inverted range does.
        Preconditions.checkArgument(lowTempF < highTempF);
        // The humidity fields and the condition are zero because a temperature trigger reads only
        // the two temperature bounds.
        return new WeatherFenceStub(createProto(WeatherFence.TriggerType.IN_TEMPERATURE_RANGE, lowTempF,
                highTempF, 0 /* lowHumidity */, 0 /* highHumidity */,
                /* no condition type */ 0));
    }

    /** "Feels like" temperature accounts for wind and humidity potentially. */
    public static WeatherFenceStub createInFeelsLikeRange(float lowFeelsLikeF,
            float highFeelsLikeF) {
        Preconditions.checkArgument(lowFeelsLikeF < highFeelsLikeF);
        return new WeatherFenceStub(createProto(WeatherFence.TriggerType.IN_FEELS_LIKE_TEMPERATURE_RANGE,
                lowFeelsLikeF, highFeelsLikeF, 0, 0, /* no condition type */ 0));
    }

    /** Dew point is a measure of dryness combining temperature and humidity. */
    public static WeatherFenceStub createInDewPointRange(float lowDewPointF, float highDewPointF) {
        Preconditions.checkArgument(lowDewPointF < highDewPointF);
        return new WeatherFenceStub(createProto(WeatherFence.TriggerType.IN_DEW_POINT_RANGE, lowDewPointF,
                highDewPointF, 0, 0, /* no condition type */ 0));
    }

    public static WeatherFenceStub createInHumidityRange(int lowHumidity, int highHumidity) {
        Preconditions.checkArgument(lowHumidity < highHumidity);
        // The temperature bounds are passed as zero here, and the humidity bounds go into the int
        // humidity fields.
        return new WeatherFenceStub(createProto(WeatherFence.TriggerType.IN_HUMIDITY_RANGE, 0, 0, lowHumidity,
                highHumidity, /* no condition type */ 0));
    }

    public static WeatherFenceStub createInConditionType(int conditionType) {
        // Zero is rejected because every other creator writes 0 as the "no condition" value, so a
        // zero condition could not be told apart from those.
        Preconditions.checkArgument(conditionType != 0);
        return new WeatherFenceStub(createProto(WeatherFence.TriggerType.IN_CONDITION, 0, 0, 0, 0,
                conditionType));
    }

    /**
     * Every field is set on each call. Which fields matter is decided only by triggerType.
     */
    private static WeatherFence createProto(WeatherFence.TriggerType triggerType, float lowTempF,
            float highTempF, int lowHumidity, int highHumidity, int conditionType) {
        return WeatherFence.newBuilder()
                .setTriggerType(triggerType)
                .setLowTempF(lowTempF)
                .setHighTempF(highTempF)
                .setLowHumidity(lowHumidity)
                .setHighHumidity(highHumidity)
                .setConditionType(conditionType)
                .build();
    }

    private final WeatherFence weatherFenceProto;

    /**
     * The creators' range checks do not run for this public constructor; it rejects only a null
     * message.
     */
    public WeatherFenceStub(WeatherFence proto) {
        this.weatherFenceProto = Preconditions.checkNotNull(proto);
    }

    // Getters
    public WeatherFence getUnderlyingProto() {
        return weatherFenceProto;
    }

    public int getTriggerType() {
        return weatherFenceProto.getTriggerType().getNumber();
    }

    public float getLowTempF() {
        return weatherFenceProto.getLowTempF();
    }

    public float getHighTempF() {
        return weatherFenceProto.getHighTempF();
    }

    public float getLowHumidity() {
        return weatherFenceProto.getLowHumidity();
    }

    public float getHighHumidity() {
        return weatherFenceProto.getHighHumidity();
    }

    public int getConditionType() {
        return weatherFenceProto.getConditionType();
    }

    @Override
    public int getContextName() {
        // This is a fixed context number for weather fences. It is distinct from
        // WanderStateFenceStub's 32 and WifiStateFenceStub's 17.
        return 31;
    }

    /** @see WeatherFence.TriggerType */
    public interface TriggerType {
        /**
         * These are plain int codes to compare with the value returned by getTriggerType().
         */
        int IN_TEMPERATURE_RANGE = 1;
        int IN_FEELS_LIKE_TEMPERATURE_RANGE = 2;
        int IN_DEW_POINT_RANGE = 3;
        int IN_HUMIDITY_RANGE = 4;
        int IN_CONDITION = 5;
    }
}
