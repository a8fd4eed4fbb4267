/*
 * Draws a given texture through the "debug" shader pass, with FBO use switched off. The rotation
 * stored by setScreenRotation, 0 by default, is sent as a uniform on each update.
 */
package com.google.pixel.livewallpaper.canyons.utils;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.google.pixel.livewallpaper.canyons.glutils.CarvingTexturePass;

public class CanyonsDebug extends CarvingTexturePass {

  private float screenRotation;

  public CanyonsDebug(Application app, OrthographicCamera camera) {
    super(app, camera, "debug");

    this.screenRotation = 0;
    useFBO(false);
  }

  @Override
  public void update() {
    begin();
    shader.setUniformf("u_rotation", screenRotation);
    render();
    end();
  }

  public void renderDebug(Texture texture) {
    // Sets the texture first because update renders whatever texture is currently set.
    setTexture(texture);
    update();
  }

  public void setScreenRotation(float rotationAngle) {
    this.screenRotation = rotationAngle;
  }
}
