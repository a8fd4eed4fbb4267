/*
 * Builds BezierCurve messages through the Kotlin DSL. Each function wraps a builder in
 * BezierCurveKt.Dsl, runs the caller's block against it, and calls build once the block returns.
 * The result is marked CheckReturnValue because nothing is changed in place.
 */
package com.google.android.libraries.graphics.lightsuite.protos

import com.google.errorprone.annotations.CheckReturnValue

/**
 * ```
 * A Bezier curve described by control points.
 * ```
 */
@kotlin.jvm.JvmName("_initializebezierCurve")
@CheckReturnValue
public inline fun bezierCurve(block: com.google.android.libraries.graphics.lightsuite.protos.BezierCurveKt.Dsl.() -> kotlin.Unit): com.google.android.libraries.graphics.lightsuite.protos.BezierCurve =
  com.google.android.libraries.graphics.lightsuite.protos.BezierCurveKt.Dsl._create(com.google.android.libraries.graphics.lightsuite.protos.BezierCurve.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder(), so control points already on this curve stay, and any added in the
 * block are appended after them; this message itself is left as it was.
 */
@CheckReturnValue
public inline fun com.google.android.libraries.graphics.lightsuite.protos.BezierCurve.copy(block: com.google.android.libraries.graphics.lightsuite.protos.BezierCurveKt.Dsl.() -> kotlin.Unit): com.google.android.libraries.graphics.lightsuite.protos.BezierCurve =
  com.google.android.libraries.graphics.lightsuite.protos.BezierCurveKt.Dsl._create(this.toBuilder()).apply { block() }._build()
