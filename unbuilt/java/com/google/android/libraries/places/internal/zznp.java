/*
 * Message holding two ints. Its schema array includes the zzno.zza singleton after two strings.
 * The default zzb is created at class load and passed to zzabs.zzG, and zzd serves zzb, fresh
 * instances or zznn builders.
 */
package com.google.android.libraries.places.internal;

public final class zznp extends zzabs<zznp, zznn> implements zzada {
  static final zznp zzb;
  static  {
    zzb = new zznp();
    zzabs.zzG(zznp.class, zzb);
  }

  private zznp() {
  }
  private int zze;
  /**
   * Both ints start at 0, since the constructor assigns nothing.
   */
  private int zzf;

  // Answers the runtime's numbered requests: 1 initialized flag, 3 schema, 4 new message, 5 new builder, 6 default instance.
  @Override
  protected final Object zzd(int methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke) {
      case 4: {
        return new zznp();
      }
      case 5: {
        // null selects the package-private zznn constructor, which ignores its argument.
        return new zznn(null);
      }
      case 6: {
        return zzb;
      }
      case 3: {
        // The third entry is an object, zzno.zza, not a string.
        Object[] objects = new Object[] {
          "",
          "",
          zzno.zza,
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
