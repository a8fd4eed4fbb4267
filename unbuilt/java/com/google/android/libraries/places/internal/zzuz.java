/*
 * Singleton zzabv, reachable only through zza because the constructor is private.
 */
package com.google.android.libraries.places.internal;

final class zzuz implements zzabv {
    static final zzabv zza = new zzuz();

    private zzuz() {
    }
}
