package com.google.android.libraries.graphics.lightsuite.protos

/**
 * Holds the builder DSL used by bezierCurve { } and BezierCurve.copy { }; every edit goes straight
 * to the wrapped BezierCurve.Builder.
 */
public object BezierCurveKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.google.android.libraries.graphics.lightsuite.protos.BezierCurve.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.google.android.libraries.graphics.lightsuite.protos.BezierCurve.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds the message from the builder's state at this moment; later edits to the same builder
     * do not reach the returned BezierCurve.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.google.android.libraries.graphics.lightsuite.protos.BezierCurve = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class ControlPointsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
     * ```
     * Control points used to approximate the Bezier curve.
     * ```
     */
     public val controlPoints: com.google.protobuf.kotlin.DslList<com.google.android.libraries.graphics.lightsuite.protos.ControlPoint, ControlPointsProxy>
      /**
       * Each read wraps the builder's current list, so it always shows the latest contents;
       * changes go through the extension functions below.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getControlPointsList()
      )
    /**
     * ```
     * Control points used to approximate the Bezier curve.
     * ```
     * @param value The control point to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addControlPoints")
    public fun com.google.protobuf.kotlin.DslList<com.google.android.libraries.graphics.lightsuite.protos.ControlPoint, ControlPointsProxy>.add(value: com.google.android.libraries.graphics.lightsuite.protos.ControlPoint) {
      // Appends at the end and keeps order; an equal point already in the list is kept, so
      // duplicates are allowed.
      _builder.addControlPoints(value)
    }
    /**
     * ```
     * Control points used to approximate the Bezier curve.
     * ```
     * @param value The control point to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignControlPoints")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.android.libraries.graphics.lightsuite.protos.ControlPoint, ControlPointsProxy>.plusAssign(value: com.google.android.libraries.graphics.lightsuite.protos.ControlPoint) {
      // Delegates to add, so controlPoints += p and controlPoints.add(p) behave the same.
      add(value)
    }
    /**
     * ```
     * Control points used to approximate the Bezier curve.
     * ```
     * @param values The control points to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllControlPoints")
    public fun com.google.protobuf.kotlin.DslList<com.google.android.libraries.graphics.lightsuite.protos.ControlPoint, ControlPointsProxy>.addAll(values: kotlin.collections.Iterable<com.google.android.libraries.graphics.lightsuite.protos.ControlPoint>) {
      // Appends in iteration order; an empty iterable leaves the list unchanged.
      _builder.addAllControlPoints(values)
    }
    /**
     * ```
     * Control points used to approximate the Bezier curve.
     * ```
     * @param values The control points to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllControlPoints")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.android.libraries.graphics.lightsuite.protos.ControlPoint, ControlPointsProxy>.plusAssign(values: kotlin.collections.Iterable<com.google.android.libraries.graphics.lightsuite.protos.ControlPoint>) {
      addAll(values)
    }
    /**
     * ```
     * Control points used to approximate the Bezier curve.
     * ```
     * @param index The index to set the value at.
     * @param value The control point to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setControlPoints")
    public operator fun com.google.protobuf.kotlin.DslList<com.google.android.libraries.graphics.lightsuite.protos.ControlPoint, ControlPointsProxy>.set(index: kotlin.Int, value: com.google.android.libraries.graphics.lightsuite.protos.ControlPoint) {
      // Replaces the point at index; the index must already exist, from 0 to size - 1.
      _builder.setControlPoints(index, value)
    }
    /**
     * ```
     * Control points used to approximate the Bezier curve.
     * ```
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearControlPoints")
    public fun com.google.protobuf.kotlin.DslList<com.google.android.libraries.graphics.lightsuite.protos.ControlPoint, ControlPointsProxy>.clear() {
      // Empties the list; the curve then has no control points until new ones are added.
      _builder.clearControlPoints()
    }
  }
}
