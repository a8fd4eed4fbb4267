/*
 * Converts a zzjr into a byte array sized to its serialized length; LogEventClient registers the
 * shared INSTANCE for its events.
 */
package com.google.android.libraries.places.internal;

import java.io.IOException;

import unnamed.aea;

/** Serializer that converts a {@link zzjr} to a byte array. */
public final class LogEventSerializer implements aea {

  public static final LogEventSerializer INSTANCE = new LogEventSerializer();

  private LogEventSerializer() {}

  @Override
  public Object apply(Object object) {
    // Any object that is not a zzjr fails here with ClassCastException.
    zzaaj message = (zzjr) object;
    try {
      // The array is sized from zzv() before zzH writes into it through zzabf.
      byte[] result = new byte[message.zzv()];
      zzabf codedOutput = zzabf.zzC(result);
      message.zzH(codedOutput);
      codedOutput.zzD();
      return result;
    } catch (IOException e) {
      String name = message.getClass().getName();
      StringBuilder sb = new StringBuilder(72 + String.valueOf(name).length());
      sb.append("Serializing ");
      sb.append(name);
      sb.append(" to a byte array threw an IOException (should never happen).");
      throw new RuntimeException(sb.toString(), e);
    }
  }
}
