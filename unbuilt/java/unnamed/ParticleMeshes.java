package unnamed;

/**
 * Builds one mesh holding several copies of a reference quad grid, appending to every vertex the
 * index of the copy it belongs to. createParticleMesh reads the reference model's indices and
 * 8-float vertices, copies them numParticles times with shifted indices and a ninth particleIndex
 * float, then uploads both arrays into a new mesh.
 */
public class ParticleMeshes {
    private static final String TAG = ParticleMeshes.class.toString();
    public static uu createQuadMesh(int nSlicesU, int nSlicesV) {
        xb builder = new xb();
        // Both grid slice counts come from the caller; createParticleMesh passes 48 and 48.
        return builder.a(2f, 2f, 2f, nSlicesU, nSlicesV, null, 25L);
    }

    public static ts createParticleMesh(int numParticles) {

        // Create Data from Reference Model
        uu qMod = createQuadMesh(48, 48);
        ts pMesh = qMod.d.a(0);

        // Data
        int verticesPerMesh = pMesh.b();
        // Each source vertex is copied as 8 floats; the output stride is 9 because the particle
        // index is appended.
        int attrsPerVertex = 8;

        // Sized by the reference mesh's index count, which the loops below also use.
        short[] indices = new short[pMesh.a()];
        pMesh.b(indices);

        float[] attrs = new float[verticesPerMesh * attrsPerVertex];
        pMesh.b(attrs);

        // For 3 particles this holds 3 × verticesPerMesh × 9 floats.
        float[] attributes = new float[numParticles * verticesPerMesh * (attrsPerVertex + 1)];
        short[] idx = new short[numParticles * pMesh.a()];

        for (int particle = 0; particle < numParticles; particle++) {

            for (int index = 0; index < pMesh.a(); index++) {
                // Copy k's indices are shifted by k × verticesPerMesh, so with 3 copies the third
                // refers to vertices 2 × verticesPerMesh and up; the result is cast to short, so
                // the total vertex count has to fit in a short.
                idx[pMesh.a() * particle + index] = (short) (indices[index] + (short)particle * verticesPerMesh);
            }

            for (int vertex = 0; vertex < verticesPerMesh; vertex++) {

                attributes[particle * verticesPerMesh * (attrsPerVertex + 1) + vertex * (attrsPerVertex + 1) + 0] = attrs[vertex * attrsPerVertex + 0];
                attributes[particle * verticesPerMesh * (attrsPerVertex + 1) + vertex * (attrsPerVertex + 1) + 1] = attrs[vertex * attrsPerVertex + 1];
                attributes[particle * verticesPerMesh * (attrsPerVertex + 1) + vertex * (attrsPerVertex + 1) + 2] = attrs[vertex * attrsPerVertex + 2];

                attributes[particle * verticesPerMesh * (attrsPerVertex + 1) + vertex * (attrsPerVertex + 1) + 3] = attrs[vertex * attrsPerVertex + 3];
                attributes[particle * verticesPerMesh * (attrsPerVertex + 1) + vertex * (attrsPerVertex + 1) + 4] = attrs[vertex * attrsPerVertex + 4];
                attributes[particle * verticesPerMesh * (attrsPerVertex + 1) + vertex * (attrsPerVertex + 1) + 5] = attrs[vertex * attrsPerVertex + 5];

                attributes[particle * verticesPerMesh * (attrsPerVertex + 1) + vertex * (attrsPerVertex + 1) + 6] = attrs[vertex * attrsPerVertex + 6];
                attributes[particle * verticesPerMesh * (attrsPerVertex + 1) + vertex * (attrsPerVertex + 1) + 7] = attrs[vertex * attrsPerVertex + 7];

                // The copy number is stored as a float and reaches the shader as the particleIndex
                // attribute.
                attributes[particle * verticesPerMesh * (attrsPerVertex + 1) + vertex * (attrsPerVertex + 1) + 8] = particle;

            }
        }

        // Create Mesh
        ts mesh = new ts(
                true,
                attributes.length,
                idx.length,
                ub.a(),
                ub.b(),
                ub.a(0),
                new ub(32, 1, "particleIndex"));
        mesh.a(attributes);
        mesh.a(idx);

        qMod.d();

        return mesh;
    }

}
