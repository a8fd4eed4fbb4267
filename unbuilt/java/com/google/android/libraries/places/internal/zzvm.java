/*
 * Stateless zzabv whose single instance zza appears in zzvn's objects array.
 */
package com.google.android.libraries.places.internal;

final class zzvm implements zzabv {
    static final zzabv zza = new zzvm();

    private zzvm() {}
}
