/*
 * Sets up an orthographic camera along the light's direction, gives HotAirBalloonsDepth a
 * 1024×1024 framebuffer to render into, and hands that buffer's color texture and the light
 * camera's combined matrix to HotAirBalloonsShadows, which draws for the main camera. update must
 * run before drawShadows in a frame so the texture is current. setModels supplies the track models
 * for both passes.
 */
package com.google.pixel.livewallpaper.dioramas.monumentvalley;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.environment.PointLight;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.math.Vector3;

/** Enum all the objects that are used together to generate shadows. */
class HotAirBalloonShadowsEngine {
  private static final String TAG = "ShadowsEngine";
  private static final int SIZE = 1024;
  private FrameBuffer fbo;
  private HotAirBalloonsDepth depth;
  private HotAirBalloonsShadows shadows;

  /**
   * Instantiates the engine and its depth map visualization.
   *
   * @param light the light from which the shadows are rendered
   * @param camera the camera for which the shadows are rendered
   */
  HotAirBalloonShadowsEngine(PointLight light, PerspectiveCamera camera, HotAirBalloonEngine balloonEngine) {
    // The view covers 1.5 × 1.5 world units between 0.1 and 3 from the camera.
    OrthographicCamera lightCamera = new OrthographicCamera(1.5f, 1.5f);
    lightCamera.near = .1f;
    lightCamera.far = 3f;
    Vector3 destination = new Vector3(-.3f, 0, .15f);

    // The camera sits at twice the light position plus the target, so its view runs from target +
    // 2 * light toward target, along the line from the light to the origin.
    lightCamera.position.set(light.position).scl(2f);
    lightCamera.position.add(destination);

    lightCamera.lookAt(destination);
    lightCamera.update();

    // RGB565 color with a depth attachment and no stencil; the depth pass draws into the color
    // texture, which is the one the shadows pass samples.
    fbo =
        new FrameBuffer(Pixmap.Format.RGB565, 1024, 1024, true, false);
    depth = new HotAirBalloonsDepth("depth", lightCamera, balloonEngine);
    shadows = new HotAirBalloonsShadows("shadows", camera);
    shadows.setShadowsTexture(fbo.getColorBufferTexture());
    shadows.setLightTransform(lightCamera.combined);
    shadows.setSize(1024f);
  }

  public void update() {
    fbo.begin();

    // Clearing to zero before the depth pass removes the previous frame's result.
    Gdx.gl.glClearColor(0, 0, 0, 0);
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

    depth.update();

    fbo.end();
  }

  public void drawShadows() {
    shadows.update();
  }

  public void dispose() {
    // Each field is freed and cleared, so dispose can be called more than once.
    if (shadows != null) {
      shadows.dispose();
      shadows = null;
    }
    if (depth != null) {
      depth.dispose();
      depth = null;
    }
    if (fbo != null) {
      fbo.dispose();
      fbo = null;
    }
  }

  void setModels(Model shadowTrack, Model balloonsTrack) {
    shadows.updateTrackVertices(shadowTrack);
    depth.updateBalloonVertices(balloonsTrack);
  }
}
