/*
 * Message with two ints and an Object-typed field, zzg. Its schema array lists zzmx, zzmr and zzmv
 * as class literals after three strings. The default zzb is built at class load, passed to
 * zzabs.zzG and served by zzd.
 */
package com.google.android.libraries.places.internal;

public final class zzmt extends zzabs<zzmt, zzms> implements zzada {
  static final zzmt zzb;
  static  {
    zzb = new zzmt();
    zzabs.zzG(zzmt.class, zzb);
  }

  private zzmt() {
  }
  private int zze;
  /**
   * Typed as Object, so the declaration fixes no type; it is null in zzb.
   */
  private Object zzg;
  /**
   * Set to 0 explicitly, the same value an int field gets by default.
   */
  private int zzf = 0;

  // Answers the runtime's numbered requests: 1 initialized flag, 3 schema, 4 new message, 5 new builder, 6 default instance.
  @Override
  protected final Object zzd(int methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke) {
      case 4: {
        return new zzmt();
      }
      case 5: {
        return new zzms(null);
      }
      case 6: {
        return zzb;
      }
      case 3: {
        // The entries are passed to zzF in this fixed order, so reordering them changes what zzF
        // receives.
        Object[] objects = new Object[] {
          "",
          "",
          "",
          zzmx.class,
          zzmr.class,
          zzmv.class,
        };
        String info =
            "";
        return zzF(zzb, info, objects);
      }
      case 1: {
        return (byte) 1;
      }
      default: {
        return null;
      }
    }
  }

}
