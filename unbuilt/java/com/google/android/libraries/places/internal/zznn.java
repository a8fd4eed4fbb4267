/*
 * Both constructors pass zznp.zzb to the base; zznp calls the second with null.
 */
package com.google.android.libraries.places.internal;

/**
 * Builder for zznp.
 */
public final class zznn extends zzabp<zznp, zznn> implements zzada {
  private zznn() {
    super(zznp.zzb);
  }

  zznn(zznd unused) {
    super(zznp.zzb);
  }
}
