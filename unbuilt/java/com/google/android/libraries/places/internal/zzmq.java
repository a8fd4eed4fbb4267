/*
 * Both constructors pass zzmr.zzb to the base; zzmr calls the second with null.
 */
package com.google.android.libraries.places.internal;

/**
 * Builder for zzmr.
 */
public final class zzmq extends zzabp<zzmr, zzmq> implements zzada {
  private zzmq() {
    super(zzmr.zzb);
  }

  zzmq(zzmp unused) {
    super(zzmr.zzb);
  }
}
