/*
 * Reads and writes FenceUpdateRequestImpl in the SafeParcel format: an object header followed by
 * tagged fields, of which only field 2, the typed list of operations, is used. writeToParcel and
 * createFromParcel must agree on that field id, or the list is skipped on reading.
 */
package com.google.android.gms.contextmanager.fence.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public class FenceUpdateRequestImplCreator implements Parcelable.Creator<FenceUpdateRequestImpl> {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public FenceUpdateRequestImpl createFromParcel(final Parcel in) {
        // The returned end position of this object's data bounds the read loop below.
        final int contentAreaSize = SafeParcelReader.validateObjectHeader(in);
        ArrayList<UpdateFenceOperation> operations = null;
        // Fields may come in any order, and unknown ids are skipped, so parcels carrying extra
        // fields still load.
        while (in.dataPosition() < contentAreaSize) {
            final int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    // If field 2 appears twice, the later list replaces the earlier one.
                    operations = SafeParcelReader.createTypedList(in, header, UpdateFenceOperation.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's declared end.
        SafeParcelReader.ensureAtEnd(in, contentAreaSize);
        // operations is still null here if field 2 was absent.
        FenceUpdateRequestImpl obj = new FenceUpdateRequestImpl(operations);
        return obj;
    }

    @Override
    public FenceUpdateRequestImpl[] newArray(final int size) {
        return new FenceUpdateRequestImpl[size];
    }
    static void writeToParcel(FenceUpdateRequestImpl mInstance, Parcel out, int flag) {
        int myStart = SafeParcelWriter.beginObjectHeader(out);
        // With false, a null list writes no field at all, and createFromParcel then reads it back
        // as null.
        SafeParcelWriter.writeTypedList(out, 2, mInstance.operations, false);
        SafeParcelWriter.finishObjectHeader(out, myStart);
    }
}
