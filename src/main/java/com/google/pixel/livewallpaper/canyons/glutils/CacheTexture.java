/*
 * Renders a texture through the pack shader into a 512 by 512 buffer and reads the pixels back
 * into a matching pixmap. On request it writes a copy of them as a PNG under the local cache
 * folder on a background thread. generatePixmap must run before saveImage has anything to write,
 * and each read-back allows one save.
 */
package com.google.pixel.livewallpaper.canyons.glutils;

import android.os.AsyncTask;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.google.pixel.livewallpaper.canyons.config.CanyonsEngineConfig;
import com.google.pixel.livewallpaper.storage.ScreenshotFactory;

import java.io.File;
import java.nio.ByteBuffer;

public class CacheTexture extends CarvingTexturePass {
    private Pixmap pixmap;
    private final String cacheName;
    /**
     * True between a read-back and the next save, so saveImage writes each rendered image at most
     * once.
     */
    private boolean textureUpdated;
    private final CanyonsEngineConfig mConfig;
    private float scale;

    public CacheTexture(Application application, OrthographicCamera camera, String cacheTextureName, CanyonsEngineConfig config) {
        super(application, camera, "pack", -512);
        cacheName = cacheTextureName;
        mConfig = config;

        pixmap = new Pixmap(512, 512, Pixmap.Format.RGBA8888);
        textureUpdated = false;
    }

    @Override
    protected void beginGl() {
        Gdx.gl.glDisable(GL20.GL_DITHER);
        Gdx.gl.glDisable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_ONE, GL20.GL_ZERO);
    }

    @Override
    protected void endGl() {
        Gdx.gl.glDisable(GL20.GL_BLEND);
        Gdx.gl.glDisable(GL20.GL_DITHER);
    }

    public void generatePixmap(Texture texture) {
        setTexture(texture);
        begin();
        render();
        // Read back while the buffer is still bound; after end() the default framebuffer would be
        // read instead.
        ScreenshotFactory.getFrameBufferPixmap(pixmap);
        end();

        textureUpdated = true;
    }

    public void saveImage() {
        if (!textureUpdated)
            return;
        // The copy gives the background task its own pixels while pixmap stays free for the next
        // read-back. duplicate and clear give full-range views without moving the original
        // buffers' positions.
        Pixmap copy = new Pixmap(pixmap.getWidth(), pixmap.getHeight(), pixmap.getFormat());
        ByteBuffer src = pixmap.getPixels().duplicate();
        src.clear();
        ByteBuffer dst = copy.getPixels().duplicate();
        dst.clear();
        dst.put(src);
        new AsyncTask<Pixmap, Void, File>() {
            @Override
            protected File doInBackground(Pixmap... pixmaps) {
                Pixmap pixmap = pixmaps[0];
                boolean generateInitState = mConfig.generateInitState;

                FileHandle fh = Gdx.files.local("/cache/" + cacheName + ".png");
                try {
                    PixmapIO.writePNG(fh, pixmap);
                } catch (Exception e) {
                    return null;
                } finally {
                    // The copy is disposed whether the write succeeds or not, and a failed write
                    // yields null.
                    pixmap.dispose();
                }
                return fh.file();
            }

            @Override
            protected void onPostExecute(File file) {
                super.onPostExecute(file);
            }
        }.execute(copy);

        textureUpdated = false;
    }

    @Override
    public void dispose() {
        super.dispose();
        // A GdxRuntimeException here is ignored so disposal finishes; super.dispose has already
        // released the shader, the buffer and the last texture given to generatePixmap.
        try {
            if (pixmap != null)
                pixmap.dispose();
        } catch (GdxRuntimeException ex) {
            // do nothing
        }
    }
}
