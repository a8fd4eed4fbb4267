/*
 * A stateless zzabv singleton, exposed as zza and passed into zzoi's zzF table.
 */
package com.google.android.libraries.places.internal;

final class zzoh implements zzabv {
    static final zzabv zza = new zzoh();

    private zzoh() {
    }
}
