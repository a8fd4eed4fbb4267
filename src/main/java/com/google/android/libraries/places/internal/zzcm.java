/*
 * Empty final class with no members; zzcq's constructor stores one.
 */
package com.google.android.libraries.places.internal;

public final class zzcm {
}
