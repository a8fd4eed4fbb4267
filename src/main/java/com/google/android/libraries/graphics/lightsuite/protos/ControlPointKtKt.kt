/*
 * Creates ControlPoint messages with the DSL, either from an empty builder or from a copy of an
 * existing point.
 */
package com.google.android.libraries.graphics.lightsuite.protos

import com.google.errorprone.annotations.CheckReturnValue

/**
 * Fields the block never sets keep their builder defaults; hasX and hasY on the DSL tell which
 * ones were set.
 */
@kotlin.jvm.JvmName("_initializecontrolPoint")
@CheckReturnValue
public inline fun controlPoint(block: com.google.android.libraries.graphics.lightsuite.protos.ControlPointKt.Dsl.() -> kotlin.Unit): com.google.android.libraries.graphics.lightsuite.protos.ControlPoint =
  com.google.android.libraries.graphics.lightsuite.protos.ControlPointKt.Dsl._create(com.google.android.libraries.graphics.lightsuite.protos.ControlPoint.newBuilder()).apply { block() }._build()
/**
 * Only the fields assigned in the block change; for example, copying a point at x = 1, y = 2 with
 * a block that sets y = 5 yields x = 1, y = 5.
 */
@CheckReturnValue
public inline fun com.google.android.libraries.graphics.lightsuite.protos.ControlPoint.copy(block: com.google.android.libraries.graphics.lightsuite.protos.ControlPointKt.Dsl.() -> kotlin.Unit): com.google.android.libraries.graphics.lightsuite.protos.ControlPoint =
  com.google.android.libraries.graphics.lightsuite.protos.ControlPointKt.Dsl._create(this.toBuilder()).apply { block() }._build()
