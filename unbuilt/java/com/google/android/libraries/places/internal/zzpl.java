/*
 * Holds the single zzabv instance, zza, which zzpm's zzF table references.
 */
package com.google.android.libraries.places.internal;

final class zzpl implements zzabv {
    static final zzabv zza;

    static {
        zza = new zzpl();
    }

    private zzpl() {
    }
}
