/*
 * Passes a Buffer and a requested format to native code that builds a Filament Texture, and wraps
 * the returned handle, or returns null when it is zero.
 */
package com.google.android.filament.utils

import com.google.android.filament.Engine
import com.google.android.filament.Texture

import java.nio.Buffer

object HDRLoader {
    class Options {
        var desiredFormat = Texture.InternalFormat.RGB16F
    }

    fun createTexture(engine: Engine, buffer: Buffer, options: Options = Options()): Texture? {
        val nativeEngine = engine.nativeObject
        val nativeTexture =
            nCreateHDRTexture(nativeEngine, buffer, buffer.remaining(), options.desiredFormat.ordinal)
        return if (nativeTexture == 0L) null else Texture(nativeTexture)
    }

    @Suppress("UNUSED_PARAMETER")
    private external fun nCreateHDRTexture(
        nativeEngine: Long, buffer: Buffer, remaining: Int,
        ordinal: Int
    ): Long
}
