/*
 * Wraps a WanderStateFence protobuf message that tracks wandering by distance over an hour window.
 * createStartOrStopWander accepts only the starting or stopping triggers and needs a positive
 * delta time. createWandering fixes the trigger to IS_WANDERING and passes a delta of 0. Both
 * check that the distance is positive and the hours are in range before createProto builds the
 * message.
 */
package com.google.android.gms.contextmanager.fence.internal;

import com.google.android.gms.common.internal.Preconditions;
import com.google.personalization.context.WanderStateFence;

public class WanderStateFenceStub implements FenceStubInterface {

    /**
     * Both bounds are inclusive: 1 and 20 are accepted, while 0 and 21 are rejected.
     */
    public static final int MIN_WANDER_INTERVAL_HOURS = 1;
    public static final int MAX_WANDER_INTERVAL_HOURS = 20;

    // Static creators
    public static WanderStateFenceStub createStartOrStopWander(WanderStateFence.TriggerType triggerType,
            float wanderDistanceMeters, int wanderTimeHours, long deltaTimeMillis) {
        // IS_WANDERING is refused here and must be built with createWandering, which supplies no
        // delta.
        Preconditions.checkArgument(triggerType == WanderStateFence.TriggerType.STARTING_WANDER
                        || triggerType == WanderStateFence.TriggerType.STOPPING_WANDER,
                "Error: Incorrect triggerType.");
        Preconditions.checkArgument(wanderDistanceMeters > 0, "Error: wanderDistanceMeters <= 0");
        Preconditions.checkArgument(wanderTimeHours >= MIN_WANDER_INTERVAL_HOURS
                        && wanderTimeHours <= MAX_WANDER_INTERVAL_HOURS,
                "Error: wanderTimeHours must be between " + MIN_WANDER_INTERVAL_HOURS
                        + "-" + MAX_WANDER_INTERVAL_HOURS + " hrs "
                        + "(locations availability on device");
        // A delta of zero or less is rejected; only createWandering puts 0 in this field.
        Preconditions.checkArgument(deltaTimeMillis > 0,
                "Error: deltaTimeMillis <= 0");
        return new WanderStateFenceStub(
                createProto(triggerType, wanderDistanceMeters, wanderTimeHours, deltaTimeMillis));
    }

    public static WanderStateFenceStub createWandering(float wanderDistanceMeters,
            int wanderTimeHours) {
        Preconditions.checkArgument(wanderDistanceMeters > 0, "Error: wanderDistanceMeters <= 0");
        Preconditions.checkArgument(wanderTimeHours >= MIN_WANDER_INTERVAL_HOURS
                        && wanderTimeHours <= MAX_WANDER_INTERVAL_HOURS,
                "Error: wanderTimeHours must be between " + MIN_WANDER_INTERVAL_HOURS
                        + "-" + MAX_WANDER_INTERVAL_HOURS + " hrs "
                        + "(locations availability on device");
        // Passes 0 as the delta, since the wandering trigger takes no delta argument.
        return new WanderStateFenceStub(
                createProto(WanderStateFence.TriggerType.IS_WANDERING, wanderDistanceMeters,
                        wanderTimeHours, 0));
    }

    private static WanderStateFence createProto(WanderStateFence.TriggerType triggerType,
            float wanderDistanceMeters, int wanderTimeHours, long deltaTimeMillis) {
        return WanderStateFence.newBuilder()
                .setTriggerType(triggerType)
                .setWanderDistanceMeters(wanderDistanceMeters)
                .setWanderTimeIntervalHours(wanderTimeHours)
                .setDeltaTimeMillis(deltaTimeMillis).build();
    }

    private final WanderStateFence wanderStateFenceProto;

    /**
     * Unlike the creators, this constructor checks only for null and does not check distance or
     * hours.
     */
    public WanderStateFenceStub(WanderStateFence wanderStateFenceProto) {
        this.wanderStateFenceProto = Preconditions.checkNotNull(wanderStateFenceProto);
    }

    public WanderStateFence getUnderlyingProto() {
        return wanderStateFenceProto;
    }

    public int getTriggerType() {
        return wanderStateFenceProto.getTriggerType().getNumber();
    }

    public float getWanderDistanceMeters() {
        return wanderStateFenceProto.getWanderDistanceMeters();
    }

    /**
     * Returns the proto's hour interval as a long.
     */
    public long getWanderTimeHours() {
        return wanderStateFenceProto.getWanderTimeIntervalHours();
    }

    @Override
    public int getContextName() {
        // This is a fixed context number that differs from the weather (31) and wifi (17) stubs.
        return 32;
    }

    /** @see WanderStateFence.TriggerType */
    public interface TriggerType {
        /**
         * These are plain int codes to compare against getTriggerType().
         */
        int IS_WANDERING = 1;
        int STARTING_WANDER = 2;
        int STOPPING_WANDER = 3;
    }
}
