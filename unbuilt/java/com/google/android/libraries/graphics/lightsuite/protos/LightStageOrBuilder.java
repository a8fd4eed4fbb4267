package com.google.android.libraries.graphics.lightsuite.protos;

import java.util.List;

import unnamed.MessageOrBuilder;

public interface LightStageOrBuilder extends
    MessageOrBuilder {

  List<Light>
      getLightsList();

  /**
   * Index must lie between zero and getLightsCount() minus one.
   */
  Light getLights(int index);

  int getLightsCount();
}
