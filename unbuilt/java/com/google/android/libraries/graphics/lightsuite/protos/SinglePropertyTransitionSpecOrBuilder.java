package com.google.android.libraries.graphics.lightsuite.protos;

import unnamed.MessageOrBuilder;

public interface SinglePropertyTransitionSpecOrBuilder extends
    MessageOrBuilder {

  boolean hasProperty();

  AnimatableProperty getProperty();

  boolean hasTiming();

  TimingSpec getTiming();

  boolean hasTargetSource();

  /**
   * Returns the default Light when unset; use hasTargetSource to tell the two apart.
   */
  Light getTargetSource();
}
