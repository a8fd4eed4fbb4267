/*
 * Both constructors pass zzmv.zzb to the base; zzmv calls the second with null.
 */
package com.google.android.libraries.places.internal;

/**
 * Builder for zzmv.
 */
public final class zzmu extends zzabp<zzmv, zzmu> implements zzada {
  private zzmu() {
    super(zzmv.zzb);
  }

  zzmu(zzmp unused) {
    super(zzmv.zzb);
  }
}
