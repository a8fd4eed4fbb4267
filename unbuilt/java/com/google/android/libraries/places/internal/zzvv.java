package com.google.android.libraries.places.internal;

/**
 * Stateless zzabv; its single instance zza is one of the entries in zzvw's objects array.
 */
final class zzvv implements zzabv {
    static final zzabv zza = new zzvv();

    private zzvv() {}
}
