/*
 * Draws position-only depth geometry for a balloon flock. The constructor compiles a named shader
 * pair, setMesh builds the balloon mesh, and renderWithCamera runs bind, draw and end in that
 * order. bind enables back-face culling and starts the shader with the camera's combined matrix,
 * draw issues one triangle draw per balloon after an optional scene mesh, and end stops the shader
 * and disables culling. Nothing is drawn until setMesh has supplied a depth mesh.
 */
package unnamed;

import android.opengl.GLES20;

import com.badlogic.gdx.math.Matrix4;

public class DepthPass {

    private final Camera2D2 config;
    private final BalloonFlock instances;
    protected ShaderProgram2 shader;

    private Matrix4 sceneTransform;
    private Matrix4 instanceTransform;

    private ParticleBuffer sceneMesh;
    private ParticleBuffer depthMesh;

    /**
     * Loads key.vert and key.frag from the internal assets folder; if compilation fails, it throws
     * with the shader log.
     */
    DepthPass(String key, Camera2D2 config, BalloonFlock instances) {
        this.config = config;
        this.instances = instances;

        this.instanceTransform = new Matrix4();

        String vertexShader = Engine2.files.internal("monumentvalley/" + key + ".vert").readString();
        String fragmentShader = Engine2.files.internal("monumentvalley/" + key + ".frag").readString();

        shader = new ShaderProgram2(vertexShader, fragmentShader);
        if (!shader.isCompiled())
            throw new RuntimeException(shader.getLog());
    }

    public void bind(Camera2 camera) {

        enableCulling();

        shader.begin();
        shader.setUniformMatrix("u_projViewTrans", camera.combined);
    }

    public void draw() {
        if (sceneMesh != null) {
            shader.setUniformMatrix("u_worldTrans", sceneTransform);
            sceneMesh.bind(shader);
            Engine2.gl.glDrawArrays(GLES20.GL_TRIANGLES, 0, sceneMesh.getNumVertices());
            sceneMesh.unbind(shader);
        }

        // instanceTransform is a single shared matrix that each balloon overwrites before its
        // uniform upload, so the per-balloon draws must stay sequential.
        for (Balloon balloon : instances.getBalloons()) {

            balloon.applyTransform(instanceTransform);
            shader.setUniformMatrix("u_worldTrans", instanceTransform);
            depthMesh.bind(shader);
            Engine2.gl.glDrawArrays(GLES20.GL_TRIANGLES, 0, depthMesh.getNumVertices());
            depthMesh.unbind(shader);
        }
    }

    public void end() {
        shader.end();
        disableCulling();
    }

    /**
     * Uses the camera given at construction.
     */
    public void render() {
        renderWithCamera(config);
    }

    public void renderWithCamera(Camera2 camera) {
        if (depthMesh == null)
            return;

        bind(camera);
        draw();
        end();
    }

    void setMesh(Model depthModel) {
        depthMesh = MeshBuilder.buildMesh(depthModel);
    }

    private void enableCulling() {
        Engine2.gl.glEnable(GLES20.GL_CULL_FACE);
        Engine2.gl.glCullFace(GLES20.GL_BACK);
    }

    private void disableCulling() {
        Engine2.gl.glDisable(GLES20.GL_CULL_FACE);
    }

}
