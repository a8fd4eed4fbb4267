/*
 * Serializes PlacePhotoMetadataResult in the SafeParcel layout and rebuilds it, with the Status as
 * field 1 and the photo DataHolder as field 2. writeToParcel frames both fields inside an object
 * header. createFromParcel reads fields until the end that header records, then passes both values
 * to the two-argument constructor.
 */
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class PlacePhotoMetadataResultCreator implements Parcelable.Creator<PlacePhotoMetadataResult> {
    public static final int CONTENT_DESCRIPTION = 0;

    public PlacePhotoMetadataResult createFromParcel(final Parcel parcel) {
        final int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        DataHolder dataHolder = null;
        // Fields may arrive in any order; each case consumes exactly its own field, so the
        // position keeps advancing.
        while (parcel.dataPosition() < validateObjectHeader) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: {
                    status = SafeParcelReader.<Status>createParcelable(parcel, header, Status.CREATOR);
                    continue;
                }
                case 2: {
                    dataHolder = SafeParcelReader.<DataHolder>createParcelable(parcel, header, DataHolder.CREATOR);
                    continue;
                }
                default: {
                    // Ids other than 1 and 2 are skipped, and a missing field leaves its variable
                    // null when the constructor is called.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new PlacePhotoMetadataResult(status, dataHolder);
    }

    public PlacePhotoMetadataResult[] newArray(final int size) {
        return new PlacePhotoMetadataResult[size];
    }

    static void writeToParcel(final PlacePhotoMetadataResult placePhotoMetadataResult, final Parcel parcel, final int flags) {
        final int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, placePhotoMetadataResult.getStatus(), flags, false);
        // Reads photosDataHolder directly, so that field must stay visible to this package.
        SafeParcelWriter.writeParcelable(parcel, 2, placePhotoMetadataResult.photosDataHolder, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
