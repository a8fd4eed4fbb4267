/*
 * Provides a Kotlin builder DSL for the Vec3 protobuf message. vec3 wraps a new Vec3.Builder in
 * Dsl, runs the caller's block to assign x, y and z, and then builds the immutable message. copy
 * follows the same steps but starts from an existing message's builder. Dsl holds no state of its
 * own and passes every property read, write, clear and has check straight to the wrapped builder.
 */
package com.google.android.libraries.graphics.lightsuite.protos

import com.google.errorprone.annotations.CheckReturnValue

@kotlin.jvm.JvmName("_initializevec3")
@CheckReturnValue
public inline fun vec3(block: com.google.android.libraries.graphics.lightsuite.protos.Vec3Kt.Dsl.() -> kotlin.Unit): com.google.android.libraries.graphics.lightsuite.protos.Vec3 =
  com.google.android.libraries.graphics.lightsuite.protos.Vec3Kt.Dsl._create(com.google.android.libraries.graphics.lightsuite.protos.Vec3.newBuilder()).apply { block() }._build()

public object Vec3Kt {
  /**
   * ```
   * 3-tuple vector
   * ```
   */
  public class Dsl private constructor(
    private val _builder: com.google.android.libraries.graphics.lightsuite.protos.Vec3.Builder
  ) {
    /**
     * _create and _build are PublishedApi, so the public inline vec3 and copy can call them from
     * the caller's code while they stay internal; JvmSynthetic hides them from Java callers.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.google.android.libraries.graphics.lightsuite.protos.Vec3.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.google.android.libraries.graphics.lightsuite.protos.Vec3 = _builder.build()

    public var x: kotlin.Float
      @JvmName("getX")
      get() = _builder.getX()
      @JvmName("setX")
      set(value) {
        _builder.setX(value)
      }
    /**
     * After clearing, hasX reports false until x is assigned again.
     */
    public fun clearX() {
      _builder.clearX()
    }
    /**
     * @return Whether the x field is set.
     */
    public fun hasX(): kotlin.Boolean {
      return _builder.hasX()
    }

    public var y: kotlin.Float
      @JvmName("getY")
      get() = _builder.getY()
      @JvmName("setY")
      set(value) {
        _builder.setY(value)
      }
    public fun clearY() {
      _builder.clearY()
    }
    /**
     * @return Whether the y field is set.
     */
    public fun hasY(): kotlin.Boolean {
      return _builder.hasY()
    }

    public var z: kotlin.Float
      @JvmName("getZ")
      get() = _builder.getZ()
      @JvmName("setZ")
      set(value) {
        _builder.setZ(value)
      }
    public fun clearZ() {
      _builder.clearZ()
    }
    /**
     * @return Whether the z field is set.
     */
    public fun hasZ(): kotlin.Boolean {
      return _builder.hasZ()
    }
  }

}

/**
 * Fields not assigned in block keep this message's values, and the receiver itself stays
 * unchanged.
 */
@CheckReturnValue
public inline fun Vec3.copy(block: Vec3Kt.Dsl.() -> kotlin.Unit): com.google.android.libraries.graphics.lightsuite.protos.Vec3 =
  Vec3Kt.Dsl._create(this.toBuilder()).apply { block() }._build()
