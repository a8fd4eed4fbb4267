package com.google.pixel.wallpapers21.parallaxflower.core.io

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
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.Channels
import java.nio.channels.ReadableByteChannel
import java.util.ArrayList
import java.util.concurrent.Callable
import kotlin.text.Charsets

/**
 * Utility to parse the custom .bin format used by Parallax Flower.
 *
 * This parser handles a specific binary layout, including interleaved vertex buffers
 * (Position + UV/Normal) and bounding boxes for culling.
 */
object BinParser {

  /**
   * Holds the raw data read from a .bin file before it's uploaded to the GPU.
   *
   * @property vertexBufferBuilder Pre-configured builder for the Filament VertexBuffer.
   * @property vertexData The raw interleaved vertex attribute data.
   * @property indexBufferBuilder Pre-configured builder for the Filament IndexBuffer.
   * @property indexData The raw index data.
   * @property boundingBox The AABB of the geometry for culling.
   * @property textureName The filename of the albedo texture.
   */
  data class BinGeometryData(
    val vertexBufferBuilder: VertexBuffer.Builder,
    val vertexData: ByteBuffer,
    val indexBufferBuilder: IndexBuffer.Builder,
    val indexData: ByteBuffer,
    val boundingBox: Box,
    val textureName: String,
  )

  /**
   * Synchronously loads and parses a .bin file from assets and uploads it to the GPU.
   *
   * @param context The application context.
   * @param name The filename of the .bin asset.
   * @param engine The Filament engine.
   * @return A list of (Geometry, TextureName) pairs.
   */
  fun parseBin(context: Context, name: String, engine: Engine): ArrayList<Pair<Geometry, String>> {
    val geometries = ArrayList<Pair<Geometry, String>>()

    /**
     * The stream is closed even if parsing throws. A count of zero gives an empty list.
     */
    context.assets.open(name).use { input ->
      val numberGeometries = readIntLE(input)
      for (i in 0 until numberGeometries) {
        val geometryData = parseNextGeometryData(input)
        geometries.add(importGeometry(geometryData, engine))
      }
    }

    return geometries
  }

  /**
   * Asynchronously loads and parses a .bin file.
   *
   * CPU parsing happens on the background executor, while GPU upload (importGeometry) happens on
   * the main thread.
   *
   * @param context The application context.
   * @param name The filename of the .bin asset.
   * @param engine The Filament engine.
   * @param backgroundExecutor The executor for background parsing.
   * @return A ListenableFuture containing the list of (Geometry, TextureName) pairs.
   */
  fun parseBinAsync(
    context: Context,
    name: String,
    engine: Engine,
    backgroundExecutor: ListeningExecutorService,
  ): ListenableFuture<List<Pair<Geometry, String>>> {
    // The background task only reads bytes and builds the builders; it never touches the engine.
    val dataLoad: ListenableFuture<List<BinGeometryData>> =
      backgroundExecutor.submit(
        Callable {
          val geometriesData = ArrayList<BinGeometryData>()
          context.assets.open(name).use { input ->
            val numberGeometries = readIntLE(input)
            for (i in 0 until numberGeometries) {
              val geometryData = parseNextGeometryData(input)
              geometriesData.add(geometryData)
            }
          }
          return@Callable geometriesData
        }
      )

    // The import runs on the main executor, so Filament objects are created there. If parsing
    // fails, the returned future fails and no import runs.
    return Futures.transform(
      dataLoad,
      { data ->
        val importedGeometries = ArrayList<Pair<Geometry, String>>()
        // The Callable always returns a list, so data is non-null here.
        data!!.forEach { importedGeometries.add(importGeometry(it, engine)) }
        importedGeometries
      },
      context.mainExecutor,
    )
  }

  /**
   * Reads a single geometry block from the binary stream.
   *
   * Layout:
   * - Header: NumVertices (4), NumIndices (4), TextureNameLength (4)
   * - TextureName (bytes)
   * - VertexFormatMask (1 byte): bit 0 = hasUV, bit 1 = hasNormal/Tangent
   * - Interleaved Vertex Data: (Pos.xyz) + (UV?.uv) + (Normal/Tangent?.xyz)
   * - Index Data: (UInt32)
   * - BoundingBox: Center.xyz (3), HalfExtent.xyz (3)
   */
  internal fun parseNextGeometryData(input: InputStream): BinGeometryData {
    val numVertices = readIntLE(input)
    val numIndices = readIntLE(input)
    val byteLengthString = readIntLE(input)
    val textureNameBytes = ByteArray(byteLengthString)
    input.read(textureNameBytes)
    val textureName = String(textureNameBytes, Charsets.UTF_8)

    val vertexFormatMask = input.read()
    // Bit 0 of the mask marks UVs and bit 1 marks normals or tangents.
    val hasUVs = vertexFormatMask.and(1) == 1
    val hasNormals = vertexFormatMask.shr(1).and(1) == 1

    var numFloatsPerVertex = 3 // Position
    numFloatsPerVertex += if (hasUVs) 2 else 0
    numFloatsPerVertex += if (hasNormals) 3 else 0

    // Reads through this channel consume the same stream, so vertex data, index data and then the
    // bounding box floats must be read in exactly this order to follow the file layout.
    val ingestChannel = Channels.newChannel(input)

    /// Load vertex data
    val vertexStrideInBytes = numFloatsPerVertex * 4
    // With UVs and normals a vertex holds 3 + 2 + 3 = 8 floats, a 32-byte stride, so 100 vertices
    // take 3200 bytes.
    val vertexDataSize = numVertices * vertexStrideInBytes

    val ingestedVertexData = readSizedData(ingestChannel, vertexDataSize)

    // Offsets count floats: position fills floats 0 to 2, so the next attribute starts at float 3,
    // byte 12. With both UVs and normals, UV0 is at byte 12 and tangents at byte 20.
    var currentFloatOffset = 3
    val vertexBufferBuilder =
      VertexBuffer.Builder()
        .bufferCount(1)
        .vertexCount(numVertices)
        .attribute(
          VertexBuffer.VertexAttribute.POSITION,
          0,
          VertexBuffer.AttributeType.FLOAT3,
          0,
          vertexStrideInBytes,
        )

    if (hasUVs) {
      vertexBufferBuilder
        .attribute(
          VertexBuffer.VertexAttribute.UV0,
          0,
          VertexBuffer.AttributeType.FLOAT2,
          currentFloatOffset * 4,
          vertexStrideInBytes,
        )
        .normalized(VertexBuffer.VertexAttribute.UV0)
      // UV0 comes before tangents to match the interleaved order in the file; tangents start after
      // it.
      currentFloatOffset += 2
    }

    if (hasNormals) {
      vertexBufferBuilder
        .normalized(VertexBuffer.VertexAttribute.TANGENTS)
        .attribute(
          VertexBuffer.VertexAttribute.TANGENTS,
          0,
          VertexBuffer.AttributeType.FLOAT3,
          currentFloatOffset * 4,
          vertexStrideInBytes,
        )
      currentFloatOffset += 3
    }

    /// Load index data
    // Index buffer
    val indexDataSize = numIndices * 4
    // UINT indices are 4 bytes each, which matches indexDataSize.
    val indexBufferBuilder =
      IndexBuffer.Builder()
        .indexCount(numIndices)
        .bufferType(IndexBuffer.Builder.IndexType.UINT)

    val ingestedIndexData = readSizedData(ingestChannel, indexDataSize)

    // The bounding box follows the index data and is read from the raw stream after the channel
    // reads.
    val cx = readFloat32LE(input)
    val cy = readFloat32LE(input)
    val cz = readFloat32LE(input)

    val hex = readFloat32LE(input)
    val hey = readFloat32LE(input)
    val hez = readFloat32LE(input)
    // The Box takes the center first and then the half extents, not min and max corners.
    val boundingBox = Box(cx, cy, cz, hex, hey, hez)

    return BinGeometryData(
      vertexBufferBuilder = vertexBufferBuilder,
      vertexData = ingestedVertexData,
      indexBufferBuilder = indexBufferBuilder,
      indexData = ingestedIndexData,
      boundingBox = boundingBox,
      textureName = textureName,
    )
  }

  private fun readSizedData(channel: ReadableByteChannel, sizeInBytes: Int): ByteBuffer {
    val buffer = ByteBuffer.allocateDirect(sizeInBytes)
    buffer.order(ByteOrder.nativeOrder())
    while (buffer.hasRemaining()) {
      if (channel.read(buffer) < 0) break
    }
    // The flip sets the position to 0 and the limit to the bytes read, so the upload covers only
    // the data read from the stream.
    buffer.flip()
    return buffer
  }

  /** Reads a 32-bit signed integer from the stream in Little Endian format. */
  internal fun readIntLE(input: InputStream): Int {
    // Bytes arrive least significant first; for example, 01 02 00 00 gives 0x0201, which is 513.
    return ((input.read().and(0xFF)) or
      (input.read().and(0xFF).shl(8)) or
      (input.read().and(0xFF).shl(16)) or
      (input.read().and(0xFF).shl(24)))
  }

  /** Reads a 32-bit float from the stream in Little Endian format. */
  private fun readFloat32LE(input: InputStream): Float {
    val data = ByteArray(4)
    input.read(data, 0, 4)
    return ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).float
  }

  /** Uploads the parsed data to the GPU and creates the final Filament [Geometry] object. */
  internal fun importGeometry(
    geometryData: BinGeometryData,
    engine: Engine,
  ): Pair<Geometry, String> {
    val vertexBuffer = geometryData.vertexBufferBuilder.build(engine)
    // Buffer slot 0 is the only one, matching bufferCount(1) and the attribute buffer index.
    vertexBuffer.setBufferAt(engine, 0, geometryData.vertexData)

    val indexBuffer = geometryData.indexBufferBuilder.build(engine)
    indexBuffer.setBuffer(engine, geometryData.indexData)

    val geo = Geometry(vertexBuffer, indexBuffer, geometryData.boundingBox)
    return Pair(geo, geometryData.textureName)
  }
}
