/*
 * Reads and writes AliasedPlacesResult in the safe-parcel layout. Field 1 holds a nested Status
 * parcelable and field 2 a typed list of AliasedPlace. Reading loops over tagged fields up to the
 * end position from the object header, skips unknown ids and leaves missing fields null. Writing
 * opens a header, writes both fields and then closes the header with the object's size. The
 * reader's ids and the writer's ids must match.
 */
package com.google.android.gms.location.places.personalized;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * Creates new instances of {@link AliasedPlacesResult} from received parcels.
 */
public class AliasedPlacesResultCreator implements Parcelable.Creator<AliasedPlacesResult> {

  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public AliasedPlacesResult createFromParcel(final Parcel parcel) {
    // Returns the end position of this object; nested fields are read within it.
    int objectHeader = SafeParcelReader.validateObjectHeader(parcel);
    Status status = null;
    List<AliasedPlace> aliasedPlaces = null;
    while (parcel.dataPosition() < objectHeader) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          // Decodes the nested status with Status.CREATOR, inside the bounds of this field.
          status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
          break;
        case 2:
          // Each element is decoded by AliasedPlace.CREATOR, so this list can only be read when
          // that creator's layout matches the writer's.
          aliasedPlaces =
              SafeParcelReader.createTypedList(parcel, header, AliasedPlace.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Fails unless reading stopped exactly at the object's end.
    SafeParcelReader.ensureAtEnd(parcel, objectHeader);
    AliasedPlacesResult obj = new AliasedPlacesResult(status, aliasedPlaces);
    return obj;
  }

  @Override
  public AliasedPlacesResult[] newArray(int size) {
    return new AliasedPlacesResult[size];
  }

  static void writeToParcel(AliasedPlacesResult obj, Parcel parcel, int flags) {
    int myStart = SafeParcelWriter.beginObjectHeader(parcel);
    // Passes the caller's flags down to the nested Status.
    SafeParcelWriter.writeParcelable(parcel, 1, obj.getStatus(), flags, false);
    SafeParcelWriter.writeTypedList(parcel, 2, obj.getAliasedPlaces(), false);
    // Fills in the object size for the header begun above; without it the reader cannot find the
    // end.
    SafeParcelWriter.finishObjectHeader(parcel, myStart);
  }
}
