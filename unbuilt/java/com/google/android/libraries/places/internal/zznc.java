package com.google.android.libraries.places.internal;

public final class zznc extends zzabs<zznc, zznb> implements zzada {
  static final zznc zzb;
  static  {
    zzb = new zznc();
    zzabs.zzG(zznc.class, zzb);
  }

  private zznc() {
  }
  private int zze;
  private zzna zzf;
  private zzna zzg;
  private byte zzh = 2;

  // Answers the runtime's numbered requests: 1 initialized flag, 3 schema, 4 new message, 5 new builder, 6 default instance;
  // any other request stores the initialized flag.
  @Override
  protected final Object zzd(int methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke) {
      case 4: {
        return new zznc();
      }
      case 5: {
        return new zznb(null);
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
        return zzF(zzb, info, objects);
      }
      case 1: {
        return zzh;
      }
      default: {
        zzh = (arg0 == null ? (byte) 0 : (byte) 1);
        return null;
      }
    }
  }

}
