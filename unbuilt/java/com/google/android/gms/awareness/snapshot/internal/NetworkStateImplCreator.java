/*
 * Converts a network state, made of a connection state and a meter state, to and from the
 * safe-parcel format. The connection state uses field id 2 and the meter state uses field id 3.
 * Both directions must keep these ids in step. The read loop accepts the two fields in any order
 * and skips unknown ids before it builds a NetworkStateImpl.
 */
package com.google.android.gms.awareness.snapshot.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Creates NetworkStateImpl objects from parcels. */
public class NetworkStateImplCreator implements Parcelable.Creator<NetworkStateImpl> {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public NetworkStateImpl createFromParcel(Parcel parcel) {
    int parcelSize = SafeParcelReader.validateObjectHeader(parcel);
    // If field 2 is missing, the connection state defaults to 0.
    int connectionState = 0;
    // If field 3 is missing, the meter state defaults to 0.
    int meterState = 0;
    while (parcel.dataPosition() < parcelSize) {
      int fieldHeader = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(fieldHeader)) {
        case 2:
          connectionState = SafeParcelReader.readInt(parcel, fieldHeader);
          break;
        case 3:
          meterState = SafeParcelReader.readInt(parcel, fieldHeader);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, fieldHeader);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, parcelSize);
    NetworkStateImpl networkState = new NetworkStateImpl(connectionState, meterState);
    return networkState;
  }

  @Override
  public NetworkStateImpl[] newArray(int size) {
    return new NetworkStateImpl[size];
  }

  static void writeToParcel(NetworkStateImpl networkState, Parcel parcel, int flags) {
    int parcelSize = SafeParcelWriter.beginObjectHeader(parcel);
    // The ids 2 and 3 match the cases in createFromParcel; swapping them would swap the two values
    // on read.
    SafeParcelWriter.writeInt(parcel, 2, networkState.getConnectionState());
    SafeParcelWriter.writeInt(parcel, 3, networkState.getMeterState());
    SafeParcelWriter.finishObjectHeader(parcel, parcelSize);
  }
}
