package com.google.personalization.context;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by the message and its builder. Unset or cleared fields read as 0, and an
 * unrecognised trigger number reads as UNKNOWN_WEATHER_FENCE_TRIGGER_TYPE, so only the has methods
 * tell a stored zero from an unset field.
 */
public interface WeatherFenceOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return Whether the triggerType field is set.
     */
    boolean hasTriggerType();

    /**
     * @return The triggerType.
     */
    WeatherFence.TriggerType getTriggerType();

    /**
     * @return Whether the lowTempF field is set.
     */
    boolean hasLowTempF();
    /**
     * @return The lowTempF.
     */
    float getLowTempF();

    /**
     * @return Whether the highTempF field is set.
     */
    boolean hasHighTempF();
    /**
     * @return The highTempF.
     */
    float getHighTempF();

    /**
     * @return Whether the lowHumidity field is set.
     */
    boolean hasLowHumidity();
    /**
     * @return The lowHumidity.
     */
    int getLowHumidity();

    /**
     * @return Whether the highHumidity field is set.
     */
    boolean hasHighHumidity();
    /**
     * @return The highHumidity.
     */
    int getHighHumidity();

    /**
     * @return Whether the conditionType field is set.
     */
    boolean hasConditionType();
    /**
     * @return The conditionType.
     */
    int getConditionType();
}
