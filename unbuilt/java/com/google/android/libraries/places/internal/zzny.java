/*
 * Both constructors pass zzob.zzb to the base; the second ignores its zzns argument.
 */
package com.google.android.libraries.places.internal;

/**
 * Builder for zzob.
 */
public final class zzny extends zzabp<zzob, zzny> implements zzada {
  private zzny() {
    super(zzob.zzb);
  }

  zzny(zzns unused) {
    super(zzob.zzb);
  }
}
