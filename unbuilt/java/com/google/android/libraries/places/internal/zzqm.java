/*
 * Single zzabv instance in zza, placed in the arrays that zzqq and zzqy pass to zzF.
 */
package com.google.android.libraries.places.internal;

final class zzqm implements zzabv {
    static final zzabv zza = new zzqm();

    private zzqm() {
    }
}
