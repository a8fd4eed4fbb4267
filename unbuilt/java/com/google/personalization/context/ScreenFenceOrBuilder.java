/*
 * Read accessors shared by the message and its builder for three presence-tracked fields.
 */
package com.google.personalization.context;

import com.google.personalization.context.screen.Screen;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ScreenFenceOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasTriggerType();
  /**
   * Unrecognized stored numbers read back as the unknown trigger type.
   */
  ScreenFence.TriggerType getTriggerType();

  boolean hasDeltaTimeMillis();
  long getDeltaTimeMillis();

  boolean hasScreenState();
  Screen.State getScreenState();
}
