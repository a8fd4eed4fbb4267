/*
 * Stateless zzabv singleton; zznp puts zza in its schema object array.
 */
package com.google.android.libraries.places.internal;

final class zzno implements zzabv {
  static final zzabv zza = new zzno();

  private zzno() {
  }
}
