/*
 * zzma.zzd(5, ...) returns one of these; each constructor passes zzma.zzb to zzabp.
 */
package com.google.android.libraries.places.internal;

public final class zzlz extends zzabp<zzma, zzlz> implements zzada {
  private zzlz() {
    super(zzma.zzb);
  }

  zzlz(zzly marker) {
    super(zzma.zzb);
  }
}
