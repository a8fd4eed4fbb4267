package com.google.android.libraries.graphics.lightsuite.protos;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Holds only an empty extension hook; the private constructor blocks outside instances.
 */
public final class Transition {
  private Transition() {
  }
  // This file defines no extensions, so there is nothing to register.
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
