/*
 * zzld.zzd(5, ...) returns one of these; each constructor passes zzld.zzb to zzabp.
 */
package com.google.android.libraries.places.internal;

public final class zzlc extends zzabp<zzld, zzlc> implements zzada {
  private zzlc() {
    super(zzld.zzb);
  }

  zzlc(zzko marker) {
    super(zzld.zzb);
  }
}
