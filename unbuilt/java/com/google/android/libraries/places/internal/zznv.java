/*
 * Both constructors pass zznw.zzb to the base; zznw calls the second with null.
 */
package com.google.android.libraries.places.internal;

/**
 * Builder for zznw.
 */
public final class zznv extends zzabp<zznw, zznv> implements zzada {
  private zznv() {
    super(zznw.zzb);
  }

  zznv(zzns unused) {
    super(zznw.zzb);
  }
}
