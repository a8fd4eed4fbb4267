/*
 * Entry points that run a Dsl block over a new or copied TransitionSpec builder and return the
 * built message. Also provides nullable readers for timing, startLights and endLights.
 */
package com.google.android.libraries.graphics.lightsuite.protos

/**
 * Dsl for building [com.google.android.libraries.graphics.lightsuite.protos.TransitionSpec]
 */
@kotlin.jvm.JvmName("-initializetransitionSpec")
@com.google.errorprone.annotations.CheckReturnValue
public inline fun transitionSpec(block: com.google.android.libraries.graphics.lightsuite.protos.TransitionSpecKt.Dsl.() -> kotlin.Unit): com.google.android.libraries.graphics.lightsuite.protos.TransitionSpec =
  com.google.android.libraries.graphics.lightsuite.protos.TransitionSpecKt.Dsl._create(com.google.android.libraries.graphics.lightsuite.protos.TransitionSpec.newBuilder()).apply { block() }._build()
/**
 * toBuilder carries over every field, the deprecated type included. A copy that only assigns
 * endLights therefore keeps the source's start stage, timing and type.
 */
@kotlin.jvm.JvmSynthetic
@com.google.errorprone.annotations.CheckReturnValue
public inline fun com.google.android.libraries.graphics.lightsuite.protos.TransitionSpec.copy(block: com.google.android.libraries.graphics.lightsuite.protos.TransitionSpecKt.Dsl.() -> kotlin.Unit): com.google.android.libraries.graphics.lightsuite.protos.TransitionSpec =
  com.google.android.libraries.graphics.lightsuite.protos.TransitionSpecKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Declared on TransitionSpecOrBuilder, so it works on built messages and builders alike. It
 * returns null when hasTiming() is false.
 */
public val com.google.android.libraries.graphics.lightsuite.protos.TransitionSpecOrBuilder.timingOrNull: com.google.android.libraries.graphics.lightsuite.protos.TimingSpec?
  get() = if (hasTiming()) getTiming() else null

/**
 * For example, a spec whose block set only endLights gives null here but a non-null
 * endLightsOrNull.
 */
public val com.google.android.libraries.graphics.lightsuite.protos.TransitionSpecOrBuilder.startLightsOrNull: com.google.android.libraries.graphics.lightsuite.protos.LightStage?
  get() = if (hasStartLights()) getStartLights() else null

public val com.google.android.libraries.graphics.lightsuite.protos.TransitionSpecOrBuilder.endLightsOrNull: com.google.android.libraries.graphics.lightsuite.protos.LightStage?
  get() = if (hasEndLights()) getEndLights() else null
