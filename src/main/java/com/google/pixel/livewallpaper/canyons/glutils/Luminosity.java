/*
 * Shrinks a texture through the luminosity shader into a fixed 5 by 5 buffer and can read it back
 * into a 5 by 5 pixmap to average its red channel.
 */
package com.google.pixel.livewallpaper.canyons.glutils;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.google.pixel.livewallpaper.canyons.config.CanyonsEngineConfig;
import com.google.pixel.livewallpaper.storage.ScreenshotFactory;

public class Luminosity extends CarvingTexturePass {
    private Pixmap pixmap;
    private Color color;

    public Luminosity(Application application, OrthographicCamera camera, CanyonsEngineConfig config) {
        super(application, camera, "luminosity", -5);

        // Nearest filtering stops sampling of the result from blending neighbouring texels, and
        // resize never rebuilds this fixed buffer, so the filter stays.
        fbo.getColorBufferTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);

        pixmap = new Pixmap(5, 5, Pixmap.Format.RGBA8888);
        color = new Color();
    }

    public void getLuminosity(Texture texture, boolean generatePixmap) {
        setTexture(texture);
        begin();
        render();
        if (generatePixmap) {
            // Read while the buffer is still bound.
            ScreenshotFactory.getFrameBufferPixmap(pixmap);
        }
        end();
    }

    private float getAverageLuminosity() {
        // Only the inner 3 by 3 texels are averaged, skipping the one-texel border, so size is 9
        // and each red value adds r / 9.
        float size = (pixmap.getWidth() - 2) * (pixmap.getHeight() - 2);
        float colorFinal = 0;
        for (int x = 1; x < pixmap.getWidth() - 1; x++)
            for (int y = 1; y < pixmap.getHeight() - 1; y++) {
                color.set(pixmap.getPixel(x, y));
                colorFinal += color.r / size;
            }
        return colorFinal;
    }
}
