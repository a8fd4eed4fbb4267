/*
 * Converts the first mesh of a model into a non-indexed, position-only triangle buffer, which
 * DepthPass and ShadowPass draw with glDrawArrays. It copies three floats per index.
 */
package unnamed;

public class MeshBuilder {

    public static ParticleBuffer buildMesh(Model model) {

        Array2<Mesh> meshes = model.meshes;
        Mesh mesh = meshes.get(0);

        short[] indices = new short[mesh.getNumIndices()];
        mesh.getIndices(indices);

        float[] vertices = new float[mesh.getNumVertices() * 8];
        mesh.getVertices(vertices);

        // Three floats per index: a mesh with 6 indices (two triangles) yields 18 floats, and a
        // vertex shared by both triangles is copied twice.
        float[] outdata = new float[indices.length * 3];

        // Unroll the indexed mesh into a plain triangle list of positions (8 floats per source vertex)
        for (int i = 0; i < indices.length; i++) {
            int i0 = i * 3;
            // Only the first three floats of each source vertex are kept; the rest are dropped.
            int i1 = (indices[i]) * 8;

            outdata[i0] = vertices[i1];
            outdata[i0 + 1] = vertices[i1 + 1];
            outdata[i0 + 2] = vertices[i1 + 2];
        }

        return createMesh(outdata);
    }

    private static ParticleBuffer createMesh(float[] data) {

        ParticleBuffer mesh = new ParticleBuffer(true, data.length, VertexAttribute.position());
        mesh.setVertices(data, 0, data.length);

        return mesh;
    }

}
