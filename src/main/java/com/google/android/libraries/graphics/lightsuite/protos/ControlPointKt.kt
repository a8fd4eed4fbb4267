package com.google.android.libraries.graphics.lightsuite.protos

/**
 * Builder DSL for ControlPoint; x and y are tracked as set or unset through hasX and hasY.
 */
public object ControlPointKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.google.android.libraries.graphics.lightsuite.protos.ControlPoint.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.google.android.libraries.graphics.lightsuite.protos.ControlPoint.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.google.android.libraries.graphics.lightsuite.protos.ControlPoint = _builder.build()

    /**
     * ```
     * X-position of the control point.
     * ```
     */
    public var x: kotlin.Float
      /**
       * While x is unset this reads 0.0f, so use hasX to tell it apart from an explicit 0.0f.
       */
      @JvmName("getX")
      get() = _builder.getX()
      @JvmName("setX")
      set(value) {
        _builder.setX(value)
      }
    /**
     * ```
     * X-position of the control point.
     * ```
     */
    public fun clearX() {
      // Unsets x, after which hasX returns false.
      _builder.clearX()
    }
    /**
     * ```
     * X-position of the control point.
     * ```
     * @return Whether the x field is set.
     */
    public fun hasX(): kotlin.Boolean {
      return _builder.hasX()
    }

    /**
     * ```
     * Y-position of the control point.
     * ```
     */
    public var y: kotlin.Float
      /**
       * Same rule as x: reads 0.0f while unset, and hasY tells the two apart.
       */
      @JvmName("getY")
      get() = _builder.getY()
      @JvmName("setY")
      set(value) {
        _builder.setY(value)
      }
    /**
     * ```
     * Y-position of the control point.
     * ```
     */
    public fun clearY() {
      _builder.clearY()
    }
    /**
     * ```
     * Y-position of the control point.
     * ```
     * @return Whether the y field is set.
     */
    public fun hasY(): kotlin.Boolean {
      return _builder.hasY()
    }
  }
}
