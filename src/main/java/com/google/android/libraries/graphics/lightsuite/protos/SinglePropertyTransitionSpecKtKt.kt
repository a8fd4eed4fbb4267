/*
 * Entry points that run a caller's block against a Dsl over a fresh or copied builder and return
 * the built message. Also provides nullable readers for timing and targetSource.
 */
package com.google.android.libraries.graphics.lightsuite.protos

/**
 * Dsl for building [com.google.android.libraries.graphics.lightsuite.protos.SinglePropertyTransitionSpec]
 */
@kotlin.jvm.JvmName("-initializesinglePropertyTransitionSpec")
@com.google.errorprone.annotations.CheckReturnValue
public inline fun singlePropertyTransitionSpec(block: com.google.android.libraries.graphics.lightsuite.protos.SinglePropertyTransitionSpecKt.Dsl.() -> kotlin.Unit): com.google.android.libraries.graphics.lightsuite.protos.SinglePropertyTransitionSpec =
  com.google.android.libraries.graphics.lightsuite.protos.SinglePropertyTransitionSpecKt.Dsl._create(com.google.android.libraries.graphics.lightsuite.protos.SinglePropertyTransitionSpec.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder, so fields the block does not touch keep this message's values. The
 * receiver itself is left unchanged, and only the returned message holds the edits.
 */
@kotlin.jvm.JvmSynthetic
@com.google.errorprone.annotations.CheckReturnValue
public inline fun com.google.android.libraries.graphics.lightsuite.protos.SinglePropertyTransitionSpec.copy(block: com.google.android.libraries.graphics.lightsuite.protos.SinglePropertyTransitionSpecKt.Dsl.() -> kotlin.Unit): com.google.android.libraries.graphics.lightsuite.protos.SinglePropertyTransitionSpec =
  com.google.android.libraries.graphics.lightsuite.protos.SinglePropertyTransitionSpecKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Works on both messages and builders through the OrBuilder interface. For example, a spec built
 * with only property set gives null here, while getTiming() would give a default TimingSpec.
 */
public val com.google.android.libraries.graphics.lightsuite.protos.SinglePropertyTransitionSpecOrBuilder.timingOrNull: com.google.android.libraries.graphics.lightsuite.protos.TimingSpec?
  get() = if (hasTiming()) getTiming() else null

public val com.google.android.libraries.graphics.lightsuite.protos.SinglePropertyTransitionSpecOrBuilder.targetSourceOrNull: com.google.android.libraries.graphics.lightsuite.protos.Light?
  get() = if (hasTargetSource()) getTargetSource() else null
