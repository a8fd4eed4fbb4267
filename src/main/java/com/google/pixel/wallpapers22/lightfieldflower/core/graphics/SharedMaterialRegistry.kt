package com.google.pixel.wallpapers22.lightfieldflower.core.graphics

import android.content.Context
import com.google.android.filament.Engine
import com.google.android.filament.Material
import com.google.android.torus.utils.extensions.readAsset

/** A class that facilitates sharing materials between Renderables without creating duplicates. */
class SharedMaterialRegistry(val context: Context, val engine: Engine) {
    companion object {
        /**
         * These maps live in the companion, so every registry instance shares the same materials
         * and counts.
         */
        val MATERIALS = mutableMapOf<String, Material>()
        val REFERENCE_COUNTS = mutableMapOf<String, Int>()
    }

    /**
     * Returns a material based on the given path, either by loading it from the assets, or by
     * returning a previously-loaded material.
     *
     * This method increments the reference count for the given material path. The corresponding
     * [releaseMaterial] method decrements it.
     */
    fun requestMaterial(path: String): Material {
        if (MATERIALS.containsKey(path)) {
            // Example: two requests for one path load the asset once and leave the count at 2; two
            // releases then destroy it.
            REFERENCE_COUNTS[path] = REFERENCE_COUNTS[path]!! + 1
        } else {
            MATERIALS[path] = loadMaterial(path)
            REFERENCE_COUNTS[path] = 1
        }
        return MATERIALS[path]!!
    }

    /**
     * Decrements the reference count for the given material path. When the reference count hits 0,
     * the material corresponding to the specified path will be destroyed.
     */
    fun releaseMaterial(path: String) {
        // Paths never requested are ignored.
        if (!REFERENCE_COUNTS.containsKey(path)) {
            return
        }
        REFERENCE_COUNTS[path] = REFERENCE_COUNTS[path]!! - 1
        if (REFERENCE_COUNTS[path]!! <= 0) {
            // Once the engine is no longer valid, the material is only dropped from the map, not
            // destroyed.
            if (engine.isValid) {
                engine.destroyMaterial(MATERIALS[path]!!)
            }
            MATERIALS.remove(path)
            // The entry is kept at 0, so a later request finds no material, reloads it and
            // restarts the count at 1.
            REFERENCE_COUNTS[path] = 0
        }
    }

    private fun loadMaterial(path: String): Material {
        val assets = context.assets
        // Throws if the asset cannot be read.
        val buffer = assets.readAsset(path)!!
        return Material.Builder().payload(buffer, buffer.remaining()).build(engine)
    }
}
