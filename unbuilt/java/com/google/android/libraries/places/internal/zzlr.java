/*
 * zzlt.zzd(5, ...) returns one of these; each constructor passes zzlt.zzb to zzabp.
 */
package com.google.android.libraries.places.internal;

public final class zzlr extends zzabp<zzlt, zzlr> implements zzada {
  private zzlr() {
    super(zzlt.zzb);
  }

  zzlr(zzlq marker) {
    super(zzlt.zzb);
  }
}
