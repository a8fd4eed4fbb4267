package com.google.android.gms.awareness.snapshot.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.location.places.PlaceLikelihood;

import java.util.ArrayList;
import java.util.List;

/**
 * An object that stores the current places that the user is likely to be at within the given
 * confidence.
 *
 * @see com.google.android.gms.location.places.PlaceLikelihood
 */
public final class PlacesData extends AbstractSafeParcelable {
  private final ArrayList<AwarenessPlaceLikelihoodEntity> placeLikelihoods;

  public static final Parcelable.Creator<PlacesData> CREATOR = new PlacesDataCreator();

  /**
   * Keeps the given list itself, not a copy, so later changes by the caller show here.
   */
  PlacesData(ArrayList<AwarenessPlaceLikelihoodEntity> placeLikelihoods) {
    this.placeLikelihoods = placeLikelihoods;
  }

  /**
   * Creates a {@link PlacesData} representing a list of {@link PlaceLikelihood}.
   *
   * @param placeLikelihoods the list of {@link AwarenessPlaceLikelihoodEntity} of possible places.
   * @return {@link PlacesData}.
   */
  public static PlacesData getPlacesData(
      ArrayList<AwarenessPlaceLikelihoodEntity> placeLikelihoods) {
    return new PlacesData(placeLikelihoods);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    PlacesDataCreator.writeToParcel(this, dest, flags);
  }

  /**
   * Returns the list of {@link AwarenessPlaceLikelihoodEntity} representing the places the user is
   * likely to be at.
   */
  @SuppressWarnings({"unchecked", "Java7"})
  public List<PlaceLikelihood> getPlaceLikelihoods() {
    // Unchecked raw cast of the same backing list. No element is converted or copied, and changes
    // through the returned list alter this object.
    return (List) placeLikelihoods;
  }

  /**
   * Package access for the writer, which needs the entity type rather than the PlaceLikelihood
   * view.
   */
  ArrayList<AwarenessPlaceLikelihoodEntity> getPlaceLikelihoodEntities() {
    return placeLikelihoods;
  }
}
