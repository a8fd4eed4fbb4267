/*
 * Reads and writes a PlaceAliasResult as a safe-parcel object. The writer emits the Status as
 * field 1 and the PlaceUserData as field 2 between the begin and finish of the object header. The
 * reader loops over field headers up to the end of the header and dispatches on field id.
 */
package com.google.android.gms.location.places.personalized;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A creator for {@link PlaceAliasResult}.
 */
public class PlaceAliasResultCreator implements Parcelable.Creator<PlaceAliasResult> {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public PlaceAliasResult createFromParcel(final Parcel parcel) {
    // validateObjectHeader returns the end position of this object. That position bounds the loop
    // below and is checked again by ensureAtEnd.
    final int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    Status status = null;
    PlaceUserData placeUserData = null;

    while (parcel.dataPosition() < validateObjectHeader) {
      final int readHeader = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(readHeader)) {
        case 0x1:
          status = SafeParcelReader.createParcelable(parcel, readHeader, Status.CREATOR);
          break;

        case 0x2:
          // Either field may be absent from the parcel, which leaves null in the constructed
          // result.
          placeUserData = SafeParcelReader.createParcelable(parcel, readHeader, PlaceUserData.CREATOR);
          break;

        default:
          SafeParcelReader.skipUnknownField(parcel, readHeader);
          break;

      }
    }

    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new PlaceAliasResult(status, placeUserData);
  }

  @Override
  public PlaceAliasResult[] newArray(int size) {
    return new PlaceAliasResult[size];
  }

  static void writeToParcel(PlaceAliasResult target, Parcel parcel, int flags) {
    int begin = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeParcelable(parcel, 0x1, target.getStatus(), flags, false);
    SafeParcelWriter.writeParcelable(parcel, 0x2, target.getPlaceUserData(), flags, false);
    SafeParcelWriter.finishObjectHeader(parcel, begin);
  }
}
