/*
 * Single zzabv instance held in zza, which zzqw.zzd passes into zzF.
 */
package com.google.android.libraries.places.internal;

final class zzqv implements zzabv {
    static final zzabv zza = new zzqv();

    private zzqv() {
    }
}
