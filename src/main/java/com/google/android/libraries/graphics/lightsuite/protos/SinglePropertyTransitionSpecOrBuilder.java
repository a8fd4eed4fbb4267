/*
 * Read access shared by SinglePropertyTransitionSpec and its Builder: a property, a timing and a
 * target light, each with a presence check.
 */
package com.google.android.libraries.graphics.lightsuite.protos;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SinglePropertyTransitionSpecOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasProperty();

  AnimatableProperty getProperty();

  boolean hasTiming();

  TimingSpec getTiming();

  boolean hasTargetSource();

  Light getTargetSource();
}
