/*
 * Message holding four int fields. The shared default zzb is created at class load and passed to
 * zzabs.zzG. zzd returns zzb, fresh empty instances or zznj builders by request number.
 */
package com.google.android.libraries.places.internal;

public final class zznk extends zzabs<zznk, zznj> implements zzada {
  static final zznk zzb;
  static  {
    // zzb is set before zzG is called, so zzG and the zznj constructors see the same object.
    zzb = new zznk();
    zzabs.zzG(zznk.class, zzb);
  }

  private zznk() {
  }
  private int zze;
  private int zzf;
  private int zzg;
  private int zzh;

  // Answers the runtime's numbered requests: 1 initialized flag, 3 schema, 4 new message, 5 new builder, 6 default instance.
  @Override
  protected final Object zzd(int methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke) {
      case 4: {
        return new zznk();
      }
      case 5: {
        return new zznj(null);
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
        };
        String info =
            "";
        return zzF(zzb, info, objects);
      }
      case 1: {
        // The result is 1 regardless of field contents.
        return (byte) 1;
      }
      default: {
        // Any other request number yields null without touching fields.
        return null;
      }
    }
  }

}
