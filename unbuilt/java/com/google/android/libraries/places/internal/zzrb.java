/*
 * Single zzabv instance in zza, given to zzF in the fourth slot of zzrc's array.
 */
package com.google.android.libraries.places.internal;

final class zzrb implements zzabv {
    static final zzabv zza = new zzrb();

    private zzrb() {
    }
}
