/*
 * Holds the compiled shadow program, the perspective camera and the state the wallpaper's shadow
 * pass reads. The world transform is fixed here, while the mesh, texture, light transform and
 * texel size are assigned from outside before drawing. The constructor throws with the compile log
 * if the program fails.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public final class ShadowShader {
    protected final ShaderProgram shadowShader;
    public final PerspectiveCamera camera;
    public Mesh shadowMesh;
    public Texture shadowTexture;
    public Matrix4 lightTransform;
    public Matrix4 worldTransform;
    public float texelSize;

    public ShadowShader(PerspectiveCamera camera) {
        this.camera = camera;

        String vertex = Gdx.files.internal("monumentvalley/shadows.vert").readString();
        String fragment = Gdx.files.internal("monumentvalley/shadows.frag").readString();

        shadowShader = new ShaderProgram(vertex, fragment);
        if (!shadowShader.isCompiled()) {
            throw new RuntimeException(shadowShader.getLog());
        }

        Vector3 origin = Vector3.Zero;
        Matrix4 matrix = new Matrix4();
        this.worldTransform = matrix;
        matrix.translate(origin);
        // Same half turn and 0.001 scale as the wallpaper's applyMaterial, so shadows align with
        // the scene models.
        matrix.rotate(Vector3.Y, 180.0F);
        matrix.scale(0.001f, 0.001f, 0.001f);
    }
}
