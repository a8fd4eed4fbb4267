/*
 * Stateless zzabv singleton that zzyv lists among its zzF table entries.
 */
package com.google.android.libraries.places.internal;

final class zzyu implements zzabv {
    static final zzabv zza = new zzyu();

    private zzyu() {
    }
}
