/*
 * Builds flat meshes and vertex buffers from float arrays laid out as position plus UV, with a
 * normal added for tiledBox. The quad helpers all funnel into gridQuad, which writes a vertex grid
 * row by row and then two indexed triangles per cell. circleFan builds an indexed fan, while
 * tiledBox and texturedQuad fill unindexed ParticleBuffers. circleFan and texturedQuad take some
 * UV values from the shared uvCorners pair, and copyInto packs tiledBox's per-tile floats.
 */
package unnamed;

public class MeshBuilder2 {
    /**
     * Shared default UV corners, with first = (0,1) and second = (1,0). circleFan and texturedQuad
     * read the individual components as u or v values rather than treating them as points.
     */
    private static MeshBuilder2.PointPair uvCorners = new MeshBuilder2.PointPair();

    public MeshBuilder2() {
    }

    /**
     * Delegates to centeredSquare(1), so the quad covers 0..1 on both axes rather than being
     * centered on the origin.
     */
    public static Mesh unitQuad() {
        return centeredSquare(1);
    }

    public static Mesh gridQuad(float width, float height, float centerX, float centerY, int divisionsX, int divisionsY, boolean flipVertical) {
        float halfW = width / 2.0F;
        float halfH = height / 2.0F;
        int stride = divisionsX + 1;
        float[] vertexData = new float[stride * (divisionsY + 1) * 5];
        short[] indexData = new short[divisionsX * divisionsY * 6];
        int vi = 0;

        int y;
        int x;
        // Vertices are written row by row; for example, width 4, centerX 0 and divisionsX 2 give x
        // values of -2, 0 and 2. flipVertical makes y grow with the row index instead of falling,
        // while v is always 1 at row 0 and 0 at the last row.
        for(y = 0; y <= divisionsY; ++y) {
            for(x = 0; x <= divisionsX; ++x) {
                vertexData[vi++] = centerX - halfW + width * (float)x / (float)divisionsX;
                vertexData[vi++] = flipVertical ? centerY - halfH + height * (float)y / (float)divisionsY : centerY + halfH - height * (float)y / (float)divisionsY;
                vertexData[vi++] = 0.0F;
                vertexData[vi++] = (float)x / (float)divisionsX;
                vertexData[vi++] = 1.0F - (float)y / (float)divisionsY;
            }
        }

        // y is reused here as the write position into indexData.
        y = 0;

        for(int qy = 0; qy < divisionsY; ++qy) {
            for(x = 0; x < divisionsX; ++x) {
                // Each cell adds (topLeft, bottomLeft, topRight) and (bottomLeft, bottomRight,
                // topRight), where "top" means row qy. Vertex numbers are cast to short, so the
                // grid must stay within 32767 vertices.
                int topLeft = qy * stride + x;
                int topRight = qy * stride + x + 1;
                int bottomLeft = (qy + 1) * stride + x;
                int bottomRight = (qy + 1) * stride + x + 1;
                indexData[y++] = (short)topLeft;
                indexData[y++] = (short)bottomLeft;
                indexData[y++] = (short)topRight;
                indexData[y++] = (short)bottomLeft;
                indexData[y++] = (short)bottomRight;
                indexData[y++] = (short)topRight;
            }
        }

        Mesh meshResult = new Mesh(true, vertexData.length, indexData.length, new VertexAttribute[]{
                VertexAttribute.position(), VertexAttribute.texCoords(0)});
        meshResult.setVertices(vertexData);
        meshResult.setIndices(indexData);
        return meshResult;
    }

    /**
     * Produces a single cell without flipping, so row 0 lies at centerY + halfH with v of 1.
     */
    public static Mesh quad(float width, float height, float centerX, float centerY) {
        return gridQuad(width, height, centerX, centerY, 1, 1, false);
    }

    public static Mesh sizedQuad(float width, float height) {
        return quad(width, height, 0.0F, 0.0F);
    }

    public static Mesh subdividedQuad(float width, float height, int segmentsX, int segmentsY) {
        return gridQuad(width, height, 0.0F, 0.0F, segmentsX, segmentsY, false);
    }

    /**
     * Placing the center at (half, half) makes the square cover 0..size on both axes. With
     * flipVertical set, row 0 lies at y 0 and still carries v of 1; for example, size 1 gives
     * corners (0,0) to (1,1).
     */
    public static Mesh centeredSquare(int size) {
        float half = (float)size / 2.0F;
        return gridQuad((float)size, (float)size, half, half, 1, 1, true);
    }

    /**
     * Vertex 0 is the origin, with UV (uvCorners.first.x, uvCorners.second.x), which is (0,1) by
     * default. It is followed by one rim vertex per segment at angle ii/segments·2π, with u =
     * ii/segments and v = uvCorners.second.y, which is 0 by default.
     */
    public static Mesh circleFan(int segments, float radius) {
        float[] vertexData = new float[(segments + 1) * 5];
        short[] indexData = new short[segments * 3];
        int vi = 0;
        vertexData[vi++] = 0.0F;
        vertexData[vi++] = 0.0F;
        vertexData[vi++] = 0.0F;
        vertexData[vi++] = uvCorners.first.x;
        vertexData[vi++] = uvCorners.second.x;

        int ii;
        for(ii = 0; ii < segments; ++ii) {
            double angle = (float)ii / (float)segments * (Math.PI * 2);
            vertexData[vi++] = (float)((double)radius * Math.cos(angle));
            vertexData[vi++] = (float)((double)radius * Math.sin(angle));
            vertexData[vi++] = 0.0F;
            vertexData[vi++] = (float)ii / (float)segments;
            vertexData[vi++] = uvCorners.second.y;
        }

        ii = 0;

        for(; ii < segments; ++ii) {
            // Triangle ii is made of the center, rim ii+1 and rim ii+2; for example, 4 segments
            // give (0,1,2), (0,2,3), (0,3,4) and (0,4,1).
            indexData[ii * 3] = 0;
            indexData[ii * 3 + 1] = (short)(ii + 1);
            // the last triangle wraps back to the first rim vertex
            indexData[ii * 3 + 2] = (short)(ii + 2 > segments ? 1 : ii + 2);
        }

        Mesh meshResult = new Mesh(true, vertexData.length, indexData.length, new VertexAttribute[]{
                VertexAttribute.position(), VertexAttribute.texCoords(0)});
        meshResult.setVertices(vertexData);
        meshResult.setIndices(indexData);
        return meshResult;
    }

    /**
     * Builds an unindexed tiles×tiles grid on the y = 0 plane spanning -0.5..0.5 in x and z. Each
     * square is two triangles of three vertices, and each vertex holds position, the up normal
     * (0,1,0) and UV, which is 8 floats; that gives 48 floats per tile.
     */
    public static ParticleBuffer tiledBox(int tiles) {
        float size = 1.0F / (float)tiles;
        float[] faceData = new float[tiles * 48 * tiles];

        for(int row = 0; row < tiles; ++row) {
            for(int col = 0; col < tiles; ++col) {
                float u0 = (float)col * size;
                float x0 = u0 + -0.5F;
                float v0 = (float)row * size;
                float z0 = -0.5F + v0;
                float x1 = x0 + size;
                float z1 = z0 + size;
                // Tiles are stored row-major; for example, tiles 2, row 1, col 0 gives size 0.5,
                // x0 -0.5, z0 0, u0 0, v0 0.5 and offset 96.
                int faceOffset = (col + row * tiles) * 48;
                float u1 = u0 + size;
                float v1 = v0 + size;
                // The first triangle is (x1,z0),(x0,z0),(x0,z1) and the second is
                // (x1,z0),(x0,z1),(x1,z1); each UV follows its x and z edge.
                copyInto(faceData, faceOffset, x1, 0.0F, z0, 0.0F, 1.0F, 0.0F, u1, v0, x0, 0.0F, z0, 0.0F, 1.0F, 0.0F, u0, v0, x0, 0.0F, z1, 0.0F, 1.0F, 0.0F, u0, v1, x1, 0.0F, z0, 0.0F, 1.0F, 0.0F, u1, v0, x0, 0.0F, z1, 0.0F, 1.0F, 0.0F, u0, v1, x1, 0.0F, z1, 0.0F, 1.0F, 0.0F, u1, v1);
            }
        }

        ParticleBuffer meshResult = new ParticleBuffer(true, faceData.length, new VertexAttribute[]{VertexAttribute.position(), VertexAttribute.normal(), VertexAttribute.texCoords(0)});
        meshResult.setVertices(faceData, 0, faceData.length);
        return meshResult;
    }

    public static ParticleBuffer texturedQuad() {
        // Covers the unit square with six unindexed vertices. With the default corners, positions
        // (0,0),(1,0),(1,1),(1,1),(0,1),(0,0) get UVs (0,1),(1,1),(1,0),(1,0),(0,0),(0,1), so v
        // runs opposite to y.
        float[] vertexData = new float[]{0.0F, 0.0F, 0.0F, uvCorners.first.x, uvCorners.second.x, 1.0F, 0.0F, 0.0F, uvCorners.first.y, uvCorners.second.x, 1.0F, 1.0F, 0.0F, uvCorners.first.y, uvCorners.second.y, 1.0F, 1.0F, 0.0F, uvCorners.first.y, uvCorners.second.y, 0.0F, 1.0F, 0.0F, uvCorners.first.x, uvCorners.second.y, 0.0F, 0.0F, 0.0F, uvCorners.first.x, uvCorners.second.x};
        ParticleBuffer buffer = new ParticleBuffer(true, vertexData.length, new VertexAttribute[]{VertexAttribute.position(), VertexAttribute.texCoords(0)});
        buffer.setVertices(vertexData, 0, vertexData.length);
        return buffer;
    }

    /**
     * Writes the values contiguously starting at offset. System.arraycopy throws
     * IndexOutOfBoundsException if they would overrun target, so tiledBox sizes its array at
     * exactly 48 floats per tile.
     */
    private static void copyInto(float[] target, int offset, float... values) {
        System.arraycopy(values, 0, target, offset, values.length);
    }

    /**
     * An immutable float pair, used here only to hold UV corner components.
     */
    public static class Point2 {
        public final float x;
        public final float y;

        public Point2(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    public static class PointPair {
        public final MeshBuilder2.Point2 first;
        public final MeshBuilder2.Point2 second;

        /**
         * The default pair is first (0,1) and second (1,0), which is what uvCorners uses.
         */
        public PointPair() {
            this(0.0F, 1.0F, 1.0F, 0.0F);
        }

        public PointPair(float u0, float v0, float u1, float v1) {
            this.first = new MeshBuilder2.Point2(u0, v0);
            this.second = new MeshBuilder2.Point2(u1, v1);
        }
    }
}
