/*
 * Both constructors pass zznc.zzb to the base; zznc calls the second with null.
 */
package com.google.android.libraries.places.internal;

/**
 * Builder for zznc.
 */
public final class zznb extends zzabp<zznc, zznb> implements zzada {
  private zznb() {
    super(zznc.zzb);
  }

  zznb(zzmy unused) {
    super(zznc.zzb);
  }
}
