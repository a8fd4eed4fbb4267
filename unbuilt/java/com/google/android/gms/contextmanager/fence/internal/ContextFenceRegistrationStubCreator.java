/*
 * Serialises ContextFenceRegistrationStub with the key in field 2, the nested fence in field 3 and
 * the version in field 4. It rebuilds an instance by scanning field headers up to the object's
 * recorded end. The nested fence is written and read through ContextFenceStub's own parceling, so
 * its layout is independent of this one.
 */
package com.google.android.gms.contextmanager.fence.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ContextFenceRegistrationStubCreator implements Parcelable.Creator<ContextFenceRegistrationStub> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(ContextFenceRegistrationStub contextFenceRegistrationStub, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, contextFenceRegistrationStub.localKey, false);
        // writeParcelable embeds the fence as a sized sub-object, and on read createParcelable
        // hands that sub-object to ContextFenceStub.CREATOR.
        SafeParcelWriter.writeParcelable(dest, 3, contextFenceRegistrationStub.contextFence, flags, false);
        SafeParcelWriter.writeLong(dest, 4, contextFenceRegistrationStub.fenceVersion);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public ContextFenceRegistrationStub createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        String localKey = null;
        ContextFenceStub contextFence = null;
        // These defaults stand in for absent fields, so a parcel without field 4 gives version 0,
        // the same as create(key, fence).
        long fenceVersion = 0;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    localKey = SafeParcelReader.createString(in, header);
                    break;
                case 3:
                    contextFence = SafeParcelReader.createParcelable(in, header, ContextFenceStub.CREATOR);
                    break;
                case 4:
                    fenceVersion = SafeParcelReader.readLong(in, header);
                    break;
                default:
                    // Skipping unknown ids lets a parcel that carries extra fields still be read.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        // Uses the unchecked constructor, so a missing key or fence arrives as null instead of
        // throwing.
        return new ContextFenceRegistrationStub(localKey, contextFence, fenceVersion);
    }

    @Override
    public ContextFenceRegistrationStub[] newArray(int size) {
        return new ContextFenceRegistrationStub[size];
    }
}
