/*
 * Converts a UserPlace to and from a safe-parcel object. writeToParcel writes the place id as
 * field 1 and the integer type list as field 2, between the begin and finish of an object header.
 * createFromParcel reads field headers until it reaches the end position the header gave,
 * dispatching on field id, and then builds the UserPlace.
 */
package com.google.android.gms.location.places.personalized;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * A creator for {@link UserPlace}.
 */
public class UserPlaceCreator implements Parcelable.Creator<UserPlace> {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public UserPlace createFromParcel(final Parcel parcel) {
    final int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    String placeId = null;
    List<Integer> userPlaceTypes = null;

    // Fields may arrive in any order. A field absent from the stream leaves its local as null, and
    // that null goes into the constructed UserPlace.
    while (parcel.dataPosition() < validateObjectHeader) {
      final int readHeader = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(readHeader)) {
        case 0x1:
          placeId = SafeParcelReader.createString(parcel, readHeader);
          break;

        case 0x2:
          userPlaceTypes = SafeParcelReader.createIntegerList(parcel, readHeader);
          break;

        default:
          // An unknown field id is skipped by its recorded size, so a parcel with extra fields
          // still reads.
          SafeParcelReader.skipUnknownField(parcel, readHeader);
          break;

      }
    }

    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new UserPlace(placeId, userPlaceTypes);
  }

  @Override
  public UserPlace[] newArray(int size) {
    return new UserPlace[size];
  }

  static void writeToParcel(UserPlace target, Parcel parcel, int flags) {
    int begin = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 0x1, target.getPlaceId(), false);
    SafeParcelWriter.writeIntegerList(parcel, 0x2, target.getUserPlaceTypes(), false);
    SafeParcelWriter.finishObjectHeader(parcel, begin);
  }
}
