/*
 * Creates and copies Light messages through LightKt.Dsl, and adds readers that return null for
 * unset message-typed fields. light starts from an empty builder and copy from toBuilder(); both
 * run the block and then build. The OrNull properties extend LightOrBuilder, so they work on a
 * built Light and on a builder alike, and LightKt.Dsl reads them through its own builder.
 */
package com.google.android.libraries.graphics.lightsuite.protos

import com.google.errorprone.annotations.CheckReturnValue

/**
 * Describes a light source in a scene.
 */
@kotlin.jvm.JvmName("_initializelight")
@CheckReturnValue
public inline fun light(block: com.google.android.libraries.graphics.lightsuite.protos.LightKt.Dsl.() -> kotlin.Unit): com.google.android.libraries.graphics.lightsuite.protos.Light =
  com.google.android.libraries.graphics.lightsuite.protos.LightKt.Dsl._create(com.google.android.libraries.graphics.lightsuite.protos.Light.newBuilder()).apply { block() }._build()
/**
 * Fields not touched in the block keep this light's values, so copy { enabled = false } changes
 * only the enabled state.
 */
@CheckReturnValue
public inline fun com.google.android.libraries.graphics.lightsuite.protos.Light.copy(block: com.google.android.libraries.graphics.lightsuite.protos.LightKt.Dsl.() -> kotlin.Unit): com.google.android.libraries.graphics.lightsuite.protos.Light =
  com.google.android.libraries.graphics.lightsuite.protos.LightKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Checks hasColor first, so an unset color reads as null instead of the default instance that
 * getColor returns.
 */
public val com.google.android.libraries.graphics.lightsuite.protos.LightOrBuilder.colorOrNull: com.google.android.libraries.graphics.lightsuite.protos.Vec3?
  get() = if (hasColor()) getColor() else null
/**
 * Same presence check for position: null when unset, the stored vector otherwise.
 */
public val com.google.android.libraries.graphics.lightsuite.protos.LightOrBuilder.positionOrNull: com.google.android.libraries.graphics.lightsuite.protos.Vec3?
  get() = if (hasPosition()) getPosition() else null
/**
 * Null when direction is unset, so callers can tell an absent direction from one set to default
 * values.
 */
public val com.google.android.libraries.graphics.lightsuite.protos.LightOrBuilder.directionOrNull: com.google.android.libraries.graphics.lightsuite.protos.Vec3?
  get() = if (hasDirection()) getDirection() else null
/**
 * Null unless spotSize is set, following the same rule.
 */
public val com.google.android.libraries.graphics.lightsuite.protos.LightOrBuilder.spotSizeOrNull: com.google.android.libraries.graphics.lightsuite.protos.SpotSize?
  get() = if (hasSpotSize()) getSpotSize() else null
