/*
 * zzlv.zzd(5, ...) returns one of these; each constructor passes zzlv.zzb to zzabp.
 */
package com.google.android.libraries.places.internal;

public final class zzlu extends zzabp<zzlv, zzlu> implements zzada {
  private zzlu() {
    super(zzlv.zzb);
  }

  zzlu(zzlq marker) {
    super(zzlv.zzb);
  }
}
