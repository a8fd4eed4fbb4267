/*
 * Serializes PlaceLikelihoodEntity as a SafeParcel record: field 1 is the nested PlaceEntity
 * record and field 2 is the likelihood float. createFromParcel walks the fields up to the header's
 * end, skipping unknown ids. It then builds the entity through the package constructor, which does
 * no null check on the place.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Creator for PlaceLikelihoodEntity.
 */
public class PlaceLikelihoodEntityCreator implements Parcelable.Creator<PlaceLikelihoodEntity> {

    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public PlaceLikelihoodEntity createFromParcel(final Parcel parcel) {
        int parcelableSize = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults used when a field is absent: the place stays null and the likelihood stays 0.0.
        PlaceEntity place = null;
        float likelihood = 0.0F;
        while (parcel.dataPosition() < parcelableSize) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    // The place is read as a nested record through PlaceEntity.CREATOR, matching
                    // the writeParcelable call in writeToParcel.
                    place = SafeParcelReader.createParcelable(parcel, fieldHeader, PlaceEntity.CREATOR);
                    break;
                case 2:
                    likelihood = SafeParcelReader.readFloat(parcel, fieldHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }
        // Raises an exception if reading did not stop exactly at the object's recorded end.
        SafeParcelReader.ensureAtEnd(parcel, parcelableSize);
        PlaceLikelihoodEntity result = new PlaceLikelihoodEntity(place, likelihood);
        return result;
    }

    @Override
    public PlaceLikelihoodEntity[] newArray(int size) {
        return new PlaceLikelihoodEntity[size];
    }

    static void writeToParcel(PlaceLikelihoodEntity object, Parcel parcel, int flags) {
        int objectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // flags are passed on to the place's own writeToParcel. With false, a null place is
        // omitted and later reads back as null.
        SafeParcelWriter.writeParcelable(parcel, 1, object.place, flags, false);
        SafeParcelWriter.writeFloat(parcel, 2, object.likelihood);
        SafeParcelWriter.finishObjectHeader(parcel, objectHeader);
    }

}
