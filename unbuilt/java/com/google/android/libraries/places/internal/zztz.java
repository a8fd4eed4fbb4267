/*
 * Singleton zzabv held in zza and passed in zzua's zzF table.
 */
package com.google.android.libraries.places.internal;

final class zztz implements zzabv {
    static final zzabv zza = new zztz();

    private zztz() {
    }
}
