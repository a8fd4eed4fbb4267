/*
 * Chooses between a saved composition texture and the default one, then pushes the choice through
 * the mask, blur and base passes. loadCachedTexture or useBaseLayout stage a pending layout and
 * texture, and commitLayout renders them and makes that layout the shown one. The maskPass,
 * blurPass and basePass fields are not set here and must be assigned before commitLayout runs.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

import android.content.Context;

public final class CachedTileLoader {
    static {
        CachedTileLoader.class.toString();
    }

    public final ThemeConfig2 config;
    public final FramingConfigLoader tileCache;
    public Composition shownLayout;
    public Composition pendingLayout;
    public Texture pendingTexture;
    public Texture defaultTexture;
    public int frameCount;
    public int sizeLimit;
    public boolean loaded = false;
    public boolean ready = false;
    public int lastFrame;
    public MaskPass maskPass;
    public BlurPass2 blurPass;
    public BasePass basePass;

    public CachedTileLoader(ThemeConfig2 config2, Context context) {
        this.config = config2;
        sizeLimit = config2.sizeD;
        frameCount = 0;
        lastFrame = 0;
        tileCache = new FramingConfigLoader(context, config2);
    }

    /**
     * The default texture is reused by later base layouts, so only other textures are disposed;
     * the pending reference is cleared either way.
     */
    public void releasePendingTexture() {
        Texture texture = pendingTexture;
        if (texture != null) {
            if (!texture.equals(defaultTexture)) {
                pendingTexture.dispose();
            }
            pendingTexture = null;
        }
    }

    public void loadCachedTexture(boolean immediate) {
        FileHandle file = Gdx.files.local("surfandturf/cached.png");
        Composition cached = tileCache.cachedComposition;
        file.exists();
        String.valueOf(cached == null);
        // Both the saved file and the cached composition are needed; otherwise the default layout
        // is staged.
        if (file.exists() && cached != null) {
            pendingTexture = new Texture(file);
            pendingLayout = cached;
            if (immediate) {
                commitLayout();
            }
        } else {
            useBaseLayout(immediate);
        }
    }

    public void useBaseLayout(boolean immediate) {
        pendingLayout = tileCache.defaultComposition;
        pendingTexture = defaultTexture;
        if (immediate) {
            commitLayout();
        }
    }

    public void commitLayout() {
        // With no texture staged, for example while defaultTexture is null, nothing is rendered
        // and the pending layout stays in place.
        if (pendingTexture == null) return;
        maskPass.setArea(pendingLayout.bounds);
        blurPass.clearTargets();
        blurPass.setSourceTexture(pendingTexture);
        blurPass.setChannelFlags(true, true, true);
        blurPass.draw();
        blurPass.draw();
        basePass.texture = blurPass.getTexture();
        basePass.draw();
        releasePendingTexture();
        shownLayout = pendingLayout;
        pendingLayout = null;
    }
}
