/*
 * Exposes a single shared zzabv instance as zza, with no state of its own.
 */
package com.google.android.libraries.places.internal;

final class zzsp implements zzabv {
    static final zzabv zza = new zzsp();
    private zzsp() {}
}
