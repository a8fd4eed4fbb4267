/*
 * Wraps a watercolor painting pass that draws the sand shader into a 128 by 128 float frame
 * buffer. The constructor sets the resolution uniform once. update adds to the time counter and
 * pushes it to the shader. resetTime only zeroes the counter, so the new value reaches the shader
 * on the next update.
 */
package com.google.pixel.livewallpaper.dioramas.mexico.glutils;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.google.pixel.livewallpaper.surfandturf.glutils.WatercolorPaintingPass;
import com.google.pixel.livewallpaper.utils.Size;

/** Obtains the Sand effect for the mexico diorama */
public class Sand extends WatercolorPaintingPass {

  private static final float SIZE = 128.0f;
  private float time = 0.0f;

  public Sand(Application app, OrthographicCamera camera) {
    super(app, camera, "dioramas/mexico/glsl/sand");

    setUniforms();
  }

  @Override
  protected PassConfig generatePassConfig() {
    PassConfig config = new PassConfig();
    // Asks the base pass to render into a float-texture frame buffer of SIZE by SIZE instead of to
    // the screen.
    config.isFloatTexture = true;
    config.isUsingFBO = true;
    config.fboSize = new Size(SIZE, SIZE);

    return config;
  }

  public void update(float delta) {
    time += delta;

    // The program is bound around the uniform write because GL sets uniforms only on the bound
    // program.
    shader.begin();
    shader.setUniformf("u_time", time);
    shader.end();
  }

  private void setUniforms() {
    shader.begin();
    // Sends the frame buffer's width and height as the shader's resolution.
    shader.setUniformf("u_resolution", fboSize.getWidth(), fboSize.getHeight());
    shader.end();
  }

  public void resetTime() {
    time = 0;
  }
}
