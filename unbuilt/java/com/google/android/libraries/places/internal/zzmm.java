/*
 * Message holding an int, a zzmo, a zzmj and a second int, zzf, that starts at 1. The default
 * instance zzb is built at class load and passed to zzabs.zzG. zzd serves zzb, new copies and zzmk
 * builders.
 */
package com.google.android.libraries.places.internal;

public final class zzmm extends zzabs<zzmm, zzmk> implements zzada {
  static final zzmm zzb;
  static  {
    zzb = new zzmm();
    zzabs.zzG(zzmm.class, zzb);
  }

  private zzmm() {
  }
  private int zze;
  /**
   * Both nested messages stay null until set, since the constructor assigns nothing.
   */
  private zzmo zzg;
  private zzmj zzh;
  /**
   * Every new instance, zzb included, starts with zzf at 1 instead of the int default 0.
   */
  private int zzf = 1;

  // Answers the runtime's numbered requests: 1 initialized flag, 3 schema, 4 new message, 5 new builder, 6 default instance.
  @Override
  protected final Object zzd(int methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke) {
      case 4: {
        return new zzmm();
      }
      case 5: {
        // Passing null selects the package-private zzmk constructor, which ignores its argument.
        return new zzmk(null);
      }
      case 6: {
        return zzb;
      }
      case 3: {
        // The third entry is the zzml.zza singleton rather than a string.
        Object[] objects = new Object[] {
          "",
          "",
          zzml.zza,
          "",
          "",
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
