/*
 * Pairs a Status with a list of AliasedPlace. The type serves both as the API's Result and as a
 * parcelable sent over binder. Parceling goes through AliasedPlacesResultCreator, which writes the
 * status as field 1 and the list as field 2.
 */
package com.google.android.gms.location.places.personalized;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

/**
 * Result carrying a status and a list of <code>AliasedPlace</code>s.
 */
public class AliasedPlacesResult extends AbstractSafeParcelable implements Result {

  public static final Parcelable.Creator<AliasedPlacesResult> CREATOR =
      new AliasedPlacesResultCreator();

  /**
   * Null for failure results from the callback proxy, and after reading a parcel that lacks field
   * 2.
   */
  private final List<AliasedPlace> aliasedPlaces;
  private final Status status;

  /**
   * Keeps the list reference it is given without copying it, so later changes by the caller show
   * through.
   */
  public AliasedPlacesResult(Status status, List<AliasedPlace> aliasedPlaces) {
    this.status = status;
    this.aliasedPlaces = aliasedPlaces;
  }

  @Override
  public Status getStatus() {
    return status;
  }

  public List<AliasedPlace> getAliasedPlaces() {
    return aliasedPlaces;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Delegates so that the layout is defined in one place, next to the matching reader.
    AliasedPlacesResultCreator.writeToParcel(this, out, flags);
  }
}
