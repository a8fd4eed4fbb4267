/*
 * Holds an ordered list of UpdateFenceOperation objects as one parcelable request and runs bulk
 * actions over it by forwarding each call to every operation in turn. Parceling is delegated to
 * FenceUpdateRequestImplCreator, which writes and reads the list as field 2.
 * filterNonActionableOperations builds a new request instead of changing this one.
 */
package com.google.android.gms.contextmanager.fence.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.contextmanager.utils.ListenerWrapperMap;
import com.google.android.gms.awareness.fence.AwarenessFenceListener;
import com.google.android.gms.awareness.fence.FenceUpdateRequest;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.Set;

/**
 * Immutable implementation for fence requests.
 */
public class FenceUpdateRequestImpl extends AbstractSafeParcelable implements FenceUpdateRequest {

    /**
     * Android uses this to rebuild instances from a Parcel, reading field id 2 back into the
     * operations list.
     */
    public static final Parcelable.Creator<FenceUpdateRequestImpl> CREATOR = new FenceUpdateRequestImplCreator();

    /**
     * The list of transactions.
     */
    public final ArrayList<UpdateFenceOperation> operations;

    /**
     * The list is stored without copying, so later changes the caller makes to it are seen through
     * this request.
     */
    public FenceUpdateRequestImpl(ArrayList<UpdateFenceOperation> operations) {
        this.operations = operations;
    }

    /**
     * Each operation replaces its own listener using the one registry passed in here.
     */
    public void convertListenerToWrappers(ListenerWrapperMap<AwarenessFenceListener, ContextFenceListenerWrapper> listenerRegistry) {
        for (UpdateFenceOperation operation : operations) {
            operation.convertListenerToWrapper(listenerRegistry);
        }
    }

    /**
     * Every operation adds into the caller's set, so values repeated across operations collapse
     * into one entry.
     */
    public void appendAddedFenceContextNames(Set<Integer> accumulator) {
        for (UpdateFenceOperation operation : operations) {
            operation.appendAddedFenceContextNames(accumulator);
        }
    }

    public void appendFenceTypes(final Set<Integer> accumulator) {
        for (UpdateFenceOperation operation : operations) {
            operation.appendAddedFenceTypes(accumulator);
        }
    }

    /**
     * Create a new FenceUpdateRequestImpl without any non actionable operations.
     */
    public FenceUpdateRequestImpl filterNonActionableOperations() {
        // Sized to the full list, the most it can ever hold.
        ArrayList<UpdateFenceOperation> filteredOperations = new ArrayList<UpdateFenceOperation>(operations.size());
        for (final UpdateFenceOperation operation : operations) {
            // Operations of type 8 are dropped and all others keep their original order.
            if (operation.type != 8) {
                filteredOperations.add(operation);
            }
        }
        // When every operation was dropped, or the list was empty, null is returned rather than an
        // empty request, so callers must check for null.
        if (filteredOperations.isEmpty()) {
            return null;
        }
        return new FenceUpdateRequestImpl(filteredOperations);
    }

    @Override
    public void writeToParcel(Parcel out, int flag) {
        FenceUpdateRequestImplCreator.writeToParcel(this, out, flag);
    }
}
