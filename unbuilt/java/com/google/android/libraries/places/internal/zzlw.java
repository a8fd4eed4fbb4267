/*
 * zzlx.zzd(5, ...) returns one of these; each constructor passes zzlx.zzb to zzabp.
 */
package com.google.android.libraries.places.internal;

public final class zzlw extends zzabp<zzlx, zzlw> implements zzada {
  private zzlw() {
    super(zzlx.zzb);
  }

  zzlw(zzlq marker) {
    super(zzlx.zzb);
  }
}
