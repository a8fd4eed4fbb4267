/*
 * Sends zzjr events through a logger obtained from afq, serialized by LogEventSerializer.
 */
package com.google.android.libraries.places.internal;

import android.content.Context;

import unnamed.ady;
import unnamed.aeb;
import unnamed.afq;

/** A client to log {@link zzjr}s. */
public final class LogEventClient {

  private final aeb<zzjr> eventLogger;

  public LogEventClient(Context context) {
    // Initializes afq with the application context before afq.a() is asked for the logger below.
    afq.a(context.getApplicationContext());
    eventLogger =
        afq.a()
            .a("cct")
            .a("LE", zzjr.class, LogEventSerializer.INSTANCE);
  }

  public void logEvent(zzjr logEvent) {
    eventLogger.a(ady.a(logEvent));
  }
}
