/*
 * Converts a beacon's namespace, type and content bytes to and from the safe-parcel format. On
 * write, the fields go out under ids 2, 3 and 4 inside an object header. On read, the fields are
 * collected in whatever order they appear until the header's end position, and then one
 * BeaconInfoImpl is built. The ids in createFromParcel and writeToParcel must stay in step, or
 * values land in the wrong field.
 */
package com.google.android.gms.awareness.snapshot.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Creates BeaconInfoImpl objects from parcels. */
public class BeaconInfoImplCreator implements Parcelable.Creator<BeaconStateImpl.BeaconInfoImpl> {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public BeaconStateImpl.BeaconInfoImpl createFromParcel(Parcel parcel) {
    // Returns the parcel position where this object ends; the loop below stops there instead of at
    // the end of the whole parcel.
    int parcelSize = SafeParcelReader.validateObjectHeader(parcel);
    // These stay null when their field is absent, and the constructor receives the nulls
    // unchanged.
    String beaconNamespace = null;
    String beaconType = null;
    byte[] beaconContent = null;
    while (parcel.dataPosition() < parcelSize) {
      int fieldHeader = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(fieldHeader)) {
        case 2:
          beaconNamespace = SafeParcelReader.createString(parcel, fieldHeader);
          break;
        case 3:
          beaconType = SafeParcelReader.createString(parcel, fieldHeader);
          break;
        case 4:
          beaconContent = SafeParcelReader.createByteArray(parcel, fieldHeader);
          break;
        // Unknown ids are skipped by their recorded size, so a parcel with extra fields still
        // reads.
        default:
          SafeParcelReader.skipUnknownField(parcel, fieldHeader);
      }
    }
    // Fails if reading did not stop exactly at the end position given by the header.
    SafeParcelReader.ensureAtEnd(parcel, parcelSize);
    BeaconStateImpl.BeaconInfoImpl beaconInfo =
        new BeaconStateImpl.BeaconInfoImpl(beaconNamespace, beaconType, beaconContent);
    return beaconInfo;
  }

  @Override
  public BeaconStateImpl.BeaconInfoImpl[] newArray(int size) {
    return new BeaconStateImpl.BeaconInfoImpl[size];
  }

  /**
   * Passing false for each field writes nothing for a null value; the reader then leaves that
   * field null.
   */
  static void writeToParcel(BeaconStateImpl.BeaconInfoImpl beaconInfo, Parcel parcel, int flags) {
    int parcelSize = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 2, beaconInfo.getNamespace(), false);
    SafeParcelWriter.writeString(parcel, 3, beaconInfo.getType(), false);
    SafeParcelWriter.writeByteArray(parcel, 4, beaconInfo.getContent(), false);
    SafeParcelWriter.finishObjectHeader(parcel, parcelSize);
  }
}
