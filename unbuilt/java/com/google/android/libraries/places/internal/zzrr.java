/*
 * Single zzabv instance in zza, the seventh entry of zzrt's zzF array.
 */
package com.google.android.libraries.places.internal;

final class zzrr implements zzabv {
    static final zzabv zza = new zzrr();

    private zzrr() {
    }
}
