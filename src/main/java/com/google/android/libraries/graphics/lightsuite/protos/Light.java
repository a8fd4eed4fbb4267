package com.google.android.libraries.graphics.lightsuite.protos;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class Light extends GeneratedMessageLite<Light, Light.Builder> implements LightOrBuilder {
   public static final int CAST_LIGHT_FIELD_NUMBER = 10;
   public static final int CAST_SHADOWS_FIELD_NUMBER = 9;
   public static final int COLOR_FIELD_NUMBER = 3;
   public static final int DIRECTION_FIELD_NUMBER = 6;
   public static final int ENABLED_FIELD_NUMBER = 2;
   public static final int FALLOFF_DISTANCE_FIELD_NUMBER = 8;
   public static final int INTENSITY_FIELD_NUMBER = 4;
   private static volatile Parser<Light> PARSER;
   public static final int POSITION_FIELD_NUMBER = 5;
   public static final int SPOT_SIZE_FIELD_NUMBER = 7;
   public static final int TYPE_FIELD_NUMBER = 1;
   private static final Light DEFAULT_INSTANCE;
   private int bitField0_;
   private boolean castLight_;
   private boolean castShadows_;
   private Vec3 color_;
   private Vec3 direction_;
   private boolean enabled_;
   private float falloffDistance_;
   private float intensity_;
   private Vec3 position_;
   private SpotSize spotSize_;
   private int type_ = 1;

   private Light() {
   }

   public boolean hasType() {
      return (this.bitField0_ & 1) != 0;
   }

   public LightType getType() {
      LightType type = LightType.forNumber(this.type_);
      return type == null ? LightType.AMBIENT : type;
   }

   private void setType(LightType type) {
      this.type_ = type.getNumber();
      this.bitField0_ |= 1;
   }

   private void clearType() {
      this.bitField0_ &= -2;
      this.type_ = 1;
   }

   public boolean hasEnabled() {
      return (this.bitField0_ & 2) != 0;
   }

   public boolean getEnabled() {
      return this.enabled_;
   }

   private void setEnabled(boolean enabled) {
      this.bitField0_ |= 2;
      this.enabled_ = enabled;
   }

   private void clearEnabled() {
      this.bitField0_ &= -3;
      this.enabled_ = false;
   }

   public boolean hasColor() {
      return (this.bitField0_ & 4) != 0;
   }

   public Vec3 getColor() {
      Vec3 color = this.color_;
      return color == null ? Vec3.getDefaultInstance() : color;
   }

   private void setColor(Vec3 color) {
      color.getClass();
      this.color_ = color;
      this.bitField0_ |= 4;
   }

   private void mergeColor(Vec3 color) {
      color.getClass();
      Vec3 current = this.color_;
      if (current != null && current != Vec3.getDefaultInstance()) {
         this.color_ = Vec3.newBuilder(this.color_).mergeFrom(color).buildPartial();
      } else {
         this.color_ = color;
      }

      this.bitField0_ |= 4;
   }

   private void clearColor() {
      this.color_ = null;
      this.bitField0_ &= -5;
   }

   public boolean hasIntensity() {
      return (this.bitField0_ & 8) != 0;
   }

   public float getIntensity() {
      return this.intensity_;
   }

   private void setIntensity(float intensity) {
      this.bitField0_ |= 8;
      this.intensity_ = intensity;
   }

   private void clearIntensity() {
      this.bitField0_ &= -9;
      this.intensity_ = 0.0F;
   }

   public boolean hasPosition() {
      return (this.bitField0_ & 16) != 0;
   }

   public Vec3 getPosition() {
      Vec3 position = this.position_;
      return position == null ? Vec3.getDefaultInstance() : position;
   }

   private void setPosition(Vec3 position) {
      position.getClass();
      this.position_ = position;
      this.bitField0_ |= 16;
   }

   private void mergePosition(Vec3 position) {
      position.getClass();
      Vec3 current = this.position_;
      if (current != null && current != Vec3.getDefaultInstance()) {
         this.position_ = Vec3.newBuilder(this.position_).mergeFrom(position).buildPartial();
      } else {
         this.position_ = position;
      }

      this.bitField0_ |= 16;
   }

   private void clearPosition() {
      this.position_ = null;
      this.bitField0_ &= -17;
   }

   public boolean hasDirection() {
      return (this.bitField0_ & 32) != 0;
   }

   public Vec3 getDirection() {
      Vec3 direction = this.direction_;
      return direction == null ? Vec3.getDefaultInstance() : direction;
   }

   private void setDirection(Vec3 direction) {
      direction.getClass();
      this.direction_ = direction;
      this.bitField0_ |= 32;
   }

   private void mergeDirection(Vec3 direction) {
      direction.getClass();
      Vec3 current = this.direction_;
      if (current != null && current != Vec3.getDefaultInstance()) {
         this.direction_ = Vec3.newBuilder(this.direction_).mergeFrom(direction).buildPartial();
      } else {
         this.direction_ = direction;
      }

      this.bitField0_ |= 32;
   }

   private void clearDirection() {
      this.direction_ = null;
      this.bitField0_ &= -33;
   }

   public boolean hasSpotSize() {
      return (this.bitField0_ & 64) != 0;
   }

   public SpotSize getSpotSize() {
      SpotSize spotSize = this.spotSize_;
      return spotSize == null ? SpotSize.getDefaultInstance() : spotSize;
   }

   private void setSpotSize(SpotSize spotSize) {
      spotSize.getClass();
      this.spotSize_ = spotSize;
      this.bitField0_ |= 64;
   }

   private void mergeSpotSize(SpotSize spotSize) {
      spotSize.getClass();
      SpotSize current = this.spotSize_;
      if (current != null && current != SpotSize.getDefaultInstance()) {
         this.spotSize_ = SpotSize.newBuilder(this.spotSize_).mergeFrom(spotSize).buildPartial();
      } else {
         this.spotSize_ = spotSize;
      }

      this.bitField0_ |= 64;
   }

   private void clearSpotSize() {
      this.spotSize_ = null;
      this.bitField0_ &= -65;
   }

   public boolean hasFalloffDistance() {
      return (this.bitField0_ & 128) != 0;
   }

   public float getFalloffDistance() {
      return this.falloffDistance_;
   }

   private void setFalloffDistance(float falloffDistance) {
      this.bitField0_ |= 128;
      this.falloffDistance_ = falloffDistance;
   }

   private void clearFalloffDistance() {
      this.bitField0_ &= -129;
      this.falloffDistance_ = 0.0F;
   }

   public boolean hasCastShadows() {
      return (this.bitField0_ & 256) != 0;
   }

   public boolean getCastShadows() {
      return this.castShadows_;
   }

   private void setCastShadows(boolean castShadows) {
      this.bitField0_ |= 256;
      this.castShadows_ = castShadows;
   }

   private void clearCastShadows() {
      this.bitField0_ &= -257;
      this.castShadows_ = false;
   }

   public boolean hasCastLight() {
      return (this.bitField0_ & 512) != 0;
   }

   public boolean getCastLight() {
      return this.castLight_;
   }

   private void setCastLight(boolean castLight) {
      this.bitField0_ |= 512;
      this.castLight_ = castLight;
   }

   private void clearCastLight() {
      this.bitField0_ &= -513;
      this.castLight_ = false;
   }

   public static Light parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Light parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static Light parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Light parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static Light parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static Light parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   public static Light parseFrom(InputStream stream) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static Light parseFrom(InputStream stream, ExtensionRegistryLite registry) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static Light parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static Light parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static Light parseFrom(CodedInputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Light parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(Light prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new Light();
      case NEW_BUILDER:
         return new Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "type_", LightType.internalGetVerifier(), "enabled_", "color_", "intensity_", "position_", "direction_", "spotSize_", "falloffDistance_", "castShadows_", "castLight_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\n\u0000\u0001\u0001\n\n\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1007\u0001\u0003\u1009\u0002\u0004\u1001\u0003\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u1009\u0006\u0008\u1001\u0007\u0009\u1007\u0008\n\u1007\u0009", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Lazily create the shared parser with double-checked locking.
         Parser<Light> parser = PARSER;
         if (parser == null) {
            synchronized(Light.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static Light getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<Light> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      Light defaultInstance = new Light();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(Light.class, defaultInstance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<Light, Light.Builder> implements LightOrBuilder {
      private Builder() {
         super(Light.DEFAULT_INSTANCE);
      }

      public boolean hasType() {
         return this.instance.hasType();
      }

      public LightType getType() {
         return this.instance.getType();
      }

      public Builder setType(LightType value) {
         this.copyOnWrite();
         ((Light)this.instance).setType(value);
         return this;
      }

      public Builder clearType() {
         this.copyOnWrite();
         ((Light)this.instance).clearType();
         return this;
      }

      public boolean hasEnabled() {
         return this.instance.hasEnabled();
      }

      public boolean getEnabled() {
         return this.instance.getEnabled();
      }

      public Builder setEnabled(boolean value) {
         this.copyOnWrite();
         ((Light)this.instance).setEnabled(value);
         return this;
      }

      public Builder clearEnabled() {
         this.copyOnWrite();
         ((Light)this.instance).clearEnabled();
         return this;
      }

      public boolean hasColor() {
         return this.instance.hasColor();
      }

      public Vec3 getColor() {
         return this.instance.getColor();
      }

      public Builder setColor(Vec3 value) {
         this.copyOnWrite();
         ((Light)this.instance).setColor(value);
         return this;
      }

      public Builder setColor(com.google.android.libraries.graphics.lightsuite.protos.Vec3.Builder builderForValue) {
         this.copyOnWrite();
         ((Light)this.instance).setColor(builderForValue.build());
         return this;
      }

      public Builder mergeColor(Vec3 value) {
         this.copyOnWrite();
         ((Light)this.instance).mergeColor(value);
         return this;
      }

      public Builder clearColor() {
         this.copyOnWrite();
         ((Light)this.instance).clearColor();
         return this;
      }

      public boolean hasIntensity() {
         return this.instance.hasIntensity();
      }

      public float getIntensity() {
         return this.instance.getIntensity();
      }

      public Builder setIntensity(float value) {
         this.copyOnWrite();
         ((Light)this.instance).setIntensity(value);
         return this;
      }

      public Builder clearIntensity() {
         this.copyOnWrite();
         ((Light)this.instance).clearIntensity();
         return this;
      }

      public boolean hasPosition() {
         return this.instance.hasPosition();
      }

      public Vec3 getPosition() {
         return this.instance.getPosition();
      }

      public Builder setPosition(Vec3 value) {
         this.copyOnWrite();
         ((Light)this.instance).setPosition(value);
         return this;
      }

      public Builder setPosition(com.google.android.libraries.graphics.lightsuite.protos.Vec3.Builder builderForValue) {
         this.copyOnWrite();
         ((Light)this.instance).setPosition(builderForValue.build());
         return this;
      }

      public Builder mergePosition(Vec3 value) {
         this.copyOnWrite();
         ((Light)this.instance).mergePosition(value);
         return this;
      }

      public Builder clearPosition() {
         this.copyOnWrite();
         ((Light)this.instance).clearPosition();
         return this;
      }

      public boolean hasDirection() {
         return this.instance.hasDirection();
      }

      public Vec3 getDirection() {
         return this.instance.getDirection();
      }

      public Builder setDirection(Vec3 value) {
         this.copyOnWrite();
         ((Light)this.instance).setDirection(value);
         return this;
      }

      public Builder setDirection(com.google.android.libraries.graphics.lightsuite.protos.Vec3.Builder builderForValue) {
         this.copyOnWrite();
         ((Light)this.instance).setDirection(builderForValue.build());
         return this;
      }

      public Builder mergeDirection(Vec3 value) {
         this.copyOnWrite();
         ((Light)this.instance).mergeDirection(value);
         return this;
      }

      public Builder clearDirection() {
         this.copyOnWrite();
         ((Light)this.instance).clearDirection();
         return this;
      }

      public boolean hasSpotSize() {
         return this.instance.hasSpotSize();
      }

      public SpotSize getSpotSize() {
         return this.instance.getSpotSize();
      }

      public Builder setSpotSize(SpotSize value) {
         this.copyOnWrite();
         ((Light)this.instance).setSpotSize(value);
         return this;
      }

      public Builder setSpotSize(com.google.android.libraries.graphics.lightsuite.protos.SpotSize.Builder builderForValue) {
         this.copyOnWrite();
         ((Light)this.instance).setSpotSize(builderForValue.build());
         return this;
      }

      public Builder mergeSpotSize(SpotSize value) {
         this.copyOnWrite();
         ((Light)this.instance).mergeSpotSize(value);
         return this;
      }

      public Builder clearSpotSize() {
         this.copyOnWrite();
         ((Light)this.instance).clearSpotSize();
         return this;
      }

      public boolean hasFalloffDistance() {
         return this.instance.hasFalloffDistance();
      }

      public float getFalloffDistance() {
         return this.instance.getFalloffDistance();
      }

      public Builder setFalloffDistance(float value) {
         this.copyOnWrite();
         ((Light)this.instance).setFalloffDistance(value);
         return this;
      }

      public Builder clearFalloffDistance() {
         this.copyOnWrite();
         ((Light)this.instance).clearFalloffDistance();
         return this;
      }

      public boolean hasCastShadows() {
         return this.instance.hasCastShadows();
      }

      public boolean getCastShadows() {
         return this.instance.getCastShadows();
      }

      public Builder setCastShadows(boolean value) {
         this.copyOnWrite();
         ((Light)this.instance).setCastShadows(value);
         return this;
      }

      public Builder clearCastShadows() {
         this.copyOnWrite();
         ((Light)this.instance).clearCastShadows();
         return this;
      }

      public boolean hasCastLight() {
         return this.instance.hasCastLight();
      }

      public boolean getCastLight() {
         return this.instance.getCastLight();
      }

      public Builder setCastLight(boolean value) {
         this.copyOnWrite();
         ((Light)this.instance).setCastLight(value);
         return this;
      }

      public Builder clearCastLight() {
         this.copyOnWrite();
         ((Light)this.instance).clearCastLight();
         return this;
      }
   }
}
