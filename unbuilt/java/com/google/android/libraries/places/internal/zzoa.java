/*
 * A stateless zzabv singleton, exposed as zza and passed into zzob's zzF table.
 */
package com.google.android.libraries.places.internal;

final class zzoa implements zzabv {
    static final zzabv zza = new zzoa();

    private zzoa() {
    }
}
