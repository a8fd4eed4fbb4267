package com.google.android.libraries.places.api.model;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import com.google.android.libraries.places.common.annotations.KeepAllFor3p;
import com.google.auto.value.AutoValue;

import java.util.UUID;

/**
 * An AutocompleteSessionToken identifies a single autocomplete session by a random UUID.
 */
@KeepAllFor3p
@AutoValue
public abstract class AutocompleteSessionToken implements Parcelable {

  /** Creates a new token backed by a random UUID. */
  public static AutocompleteSessionToken newInstance() {
    // Each call draws a new random UUID. Wrapping it in ParcelUuid lets the token be written to
    // and read from a Parcel.
    return new AutoValue_AutocompleteSessionToken(new ParcelUuid(UUID.randomUUID()));
  }

  /** Returns the string representation of this object. */
  public final String toString() {
    // Final, so the string form is always the bare UUID text and never the generated value-class
    // format.
    return getUUID().toString();
  }

  /**
   * Generated equality compares this UUID, so two tokens are equal only when their UUIDs match.
   */
  abstract ParcelUuid getUUID();

  /**
   * Instantiates a {@link AutocompleteSessionToken} from the serialized parcel.
   *
   * @hide
   */
  static AutocompleteSessionToken createFromParcel(Parcel in) {
    return AutoValue_AutocompleteSessionToken.CREATOR.createFromParcel(in);
  }
}
