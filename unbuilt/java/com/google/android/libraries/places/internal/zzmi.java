/*
 * Both constructors pass zzmj.zzb to the base; zzmj calls the second with null.
 */
package com.google.android.libraries.places.internal;

/**
 * Builder for zzmj.
 */
public final class zzmi extends zzabp<zzmj, zzmi> implements zzada {
  private zzmi() {
    super(zzmj.zzb);
  }

  zzmi(zzmh unused) {
    super(zzmj.zzb);
  }
}
