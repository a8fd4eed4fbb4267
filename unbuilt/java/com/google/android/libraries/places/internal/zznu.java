/*
 * Message carrying an int and two 64-bit longs. The shared default zzb is built at class load and
 * handed to zzabs.zzG. zzd returns zzb, fresh instances or zznt builders depending on the request
 * number.
 */
package com.google.android.libraries.places.internal;

public final class zznu extends zzabs<zznu, zznt> implements zzada {
  static final zznu zzb;
  static  {
    zzb = new zznu();
    zzabs.zzG(zznu.class, zzb);
  }

  private zznu() {
  }
  private int zze;
  private long zzf;
  /**
   * Both longs hold 0 in any new instance, since the constructor sets nothing.
   */
  private long zzg;

  // Answers the runtime's numbered requests: 1 initialized flag, 3 schema, 4 new message, 5 new builder, 6 default instance.
  @Override
  protected final Object zzd(int methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke) {
      case 4: {
        return new zznu();
      }
      case 5: {
        return new zznt(null);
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
        // A new array and string are built on each case 3 call before zzF runs.
        return zzF(zzb, info, objects);
      }
      case 1: {
        // The result is 1 whatever the fields hold.
        return (byte) 1;
      }
      default: {
        return null;
      }
    }
  }

}
