/*
 * Exposes a single shared zzabv instance as zza, with no state of its own.
 */
package com.google.android.libraries.places.internal;

final class zzse implements zzabv {
    static final zzabv zza = new zzse();
    private zzse() {}
}
