// Stand-in for Play services' com.google.android.gms.common.data.DataHolder (not served). The real one carries
// rows in CursorWindows; no code here reads rows, so this one carries the status code and metadata only.
package com.google.android.gms.common.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class DataHolder implements Parcelable {
  private final int statusCode;
  private final Bundle metadata;

  public DataHolder(int statusCode, Bundle metadata) {
    this.statusCode = statusCode;
    this.metadata = metadata;
  }

  public int getStatusCode() {
    return statusCode;
  }

  public Bundle getMetadata() {
    return metadata;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(statusCode);
    parcel.writeBundle(metadata);
  }

  public static final Parcelable.Creator<DataHolder> CREATOR =
      new Parcelable.Creator<DataHolder>() {
        @Override
        public DataHolder createFromParcel(Parcel parcel) {
          int statusCode = parcel.readInt();
          return new DataHolder(statusCode, parcel.readBundle(DataHolder.class.getClassLoader()));
        }

        @Override
        public DataHolder[] newArray(int size) {
          return new DataHolder[size];
        }
      };
}
