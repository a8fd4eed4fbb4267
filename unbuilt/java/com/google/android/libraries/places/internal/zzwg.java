/*
 * Holds one shared zzabv instance, which zzwh's field table places at entry 38.
 */
package com.google.android.libraries.places.internal;

final class zzwg implements zzabv {
    static final zzabv zza;

    static {
        zza = new zzwg();
    }

    private zzwg() {
        super();
    }
}
