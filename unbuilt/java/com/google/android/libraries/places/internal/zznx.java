/*
 * Stateless zzabv singleton exposed as zza; its private constructor allows no other instance.
 */
package com.google.android.libraries.places.internal;

final class zznx implements zzabv {
  static final zzabv zza = new zznx();

  private zznx() {
  }
}
