package com.google.pixel.livewallpaper.storage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;

/** Reads the bound frame buffer into pixmaps and saves them as PNG files. */
public final class ScreenshotFactory {

  private ScreenshotFactory() {}

  /** Reads the bound frame buffer into the pixmap, from (0, 0) over the pixmap's size. */
  public static void getFrameBufferPixmap(Pixmap pixmap) {
    Gdx.gl.glPixelStorei(GL20.GL_PACK_ALIGNMENT, 1);
    Gdx.gl.glReadPixels(0, 0, pixmap.getWidth(), pixmap.getHeight(), GL20.GL_RGBA,
        GL20.GL_UNSIGNED_BYTE, pixmap.getPixels());
  }

  /** A new RGBA pixmap of the given size holding the bound frame buffer. */
  public static Pixmap getPixmap(int width, int height) {
    Pixmap pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
    getFrameBufferPixmap(pixmap);
    return pixmap;
  }

  /** Saves the bound frame buffer, at the screen's size, to a numbered PNG in local storage. */
  public static void saveScreenshot() {
    Pixmap pixmap = getPixmap(Gdx.graphics.getBackBufferWidth(), Gdx.graphics.getBackBufferHeight());
    saveScreenshot(Gdx.files.local("screenshot_" + System.currentTimeMillis() + ".png"), pixmap);
  }

  public static void saveScreenshot(FileHandle file, Pixmap pixmap) {
    PixmapIO.writePNG(file, pixmap);
    pixmap.dispose();
  }
}
