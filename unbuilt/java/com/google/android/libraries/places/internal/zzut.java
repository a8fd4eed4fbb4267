/*
 * Singleton zzabv, reachable only through zza because the constructor is private.
 */
package com.google.android.libraries.places.internal;

final class zzut implements zzabv {
    static final zzabv zza = new zzut();

    private zzut() {
    }
}
