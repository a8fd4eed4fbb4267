package com.google.android.libraries.graphics.lightsuite.protos;

import java.util.List;

import com.google.protobuf.MessageLiteOrBuilder;

public interface BezierCurveOrBuilder extends
    MessageLiteOrBuilder {

  List<ControlPoint>
      getControlPointsList();

  /**
   * Index must lie between zero and getControlPointsCount() minus one.
   */
  ControlPoint getControlPoints(int index);

  int getControlPointsCount();
}
