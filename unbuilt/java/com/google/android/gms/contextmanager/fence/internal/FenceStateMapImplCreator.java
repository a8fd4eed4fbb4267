/*
 * Parcels FenceStateMapImpl as one Bundle in field 2, taken from getFenceStatesAsBundle. It
 * rebuilds the map by passing the Bundle it reads to the FenceStateMapImpl constructor, skipping
 * unknown ids and checking that reading stops at the object's recorded end.
 */
package com.google.android.gms.contextmanager.fence.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class FenceStateMapImplCreator implements Parcelable.Creator<FenceStateMapImpl> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(FenceStateMapImpl fenceStateMapImpl, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // With false, a null Bundle is left out of the parcel rather than written as null.
        SafeParcelWriter.writeBundle(dest, 2, fenceStateMapImpl.getFenceStatesAsBundle(), false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public FenceStateMapImpl createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        Bundle fenceStates = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    fenceStates = SafeParcelReader.createBundle(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        // If field 2 was absent, the constructor receives null.
        return new FenceStateMapImpl(fenceStates);
    }

    @Override
    public FenceStateMapImpl[] newArray(int size) {
        return new FenceStateMapImpl[size];
    }
}
