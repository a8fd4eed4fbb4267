/*
 * zzlm.zzd(5, ...) returns one of these; each constructor passes zzlm.zzb to zzabp.
 */
package com.google.android.libraries.places.internal;

public final class zzlk extends zzabp<zzlm, zzlk> implements zzada {
  private zzlk() {
    super(zzlm.zzb);
  }

  zzlk(zzlh marker) {
    super(zzlm.zzb);
  }
}
