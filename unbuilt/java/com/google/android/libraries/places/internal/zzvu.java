package com.google.android.libraries.places.internal;

/**
 * Stateless zzabv; its single instance zza is one of the entries in zzvw's objects array.
 */
final class zzvu implements zzabv {
    static final zzabv zza = new zzvu();

    private zzvu() {}
}
