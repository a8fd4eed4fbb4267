/*
 * Empty final class with no members; zzcs has a constructor taking one.
 */
package com.google.android.libraries.places.internal;

public final class zzcr {
}
