/*
 * Adds XGeoHeader.data to a caller's extension registry, so parsing with that registry recognizes
 * the extension.
 */
package com.google.personalization.context.xgeoheader;

public final class XgeoHeader {
  private XgeoHeader() {}

  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    registry.add(XGeoHeader.data);
  }
}
