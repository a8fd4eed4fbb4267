/*
 * Parcelable enum of two launch modes, written to a Parcel by constant name.
 */
package com.google.android.libraries.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

public enum LaunchMode implements Parcelable {

  FRAGMENT,

  INTENT;

  public static final Parcelable.Creator<LaunchMode> CREATOR = new LaunchModeCreator();

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes the name, not the ordinal; LaunchModeCreator reads it back with valueOf.
    dest.writeString(name());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
