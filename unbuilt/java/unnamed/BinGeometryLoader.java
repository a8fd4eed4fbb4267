/*
 * Decodes a packed binary geometry asset into Filament vertex and index buffers, each paired with
 * a texture name. loadGeometries hands a GeometryAssetReader to the background executor. That
 * reader calls readCount once for the geometry total, then readBinGeometry once per record on the
 * same stream, so every read must follow stream order. Each record becomes a BinGeometryData that
 * holds unbuilt buffer builders and their raw bytes, so no Engine is touched while reading.
 * GeometryListMapper later passes each record to toGeometryPair, which builds the buffers on the
 * engine and fills them.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import com.google.android.filament.Box;
import com.google.android.filament.Engine;
import com.google.android.filament.IndexBuffer;
import com.google.android.filament.VertexBuffer;
import com.google.android.torus.filament.geometry.Geometry;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stateless singleton reached through INSTANCE; the private constructor prevents any other
 * instance.
 */
public final class BinGeometryLoader {
    public static final BinGeometryLoader INSTANCE = new BinGeometryLoader();

    private BinGeometryLoader() {
    }

    /**
     * These static access methods let GeometryAssetReader and GeometryListMapper call the private
     * reader and converter methods; every shown caller passes INSTANCE.
     */
    public static final int accessReadCount(BinGeometryLoader loader, InputStream inputStream) throws IOException {
        return loader.readCount(inputStream);
    }

    public static final Pair accessToGeometryPair(BinGeometryLoader loader, BinGeometryData data, Engine engine) {
        return loader.toGeometryPair(data, engine);
    }

    public static final BinGeometryData accessReadBinGeometry(BinGeometryLoader loader, InputStream inputStream) throws IOException {
        return loader.readBinGeometry(inputStream);
    }

    /**
     * The resulting list holds one Geometry and texture-name pair per record in the named asset,
     * in file order. The context supplies both the asset manager the reader opens and the main
     * executor the mapping step runs on.
     */
    public final bpr<List<Pair<Geometry, String>>> loadGeometries(Context context, String name, Engine engine, BackgroundExecutor backgroundExecutor) {
        cwi.b(context, "context");
        cwi.b(name, "name");
        cwi.b(engine, "engine");
        cwi.b(backgroundExecutor, "backgroundExecutor");
        // Geometry is read on the background executor, then turned into Filament buffers on the main executor.
        bpr future = bpn.a(backgroundExecutor.submit((Callable) new GeometryAssetReader(context, name)), (boc) new GeometryListMapper(engine), context.getMainExecutor());
        cwi.a(future, "Futures.transform(\n     \u2026xt.mainExecutor\n        )");
        return future;
    }

    /**
     * Record layout in read order: vertex count, index count and texture-name byte length, each a
     * little-endian int from readCount. Then come the name bytes, one flags byte, vertexCount
     * interleaved vertices, indexCount 32-bit indices, and six little-endian floats for the
     * bounding box.
     */
    private final BinGeometryData readBinGeometry(InputStream inputStream) throws IOException {
        int vertexCount = readCount(inputStream);
        int indexCount = readCount(inputStream);
        byte[] nameBytes = new byte[readCount(inputStream)];
        inputStream.read(nameBytes);
        String textureName = new String(nameBytes, cxa.a);
        // Bit 0 of the flags byte marks UVs, bit 1 marks tangents.
        int flags = inputStream.read();
        boolean hasUv = (flags & 1) == 1;
        boolean hasTangents = ((flags >> 1) & 1) == 1;
        // Offset of the tangents inside a vertex, in floats.
        int tangentFloatOffset = 3;
        // Example: with both flags set, 3 + 2 + 3 = 8 floats, so the stride is 32 bytes; positions
        // alone give 3 floats and a 12-byte stride.
        int floatsPerVertex = 3 + (hasUv ? 2 : 0) + (hasTangents ? 3 : 0);
        // The channel wraps the same stream, so vertex and index bytes go through it while the
        // count, flag and box reads go straight to the stream; both advance one shared position.
        ReadableByteChannel channel = Channels.newChannel(inputStream);
        int vertexStride = floatsPerVertex * 4;
        cwi.a(channel, "channel");
        // All vertices are read as one block of vertexCount * stride bytes; for example, 100
        // vertices at 32 bytes give 3200 bytes.
        ByteBuffer vertexData = readBuffer(channel, vertexCount * vertexStride);
        // Every attribute shares buffer slot 0 and the same stride; position is FLOAT3 at byte 0
        // of each vertex.
        VertexBuffer.Builder vertexBufferBuilder = new VertexBuffer.Builder().bufferCount(1).vertexCount(vertexCount).attribute(VertexBuffer.VertexAttribute.POSITION, 0, VertexBuffer.AttributeType.FLOAT3, 0, vertexStride);
        cwi.a(vertexBufferBuilder, "VertexBuffer.Builder()\n \u2026 vertexSize\n            )");
        if (hasUv) {
            // UVs sit right after the position at byte 12, which pushes tangents back two floats.
            vertexBufferBuilder.attribute(VertexBuffer.VertexAttribute.UV0, 0, VertexBuffer.AttributeType.FLOAT2, 12, vertexStride).normalized(VertexBuffer.VertexAttribute.UV0);
            tangentFloatOffset = 5;
        }
        if (hasTangents) {
            vertexBufferBuilder.normalized(VertexBuffer.VertexAttribute.TANGENTS);
            // The byte offset is the float offset times 4: byte 20 after UVs, byte 12 without
            // them.
            vertexBufferBuilder.attribute(VertexBuffer.VertexAttribute.TANGENTS, 0, VertexBuffer.AttributeType.FLOAT3, tangentFloatOffset * 4, vertexStride);
        }
        // Each index is 4 bytes to match the UINT index type; for example, 300 indices read 1200
        // bytes.
        ByteBuffer indexData = readBuffer(channel, indexCount * 4);
        IndexBuffer.Builder indexBufferBuilder = new IndexBuffer.Builder().indexCount(indexCount).bufferType(IndexBuffer.Builder.IndexType.UINT);
        cwi.a(indexBufferBuilder, "IndexBuffer.Builder().in\u2026r.Builder.IndexType.UINT)");
        // Java evaluates arguments left to right, so the six readFloat calls take the box floats
        // in file order, after the index bytes the channel has already consumed. They fill the Box
        // constructor's center x, y, z and then half-extent x, y, z.
        return new BinGeometryData(vertexBufferBuilder, vertexData, indexBufferBuilder, indexData, new Box(readFloat(inputStream), readFloat(inputStream), readFloat(inputStream), readFloat(inputStream), readFloat(inputStream), readFloat(inputStream)), textureName);
    }

    /**
     * Fills a direct buffer in native byte order. It loops because one channel read may return
     * fewer bytes than requested.
     */
    private final ByteBuffer readBuffer(ReadableByteChannel channel, int size) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocateDirect(size);
        buffer.order(ByteOrder.nativeOrder());
        // The loop stops when the buffer is full or read returns -1 at end of stream. The flip
        // then sets the limit to the bytes actually read and the position to 0, ready for upload.
        while (buffer.hasRemaining() && channel.read(buffer) >= 0) {
        }
        ((Buffer) buffer).flip();
        cwi.a(buffer, "buffer");
        return buffer;
    }

    // Reads a little-endian 32-bit integer.
    private final int readCount(InputStream inputStream) throws IOException {
        // Each byte is masked to 8 bits before shifting; for example, bytes 0x01 0x02 0x00 0x00
        // give 0x0201, which is 513.
        return (inputStream.read() & 255) | ((inputStream.read() & 255) << 8) | ((inputStream.read() & 255) << 16) | ((inputStream.read() & 255) << 24);
    }

    private final float readFloat(InputStream inputStream) throws IOException {
        byte[] bytes = new byte[4];
        inputStream.read(bytes, 0, 4);
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        cwi.a(buffer, "ByteBuffer.wrap(bytes).o\u2026(ByteOrder.LITTLE_ENDIAN)");
        return buffer.getFloat();
    }

    /**
     * Builds both buffers on the engine and uploads the bytes read earlier into vertex slot 0 and
     * the index buffer. It then wraps them with the bounding box into a Geometry paired with the
     * record's texture name.
     */
    private final Pair<Geometry, String> toGeometryPair(BinGeometryData data, Engine engine) {
        VertexBuffer vertexBuffer = data.getVertexBufferBuilder().build(engine);
        cwi.a(vertexBuffer, "data.vertexBufferBuilder.build(engine)");
        vertexBuffer.setBufferAt(engine, 0, (Buffer) data.getVertexData());
        IndexBuffer indexBuffer = data.getIndexBufferBuilder().build(engine);
        cwi.a(indexBuffer, "data.indexBufferBuilder.build(engine)");
        indexBuffer.setBuffer(engine, (Buffer) data.getIndexData());
        Geometry geometry = new Geometry(vertexBuffer, indexBuffer, data.getBoundingBox());
        return new Pair<>(geometry, data.getTextureName());
    }

    /**
     * Carries one decoded record from the background read to the engine build: header-configured
     * builders, raw vertex and index bytes, bounds and texture name.
     */
    static final class BinGeometryData {
        private final Box boundingBox;
        private final IndexBuffer.Builder indexBufferBuilder;
        private final ByteBuffer indexData;
        private final String textureName;
        private final VertexBuffer.Builder vertexBufferBuilder;
        private final ByteBuffer vertexData;

        public BinGeometryData(VertexBuffer.Builder vertexBufferBuilder, ByteBuffer vertexData, IndexBuffer.Builder indexBufferBuilder, ByteBuffer indexData, Box boundingBox, String textureName) {
            cwi.b(vertexBufferBuilder, "vertexBufferBuilder");
            cwi.b(vertexData, "vertexData");
            cwi.b(indexBufferBuilder, "indexBufferBuilder");
            cwi.b(indexData, "indexData");
            cwi.b(boundingBox, "boundingBox");
            cwi.b(textureName, "textureName");
            this.vertexBufferBuilder = vertexBufferBuilder;
            this.vertexData = vertexData;
            this.indexBufferBuilder = indexBufferBuilder;
            this.indexData = indexData;
            this.boundingBox = boundingBox;
            this.textureName = textureName;
        }

        /**
         * Value equality over all six fields. ByteBuffer compares only the bytes that remain, so
         * the result depends on each buffer's current position.
         */
        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof BinGeometryData) && cwi.a(this.vertexBufferBuilder, ((BinGeometryData) other).vertexBufferBuilder) && cwi.a(this.vertexData, ((BinGeometryData) other).vertexData) && cwi.a(this.indexBufferBuilder, ((BinGeometryData) other).indexBufferBuilder) && cwi.a(this.indexData, ((BinGeometryData) other).indexData) && cwi.a(this.boundingBox, ((BinGeometryData) other).boundingBox) && cwi.a((Object) this.textureName, (Object) ((BinGeometryData) other).textureName);
            }
            return true;
        }

        public final Box getBoundingBox() {
            return this.boundingBox;
        }

        public final IndexBuffer.Builder getIndexBufferBuilder() {
            return this.indexBufferBuilder;
        }

        public final ByteBuffer getIndexData() {
            return this.indexData;
        }

        public final String getTextureName() {
            return this.textureName;
        }

        public final VertexBuffer.Builder getVertexBufferBuilder() {
            return this.vertexBufferBuilder;
        }

        public final ByteBuffer getVertexData() {
            return this.vertexData;
        }

        /**
         * Combines the six field hashes by multiplying by 31, in the same field order equals uses,
         * and counts a null field as 0.
         */
        public int hashCode() {
            VertexBuffer.Builder vertexBuilder = this.vertexBufferBuilder;
            int hash = (vertexBuilder != null ? vertexBuilder.hashCode() : 0) * 31;
            ByteBuffer vertices = this.vertexData;
            int hash2 = (hash + (vertices != null ? vertices.hashCode() : 0)) * 31;
            IndexBuffer.Builder indexBuilder = this.indexBufferBuilder;
            int hash3 = (hash2 + (indexBuilder != null ? indexBuilder.hashCode() : 0)) * 31;
            ByteBuffer indices = this.indexData;
            int hash4 = (hash3 + (indices != null ? indices.hashCode() : 0)) * 31;
            Box box = this.boundingBox;
            int hash5 = (hash4 + (box != null ? box.hashCode() : 0)) * 31;
            String texture = this.textureName;
            return hash5 + (texture != null ? texture.hashCode() : 0);
        }

        public String toString() {
            return "BinGeometryData(vertexBufferBuilder=" + this.vertexBufferBuilder + ", vertexData=" + this.vertexData + ", indexBufferBuilder=" + this.indexBufferBuilder + ", indexData=" + this.indexData + ", boundingBox=" + this.boundingBox + ", textureName=" + this.textureName + ")";
        }
    }
}
