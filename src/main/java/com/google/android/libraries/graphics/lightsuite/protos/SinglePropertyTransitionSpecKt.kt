/*
 * Wraps a SinglePropertyTransitionSpec builder in a Kotlin receiver type so fields can be set by
 * assignment inside a block. Every accessor, clear and has call goes straight to the one builder
 * the Dsl holds, and _build turns the builder's current contents into an immutable message. The
 * Dsl keeps no other state, and timing and targetSource also get views that give null when unset.
 */
package com.google.android.libraries.graphics.lightsuite.protos

public object SinglePropertyTransitionSpecKt {
  public class Dsl private constructor(
    private val _builder: com.google.android.libraries.graphics.lightsuite.protos.SinglePropertyTransitionSpec.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline builder functions in other files call this internal
       * factory, and JvmSynthetic hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.google.android.libraries.graphics.lightsuite.protos.SinglePropertyTransitionSpec.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.google.android.libraries.graphics.lightsuite.protos.SinglePropertyTransitionSpec = _builder.build()

    /**
     * An unset field reads back as the builder's default value, so hasProperty is the only way to
     * tell unset from default.
     */
    public var property: com.google.android.libraries.graphics.lightsuite.protos.AnimatableProperty
      @JvmName("getProperty")
      get() = _builder.getProperty()
      @JvmName("setProperty")
      set(value) {
        _builder.setProperty(value)
      }
    public fun clearProperty() {
      _builder.clearProperty()
    }
    /**
     * @return Whether the property field is set.
     */
    public fun hasProperty(): kotlin.Boolean {
      return _builder.hasProperty()
    }

    public var timing: com.google.android.libraries.graphics.lightsuite.protos.TimingSpec
      @JvmName("getTiming")
      get() = _builder.getTiming()
      @JvmName("setTiming")
      set(value) {
        _builder.setTiming(value)
      }
    public fun clearTiming() {
      _builder.clearTiming()
    }
    /**
     * @return Whether the timing field is set.
     */
    public fun hasTiming(): kotlin.Boolean {
      return _builder.hasTiming()
    }
    /**
     * This is a member extension, so it resolves only with a Dsl receiver in scope, as inside the
     * build block. It returns null, not a default TimingSpec, when timing is unset.
     */
    public val SinglePropertyTransitionSpecKt.Dsl.timingOrNull: com.google.android.libraries.graphics.lightsuite.protos.TimingSpec?
      get() = _builder.timingOrNull

    public var targetSource: com.google.android.libraries.graphics.lightsuite.protos.Light
      @JvmName("getTargetSource")
      get() = _builder.getTargetSource()
      @JvmName("setTargetSource")
      set(value) {
        _builder.setTargetSource(value)
      }
    public fun clearTargetSource() {
      _builder.clearTargetSource()
    }
    /**
     * @return Whether the targetSource field is set.
     */
    public fun hasTargetSource(): kotlin.Boolean {
      return _builder.hasTargetSource()
    }
    /**
     * Works like timingOrNull: null when targetSource is unset, otherwise the builder's current
     * Light.
     */
    public val SinglePropertyTransitionSpecKt.Dsl.targetSourceOrNull: com.google.android.libraries.graphics.lightsuite.protos.Light?
      get() = _builder.targetSourceOrNull

  }
}
