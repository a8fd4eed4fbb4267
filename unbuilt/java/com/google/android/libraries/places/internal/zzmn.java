/*
 * Both constructors pass zzmo.zzb to the base; the second ignores its zzmh argument.
 */
package com.google.android.libraries.places.internal;

/**
 * Builder for zzmo.
 */
public final class zzmn extends zzabp<zzmo, zzmn> implements zzada {
  private zzmn() {
    super(zzmo.zzb);
  }

  zzmn(zzmh unused) {
    super(zzmo.zzb);
  }
}
