/*
 * Converts a beacon state, which holds a list of beacon entries, to and from the safe-parcel
 * format. The list is the only field, stored as a typed list under id 2. Each entry is encoded and
 * decoded through BeaconInfoImpl's own creator.
 */
package com.google.android.gms.awareness.snapshot.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

/** Creates BeaconStateImpl objects from parcels. */
public class BeaconStateImplCreator implements Parcelable.Creator<BeaconStateImpl> {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public BeaconStateImpl createFromParcel(Parcel parcel) {
    int parcelSize = SafeParcelReader.validateObjectHeader(parcel);
    // Stays null if field 2 is missing, so the BeaconStateImpl is then built with a null list, not
    // an empty one.
    ArrayList<BeaconStateImpl.BeaconInfoImpl> beaconInfos = null;
    while (parcel.dataPosition() < parcelSize) {
      int fieldHeader = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(fieldHeader)) {
        case 2:
          // Each element of the list is rebuilt by the BeaconInfoImpl creator.
          beaconInfos =
              SafeParcelReader.createTypedList(
                  parcel, fieldHeader, BeaconStateImpl.BeaconInfoImpl.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, fieldHeader);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, parcelSize);
    BeaconStateImpl beaconState = new BeaconStateImpl(beaconInfos);
    return beaconState;
  }

  @Override
  public BeaconStateImpl[] newArray(int size) {
    return new BeaconStateImpl[size];
  }

  static void writeToParcel(BeaconStateImpl beaconState, Parcel parcel, int flags) {
    int parcelSize = SafeParcelWriter.beginObjectHeader(parcel);
    // With false, a null list writes no field 2; on read it comes back as null.
    SafeParcelWriter.writeTypedList(
        parcel, 2, beaconState.getBeaconInfoInternal(), false);
    SafeParcelWriter.finishObjectHeader(parcel, parcelSize);
  }
}
