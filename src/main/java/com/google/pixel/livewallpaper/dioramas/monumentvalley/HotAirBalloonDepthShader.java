/*
 * Shader provider whose MainShader draws each renderable with the depth.vert/depth.frag program
 * and back-face culling, sending only the world transform and the camera's combined matrix.
 */
package com.google.pixel.livewallpaper.dioramas.monumentvalley;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g3d.Renderable;
import com.badlogic.gdx.graphics.g3d.Shader;
import com.badlogic.gdx.graphics.g3d.shaders.BaseShader;
import com.badlogic.gdx.graphics.g3d.utils.DefaultShaderProvider;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

/** A shader that renders balloon and saves combined depth values within a depth buffer. */
public class HotAirBalloonDepthShader extends DefaultShaderProvider {
  public static String TAG = "BalloonShadowsShader";

  @Override
  protected Shader createShader(Renderable renderable) {
    // canRender always returns true, so the libGDX provider reuses this first instance for every
    // later renderable.
    return new MainShader(renderable);
  }

  /** Stores the shader needed to display the pixels based on a depth map. */
  public class MainShader extends BaseShader {

    private ShaderProgram shader;
    private Renderable renderable;

    MainShader(Renderable renderable) {
      this.renderable = renderable;
    }

    @Override
    public void init() {
      shader =
          new ShaderProgram(
              Gdx.files.internal("monumentvalley/depth.vert"),
              Gdx.files.internal("monumentvalley/depth.frag"));
      // BaseShader.init needs the compiled program and a renderable; the renderable from the
      // constructor is used.
      init(shader, renderable);
    }

    @Override
    public int compareTo(Shader o) {
      return o == this ? 0 : 1;
    }

    @Override
    public boolean canRender(Renderable instance) {
      return true;
    }

    @Override
    public void render(Renderable renderable) {
      // Culling is turned on only for this draw and turned off again after super.render, so later
      // passes keep the default state.
      Gdx.gl.glEnable(GL20.GL_CULL_FACE);
      Gdx.gl.glCullFace(GL20.GL_BACK);

      // Set directly on the program that BaseShader.begin has bound, before super.render draws the
      // mesh.
      shader.setUniformMatrix("u_worldTrans", renderable.worldTransform);
      shader.setUniformMatrix("u_projViewTrans", camera.combined);

      super.render(renderable);

      Gdx.gl.glDisable(GL20.GL_CULL_FACE);
    }

    @Override
    public void dispose() {
      // Clearing the field keeps a second dispose call from freeing the program twice.
      if (shader != null) {
        shader.dispose();
        shader = null;
      }
      super.dispose();
    }
  }
}
