/*
 * Singleton zzabv held in zza and passed in zzuh's zzF table.
 */
package com.google.android.libraries.places.internal;

final class zzuf implements zzabv {
    static final zzabv zza = new zzuf();

    private zzuf() {
    }
}
