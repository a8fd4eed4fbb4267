/*
 * Shared read access to the ten light fields, implemented by both Light and its Builder.
 */
package com.google.android.libraries.graphics.lightsuite.protos;

import com.google.protobuf.MessageLiteOrBuilder;

public interface LightOrBuilder extends MessageLiteOrBuilder {
   boolean hasType();

   LightType getType();

   boolean hasEnabled();

   boolean getEnabled();

   boolean hasColor();

   /**
    * Returns Vec3's default instance when unset; call hasColor to tell absent from default.
    */
   Vec3 getColor();

   boolean hasIntensity();

   float getIntensity();

   boolean hasPosition();

   Vec3 getPosition();

   boolean hasDirection();

   Vec3 getDirection();

   boolean hasSpotSize();

   SpotSize getSpotSize();

   boolean hasFalloffDistance();

   float getFalloffDistance();

   boolean hasCastShadows();

   boolean getCastShadows();

   boolean hasCastLight();

   boolean getCastLight();
}
