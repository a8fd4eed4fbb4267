/*
 * Pairs a request Status with one PlaceUserData and travels as a safe parcel.
 * PlaceAliasResultCreator serializes it, with the status in field 1 and the user data in field 2.
 */
package com.google.android.gms.location.places.personalized;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The Result class carrying the user data of a place together with the request status.
 */
@Deprecated
public class PlaceAliasResult extends AbstractSafeParcelable implements Result {
  public static final Parcelable.Creator<PlaceAliasResult> CREATOR = new PlaceAliasResultCreator();

  private final Status status;
  /**
   * Package-private rather than private, so code in this package can read it directly as well as
   * through the getter.
   */
  final PlaceUserData placeUserData;

  public PlaceAliasResult(Status status, PlaceUserData placeUserData) {
    this.status = status;
    this.placeUserData = placeUserData;
  }

  @Override
  public Status getStatus() {
    return status;
  }

  public PlaceUserData getPlaceUserData() {
    return placeUserData;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    PlaceAliasResultCreator.writeToParcel(this, out, flags);
  }
}
