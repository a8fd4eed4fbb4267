/*
 * Holds one shared zzabv instance, which zzwh's field table places at entry 34.
 */
package com.google.android.libraries.places.internal;

final class zzwf implements zzabv {
    static final zzabv zza;

    static {
        zza = new zzwf();
    }

    private zzwf() {
        super();
    }
}
