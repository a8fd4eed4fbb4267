/*
 * zzkv.zzd(5, ...) returns one of these; each constructor passes zzkv.zzb to zzabp.
 */
package com.google.android.libraries.places.internal;

public final class zzku extends zzabp<zzkv, zzku> implements zzada {
  private zzku() {
    super(zzkv.zzb);
  }

  zzku(zzko marker) {
    super(zzkv.zzb);
  }
}
