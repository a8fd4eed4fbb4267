/*
 * Extends AssetManager to read a whole asset through its file descriptor into a heap ByteBuffer,
 * rewound to position zero for reading.
 */
package com.google.android.libraries.graphics.lightsuite.extensions

import android.content.res.AssetManager
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.channels.Channels

/** Reads an uncompressed asset into a [ByteBuffer]. */
@Throws(IOException::class)
fun AssetManager.readUncompressedAsset(assetName: String): ByteBuffer {
  return openFd(assetName).use { fileDescriptor ->
    val input: InputStream = fileDescriptor.createInputStream()
    // The buffer size comes from the descriptor's length, which openFd reports only for
    // uncompressed assets.
    val buffer = ByteBuffer.allocate(fileDescriptor.length.toInt())
    val channel = Channels.newChannel(input)
    channel.read(buffer)
    channel.close()

    // Rewinding is needed because the read leaves the position at the end.
    buffer.apply { rewind() }
  }
}
