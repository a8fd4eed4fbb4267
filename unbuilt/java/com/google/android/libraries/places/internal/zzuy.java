/*
 * Singleton zzabv, reachable only through zza because the constructor is private.
 */
package com.google.android.libraries.places.internal;

final class zzuy implements zzabv {
    static final zzabv zza = new zzuy();

    private zzuy() {
    }
}
