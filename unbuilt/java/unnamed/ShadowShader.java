package unnamed;

import com.badlogic.gdx.math.Matrix4;

/**
 * lightTransform, shadowTexture and a nonzero texelSize must be set before shadowMesh, since the
 * draw reads them once the mesh exists.
 */
public final class ShadowShader {
    protected final ShaderProgram shadowShader;
    public final Camera4 camera;
    public Mesh2 shadowMesh;
    public Texture2 shadowTexture;
    public Matrix4 lightTransform;
    public Matrix4 worldTransform;
    public float texelSize;

    public ShadowShader(Camera4 camera) {
        this.camera = camera;

        String vertex = Platform.files.file("monumentvalley/shadows.vert").readString();
        String fragment = Platform.files.file("monumentvalley/shadows.frag").readString();

        shadowShader = new ShaderProgram(vertex, fragment);
        if (!shadowShader.compiled) {
            throw new RuntimeException(shadowShader.getLog());
        }

        Vector3 origin = Vector3.ZERO;
        Matrix4 matrix = new Matrix4();
        this.worldTransform = matrix;
        matrix.w(origin);
        // The Y 180 and 0.001 values match those applyMaterial gives the scene models.
        matrix.s(Vector3.Y, 180.0F);
        matrix.k(0.001f, 0.001f, 0.001f);
    }
}
