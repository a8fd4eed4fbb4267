/*
 * A static holder with a private constructor, whose only method registers no extensions.
 */
package com.google.location.lbs.locserver2;

public final class Gclientstatslog {
  private Gclientstatslog() {
  }

  /**
   * The body is empty, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
