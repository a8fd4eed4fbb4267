package com.google.android.libraries.places.internal;

/**
 * Stateless zzabv with one shared instance, zza; the constructor is private.
 */
final class zzvh implements zzabv {
    static final zzabv zza = new zzvh();

    private zzvh() {}
}
