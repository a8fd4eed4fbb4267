/*
 * Single zzabv instance in zza, the third entry of zzry's zzF array.
 */
package com.google.android.libraries.places.internal;

final class zzrx implements zzabv {
    static final zzabv zza = new zzrx();

    private zzrx() {
    }
}
