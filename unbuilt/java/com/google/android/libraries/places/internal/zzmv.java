/*
 * Message with an int, a boolean and a 64-bit long. When the class loads, zzb is built and handed
 * to zzabs.zzG. zzd answers each numbered request, either from zzb or with a fresh instance or
 * zzmu builder.
 */
package com.google.android.libraries.places.internal;

public final class zzmv extends zzabs<zzmv, zzmu> implements zzada {
  static final zzmv zzb;
  static  {
    zzb = new zzmv();
    zzabs.zzG(zzmv.class, zzb);
  }

  private zzmv() {
  }
  private int zze;
  private boolean zzf;
  /**
   * Because the constructor sets nothing, a new instance holds 0 here and false in zzf.
   */
  private long zzg;

  // Answers the runtime's numbered requests: 1 initialized flag, 3 schema, 4 new message, 5 new builder, 6 default instance.
  @Override
  protected final Object zzd(int methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke) {
      case 4: {
        return new zzmv();
      }
      case 5: {
        return new zzmu(null);
      }
      case 6: {
        return zzb;
      }
      case 3: {
        Object[] objects = new Object[] {
          "",
          "",
          "",
        };
        String info =
            "";
        // The array and string are rebuilt on every case 3 call, so nothing is cached in this
        // class.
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
