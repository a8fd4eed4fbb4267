/*
 * Converts a PlaceUserData to and from a safe-parcel object with three fields: the account name as
 * id 1, the place id as id 2, and the alias list as id 6. Each alias goes through
 * PlaceAlias.CREATOR. The reader walks field headers until the end offset of the object and
 * returns a PlaceUserData built from whatever fields it met.
 */
package com.google.android.gms.location.places.personalized;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * A creator for {@link PlaceUserData}.
 */
public class PlaceUserDataCreator implements Parcelable.Creator<PlaceUserData> {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public PlaceUserData createFromParcel(final Parcel parcel) {
    final int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    String userAccountName = null;
    String placeId = null;
    List<PlaceAlias> placeAliases = null;

    while (parcel.dataPosition() < validateObjectHeader) {
      final int readHeader = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(readHeader)) {
        case 0x1:
          userAccountName = SafeParcelReader.createString(parcel, readHeader);
          break;

        case 0x2:
          placeId = SafeParcelReader.createString(parcel, readHeader);
          break;

        // Ids 3 to 5 are not handled in this switch, so a parcel carrying them lands in the
        // default branch and is skipped. The ids here and in writeToParcel must stay in step.
        case 0x6:
          placeAliases = SafeParcelReader.createTypedList(parcel, readHeader, PlaceAlias.CREATOR);
          break;

        default:
          SafeParcelReader.skipUnknownField(parcel, readHeader);
          break;
      }
    }

    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new PlaceUserData(userAccountName, placeId, placeAliases);
  }

  @Override
  public PlaceUserData[] newArray(int size) {
    return new PlaceUserData[size];
  }

  /**
   * The field ids written here must match the cases read in createFromParcel.
   */
  static void writeToParcel(PlaceUserData target, Parcel parcel, int flags) {
    int begin = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 0x1, target.getUserAccountName(), false);
    SafeParcelWriter.writeString(parcel, 0x2, target.getPlaceId(), false);
    SafeParcelWriter.writeTypedList(parcel, 0x6, target.getPlaceAliases(), false);
    SafeParcelWriter.finishObjectHeader(parcel, begin);
  }
}
