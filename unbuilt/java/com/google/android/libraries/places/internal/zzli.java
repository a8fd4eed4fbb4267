/*
 * zzln.zzd(5, ...) returns one of these; each constructor passes zzln.zzb to zzabp.
 */
package com.google.android.libraries.places.internal;

public final class zzli extends zzabp<zzln, zzli> implements zzada {
  private zzli() {
    super(zzln.zzb);
  }

  zzli(zzlh marker) {
    super(zzln.zzb);
  }
}
