/*
 * Holds zza, the one zzabv instance made here, which zzky passes to zzF.
 */
package com.google.android.libraries.places.internal;

final class zzkx
    implements zzabv {
  static final zzabv zza = new com.google.android.libraries.places.internal.zzkx();

  private zzkx() {}
}
