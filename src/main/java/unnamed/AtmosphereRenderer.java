package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g3d.Renderable;
import com.badlogic.gdx.graphics.g3d.utils.RenderContext;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

/**
 * Draws the globe's lit silhouette into a small off-screen buffer, which the glow pass blurs into
 * the atmosphere around it. fade (the display-state spring: 0 awake, 1 in aod) dims it.
 */
public final class AtmosphereRenderer {
    private static final int SIZE = 128;

    /** Set before update(); 1 hides the atmosphere. */
    public float fade;
    private final FrameBuffer buffer = new FrameBuffer(Pixmap.Format.RGBA8888, SIZE, SIZE, true);
    private final ShaderProgram program = ShaderLoader.loadProgram("celestialbodies/atmosphere");

    /** Hands fade to the shader. */
    public void update() {
        program.bind();
        program.setUniformf("u_fade", fade);
    }

    public void begin(Camera camera, RenderContext context) {
        buffer.begin();
        Gdx.gl.glClearColor(0f, 0f, 0f, 0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        program.bind();
        program.setUniformMatrix("u_projViewTrans", camera.combined);
        context.setDepthTest(GL20.GL_LEQUAL);
        context.setCullFace(GL20.GL_BACK);
    }

    public void render(Renderable renderable) {
        program.setUniformMatrix("u_worldTrans", renderable.worldTransform);
        renderable.meshPart.render(program);
    }

    public void end() {
        buffer.end();
    }

    /** The silhouette drawn between begin and end. */
    public Texture getTexture() {
        return buffer.getColorBufferTexture();
    }

    public void dispose() {
        buffer.dispose();
        program.dispose();
    }
}
