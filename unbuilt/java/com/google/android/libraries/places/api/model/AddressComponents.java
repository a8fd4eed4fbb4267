package com.google.android.libraries.places.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.places.common.annotations.KeepAllFor3p;
import com.google.auto.value.AutoValue;

import java.util.List;

/**
 * Container for a list of {@link AddressComponent}s.
 */
@KeepAllFor3p
@AutoValue
public abstract class AddressComponents implements Parcelable {

  /** Creates an instance wrapping the given address components. */
  public static AddressComponents newInstance(List<AddressComponent> addressComponents) {
    // The list is stored as passed in, and the generated value class compares and hashes instances
    // by this list.
    return new AutoValue_AddressComponents(addressComponents);
  }

  /** Instantiates an {@link AddressComponents} from the serialized parcel. */
  static AddressComponents createFromParcel(Parcel in) {
    // Reads through the generated CREATOR so the field order matches what the generated writer
    // puts into the parcel.
    return AutoValue_AddressComponents.CREATOR.createFromParcel(in);
  }

  /** The list of address components. */
  public abstract List<AddressComponent> asList();
}
