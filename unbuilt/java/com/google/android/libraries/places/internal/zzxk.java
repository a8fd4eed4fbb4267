package com.google.android.libraries.places.internal;

/**
 * Singleton zzabv instance placed in zzxl's schema array.
 */
final class zzxk implements zzabv {
    static final zzabv zza = new zzxk();

    private zzxk() {
    }
}
