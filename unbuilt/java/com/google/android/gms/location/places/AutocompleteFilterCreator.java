/*
 * Reads and writes AutocompleteFilter in the SafeParcel format, the same way for both directions.
 * writeToParcel writes three data fields under IDs 1 to 3 plus a version code under ID 1000.
 * createFromParcel reads fields by ID in whatever order they appear and passes them, with the
 * version, to the constructor. writeToParcel reads the filter's fields directly rather than
 * through getters.
 */
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public class AutocompleteFilterCreator implements Parcelable.Creator<AutocompleteFilter> {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public AutocompleteFilter createFromParcel(final Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // If field 1000 is absent, the constructor receives version 0, and a missing field 1
        // leaves includeQueryPredictions false.
        int versionCode = 0;
        boolean includeQueryPredictions = false;
        List<Integer> typeFilterAsList = null;
        String country = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    includeQueryPredictions = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 2:
                    typeFilterAsList = SafeParcelReader.createIntegerList(parcel, readHeader);
                    break;
                case 3:
                    country = SafeParcelReader.createString(parcel, readHeader);
                    break;
                // The version sits at ID 1000, well apart from the data IDs 1 to 3.
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Checks that the read position is exactly at the end taken from the object header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        AutocompleteFilter autocompleteFilter =
                new AutocompleteFilter(versionCode, includeQueryPredictions, typeFilterAsList, country);
        return autocompleteFilter;
    }

    @Override
    public AutocompleteFilter[] newArray(int size) {
        return new AutocompleteFilter[size];
    }

    static void writeToParcel(AutocompleteFilter filter, Parcel out, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBoolean(out, 1, filter.includeQueryPredictions);
        SafeParcelWriter.writeIntegerList(out, 2, filter.typeFilterAsList, false);
        SafeParcelWriter.writeString(out, 3, filter.country, false);
        // Written after the data fields; the reader dispatches on ID, so position in the parcel
        // does not affect the result.
        SafeParcelWriter.writeInt(out, 1000, filter.versionCode);
        SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
    }
}
