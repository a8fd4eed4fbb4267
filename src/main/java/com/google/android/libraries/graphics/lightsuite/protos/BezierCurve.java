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

public final class BezierCurve
    extends GeneratedMessageLite<BezierCurve, BezierCurve.Builder>
    implements
    BezierCurveOrBuilder {
  private BezierCurve() {
    controlPoints_ = emptyProtobufList();
  }

  public static final int CONTROL_POINTS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<ControlPoint> controlPoints_;

  @Override
  public List<ControlPoint>
      getControlPointsList() {
    return controlPoints_;
  }

  public List<? extends ControlPointOrBuilder>
      getControlPointsOrBuilderList() {
    return controlPoints_;
  }

  @Override
  public int getControlPointsCount() {
    return controlPoints_.size();
  }

  @Override
  public ControlPoint getControlPoints(int index) {
    return controlPoints_.get(index);
  }

  public ControlPointOrBuilder getControlPointsOrBuilder(int index) {
    return controlPoints_.get(index);
  }
  private void ensureControlPointsIsMutable() {
    Internal.ProtobufList<ControlPoint> tmp = controlPoints_;
    if (!tmp.isModifiable()) {
      controlPoints_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setControlPoints(
      int index, ControlPoint value) {
    value.getClass();
    ensureControlPointsIsMutable();
    controlPoints_.set(index, value);
  }

  private void addControlPoints(ControlPoint value) {
    value.getClass();
    ensureControlPointsIsMutable();
    controlPoints_.add(value);
  }

  private void addControlPoints(
      int index, ControlPoint value) {
    value.getClass();
    ensureControlPointsIsMutable();
    controlPoints_.add(index, value);
  }

  private void addAllControlPoints(
      Iterable<? extends ControlPoint> values) {
    ensureControlPointsIsMutable();
    AbstractMessageLite.addAll(values, controlPoints_);
  }

  private void clearControlPoints() {
    controlPoints_ = emptyProtobufList();
  }

  private void removeControlPoints(int index) {
    ensureControlPointsIsMutable();
    controlPoints_.remove(index);
  }

  public static BezierCurve parseFrom(
      ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static BezierCurve parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BezierCurve parseFrom(
      CodedInputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static BezierCurve parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BezierCurve parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static BezierCurve parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BezierCurve parseFrom(InputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static BezierCurve parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static BezierCurve parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static BezierCurve parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static BezierCurve parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static BezierCurve parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(BezierCurve prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        BezierCurve, Builder> implements
      BezierCurveOrBuilder {
    // Construct using com.google.android.libraries.graphics.lightsuite.protos.BezierCurve.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public List<ControlPoint>
        getControlPointsList() {
      return Collections.unmodifiableList(
          instance.getControlPointsList());
    }

    @Override
    public int getControlPointsCount() {
      return instance.getControlPointsCount();
    }

    @Override
    public ControlPoint getControlPoints(int index) {
      return instance.getControlPoints(index);
    }

    public Builder setControlPoints(
        int index, ControlPoint value) {
      copyOnWrite();
      instance.setControlPoints(index, value);
      return this;
    }

    public Builder setControlPoints(
        int index, ControlPoint.Builder builderForValue) {
      copyOnWrite();
      instance.setControlPoints(index, builderForValue.build());
      return this;
    }

    public Builder addControlPoints(ControlPoint value) {
      copyOnWrite();
      instance.addControlPoints(value);
      return this;
    }

    public Builder addControlPoints(
        int index, ControlPoint value) {
      copyOnWrite();
      instance.addControlPoints(index, value);
      return this;
    }

    public Builder addControlPoints(
        ControlPoint.Builder builderForValue) {
      copyOnWrite();
      instance.addControlPoints(builderForValue.build());
      return this;
    }

    public Builder addControlPoints(
        int index, ControlPoint.Builder builderForValue) {
      copyOnWrite();
      instance.addControlPoints(index, builderForValue.build());
      return this;
    }

    public Builder addAllControlPoints(
        Iterable<? extends ControlPoint> values) {
      copyOnWrite();
      instance.addAllControlPoints(values);
      return this;
    }

    public Builder clearControlPoints() {
      copyOnWrite();
      instance.clearControlPoints();
      return this;
    }

    public Builder removeControlPoints(int index) {
      copyOnWrite();
      instance.removeControlPoints(index);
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
        return new BezierCurve();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field layout consumed by the schema-based parser.
          Object[] objects = new Object[] {
            "controlPoints_",
            ControlPoint.class,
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
        Parser<BezierCurve> parser = PARSER;
        if (parser == null) {
          synchronized (BezierCurve.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<BezierCurve>(DEFAULT_INSTANCE);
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


  private static final BezierCurve DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new BezierCurve();
    GeneratedMessageLite.registerDefaultInstance(
        BezierCurve.class, DEFAULT_INSTANCE);
  }

  public static BezierCurve getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<BezierCurve> PARSER;

  public static Parser<BezierCurve> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
