/*
 * Holds one set of localized text for a place: name, address, international phone number, regular
 * opening hours and a list of attribution strings, all as public final fields. Instances come from
 * the public constructor, from create, or from PlaceLocalizationCreator.createFromParcel.
 * writeToParcel hands the object to that creator, so the parcel field layout is kept in one place.
 * equals compares all five fields, while hashCode uses only four of them.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

/**
 * Additional details about a place.
 */
@Deprecated
public final class PlaceLocalization extends AbstractSafeParcelable {

    /**
     * Used by the framework to rebuild instances from a parcel. Reading and writing both go
     * through PlaceLocalizationCreator, so any field added here must get an id there on both
     * sides.
     */
    public static final Parcelable.Creator<PlaceLocalization> CREATOR = new PlaceLocalizationCreator();

    public static PlaceLocalization create(String name, String address, String internationalPhoneNumber,
            String regularOpenHours, List<String> attributions) {
        return new PlaceLocalization(name, address, internationalPhoneNumber, regularOpenHours, attributions);
    }

    public final String address;
    public final List<String> attributions;
    public final String internationalPhoneNumber;
    public final String name;
    public final String regularOpenHours;

    public PlaceLocalization(String name, String address, String internationalPhoneNumber,
            String regularOpenHours, List<String> attributions) {
        this.name = name;
        this.address = address;
        this.internationalPhoneNumber = internationalPhoneNumber;
        this.regularOpenHours = regularOpenHours;
        // The list is assigned as given and not copied, so later changes the caller makes to it
        // show through attributions.
        this.attributions = attributions;
    }

    @Override
    public String toString() {
        return Objects.toStringHelper(this)
                .add("name", name)
                .add("address", address)
                .add("internationalPhoneNumber", internationalPhoneNumber)
                .add("regularOpenHours", regularOpenHours)
                .add("attributions", attributions)
                .toString();
    }

    @Override
    public int hashCode() {
        // attributions is left out of the hash. Objects that equals accepts still hash alike, and
        // objects that differ only in attributions simply share a hash.
        return Objects.hashCode(name, address, internationalPhoneNumber, regularOpenHours);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof PlaceLocalization)) {
            PlaceLocalization other = (PlaceLocalization)obj;
            return Objects.equal(name, other.name) &&
                    Objects.equal(address, other.address) &&
                    Objects.equal(internationalPhoneNumber, other.internationalPhoneNumber) &&
                    Objects.equal(regularOpenHours, other.regularOpenHours) &&
                    Objects.equal(attributions, other.attributions);
        }
        return false;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        PlaceLocalizationCreator.writeToParcel(this, out, flags);
    }

}
