/*
 * Serializes PlacePhotoResult in the SafeParcel layout and rebuilds it, with field 1 holding the
 * Status and field 2 the BitmapTeleporter. writeToParcel wraps both fields in an object header,
 * and the end that header records bounds the read loop in createFromParcel. Reading ends by
 * handing both values to the public constructor, which extracts the bitmap.
 */
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class PlacePhotoResultCreator implements Parcelable.Creator<PlacePhotoResult> {
    public static final int CONTENT_DESCRIPTION = 0;

    public PlacePhotoResult createFromParcel(final Parcel parcel) {
        // Returns the parcel position where this object ends; the loop reads fields until it
        // reaches that position.
        final int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        BitmapTeleporter bitmapTeleporter = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: {
                    status = SafeParcelReader.<Status>createParcelable(parcel, header, Status.CREATOR);
                    continue;
                }
                case 2: {
                    bitmapTeleporter = SafeParcelReader.<BitmapTeleporter>createParcelable(parcel, header, BitmapTeleporter.CREATOR);
                    continue;
                }
                // Unknown field ids are skipped, so data written with extra fields still parses;
                // fields never seen stay null.
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new PlacePhotoResult(status, bitmapTeleporter);
    }

    public PlacePhotoResult[] newArray(final int size) {
        return new PlacePhotoResult[size];
    }

    static void writeToParcel(final PlacePhotoResult placePhotoResult, final Parcel parcel, final int flags) {
        final int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids must match the cases in createFromParcel; changing one on either side breaks
        // reading on the other.
        SafeParcelWriter.writeParcelable(parcel, 1, placePhotoResult.getStatus(), flags, false);
        SafeParcelWriter.writeParcelable(parcel, 2, placePhotoResult.teleporter, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
