/*
 * Both constructors pass zznr.zzb to the base; the second ignores its zznd argument.
 */
package com.google.android.libraries.places.internal;

/**
 * Builder for zznr.
 */
public final class zznq extends zzabp<zznr, zznq> implements zzada {
  private zznq() {
    super(zznr.zzb);
  }

  zznq(zznd unused) {
    super(zznr.zzb);
  }
}
