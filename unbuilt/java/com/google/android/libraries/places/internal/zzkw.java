/*
 * zzky.zzd(5, ...) returns one of these; each constructor passes zzky.zzb to zzabp.
 */
package com.google.android.libraries.places.internal;

public final class zzkw extends zzabp<zzky, zzkw> implements zzada {
  private zzkw() {
    super(zzky.zzb);
  }

  zzkw(zzko marker) {
    super(zzky.zzb);
  }
}
