/*
 * Entry points that build a SpotSize by running a Dsl block, either from a fresh builder or from a
 * copy of an existing message.
 */
package com.google.android.libraries.graphics.lightsuite.protos

/**
 * Dsl for building [com.google.android.libraries.graphics.lightsuite.protos.SpotSize]
 */
@kotlin.jvm.JvmName("-initializespotSize")
@com.google.errorprone.annotations.CheckReturnValue
public inline fun spotSize(block: com.google.android.libraries.graphics.lightsuite.protos.SpotSizeKt.Dsl.() -> kotlin.Unit): com.google.android.libraries.graphics.lightsuite.protos.SpotSize =
  com.google.android.libraries.graphics.lightsuite.protos.SpotSizeKt.Dsl._create(com.google.android.libraries.graphics.lightsuite.protos.SpotSize.newBuilder()).apply { block() }._build()
/**
 * Uses toBuilder, so angles the block does not assign keep the source message's values, and the
 * source stays unchanged. The result must be used, as CheckReturnValue marks.
 */
@kotlin.jvm.JvmSynthetic
@com.google.errorprone.annotations.CheckReturnValue
public inline fun com.google.android.libraries.graphics.lightsuite.protos.SpotSize.copy(block: com.google.android.libraries.graphics.lightsuite.protos.SpotSizeKt.Dsl.() -> kotlin.Unit): com.google.android.libraries.graphics.lightsuite.protos.SpotSize =
  com.google.android.libraries.graphics.lightsuite.protos.SpotSizeKt.Dsl._create(this.toBuilder()).apply { block() }._build()
