/*
 * Draws a normals pass into a plain RGBA buffer at scale 1 with blending off. Its fragment source
 * is built from a GLSL ES 3.10 header followed by two shader files. u_resolution holds the
 * reciprocal of the buffer size, i.e. one texel step, and is refreshed whenever the size changes.
 */
package unnamed;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;

import android.opengl.GLES20;

public final class NormalsPass extends RenderPass {
    public NormalsPass(final Application world, final OrthographicCamera camera, final CanyonTheme m) {
        // GLSL requires #version as the first line of the source, so the header is placed before
        // both concatenated files. The newline between them keeps the last line of one file from
        // joining the first line of the next.
        super(world, camera , Gdx.files.internal("canyons/glutils/normals.vert").readString(),
        "#version 310 es\nprecision highp float;\n" + Gdx.files.internal("canyons/glutils/normals_frag.frag").readString() + "\n" +
                Gdx.files.internal("canyons/glutils/normals.frag").readString(), false, 1);
        shader.bind();
        final CanyonHeightParams hills = m.heights;
        shader.setUniformf("u_canyons_depth", 0.2f);
        shader.setUniformf("u_height_mul", 1.4f);
        shader.setUniformf("u_plateau_thres", 0.95f);
        // For a 540x1170 buffer this is about (0.00185, 0.000855). The height values are
        // constants, not taken from the theme.
        shader.setUniformf("u_resolution", 1f / (float) width, 1f / (float) height);
    }

    @Override
    protected final void enableBlend() {
        GLES20.glDisable(GLES20.GL_DITHER);
        GLES20.glDisable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ZERO);
    }

    @Override
    protected final void prepare() {
        AppScreen.endPass();
    }

    @Override
    public final void resize(final int width, final int height) {
        super.resize(width, height);
        // this.width and this.height are used because base resize has already updated them.
        // Rebinding is needed because setUniformf targets the bound program.
        shader.bind();
        shader.setUniformf("u_resolution", 1f / (float) this.width, 1f / (float) this.height);
    }
}
