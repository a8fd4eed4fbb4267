package com.google.android.libraries.places.internal;

/**
 * Singleton zzabv instance that zzwv places in the schema array it passes to zzF.
 */
final class zzwu implements zzabv {
    static final zzabv zza = new zzwu();

    private zzwu() {
    }
}
