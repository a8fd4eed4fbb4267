package com.google.android.libraries.graphics.lightsuite.protos

/**
 * Builder DSL for LightStage; the lights list can only be changed through the extension functions
 * inside Dsl.
 */
public object LightStageKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.google.android.libraries.graphics.lightsuite.protos.LightStage.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.google.android.libraries.graphics.lightsuite.protos.LightStage.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.google.android.libraries.graphics.lightsuite.protos.LightStage = _builder.build()

    /**
     * ```
     * The array of lights in the scene.
     * ```
     */
     public val lights: com.google.protobuf.kotlin.DslList<com.google.android.libraries.graphics.lightsuite.protos.Light, LightsProxy>
     /**
      * Each read wraps the builder's current lights list, so earlier additions in the same block
      * are visible.
      */
     @kotlin.jvm.JvmSynthetic
     get() = com.google.protobuf.kotlin.DslList(
       _builder.getLightsList()
     )
    /**
     * ```
     * The array of lights in the scene.
     * ```
     * @param value The light to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addLights")
    public fun com.google.protobuf.kotlin.DslList<com.google.android.libraries.graphics.lightsuite.protos.Light, LightsProxy>.add(value: com.google.android.libraries.graphics.lightsuite.protos.Light) {
      // Appends at the end; list order is the order of calls, and equal lights may appear more
      // than once.
      _builder.addLights(value)
    }
    /**
     * ```
     * The array of lights in the scene.
     * ```
     * @param value The light to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignLights")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.android.libraries.graphics.lightsuite.protos.Light, LightsProxy>.plusAssign(value: com.google.android.libraries.graphics.lightsuite.protos.Light) {
      // Delegates to add, so lights += l matches lights.add(l).
      add(value)
    }
    /**
     * ```
     * The array of lights in the scene.
     * ```
     * @param values The lights to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllLights")
    public fun com.google.protobuf.kotlin.DslList<com.google.android.libraries.graphics.lightsuite.protos.Light, LightsProxy>.addAll(values: kotlin.collections.Iterable<com.google.android.libraries.graphics.lightsuite.protos.Light>) {
      // Appends in iteration order after the existing lights; an empty iterable changes nothing.
      _builder.addAllLights(values)
    }
    /**
     * ```
     * The array of lights in the scene.
     * ```
     * @param values The lights to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllLights")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.android.libraries.graphics.lightsuite.protos.Light, LightsProxy>.plusAssign(values: kotlin.collections.Iterable<com.google.android.libraries.graphics.lightsuite.protos.Light>) {
      addAll(values)
    }
    /**
     * ```
     * The array of lights in the scene.
     * ```
     * @param index The index to set the value at.
     * @param value The light to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setLights")
    public operator fun com.google.protobuf.kotlin.DslList<com.google.android.libraries.graphics.lightsuite.protos.Light, LightsProxy>.set(index: kotlin.Int, value: com.google.android.libraries.graphics.lightsuite.protos.Light) {
      // Replaces the light at index, which must lie within 0 to size - 1 of the current list.
      _builder.setLights(index, value)
    }
    /**
     * ```
     * The array of lights in the scene.
     * ```
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearLights")
    public fun com.google.protobuf.kotlin.DslList<com.google.android.libraries.graphics.lightsuite.protos.Light, LightsProxy>.clear() {
      // Removes every light, leaving an empty list.
      _builder.clearLights()
    }
    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class LightsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
