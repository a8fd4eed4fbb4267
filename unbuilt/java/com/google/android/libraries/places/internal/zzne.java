/*
 * Both constructors pass zznf.zzb to the base; the second ignores its zznd argument.
 */
package com.google.android.libraries.places.internal;

/**
 * Builder for zznf.
 */
public final class zzne extends zzabp<zznf, zzne> implements zzada {
  private zzne() {
    super(zznf.zzb);
  }

  zzne(zznd unused) {
    super(zznf.zzb);
  }
}
