package com.google.android.libraries.places.internal;

/**
 * Singleton zzabv instance placed in zzxt's schema array.
 */
final class zzxs implements zzabv {
    static final zzabv zza = new zzxs();

    private zzxs() {
    }
}
