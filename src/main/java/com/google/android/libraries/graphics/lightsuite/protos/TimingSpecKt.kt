/*
 * Kotlin builder wrapper for TimingSpec, where duration and delay are floats and easing is a
 * BezierCurve message. Each field has has and clear calls that go straight to the wrapped builder.
 * An easingOrNull view inside the Dsl gives null for an unset curve instead of a default one.
 */
package com.google.android.libraries.graphics.lightsuite.protos

public object TimingSpecKt {
  public class Dsl private constructor(
    private val _builder: com.google.android.libraries.graphics.lightsuite.protos.TimingSpec.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.google.android.libraries.graphics.lightsuite.protos.TimingSpec.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.google.android.libraries.graphics.lightsuite.protos.TimingSpec = _builder.build()

    /**
     * An unset duration reads as 0.0f, so check hasDuration when zero and unset must be told
     * apart. No sign or range check is made here.
     */
    public var duration: kotlin.Float
      @JvmName("getDuration")
      get() = _builder.getDuration()
      @JvmName("setDuration")
      set(value) {
        _builder.setDuration(value)
      }
    public fun clearDuration() {
      _builder.clearDuration()
    }
    /**
     * @return Whether the duration field is set.
     */
    public fun hasDuration(): kotlin.Boolean {
      return _builder.hasDuration()
    }

    public var easing: com.google.android.libraries.graphics.lightsuite.protos.BezierCurve
      @JvmName("getEasing")
      get() = _builder.getEasing()
      @JvmName("setEasing")
      set(value) {
        _builder.setEasing(value)
      }
    public fun clearEasing() {
      _builder.clearEasing()
    }
    /**
     * @return Whether the easing field is set.
     */
    public fun hasEasing(): kotlin.Boolean {
      return _builder.hasEasing()
    }
    /**
     * Only callable with a Dsl receiver in scope. It delegates to the top-level easingOrNull
     * defined on TimingSpecOrBuilder.
     */
    public val TimingSpecKt.Dsl.easingOrNull: com.google.android.libraries.graphics.lightsuite.protos.BezierCurve?
      get() = _builder.easingOrNull

    /**
     * For example, after clearDelay(), delay reads 0.0f and hasDelay() returns false.
     */
    public var delay: kotlin.Float
      @JvmName("getDelay")
      get() = _builder.getDelay()
      @JvmName("setDelay")
      set(value) {
        _builder.setDelay(value)
      }
    public fun clearDelay() {
      _builder.clearDelay()
    }
    /**
     * @return Whether the delay field is set.
     */
    public fun hasDelay(): kotlin.Boolean {
      return _builder.hasDelay()
    }

  }
}
