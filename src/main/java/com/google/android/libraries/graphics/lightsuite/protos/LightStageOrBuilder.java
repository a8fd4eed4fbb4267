/*
 * Read-only view of an ordered list of Light messages, shared by LightStage and its Builder.
 */
package com.google.android.libraries.graphics.lightsuite.protos;

import java.util.List;

import com.google.protobuf.MessageLiteOrBuilder;

public interface LightStageOrBuilder extends
    MessageLiteOrBuilder {

  List<Light>
      getLightsList();

  Light getLights(int index);

  int getLightsCount();
}
