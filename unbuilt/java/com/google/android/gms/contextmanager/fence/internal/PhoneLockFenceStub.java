package com.google.android.gms.contextmanager.fence.internal;

import com.google.android.gms.common.internal.Preconditions;
import com.google.personalization.context.PhoneLockFence;
import com.google.personalization.context.phonelock.PhoneLock;

/** The client facing stub for the PhoneLockFence proto. */
public class PhoneLockFenceStub implements FenceStubInterface {

    // Just wraps the proto.
    private final PhoneLockFence phoneLockFenceProto;

    /** The current list of supported trigger types. */
    public interface TriggerType {
        int DURING = 1;
        int UNLOCKING = 2;
        int LOCKING = 3;
    }

    /** Create a during phone lock fence, true is locked, and false is unlocked. */
    public static PhoneLockFenceStub createDuring(boolean locked) {
        // DURING stores the requested state with a delta of 0. For example, createDuring(true)
        // stores LOCKED.
        return new PhoneLockFenceStub(
                createProto(
                        PhoneLockFence.TriggerType.DURING,
                        0,
                        locked ? PhoneLock.State.LOCKED : PhoneLock.State.UNLOCKED));
    }

    /** Create an unlocking phone fence with certain delta time in milliseconds. */
    public static PhoneLockFenceStub createUnlocking(long deltaTimeMillis) {
        // A negative delta throws. Zero is accepted.
        Preconditions.checkArgument(deltaTimeMillis >= 0L);
        // UNLOCKING and LOCKING store state UNKNOWN. Only DURING fences record a specific lock
        // state.
        return new PhoneLockFenceStub(
                createProto(
                        PhoneLockFence.TriggerType.UNLOCKING, deltaTimeMillis, PhoneLock.State.UNKNOWN));
    }

    /** Create a locking phone fence with certain delta time in milliseconds. */
    public static PhoneLockFenceStub createLocking(long deltaTimeMillis) {
        Preconditions.checkArgument(deltaTimeMillis >= 0L);
        return new PhoneLockFenceStub(
                createProto(
                        PhoneLockFence.TriggerType.LOCKING, deltaTimeMillis, PhoneLock.State.UNKNOWN));
    }

    private static PhoneLockFence createProto(
            PhoneLockFence.TriggerType triggerType,
            long deltaTimeMillis,
            PhoneLock.State phoneLockState) {
        return PhoneLockFence.newBuilder()
                .setTriggerType(triggerType)
                .setDeltaTimeMillis(deltaTimeMillis)
                .setPhoneLockState(phoneLockState)
                .build();
    }

    public PhoneLockFenceStub(PhoneLockFence phoneLockFenceProto) {
        // A null proto fails at construction, so the getters never see null.
        this.phoneLockFenceProto = Preconditions.checkNotNull(phoneLockFenceProto);
    }

    public PhoneLockFence getUnderlyingProto() {
        return phoneLockFenceProto;
    }

    public int getTriggerType() {
        return phoneLockFenceProto.getTriggerType().getNumber();
    }

    public long getDeltaTimeMillis() {
        return phoneLockFenceProto.getDeltaTimeMillis();
    }

    public int getPhoneLockState() {
        // Returns the proto enum's number, so UNKNOWN comes back as its number, not null.
        return phoneLockFenceProto.getPhoneLockState().getNumber();
    }

    @Override
    public int getContextName() {
        // Fixed for every instance, whatever the trigger.
        return 25;
    }
}
