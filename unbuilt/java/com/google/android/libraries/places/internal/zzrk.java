/*
 * Single zzabv instance in zza, the last entry of the array zzrl passes to zzF.
 */
package com.google.android.libraries.places.internal;

final class zzrk implements zzabv {
    static final zzabv zza = new zzrk();

    private zzrk() {
    }
}
