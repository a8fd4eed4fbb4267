// Stand-in for Filament's utils.KTX1Loader (com.google.android.filament, not served): reads the
// width and height from a KTX 1 header and makes a texture of that size; the pixels are not
// uploaded.
package com.google.android.filament.utils

import com.google.android.filament.Engine
import com.google.android.filament.Texture
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder

object KTX1Loader {
  class Options {
    var srgb = false
  }

  fun createTexture(engine: Engine, buffer: Buffer, options: Options = Options()): Texture {
    val bytes = (buffer as ByteBuffer).duplicate()
    bytes.position(0)
    val header = ByteArray(12)
    bytes.get(header)
    require(header[1] == 'K'.code.toByte() && header[2] == 'T'.code.toByte() && header[3] == 'X'.code.toByte()) {
      "not a KTX file"
    }
    // The endianness word tells how the header's 32-bit fields are stored.
    bytes.order(ByteOrder.LITTLE_ENDIAN)
    if (bytes.getInt(12) != 0x04030201) bytes.order(ByteOrder.BIG_ENDIAN)
    return Texture.Builder()
      .width(bytes.getInt(36))
      .height(bytes.getInt(40))
      .sampler(Texture.Sampler.SAMPLER_2D)
      .format(if (options.srgb) Texture.InternalFormat.SRGB8_A8 else Texture.InternalFormat.RGBA8)
      .build(engine)
  }
}
