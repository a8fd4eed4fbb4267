package com.google.android.libraries.graphics.lightsuite

import com.google.android.filament.MaterialInstance
import com.google.android.filament.MaterialInstance.FloatElement
import com.google.android.filament.MaterialInstance.IntElement
import com.google.android.libraries.graphics.lightsuite.protos.Light
import com.google.android.libraries.graphics.lightsuite.protos.LightStage
import com.google.android.libraries.graphics.lightsuite.protos.Vec3

import java.lang.ref.WeakReference

/**
 * A helper class for handling `LightStage` updates using an "unlit" or uber material generator's
 * light uniforms. The light information from `LightStage` protos will be serialized to uniform slots
 * that the material can be configured to read from. This enables support to use the library for
 * non-PBR environments.
 */
class FilamentUnlitMaterialLightBindings {

    /**
     * Weak references let subscribed instances be collected. The same instance may appear more
     * than once, and unsubscribe removes every copy.
     */
    private val registeredMaterialInstances =
        mutableListOf<WeakReference<MaterialInstance>>()

    // The current shader expects 3 vec3's per light.
    private val lightTypes = IntArray(MAX_LIGHTS) { -1 }
    /**
     * Slot i uses indices i*3 to i*3+2; for example, slot 2 uses 6, 7 and 8.
     */
    private val lightPositions = FloatArray(MAX_LIGHTS * 3) { 0f }
    private val lightDirections =
        FloatArray(MAX_LIGHTS * 3).apply { fill(0.5774f, 0, size) } // Normalized <1,1,1>.
    private val lightColors = FloatArray(MAX_LIGHTS * 3).apply { fill(1f, 0, size) }
    /**
     * Two floats per slot: the min cone angle at i*2 and the max cone angle at i*2+1.
     */
    private val lightConeAngles = FloatArray(MAX_LIGHTS * 2) { 0f }
    /**
     * The default of 0.1 corresponds to a falloff distance of 10.
     */
    private val lightInverseFalloffDistances = FloatArray(MAX_LIGHTS) { 10f / 100f }

    /**
     * Adds the given material instance for updates whenever the light stage gets updated. Subscribed
     * materials will be tracked using weak references so they can be garbage collected when no longer
     * in use.
     */
    fun subscribe(materialInstance: MaterialInstance) {
        registeredMaterialInstances.add(WeakReference(materialInstance))
    }

    /**
     * Unregisters a material instance for light stage updates. All registered weak references to the
     * given material instance will be cleaned up, as well as all weak references whose objects have
     * been garbage collected. If null, only the latter are cleaned up.
     */
    fun unsubscribe(materialInstance: MaterialInstance?) {
        val toRemove = mutableListOf<WeakReference<MaterialInstance>>()
        for (ref in registeredMaterialInstances) {
            // With a null argument, only collected references match, because ref.get() == null
            // covers both conditions.
            if (ref.get() == null || ref.get() == materialInstance) {
                toRemove.add(ref)
            }
        }
        // Matches are gathered first so the list is not modified while it is being iterated.
        registeredMaterialInstances.removeAll(toRemove)
    }

    /**
     * For a given `stage`, will apply its light information to all registered material instances.
     * Registered materials will be swept and all garbage collected weak references will be removed.
     */
    fun setLights(stage: LightStage) {
        // Copy every light slot, matching the parameter bindings for our unlit material.
        for (i in MAX_LIGHTS - 1 downTo 0) {
            // Stage lights beyond MAX_LIGHTS are ignored, and slots beyond lightsCount get null
            // and are marked inactive.
            val maybeLight = if (i < stage.lightsCount) stage.getLights(i) else null
            copyLightToParameterArrays(i, maybeLight)
        }

        // Alert all subscribed material instances that there is new light data.
        // Weak references to material instances will also be cleared out if they
        // have been queued for garbage collection.
        var doCleanup = false
        for (ref in registeredMaterialInstances) {
            // If there are any materials that have been garbage collected, perform a cleanup of
            // the registered material instances.
            doCleanup = doCleanup || ref.get() == null
            // ref.get() is read again here because the referent may have been collected after the
            // check above.
            ref.get()?.apply { applyLights(this) }
        }
        if (doCleanup) {
            // The sweep runs after the loop so the list is not modified while it is being
            // iterated.
            unsubscribe(null)
        }
    }

    /** Applies the serialized light parameter arrays to the given `instance`. */
    fun applyLights(instance: MaterialInstance) {
        // Each array holds exactly MAX_LIGHTS elements of the stated element type; a FLOAT3 array
        // has MAX_LIGHTS * 3 floats.
        instance.setParameter("lightTypes", IntElement.INT, lightTypes, 0, MAX_LIGHTS)
        instance.setParameter(
            "lightPositions", FloatElement.FLOAT3, lightPositions, 0, MAX_LIGHTS
        )
        instance.setParameter(
            "lightDirections", FloatElement.FLOAT3, lightDirections, 0, MAX_LIGHTS
        )
        instance.setParameter(
            "lightColors", FloatElement.FLOAT3, lightColors, 0, MAX_LIGHTS
        )
        instance.setParameter(
            "lightConeAngles", FloatElement.FLOAT2, lightConeAngles, 0, MAX_LIGHTS
        )
        instance.setParameter(
            "lightInverseFalloffDistances", FloatElement.FLOAT, lightInverseFalloffDistances, 0,
            MAX_LIGHTS
        )
    }

    private fun encodeLightType(light: Light?): Int {
        // -1 marks an inactive slot, and so does a light with castLight off. Otherwise the proto
        // enum number is sent.
        return if (light == null || !light.enabled || !light.castLight) -1 else light.type.number
    }

    private fun getLightScalar(light: Light): Float {
        // For example, an intensity of 60,000 gives 0.5 and 240,000 gives 2.0. The result is not
        // clamped.
        return light.intensity / FULLY_LIT_INTENSITY
    }

    private fun copyVec3ToParameterArray(
        params: FloatArray,
        index: Int,
        src: Vec3,
        scale: Float = 1f
    ) {
        params[index * 3 + 0] = src.x * scale
        params[index * 3 + 1] = src.y * scale
        params[index * 3 + 2] = src.z * scale
    }

    private fun copyLightToParameterArrays(index: Int, maybeLight: Light?) {
        lightTypes[index] = encodeLightType(maybeLight)
        // For an inactive slot only the type is written; the other arrays keep their previous
        // values, and -1 tells the material to skip the slot.
        if (lightTypes[index] < 0) {
            return
        }
        copyVec3ToParameterArray(lightPositions, index, maybeLight!!.position)
        copyVec3ToParameterArray(lightDirections, index, maybeLight.direction)
        copyVec3ToParameterArray(lightColors, index, maybeLight.color, getLightScalar(maybeLight))
        lightConeAngles[index * 2 + 0] = maybeLight.spotSize.minConeAngle
        lightConeAngles[index * 2 + 1] = maybeLight.spotSize.maxConeAngle
        // For example, a falloffDistance of 10 gives 0.1, while 0 gives Infinity under float
        // division.
        lightInverseFalloffDistances[index] = 1f / maybeLight.falloffDistance
    }

    companion object {
        const val MAX_LIGHTS = 8
        /**
         * A light of this intensity leaves its color unscaled.
         */
        const val FULLY_LIT_INTENSITY = 120_000f
    }
}
