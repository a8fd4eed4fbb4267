/*
 * Builds a seven-slot int table once at class load. Each slot gets a distinct value from 1 to 7;
 * for example, zza[3] is 1 and zza[0] is 6.
 */
package com.google.android.libraries.places.internal;

final class zzpp {
    static final int[] zza;

    static {
        // zzabr.zza() runs before any slot is filled. The zzpp type is the marker that builders
        // such as zzpq take in their second constructor.
        zzabr.zza();
        zza = new int[7];
        try {
            zzpp.zza[3] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            zzpp.zza[4] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            zzpp.zza[2] = 3;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            zzpp.zza[5] = 4;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            zzpp.zza[6] = 5;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            zzpp.zza[0] = 6;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            zzpp.zza[1] = 7;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
    }
}
