/*
 * zzmg.zzd(5, ...) returns one of these; each constructor passes zzmg.zzb to zzabp.
 */
package com.google.android.libraries.places.internal;

public final class zzmd extends zzabp<zzmg, zzmd> implements zzada {
  private zzmd() {
    super(zzmg.zzb);
  }

  zzmd(zzly marker) {
    super(zzmg.zzb);
  }
}
