package com.google.personalization.context.xgeoheader;

/**
 * Read-only view shared by XGeoHeader and its Builder, so callers can read either one. Each hasX
 * reports whether the field was set, which is the only way to tell an unset field from one set to
 * its default: getHeader returns an empty string and the bool getters return false when unset.
 * getHeaderBytes yields the header encoded as UTF-8.
 */
public interface XGeoHeaderOrBuilder
    extends
    com.google.protobuf.MessageLiteOrBuilder {

  /** <code>optional string header = 1;</code> */
  boolean hasHeader();
  /** <code>optional string header = 1;</code> */
  java.lang.String getHeader();
  /** <code>optional string header = 1;</code> */
  com.google.protobuf.ByteString getHeaderBytes();

  /** <code>optional bool includes_location = 2;</code> */
  boolean hasIncludesLocation();
  /** <code>optional bool includes_location = 2;</code> */
  boolean getIncludesLocation();

  /** <code>optional bool includes_place = 3;</code> */
  boolean hasIncludesPlace();
  /** <code>optional bool includes_place = 3;</code> */
  boolean getIncludesPlace();

  /** <code>optional bool includes_activity = 4;</code> */
  boolean hasIncludesActivity();
  /** <code>optional bool includes_activity = 4;</code> */
  boolean getIncludesActivity();

  /** <code>optional bool includes_location_forecast = 5;</code> */
  boolean hasIncludesLocationForecast();
  /** <code>optional bool includes_location_forecast = 5;</code> */
  boolean getIncludesLocationForecast();

  /** <code>optional bool includes_connected_cell = 6;</code> */
  boolean hasIncludesConnectedCell();
  /** <code>optional bool includes_connected_cell = 6;</code> */
  boolean getIncludesConnectedCell();

  /** <code>optional bool includes_connected_wifi = 7;</code> */
  boolean hasIncludesConnectedWifi();
  /** <code>optional bool includes_connected_wifi = 7;</code> */
  boolean getIncludesConnectedWifi();

  /** <code>optional bool includes_visible_cell = 8;</code> */
  boolean hasIncludesVisibleCell();
  /** <code>optional bool includes_visible_cell = 8;</code> */
  boolean getIncludesVisibleCell();

  /** <code>optional bool includes_visible_wifi = 9;</code> */
  boolean hasIncludesVisibleWifi();
  /** <code>optional bool includes_visible_wifi = 9;</code> */
  boolean getIncludesVisibleWifi();

  /** <code>optional bool includes_velocity = 10;</code> */
  boolean hasIncludesVelocity();
  /** <code>optional bool includes_velocity = 10;</code> */
  boolean getIncludesVelocity();
}
