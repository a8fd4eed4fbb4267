/*
 * zzlb.zzd(5, ...) returns one of these; each constructor passes zzlb.zzb to zzabp.
 */
package com.google.android.libraries.places.internal;

public final class zzkz extends zzabp<zzlb, zzkz> implements zzada {
  private zzkz() {
    super(zzlb.zzb);
  }

  zzkz(zzko marker) {
    super(zzlb.zzb);
  }
}
