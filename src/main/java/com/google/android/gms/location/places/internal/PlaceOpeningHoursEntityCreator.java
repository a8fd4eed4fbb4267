/*
 * Reads and writes PlaceOpeningHoursEntity as a SafeParcel record, with the regular intervals as
 * field 1 and the exceptional hours as field 2. Each list element is parceled by its nested
 * class's own CREATOR and writeToParcel, so this class fixes only the outer layout.
 * createFromParcel walks fields up to the header's end and skips unknown ids.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * Creator for PlaceOpeningHoursEntity.
 */
public class PlaceOpeningHoursEntityCreator implements Parcelable.Creator<PlaceOpeningHoursEntity> {

    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public PlaceOpeningHoursEntity createFromParcel(final Parcel parcel) {
        int parcelableSize = SafeParcelReader.validateObjectHeader(parcel);
        // These stay null when their field is absent, and the constructor then receives null.
        List<PlaceOpeningHoursEntity.BusinessHoursInterval> regularHours = null;
        List<PlaceOpeningHoursEntity.ExceptionalHours> exceptionalHours = null;
        while (parcel.dataPosition() < parcelableSize) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    // Each element is rebuilt with BusinessHoursInterval.CREATOR. The creator
                    // passed must match the element type written as field 1.
                    regularHours = SafeParcelReader.createTypedList(parcel, fieldHeader,
                            PlaceOpeningHoursEntity.BusinessHoursInterval.CREATOR);
                    break;
                case 2:
                    exceptionalHours = SafeParcelReader.createTypedList(parcel, fieldHeader,
                            PlaceOpeningHoursEntity.ExceptionalHours.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }
        // Raises an exception if reading did not end exactly at the object's recorded size.
        SafeParcelReader.ensureAtEnd(parcel, parcelableSize);
        return new PlaceOpeningHoursEntity(regularHours, exceptionalHours);
    }

    @Override
    public PlaceOpeningHoursEntity[] newArray(int size) {
        return new PlaceOpeningHoursEntity[size];
    }

    static void writeToParcel(PlaceOpeningHoursEntity object, Parcel parcel, int flags) {
        int objectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // writeTypedList writes each element through its own writeToParcel. With false, a null
        // list is omitted and later reads back as null.
        SafeParcelWriter.writeTypedList(parcel, 1, object.regularHours, false);
        SafeParcelWriter.writeTypedList(parcel, 2, object.exceptionalHours, false);
        SafeParcelWriter.finishObjectHeader(parcel, objectHeader);
    }

}
