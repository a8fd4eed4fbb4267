/*
 * Both constructors pass zzni.zzb to the base; the second ignores its zznd argument.
 */
package com.google.android.libraries.places.internal;

/**
 * Builder for zzni.
 */
public final class zzng extends zzabp<zzni, zzng> implements zzada {
  private zzng() {
    super(zzni.zzb);
  }

  zzng(zznd unused) {
    super(zzni.zzb);
  }
}
