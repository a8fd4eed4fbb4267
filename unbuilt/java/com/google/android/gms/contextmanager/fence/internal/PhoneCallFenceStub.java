package com.google.android.gms.contextmanager.fence.internal;

import com.google.android.gms.common.internal.Preconditions;
import com.google.personalization.context.PhoneCallFence;

/**
 * The client facing stub for the PhoneCallFence proto.
 */
public class PhoneCallFenceStub implements FenceStubInterface {

    /**
     * The innermost PhoneCallFence, that this stub is wrapping.
     */
    private final PhoneCallFence phoneCallFence;

    public static PhoneCallFenceStub createDuringCall() {
        // The only factory here builds an IN_CALL fence.
        return new PhoneCallFenceStub(
                createProto(PhoneCallFence.TriggerType.IN_CALL));
    }

    private static PhoneCallFence createProto(PhoneCallFence.TriggerType triggerType) {
        return PhoneCallFence.newBuilder()
                .setTriggerType(triggerType)
                .build();
    }

    public PhoneCallFenceStub(PhoneCallFence phoneCallFence) {
        // A null proto fails at construction, so the getters never see null.
        this.phoneCallFence = Preconditions.checkNotNull(phoneCallFence);
    }

    public PhoneCallFence getUnderlyingProto() {
        return phoneCallFence;
    }

    public int getTriggerType() {
        // Returns the proto enum's number, not the enum itself.
        return phoneCallFence.getTriggerType().getNumber();
    }

    @Override
    public int getContextName() {
        // Fixed for every instance.
        return 37;
    }

    /**
     * The trigger types currently allowed by ContextManager
     * may change over time.
     */
    public interface TriggerType {
        int IN_CALL = 1;
    }
}
