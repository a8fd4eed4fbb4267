/*
 * Serializes a UserPlacesResult as a safe-parcel object, with the Status in field 1 and the
 * UserPlace list in field 2, and reads it back. Reading starts at the object header and dispatches
 * each field header by id until the end offset given by the header, skipping ids it does not know.
 * It then checks that the position stopped exactly there before building the result from whatever
 * fields it met.
 */
package com.google.android.gms.location.places.personalized;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * A creator for {@link UserPlacesResult}.
 */
public class UserPlacesResultCreator implements Parcelable.Creator<UserPlacesResult> {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public UserPlacesResult createFromParcel(final Parcel parcel) {
    final int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    Status status = null;
    List<UserPlace> userPlaces = null;

    while (parcel.dataPosition() < validateObjectHeader) {
      final int readHeader = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(readHeader)) {
        case 0x1:
          status = SafeParcelReader.createParcelable(parcel, readHeader, Status.CREATOR);
          break;

        case 0x2:
          // Each list element is rebuilt through UserPlace.CREATOR, so the nested UserPlaceCreator
          // layout must match what writeTypedList wrote for each element.
          userPlaces = SafeParcelReader.createTypedList(parcel, readHeader, UserPlace.CREATOR);
          break;

        default:
          SafeParcelReader.skipUnknownField(parcel, readHeader);
          break;

      }
    }

    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new UserPlacesResult(status, userPlaces);
  }

  @Override
  public UserPlacesResult[] newArray(int size) {
    return new UserPlacesResult[size];
  }

  static void writeToParcel(UserPlacesResult target, Parcel parcel, int flags) {
    int begin = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeParcelable(parcel, 0x1, target.getStatus(), flags, false);
    // Field ids written here must stay identical to the cases in createFromParcel, or the reader
    // will skip the data.
    SafeParcelWriter.writeTypedList(parcel, 0x2, target.getUserPlaces(), false);
    SafeParcelWriter.finishObjectHeader(parcel, begin);
  }
}
