package com.google.location.lbs.locserver2;

/**
 * Shared by message and Builder; has* tells an unset field apart from one set to 0.
 */
public interface GClientTokenBucketStatsLogOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>optional int32 attempt_total = 1;</code>
   */
  boolean hasAttemptTotal();
  /**
   * <code>optional int32 attempt_total = 1;</code>
   */
  int getAttemptTotal();

  /**
   * <code>optional int32 attempt_throttled = 2;</code>
   */
  boolean hasAttemptThrottled();
  /**
   * <code>optional int32 attempt_throttled = 2;</code>
   */
  int getAttemptThrottled();
}
