package com.google.android.libraries.places.internal;

/**
 * Singleton zzabv instance placed in the schema arrays of zzxa, zzxe and zzxg.
 */
final class zzxd implements zzabv {
    static final zzabv zza = new zzxd();

    private zzxd() {
    }
}
