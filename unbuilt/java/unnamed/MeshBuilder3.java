/*
 * Builds two triangle meshes from pairs of vertices, each vertex holding five floats: x, y, z = 0
 * and one texture coordinate pair. createDisk makes a ring whose last segment joins back to its
 * first pair. createPlane makes a flat strip that is then moved by the offset matrix. Each segment
 * or column adds one pair, with the even vertex on one edge and the odd on the other, and two
 * triangles join each pair to the next. The u coordinate runs along the strip, while v comes from
 * the shared static uvRange, so every even vertex gets one v value and every odd vertex another.
 */
package unnamed;

import com.badlogic.gdx.math.Matrix4;

public class MeshBuilder3 {

    /**
     * Nothing in this class assigns it, so v is whatever MeshBuilder2.PointPair holds from its own
     * construction.
     */
    private static final MeshBuilder2.PointPair uvRange = new MeshBuilder2.PointPair();

    public static Mesh createDisk(int pieces, float innerRadius, float outerRadius) {
        // Each segment adds two vertices and two triangles. Indices are shorts, so the highest
        // index, 2 * pieces - 1, must stay within 32767; for example, 3240 pieces give 6480
        // vertices.
        float[] vertices = new float[5 * 2 * pieces];
        short[] indices = new short[3 * 2 * pieces];
        for (int x = 0; x < pieces; x++) {
            float coeff = (float)x / pieces;
            float innerX = (float)(Math.cos(coeff * Math.PI * 2) * outerRadius);
            float innerY = (float)(Math.sin(coeff * Math.PI * 2) * outerRadius);
            // outerX and outerY come from innerRadius and become the even vertex. innerX and
            // innerY come from outerRadius and become the odd vertex.
            float outerX = (float)(Math.cos(coeff * Math.PI * 2) * innerRadius);
            float outerY = (float)(Math.sin(coeff * Math.PI * 2) * innerRadius);
            for (int i = 0; i < 2; i++) {
                // positions
                vertices[(x * 2 + i) * 5] = i == 0 ? outerX : innerX;
                vertices[(x * 2 + i) * 5 + 1] = i == 0 ? outerY : innerY;

                // z, then texture coordinates
                vertices[(x * 2 + i) * 5 + 2] = 0;
                vertices[(x * 2 + i) * 5 + 3] = coeff;
                // v comes from the shared static uvRange: x for the even vertex and y for the odd
                // one.
                vertices[(x * 2 + i) * 5 + 4] = i == 0 ? uvRange.second.x : uvRange.second.y;
            }

            short mainIndex = (short)(x * 2);
            // the last segment wraps around to the first vertex pair
            int nextIndex = x + 1 >= pieces ? 0 : (x + 1) * 2;
            short outerIndex = (short)(nextIndex + 1);
            short innerIndex = (short)((x * 2) + 1);
            indices[(x * 2 + 0) * 3] = mainIndex;
            indices[(x * 2 + 0) * 3 + 1] = innerIndex;
            indices[(x * 2 + 0) * 3 + 2] = outerIndex;

            indices[(x * 2 + 1) * 3] = outerIndex;
            indices[(x * 2 + 1) * 3 + 1] = (short) nextIndex;
            indices[(x * 2 + 1) * 3 + 2] = mainIndex;
        }

        Mesh mesh = new Mesh(true, vertices.length, indices.length,
                VertexAttribute.position(),
                VertexAttribute.texCoords(0)
        );
        mesh.setVertices(vertices);
        mesh.setIndices(indices);

        return mesh;
    }

    public static Mesh createPlane(int pieces, float width, float height) {
        float[] vertices = new float[5 * 2 * pieces];
        // Only the pieces - 1 gaps between columns get triangles, so the last column adds vertices
        // but no indices. pieces must be at least 2, because coeff divides by pieces - 1.
        short[] indices = new short[3 * 2 * (pieces - 1)];
        for (int x = 0; x < pieces; x++) {
            // coeff reaches exactly 1 at the last column, so x spans 0 to width. The disk's u
            // stops one step short of 1 because its ring wraps back to the start.
            float coeff = (float)x / (pieces - 1);
            for (int i = 0; i < 2; i++) {
                // positions
                vertices[(x * 2 + i) * 5] = width * coeff;
                vertices[(x * 2 + i) * 5 + 1] = i == 0 ? 0 : height;

                // z, then texture coordinates
                vertices[(x * 2 + i) * 5 + 2] = 0;
                vertices[(x * 2 + i) * 5 + 3] = coeff;
                vertices[(x * 2 + i) * 5 + 4] = i == 0 ? uvRange.second.x : uvRange.second.y;
            }

            short mainIndex = (short)(x * 2);
            short nextIndex = (short)((x * 2) + 2);
            short outerIndex = (short)((x * 2) + 3);
            short innerIndex = (short)((x * 2) + 1);
            // Example: x 0 gives triangles (0, 3, 1) and (3, 0, 2), which join column 0 to column
            // 1.
            if (x + 1 < pieces) {
                indices[(x * 2 + 0) * 3] = mainIndex;
                indices[(x * 2 + 0) * 3 + 1] = outerIndex;
                indices[(x * 2 + 0) * 3 + 2] = innerIndex;

                indices[(x * 2 + 1) * 3] = outerIndex;
                indices[(x * 2 + 1) * 3 + 1] = mainIndex;
                indices[(x * 2 + 1) * 3 + 2] = nextIndex;
            }
        }

        Mesh mesh = new Mesh(true, vertices.length, indices.length,
                VertexAttribute.position(),
                VertexAttribute.texCoords(0)
        );
        mesh.setVertices(vertices);
        mesh.setIndices(indices);

        // center the plane on the origin
        Matrix4 matrix = new Matrix4();
        matrix.d(-width / 2f, -height / 2f, 0f);
        mesh.transform(matrix);

        return mesh;
    }

}
