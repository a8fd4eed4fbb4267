/*
 * zzmc.zzd(5, ...) returns one of these; each constructor passes zzmc.zzb to zzabp.
 */
package com.google.android.libraries.places.internal;

public final class zzmb extends zzabp<zzmc, zzmb> implements zzada {
  private zzmb() {
    super(zzmc.zzb);
  }

  zzmb(zzly marker) {
    super(zzmc.zzb);
  }
}
