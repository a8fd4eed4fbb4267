/*
 * Converts PlaceLocalization to a SafeParcel record and back. writeToParcel opens an object
 * header, writes the four strings as fields 1 to 4 and the attribution list as field 5, then
 * closes the header so its size is filled in. createFromParcel reads that header, walks the fields
 * up to the recorded end, and passes whatever it found to the constructor.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * Creator for PlaceLocalization.
 */
public class PlaceLocalizationCreator implements Parcelable.Creator<PlaceLocalization> {

    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public PlaceLocalization createFromParcel(final Parcel parcel) {
        // Returns the end position of this object's data in the parcel; the loop below reads
        // fields until it reaches that point.
        int parcelableSize = SafeParcelReader.validateObjectHeader(parcel);
        // Any field that is absent from the parcel keeps this null default.
        String name = null;
        String address = null;
        String internationalPhoneNumber = null;
        String regularOpenHours = null;
        List<String> attributions = null;

        while (parcel.dataPosition() < parcelableSize) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    name = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 2:
                    address = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 3:
                    internationalPhoneNumber = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 4:
                    regularOpenHours = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 5:
                    attributions = SafeParcelReader.createStringList(parcel, fieldHeader);
                    break;
                // An id this reader does not know is skipped using the length in its header, so a
                // parcel carrying extra fields still reads.
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }
        // Checks that reading stopped exactly at the recorded end; a mismatch raises an exception
        // instead of returning a half-read object.
        SafeParcelReader.ensureAtEnd(parcel, parcelableSize);
        PlaceLocalization result = new PlaceLocalization(name, address,
                internationalPhoneNumber, regularOpenHours, attributions);
        return result;
    }

    @Override
    public PlaceLocalization[] newArray(int size) {
        return new PlaceLocalization[size];
    }

    static void writeToParcel(PlaceLocalization object, Parcel parcel, int flags) {
        int objectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // With the last argument false, a null value is left out rather than written, and the
        // reader then keeps its null default. The ids 1 to 5 here must match the cases in
        // createFromParcel.
        SafeParcelWriter.writeString(parcel, 1, object.name, false);
        SafeParcelWriter.writeString(parcel, 2, object.address, false);
        SafeParcelWriter.writeString(parcel, 3, object.internationalPhoneNumber, false);
        SafeParcelWriter.writeString(parcel, 4, object.regularOpenHours, false);
        SafeParcelWriter.writeStringList(parcel, 5, object.attributions, false);
        SafeParcelWriter.finishObjectHeader(parcel, objectHeader);
    }

}
