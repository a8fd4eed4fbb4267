package com.google.android.libraries.graphics.lightsuite.protos;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class LightStage
    extends GeneratedMessageLite<LightStage, LightStage.Builder>
    implements
    LightStageOrBuilder {
  private LightStage() {
    lights_ = emptyProtobufList();
  }

  public static final int LIGHTS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<Light> lights_;

  @Override
  public List<Light>
      getLightsList() {
    return lights_;
  }

  public List<? extends LightOrBuilder>
      getLightsOrBuilderList() {
    return lights_;
  }

  @Override
  public int getLightsCount() {
    return lights_.size();
  }

  @Override
  public Light getLights(int index) {
    return lights_.get(index);
  }

  public LightOrBuilder getLightsOrBuilder(int index) {
    return lights_.get(index);
  }
  private void ensureLightsIsMutable() {
    Internal.ProtobufList<Light> tmp = lights_;
    if (!tmp.isModifiable()) {
      lights_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setLights(
      int index, Light value) {
    value.getClass();
    ensureLightsIsMutable();
    lights_.set(index, value);
  }

  private void addLights(Light value) {
    value.getClass();
    ensureLightsIsMutable();
    lights_.add(value);
  }

  private void addLights(
      int index, Light value) {
    value.getClass();
    ensureLightsIsMutable();
    lights_.add(index, value);
  }

  private void addAllLights(
      Iterable<? extends Light> values) {
    ensureLightsIsMutable();
    AbstractMessageLite.addAll(values, lights_);
  }

  private void clearLights() {
    lights_ = emptyProtobufList();
  }

  private void removeLights(int index) {
    ensureLightsIsMutable();
    lights_.remove(index);
  }

  public static LightStage parseFrom(
      ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LightStage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LightStage parseFrom(
      CodedInputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LightStage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LightStage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LightStage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LightStage parseFrom(InputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LightStage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static LightStage parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LightStage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static LightStage parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LightStage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(LightStage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        LightStage, Builder> implements
      LightStageOrBuilder {
    // Construct using com.google.android.libraries.graphics.lightsuite.protos.LightStage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public List<Light>
        getLightsList() {
      return Collections.unmodifiableList(
          instance.getLightsList());
    }

    @Override
    public int getLightsCount() {
      return instance.getLightsCount();
    }

    @Override
    public Light getLights(int index) {
      return instance.getLights(index);
    }

    public Builder setLights(
        int index, Light value) {
      copyOnWrite();
      instance.setLights(index, value);
      return this;
    }

    public Builder setLights(
        int index, Light.Builder builderForValue) {
      copyOnWrite();
      instance.setLights(index, builderForValue.build());
      return this;
    }

    public Builder addLights(Light value) {
      copyOnWrite();
      instance.addLights(value);
      return this;
    }

    public Builder addLights(
        int index, Light value) {
      copyOnWrite();
      instance.addLights(index, value);
      return this;
    }

    public Builder addLights(
        Light.Builder builderForValue) {
      copyOnWrite();
      instance.addLights(builderForValue.build());
      return this;
    }

    public Builder addLights(
        int index, Light.Builder builderForValue) {
      copyOnWrite();
      instance.addLights(index, builderForValue.build());
      return this;
    }

    public Builder addAllLights(
        Iterable<? extends Light> values) {
      copyOnWrite();
      instance.addAllLights(values);
      return this;
    }

    public Builder clearLights() {
      copyOnWrite();
      instance.clearLights();
      return this;
    }

    public Builder removeLights(int index) {
      copyOnWrite();
      instance.removeLights(index);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LightStage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field layout consumed by the schema-based parser.
          Object[] objects = new Object[] {
            "lights_",
            Light.class,
          };
          String info =
              "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000" +
              "\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<LightStage> parser = PARSER;
        if (parser == null) {
          synchronized (LightStage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<LightStage>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final LightStage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new LightStage();
    GeneratedMessageLite.registerDefaultInstance(
        LightStage.class, DEFAULT_INSTANCE);
  }

  public static LightStage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<LightStage> PARSER;

  public static Parser<LightStage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
