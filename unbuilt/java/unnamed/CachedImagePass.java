package unnamed;

import android.opengl.GLES20;

public final class CachedImagePass extends RenderPass {

    public CachedImagePass(GameContext world, Camera3 camera, String name) {
        // Uses the unpack shader on a fixed 512x512 ping-pong buffer.
        super(world, camera, "unpack", true, -512);

        FileHandle handle = AppContext.files.resolve(AppScreen.buildPath(name, "canyons/cache/", ".png"));
        // An unreadable image leaves the texture unset
        try {
            // drawMesh binds this as u_texture only when it is set.
            texture = new Texture3(handle);
        } catch (final Exception ignore) {

        }
    }

    @Override
    protected final void enableBlend() {
        // Blending is off, so the cached image is written unchanged.
        GLES20.glDisable(GLES20.GL_DITHER);
        GLES20.glDisable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ZERO);
    }

    @Override
    protected final void prepare() {
        AppScreen.endPass();
    }
}
