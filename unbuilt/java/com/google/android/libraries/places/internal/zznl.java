/*
 * Both constructors pass zznm.zzb to the base; zznm calls the second with null.
 */
package com.google.android.libraries.places.internal;

/**
 * Builder for zznm.
 */
public final class zznl extends zzabp<zznm, zznl> implements zzada {
  private zznl() {
    super(zznm.zzb);
  }

  zznl(zznd unused) {
    super(zznm.zzb);
  }
}
