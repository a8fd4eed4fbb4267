package com.google.android.libraries.places.internal;

/**
 * Stateless zzabv with one shared instance, zza; the constructor is private.
 */
final class zzvi implements zzabv {
    static final zzabv zza = new zzvi();

    private zzvi() {}
}
