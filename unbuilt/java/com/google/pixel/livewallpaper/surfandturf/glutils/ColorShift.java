/*
 * Renders the colour-shift pass into a 256 by 256 buffer, using the three shift points from the
 * config. The points are corrected for the screen's aspect ratio so their layout keeps its shape
 * on any screen. The screen size starts from the application's graphics size and is updated on
 * resize, and the uniforms are sent again each time. u_resolution carries the buffer's width,
 * height and aspect ratio.
 */
package com.google.pixel.livewallpaper.surfandturf.glutils;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.surfandturf.config.SurfAndTurfEngineConfig;
import com.google.pixel.livewallpaper.utils.Size;

public class ColorShift extends WatercolorPaintingPass {

  private final SurfAndTurfEngineConfig config;
  private final Size screenSize;

  public ColorShift(Application application, OrthographicCamera camera, SurfAndTurfEngineConfig config) {
    super(application, camera, "surfandturf/colorshift");
    this.config = config;
    screenSize = new Size(application.getGraphics().getWidth(), application.getGraphics().getHeight());
    setUniforms();
  }

  @Override
  protected PassConfig generatePassConfig() {
    PassConfig config = new PassConfig();
    config.isUsingFBO = true;
    config.isFloatTexture = false;
    config.fboSize = new Size(256f, 256f);
    return config;
  }

  @Override
  public void resize(int width, int height) {
    super.resize(width, height);
    screenSize.set(width, height);
    setUniforms();
  }

  private void setUniforms() {
    shader.begin();
    shader.setUniformf("u_shift_pos_1", getAdjustedPosition(config.shiftPoints.point1));
    shader.setUniformf("u_shift_pos_2", getAdjustedPosition(config.shiftPoints.point2));
    shader.setUniformf("u_shift_pos_3", getAdjustedPosition(config.shiftPoints.point3));
    shader.setUniformf("u_resolution",  fboSize.getWidth(), fboSize.getHeight(), fboSize.getAspectRatio());
    shader.end();
  }

  /**
   * Squeezes one axis towards the centre, 0.5, by the aspect ratio. With ratio 2, y = 0.9 becomes
   * 0.4 / 2 + 0.5 = 0.7. With ratio 0.5, x = 0.9 becomes 0.4 × 0.5 + 0.5 = 0.7. z is copied
   * unchanged.
   */
  private Vector3 getAdjustedPosition(Vector3 drop) {
    Vector3 position = new Vector3(drop);
    if (screenSize.getAspectRatio() >= 1) {
      position.x = drop.x;
      position.y = (drop.y-0.5f)/screenSize.getAspectRatio()+0.5f;
    } else {
      position.y = drop.y;
      position.x = (drop.x-0.5f)*screenSize.getAspectRatio()+0.5f;
    }
    return position;
  }

}
