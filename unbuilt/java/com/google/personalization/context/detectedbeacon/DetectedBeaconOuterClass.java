/*
 * Adds the DetectedBeacon extension to a given protobuf lite extension registry, so parsers given
 * that registry can read it.
 */
package com.google.personalization.context.detectedbeacon;

import com.google.protobuf.ExtensionRegistryLite;

public final class DetectedBeaconOuterClass {
  private DetectedBeaconOuterClass() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
    // Without this call, parsing leaves that extension's bytes as unknown fields.
    registry.add(DetectedBeacon.data);
  }
}
