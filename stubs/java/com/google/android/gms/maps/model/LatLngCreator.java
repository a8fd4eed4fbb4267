// Stand-in for Play services' com.google.android.gms.maps.model.LatLngCreator (not served): reads the
// latitude (field 2) and longitude (field 3) that LatLng.writeToParcel writes.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class LatLngCreator implements Parcelable.Creator<LatLng> {

  @Override
  public LatLng createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    double latitude = 0;
    double longitude = 0;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 2:
          latitude = SafeParcelReader.readDouble(parcel, header);
          break;
        case 3:
          longitude = SafeParcelReader.readDouble(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new LatLng(latitude, longitude);
  }

  @Override
  public LatLng[] newArray(int size) {
    return new LatLng[size];
  }
}
