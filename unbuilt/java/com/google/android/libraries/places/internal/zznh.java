/*
 * Stateless zzabv singleton exposed as zza behind a private constructor.
 */
package com.google.android.libraries.places.internal;

final class zznh implements zzabv {
  static final zzabv zza = new zznh();

  private zznh() {
  }
}
