/*
 * Singleton zzabv, reachable only through zza because the constructor is private.
 */
package com.google.android.libraries.places.internal;

final class zzuk implements zzabv {
    static final zzabv zza = new zzuk();

    private zzuk() {
    }
}
