/*
 * Both constructors pass zzna.zzb to the base; zzna calls the second with null.
 */
package com.google.android.libraries.places.internal;

/**
 * Builder for zzna.
 */
public final class zzmz extends zzabp<zzna, zzmz> implements zzada {
  private zzmz() {
    super(zzna.zzb);
  }

  zzmz(zzmy unused) {
    super(zzna.zzb);
  }
}
