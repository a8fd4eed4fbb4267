/*
 * Keeps a touch-driven carving field in two 512x512 single-float framebuffers used as ping-pong
 * buffers. Each update renders from the current buffer into the other, with the touch position and
 * size as uniforms, then makes the written buffer current. Both buffers are cleared to black at
 * construction, so the first reads see zeros. fixTexture can replace the source texture for
 * exactly one update. setAnimationValue scales carving strength and easing by the animation value
 * and by a frame-rate ratio.
 */
package com.google.pixel.livewallpaper.canyons.glutils;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.canyons.config.CanyonsEngineConfig;
import com.google.pixel.livewallpaper.gl.SingleFloatFrameBuffer;

public class Touches extends CarvingTexturePass {

  private SingleFloatFrameBuffer fboPong;
  private SingleFloatFrameBuffer fboPing;

  /**
   * ar is the screen aspect ratio folded to at most 1. For example, 1080x2340 gives 0.4615.
   */
  private float ar, mWidth, mHeight;
  private boolean textureFixed = false;
  private Texture luminosityTexture;
  private final CanyonsEngineConfig mConfig;
  /**
   * 60 divided by the frame rate. For example, 30 fps gives 2, so each update applies twice the
   * per-frame strength.
   */
  private float fpsRatio;

  public Touches(Application app, OrthographicCamera camera, CanyonsEngineConfig config) {
    super(app, camera, "touches", false, -512);
    mConfig = config;
    this.fpsRatio = 1f;
    mWidth = 512;
    mHeight = 512;

    ar = app.getGraphics().getWidth() / (float) app.getGraphics().getHeight();
    if (ar > 1) ar = 1 / ar;

    fboPong = new SingleFloatFrameBuffer((int) mWidth, (int) mHeight, false);
    fboPing = new SingleFloatFrameBuffer((int) mWidth, (int) mHeight, false);

    fboPong.begin();
    Gdx.gl.glClearColor(0, 0, 0, 1);
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
    fboPong.end();
    fboPing.begin();
    Gdx.gl.glClearColor(0, 0, 0, 1);
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
    fboPing.end();

    shader.begin();
    shader.setUniformf("u_resolution", mWidth, mHeight);
    shader.setUniformf("u_carving_strength", config.carving.strength);
    shader.setUniformf("easing.main", config.carving.fadingEasing);
    shader.end();
    // Starting on fboPing means the first update reads from Ping and writes to Pong.
    setFBO(fboPing);
  }

  @Override
  public void resize(int width, int height) {

    ar = width / (float) height;
    if (ar > 1) ar = 1 / ar;
  }

  public void update(Vector3 position, CanyonsEngineConfig config) {
    SingleFloatFrameBuffer src = (SingleFloatFrameBuffer) fbo;
    SingleFloatFrameBuffer dst = (src == fboPong) ? fboPing : fboPong;
    // A texture set by fixTexture takes the place of the previous buffer's output for this update
    // only.
    if (!textureFixed) setTexture(src.getColorBufferTexture());

    begin(dst);
    {
      if (luminosityTexture != null) {
        // The luminosity texture is bound to unit 2 and the sampler is pointed at it. When no
        // luminosity texture is set, this step is skipped.
        Gdx.gl.glActiveTexture(GL20.GL_TEXTURE2);
        luminosityTexture.bind();

        shader.setUniformi("u_luminosity", 2);
      }
      shader.setUniformf("u_position", position.x, position.y);
      // The y size is scaled by ar. For example, z = 0.1 with ar = 0.4615 gives (0.1, 0.046).
      shader.setUniformf("u_size", position.z, position.z * ar);
      render();
    }
    end(dst);

    // The buffer just written becomes the source for the next update, so the direction alternates
    // on every call.
    fbo = dst;
    textureFixed = false;
  }

  @Override
  public void dispose() {
    super.dispose();
    fboPing.dispose();
    fboPong.dispose();
  }

  public void fixTexture(Texture textureTmp) {
    setTexture(textureTmp);
    textureFixed = true;
  }

  public void setLuminosity(Texture luminosity) {
    luminosityTexture = luminosity;
  }

  public void setAnimationValue(float animationValue) {
    shader.begin();

    // For example, strength 1, animation value 0.5 and fpsRatio 2 give 1.0. These values replace
    // the ones set in the constructor.
    shader.setUniformf(
        "u_carving_strength", mConfig.carving.strength * animationValue * fpsRatio);
    shader.setUniformf(
        "easing.main", mConfig.carving.fadingEasing * animationValue * fpsRatio);
    shader.setUniformf("u_blur_effect", animationValue);

    shader.end();
  }

  public void setRatioInteractive(float fps) {
    // fps must be positive because it is the divisor below. For example, 60 fps gives a ratio of
    // 1.
    if (fps <= 0) {
      throw new RuntimeException("fps needs to be bigger than 0!");
    }
    this.fpsRatio = 60f / fps;
  }
}
