/*
 * Loads an internal PNG asset, canyons/cache/<filename>.png, as the source texture of an "unpack"
 * pass. If the load fails, the exception is swallowed and no texture is set. The GL state matches
 * PackTexture, with blending and dither off and a ONE/ZERO blend function, so shader output is
 * written unchanged.
 */
package com.google.pixel.livewallpaper.canyons.glutils;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.google.pixel.livewallpaper.canyons.config.CanyonsEngineConfig;

public class UnpackTexture extends CarvingTexturePass {

  public UnpackTexture(
      Application app, OrthographicCamera camera, String filename, CanyonsEngineConfig config) {
    super(app, camera, "unpack", true, -512);

    FileHandle fh = Gdx.files.internal("canyons/cache/" + filename + ".png");
    try {
      setTexture(new Texture(fh));
    } catch (Exception e) {
    }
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
}
