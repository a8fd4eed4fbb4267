/*
 * Kotlin builder wrapper for TransitionSpec, which pairs a start and an end LightStage with a
 * TimingSpec and a deprecated TransitionType. Every accessor, clear and has call acts directly on
 * the single wrapped builder, and _build returns its current contents as an immutable message. The
 * message-typed fields also have OrNull views, usable inside the Dsl block, that report absence as
 * null.
 */
package com.google.android.libraries.graphics.lightsuite.protos

public object TransitionSpecKt {
  public class Dsl private constructor(
    private val _builder: com.google.android.libraries.graphics.lightsuite.protos.TransitionSpec.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.google.android.libraries.graphics.lightsuite.protos.TransitionSpec.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.google.android.libraries.graphics.lightsuite.protos.TransitionSpec = _builder.build()

    /**
     * Only the property carries the deprecation, so reading or assigning type warns in Kotlin
     * while clearType and hasType do not. The setter still writes the field.
     */
    @kotlin.Deprecated(message = "Field type is deprecated")
    public var type: com.google.android.libraries.graphics.lightsuite.protos.TransitionType
      @JvmName("getType")
      get() = _builder.getType()
      @JvmName("setType")
      set(value) {
        _builder.setType(value)
      }

    public fun clearType() {
      _builder.clearType()
    }
    /**
     * @return Whether the type field is set.
     */
    public fun hasType(): kotlin.Boolean {
      return _builder.hasType()
    }

    /**
     * timing is typed TimingSpec, the same message the timingSpec builder function returns, so a
     * nested timingSpec block can be assigned here.
     */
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
    public val TransitionSpecKt.Dsl.timingOrNull: com.google.android.libraries.graphics.lightsuite.protos.TimingSpec?
      get() = _builder.timingOrNull

    /**
     * startLights and endLights share the LightStage type but are separate fields, so setting one
     * does not affect the other's presence.
     */
    public var startLights: com.google.android.libraries.graphics.lightsuite.protos.LightStage
      @JvmName("getStartLights")
      get() = _builder.getStartLights()
      @JvmName("setStartLights")
      set(value) {
        _builder.setStartLights(value)
      }
    public fun clearStartLights() {
      _builder.clearStartLights()
    }
    /**
     * @return Whether the startLights field is set.
     */
    public fun hasStartLights(): kotlin.Boolean {
      return _builder.hasStartLights()
    }
    public val TransitionSpecKt.Dsl.startLightsOrNull: com.google.android.libraries.graphics.lightsuite.protos.LightStage?
      get() = _builder.startLightsOrNull

    public var endLights: com.google.android.libraries.graphics.lightsuite.protos.LightStage
      @JvmName("getEndLights")
      get() = _builder.getEndLights()
      @JvmName("setEndLights")
      set(value) {
        _builder.setEndLights(value)
      }
    public fun clearEndLights() {
      _builder.clearEndLights()
    }
    /**
     * @return Whether the endLights field is set.
     */
    public fun hasEndLights(): kotlin.Boolean {
      return _builder.hasEndLights()
    }
    /**
     * Gives null when endLights is unset, so a missing end stage is not mistaken for an empty
     * default LightStage.
     */
    public val TransitionSpecKt.Dsl.endLightsOrNull: com.google.android.libraries.graphics.lightsuite.protos.LightStage?
      get() = _builder.endLightsOrNull

  }
}
