/*
 * Reads a binary asset holding a geometry count followed by that many records, each with counts, a
 * texture name, a flag byte, interleaved vertex floats, 32-bit indices and a bounding box, and
 * turns each record into a Filament Geometry paired with its texture name. Parsing in
 * parseNextGeometryData only fills buffers and builder objects without touching the Engine.
 * importGeometry then builds and uploads the engine buffers. parseBin does both steps inline,
 * while parseBinAsync parses on the given background executor and imports on the context's main
 * executor.
 */
package com.google.pixel.wallpapers22.lightfieldflower.core.io

import android.content.Context
import android.util.Pair
import com.google.android.filament.Box
import com.google.android.filament.Engine
import com.google.android.filament.IndexBuffer
import com.google.android.filament.VertexBuffer
import com.google.android.torus.filament.geometry.Geometry
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.ListeningExecutorService
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.Channels
import java.nio.channels.ReadableByteChannel

object BinParser {
  /**
   * Keeps parsed buffers and unbuilt builders apart from the Engine, so parsing can finish before
   * any engine object is built in importGeometry.
   */
  private data class BinGeometryData(
    val vertexBufferBuilder: VertexBuffer.Builder,
    val vertexData: ByteBuffer,
    val indexBufferBuilder: IndexBuffer.Builder,
    val indexData: ByteBuffer,
    val boundingBox: Box,
    val textureName: String,
  )

  /**
   * Parse a bin file and import the resulting geometry to the engine.
   * */
  @Throws(IOException::class)
  fun parseBin(
    context: Context,
    name: String,
    engine: Engine,
  ): ArrayList<Pair<Geometry, String>> {
    val geometries: ArrayList<Pair<Geometry, String>> = ArrayList()
    context.assets.open(name).use { input ->
      val numberGeometries = readIntLE(input)
      // Records are read back to back from one stream, so each parseNextGeometryData call starts
      // exactly where the previous record ended.
      for (x in 0 until numberGeometries) {
        val geometryData = parseNextGeometryData(input)
        geometries.add(importGeometry(geometryData, engine))
      }
    }
    return geometries
  }

  fun parseBinAsync(
    context: Context,
    name: String,
    engine: Engine,
    backgroundExecutor: ListeningExecutorService,
  ): ListenableFuture<List<Pair<Geometry, String>>> {
    // Only file reading and parsing run on the background executor; no engine call happens inside
    // this task.
    val dataLoad = backgroundExecutor.submit<List<BinGeometryData>> {
      val geometriesData: ArrayList<BinGeometryData> = ArrayList()
      context.assets.open(name).use { input ->
        val numberGeometries = readIntLE(input)
        for (x in 0 until numberGeometries) {
          geometriesData.add(parseNextGeometryData(input))
        }
      }
      geometriesData
    }

    // Import runs on the main executor once the load completes; if the load fails, the returned
    // future fails without running this block.
    return Futures.transform(
      dataLoad,
      {
        it!!
        val importedGeometries: ArrayList<Pair<Geometry, String>> = ArrayList()
        for (geometryData in it) {
          importedGeometries.add(importGeometry(geometryData, engine))
        }
        importedGeometries
      },
      context.mainExecutor
    )
  }

  /**
   * Parse a single geometry from the bin file's assumed format.
   * */
  private fun parseNextGeometryData(input: InputStream): BinGeometryData {
    // First four bytes is the number of vertices.
    val numVertices = readIntLE(input)

    // Next four bytes is the number of indices.
    val numIndices = readIntLE(input)

    // Next four bytes is the length of the texture string.
    val byteLengthString = readIntLE(input)

    // Read in the texture string.
    val stringArray = ByteArray(byteLengthString)
    input.read(stringArray)
    val texture = String(stringArray, Charsets.UTF_8)

    // Read an additional byte for boolean flags.
    val byteMask = input.read()
    // Bit 0 marks UVs and bit 1 marks normals, so a mask of 3 enables both and 2 enables normals
    // only.
    val hasUvs = (byteMask and 0x01) == 1
    val hasNormals = (byteMask shr 1 and 0x01) == 1

    // Read the vertices into the VertexBuffer
    var vertexLength = 3 // always create space for POSITION
    // With both flags set, a vertex is 3 + 2 + 4 = 9 floats, giving a stride of 36 bytes.
    vertexLength += if (hasUvs) 2 else 0 // UV0
    vertexLength += if (hasNormals) 4 else 0 // TANGENTS LAYOUT QUATERNION
    // The channel wraps the same stream, so channel reads and direct stream reads share one
    // position and must follow the file layout in order.
    val forceReadChannel: ReadableByteChannel = Channels.newChannel(input)
    val vertexSize = vertexLength * 4 // size of float in bytes
    val vertexData =
      readSizedData(
        forceReadChannel,
        vertexLength * numVertices * 4
      ) // 4 length in bytes of the float

    // Create VertexBuffer.Builder
    var attributeOffset = 0
    val vbBuilder: VertexBuffer.Builder =
      VertexBuffer.Builder()
        .bufferCount(1)
        .vertexCount(numVertices)
        // Always position
        .attribute(
          VertexBuffer.VertexAttribute.POSITION,
          0,
          VertexBuffer.AttributeType.FLOAT3,
          0,
          vertexSize
        )
    if (hasUvs) {
      // UVs sit right after the three position floats, at byte offset (3 + 0) * 4 = 12.
      vbBuilder
        .attribute(
          VertexBuffer.VertexAttribute.UV0,
          0,
          VertexBuffer.AttributeType.FLOAT2,
          (3 + attributeOffset) * 4, // length of the float
          vertexSize
        )
        .normalized(VertexBuffer.VertexAttribute.UV0)
      attributeOffset += 2
    }

    if (hasNormals) {
      vbBuilder.normalized(VertexBuffer.VertexAttribute.TANGENTS)
      // Tangents follow UVs when present, at offset (3 + 2) * 4 = 20, or at 12 when there are no
      // UVs.
      vbBuilder.attribute(
        VertexBuffer.VertexAttribute.TANGENTS,
        0,
        VertexBuffer.AttributeType.FLOAT4,
        (3 + attributeOffset) * 4,
        vertexSize
      )
      attributeOffset += 4
    }

    // Prepare to read the indices into the IndexBuffer
    val indexData = readSizedData(forceReadChannel, numIndices * 4)

    // Create the IndexBufferBuilder
    val ibBuilder: IndexBuffer.Builder =
      IndexBuffer.Builder()
        .indexCount(numIndices)
        .bufferType(IndexBuffer.Builder.IndexType.UINT)

    // Read the center and half extents of the bounding box.
    val cX = readFloat32LE(input)
    val cY = readFloat32LE(input)
    val cZ = readFloat32LE(input)
    val heX = readFloat32LE(input)
    val heY = readFloat32LE(input)
    val heZ = readFloat32LE(input)
    val boundingBox = Box(cX, cY, cZ, heX, heY, heZ)
    return BinGeometryData(
      vbBuilder,
      vertexData,
      ibBuilder,
      indexData,
      boundingBox,
      texture
    )
  }

  private fun readSizedData(
    channel: ReadableByteChannel, sizeInBytes: Int
  ): ByteBuffer {
    // A direct buffer in native byte order receives the raw bytes exactly as stored in the file.
    val buffer = ByteBuffer.allocateDirect(sizeInBytes)
    buffer.order(ByteOrder.nativeOrder())
    // One channel read may fill only part of the buffer, so reading repeats until it is full or
    // the stream ends; flip then sets the limit to the bytes actually read.
    while (buffer.hasRemaining()) {
      if (channel.read(buffer) < 0) break
    }
    buffer.flip()
    return buffer
  }


  /**
   * Bytes are combined least significant first, so the bytes 0x10, 0x00, 0x00, 0x00 give 16.
   */
  private fun readIntLE(input: InputStream): Int {
    return (input.read() and 0xFF) or
      ((input.read() and 0xFF) shl 8) or
      ((input.read() and 0xFF) shl 16) or
      ((input.read() and 0xFF) shl 24)
  }

  private fun readFloat32LE(input: InputStream): Float {
    val bytes = ByteArray(4)
    input.read(bytes, 0, 4)
    return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).float
  }

  /**
   * Import the parsed geometry data to the engine.
   * */
  private fun importGeometry(
    data: BinGeometryData,
    engine: Engine,
  ): Pair<Geometry, String> {
    // Engine buffers are created only at this step, which is why the async path runs it on the
    // main executor after parsing.
    val vertexBuffer = data.vertexBufferBuilder.build(engine)
    vertexBuffer.setBufferAt(engine, 0, data.vertexData)
    val indexBuffer = data.indexBufferBuilder.build(engine)
    indexBuffer.setBuffer(engine, data.indexData)
    val geo = Geometry(vertexBuffer, indexBuffer, data.boundingBox)
    return Pair(geo, data.textureName)
  }
}
