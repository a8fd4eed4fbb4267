/*
 * Stateless zzabv whose one instance zza appears in zzvz's objects array.
 */
package com.google.android.libraries.places.internal;

final class zzvy implements zzabv {
    static final zzabv zza = new zzvy();

    private zzvy() {}
}
