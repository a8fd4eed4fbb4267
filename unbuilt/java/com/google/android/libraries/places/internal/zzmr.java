/*
 * Message that declares no fields. Its shared default zzb is built at class load and passed to
 * zzabs.zzG, and zzd serves zzb, new copies and zzmq builders.
 */
package com.google.android.libraries.places.internal;

public final class zzmr extends zzabs<zzmr, zzmq> implements zzada {
  static final zzmr zzb;
  static  {
    zzb = new zzmr();
    zzabs.zzG(zzmr.class, zzb);
  }

  /**
   * A private constructor limits creation to the static block and case 4.
   */
  private zzmr() {
  }

  // Answers the runtime's numbered requests: 1 initialized flag, 3 schema, 4 new message, 5 new builder, 6 default instance.
  @Override
  protected final Object zzd(int methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke) {
      case 4: {
        return new zzmr();
      }
      case 5: {
        return new zzmq(null);
      }
      case 6: {
        return zzb;
      }
      case 3: {
        // With no fields declared, zzF gets null in place of an object array.
        return zzF(zzb, "", null);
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
