/*
 * Converts a HierarchicalPlaceLikelihoodEntity to and from the SafeParcel format. writeToParcel
 * writes five numbered fields inside an object header. createFromParcel reads fields by id until
 * it reaches the end recorded in that header and then builds the entity from what it found. Field
 * ids 1 to 5 are the contract between the two sides, so an id must never be renumbered on one side
 * only.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public class HierarchicalPlaceLikelihoodEntityCreator implements
        Parcelable.Creator<HierarchicalPlaceLikelihoodEntity> {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public HierarchicalPlaceLikelihoodEntity[] newArray(int size) {
        return new HierarchicalPlaceLikelihoodEntity[size];
    }

    @Override
    public HierarchicalPlaceLikelihoodEntity createFromParcel(Parcel parcel) {
        // These defaults survive for any field the parcel does not contain, so a parcel without
        // field 1 or 5 yields a null place or a null id list, and missing numbers read as zero.
        float hierarchyLikelihood = 0.0f;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PlaceEntity place = null;
        List<String> containedPlaceIds = null;
        int hierarchyLevel = 0;
        float likelihood = 0.0f;
        // Fields are matched by id rather than by position, so the loop accepts them in any order,
        // not only the order writeToParcel uses.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    place = SafeParcelReader.createParcelable(parcel, header, PlaceEntity.CREATOR);
                    break;
                case 2:
                    likelihood = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 3:
                    hierarchyLikelihood = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    hierarchyLevel = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    containedPlaceIds = SafeParcelReader.createStringList(parcel, header);
                    break;
                // An unrecognised id is stepped over instead of failing, so a parcel carrying
                // extra fields from a newer writer still decodes into the five known ones.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms that the read position finishes exactly at the end given by the header, which
        // catches a field whose length overran the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new HierarchicalPlaceLikelihoodEntity(place, likelihood, hierarchyLikelihood, hierarchyLevel, containedPlaceIds);
    }

    static void writeToParcel(HierarchicalPlaceLikelihoodEntity hierarchicalPlaceLikelihoodEntity, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With the last argument false, a null place is left out rather than written, and
        // createFromParcel then keeps its null default for field 1; the same holds for the id list
        // in field 5.
        SafeParcelWriter.writeParcelable(parcel, 1, hierarchicalPlaceLikelihoodEntity.place, flags, false);
        SafeParcelWriter.writeFloat(parcel, 2, hierarchicalPlaceLikelihoodEntity.likelihood);
        SafeParcelWriter.writeFloat(parcel, 3, hierarchicalPlaceLikelihoodEntity.hierarchyLikelihood);
        SafeParcelWriter.writeInt(parcel, 4, hierarchicalPlaceLikelihoodEntity.hierarchyLevel);
        SafeParcelWriter.writeStringList(parcel, 5, hierarchicalPlaceLikelihoodEntity.containedPlaceIds, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
