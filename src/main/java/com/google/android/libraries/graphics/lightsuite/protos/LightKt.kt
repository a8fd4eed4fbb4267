package com.google.android.libraries.graphics.lightsuite.protos

/**
 * Builder DSL for Light; every field has a has and clear pair, so unset and default values can be
 * told apart.
 */
public object LightKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.google.android.libraries.graphics.lightsuite.protos.Light.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.google.android.libraries.graphics.lightsuite.protos.Light.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.google.android.libraries.graphics.lightsuite.protos.Light = _builder.build()

    /**
     * ```
     * The type of the light.
     * ```
     */
    public var type: com.google.android.libraries.graphics.lightsuite.protos.LightType
      /**
       * While unset this reads the field's default value; check hasType before treating it as
       * chosen.
       */
      @JvmName("getType")
      get() = _builder.getType()
      @JvmName("setType")
      set(value) {
        _builder.setType(value)
      }
    /**
     * ```
     * The type of the light.
     * ```
     */
    public fun clearType() {
      _builder.clearType()
    }
    /**
     * ```
     * The type of the light.
     * ```
     * @return Whether the type field is set.
     */
    public fun hasType(): kotlin.Boolean {
      return _builder.hasType()
    }

    /**
     * ```
     * Enabled/disabled state of the light.
     * ```
     */
    public var enabled: kotlin.Boolean
      /**
       * Reads false both when unset and when set to false; only hasEnabled tells them apart.
       */
      @JvmName("getEnabled")
      get() = _builder.getEnabled()
      @JvmName("setEnabled")
      set(value) {
        _builder.setEnabled(value)
      }
    /**
     * ```
     * Enabled/disabled state of the light.
     * ```
     */
    public fun clearEnabled() {
      _builder.clearEnabled()
    }
    /**
     * ```
     * Enabled/disabled state of the light.
     * ```
     * @return Whether the enabled field is set.
     */
    public fun hasEnabled(): kotlin.Boolean {
      return _builder.hasEnabled()
    }

    /**
     * ```
     * RGB color value of the light.
     * ```
     */
    public var color: com.google.android.libraries.graphics.lightsuite.protos.Vec3
      /**
       * Never returns null; an unset color reads as a default Vec3, so use hasColor or colorOrNull
       * to detect absence.
       */
      @JvmName("getColor")
      get() = _builder.getColor()
      @JvmName("setColor")
      set(value) {
        _builder.setColor(value)
      }
    /**
     * ```
     * RGB color value of the light.
     * ```
     */
    public fun clearColor() {
      _builder.clearColor()
    }
    /**
     * ```
     * RGB color value of the light.
     * ```
     * @return Whether the color field is set.
     */
    public fun hasColor(): kotlin.Boolean {
      return _builder.hasColor()
    }
    /**
     * Declared on LightKt.Dsl inside Dsl, so it can only be used within a light { } or copy { }
     * block; it is null exactly when hasColor is false.
     */
    public val LightKt.Dsl.colorOrNull: com.google.android.libraries.graphics.lightsuite.protos.Vec3?
      get() = _builder.colorOrNull

    /**
     * ```
     * The intensity of the light.
     * ```
     */
    public var intensity: kotlin.Float
      /**
       * Reads 0.0f while unset; hasIntensity tells that apart from an explicit zero.
       */
      @JvmName("getIntensity")
      get() = _builder.getIntensity()
      @JvmName("setIntensity")
      set(value) {
        _builder.setIntensity(value)
      }
    /**
     * ```
     * The intensity of the light.
     * ```
     */
    public fun clearIntensity() {
      _builder.clearIntensity()
    }
    /**
     * ```
     * The intensity of the light.
     * ```
     * @return Whether the intensity field is set.
     */
    public fun hasIntensity(): kotlin.Boolean {
      return _builder.hasIntensity()
    }

    /**
     * ```
     * Position of the light.
     * ```
     */
    public var position: com.google.android.libraries.graphics.lightsuite.protos.Vec3
      /**
       * Like color, an unset position reads as a default Vec3 rather than null.
       */
      @JvmName("getPosition")
      get() = _builder.getPosition()
      @JvmName("setPosition")
      set(value) {
        _builder.setPosition(value)
      }
    /**
     * ```
     * Position of the light.
     * ```
     */
    public fun clearPosition() {
      _builder.clearPosition()
    }
    /**
     * ```
     * Position of the light.
     * ```
     * @return Whether the position field is set.
     */
    public fun hasPosition(): kotlin.Boolean {
      return _builder.hasPosition()
    }
    /**
     * Null exactly when hasPosition is false; usable only inside a light { } or copy { } block.
     */
    public val LightKt.Dsl.positionOrNull: com.google.android.libraries.graphics.lightsuite.protos.Vec3?
      get() = _builder.positionOrNull

    /**
     * ```
     * Direction of the light.
     * ```
     */
    public var direction: com.google.android.libraries.graphics.lightsuite.protos.Vec3
      /**
       * An unset direction reads as a default Vec3; check hasDirection or use directionOrNull.
       */
      @JvmName("getDirection")
      get() = _builder.getDirection()
      @JvmName("setDirection")
      set(value) {
        _builder.setDirection(value)
      }
    /**
     * ```
     * Direction of the light.
     * ```
     */
    public fun clearDirection() {
      _builder.clearDirection()
    }
    /**
     * ```
     * Direction of the light.
     * ```
     * @return Whether the direction field is set.
     */
    public fun hasDirection(): kotlin.Boolean {
      return _builder.hasDirection()
    }
    /**
     * Null exactly when hasDirection is false.
     */
    public val LightKt.Dsl.directionOrNull: com.google.android.libraries.graphics.lightsuite.protos.Vec3?
      get() = _builder.directionOrNull

    /**
     * ```
     * Spot size of the light.
     * ```
     */
    public var spotSize: com.google.android.libraries.graphics.lightsuite.protos.SpotSize
      /**
       * An unset spot size reads as a default SpotSize, not null.
       */
      @JvmName("getSpotSize")
      get() = _builder.getSpotSize()
      @JvmName("setSpotSize")
      set(value) {
        _builder.setSpotSize(value)
      }
    /**
     * ```
     * Spot size of the light.
     * ```
     */
    public fun clearSpotSize() {
      _builder.clearSpotSize()
    }
    /**
     * ```
     * Spot size of the light.
     * ```
     * @return Whether the spotSize field is set.
     */
    public fun hasSpotSize(): kotlin.Boolean {
      return _builder.hasSpotSize()
    }
    /**
     * Null exactly when hasSpotSize is false.
     */
    public val LightKt.Dsl.spotSizeOrNull: com.google.android.libraries.graphics.lightsuite.protos.SpotSize?
      get() = _builder.spotSizeOrNull

    /**
     * ```
     * Falloff distance of the light.
     * ```
     */
    public var falloffDistance: kotlin.Float
      /**
       * Reads 0.0f while unset; hasFalloffDistance tells that apart from a distance explicitly set
       * to zero.
       */
      @JvmName("getFalloffDistance")
      get() = _builder.getFalloffDistance()
      @JvmName("setFalloffDistance")
      set(value) {
        _builder.setFalloffDistance(value)
      }
    /**
     * ```
     * Falloff distance of the light.
     * ```
     */
    public fun clearFalloffDistance() {
      _builder.clearFalloffDistance()
    }
    /**
     * ```
     * Falloff distance of the light.
     * ```
     * @return Whether the falloffDistance field is set.
     */
    public fun hasFalloffDistance(): kotlin.Boolean {
      return _builder.hasFalloffDistance()
    }

    /**
     * ```
     * Whether the light should cast shadows in the scene.
     * ```
     */
    public var castShadows: kotlin.Boolean
      /**
       * Independent of castLight; each flag has its own presence and reads false while unset.
       */
      @JvmName("getCastShadows")
      get() = _builder.getCastShadows()
      @JvmName("setCastShadows")
      set(value) {
        _builder.setCastShadows(value)
      }
    /**
     * ```
     * Whether the light should cast shadows in the scene.
     * ```
     */
    public fun clearCastShadows() {
      _builder.clearCastShadows()
    }
    /**
     * ```
     * Whether the light should cast shadows in the scene.
     * ```
     * @return Whether the castShadows field is set.
     */
    public fun hasCastShadows(): kotlin.Boolean {
      return _builder.hasCastShadows()
    }

    /**
     * ```
     * Whether the light should cast light.
     * ```
     */
    public var castLight: kotlin.Boolean
      /**
       * Reads false while unset; hasCastLight tells that apart from an explicit false.
       */
      @JvmName("getCastLight")
      get() = _builder.getCastLight()
      @JvmName("setCastLight")
      set(value) {
        _builder.setCastLight(value)
      }
    /**
     * ```
     * Whether the light should cast light.
     * ```
     */
    public fun clearCastLight() {
      _builder.clearCastLight()
    }
    /**
     * ```
     * Whether the light should cast light.
     * ```
     * @return Whether the castLight field is set.
     */
    public fun hasCastLight(): kotlin.Boolean {
      return _builder.hasCastLight()
    }
  }
}
