package unnamed;

import com.badlogic.gdx.math.Matrix4;

/**
 * depthMesh stays null until models are set up, and the depth pass is skipped until then.
 */
public final class DepthShader {
    protected final ShaderProgram depthShader;
    public final Camera3 camera;
    public final BalloonFlock flock;
    public final Matrix4 transform;
    public Mesh2 depthMesh;

    public DepthShader(Camera3 camera, BalloonFlock flock) {
        this.camera = camera;
        this.flock = flock;
        this.transform = new Matrix4();

        String vertex = Platform.files.file("monumentvalley/depth.vert").readString();
        String fragment = Platform.files.file("monumentvalley/depth.frag").readString();
        depthShader = new ShaderProgram(vertex, fragment);
        // Fails at construction with the compile log instead of drawing nothing later.
        if (!depthShader.compiled) {
            throw new RuntimeException(depthShader.getLog());
        }
    }
}
