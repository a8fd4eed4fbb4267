package com.google.android.libraries.places.internal;

import android.content.Context;

/** Builds the package and certificate headers for requests made by this app. */
public final class RequestHeaders {
  private final Context context;

  public RequestHeaders(Context context) {
    zzfm.zzc(context, "Context must not be null.");
    this.context = context;
  }

  /** Returns the request headers; a header whose value is null is left out. */
  public zzgg<String, String> getRequestHeaders() {
    // Both values are read on every call rather than cached.
    String packageName = context.getPackageName();
    String signatureDigest = zzda.zza(context.getPackageManager(), packageName);

    // When both values are present, the package header is added before the certificate header.
    zzgf builder = new zzgf<>();
    if (packageName != null) {
      builder.zza("X-Android-Package", packageName);
    }

    if (signatureDigest != null) {
      builder.zza("X-Android-Cert", signatureDigest);
    }

    return builder.zzb();
  }
}
