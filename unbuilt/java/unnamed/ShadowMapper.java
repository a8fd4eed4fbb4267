/*
 * Draws a mesh's depth, as seen from a camera placed at a given sun position, into a half-float
 * offscreen target with the depth shader. The constructor loads the shader and creates the target.
 * updateCamera must run before renderShadowMap so the combined matrix reflects the current sun
 * position. dispose releases both and nulls them, after which getShadowMap returns null.
 */
package unnamed;

public class ShadowMapper {

    private final Camera2D2 shadowCamera;
    private HalfFloatTexture shadowFrameBuffer;
    private ShaderProgram2 depthShader;

    public ShadowMapper(int resolution, float cameraNear, float cameraFar) {
        // The camera is square at the given resolution, while the render target below has its own
        // fixed size.
        shadowCamera = new Camera2D2(resolution, resolution);
        shadowCamera.near = cameraNear;
        shadowCamera.far = cameraFar;

        depthShader = ShaderLoader.load("cities/glsl/depth");
        createFrameBuffer();
    }

    public void updateCamera(Vector32 sunPos, Vector32 sceneCenter) {
        shadowCamera.position.set(sunPos);
        shadowCamera.lookAt(sceneCenter);
        shadowCamera.update();
        // The up vector is set after update, so it enters the combined matrix only on the next
        // updateCamera call.
        shadowCamera.up.set(0f, 1f, 0f);
    }

    public void renderShadowMap(Mesh mesh) {
        renderDepth(shadowFrameBuffer, mesh);
    }

    /**
     * Clears to white before drawing, so texels that no geometry covers keep 1.0 in every channel.
     * Depth testing and culling are enabled only between begin and end.
     */
    public void renderDepth(FrameBuffer2 target, Mesh mesh) {
        target.begin();

        // Clear colour and depth buffers (16640) and enable depth testing (2929).
        Platform.gl.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
        Platform.gl.glClear(16640);
        Platform.gl.glEnable(2929);

        // Enable face culling (2884) of back faces (1029).
        Platform.gl.glEnable(2884);
        Platform.gl.glCullFace(1029);

        depthShader.begin();
        depthShader.setUniformMatrix("u_projViewTrans", shadowCamera.combined);
        // Draw as triangles (4).
        mesh.render(depthShader, 4);
        depthShader.end();

        Platform.gl.glDisable(2884);
        Platform.gl.glDisable(2929);

        target.end();
    }

    /**
     * A second call does nothing, since each field is nulled after release.
     */
    public void dispose() {
        if (depthShader != null) {
            depthShader.dispose();
            depthShader = null;
        }

        if (shadowFrameBuffer != null) {
            shadowFrameBuffer.dispose();
            shadowFrameBuffer = null;
        }
    }

    public Camera2D2 getShadowCamera() {
        return shadowCamera;
    }

    public FrameBuffer2 getShadowMap() {
        return shadowFrameBuffer;
    }

    /**
     * Any previous target is disposed first, and the colour texture uses linear filtering.
     */
    private void createFrameBuffer() {
        if (shadowFrameBuffer != null) {
            shadowFrameBuffer.dispose();
        }

        shadowFrameBuffer = new HalfFloatTexture(3584, 3584, true);
        Texture2 map = (Texture2) shadowFrameBuffer.getColorTexture();

        map.setFilter(Texture2.TextureFilter.Linear, Texture2.TextureFilter.Linear);
    }
}
