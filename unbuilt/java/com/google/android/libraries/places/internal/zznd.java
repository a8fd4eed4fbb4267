/*
 * Builds a seven-slot int table once at class load, after calling zzabr.zza(). Slots 3, 4, 2, 5,
 * 6, 0 and 1 are set to 1 through 7.
 */
package com.google.android.libraries.places.internal;

final class zznd {
  static final int[] zza;

  static {
    zzabr.zza();
    // No slot keeps the default 0; for example, zza[4] is 2 and zza[5] is 4.
    zza = new int[7];
    try {
      zza[3] = 1;
    }catch (java.lang.NoSuchFieldError e) {
    }
    try {
      zza[4] = 2;
    }catch (java.lang.NoSuchFieldError e) {
    }
    try {
      zza[2] = 3;
    }catch (java.lang.NoSuchFieldError e) {
    }
    try {
      zza[5] = 4;
    }catch (java.lang.NoSuchFieldError e) {
    }
    try {
      zza[6] = 5;
    }catch (java.lang.NoSuchFieldError e) {
    }
    try {
      zza[0] = 6;
    }catch (java.lang.NoSuchFieldError e) {
    }
    try {
      zza[1] = 7;
    }catch (java.lang.NoSuchFieldError e) {
    }
  }
}
