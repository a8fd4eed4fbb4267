/*
 * Coordinates the three watercolour passes: dye, colour shift and paper, which share one unit
 * orthographic camera. update() first redraws the colour-shift and paper passes when needsUpdate()
 * has been called. It then advances the paper simulation by the frame time, unless power save is
 * on. render() always draws the paper and draws the dye only when the dye reports that it needs
 * to. reset() sets forceUpdate, so the next update() advances the paper even in power save.
 * forceUpdate is cleared after one update.
 */
package com.google.pixel.livewallpaper.surfandturf.controller;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.google.pixel.livewallpaper.surfandturf.config.SurfAndTurfEngineConfig;
import com.google.pixel.livewallpaper.surfandturf.glutils.ColorShift;
import com.google.pixel.livewallpaper.surfandturf.glutils.Dye;
import com.google.pixel.livewallpaper.surfandturf.glutils.Paper;

public class WatercolorPaintingController {
  private final Dye dye;
  private final Paper paper;
  private final ColorShift colorShift;
  private boolean needsUpdate = true;
  private boolean powerSave = false;
  private boolean forceUpdate = true;

  public WatercolorPaintingController(Application application, SurfAndTurfEngineConfig config) {
    OrthographicCamera camera = new OrthographicCamera(1f, 1f);
    dye = new Dye(application, camera, config);
    colorShift = new ColorShift(application, camera, config);
    paper = new Paper(application, camera, config);

    reset();
  }

  public void resize(int width, int height) {
    dye.resize(width, height);
    colorShift.resize(width, height);
    paper.resize(width, height);
  }

  public void update(float deltaTime) {
    if (needsUpdate) {
      generateFirstPass();
    }

    if (!powerSave || forceUpdate) {
      paper.update(deltaTime);
    }

    forceUpdate = false;
  }

  public void render() {
    paper.bindAndRender();
    if (dye.needsUpdate()) {
      dye.bindAndRender();
    }
  }

  public void dispose() {
    dye.dispose();
    colorShift.dispose();
    paper.dispose();
  }

  public void reset() {
    forceUpdate = true;
    paper.reset();
  }

  public void updateDye(float animationTime) {
    dye.setAnimationTime(animationTime);
  }

  public void updatePace(boolean fastPace) {
    paper.fastPace(fastPace);
  }

  /**
   * The always-on-display value goes to both the dye and the paper, so the two stay in step.
   */
  public void updateAOD(float aodValue) {
    dye.setAodValue(aodValue);
    paper.updateAOD(aodValue);
  }

  public void needsUpdate() {
    needsUpdate = true;
  }

  public Paper getPaper() {
    return paper;
  }

  public ColorShift getColorShift() {
    return colorShift;
  }

  public Dye getDye() {
    return dye;
  }

  private void generateFirstPass() {
    colorShift.bindAndRender();
    paper.bindAndRender();
  }

  /**
   * Stored here to gate paper.update, and also passed to the paper itself.
   */
  public void updatePowerSave(boolean powerSave) {
    this.powerSave = powerSave;
    paper.setPowerSave(powerSave);
  }

}
