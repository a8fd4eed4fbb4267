/*
 * Prepares the touch-carving pass: the "touches" shader at a fixed 512 square, plus two 512x512
 * ping-pong buffers that start cleared to opaque black. blurBuffer becomes the pass's frame buffer
 * in place of the one the base constructor made. setBlurEffect rescales the carving, easing and
 * blur uniforms together, using str and carvingStrength.
 */
package unnamed;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;

import android.opengl.GLES20;

public final class TouchesPass extends RenderPass {
    public Texture touchTexture;
    public final ThreeComponentTextureLoader trailBuffer, blurBuffer;

    public TouchesPass(final Application world, final OrthographicCamera camera, final CanyonTheme m) {
        super(world, camera, "touches", false, -512);
        theme = m;
        // Because carvingStrength starts at 1, the constructor's 0.03 and 0.8 match what
        // setBlurEffect(1) would set.
        carvingStrength = 1;
        // Short side over long side, e.g. 1080x2340 gives about 0.4615.
        aspectScale = (float) world.getGraphics().getWidth() / (float) world.getGraphics().getHeight();
        if (aspectScale > 1) aspectScale = 1f / aspectScale;
        trailBuffer = new ThreeComponentTextureLoader(512, 512);
        blurBuffer = new ThreeComponentTextureLoader(512, 512);
        // Each buffer is cleared with alpha 1 so it starts as opaque black rather than undefined
        // memory.
        trailBuffer.begin();
        GLES20.glClearColor(0, 0, 0, 1);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        trailBuffer.end();
        blurBuffer.begin();
        GLES20.glClearColor(0, 0, 0, 1);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        blurBuffer.end();
        shader.bind();
        shader.setUniformf("u_resolution", 512f, 512f);
        shader.setUniformf("u_carving_strength", 0.03f);
        shader.setUniformf("easing.main", 0.8f);
        // setFrameBuffer disposes the buffer the base constructor created before storing
        // blurBuffer.
        setFrameBuffer(blurBuffer);
    }

    public float carvingStrength;

    /**
     * Both base constants are scaled by str and carvingStrength: str 0.5 with carvingStrength 1
     * gives 0.015 and 0.4, and u_blur_effect 0.5. The shader is bound first so the writes land on
     * it.
     */
    public final void setBlurEffect(final float str) {
        shader.bind();
        shader.setUniformf("u_carving_strength", 0.03f * str * carvingStrength);
        shader.setUniformf("easing.main", 0.8f * str * carvingStrength);
        shader.setUniformf("u_blur_effect", str);
    }


    public float aspectScale;
    public boolean touched = false;
    private final CanyonTheme theme;

    @Override
    public final void dispose() {
        super.dispose();
        blurBuffer.dispose();
        trailBuffer.dispose();
    }
}
