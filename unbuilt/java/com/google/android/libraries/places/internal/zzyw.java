/*
 * Stateless zzabv singleton, created once and shared through zza.
 */
package com.google.android.libraries.places.internal;

final class zzyw implements zzabv {
    static final zzabv zza = new zzyw();

    private zzyw() {
    }
}
