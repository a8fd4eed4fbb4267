/*
 * Renders the "combined_geometry" shader into a ping-pong buffer at scale 4 with blending off, so
 * each draw overwrites its target.
 */
package unnamed;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;

import android.opengl.GLES20;

public final class CombinedGeometryPass extends RenderPass {
    public Texture combinedTexture;

    public CombinedGeometryPass(final Application world, final OrthographicCamera camera, final CanyonTheme m) {
        super(world, camera, "combined_geometry", true, 4);
        // setUniformf writes to the currently bound program, so binding must come first. The three
        // height values are constants and do not come from the theme passed in.
        shader.bind();
        final CanyonHeightParams hills = m.heights;
        shader.setUniformf("u_canyons_depth", 0.2f);
        shader.setUniformf("u_height_mul", 1.4f);
        shader.setUniformf("u_plateau_thres", 0.95f);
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
}
