/*
 * zzlg.zzd(5, ...) returns one of these; each constructor passes zzlg.zzb to zzabp.
 */
package com.google.android.libraries.places.internal;

public final class zzlf extends zzabp<zzlg, zzlf> implements zzada {
  private zzlf() {
    super(zzlg.zzb);
  }

  zzlf(zzle marker) {
    super(zzlg.zzb);
  }
}
