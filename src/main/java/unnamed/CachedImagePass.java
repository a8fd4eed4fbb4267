/*
 * Loads a cached PNG, chosen by name, into the pass texture, and renders the "unpack" shader into
 * a fixed-size square ping-pong buffer with blending switched off, so each draw replaces what the
 * target held.
 */
package unnamed;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;

import android.opengl.GLES20;

public final class CachedImagePass extends RenderPass {

    public CachedImagePass(Application world, OrthographicCamera camera, String name) {
        // The negative scale selects RenderPass's fixed-size branch: -(-512) is 512, which is
        // under the 1080 cap, so the buffer is 512 by 512 whatever the screen size.
        super(world, camera, "unpack", true, -512);

        FileHandle handle = Gdx.files.internal(AppScreen.buildPath(name, "canyons/cache/", ".png"));
        // An unreadable image leaves the texture unset
        try {
            texture = new Texture(handle);
        } catch (final Exception ignore) {

        }
    }

    @Override
    protected final void enableBlend() {
        // Dithering and blending are both off; the ONE/ZERO factors make source replace
        // destination if blending is later re-enabled.
        GLES20.glDisable(GLES20.GL_DITHER);
        GLES20.glDisable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ZERO);
    }

    @Override
    protected final void prepare() {
        AppScreen.endPass();
    }
}
