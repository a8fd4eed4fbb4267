/*
 * Both constructors pass zzmm.zzb to the base; zzmm calls the second with null.
 */
package com.google.android.libraries.places.internal;

/**
 * Builder for zzmm.
 */
public final class zzmk extends zzabp<zzmm, zzmk> implements zzada {
  private zzmk() {
    super(zzmm.zzb);
  }

  zzmk(zzmh unused) {
    super(zzmm.zzb);
  }
}
