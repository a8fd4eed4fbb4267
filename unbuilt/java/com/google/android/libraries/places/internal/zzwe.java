/*
 * Holds one shared zzabv instance, which zzwh's field table places at entry 2.
 */
package com.google.android.libraries.places.internal;

final class zzwe implements zzabv {
    static final zzabv zza;

    static {
        zza = new zzwe();
    }

    private zzwe() {
        super();
    }
}
