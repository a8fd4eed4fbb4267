/*
 * Loads a mesh from a little-endian binary file into a Mesh. It reads the whole file into memory
 * and takes the vertex and index counts from an 8-byte header. It then reads the interleaved
 * vertex floats, followed by 32-bit indices stored as shorts. The options decide which per-vertex
 * attributes are present, and so how many floats each vertex takes. prepare and createMetadata do
 * no work, so load does everything.
 */
package unnamed;

import com.google.pixel.livewallpaper.utils.Console;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class BinMeshLoader extends AssetLoader<Mesh, BinMeshLoader.BinLoadOptions> {

    private static final String LOG_TAG = BinMeshLoader.class.toString();
    private Mesh mesh = null;

    /**
     * The options container to load BIN mesh files
     */
    public static class BinLoadOptions extends AssetOptions<Mesh> {
        /**
         * With all three defaults, a vertex has position, texture coordinates and tangent, but no
         * mesh id.
         */
        public boolean hasTexCoords = true;
        public boolean hasTangents = true;
        public boolean hasMeshId = false;
    }

    public BinMeshLoader(AssetResolver resolver) {
        super(resolver);
    }

    @Override
    public void prepare(final AssetContext assetContext, final String fileName, final FileHandle fileHandle, final BinLoadOptions options) {
    }

    @Override
    public Array2<Metadata> createMetadata(final String fileName, final FileHandle fileHandle, final BinLoadOptions options) {
        return null;
    }

    @Override
    public Mesh load(final AssetContext assetContext, final String filename, final FileHandle file, final BinLoadOptions options) {
        Console.info(LOG_TAG, "Loading " + filename + "...");
        Console.info(LOG_TAG, "File size: " + String.valueOf((int) file.length()) + " Bytes");

        // These defaults match BinLoadOptions, so a null options argument behaves like a
        // default-constructed one.
        boolean hasTexCoords = true;
        boolean hasMeshId = false;
        boolean hasTangents = true;
        if (options != null) {
            hasTexCoords = options.hasTexCoords;
            hasTangents = options.hasTangents;
            hasMeshId = options.hasMeshId;
        }

        // The whole file is buffered at once, and its long length is cast to int for both the
        // array size and the read count.
        byte[] buffer = new byte[(int) file.length()];
        file.read(buffer, 0, (int) file.length());
        ByteBuffer byteBuffer = ByteBuffer.wrap(buffer);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // The header is two absolute little-endian ints: vertex count at byte 0 and index count at
        // byte 4.
        final int vertexCount = byteBuffer.getInt(0);
        final int indexCount = byteBuffer.getInt(4);

        Console.info(LOG_TAG, "Loaded BIN file with " + String.valueOf(vertexCount) + " vertices and " + String.valueOf(indexCount) + " indices");

        // The stride is 3 position floats, plus 2 for texture coordinates, plus 3 for tangents,
        // plus 1 for a mesh id. With defaults that is 8 floats, so 100 vertices need 800 floats.
        int numFloats = hasTexCoords ? 5 : 3;
        numFloats = hasTangents ? numFloats + 3 : numFloats;
        numFloats = vertexCount * (hasMeshId ? numFloats + 1 : numFloats);

        float[] vertices = new float[numFloats];
        short[] indices = new short[indexCount];

        // Vertex floats start right after the 8-byte header, and the indices follow them with no
        // gap, 4 bytes each.
        int offset = 8;
        for (int i = 0; i < numFloats; i ++) {
            vertices[i] = byteBuffer.getFloat(offset);
            offset += 4;
        }
        for (int i = 0; i < indexCount; i ++) {
            // Each index is read as a 4-byte int and narrowed to short, which keeps only its low
            // 16 bits.
            indices[i] = (short) byteBuffer.getInt(offset);
            offset += 4;
        }

        // Position always comes first; the other attributes are added only when enabled, in the
        // order tangent, texture coordinates, mesh id.
        final ArrayList<VertexAttribute> attributes = new ArrayList<>();
        attributes.add(VertexAttribute.position());
        if (hasTangents) attributes.add(VertexAttribute.tangent());
        if (hasTexCoords) attributes.add(VertexAttribute.texCoords(0));
        if (hasMeshId) attributes.add(new VertexAttribute(17, 1, "a_meshId"));

        Mesh mesh = new Mesh(true,
                vertices.length,
                indices.length,
                attributes.toArray(new VertexAttribute[attributes.size()]));
        mesh.setVertices(vertices);
        mesh.setIndices(indices);
        mesh.finish();
        return mesh;
    }
}
