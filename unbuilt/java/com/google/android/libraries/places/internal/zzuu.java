/*
 * Singleton zzabv, reachable only through zza because the constructor is private.
 */
package com.google.android.libraries.places.internal;

final class zzuu implements zzabv {
    static final zzabv zza = new zzuu();

    private zzuu() {
    }
}
