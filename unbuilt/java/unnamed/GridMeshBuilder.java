/*
 * Builds a flat, textured grid mesh in the XY plane, centered on the origin. gridPlane first
 * writes (segmentsX+1)×(segmentsY+1) vertices of position and UV row by row, then two triangles
 * per cell that index into those rows, and finally loads both arrays into a static Mesh.
 */
package unnamed;

public class GridMeshBuilder {
    public GridMeshBuilder() {
    }

    public static Mesh gridPlane(float width, float height, int segmentsX, int segmentsY) {
        float halfW = width / 2.0F;
        float halfH = height / 2.0F;
        int sx = (int) Math.floor(segmentsX);
        int sy = (int) Math.floor(segmentsY);
        int vx = sx + 1;
        int vy = sy + 1;
        float stepX = width / (float) sx;
        float stepY = height / (float) sy;
        short[] indices = new short[segmentsX * segmentsY * 6];
        float[] vertices = new float[(segmentsX + 1) * (segmentsY + 1) * 5];
        float[] normals = new float[segmentsX * segmentsY * 3];
        float[] uvs = new float[segmentsX * segmentsY * 2];
        int j = 0;

        int qi;
        // Each vertex takes five floats (x, y, z, u, v), matching the position and texCoords(0)
        // attributes. y is negated so that row 0 sits at +halfH with v of 1; for example, height 2
        // with sy 2 gives rows at y 1, 0 and -1, with v 1, 0.5 and 0.
        for (qi = 0; qi < vy; ++qi) {
            float y = (float) qi * stepY - halfH;

            for (int i = 0; i < vx; ++i) {
                vertices[j++] = (float) i * stepX - halfW;
                vertices[j++] = -y;
                vertices[j++] = 0.0F;
                vertices[j++] = (float) i / (float) sx;
                vertices[j++] = 1.0F - (float) qi / (float) sy;
            }
        }

        qi = 0;

        for (int qy = 0; qy < sy; ++qy) {
            for (int qx = 0; qx < sx; ++qx) {
                // A vertex number is column plus vx times row, so each cell adds the triangles
                // (qx,qy),(qx,qy+1),(qx+1,qy) and (qx,qy+1),(qx+1,qy+1),(qx+1,qy). Numbers are
                // cast to short, so the grid must stay within 32767 vertices.
                int topLeft = qx + vx * qy;
                int bottomLeft = qx + vx * (qy + 1);
                int bottomRight = qx + 1 + vx * qy;
                int topRight = qx + 1 + vx * (qy + 1);
                indices[qi++] = (short) topLeft;
                indices[qi++] = (short) bottomLeft;
                indices[qi++] = (short) bottomRight;
                indices[qi++] = (short) bottomLeft;
                indices[qi++] = (short) topRight;
                indices[qi++] = (short) bottomRight;
            }
        }

        Mesh meshResult = new Mesh(true, vertices.length, indices.length, new VertexAttribute[]{
                VertexAttribute.position(), VertexAttribute.texCoords(0)});
        meshResult.setVertices(vertices);
        meshResult.setIndices(indices);
        return meshResult;
    }
}
