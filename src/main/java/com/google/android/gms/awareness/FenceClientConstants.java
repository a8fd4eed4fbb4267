package com.google.android.gms.awareness;

/**
 * Package-private, so the method key stays internal to the clients in this package.
 */
interface FenceClientConstants {

  /** Method key of the probe fence call. */
  int PROBE_FENCE_METHOD_KEY = 5701;
}
