/*
 * Serialises FenceStateImpl into five SafeParcel fields, ids 2 through 6: current state, update
 * time, key, previous state and the ContextData list. createFromParcel starts every field at a
 * default, overwrites each one whose id it meets while scanning to the object's end, and then
 * builds the instance through the five-argument constructor.
 */
package com.google.android.gms.contextmanager.fence.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.contextmanager.ContextData;

import java.util.ArrayList;

public class FenceStateImplCreator implements Parcelable.Creator<FenceStateImpl> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(FenceStateImpl fenceStateImpl, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 2, fenceStateImpl.currentState);
        SafeParcelWriter.writeLong(dest, 3, fenceStateImpl.lastFenceUpdateTimeMillis);
        // With false, a null key is left out of the parcel, and on read the key then stays null.
        SafeParcelWriter.writeString(dest, 4, fenceStateImpl.fenceKey, false);
        SafeParcelWriter.writeInt(dest, 5, fenceStateImpl.previousState);
        // writeTypedList writes each ContextData through its own parceling, and with false a null
        // list is left out.
        SafeParcelWriter.writeTypedList(dest, 6, fenceStateImpl.contextDataList, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public FenceStateImpl createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        // These defaults match those extract uses for missing extras, so an absent field reads the
        // same either way: states 0, time 0 and key null.
        int currentState = 0;
        long lastFenceUpdateTimeMillis = 0;
        String fenceKey = null;
        int previousState = 0;
        ArrayList<ContextData> contextDataList = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    currentState = SafeParcelReader.readInt(in, header);
                    break;
                case 3:
                    lastFenceUpdateTimeMillis = SafeParcelReader.readLong(in, header);
                    break;
                case 4:
                    fenceKey = SafeParcelReader.createString(in, header);
                    break;
                case 5:
                    previousState = SafeParcelReader.readInt(in, header);
                    break;
                case 6:
                    contextDataList = SafeParcelReader.createTypedList(in, header, ContextData.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel that carries extra fields still
                    // decodes.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Fails unless the read position ends exactly at the size recorded in the object header.
        SafeParcelReader.ensureAtEnd(in, end);
        return new FenceStateImpl(currentState, lastFenceUpdateTimeMillis, fenceKey, previousState, contextDataList);
    }

    @Override
    public FenceStateImpl[] newArray(int size) {
        return new FenceStateImpl[size];
    }
}
