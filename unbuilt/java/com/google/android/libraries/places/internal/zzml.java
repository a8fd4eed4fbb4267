/*
 * Stateless zzabv singleton; zzmm puts zza in its schema object array.
 */
package com.google.android.libraries.places.internal;

final class zzml implements zzabv {
  static final zzabv zza = new zzml();

  private zzml() {
  }
}
