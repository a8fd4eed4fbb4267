/*
 * Singleton zzabv, reachable only through zza because the constructor is private.
 */
package com.google.android.libraries.places.internal;

final class zztw implements zzabv {
    static final zzabv zza = new zztw();

    private zztw() {
    }
}
