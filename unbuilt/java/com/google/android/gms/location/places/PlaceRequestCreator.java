/*
 * Reads and writes PlaceRequest in the SafeParcel layout, with fields 2 to 7 holding the filter,
 * interval, priority, expiry, receiveFailures and receiveHierarchicalResults. writeToParcel emits
 * all six from the getters inside one object header. createFromParcel loops over fields until that
 * header's recorded end, then builds the request through the package-private constructor. Because
 * of that, Builder's defaulting and priority check are not applied to parsed data.
 */
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class PlaceRequestCreator implements Parcelable.Creator<PlaceRequest> {
    public static final int CONTENT_DESCRIPTION = 0;

    public PlaceRequest createFromParcel(final Parcel parcel) {
        final int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // These values stand when a field is absent: no filter, priority and interval -1, both
        // flags false and no expiry (Long.MAX_VALUE).
        PlaceFilter placeFilter = null;
        int priority = -1;
        long interval = -1L;
        boolean receiveFailures = false;
        boolean receiveHierarchicalResults = false;
        long expireAt = Long.MAX_VALUE;
        while (parcel.dataPosition() < validateObjectHeader) {
            final int header = SafeParcelReader.readHeader(parcel);
            // Field 1 is never read or written; ids start at 2, and unknown ids fall to the
            // default case.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: {
                    placeFilter = SafeParcelReader.<PlaceFilter>createParcelable(parcel, header, PlaceFilter.CREATOR);
                    continue;
                }
                case 3: {
                    interval = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 4: {
                    priority = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 5: {
                    expireAt = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 6: {
                    receiveFailures = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 7: {
                    receiveHierarchicalResults = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
            }
        }
        // Checks that the position landed exactly on the header's recorded end and fails
        // otherwise.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new PlaceRequest(placeFilter, interval, priority, expireAt, receiveFailures, receiveHierarchicalResults);
    }

    public PlaceRequest[] newArray(final int size) {
        return new PlaceRequest[size];
    }

    static void writeToParcel(final PlaceRequest placeRequest, final Parcel parcel, final int flags) {
        final int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Uses the getters, so the deprecated getFilter still carries the filter through the
        // parcel.
        SafeParcelWriter.writeParcelable(parcel, 2, placeRequest.getFilter(), flags, false);
        SafeParcelWriter.writeLong(parcel, 3, placeRequest.getInterval());
        SafeParcelWriter.writeInt(parcel, 4, placeRequest.getPriority());
        SafeParcelWriter.writeLong(parcel, 5, placeRequest.getExpirationTime());
        SafeParcelWriter.writeBoolean(parcel, 6, placeRequest.shouldReceiveFailures());
        SafeParcelWriter.writeBoolean(parcel, 7, placeRequest.shouldReceiveHierarchicalResults());
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
