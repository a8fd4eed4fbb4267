/*
 * Holds what the wallpaper's depth pass needs to draw active balloons: the compiled depth program,
 * an orthographic camera, the flock and a reusable transform. depthMesh starts null and is
 * assigned after models load; until then the pass draws nothing.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;

public final class DepthShader {
    protected final ShaderProgram depthShader;
    public final OrthographicCamera camera;
    public final BalloonFlock flock;
    public final Matrix4 transform;
    public Mesh depthMesh;

    public DepthShader(OrthographicCamera camera, BalloonFlock flock) {
        this.camera = camera;
        this.flock = flock;
        this.transform = new Matrix4();

        String vertex = Gdx.files.internal("monumentvalley/depth.vert").readString();
        String fragment = Gdx.files.internal("monumentvalley/depth.frag").readString();
        depthShader = new ShaderProgram(vertex, fragment);
        // Throws with the compile log so a broken program stops construction.
        if (!depthShader.isCompiled()) {
            throw new RuntimeException(depthShader.getLog());
        }
    }
}
