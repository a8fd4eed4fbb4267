package com.google.personalization.context.castevent;

/**
 * Read-only view shared by CastEvent and its Builder. getType returns UNKNOWN both when type is
 * unset and when the stored number matches no Type. Use hasType to tell these cases apart.
 */
public interface CastEventOrBuilder extends
    // @@protoc_insertion_point(interface_extends:personalization.context.castevent.CastEvent)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>optional .personalization.context.castevent.CastEvent.Type type = 1;</code>
   * @return Whether the type field is set.
   */
  boolean hasType();
  /**
   * <code>optional .personalization.context.castevent.CastEvent.Type type = 1;</code>
   * @return The type.
   */
  CastEvent.Type getType();

  /**
   * <code>optional string device_id = 2;</code>
   * @return Whether the deviceId field is set.
   */
  boolean hasDeviceId();
  /**
   * <code>optional string device_id = 2;</code>
   * @return The deviceId.
   */
  String getDeviceId();
  /**
   * <code>optional string device_id = 2;</code>
   * @return The bytes for deviceId.
   */
  com.google.protobuf.ByteString
      getDeviceIdBytes();

  /**
   * <code>optional string application_id = 3;</code>
   * @return Whether the applicationId field is set.
   */
  boolean hasApplicationId();
  /**
   * <code>optional string application_id = 3;</code>
   * @return The applicationId.
   */
  String getApplicationId();
  /**
   * <code>optional string application_id = 3;</code>
   * @return The bytes for applicationId.
   */
  com.google.protobuf.ByteString
      getApplicationIdBytes();
}
