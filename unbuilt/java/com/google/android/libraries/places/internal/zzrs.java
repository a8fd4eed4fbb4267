/*
 * Single zzabv instance in zza, the fifth entry of zzrt's zzF array.
 */
package com.google.android.libraries.places.internal;

final class zzrs implements zzabv {
    static final zzabv zza = new zzrs();

    private zzrs() {
    }
}
