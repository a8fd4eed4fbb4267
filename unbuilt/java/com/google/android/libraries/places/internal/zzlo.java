/*
 * Holds zza, the one zzabv instance this class creates; its constructor is private.
 */
package com.google.android.libraries.places.internal;

final class zzlo
    implements zzabv {
  static final zzabv zza = new com.google.android.libraries.places.internal.zzlo();

  private zzlo() {}
}
