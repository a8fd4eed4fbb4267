package com.google.personalization.context;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared read view of the message and its builder. Getters return a default when a field is unset,
 * so call the matching has method before treating a zero as an actual value.
 */
public interface WanderStateFenceOrBuilder extends MessageLiteOrBuilder {

    /**
     * @return Whether the triggerType field is set.
     */
    boolean hasTriggerType();

    /**
     * @return The triggerType.
     */
    WanderStateFence.TriggerType getTriggerType();

    /**
     * @return Whether the wanderDistanceMeters field is set.
     */
    boolean hasWanderDistanceMeters();

    /**
     * @return The wanderDistanceMeters.
     */
    float getWanderDistanceMeters();

    /**
     * @return Whether the wanderTimeIntervalHours field is set.
     */
    boolean hasWanderTimeIntervalHours();

    /**
     * @return The wanderTimeIntervalHours.
     */
    int getWanderTimeIntervalHours();

    /**
     * @return Whether the deltaTimeMillis field is set.
     */
    boolean hasDeltaTimeMillis();

    /**
     * @return The deltaTimeMillis.
     */
    long getDeltaTimeMillis();
}
