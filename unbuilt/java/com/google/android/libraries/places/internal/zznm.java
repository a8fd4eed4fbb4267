/*
 * Message with four int fields, all 0 in a new instance. At class load the default zzb is built
 * and given to zzabs.zzG. zzd then answers requests with zzb, new instances or zznl builders.
 */
package com.google.android.libraries.places.internal;

public final class zznm extends zzabs<zznm, zznl> implements zzada {
  static final zznm zzb;
  static  {
    // The default must exist before zzG is called, because zzG receives it as an argument.
    zzb = new zznm();
    zzabs.zzG(zznm.class, zzb);
  }

  private zznm() {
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
        return new zznm();
      }
      case 5: {
        return new zznl(null);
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
        // The result is 1 for every instance, unaffected by field values.
        return (byte) 1;
      }
      default: {
        // Unlisted request numbers return null and change nothing.
        return null;
      }
    }
  }

}
