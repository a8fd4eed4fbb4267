/*
 * Draws three dye drops into a 256×256 offscreen mask. Drop positions are set at construction and
 * again on resize, adjusted for the screen's aspect ratio. Radii are recomputed on every begin()
 * from the latest animation time and AOD value, which the setters only store. begin() records the
 * values it drew with, so needsUpdate() tells the caller whether a redraw would change anything.
 */
package com.google.pixel.livewallpaper.surfandturf.glutils;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;
import com.google.pixel.livewallpaper.surfandturf.config.SurfAndTurfEngineConfig;
import com.google.pixel.livewallpaper.utils.BaseMathUtils;
import com.google.pixel.livewallpaper.utils.Size;

/**
 * Painting pass that draws the three dye drops into a mask, with radii driven by the animation
 * time and the AOD value.
 */
public class Dye extends WatercolorPaintingPass {

  private final SurfAndTurfEngineConfig config;
  private final Size screenSize;
  private float animationTimeTarget = 0;
  /**
   * Starting at -1 makes needsUpdate() true before the first begin(), since the target starts at
   * 0.
   */
  private float animationTimeCurrent = -1;
  private float aodTarget;
  private float aodCurrent;

  public Dye(Application app, OrthographicCamera camera, SurfAndTurfEngineConfig config) {
    super(app, camera, "surfandturf/dyemask");
    this.config = config;
    screenSize = new Size(app.getGraphics().getWidth(), app.getGraphics().getHeight());
    setUniforms();
  }

  @Override
  protected PassConfig generatePassConfig() {
    PassConfig config = new PassConfig();
    config.isUsingFBO = true;
    config.isFloatTexture = false;
    config.fboSize = new Size(256, 256);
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
    shader.setUniformf("u_dye_pos_1", getAdjustedPosition(config.dye.drop1));
    shader.setUniformf("u_dye_pos_2", getAdjustedPosition(config.dye.drop2));
    shader.setUniformf("u_dye_pos_3", getAdjustedPosition(config.dye.drop3));
    shader.setUniformf("u_resolution", fboSize.getWidth(), fboSize.getHeight(), fboSize.getAspectRatio());
    shader.end();
  }

  private Vector2 getAdjustedPosition(Vector2 drop) {
    Vector2 position = new Vector2(drop);
    // Only the shorter axis is remapped about the centre 0.5; e.g. aspect 2 and y 0.9 gives
    // (0.4)/2+0.5 = 0.7, while aspect 0.5 and x 0.9 gives 0.4*0.5+0.5 = 0.7.
    if (screenSize.getAspectRatio() >= 1) {
      position.x = drop.x;
      position.y = (drop.y - 0.5f) / screenSize.getAspectRatio() + 0.5f;
    } else {
      position.y = drop.y;
      position.x = (drop.x - 0.5f) * screenSize.getAspectRatio() + 0.5f;
    }
    return position;
  }

  @Override
  public void begin() {
    super.begin();
    // The radius multiplier maps an AOD of 0 to 1 and an AOD of 0.5 to 10.
    float radMul = BaseMathUtils.map(aodTarget, 0, 0.5f, 1, 10);
    float time = Math.min(animationTimeTarget, 1);
    // At time 0 the radii are 3, 8 and 4 times radMul, and they shrink smoothly to 0 as time
    // reaches 1.
    float timeSmoothed = BaseMathUtils.smoothstep(0, 1, time);
    shader.setUniformf("u_dye_rad_1",
        BaseMathUtils.mix(3 * radMul, 0, timeSmoothed));
    shader.setUniformf("u_dye_rad_2",
        BaseMathUtils.mix(8 * radMul, 0, timeSmoothed));
    shader.setUniformf("u_dye_rad_3",
        BaseMathUtils.mix(4 * radMul, 0, timeSmoothed));
    // Stored only after the uniforms are set, so needsUpdate() stays false until a setter supplies
    // a different value.
    animationTimeCurrent = animationTimeTarget;
    aodCurrent = aodTarget;
  }

  /**
   * Set the animation time. Values above 1 are clamped to 1 when rendering.
   *
   * @param value Set animation time
   */
  public void setAnimationTime(float value) {
    animationTimeTarget = value;
  }

  public void setAodValue(float aod) {
    aodTarget = aod;
  }

  public boolean needsUpdate() {
    // Uses exact float comparison, so setting the same value again does not trigger a redraw.
    return animationTimeTarget != animationTimeCurrent || aodTarget != aodCurrent;
  }
}
