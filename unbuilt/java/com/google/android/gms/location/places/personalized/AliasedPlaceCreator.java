/*
 * Converts AliasedPlace to and from the safe-parcel layout: a header that bounds the object, then
 * field 1 with the place id and field 2 with a list of alias strings. Reading walks tagged fields
 * until the header's end, keeps a value for each known id and skips the rest. It then constructs
 * the object from whatever was found, with null for any field that was missing. Writer and reader
 * must use the same field ids.
 */
package com.google.android.gms.location.places.personalized;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * Creates new instances of {@link AliasedPlace} from received parcels.
 */
public class AliasedPlaceCreator implements Parcelable.Creator<AliasedPlace> {

  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public AliasedPlace createFromParcel(final Parcel parcel) {
    int objectHeader = SafeParcelReader.validateObjectHeader(parcel);
    String placeId = null;
    // Stays null when the parcel has no field 2, so AliasedPlace gets null rather than an empty
    // list.
    List<String> placeAliases = null;
    while (parcel.dataPosition() < objectHeader) {
      int header = SafeParcelReader.readHeader(parcel);
      // If an id appears twice, the later value overwrites the earlier one.
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          placeId = SafeParcelReader.createString(parcel, header);
          break;
        case 2:
          placeAliases = SafeParcelReader.createStringList(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Fails unless the loop ended exactly at the object's end position.
    SafeParcelReader.ensureAtEnd(parcel, objectHeader);
    AliasedPlace obj = new AliasedPlace(placeId, placeAliases);
    return obj;
  }

  @Override
  public AliasedPlace[] newArray(int size) {
    return new AliasedPlace[size];
  }

  static void writeToParcel(AliasedPlace obj, Parcel parcel, int flags) {
    int myStart = SafeParcelWriter.beginObjectHeader(parcel);
    // Field ids here must stay in step with the cases in createFromParcel; if either side is
    // renumbered, the reader skips the value as unknown.
    SafeParcelWriter.writeString(parcel, 1, obj.getPlaceId(), false);
    SafeParcelWriter.writeStringList(parcel, 2, obj.getPlaceAliases(), false);
    SafeParcelWriter.finishObjectHeader(parcel, myStart);
  }
}
