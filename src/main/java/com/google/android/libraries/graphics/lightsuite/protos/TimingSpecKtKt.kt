/*
 * Entry points that run a Dsl block over a new or copied TimingSpec builder and return the built
 * message. Also provides a reader for easing that gives null when it is unset.
 */
package com.google.android.libraries.graphics.lightsuite.protos

/**
 * Dsl for building [com.google.android.libraries.graphics.lightsuite.protos.TimingSpec]
 */
@kotlin.jvm.JvmName("-initializetimingSpec")
@com.google.errorprone.annotations.CheckReturnValue
public inline fun timingSpec(block: com.google.android.libraries.graphics.lightsuite.protos.TimingSpecKt.Dsl.() -> kotlin.Unit): com.google.android.libraries.graphics.lightsuite.protos.TimingSpec =
  com.google.android.libraries.graphics.lightsuite.protos.TimingSpecKt.Dsl._create(com.google.android.libraries.graphics.lightsuite.protos.TimingSpec.newBuilder()).apply { block() }._build()
/**
 * toBuilder seeds the Dsl with this spec's duration, easing and delay. A block that only assigns
 * delay therefore keeps the other two, with their presence, as they were.
 */
@kotlin.jvm.JvmSynthetic
@com.google.errorprone.annotations.CheckReturnValue
public inline fun com.google.android.libraries.graphics.lightsuite.protos.TimingSpec.copy(block: com.google.android.libraries.graphics.lightsuite.protos.TimingSpecKt.Dsl.() -> kotlin.Unit): com.google.android.libraries.graphics.lightsuite.protos.TimingSpec =
  com.google.android.libraries.graphics.lightsuite.protos.TimingSpecKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Returns the easing only when hasEasing() is true; otherwise it returns null, never a default
 * BezierCurve.
 */
public val com.google.android.libraries.graphics.lightsuite.protos.TimingSpecOrBuilder.easingOrNull: com.google.android.libraries.graphics.lightsuite.protos.BezierCurve?
  get() = if (hasEasing()) getEasing() else null
