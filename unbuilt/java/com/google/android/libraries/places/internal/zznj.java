/*
 * Both constructors pass zznk.zzb to the base; zznk calls the second with null.
 */
package com.google.android.libraries.places.internal;

/**
 * Builder for zznk.
 */
public final class zznj extends zzabp<zznk, zznj> implements zzada {
  private zznj() {
    super(zznk.zzb);
  }

  zznj(zznd unused) {
    super(zznk.zzb);
  }
}
