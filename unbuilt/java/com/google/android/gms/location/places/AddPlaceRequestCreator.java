/*
 * Reads and writes AddPlaceRequest in the SafeParcel format. writeToParcel emits six numbered
 * fields inside an object header, and createFromParcel reads them back by ID until the header's
 * end position, then passes them to the AddPlaceRequest constructor. The IDs 1 to 6 must mean the
 * same field in both methods, because the reader maps each ID to one constructor argument;
 * swapping 3 and 5 in one method alone would put the phone number into the address.
 */
package com.google.android.gms.location.places;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class AddPlaceRequestCreator implements Parcelable.Creator<AddPlaceRequest> {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public AddPlaceRequest createFromParcel(final Parcel parcel) {
        // The returned value is the parcel position where this object's data ends, and the loop
        // below stops there.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Every field starts as null, so a field absent from the parcel reaches the constructor as
        // null.
        String name = null;
        LatLng latLng = null;
        String address = null;
        List<Integer> placeTypes = null;
        String phoneNumber = null;
        Uri websiteUri = null;
        // Fields may arrive in any order; each pass reads one field header and dispatches on its
        // ID.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    name = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 2:
                    latLng = SafeParcelReader.createParcelable(parcel, readHeader, LatLng.CREATOR);
                    break;
                case 3:
                    address = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    placeTypes = SafeParcelReader.createIntegerList(parcel, readHeader);
                    break;
                case 5:
                    phoneNumber = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 6:
                    websiteUri = SafeParcelReader.createParcelable(parcel, readHeader, Uri.CREATOR);
                    break;
                default:
                    // IDs this switch does not list are skipped by their encoded size, so reading
                    // continues with the next field.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new AddPlaceRequest(name, latLng, address, placeTypes, phoneNumber, websiteUri);
    }

    @Override
    public AddPlaceRequest[] newArray(int size) {
        return new AddPlaceRequest[size];
    }

    /**
     * The IDs here must match the cases in createFromParcel.
     */
    static void writeToParcel(AddPlaceRequest placeRequest, Parcel out, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, placeRequest.getName(), false);
        SafeParcelWriter.writeParcelable(out, 2, placeRequest.getLatLng(), flags, false);
        SafeParcelWriter.writeString(out, 3, placeRequest.getAddress(), false);
        SafeParcelWriter.writeIntegerList(out, 4, placeRequest.getPlaceTypes(), false);
        SafeParcelWriter.writeString(out, 5, placeRequest.getPhoneNumber(), false);
        SafeParcelWriter.writeParcelable(out, 6, placeRequest.getWebsiteUri(), flags, false);
        // Fills in the size of the header begun above, which gives createFromParcel its end
        // position.
        SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
    }
}
