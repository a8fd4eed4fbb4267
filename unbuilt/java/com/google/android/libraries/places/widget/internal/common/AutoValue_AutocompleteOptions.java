/*
 * Makes AutocompleteOptions Parcelable so the options can be sent across Android components.
 * writeToParcel flattens the twelve values in a fixed order. CREATOR reads them back in that same
 * order into a new instance, and the constructor passes every value up to its parent class.
 * Nullable strings carry an int marker before them, and lists come back as immutable copies.
 */
package com.google.android.libraries.places.widget.internal.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.places.api.model.LocationBias;
import com.google.android.libraries.places.api.model.LocationRestriction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.common.collect.ImmutableList;

final class AutoValue_AutocompleteOptions extends $AutoValue_AutocompleteOptions {

  /**
   * createFromParcel must read exactly the sequence writeToParcel writes; adding, removing or
   * reordering a field on one side only would shift every later value.
   */
  public static final Parcelable.Creator<AutoValue_AutocompleteOptions> CREATOR =
      new Parcelable.Creator<AutoValue_AutocompleteOptions>() {
        @Override
        public AutoValue_AutocompleteOptions createFromParcel(final Parcel in) {
          // For initialQuery and hint, a marker of 0 means a string follows and any other value
          // means null. The last two readInt calls restore primaryColor and then primaryColorDark.
          return new AutoValue_AutocompleteOptions(
              (AutocompleteActivityMode) in.readParcelable(AutocompleteOptions.class.getClassLoader()),
              ImmutableList.<Place.Field>copyOf(
                  in.readArrayList(Place.Field.class.getClassLoader())),
              (AutocompleteActivityOrigin) in.readParcelable(AutocompleteOptions.class.getClassLoader()),
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              (LocationBias) in.readParcelable(AutocompleteOptions.class.getClassLoader()),
              (LocationRestriction) in.readParcelable(AutocompleteOptions.class.getClassLoader()),
              ImmutableList.<String>copyOf(
                  in.readArrayList(String.class.getClassLoader())),
              (TypeFilter) in.readParcelable(AutocompleteOptions.class.getClassLoader()),
              ImmutableList.<String>copyOf(
                  in.readArrayList(String.class.getClassLoader())),
              in.readInt(),
              in.readInt());
        }

        @Override
        public AutoValue_AutocompleteOptions[] newArray(final int size) {
          return new AutoValue_AutocompleteOptions[size];
        }
      };

  AutoValue_AutocompleteOptions(
      final AutocompleteActivityMode mode,
      final ImmutableList<Place.Field> placeFields,
      final AutocompleteActivityOrigin origin,
      final String initialQuery,
      final String hint,
      final LocationBias locationBias,
      final LocationRestriction locationRestriction,
      final ImmutableList<String> countries,
      final TypeFilter typeFilter,
      final ImmutableList<String> typesFilter,
      final int primaryColor,
      final int primaryColorDark) {
    super(
        mode,
        placeFields,
        origin,
        initialQuery,
        hint,
        locationBias,
        locationRestriction,
        countries,
        typeFilter,
        typesFilter,
        primaryColor,
        primaryColorDark);
  }

  @Override
  public int describeContents() {
    // Nothing in this object carries a file descriptor, so no special content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(getMode(), flags);
    // Lists go through writeList, which is why the reader uses readArrayList and then rebuilds an
    // ImmutableList from the result.
    dest.writeList(getPlaceFields().asList());
    dest.writeParcelable(getOrigin(), flags);
    // Writes 1 alone for a null query, or 0 followed by the string; the reader depends on this
    // marker to know whether a string comes next.
    if (getInitialQuery() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getInitialQuery());
    }
    if (getHint() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getHint());
    }
    // writeParcelable also accepts null, and readParcelable then returns null, so an unset bias,
    // restriction or type filter survives the round trip.
    dest.writeParcelable(getLocationBias(), flags);
    dest.writeParcelable(getLocationRestriction(), flags);
    dest.writeList(getCountries().asList());
    dest.writeParcelable(getTypeFilter(), flags);
    dest.writeList(getTypesFilter().asList());
    // The two colors go last as plain ints, matching the final two reads in CREATOR.
    dest.writeInt(getPrimaryColor());
    dest.writeInt(getPrimaryColorDark());
  }
}
