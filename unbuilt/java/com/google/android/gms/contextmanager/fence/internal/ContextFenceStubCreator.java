/*
 * Parcels ContextFenceStub as a single byte array in field 2, taken from
 * getContextFenceProtoAsBytes. It restores the stub by passing the bytes it reads to the
 * ContextFenceStub constructor, skipping unknown field ids while it scans to the header's end.
 */
package com.google.android.gms.contextmanager.fence.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ContextFenceStubCreator implements Parcelable.Creator<ContextFenceStub> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(ContextFenceStub contextFenceStub, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeByteArray(dest, 2, contextFenceStub.getContextFenceProtoAsBytes(), false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public ContextFenceStub createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        // Stays null if field 2 is missing, and the constructor then receives null.
        byte[] contextFenceProto = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    contextFenceProto = SafeParcelReader.createByteArray(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Fails unless reading stopped exactly at the end recorded in the object header.
        SafeParcelReader.ensureAtEnd(in, end);
        return new ContextFenceStub(contextFenceProto);
    }

    @Override
    public ContextFenceStub[] newArray(int size) {
        return new ContextFenceStub[size];
    }
}
