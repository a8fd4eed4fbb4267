/*
 * Stateless zzabv whose one instance zza is listed in zzvw's objects array.
 */
package com.google.android.libraries.places.internal;

final class zzvs implements zzabv {
    static final zzabv zza = new zzvs();

    private zzvs() {}
}
