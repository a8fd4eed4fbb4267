/*
 * Message with an int, two booleans and two more ints. When the class loads, zzb is created and
 * passed to zzabs.zzG. zzd then answers each numbered request with zzb, a fresh instance or a zznv
 * builder.
 */
package com.google.android.libraries.places.internal;

public final class zznw extends zzabs<zznw, zznv> implements zzada {
  static final zznw zzb;
  static  {
    zzb = new zznw();
    // zzb is assigned first, so the object given to zzG is the one case 6 returns.
    zzabs.zzG(zznw.class, zzb);
  }

  private zznw() {
  }
  private int zze;
  /**
   * In a new instance both booleans start false and all ints start at 0.
   */
  private boolean zzf;
  private boolean zzg;
  private int zzh;
  private int zzi;

  // Answers the runtime's numbered requests: 1 initialized flag, 3 schema, 4 new message, 5 new builder, 6 default instance.
  @Override
  protected final Object zzd(int methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke) {
      case 4: {
        return new zznw();
      }
      case 5: {
        return new zznv(null);
      }
      case 6: {
        return zzb;
      }
      case 3: {
        Object[] objects = new Object[] {
          "",
          "",
          "",
          "",
          "",
        };
        String info =
            "";
        return zzF(zzb, info, objects);
      }
      case 1: {
        // The result is 1 for every instance; no field is read.
        return (byte) 1;
      }
      default: {
        // Any other number returns null and leaves fields untouched.
        return null;
      }
    }
  }

}
