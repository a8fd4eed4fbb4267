/*
 * Parcelable creator for zzeu: createFromParcel hands the parcel to zzeu's constructor, and
 * newArray allocates a zzeu array of the requested size.
 */
package com.google.android.libraries.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

final class zzes
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return new zzeu(parcel, null);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new zzeu[size];
  }
}
