/*
 * Both constructors pass zzmx.zzb to the base; zzmx calls the second with null.
 */
package com.google.android.libraries.places.internal;

/**
 * Builder for zzmx.
 */
public final class zzmw extends zzabp<zzmx, zzmw> implements zzada {
  private zzmw() {
    super(zzmx.zzb);
  }

  zzmw(zzmp unused) {
    super(zzmx.zzb);
  }
}
