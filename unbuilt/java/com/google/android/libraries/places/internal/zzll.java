/*
 * Holds zza, the one zzabv instance made here, which zzlm passes to zzF.
 */
package com.google.android.libraries.places.internal;

final class zzll
    implements zzabv {
  static final zzabv zza = new com.google.android.libraries.places.internal.zzll();

  private zzll() {}
}
