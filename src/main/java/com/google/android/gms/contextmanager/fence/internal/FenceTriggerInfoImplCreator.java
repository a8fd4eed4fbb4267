/*
 * Writes and reads FenceTriggerInfoImpl in the SafeParcel layout, with the flag in field 2 and the
 * key in field 3 inside an object header that records the object's size. Reading loops over field
 * headers until the recorded end, so field order does not matter and unknown ids are skipped.
 */
package com.google.android.gms.contextmanager.fence.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class FenceTriggerInfoImplCreator implements Parcelable.Creator<FenceTriggerInfoImpl> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(FenceTriggerInfoImpl fenceTriggerInfoImpl, Parcel dest, int flags) {
        // beginObjectHeader returns the position whose size finishObjectHeader fills in later, so
        // the two calls must bracket every field write.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 2, fenceTriggerInfoImpl.isTriggered);
        // With false, a null key is left out of the parcel instead of being written as null,
        // though the constructor already refuses null.
        SafeParcelWriter.writeString(dest, 3, fenceTriggerInfoImpl.key, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public FenceTriggerInfoImpl createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        String key = null;
        boolean isTriggered = false;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    isTriggered = SafeParcelReader.readBoolean(in, header);
                    break;
                case 3:
                    key = SafeParcelReader.createString(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Fails unless the read position lands exactly on the end recorded in the header, so a
        // malformed parcel is rejected rather than returning partial data.
        SafeParcelReader.ensureAtEnd(in, end);
        // If field 3 was absent, key is still null here and the constructor's checkNotEmpty
        // throws.
        return new FenceTriggerInfoImpl(isTriggered, key);
    }

    @Override
    public FenceTriggerInfoImpl[] newArray(int size) {
        return new FenceTriggerInfoImpl[size];
    }
}
