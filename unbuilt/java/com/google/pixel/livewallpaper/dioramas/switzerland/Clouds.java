/*
 * Sets up a painting pass that renders a clouds shader into a 128 by 128 float-texture framebuffer
 * and animates it through an accumulated time uniform.
 */
package com.google.pixel.livewallpaper.dioramas.switzerland;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.google.pixel.livewallpaper.surfandturf.glutils.WatercolorPaintingPass;
import com.google.pixel.livewallpaper.utils.Size;

public class Clouds extends WatercolorPaintingPass {

  private static final float SIZE = 128;

  private float time = 0;

  public Clouds(Application context, OrthographicCamera mCamera) {
    super(context, mCamera, "dioramas/switzerland/glsl/clouds");

    // The resolution is uploaded once here and reads the framebuffer size held by the base class.
    setUniforms();
  }

  @Override
  protected PassConfig generatePassConfig() {
    PassConfig config = new PassConfig();

    config.isFloatTexture = true;
    config.isUsingFBO = true;
    config.fboSize = new Size(SIZE, SIZE);

    return config;
  }

  public void resetTime() {
    time = 0;
  }

  /**
   * Updates individual elements, like the clouds, which is the time value.
   *
   * @param delta Time passed, needed to animate elements.
   */
  public void update(float delta) {
    // Time only grows until resetTime sets it back to zero.
    time += delta;

    // The program has to be bound while its uniform is set, and it is unbound again right after.
    shader.begin();

    shader.setUniformf("u_time", time);

    shader.end();
  }

  /**
   * Sets state uniform values: resolution
   */
  private void setUniforms() {
    shader.begin();

    shader.setUniformf("u_resolution", fboSize.getWidth(), fboSize.getHeight());

    shader.end();
  }
}
