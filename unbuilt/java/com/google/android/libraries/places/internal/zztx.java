/*
 * Singleton zzabv, reachable only through zza because the constructor is private.
 */
package com.google.android.libraries.places.internal;

final class zztx implements zzabv {
    static final zzabv zza = new zztx();

    private zztx() {
    }
}
