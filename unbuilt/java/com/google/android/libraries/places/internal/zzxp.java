package com.google.android.libraries.places.internal;

/**
 * Singleton zzabv instance placed in zzxq's schema array.
 */
final class zzxp implements zzabv {
    static final zzabv zza = new zzxp();

    private zzxp() {
    }
}
