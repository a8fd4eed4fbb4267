/*
 * Converts a headphone state, a single int, to and from the safe-parcel format under field id 2.
 * The read loop skips any other ids. It checks that it consumed exactly the object's declared size
 * before it builds the HeadphoneStateImpl.
 */
package com.google.android.gms.awareness.snapshot.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Creates HeadphoneStateImpl objects from parcels. */
public class HeadphoneStateImplCreator implements Parcelable.Creator<HeadphoneStateImpl> {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public HeadphoneStateImpl createFromParcel(Parcel parcel) {
    int parcelSize = SafeParcelReader.validateObjectHeader(parcel);
    // If field 2 is missing, the object is built with state 0.
    int state = 0;
    while (parcel.dataPosition() < parcelSize) {
      int fieldHeader = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(fieldHeader)) {
        case 2:
          state = SafeParcelReader.readInt(parcel, fieldHeader);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, fieldHeader);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, parcelSize);
    HeadphoneStateImpl HeadphoneState = new HeadphoneStateImpl(state);
    return HeadphoneState;
  }

  @Override
  public HeadphoneStateImpl[] newArray(int size) {
    return new HeadphoneStateImpl[size];
  }

  static void writeToParcel(HeadphoneStateImpl headphoneState, Parcel parcel, int flags) {
    int parcelSize = SafeParcelWriter.beginObjectHeader(parcel);
    // Ints are always written, so the reader normally finds field 2 present.
    SafeParcelWriter.writeInt(parcel, 2, headphoneState.getState());
    SafeParcelWriter.finishObjectHeader(parcel, parcelSize);
  }
}
