// Stand-in for Play services' com.google.android.gms.common.data.BitmapTeleporter (not served). The real one
// sends the pixels through a file descriptor; this one parcels the Bitmap itself.
package com.google.android.gms.common.data;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class BitmapTeleporter implements Parcelable {
  private final Bitmap bitmap;

  public BitmapTeleporter(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  public Bitmap get() {
    return bitmap;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(bitmap, flags);
  }

  public static final Parcelable.Creator<BitmapTeleporter> CREATOR =
      new Parcelable.Creator<BitmapTeleporter>() {
        @Override
        public BitmapTeleporter createFromParcel(Parcel parcel) {
          return new BitmapTeleporter(
              parcel.readParcelable(Bitmap.class.getClassLoader(), Bitmap.class));
        }

        @Override
        public BitmapTeleporter[] newArray(int size) {
          return new BitmapTeleporter[size];
        }
      };
}
