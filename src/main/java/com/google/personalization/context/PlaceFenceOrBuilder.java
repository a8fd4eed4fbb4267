/*
 * Read-only accessors shared by the place fence message and its builder, so callers can inspect
 * either one the same way; the builder answers each call from the message it wraps.
 */
package com.google.personalization.context;

public interface PlaceFenceOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * Presence checks tell an unset optional field apart from one explicitly set to its default
   * value, such as zero.
   */
  boolean hasTriggerType();
  PlaceFence.TriggerType getTriggerType();

  boolean hasDeltaTimeMillis();
  long getDeltaTimeMillis();

  /**
   * The builder returns repeated-field lists wrapped as unmodifiable views.
   */
  java.util.List<Integer> getPlaceTypeList();
  int getPlaceTypeCount();
  int getPlaceType(int index);

  java.util.List<String>
      getPlaceIdList();
  int getPlaceIdCount();
  String getPlaceId(int index);
  /**
   * The bytes form is the UTF-8 encoding of the same string.
   */
  com.google.protobuf.ByteString
      getPlaceIdBytes(int index);

  boolean hasDwellTimeMillis();
  long getDwellTimeMillis();

  java.util.List<String>
      getPlaceAliasList();
  int getPlaceAliasCount();
  String getPlaceAlias(int index);
  com.google.protobuf.ByteString
      getPlaceAliasBytes(int index);

  boolean hasPlaceChainName();
  String getPlaceChainName();
  com.google.protobuf.ByteString
      getPlaceChainNameBytes();

  boolean hasCreationTimestamp();
  long getCreationTimestamp();
}
