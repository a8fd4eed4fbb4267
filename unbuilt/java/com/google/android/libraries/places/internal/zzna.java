package com.google.android.libraries.places.internal;

public final class zzna extends zzabs<zzna, zzmz> implements zzada {
  static final zzna zzb;
  static  {
    zzb = new zzna();
    zzabs.zzG(zzna.class, zzb);
  }

  private zzna() {
  }
  private int zze;
  private int zzf;
  private int zzg;
  private byte zzh = 2;

  // Answers the runtime's numbered requests: 1 initialized flag, 3 schema, 4 new message, 5 new builder, 6 default instance;
  // any other request stores the initialized flag.
  @Override
  protected final Object zzd(int methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke) {
      case 4: {
        return new zzna();
      }
      case 5: {
        return new zzmz(null);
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
