package unnamed;

import android.opengl.GLES20;

public final class CombinedGeometryPass extends RenderPass {
    public Texture3 combinedTexture;

    public CombinedGeometryPass(final GameContext world, final Camera3 camera, final CanyonTheme m) {
        // Uses a ping-pong buffer at scale 4.
        super(world, camera, "combined_geometry", true, 4);
        // Binds the shader first, because uniforms apply to the bound program.
        shader.bind();
        final CanyonTheme.Hills hills = m.heights;
        shader.setUniform1f("u_canyons_depth", 0.2f);
        shader.setUniform1f("u_height_mul", 1.4f);
        shader.setUniform1f("u_plateau_thres", 0.95f);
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
