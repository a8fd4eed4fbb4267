/*
 * Renders the scene offscreen and then draws the result onto the screen. render(color) binds an
 * RGBA8888 framebuffer with depth, clears it to the colour and enables depth testing and culling.
 * The caller then draws, and renderFrame() unbinds the target and draws its colour texture on a
 * quad with the composer shader. resize replaces the framebuffer whenever the viewport changes.
 */
package unnamed;

import android.opengl.GLES30;

public class SceneComposer {

    private FrameBuffer2 composeTarget;
    private Mesh2 quad;

    private ShaderProgram2 composeShader;
    private boolean initialized = true;
    private SizeF viewport;

    private float aspectRatio;

    public SceneComposer(SizeF viewport) {
        // The copy must exist before resize, because resize writes into this.viewport.
        this.viewport = new SizeF(viewport.getWidth(), viewport.getHeight());

        resize((int)viewport.getWidth(), (int)viewport.getHeight());


        composeShader = ShaderLoader.load("sundial/glsl/composer");
        quad = GridMeshBuilder.gridPlane(2, 2, 1, 1);
    }

    public void resize(int width, int height) {
        viewport.set(width, height);
        // Height over width; for example 1080×2400 gives about 2.22.
        aspectRatio = viewport.getHeight()/viewport.getWidth();


        // The old target is disposed before it is replaced, so repeated resizes keep one
        // framebuffer alive.
        if(composeTarget != null) composeTarget.dispose();
        composeTarget = new FrameBuffer2(PixelFormat.Format.RGBA8888, width, height, true);
    }

    public void render(Color2 color) {
        // The target stays bound, with depth test and culling on, until finish() runs.
        composeTarget.begin();
            Engine2.gl.glClearColor(color.r, color.g, color.b, 1.0f);
            Engine2.gl.glClear(GLES30.GL_COLOR_BUFFER_BIT | GLES30.GL_DEPTH_BUFFER_BIT);
            Engine2.gl.glEnable(GLES30.GL_DEPTH_TEST);
            Engine2.gl.glEnable(GLES30.GL_CULL_FACE);
    }

    public void finish() {
            Engine2.gl.glDisable(GLES30.GL_DEPTH_TEST);
            Engine2.gl.glDisable(GLES30.GL_CULL_FACE);
        composeTarget.end();

    }

    public void composeLayer() {
        composeShader.begin();
        composeShader.setUniformf("u_size", viewport.getWidth(), viewport.getHeight());
        ((Texture2) composeTarget.getColorTexture()).bind(0);
        composeShader.setUniformi("u_buffer", 0);

        quad.render(composeShader, GLES30.GL_TRIANGLES);
        composeShader.end();
    }

    public void renderFrame() {
        finish();
        composeLayer();
    }



}
