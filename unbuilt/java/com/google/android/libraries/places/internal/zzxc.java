package com.google.android.libraries.places.internal;

/**
 * Singleton zzabv instance placed in zzxe's schema array.
 */
final class zzxc implements zzabv {
    static final zzabv zza = new zzxc();

    private zzxc() {
    }
}
