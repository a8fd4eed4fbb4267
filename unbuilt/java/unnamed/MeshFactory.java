package unnamed;

public final class MeshFactory {
    static {
        MeshFactory.class.toString();
    }

    /**
     * Each call uses a new builder, so calls share no builder state.
     */
    public static Mesh2 createMesh(int segments, int buffer) {
        return new SphereMeshBuilder(null, null, null).buildSphere(segments, buffer, null);
    }
}
