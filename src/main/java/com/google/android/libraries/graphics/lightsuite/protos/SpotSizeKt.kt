/*
 * Kotlin builder wrapper for SpotSize, whose two float cone angles are set by assignment inside a
 * block. Every accessor reads or writes the wrapped builder, and _build returns the finished
 * message.
 */
package com.google.android.libraries.graphics.lightsuite.protos

public object SpotSizeKt {
  public class Dsl private constructor(
    private val _builder: com.google.android.libraries.graphics.lightsuite.protos.SpotSize.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.google.android.libraries.graphics.lightsuite.protos.SpotSize.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.google.android.libraries.graphics.lightsuite.protos.SpotSize = _builder.build()

    /**
     * When unset, the getter returns 0.0f, so hasMinConeAngle separates an explicit 0 from no
     * value. Nothing here checks the angle against maxConeAngle or against any range.
     */
    public var minConeAngle: kotlin.Float
      @JvmName("getMinConeAngle")
      get() = _builder.getMinConeAngle()
      @JvmName("setMinConeAngle")
      set(value) {
        _builder.setMinConeAngle(value)
      }
    public fun clearMinConeAngle() {
      _builder.clearMinConeAngle()
    }
    /**
     * @return Whether the minConeAngle field is set.
     */
    public fun hasMinConeAngle(): kotlin.Boolean {
      return _builder.hasMinConeAngle()
    }

    /**
     * Each angle's presence is tracked on its own, so clearing one leaves the other's value and
     * presence as they were.
     */
    public var maxConeAngle: kotlin.Float
      @JvmName("getMaxConeAngle")
      get() = _builder.getMaxConeAngle()
      @JvmName("setMaxConeAngle")
      set(value) {
        _builder.setMaxConeAngle(value)
      }
    public fun clearMaxConeAngle() {
      _builder.clearMaxConeAngle()
    }
    /**
     * @return Whether the maxConeAngle field is set.
     */
    public fun hasMaxConeAngle(): kotlin.Boolean {
      return _builder.hasMaxConeAngle()
    }

  }
}
