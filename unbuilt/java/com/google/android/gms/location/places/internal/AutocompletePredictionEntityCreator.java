/*
 * Converts AutocompletePredictionEntity to and from the safe-parcel format. writeToParcel writes
 * the nine fields inside an object header under ids 1 to 9. createFromParcel reads field headers
 * until the recorded end, assigns each value by its id, and then calls the entity's
 * package-private constructor. The ids follow their own order, with the full text first and the
 * place id second rather than the constructor's parameter order, and they must stay the same on
 * both sides.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public class AutocompletePredictionEntityCreator implements
        Parcelable.Creator<AutocompletePredictionEntity> {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public AutocompletePredictionEntity createFromParcel(final Parcel parcel) {
        // Marks where this entity's data stops; the loop below reads headers only up to this
        // position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields not found in the parcel keep these defaults (null for strings and lists, 0 for
        // the personalization type) and reach the constructor unchanged.
        String placeId = null;
        List<Integer> placeTypes = null;
        int personalizationType = 0;
        String fullText = null;
        List<AutocompletePredictionEntity.SubstringEntity> fullTextMatchedSubstrings = null;
        String primaryText = null;
        List<AutocompletePredictionEntity.SubstringEntity> primaryTextMatchedSubstrings = null;
        String secondaryText = null;
        List<AutocompletePredictionEntity.SubstringEntity> secondaryTextMatchedSubstrings = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    fullText = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    placeId = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    placeTypes = SafeParcelReader.createIntegerList(parcel, header);
                    break;
                case 4:
                    fullTextMatchedSubstrings =
                            SafeParcelReader.createTypedList(
                                    parcel, header, AutocompletePredictionEntity.SubstringEntity.CREATOR);
                    break;
                case 5:
                    personalizationType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    primaryText = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    primaryTextMatchedSubstrings =
                            SafeParcelReader.createTypedList(
                                    parcel, header, AutocompletePredictionEntity.SubstringEntity.CREATOR);
                    break;
                case 8:
                    secondaryText = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    secondaryTextMatchedSubstrings =
                            SafeParcelReader.createTypedList(
                                    parcel, header, AutocompletePredictionEntity.SubstringEntity.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by their recorded length, so a parcel carrying extra
                    // fields can still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that the reads stopped exactly at the object's end, and fails the parse if a
        // field ran past it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor does no null checks, so a parcel without field 1 yields a null full text
        // even though both factories reject one.
        return new AutocompletePredictionEntity(
                placeId, placeTypes, personalizationType, fullText, fullTextMatchedSubstrings,
                primaryText, primaryTextMatchedSubstrings, secondaryText, secondaryTextMatchedSubstrings);
    }

    @Override
    public AutocompletePredictionEntity[] newArray(int size) {
        return new AutocompletePredictionEntity[size];
    }

    static void writeToParcel(
            AutocompletePredictionEntity obj, Parcel parcel, int flags) {
        int myStart = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false means a null value writes no field at all, so the reader leaves that field
        // at its default of null.
        SafeParcelWriter.writeString(parcel, 1, obj.fullText, false);
        SafeParcelWriter.writeString(parcel, 2, obj.placeId, false);
        SafeParcelWriter.writeIntegerList(parcel, 3, obj.placeTypes, false);
        SafeParcelWriter.writeTypedList(parcel, 4, obj.fullTextMatchedSubstrings, false);
        // An int is always written, so the personalization type round-trips even when it is 0.
        SafeParcelWriter.writeInt(parcel, 5, obj.personalizationType);
        SafeParcelWriter.writeString(parcel, 6, obj.primaryText, false);
        SafeParcelWriter.writeTypedList(parcel, 7, obj.primaryTextMatchedSubstrings, false);
        SafeParcelWriter.writeString(parcel, 8, obj.secondaryText, false);
        SafeParcelWriter.writeTypedList(parcel, 9, obj.secondaryTextMatchedSubstrings, false);
        SafeParcelWriter.finishObjectHeader(parcel, myStart);
    }
}
