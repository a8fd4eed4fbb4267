/*
 * Single zzabv instance in zza, the third entry of zzrt's zzF array.
 */
package com.google.android.libraries.places.internal;

final class zzrq implements zzabv {
    static final zzabv zza = new zzrq();

    private zzrq() {
    }
}
