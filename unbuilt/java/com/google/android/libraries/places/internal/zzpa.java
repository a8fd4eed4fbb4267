/*
 * A stateless zzabv singleton, exposed as zza and passed into zzpb's zzF table.
 */
package com.google.android.libraries.places.internal;

final class zzpa implements zzabv {
    static final zzabv zza = new zzpa();

    private zzpa() {
    }
}
