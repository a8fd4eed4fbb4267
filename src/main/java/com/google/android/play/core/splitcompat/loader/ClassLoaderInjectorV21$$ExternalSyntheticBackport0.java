package com.google.android.play.core.splitcompat.loader;

import com.android.tools.r8.annotations.SynthesizedClassV2;

// Adds a suppressed exception through reflection; does nothing where the platform lacks it.
@SynthesizedClassV2(kind = 28, versionHash = "8b20a7b62065733fb06ec7de2fe6efbe89cf6135b4c3970b8f758f1e18bd423c")
public final class ClassLoaderInjectorV21$$ExternalSyntheticBackport0 {

  /**
   * Calls Throwable.addSuppressed reflectively; any exception is swallowed, so on failure the
   * suppressed exception is dropped.
   */
  public static void m(Throwable exception, Throwable suppressedException) {
    try {
      Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(exception, suppressedException);
    } catch (Exception ignored) {
      // Addition not supported by the platform.
    }
  }
}
