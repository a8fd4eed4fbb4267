/*
 * A stateless zzabv singleton, exposed as zza and passed into zzou's zzF table.
 */
package com.google.android.libraries.places.internal;

final class zzos implements zzabv {
    static final zzabv zza = new zzos();

    private zzos() {
    }
}
