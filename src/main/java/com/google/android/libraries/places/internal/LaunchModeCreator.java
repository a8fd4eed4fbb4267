/*
 * Rebuilds LaunchMode values from parcels and allocates typed LaunchMode arrays.
 */
package com.google.android.libraries.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

final class LaunchModeCreator implements Parcelable.Creator<LaunchMode> {

  @Override
  public LaunchMode createFromParcel(Parcel in) {
    // A null or unknown name makes valueOf throw.
    return LaunchMode.valueOf(in.readString());
  }

  @Override
  public LaunchMode[] newArray(int size) {
    return new LaunchMode[size];
  }
}
