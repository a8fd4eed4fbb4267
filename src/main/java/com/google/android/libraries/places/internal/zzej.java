/*
 * Empty type; zzek's constructor takes one, and zzeh and zzei pass null.
 */
package com.google.android.libraries.places.internal;

public final class zzej
{
}
