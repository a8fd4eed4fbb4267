/*
 * Holds zza, the one zzabv instance made here, which zzlb passes to zzF.
 */
package com.google.android.libraries.places.internal;

final class zzla
    implements zzabv {
  static final zzabv zza = new com.google.android.libraries.places.internal.zzla();

  private zzla() {}
}
