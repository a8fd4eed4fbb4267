package com.google.android.libraries.places.internal;

/**
 * Stateless zzabv with one shared instance, zza; the constructor is private.
 */
final class zzvj implements zzabv {
    static final zzabv zza = new zzvj();

    private zzvj() {}
}
