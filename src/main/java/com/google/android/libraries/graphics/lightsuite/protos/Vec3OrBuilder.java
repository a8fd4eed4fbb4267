/*
 * Read-only accessors for three float components, each paired with a presence check.
 */
package com.google.android.libraries.graphics.lightsuite.protos;

import com.google.protobuf.MessageLiteOrBuilder;

public interface Vec3OrBuilder extends
    MessageLiteOrBuilder {

  boolean hasX();

  float getX();

  boolean hasY();

  float getY();

  boolean hasZ();

  float getZ();
}
