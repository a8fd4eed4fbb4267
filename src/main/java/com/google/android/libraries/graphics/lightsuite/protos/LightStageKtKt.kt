/*
 * Creates and copies LightStage messages through LightStageKt.Dsl, whose lights list forwards add,
 * set and clear to the builder.
 */
package com.google.android.libraries.graphics.lightsuite.protos

import com.google.errorprone.annotations.CheckReturnValue

/**
 * Starts with no lights; each add or += call in the block appends in order, so the built stage
 * lists lights in the order they were added.
 */
@kotlin.jvm.JvmName("_initializelightStage")
@CheckReturnValue
public inline fun lightStage(block: com.google.android.libraries.graphics.lightsuite.protos.LightStageKt.Dsl.() -> kotlin.Unit): com.google.android.libraries.graphics.lightsuite.protos.LightStage =
  com.google.android.libraries.graphics.lightsuite.protos.LightStageKt.Dsl._create(com.google.android.libraries.graphics.lightsuite.protos.LightStage.newBuilder()).apply { block() }._build()
/**
 * Keeps the existing lights; calling lights.clear() first in the block replaces the list rather
 * than extending it.
 */
@CheckReturnValue
public inline fun com.google.android.libraries.graphics.lightsuite.protos.LightStage.copy(block: com.google.android.libraries.graphics.lightsuite.protos.LightStageKt.Dsl.() -> kotlin.Unit): com.google.android.libraries.graphics.lightsuite.protos.LightStage =
  com.google.android.libraries.graphics.lightsuite.protos.LightStageKt.Dsl._create(this.toBuilder()).apply { block() }._build()
