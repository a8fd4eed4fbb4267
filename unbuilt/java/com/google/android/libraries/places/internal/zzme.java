/*
 * Holds zza, the one zzabv instance made here, which zzmg passes to zzF.
 */
package com.google.android.libraries.places.internal;

final class zzme
    implements zzabv {
  static final zzabv zza = new com.google.android.libraries.places.internal.zzme();

  private zzme() {}
}
