/*
 * Parcelable record pairing a non-empty key with a triggered flag, with the flag also exposed as a
 * numeric state. Parceling is delegated to FenceTriggerInfoImplCreator, which writes and reads the
 * same two fields.
 */
package com.google.android.gms.contextmanager.fence.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

@Deprecated
public class FenceTriggerInfoImpl extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FenceTriggerInfoImpl> CREATOR = new FenceTriggerInfoImplCreator();
    public final String key;
    public final boolean isTriggered;

    public FenceTriggerInfoImpl(boolean isTriggered, String key) {
        this.isTriggered = isTriggered;
        // checkNotEmpty fails on a null or empty key, including when the creator rebuilds an
        // instance from a parcel that lacked field 3.
        this.key = Preconditions.checkNotEmpty(key);
    }

    public int getState() {
        return this.isTriggered ? 2 : 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        FenceTriggerInfoImplCreator.writeToParcel(this, dest, flags);
    }
}
