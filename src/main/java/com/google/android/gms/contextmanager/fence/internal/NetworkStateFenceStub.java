/*
 * Builds and wraps a NetworkStateFence proto for a fence on either connection states or meter
 * states, but not both. The static create method checks that exactly one of the two inputs is
 * non-empty, fills a proto builder with the trigger type, a fixed 3000 ms delta and the states,
 * and hands the built proto to the constructor. The getters then read their values straight from
 * that held proto, so the stub keeps no other state.
 */
package com.google.android.gms.contextmanager.fence.internal;

import com.google.android.gms.common.internal.Preconditions;
import com.google.personalization.context.NetworkStateFence;
import com.google.personalization.context.networkstate.NetworkState;

import java.util.Collections;
import java.util.List;

/**
 * Stub class for NetworkStateFence.
 */
public class NetworkStateFenceStub implements FenceStubInterface {
    public static final String TAG = "NetworkStateFenceStub";

    /**
     * Every fence built by create gets this delta and callers of create cannot change it, though a
     * proto passed directly to the constructor may carry any value.
     */
    public static final long DEFAULT_DELTA_TIME_MILLIS = 3000;

    // Just wraps the proto.
    private final NetworkStateFence networkStateFenceProto;

    /** The current list of supported trigger types. */
    public static final class TriggerType {
        /**
         * Connection trigger kinds are numbered 1 to 3 and meter kinds 4 to 6, giving one number
         * for each pairing of state family and timing.
         */
        public static final int CONNECTION_DURING = 1;
        public static final int CONNECTION_STARTING = 2;
        public static final int CONNECTION_STOPPING = 3;

        public static final int METER_DURING = 4;
        public static final int METER_STARTING = 5;
        public static final int METER_STOPPING = 6;
    }

    /**
     * The trigger type is stored as given and is not checked against which of the two state lists
     * is filled.
     */
    public static NetworkStateFenceStub create(
            NetworkStateFence.TriggerType triggerType,
            int[] connectionStates,
            List<NetworkState.MeterState> meterStates) {
        // Exclusive-or passes only when exactly one input is non-empty: connectionStates {1} with
        // null meterStates passes, while both non-empty or both null or empty throws
        // IllegalArgumentException.
        Preconditions.checkArgument(((connectionStates != null && connectionStates.length > 0) ^
                (meterStates != null && !meterStates.isEmpty())));

        // An empty list replaces null so that addAllMeterState below gets a non-null argument when
        // only connection states are given.
        if (meterStates == null) {
            meterStates = Collections.emptyList();
        }

        NetworkStateFence.Builder networkStateFenceBuilder = NetworkStateFence.newBuilder()
                .setTriggerType(triggerType)
                .setDeltaTimeMillis(DEFAULT_DELTA_TIME_MILLIS)
                .addAllMeterState(meterStates);

        // connectionStates may still be null here when meter states were chosen instead, so the
        // loop is guarded.
        if (connectionStates != null) {
            for (int state : connectionStates) {
                NetworkState.ConnectionState aStateId =
                        NetworkState.ConnectionState.forNumber(state);
                // forNumber gives null for an int outside the enum, so unrecognised numbers are
                // stored as UNKNOWN_STATE rather than dropped, and the proto holds exactly as many
                // connection states as the array has entries.
                if (aStateId == null) {
                    aStateId = NetworkState.ConnectionState.UNKNOWN_STATE;
                }
                networkStateFenceBuilder.addConnectionState(aStateId);
            }
        }
        return new NetworkStateFenceStub(networkStateFenceBuilder.build());
    }

    public NetworkStateFenceStub(NetworkStateFence networkStateFenceProto) {
        // A null proto throws here, so every getter can read fields without a null check.
        this.networkStateFenceProto = Preconditions.checkNotNull(networkStateFenceProto);
    }

    @Override
    public int getContextName() {
        // Fixed context name reported through FenceStubInterface for this fence kind.
        return 27;
    }

    public NetworkStateFence getUnderlyingProto() {
        return networkStateFenceProto;
    }

    public int getTriggerType() {
        return networkStateFenceProto.getTriggerType().getNumber();
    }

    public long getDeltaTimeMillis() {
        return networkStateFenceProto.getDeltaTimeMillis();
    }

    public List<NetworkState.ConnectionState> getConnectionStates() {
        return networkStateFenceProto.getConnectionStateList();
    }

    public List<NetworkState.MeterState> getMeterStates() {
        return networkStateFenceProto.getMeterStateList();
    }
}
