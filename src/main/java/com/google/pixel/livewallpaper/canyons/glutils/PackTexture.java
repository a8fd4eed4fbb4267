/*
 * Runs a texture through the "pack" shader pass and reads the result into an RGBA8888 pixmap the
 * size of the pass, then can write that pixmap as a PNG to local storage in the background.
 * generatePixmap must be called before saveImage. The textureUpdated flag links the two calls, so
 * each generated pixmap is saved at most once. The pixmap lives on the render thread and is
 * replaced only when resize sees new dimensions.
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

public class PackTexture extends CarvingTexturePass {

  private final String cacheName;
  private final CanyonsEngineConfig mConfig;

  private Pixmap pixmap;
  /**
   * Set by generatePixmap and cleared by saveImage, so saveImage does nothing unless a new pixmap
   * was generated since the last save.
   */
  private boolean textureUpdated;
  private float scale;

  public PackTexture(
      Application app,
      OrthographicCamera camera,
      float scale,
      String cacheTextureName,
      CanyonsEngineConfig config) {
    super(app, camera, "pack", scale);
    cacheName = cacheTextureName;
    mConfig = config;
    this.scale = scale;

    pixmap = new Pixmap(mWidth, mHeight, Pixmap.Format.RGBA8888);
    textureUpdated = false;
  }

  @Override
  public void resize(int width, int height) {
    // The old dimensions are captured before super.resize may change mWidth and mHeight, so the
    // comparison below can detect a real change.
    float widthTmp = mWidth;
    float heightTmp = mHeight;
    super.resize(width, height);
    // The pixmap is reallocated only when the size changed, which keeps repeated resizes to the
    // same size from churning memory.
    if (!(mWidth == widthTmp && mHeight == heightTmp)) {
      try {
        if (pixmap != null) pixmap.dispose();
      } catch (GdxRuntimeException e) {
      }
      pixmap = new Pixmap(mWidth, mHeight, Pixmap.Format.RGBA8888);
    }
  }

  @Override
  protected void beginGl() {
    // With dithering and blending off, and a ONE/ZERO blend function, the shader output is written
    // to the target unchanged.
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
    // Called before end() so the read happens while the pass is still active.
    ScreenshotFactory.getFrameBufferPixmap(pixmap);
    end();

    textureUpdated = true;
  }

  public void saveImage() {
    if (!textureUpdated) return;
    // The background write works on its own copy, so the render thread may refill or free the
    // shared pixmap meanwhile.
    Pixmap copy = new Pixmap(pixmap.getWidth(), pixmap.getHeight(), pixmap.getFormat());
    ByteBuffer src = pixmap.getPixels();
    ByteBuffer dst = copy.getPixels();
    // Both buffers are rewound so put copies the whole pixel buffer from position 0. They have the
    // same size because width, height and format match.
    src.rewind();
    dst.rewind();
    dst.put(src);
    // put advances both positions to the end, so they are rewound again and later readers of
    // either buffer start at 0.
    src.rewind();
    dst.rewind();
    (new AsyncTask<Pixmap, Void, File>() {

      @Override
      protected File doInBackground(Pixmap... params) {
        Pixmap pixmap = params[0];
        boolean generateInitState = mConfig.generateInitState;

        FileHandle fh = Gdx.files.local("/cache/" + cacheName + ".png");

        // A failed write returns null instead of a file. In either case the finally block disposes
        // the copy, which belongs only to this task.
        try {
          PixmapIO.writePNG(fh, pixmap);
        } catch (Exception e) {
          return null;
        } finally {
          pixmap.dispose();
        }

        return fh.file();
      }

      @Override
      protected void onPostExecute(File result) {
        super.onPostExecute(result);
      }
    }).execute(copy);

    // Cleared as soon as the write is scheduled, not when it finishes.
    textureUpdated = false;
  }

  @Override
  public void dispose() {
    super.dispose();
    try {
      if (pixmap != null) pixmap.dispose();
    } catch (GdxRuntimeException e) {
    }
  }
}
