/*
 * Blends two Light protos into one key frame for a moment in time. evaluateTiming turns elapsed
 * time into a fraction of the spec's duration and maps it through a Bezier easing curve.
 * interpolateAndMergeProperty then writes one blended property into a shared Light.Builder, so
 * repeated calls add up to one merged light. Scalar fields blend linearly, while a direction is
 * rotated from begin toward end about an axis perpendicular to both.
 */
package com.google.android.libraries.graphics.lightsuite.transitions;

import com.google.android.libraries.graphics.lightsuite.protos.AnimatableProperty;
import com.google.android.libraries.graphics.lightsuite.protos.Light;
import com.google.android.libraries.graphics.lightsuite.protos.LightStage;
import com.google.android.libraries.graphics.lightsuite.protos.SinglePropertyTransitionSpec;
import com.google.android.libraries.graphics.lightsuite.protos.TimingSpec;
import com.google.android.libraries.graphics.lightsuite.protos.TransitionSpec;
import com.google.android.libraries.graphics.lightsuite.protos.Vec3;

/**
 * Interpolates light animations defined as a {@link TransitionSpec} proto.
 */
public final class Transitions {

  private static final Vec3 X_AXIS = Vec3.newBuilder().setX(1).setY(0).setZ(0).build();
  private static final Vec3 Y_AXIS = Vec3.newBuilder().setX(0).setY(1).setZ(0).build();
  private static final float EPSILON = 1e-6f;

  /**
   * Evaluates the {@code timing} spec at {@code t}, yielding an animation key frame value.
   *
   * <p>{@code t} is the time to evaluate (in any units); it is divided by the spec's duration and
   * clamped to [0, 1] before the easing curve is applied.
   */
  public static float evaluateTiming(TimingSpec timing, float t) {
    // Dividing by the duration turns time into progress: t=250 with duration 1000 gives 0.25.
    // Negative times clamp to 0; a zero duration with positive t gives infinity, which clamps to
    // 1.
    float x = clamp(t / timing.getDuration(), 0, 1);
    // A fresh calculator is built from the easing proto on every call. Interior control-point Y
    // values are not clamped, so the eased result may fall outside [0, 1] and make the lerps
    // overshoot.
    return BezierCalculator.forUntrustedCurveProto(timing.getEasing()).evaluateYAtX(x);
  }

  /**
   * Merges only the spec's one property from its target light, eased by the spec's own timing.
   * Every other field already in the builder is left untouched.
   */
  public static void evaluateAndMergePropertyAnimation(
      Light.Builder mergedLightBuilder,
      Light beginSource,
      SinglePropertyTransitionSpec propertyAnimation,
      float t) {
    interpolateAndMergeProperty(
        mergedLightBuilder,
        propertyAnimation.getProperty(),
        beginSource,
        propertyAnimation.getTargetSource(),
        evaluateTiming(propertyAnimation.getTiming(), t));
  }

  /**
   * Evaluates the {@code transition} spec at {@code t}, yielding an animation key frame value.
   *
   * <p>{@code t} is the time to evaluate (in any units).
   */
  @Deprecated
  public static LightStage evaluate(TransitionSpec transition, float t) {
    LightStage beginStage = transition.getStartLights();
    LightStage endStage = transition.getEndLights();
    LightStage.Builder evaluated = LightStage.newBuilder();

    TimingSpec timing = transition.getTiming();

    // Lights are paired by index, and lights past the end of the shorter stage are dropped.
    for (int j = 0; j < Math.min(beginStage.getLightsCount(), endStage.getLightsCount()); j++) {
      Light begin = beginStage.getLights(j);
      Light end = endStage.getLights(j);
      // Any field not covered by an AnimatableProperty keeps the end light's value, because the
      // merge starts from the end light.
      Light.Builder mergedLightBuilder = end.toBuilder();
      // Every enum constant shares one timing, so all properties receive the same eased fraction
      // and accumulate into the same builder.
      for (AnimatableProperty property : AnimatableProperty.class.getEnumConstants()) {
        evaluateAndMergePropertyAnimation(
            mergedLightBuilder,
            begin,
            SinglePropertyTransitionSpec.newBuilder()
                .setProperty(property)
                .setTiming(timing)
                .setTargetSource(end)
                .build(),
            t);
      }

      evaluated.addLights(mergedLightBuilder);
    }

    return evaluated.build();
  }

  /**
   * t is the already-eased fraction: 0 yields the begin value and 1 yields the end value.
   */
  static void interpolateAndMergeProperty(
      Light.Builder mergedLightBuilder,
      AnimatableProperty property,
      Light beginSource,
      Light endSource,
      float t) {
    switch (property) {
      case COLOR:
        mergedLightBuilder.setColor(lerpVec3(t, beginSource.getColor(), endSource.getColor()));
        break;
      case INTENSITY:
        mergedLightBuilder.setIntensity(
            lerp(t, beginSource.getIntensity(), endSource.getIntensity()));
        break;
      // Each position axis rebuilds the builder's current position and replaces one component.
      // Animating X therefore keeps whatever Y and Z the builder already holds.
      case POSITION_X:
        mergedLightBuilder.setPosition(
            mergedLightBuilder
                .getPosition()
                .toBuilder()
                .setX(
                    lerp(t, beginSource.getPosition().getX(), endSource.getPosition().getX()))
                .build());
        break;
      case POSITION_Y:
        mergedLightBuilder.setPosition(
            mergedLightBuilder
                .getPosition()
                .toBuilder()
                .setY(
                    lerp(t, beginSource.getPosition().getY(), endSource.getPosition().getY()))
                .build());
        break;
      case POSITION_Z:
        mergedLightBuilder.setPosition(
            mergedLightBuilder
                .getPosition()
                .toBuilder()
                .setZ(
                    lerp(t, beginSource.getPosition().getZ(), endSource.getPosition().getZ()))
                .build());
        break;
      case DIRECTION:
        mergedLightBuilder.setDirection(
            lerpDirection(t, beginSource.getDirection(), endSource.getDirection()));
        break;
      // The min and max cone angles are merged into the existing spot size one at a time, in the
      // same way as the position axes.
      case SPOT_SIZE_MIN:
        float minAngle1 = beginSource.getSpotSize().getMinConeAngle();
        float minAngle2 = endSource.getSpotSize().getMinConeAngle();
        mergedLightBuilder.setSpotSize(
            mergedLightBuilder
                .getSpotSize()
                .toBuilder()
                .setMinConeAngle(lerp(t, minAngle1, minAngle2))
                .build());
        break;
      case SPOT_SIZE_MAX:
        float maxAngle1 = beginSource.getSpotSize().getMaxConeAngle();
        float maxAngle2 = endSource.getSpotSize().getMaxConeAngle();
        mergedLightBuilder.setSpotSize(
            mergedLightBuilder
                .getSpotSize()
                .toBuilder()
                .setMaxConeAngle(lerp(t, maxAngle1, maxAngle2))
                .build());
        break;
      case FALLOFF_DISTANCE:
        mergedLightBuilder.setFalloffDistance(
            lerp(t, beginSource.getFalloffDistance(), endSource.getFalloffDistance()));
        break;
      default:
        throw new IllegalArgumentException("Unrecognized animatable property " + property);
    }
  }

  private static float clamp(float x, float min, float max) {
    return Math.min(max, Math.max(min, x));
  }

  /**
   * With t=0.25, min=2 and max=6, the result is 2*0.75 + 6*0.25 = 3. Values of t outside [0, 1]
   * extrapolate.
   */
  private static float lerp(float t, float min, float max) {
    return min * (1 - t) + max * t;
  }

  private static Vec3 lerpVec3(float t, Vec3 min, Vec3 max) {
    return Vec3.newBuilder()
        .setX(lerp(t, min.getX(), max.getX()))
        .setY(lerp(t, min.getY(), max.getY()))
        .setZ(lerp(t, min.getZ(), max.getZ()))
        .build();
  }

  static float dot(Vec3 u, Vec3 v) {
    return u.getX() * v.getX() + u.getY() * v.getY() + u.getZ() * v.getZ();
  }

  private static double magnitude(Vec3 u) {
    return Math.sqrt(dot(u, u));
  }

  private static Vec3 normalize(Vec3 u) {
    float m = (float) magnitude(u);
    return Vec3.newBuilder().setX(u.getX() / m).setY(u.getY() / m).setZ(u.getZ() / m).build();
  }

  /**
   * Result is in radians from acos; the X and Y axes give pi/2. A zero-length vector divides by
   * zero.
   */
  static float angleBetween(Vec3 u, Vec3 v) {
    return (float) Math.acos((float) (dot(u, v) / (magnitude(u) * magnitude(v))));
  }

  static Vec3 cross(Vec3 u, Vec3 v) {
    return Vec3.newBuilder()
        .setX(u.getY() * v.getZ() - u.getZ() * v.getY())
        .setY(u.getZ() * v.getX() - u.getX() * v.getZ())
        .setZ(u.getX() * v.getY() - u.getY() * v.getX())
        .build();
  }

  /**
   * The raw dot product is compared against 1, so parallel and opposite vectors are detected this
   * way only when both have unit length.
   */
  private static boolean isScalarMultiple(Vec3 u, Vec3 v) {
    return Math.abs(dot(u, v)) > 1 - EPSILON;
  }

  /**
   * Parallel or opposite vectors have a zero cross product, so the X axis and then the Y axis
   * serve as fallbacks. A direction cannot be parallel to both, so the result is always nonzero
   * before normalizing.
   */
  private static Vec3 selectGreatCircleRotationAxis(Vec3 begin, Vec3 end) {
    Vec3 candidateAxis = end;
    if (isScalarMultiple(begin, candidateAxis)) {
      candidateAxis = X_AXIS;
      if (isScalarMultiple(begin, candidateAxis)) {
        candidateAxis = Y_AXIS;
      }
    }
    return normalize(cross(begin, candidateAxis));
  }

  /**
   * This applies the axis-angle rotation v*cos + (k x v)*sin + k*(k.v)*(1 - cos), which needs a
   * unit-length axis. The angle goes straight into cos and sin, which take radians, matching
   * angleBetween's acos output.
   */
  private static Vec3 rotateAxisAngle(Vec3 vec, Vec3 axis, float degrees) {
    double radians = degrees;
    float cos = (float) Math.cos(radians);
    float sin = (float) Math.sin(radians);
    float dot = dot(axis, vec) * (1 - cos);
    Vec3 cross = cross(axis, vec);

    return Vec3.newBuilder()
        .setX(vec.getX() * cos + cross.getX() * sin + axis.getX() * dot)
        .setY(vec.getY() * cos + cross.getY() * sin + axis.getY() * dot)
        .setZ(vec.getZ() * cos + cross.getZ() * sin + axis.getZ() * dot)
        .build();
  }

  /**
   * With begin = X and end = Y, the axis is normalize(X x Y) = Z and the angle is pi/2. At t=0.5,
   * X is rotated by pi/4 about Z, giving (0.707, 0.707, 0). The length of begin is kept.
   */
  static Vec3 lerpDirection(float t, Vec3 begin, Vec3 end) {
    Vec3 greatCircleRotationAxis = selectGreatCircleRotationAxis(begin, end);
    float rotationDegreesToApply = t * angleBetween(begin, end);
    return rotateAxisAngle(begin, greatCircleRotationAxis, rotationDegreesToApply);
  }

  private Transitions() {}
}
