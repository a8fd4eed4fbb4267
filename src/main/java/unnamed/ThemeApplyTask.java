/*
 * Applies a color theme on the GL render thread: WallpaperEngine queues it through
 * GLSurfaceView.queueEvent, so the texture is created on the thread that owns the GL context. It
 * swaps in the new theme, replaces the background texture and, if asked, starts the ambient
 * transition.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;

final class ThemeApplyTask implements Runnable {
    final int colorIndex;
    final boolean hasTransition;
    final WallpaperEngine mEngine;

    public ThemeApplyTask(WallpaperEngine engine, final int index, boolean hasTransition) {
        colorIndex = index;
        this.hasTransition = hasTransition;
        mEngine = engine;
    }

    @Override
    public final void run() {
        // The theme is replaced before the texture is read, so textureName comes from the newly
        // created config.
        mEngine.theme = mEngine.createTheme(colorIndex);
        final MinimanDisplay renderer = mEngine.renderer;
        final String textureName = mEngine.theme.textureName;

        if (renderer.sprite != null) {
            // The old texture is freed before the reference is overwritten, so its GL memory is
            // released.
            renderer.sprite.dispose();
        }
        renderer.sprite = new Texture(Gdx.files.internal(textureName), Pixmap.Format.RGB888, false);

        // Only color changes that come from an intent pass true here; the ones queued on init and
        // reload pass false.
        if (hasTransition) {
            mEngine.aodMode = true;
            mEngine.applyState("aod", true);
        }
    }
}
