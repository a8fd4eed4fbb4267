package com.google.android.libraries.graphics.lightsuite.transitions;

import com.google.android.libraries.graphics.lightsuite.protos.BezierCurve;
import com.google.android.libraries.graphics.lightsuite.protos.ControlPoint;

/**
 * Generalized Bezier curve interpolation, using the De Casteljau algorithm.
 */
public final class BezierCalculator {

  private static final int DIMENSIONS = 2;
  static final int MAX_DEGREE_TO_IMPORT = 5;
  private static final float T_TOLERANCE = 0.0001f;

  private final BezierCurve curve;
  private final float[][] interpolationBuffer;

  /** Parses and validates a Bezier curve proto that is received from an untrusted source. */
  public static BezierCalculator forUntrustedCurveProto(BezierCurve proto) {
    // Endpoints are forced to (0,0) and (1,1) whatever the proto holds, so the easing always runs
    // from 0 to 1.
    BezierCurve.Builder builder =
        BezierCurve.newBuilder().addControlPoints(ControlPoint.newBuilder().setX(0).setY(0));
    // With fewer than two points the degree is 0 or less, no interior points are copied and the
    // curve is a straight line. Example: 7 points give degree 5, copying indices 1 to 4.
    int degree = Math.min(MAX_DEGREE_TO_IMPORT, proto.getControlPointsCount() - 1);
    for (int i = 1; i < degree; ++i) {
      // Only X is clamped to [0, 1], keeping X(t) inside that range for the bisection; Y may
      // overshoot.
      builder.addControlPoints(
          ControlPoint.newBuilder()
              .setX(clamp(proto.getControlPoints(i).getX(), 0, 1))
              .setY(proto.getControlPoints(i).getY()));
    }
    return new BezierCalculator(builder.addControlPoints(ControlPoint.newBuilder().setX(1).setY(1)).build());
  }

  /** Creates a calculator for a Bezier curve proto that is already known to be valid. */
  private BezierCalculator(BezierCurve curve) {
    this.curve = curve;
    this.interpolationBuffer = new float[this.curve.getControlPointsCount()][DIMENSIONS];
  }

  /** Returns the Y value the Bezier curve has at {@code x}. */
  public float evaluateYAtX(float x) {
    float t = invert(x);
    return evaluate(t)[1];
  }

  BezierCurve getCurve() {
    return curve;
  }

  /** Numerically approximates the inverse X(t) as: t(x) */
  private float invert(float x) {
    float min = 0;
    float max = 1;
    float t = 0.5f;
    // Bisection halves a width of 1 until it is at most 0.0001, about 14 steps.
    while (max - min > T_TOLERANCE) {
      t = (min + max) / 2;
      if (evaluate(t)[0] > x) {
        max = t;
      } else {
        min = t;
      }
    }
    // Snaps results near the ends so x of 0 or 1 maps exactly to the curve's endpoints.
    if (t < T_TOLERANCE * 2) {
      return 0;
    }
    if (t > 1 - T_TOLERANCE * 2) {
      return 1;
    }
    return t;
  }

  /**
   * Returns a row of the shared buffer, which the next call overwrites, so calls on one instance
   * must not overlap.
   */
  float[] evaluate(float t) {
    for (int i = 0; i < curve.getControlPointsCount(); i++) {
      interpolationBuffer[i][0] = curve.getControlPoints(i).getX();
      interpolationBuffer[i][1] = curve.getControlPoints(i).getY();
    }
    for (int stage = curve.getControlPointsCount() - 1; stage > 0; --stage) {
      // Ascending k reads entry k + 1 before this stage overwrites it.
      for (int k = 0; k < stage; ++k) {
        for (int i = 0; i < DIMENSIONS; ++i) {
          interpolationBuffer[k][i] =
              lerp(t, interpolationBuffer[k][i], interpolationBuffer[k + 1][i]);
        }
      }
    }
    return interpolationBuffer[0];
  }

  private static float clamp(float x, float lo, float hi) {
    return Math.min(hi, Math.max(lo, x));
  }

  private static float lerp(float t, float min, float max) {
    return min * (1 - t) + max * t;
  }
}
