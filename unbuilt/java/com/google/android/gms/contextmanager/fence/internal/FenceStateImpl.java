/*
 * Immutable snapshot of one fence's state: current and previous state codes, the last update time,
 * the key and an optional list of ContextData. It can be built directly, rebuilt from a parcel by
 * FenceStateImplCreator, or read from an Intent's extras by extract, which uses the EXTRA_ names
 * as keys. The getters return the stored fields without copying.
 */
package com.google.android.gms.contextmanager.fence.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.awareness.fence.FenceState;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.contextmanager.ContextData;

import java.util.ArrayList;
import java.util.List;

public class FenceStateImpl extends FenceState {
    /**
     * Extra holding the ContextData list in SafeParcelableSerializer's form, which extract reads
     * back with ContextData.CREATOR.
     */
    public static final String EXTRA_CONTEXT_DATA_LIST = "context_data_list";
    public static final String EXTRA_CURRENT_STATE = "context_fence_current_state";
    public static final String EXTRA_IS_TRIGGERED = "is_triggered";
    public static final String EXTRA_KEY = "context_fence_key";
    public static final String EXTRA_LAST_UPDATED_TIME = "context_fence_last_updated_time";
    public static final String EXTRA_PREVIOUS_STATE = "context_fence_previous_state";
    public static final String TAG = "FenceState";
    public static final Parcelable.Creator<FenceStateImpl> CREATOR = new FenceStateImplCreator();
    /**
     * Null when the four-argument constructor is used or when a parcel lacks field 6.
     */
    public final ArrayList<ContextData> contextDataList;
    public final int currentState;
    public final String fenceKey;
    public final long lastFenceUpdateTimeMillis;
    public final int previousState;

    public FenceStateImpl(int currentFenceState, long lastFenceUpdateTimeMillis, String fenceKey, int previousFenceState, ArrayList<ContextData> contextDataList) {
        this.currentState = currentFenceState;
        this.lastFenceUpdateTimeMillis = lastFenceUpdateTimeMillis;
        this.fenceKey = fenceKey;
        this.previousState = previousFenceState;
        this.contextDataList = contextDataList;
    }

    public FenceStateImpl(int currentFenceState, long lastFenceUpdateTimeMillis, String fenceKey, int previousFenceState) {
        this(currentFenceState, lastFenceUpdateTimeMillis, fenceKey, previousFenceState, null);
    }

    @Override
    public int getCurrentState() {
        return this.currentState;
    }

    @Override
    public int getPreviousState() {
        return this.previousState;
    }

    @Override
    public long getLastFenceUpdateTimeMillis() {
        return this.lastFenceUpdateTimeMillis;
    }

    @Override
    public String getFenceKey() {
        return this.fenceKey;
    }

    @Override
    public List<ContextData> getContextDataList() {
        // Returns the stored list itself, which may be null.
        return this.contextDataList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        FenceStateImplCreator.writeToParcel(this, dest, flags);
    }

    public static FenceState extract(Intent intent) {
        // Missing extras fall back to defaults: both states become 0, the time 0L and the key
        // null. For example, an Intent with none of these extras yields currentState 0,
        // previousState 0 and lastFenceUpdateTimeMillis 0.
        return new FenceStateImpl(intent.getIntExtra(EXTRA_CURRENT_STATE, 0), intent.getLongExtra(EXTRA_LAST_UPDATED_TIME, 0L), intent.getStringExtra(EXTRA_KEY), intent.getIntExtra(EXTRA_PREVIOUS_STATE, 0), SafeParcelableSerializer.deserializeIterableFromIntentExtra(intent, EXTRA_CONTEXT_DATA_LIST, ContextData.CREATOR));
    }
}
