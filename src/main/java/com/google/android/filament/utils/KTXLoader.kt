package com.google.android.filament.utils

import com.google.android.filament.Engine
import com.google.android.filament.IndirectLight
import com.google.android.filament.Skybox
import com.google.android.filament.Texture

import java.nio.Buffer

/**
 * Each create call hands the native side the buffer together with remaining(), so the KTX data
 * must start at the buffer's current position and end at its limit.
 */
object KTXLoader {

    /**
     * Creates a KTX Texture object.
     *
     * @param engine Filament Engine instance
     * @param buffer KTX file
     * @param options [Options]
     *
     * @return KTX Texture object
     */
    fun createTexture(engine: Engine, buffer: Buffer, options: Options = Options()): Texture {
        // The native call returns a handle, and the Texture wraps it; the other create methods
        // follow the same pattern.
        return Texture(
            nCreateKTXTexture(
                engine.nativeObject,
                buffer,
                buffer.remaining(),
                options.srgb
            )
        )
    }

    /**
     * Creates an Indirect Light object.
     *
     * @param engine Filament Engine instance
     * @param buffer KTX file
     * @param options [Options]
     *
     * @return KTX Indirect Light object
     */
    fun createIndirectLight(engine: Engine, buffer: Buffer, options: Options = Options()): IndirectLight {
        return IndirectLight(
            nCreateIndirectLight(
                engine.nativeObject,
                buffer,
                buffer.remaining(),
                options.srgb
            )
        )
    }

    /**
     * Creates a Skybox object.
     *
     * @param engine Filament Engine instance
     * @param buffer KTX file
     * @param options [Options]
     *
     * @return KTX Skybox object
     */
    fun createSkybox(engine: Engine, buffer: Buffer, options: Options = Options()): Skybox {
        return Skybox(
            nCreateSkybox(
                engine.nativeObject,
                buffer,
                buffer.remaining(),
                options.srgb
            )
        )
    }

    /**
     * Returns the spherical harmonics associated with an environment map.
     *
     * @param buffer KTX file
     *
     * @return spherical harmonics associated with an environment map, or null if they could not be read
     */
    fun getSphericalHarmonics(buffer: Buffer): FloatArray? {
        // The array starts zero-filled, and the native call writes the coefficients into it.
        val sphericalHarmonics = FloatArray(27) { 0.0f }
        // When the native call reports failure, the partly written array is discarded and null is
        // returned instead.
        return if (nGetSphericalHarmonics(buffer, buffer.remaining(), sphericalHarmonics)) {
            sphericalHarmonics
        } else {
            null
        }
    }

    /**
     * srgb defaults to false and is forwarded unchanged to every native create call.
     */
    class Options {
        var srgb: Boolean = false
    }

    private external fun nCreateKTXTexture(
        nativeEngine: Long,
        buffer: Buffer,
        remaining: Int,
        srgb: Boolean
    ): Long

    private external fun nCreateIndirectLight(
        nativeEngine: Long,
        buffer: Buffer,
        remaining: Int,
        srgb: Boolean
    ): Long

    private external fun nCreateSkybox(
        nativeEngine: Long,
        buffer: Buffer,
        remaining: Int,
        srgb: Boolean
    ): Long

    private external fun nGetSphericalHarmonics(
        buffer: Buffer,
        remaining: Int,
        sphericalHarmonics: FloatArray?
    ): Boolean
}
