package com.google.android.libraries.graphics.lightsuite

import android.content.Context

import com.google.android.filament.Engine
import com.google.android.filament.EntityManager
import com.google.android.filament.LightManager
import com.google.android.filament.Scene
import com.google.android.filament.utils.KTXLoader
import com.google.android.libraries.graphics.lightsuite.extensions.readUncompressedAsset
import com.google.android.libraries.graphics.lightsuite.protos.Light
import com.google.android.libraries.graphics.lightsuite.protos.LightStage
import com.google.android.libraries.graphics.lightsuite.protos.LightType

/**
 * Helper class for handling [LightStage] updates using Filament engine [Light][LightManager] used in a
 * [com.google.android.filament.Scene].
 *
 * Behavior when applying `LightStage` proto:
 * - The intensity of the scene's indirect light is reset to zero; an ambient light in the stage sets
 *   it to the ambient light's intensity, keeping the strongest of several ambient lights.
 * - Every other light in the stage is bound to a light entity that is added to the scene.
 */
class FilamentEngineLightBindings(
    private val engine: Engine,
    private val scene: Scene,
    private val context: Context
) {

    /**
     * Entity i always carries stage light i; the list grows and shrinks so its size matches
     * lightsCount after setLights.
     */
    private val lightEntities = mutableListOf<Int>()

    /** Sets the light stage for this light manager. */
    fun setLights(stage: LightStage) {
        // Resetting first lets setAmbientLight keep the strongest ambient light of this stage
        // only; without it, a brighter ambient light from an earlier stage would persist. When no
        // indirect light exists yet, nothing is reset.
        scene.indirectLight?.apply { intensity = 0f }
        for (i in 0 until stage.lightsCount) {
            // Entities are created only when the stage has more lights than before; existing ones
            // are reused in place.
            if (i >= lightEntities.size) {
                val lightEntity = EntityManager.get().create()
                lightEntities.add(lightEntity)
                scene.addEntity(lightEntity)
            }
            val entity = lightEntities.get(i)
            setLight(entity, stage.getLights(i))
        }
        // Clean up any extra entities that may have existed before but are no longer needed.
        while (lightEntities.size > stage.lightsCount) {
            // Removing from the end keeps the remaining entities aligned with their stage indices.
            val oldLightEntity = lightEntities.removeLast()
            scene.removeEntity(oldLightEntity)
            engine.lightManager.destroy(oldLightEntity)
            EntityManager.get().destroy(oldLightEntity)
        }
    }

    /** Sets the given `light` as the `entity`. */
    fun setLight(entity: Int, light: Light?) {
        // A null or disabled light keeps its entity and gets a zero-intensity directional light,
        // so the slot stays bound.
        if (light == null || !light.enabled) {
            setDisabledLight(entity)
            return
        }
        if (light.type == LightType.AMBIENT) {
            // Ambient lights drive the scene's indirect light instead of a light entity.
            setDisabledLight(entity)
            val ambientIntensity = (if (light.castLight) light.intensity else 0f)
            setAmbientLight(ambientIntensity)
            return
        }
        // Types with no mapping are treated like a disabled light.
        val filamentLightType = filamentLightTypeFromProto(light.type)
        if (filamentLightType == null) {
            setDisabledLight(entity)
            return
        }
        LightManager.Builder(filamentLightType)
            .color(
                /* red= */ light.color.x,
                /* green= */ light.color.y,
                /* blue= */ light.color.z
            )
            .intensity(/* intensity= */ light.intensity)
            .position(
                /* x= */ light.position.x,
                /* y= */ light.position.y,
                /* z= */ light.position.z
            )
            .falloff(light.falloffDistance)
            .direction(
                /* dx= */ light.direction.x,
                /* dy= */ light.direction.y,
                /* dz= */ light.direction.z
            )
            .spotLightCone(
                /* inner= */ light.spotSize.minConeAngle,
                /* outer= */ light.spotSize.maxConeAngle
            )
            .castShadows(light.castShadows)
            .castLight(light.castLight)
            .build(engine, entity)
    }

    private fun setDisabledLight(lightEntity: Int) {
        LightManager.Builder(LightManager.Type.DIRECTIONAL)
            .intensity(0f)
            .build(engine, lightEntity)
    }

    private fun setAmbientLight(intensity: Float) {
        // A weaker ambient light never lowers the intensity set by a stronger one earlier in the
        // same stage. For example, ambient lights 5 then 3 leave the intensity at 5.
        if (scene.indirectLight != null && scene.indirectLight!!.intensity > intensity) {
            return
        }
        if (scene.indirectLight == null) {
            // The default environment is loaded only the first time an ambient light is seen
            // without an indirect light, even for intensity 0. After that it is reused.
            context.assets.readUncompressedAsset("envs/default_env/default_env_ibl.ktx").let { iblKtx ->
                scene.indirectLight = KTXLoader.createIndirectLight(engine, iblKtx)
            }
        }
        scene.indirectLight!!.intensity = intensity
    }

    /**
     * Only directional, point and spot lights map to Filament types; every other type returns
     * null.
     */
    private fun filamentLightTypeFromProto(lightType: LightType): LightManager.Type? {
        return when (lightType) {
            LightType.DIRECTIONAL -> LightManager.Type.DIRECTIONAL
            LightType.POINT -> LightManager.Type.POINT
            LightType.SPOT -> LightManager.Type.SPOT
            else -> null // Not supported
        }
    }
}
