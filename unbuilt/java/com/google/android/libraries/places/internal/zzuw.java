/*
 * Singleton zzabv, reachable only through zza because the constructor is private.
 */
package com.google.android.libraries.places.internal;

final class zzuw implements zzabv {
    static final zzabv zza = new zzuw();

    private zzuw() {
    }
}
