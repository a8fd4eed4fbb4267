/*
 * Both constructors pass zzmt.zzb to the base; zzmt calls the second with null.
 */
package com.google.android.libraries.places.internal;

/**
 * Builder for zzmt.
 */
public final class zzms extends zzabp<zzmt, zzms> implements zzada {
  private zzms() {
    super(zzmt.zzb);
  }

  zzms(zzmp unused) {
    super(zzmt.zzb);
  }
}
