package com.google.android.play.core.splitinstall;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicReferenceBackport {

  /**
   * Atomically sets the value to the given updated value if the current value {@code ==} the
   * expected value.
   *
   * @param currentValue the value to check against
   * @param newValue the value to swap in if it matches the current value
   * @return {@code true} if successful
   */
  public static boolean compareAndSet(
      AtomicReference to, Object currentValue, Object newValue) {
    // Retries while the reference still holds currentValue by identity, so false means a different
    // value was actually seen, not a spurious failed attempt.
    do {
      if (to.compareAndSet(currentValue, newValue)) {
        return true;
      }
    } while (to.get() == currentValue);
    return false;
  }
}
