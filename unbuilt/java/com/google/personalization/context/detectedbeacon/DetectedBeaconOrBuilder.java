package com.google.personalization.context.detectedbeacon;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Each hasX reports whether the field was set, since the getter alone cannot tell an unset field
 * from one holding its default.
 */
public interface DetectedBeaconOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * The type of beacon.
   * </pre>
   */
  boolean hasType();
  /**
   * <pre>
   * The type of beacon.
   * </pre>
   */
  DetectedBeacon.Type getType();

  /**
   * <pre>
   * The content of the beacon.
   * </pre>
   */
  boolean hasContent();
  /**
   * <pre>
   * The content of the beacon.
   * </pre>
   */
  ByteString getContent();

  /**
   * <pre>
   * The developer project number.
   * </pre>
   */
  boolean hasDevProjectNumber();
  /**
   * <pre>
   * The developer project number.
   * </pre>
   */
  long getDevProjectNumber();
}
