/*
 * Empty public final class declaring no fields, constructors or methods.
 */
package com.google.android.libraries.places.internal;

public final class zzct {
}
