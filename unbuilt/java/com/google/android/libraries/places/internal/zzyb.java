/*
 * Stateless zzabv singleton that zzyc lists among its zzF table entries.
 */
package com.google.android.libraries.places.internal;

final class zzyb implements zzabv {
    static final zzabv zza = new zzyb();

    private zzyb() {
    }
}
