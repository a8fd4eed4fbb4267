/*
 * Single zzabv instance in zza, the third entry of the array in zzro.zzd.
 */
package com.google.android.libraries.places.internal;

final class zzrn implements zzabv {
    static final zzabv zza = new zzrn();

    private zzrn() {
    }
}
