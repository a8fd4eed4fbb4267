/*
 * Carries the status of a user-places request together with the places it returned. getStatus
 * satisfies the Result interface, and serialization is delegated to UserPlacesResultCreator, which
 * writes the status as field 1 and the list as field 2.
 */
package com.google.android.gms.location.places.personalized;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

/**
 * The result class carrying a list of user places together with the request status.
 */
public class UserPlacesResult extends AbstractSafeParcelable implements Result {
  /**
   * Readers rebuild instances through this creator, so its field layout must match what
   * writeToParcel produces.
   */
  public static final Parcelable.Creator<UserPlacesResult> CREATOR = new UserPlacesResultCreator();

  private final Status status;
  private final List<UserPlace> userPlaces;

  public UserPlacesResult(Status status, List<UserPlace> userPlaces) {
    this.status = status;
    this.userPlaces = userPlaces;
  }

  @Override
  public Status getStatus() {
    return status;
  }

  public List<UserPlace> getUserPlaces() {
    return userPlaces;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    UserPlacesResultCreator.writeToParcel(this, out, flags);
  }
}
