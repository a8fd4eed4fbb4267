// Stand-in for Torus's AssetManager extensions (com.google.android.torus, not published).
package com.google.android.torus.utils.extensions

import android.content.res.AssetManager
import java.io.IOException
import java.nio.ByteBuffer

/** Reads the whole asset into an array-backed buffer, or null when it can't be read. */
fun AssetManager.readAsset(path: String): ByteBuffer? =
  try {
    open(path).use { ByteBuffer.wrap(it.readBytes()) }
  } catch (e: IOException) {
    null
  }
