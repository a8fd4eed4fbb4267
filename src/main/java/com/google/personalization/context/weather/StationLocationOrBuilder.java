/*
 * Read-only view implemented by both StationLocation and its Builder, pairing each optional
 * field's presence check with its getter.
 */
package com.google.personalization.context.weather;

public interface StationLocationOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasLatitude();
  double getLatitude();

  boolean hasLongitude();
  double getLongitude();

  boolean hasElevation();
  double getElevation();

  boolean hasStationId();
  java.lang.String getStationId();
  /**
   * Returns the station ID encoded as UTF-8 bytes.
   */
  com.google.protobuf.ByteString
      getStationIdBytes();
}
