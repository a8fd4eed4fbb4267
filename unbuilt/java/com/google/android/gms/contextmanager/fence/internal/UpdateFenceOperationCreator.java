/*
 * Serialises UpdateFenceOperation in SafeParcel form, where each field is tagged with an id from 2
 * to 8. The writer opens an object header, writes each field under its id and then closes the
 * header. The reader walks tagged fields up to the object's end, dispatches on the id, skips ids
 * it does not know, and then builds the object through the package-private binder constructor. The
 * listener travels as a raw IBinder.
 */
package com.google.android.gms.contextmanager.fence.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable helper for the UpdateFenceOperation class.
 */
public class UpdateFenceOperationCreator implements Parcelable.Creator<UpdateFenceOperation> {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public UpdateFenceOperation createFromParcel(Parcel parcel) {
        // The returned value is the data position where this object ends, and the loop below
        // compares against it.
        int size = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults apply to fields missing from the parcel. For example, a parcel without id
        // 7 yields responsivenessMillis 0, not the -1 that the factories use.
        int type = 0;
        ContextFenceRegistrationStub fenceRegistration = null;
        IBinder listenerAsBinder = null;
        PendingIntent pendingIntent = null;
        String fenceKey = null;
        long responsivenessMillis = 0;
        long ttlMillis = 0;
        while (parcel.dataPosition() < size) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    fenceRegistration = SafeParcelReader.createParcelable(parcel, header,
                            ContextFenceRegistrationStub.CREATOR);
                    break;
                case 4:
                    listenerAsBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 5:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 6:
                    fenceKey = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    responsivenessMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                case 8:
                    ttlMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their recorded size, so a parcel carrying extra
                    // fields still decodes.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if the read position does not land exactly on the object's end.
        SafeParcelReader.ensureAtEnd(parcel, size);
        return new UpdateFenceOperation(type, fenceRegistration, listenerAsBinder,
                pendingIntent, fenceKey, responsivenessMillis, ttlMillis);
    }

    @Override
    public UpdateFenceOperation[] newArray(int size) {
        return new UpdateFenceOperation[size];
    }

    static void writeToParcel(UpdateFenceOperation obj, Parcel dest, int flags) {
        int beginHeader = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 2, obj.type);
        // With the final false, a null value omits the field entirely, and the reader keeps its
        // null default.
        SafeParcelWriter.writeParcelable(dest, 3, obj.fenceRegistration, flags, false);
        // Only the converted listener is sent, and listenerInterface is never written.
        SafeParcelWriter.writeIBinder(dest, 4, obj.getListenerAsBinder(), false);
        SafeParcelWriter.writeParcelable(dest, 5, obj.pendingIntent, flags, false);
        SafeParcelWriter.writeString(dest, 6, obj.fenceKey, false);
        // The longs are always written, so a -1 "unset" value reaches the reader unchanged.
        SafeParcelWriter.writeLong(dest, 7, obj.responsivenessMillis);
        SafeParcelWriter.writeLong(dest, 8, obj.timeToLiveMillis);
        SafeParcelWriter.finishObjectHeader(dest, beginHeader);
    }
}
