package com.google.android.gms.location.places.personalized;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * A place id together with the user place types (e.g. home/work) associated with it.
 */
public class UserPlace extends AbstractSafeParcelable {
  public static final Parcelable.Creator<UserPlace> CREATOR = new UserPlaceCreator();

  /**
   * A place that the system has inferred is the user's home.
   */
  public static final int INFERRED_HOME = 1;

  /**
   * A place that the system has inferred is the user's work place.
   */
  public static final int INFERRED_WORK = 2;

  private final String placeId;
  /**
   * Holds type codes such as INFERRED_HOME or INFERRED_WORK. Order matters for equals, since List
   * equality compares element by element.
   */
  private final List<Integer> userPlaceTypes;

  /**
   * Possible user tags associated with a place.
   *
   * @hide
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface UserPlaceType {
  }

  /**
   * Creates a new user place.
   */
  public static UserPlace create(String placeId, List<Integer> typeTags) {
    return new UserPlace(placeId, typeTags);
  }

  /**
   * The list is stored as given, not copied, so later changes by the caller show through
   * getUserPlaceTypes.
   */
  UserPlace(String placeId, List<Integer> typeTags) {
    this.placeId = placeId;
    this.userPlaceTypes = typeTags;
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal places always have equal hashes.
    return Objects.hashCode(placeId, userPlaceTypes);
  }

  @Override
  public String toString() {
    return Objects.toStringHelper(this)
        .add("placeId", placeId)
        .add("userPlaceTypes", userPlaceTypes)
        .toString();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof UserPlace)) {
      return false;
    } else {
      final UserPlace other = (UserPlace) obj;
      return placeId.equals(other.placeId) && userPlaceTypes.equals(other.userPlaceTypes);
    }
  }

  public String getPlaceId() {
    return placeId;
  }

  public List<Integer> getUserPlaceTypes() {
    return userPlaceTypes;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    UserPlaceCreator.writeToParcel(this, dest, flags);
  }
}
