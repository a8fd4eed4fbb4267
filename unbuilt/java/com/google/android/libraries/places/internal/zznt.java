/*
 * Both constructors pass zznu.zzb to the base; zznu calls the second with null.
 */
package com.google.android.libraries.places.internal;

/**
 * Builder for zznu.
 */
public final class zznt extends zzabp<zznu, zznt> implements zzada {
  private zznt() {
    super(zznu.zzb);
  }

  zznt(zzns unused) {
    super(zznu.zzb);
  }
}
