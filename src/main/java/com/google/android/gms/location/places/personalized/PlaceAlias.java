/*
 * Holds one alias string for a place and sends it across processes as a safe parcel. createAlias
 * rejects empty input and returns the shared HOME or WORK instance for exactly "Home" or "Work";
 * for any other text it builds a new instance. Equality and hashing use only the string, so a
 * shared instance and a fresh one with the same text compare equal. Writing goes through
 * PlaceAliasCreator, whose reader builds instances directly rather than through createAlias.
 */
package com.google.android.gms.location.places.personalized;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Alias name for a place, with shared instances for {@link #HOME} and {@link #WORK}.
 */
@Deprecated
public class PlaceAlias extends AbstractSafeParcelable {

  /**
   * Instances read from a parcel are built fresh, never the shared HOME or WORK, so compare
   * aliases with equals rather than ==.
   */
  public static final Parcelable.Creator<PlaceAlias> CREATOR = new PlaceAliasCreator();

  private static final String HOME_ALIAS = "Home";

  private static final String WORK_ALIAS = "Work";

  public static final PlaceAlias HOME = new PlaceAlias(HOME_ALIAS);

  public static final PlaceAlias WORK = new PlaceAlias(WORK_ALIAS);

  private final String alias;

  /**
   * Matching is case-sensitive: "Home" returns HOME, but "home" builds a new alias. Null and ""
   * both throw, because TextUtils.isEmpty treats null as empty.
   */
  public static PlaceAlias createAlias(String alias) {
    if (TextUtils.isEmpty(alias)) {
      throw new IllegalArgumentException("Alias cannot be empty");
    }
    if (alias.equals(HOME_ALIAS)) {
      return HOME;
    }
    if (alias.equals(WORK_ALIAS)) {
      return WORK;
    }
    return new PlaceAlias(alias);
  }

  /**
   * Package-private, and it does no emptiness check; the parcel reader calls it too.
   */
  PlaceAlias(String alias) {
    this.alias = alias;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(alias);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof PlaceAlias)) {
      return false;
    }
    PlaceAlias other = (PlaceAlias) object;
    // Only the alias text decides equality, in step with hashCode.
    return Objects.equal(alias, other.alias);
  }

  public String getAlias() {
    return alias;
  }

  @Override
  public String toString() {
    return Objects.toStringHelper(this).add("alias", alias).toString();
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    PlaceAliasCreator.writeToParcel(this, out, flags);
  }
}
