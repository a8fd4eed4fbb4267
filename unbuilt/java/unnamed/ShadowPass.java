/*
 * Draws a mesh textured from a precomputed shadow map. The constructor compiles a named shader
 * pair and fixes a world transform, and setters supply the mesh, shadow map, light matrix and
 * sampling size. renderWithCamera runs bind, draw and end in that order. bind enables depth test,
 * back-face culling and alpha blending and uploads the matrices, draw binds the shadow map to
 * texture unit 3 and draws the mesh, and end stops the shader and disables those three states.
 * Without a mesh the pass draws nothing.
 */
package unnamed;

import android.opengl.GLES20;

import com.badlogic.gdx.math.Matrix4;

/* package */ class ShadowPass {

    private final Camera3 lightCamera;

    protected ShaderProgram2 shader;

    private ParticleBuffer mesh;
    private Texture2 shadowMap;
    private float sampling;

    private Matrix4 worldTransform;
    private Matrix4 lightTransform;

    ShadowPass(String file, Camera3 lightCamera) {
        this.lightCamera = lightCamera;

        String vertexShader = Engine2.files.internal("monumentvalley/" + file + ".vert").readString();
        String fragmentShader = Engine2.files.internal("monumentvalley/" + file + ".frag").readString();

        shader = new ShaderProgram2(vertexShader, fragmentShader);
        if (!shader.isCompiled())
            throw new RuntimeException(shader.getLog());

        // The world transform is built from the origin, angle 180 with the UP axis, and scale
        // 0.001 on all three axes.
        setLightView(Vector32.ZERO, 180f, 0.001f);
    }

    public void bind(Camera2 camera) {
        enableState();

        shader.begin();
        // The shader receives the reciprocal, so sampling 2048 sends 0.00048828125. setSampling
        // must be called with a nonzero value first, because the field starts at 0.
        shader.setUniformf("u_sampling", 1f / this.sampling);
        // lightTransform must be set through setLightTransform before binding.
        shader.setUniformMatrix("u_lightTrans", this.lightTransform);
        shader.setUniformMatrix("u_worldTrans", this.worldTransform);
        shader.setUniformMatrix("u_projViewTrans", camera.combined);
    }

    public void draw() {
        // The unit chosen here and the value given to u_shadows must match. shadowMap must be set
        // before draw.
        Engine2.gl.glActiveTexture(GLES20.GL_TEXTURE3);
        shadowMap.bind();

        shader.setUniformi("u_shadows", 3);

        mesh.bind(shader);
        Engine2.gl.glDrawArrays(GLES20.GL_TRIANGLES, 0, mesh.getNumVertices());
        mesh.unbind(shader);
    }

    public void end() {
        shader.end();
        disableState();
    }

    public void render() {
        renderWithCamera(lightCamera);
    }

    public void renderWithCamera(Camera2 camera) {
        if (mesh == null)
            return;

        bind(camera);
        draw();
        end();
    }

    public void setSampling(float sampling) {
        this.sampling = sampling;
    }

    void setMesh(Model model) {
        mesh = MeshBuilder.buildMesh(model);
    }

    void setShadowMap(Texture2 shadowMap) {
        this.shadowMap = shadowMap;
    }

    void setLightTransform(Matrix4 lightTransform) {
        this.lightTransform = lightTransform;
    }

    private void setLightView(Vector32 position, float angle, float scale) {
        this.worldTransform = new Matrix4();
        this.worldTransform.c(position).b(Vector32.UP, angle).e(scale, scale, scale);
    }

    private void enableState() {
        Engine2.gl.glEnable(GLES20.GL_DEPTH_TEST);
        Engine2.gl.glEnable(GLES20.GL_CULL_FACE);
        Engine2.gl.glCullFace(GLES20.GL_BACK);
        Engine2.gl.glEnable(GLES20.GL_BLEND);
        // Standard alpha blending lets partially transparent fragments of this mesh blend over
        // what is already drawn.
        Engine2.gl.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
    }

    /**
     * Only the enable flags are reset; the blend function set above stays in place.
     */
    private void disableState() {
        Engine2.gl.glDisable(GLES20.GL_CULL_FACE);
        Engine2.gl.glDisable(GLES20.GL_DEPTH_TEST);
        Engine2.gl.glDisable(GLES20.GL_BLEND);
    }

}
