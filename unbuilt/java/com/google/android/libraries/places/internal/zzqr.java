/*
 * Exposes a single zzabv instance as zza and allows no other construction.
 */
package com.google.android.libraries.places.internal;

final class zzqr implements zzabv {
    static final zzabv zza = new zzqr();

    private zzqr() {
    }
}
