/*
 * Holds one shared zzabv instance, which zzwh's field table places at entry 13.
 */
package com.google.android.libraries.places.internal;

final class zzwd implements zzabv {
    static final zzabv zza;

    static {
        zza = new zzwd();
    }

    private zzwd() {
        super();
    }
}
