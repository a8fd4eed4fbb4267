/*
 * Reads and writes PlaceAlias in the safe-parcel layout. An object header marks where the object
 * ends, and each field inside is tagged with an id. Field 1 carries the alias string. The reader
 * skips ids it does not know, and writer and reader must use the same id.
 */
package com.google.android.gms.location.places.personalized;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Creates new instances of {@link PlaceAlias} from received parcels.
 */
public class PlaceAliasCreator implements Parcelable.Creator<PlaceAlias> {

  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public PlaceAlias createFromParcel(final Parcel parcel) {
    // Returns the object's end position, which bounds the field loop below.
    int objectHeader = SafeParcelReader.validateObjectHeader(parcel);
    String alias = null;
    while (parcel.dataPosition() < objectHeader) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          alias = SafeParcelReader.createString(parcel, header);
          break;
        default:
          // A field with an unknown id is stepped over by its recorded size instead of causing an
          // error.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Fails unless reading stopped exactly at the object's end.
    SafeParcelReader.ensureAtEnd(parcel, objectHeader);
    // If field 1 was absent, the alias is null, since this path skips createAlias's checks.
    return new PlaceAlias(alias);
  }

  @Override
  public PlaceAlias[] newArray(int size) {
    return new PlaceAlias[size];
  }

  static void writeToParcel(PlaceAlias obj, Parcel parcel, int flags) {
    int myStart = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 1, obj.getAlias(), false);
    // Fills in the size for the header opened above, so each begin needs its own finish.
    SafeParcelWriter.finishObjectHeader(parcel, myStart);
  }
}
