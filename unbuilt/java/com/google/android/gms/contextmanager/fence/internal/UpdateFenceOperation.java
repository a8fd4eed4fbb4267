/*
 * Describes one change to fence registrations and carries it between processes as a
 * SafeParcelable. The change can add or remove a fence by listener, PendingIntent or key, set or
 * remove responsiveness, or probe a fence. Each factory fills only the fields its type needs; the
 * others stay null, or -1 for the millisecond fields. A caller-side listener is held in
 * listenerInterface. convertListenerToWrapper must turn it into the binder-capable listener before
 * writeToParcel, because only listener's binder is written. On the receiving side the creator
 * rebuilds listener from that binder and leaves listenerInterface null.
 */
package com.google.android.gms.contextmanager.fence.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.contextmanager.utils.ListenerWrapperMap;
import com.google.android.gms.awareness.fence.AwarenessFenceListener;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Set;

/**
 * Represents an operation to add or remove a Context Fence.
 */
public class UpdateFenceOperation extends AbstractSafeParcelable {
    /**
     * Written to responsivenessMillis and timeToLiveMillis when a factory has no value for them.
     * Only setFenceResponsiveness passes caller-supplied values.
     */
    private static final int UNSPECIFIED_MILLIS = -1;

    // Updates that can be applied.
    public static final int TYPE_ADD_LISTENER = 1;
    public static final int TYPE_ADD_PENDING_INTENT = 2;
    public static final int TYPE_REMOVE_LISTENER = 3;
    public static final int TYPE_REMOVE_PENDING_INTENT = 4;
    public static final int TYPE_REMOVE_FENCE_KEY = 5;
    public static final int TYPE_SET_FENCE_RESPONSIVENESS = 6;
    public static final int TYPE_REMOVE_FENCE_RESPONSIVENESS = 7;
    public static final int TYPE_PROBE_FENCE = 8;

    @Retention(RetentionPolicy.SOURCE)
    @interface Type {}

    /**
     * Android uses this to rebuild instances from a Parcel; the work is delegated to
     * UpdateFenceOperationCreator.createFromParcel.
     */
    public static final Parcelable.Creator<UpdateFenceOperation> CREATOR = new UpdateFenceOperationCreator();

    // Update type will control which of the below fields are used.
    @Type
    public final int type;

    // Fence registration for add and probe operations.
    public final ContextFenceRegistrationStub fenceRegistration;

    /**
     * Stays null after the AwarenessFenceListener factories until convertListenerToWrapper fills
     * it. It is set directly by the versioned addFence and by the binder constructor.
     */
    public IContextFenceListener listener;  // Mutable because it can be converted from listenerInterface

    // Converted to |listener| by convertListenerToWrapper.
    public final AwarenessFenceListener listenerInterface;
    /**
     * Set only by the PendingIntent add and remove factories; null for every other type.
     */
    public final PendingIntent pendingIntent;

    // Fence key for remove by key and set/remove responsiveness.
    public final String fenceKey;

    /**
     * Stays -1 unless the operation was built by setFenceResponsiveness. The same holds for
     * timeToLiveMillis.
     */
    public final long responsivenessMillis;
    public final long timeToLiveMillis;

    /**
     * This binder is the only form of the listener that is parceled. If it is null, the listener
     * is not sent, even when listenerInterface is set.
     */
    IBinder getListenerAsBinder() {
        return listener == null ? null : listener.asBinder();
    }

    /**
     * Only add and probe operations carry a fence tree, so only they add its embedded context
     * names to contextNums; every other type leaves the set unchanged. If one of those three types
     * has a null fenceRegistration, checkNotNull throws NullPointerException.
     */
    public void appendAddedFenceContextNames(Set<Integer> contextNums) {
        switch (type) {
            case TYPE_ADD_LISTENER:
            case TYPE_ADD_PENDING_INTENT:
            case TYPE_PROBE_FENCE:
                Preconditions.checkNotNull(fenceRegistration).contextFence.appendEmbeddedContextNames(
                        contextNums);
                break;
            default:
                // No changes
        }
    }

    /**
     * Uses the same type filter as appendAddedFenceContextNames, but collects the fence types
     * embedded in the tree instead.
     */
    public void appendAddedFenceTypes(Set<Integer> fenceNums) {
        switch (type) {
            case TYPE_ADD_LISTENER:
            case TYPE_ADD_PENDING_INTENT:
            case TYPE_PROBE_FENCE:
                Preconditions.checkNotNull(fenceRegistration).contextFence.appendEmbeddedFenceTypes(fenceNums);
                break;
            default:
                // No changes
        }
    }

    /**
     * Add listener.
     */
    public static final UpdateFenceOperation addFence(String fenceKey, ContextFenceStub condition,
            AwarenessFenceListener listener) {
        // The listener is stored in listenerInterface, so convertListenerToWrapper has to run
        // before this operation is parceled.
        return new UpdateFenceOperation(TYPE_ADD_LISTENER,
                ContextFenceRegistrationStub.create(fenceKey, condition),
                listener, null, null, UNSPECIFIED_MILLIS, UNSPECIFIED_MILLIS);
    }

    /**
     * Add listener with version.
     */
    public static final UpdateFenceOperation addFence(String fenceKey, long version,
            ContextFenceStub condition, IContextFenceListener listener) {
        // The three-argument constructor stores an IContextFenceListener directly in listener, so
        // this operation needs no conversion.
        return new UpdateFenceOperation(TYPE_ADD_LISTENER,
                ContextFenceRegistrationStub.create(fenceKey, version, condition),
                listener);
    }

    public static final UpdateFenceOperation addFence(String fenceKey,
            ContextFenceStub condition, PendingIntent pendingIntent) {
        // The unversioned PendingIntent add registers with version 0.
        return addFence(fenceKey, /*version=*/0, condition, pendingIntent);
    }

    public static final UpdateFenceOperation addFence(String fenceKey, long version,
            ContextFenceStub condition, PendingIntent pendingIntent) {
        // The cast on null picks the private constructor, because a bare null would match both the
        // AwarenessFenceListener and the IBinder overloads.
        return new UpdateFenceOperation(TYPE_ADD_PENDING_INTENT,
                ContextFenceRegistrationStub.create(fenceKey, version, condition),
                (AwarenessFenceListener) null, pendingIntent, null, UNSPECIFIED_MILLIS, UNSPECIFIED_MILLIS);
    }

    /**
     * Remove listener.
     */
    public static final UpdateFenceOperation removeFence(AwarenessFenceListener listener) {
        return new UpdateFenceOperation(TYPE_REMOVE_LISTENER, null, listener, null, null,
                UNSPECIFIED_MILLIS, UNSPECIFIED_MILLIS);
    }

    /**
     * Remove PendingIntent.
     */
    public static final UpdateFenceOperation removeFence(PendingIntent pendingIntent) {
        // This also casts null to pick the AwarenessFenceListener overload; the PendingIntent is
        // the only payload.
        return new UpdateFenceOperation(
                TYPE_REMOVE_PENDING_INTENT, null, (AwarenessFenceListener) null, pendingIntent, null,
                UNSPECIFIED_MILLIS, UNSPECIFIED_MILLIS);
    }

    /**
     * Remove by fence key.
     */
    public static final UpdateFenceOperation removeFence(String fenceKey) {
        return new UpdateFenceOperation(
                TYPE_REMOVE_FENCE_KEY, null, (AwarenessFenceListener) null, null, fenceKey,
                UNSPECIFIED_MILLIS, UNSPECIFIED_MILLIS);
    }

    /**
     * Set responsiveness for new or existing fence key.
     */
    public static final UpdateFenceOperation setFenceResponsiveness(
            String fenceKey, long responsivenessMillis, long ttlMillis) {
        return new UpdateFenceOperation(
                TYPE_SET_FENCE_RESPONSIVENESS, null, (AwarenessFenceListener) null, null, fenceKey,
                responsivenessMillis, ttlMillis);
    }

    /**
     * Remove responsiveness for existing fence key.
     */
    public static final UpdateFenceOperation removeFenceResponsiveness(String fenceKey) {
        return new UpdateFenceOperation(
                TYPE_REMOVE_FENCE_RESPONSIVENESS, null, (AwarenessFenceListener) null, null, fenceKey,
                UNSPECIFIED_MILLIS, UNSPECIFIED_MILLIS);
    }

    /**
     * Probe a fence.
     */
    public static final UpdateFenceOperation probeFence(ContextFenceStub conditionStub) {
        // The probe registers under the fixed key "#probe#" with version 0. Because it carries a
        // fenceRegistration, the append methods include its fence.
        return new UpdateFenceOperation(
                TYPE_PROBE_FENCE,
                ContextFenceRegistrationStub.create("#probe#", /* apiVersion= */ 0, conditionStub),
                (AwarenessFenceListener) null, null, null, UNSPECIFIED_MILLIS, UNSPECIFIED_MILLIS);
    }

    /**
     * Removing responsiveness is not counted here, since only removals by listener, PendingIntent
     * or key qualify.
     */
    public static boolean isRemoveOperation(UpdateFenceOperation operation) {
        return operation.type == TYPE_REMOVE_LISTENER
                || operation.type == TYPE_REMOVE_PENDING_INTENT
                || operation.type == TYPE_REMOVE_FENCE_KEY;
    }

    /**
     * Probe and set-responsiveness operations return false, even though appendAdded* treats a
     * probe like an add.
     */
    public static boolean isAddOperation(UpdateFenceOperation operation) {
        return operation.type == TYPE_ADD_LISTENER
                || operation.type == TYPE_ADD_PENDING_INTENT;
    }

    /**
     * Caller-side constructor: listener starts null and is later filled from listenerInterface.
     */
    private UpdateFenceOperation(int type, ContextFenceRegistrationStub fenceRegistration,
            AwarenessFenceListener listenerInterface, PendingIntent intent, String fenceKey,
            long responsivenessMillis, long timeToLiveMillis) {
        this.type = type;
        this.fenceRegistration = fenceRegistration;
        this.listener = null;
        this.listenerInterface = listenerInterface;
        this.pendingIntent = intent;
        this.fenceKey = fenceKey;
        this.responsivenessMillis = responsivenessMillis;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    /**
     * Called by UpdateFenceOperationCreator on the receiving side. A non-null binder is wrapped
     * with Stub.asInterface; listenerInterface is always null here.
     */
    UpdateFenceOperation(int type, ContextFenceRegistrationStub fenceRegistration,
            IBinder listenerAsBinder, PendingIntent intent, String fenceKey,
            long responsivenessMillis, long timeToLiveMillis) {
        this.type = type;
        this.fenceRegistration = fenceRegistration;
        this.listener = listenerAsBinder == null
                ? null : IContextFenceListener.Stub.asInterface(listenerAsBinder);
        this.listenerInterface = null;
        this.pendingIntent = intent;
        this.fenceKey = fenceKey;
        this.responsivenessMillis = responsivenessMillis;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    /**
     * Used only by the versioned listener add. The key, PendingIntent and millisecond fields take
     * their "unset" values.
     */
    private UpdateFenceOperation(int type, ContextFenceRegistrationStub fenceRegistration,
            IContextFenceListener listener) {
        this.type = type;
        this.fenceRegistration = fenceRegistration;
        this.listener = listener;
        this.listenerInterface = null;
        this.pendingIntent = null;
        this.fenceKey = null;
        this.responsivenessMillis = UNSPECIFIED_MILLIS;
        this.timeToLiveMillis = UNSPECIFIED_MILLIS;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Field ids and order live in the creator, so reading and writing stay in one file.
        UpdateFenceOperationCreator.writeToParcel(this, out, flags);
    }

    /**
     * Does nothing if listener is already set or there is no listenerInterface, so repeat calls
     * are harmless. Skipping this before parceling a listener-based add or remove would send a
     * null binder.
     */
    void convertListenerToWrapper(
            ListenerWrapperMap<AwarenessFenceListener, ContextFenceListenerWrapper> listenerMap) {
        if (this.listener == null && this.listenerInterface != null) {
            this.listener = listenerMap.getOrCreateWrapper(this.listenerInterface);
        }
    }
}
