/*
 * A ping-pong blur on two fixed half-float framebuffers, at the 200 by 200 size requested in its
 * pass config. Each bindAndRender reads the current buffer, or a texture fixed once with
 * fixTexture. It writes the other buffer and makes that buffer current, so repeated calls stack
 * the blur. u_offset is set to one texel of the buffer. blurChannels turns the blur on or off for
 * each of the R, G and B channels.
 */
package com.google.pixel.livewallpaper.surfandturf.glutils;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.gl.RGBHalfFloatFrameBuffer;
import com.google.pixel.livewallpaper.utils.Size;

public class Blur extends WatercolorPaintingPass {

  private RGBHalfFloatFrameBuffer fboRead;
  private RGBHalfFloatFrameBuffer fboWrite;

  private boolean textureFixed = false;
  private Vector3 blurChannels = new Vector3(1f, 1f, 1f);

  public Blur(Application application, OrthographicCamera camera) {
    super(application, camera, "surfandturf/blur");
    fboRead = new RGBHalfFloatFrameBuffer((int) fboSize.getWidth(), (int) fboSize.getHeight(), false);
    fboWrite = new RGBHalfFloatFrameBuffer((int) fboSize.getWidth(), (int) fboSize.getHeight(), false);

    // Both buffers start black. Making fboRead current means the first pass writes into fboWrite.
    clear();
    shader.begin();
    shader.setUniformf("u_offset", 1f / fboSize.getWidth(), 1f / fboSize.getHeight(), 0f);
    shader.end();
    setFBO(fboRead);
  }

  @Override
  protected PassConfig generatePassConfig() {
    PassConfig config = new PassConfig();
    config.isUsingFBO = true;
    config.isFloatTexture = false;
    config.fboSize = new Size(200f, 200f);
    return config;
  }

  /**
   * The buffers keep their fixed size whatever the screen size, so the blur strength per pass does
   * not change with resolution.
   */
  @Override
  public void resize(int width, int height) {
    // No Resize
  }

  @Override
  public void bindAndRender() {
    RGBHalfFloatFrameBuffer textureToShow;
    RGBHalfFloatFrameBuffer textureToWrite = fboWrite;

    // Chooses whichever buffer is not current as the target. Example: with fbo at fboRead, the
    // pass writes fboWrite and fboWrite becomes current; the next pass writes fboRead.
    if (fbo == fboWrite) {
      textureToWrite = fboRead;
    }

    textureToShow = textureToWrite;

    if (!textureFixed) {
      RGBHalfFloatFrameBuffer fboToRead = (RGBHalfFloatFrameBuffer) fbo;
      setTexture(fboToRead.getColorBufferTexture());
    }

    begin(textureToWrite);
    shader.setUniformf("u_blur_channels", blurChannels);
    render();
    end(textureToWrite);

    fbo = textureToShow;
    // The fixed input is used for one pass only. Later passes read the previous result.
    textureFixed = false;
  }

  public void clear() {
    fboWrite.begin();
    Gdx.gl.glClearColor(0, 0, 0, 1f);
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
    fboWrite.end();

    fboRead.begin();
    Gdx.gl.glClearColor(0, 0, 0, 1f);
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
    fboRead.end();
  }

  @Override
  public void dispose() {
    if (shader != null) {
      shader.dispose();
      shader = null;
    }
    if (mesh != null) {
      mesh.dispose();
      mesh = null;
    }
    // A framebuffer set from outside is disposed here. The two ping-pong buffers are skipped, and
    // each is disposed exactly once below.
    if (fbo != null && fbo != fboRead && fbo != fboWrite) {
      fbo.dispose();
    }
    fbo = null;
    fboWrite.dispose();
    fboRead.dispose();
  }

  public void fixTexture(Texture textureTmp) {
    setTexture(textureTmp);
    textureFixed = true;
  }

  public void setBlurChannels(boolean r, boolean g, boolean b) {
    // Maps true to 1 and false to 0 in the u_blur_channels uniform.
    blurChannels.set(r ? 1f : 0f, g ? 1f : 0f, b ? 1f : 0f);
  }

}
