/*
 * Parcels FenceQueryRequestImpl as its single operation, nested in field 2 and decoded by
 * QueryFenceOperation.CREATOR on read. The read loop scans field headers to the object's end and
 * skips ids it does not know.
 */
package com.google.android.gms.contextmanager.fence.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class FenceQueryRequestImplCreator implements Parcelable.Creator<FenceQueryRequestImpl> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(FenceQueryRequestImpl fenceQueryRequestImpl, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // With false, a null operation is left out of the parcel, and reading then leaves
        // operation null.
        SafeParcelWriter.writeParcelable(dest, 2, fenceQueryRequestImpl.operation, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public FenceQueryRequestImpl createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        FenceQueryRequestImpl.QueryFenceOperation operation = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    operation = SafeParcelReader.createParcelable(in, header, FenceQueryRequestImpl.QueryFenceOperation.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        // Goes through the package-private constructor, so the decoded operation, possibly null,
        // is stored as it is.
        return new FenceQueryRequestImpl(operation);
    }

    @Override
    public FenceQueryRequestImpl[] newArray(int size) {
        return new FenceQueryRequestImpl[size];
    }
}
