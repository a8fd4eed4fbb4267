/*
 * Single stateless zzabv instance, zza, that zzvd lists in its objects array.
 */
package com.google.android.libraries.places.internal;

final class zzvc implements zzabv {
    static final zzabv zza = new zzvc();

    private zzvc() {}
}
