/*
 * Holds zza, the one zzabv instance made here, which zzln passes to zzF.
 */
package com.google.android.libraries.places.internal;

final class zzlj
    implements zzabv {
  static final zzabv zza = new com.google.android.libraries.places.internal.zzlj();

  private zzlj() {}
}
