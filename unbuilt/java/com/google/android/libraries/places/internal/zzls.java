/*
 * Holds zza, the one zzabv instance made here, which zzlt passes to zzF.
 */
package com.google.android.libraries.places.internal;

final class zzls
    implements zzabv {
  static final zzabv zza = new com.google.android.libraries.places.internal.zzls();

  private zzls() {}
}
