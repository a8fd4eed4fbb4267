package com.google.android.gms.location.places;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Abstract class that all kinds of Place filters can inherit from.
 */
public abstract class AbstractPlaceFilter extends AbstractSafeParcelable {

    /**
     * Returns the set of place IDs specified in this filter.
     *
     * @return the set of included place IDs. Empty if no place IDs selected on this filter.
     */
    public abstract Set<String> getPlaceIds();

    /**
     * Returns a set of place types that should match for this filter.
     *
     * @return the set of place types of which at least one should match. Empty if place types
     * don't need to match for this filter.
     */
    public abstract Set<Integer> getPlaceTypes();

    /**
     * Returns true only if this filter should only match places that are currently open.
     *
     * @return true only if this filter should only match places that are currently open.
     */
    public boolean isRestrictedToPlacesOpenNow() {
        return false;
    }

    /**
     * Returns true only if this filter requests any user data types.
     *
     * @return true if user data is requested.
     */
    public boolean requiresUserData() {
        return !getRequestedUserDataTypes().isEmpty();
    }

    /**
     * Returns the set of user data types requested by this filter.
     *
     * @return the set of requested user data types.
     */
    public abstract Set<UserDataType> getRequestedUserDataTypes();

    /**
     * Returns true only if the provided place matches this filter.
     *
     * @param place the place to check for a match.
     * @return true if the place matches. Otherwise false.
     */
    public boolean matches(Place place) {
        // Only places flagged as permanently closed are rejected when the open-now restriction is
        // on; opening hours are not consulted here.
        if (isRestrictedToPlacesOpenNow() && place.isPermanentlyClosed()) {
            return false;
        }
        boolean idMatch = false;
        Set<String> ids = getPlaceIds();
        // An empty ID set accepts any place; otherwise the place's ID must appear in the set.
        if (ids.isEmpty() || ids.contains(place.getId())) {
            idMatch = true;
        }
        if (!idMatch) {
            return false;
        }
        boolean placeTypesMatch = false;
        Set<Integer> placeTypes = getPlaceTypes();
        // An empty type set accepts every place; otherwise at least one of the place's types must
        // be in this filter's set, so a place with no types is rejected.
        if (!placeTypes.isEmpty()) {
            for (Integer placeType : place.getPlaceTypes()) {
                if (placeTypes.contains(placeType)) {
                    placeTypesMatch = true;
                    break;
                }
            }
        } else {
            placeTypesMatch = true;
        }

        return placeTypesMatch;
    }

    /**
     * Null or empty input gives the shared immutable empty list; anything else gives a new mutable
     * copy.
     */
    static <E> List<E> toList(Collection<E> collection) {
        if (collection == null || collection.isEmpty()) {
            return Collections.emptyList();
        }
        return new ArrayList<E>(collection);
    }

    /**
     * Duplicates collapse into one entry; the result is always unmodifiable, and null or empty
     * input gives the shared empty set.
     */
    static <E> Set<E> toSet(List<E> list) {
        if (list == null || list.isEmpty()) {
            return Collections.emptySet();
        }
        return Collections.unmodifiableSet(new HashSet<E>(list));
    }

}
