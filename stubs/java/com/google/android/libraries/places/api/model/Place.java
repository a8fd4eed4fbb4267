/*
 * Stand-in for the Places SDK's Place (not served): the fields a fetch asked for; the others are
 * null.
 */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    /** The fields a fetch can ask for. */
    public enum Field {
        ID, DISPLAY_NAME, FORMATTED_ADDRESS, LOCATION
    }

    private final String id;
    private final String displayName;
    private final String formattedAddress;
    private final LatLng location;

    public Place(String id, String displayName, String formattedAddress, LatLng location) {
        this.id = id;
        this.displayName = displayName;
        this.formattedAddress = formattedAddress;
        this.location = location;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public LatLng getLocation() {
        return location;
    }
}
