/*
 * Builds the client-info builder and the zzjr event that wraps built client info.
 */
package com.google.android.libraries.places.internal;

public final class RequestFactory {

  public static zzjr buildEvent(zzwh clientInfo) {
    zzjp logEventBuilder = zzjr.zza();
    logEventBuilder.zzb(1);
    logEventBuilder.zza(clientInfo);
    return (zzjr) logEventBuilder.zzt();
  }

  public static zzwc buildClientInfo(zzdf clientAppInfo) {
    int platformCode;
    // Maps zzc() to a platform code: 1 gives 2, 2 gives 4, anything else gives 1.
    switch (clientAppInfo.zzc()) {
      case 0:
        // Code 0 is rejected: throw null raises NullPointerException.
        throw null;
      case 1:
        platformCode = 2;
        break;
      case 2:
        platformCode = 4;
        break;
      default:
        platformCode = 1;
        break;
    }

    zzwc clientInfoBuilder = zzwh.zza();
    zzjt clientDetailsBuilder = zzjy.zza();
    clientDetailsBuilder.zza(clientAppInfo.zzb());
    clientDetailsBuilder.zzb(clientAppInfo.zza());

    clientInfoBuilder.zzb((zzjy) clientDetailsBuilder.zzt());
    clientInfoBuilder.zzf(true);
    clientInfoBuilder.zzk(platformCode);
    clientInfoBuilder.zzi("2.5.0");
    // zzwc is returned unbuilt, while buildEvent needs a zzwh.
    return clientInfoBuilder;
  }
}
