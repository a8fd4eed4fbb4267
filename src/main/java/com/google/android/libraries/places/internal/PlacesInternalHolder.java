/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.android.libraries.places.internal;

public final class PlacesInternalHolder {
}
