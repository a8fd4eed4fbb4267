/*
 * Shader provider whose MainShader draws textured, lit balloons with back-face culling and depth
 * testing. The light direction is the negated position of the environment's first point light,
 * taken once and cached on the provider for every later draw. Each draw builds the normal matrix
 * as the inverse-transpose of view times world and skips the draw when that matrix is singular. It
 * also passes each balloon's texture offset from userData.
 */
package com.google.pixel.livewallpaper.dioramas.monumentvalley;

import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g3d.Renderable;
import com.badlogic.gdx.graphics.g3d.Shader;
import com.badlogic.gdx.graphics.g3d.attributes.PointLightsAttribute;
import com.badlogic.gdx.graphics.g3d.attributes.TextureAttribute;
import com.badlogic.gdx.graphics.g3d.environment.PointLight;
import com.badlogic.gdx.graphics.g3d.shaders.BaseShader;
import com.badlogic.gdx.graphics.g3d.utils.DefaultShaderProvider;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public class HotAirBalloonShader extends DefaultShaderProvider {
  public static String TAG = "BalloonShader";
  /**
   * Held by the provider, not by each MainShader, so every shader it creates shares the same
   * cached direction.
   */
  private Vector3 lightDirection;

  @Override
  protected Shader createShader(Renderable renderable) {
    return new MainShader(renderable);
  }

  /** Renders the textured, lit balloons. */
  public class MainShader extends BaseShader {

    private ShaderProgram shader;
    private Matrix4 tmpMatrix = new Matrix4();
    private Renderable renderable;

    MainShader(Renderable renderable) {
      this.renderable = renderable;
    }

    @Override
    public void init() {
      shader =
          new ShaderProgram(
              Gdx.files.internal("monumentvalley/balloon.vert"),
              Gdx.files.internal("monumentvalley/balloon.frag"));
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
      TextureAttribute txture = (TextureAttribute) renderable.material.get(TextureAttribute.Diffuse);

      // Computed on the first draw only; if the first light is null, the field stays null and this
      // is tried again on the next draw.
      if (lightDirection == null) {
        PointLightsAttribute pl =
            (PointLightsAttribute) renderable.environment.get(PointLightsAttribute.Type);
        PointLight sunlight = pl.lights.first();
        if (sunlight != null) {
        lightDirection = new Vector3(sunlight.position);
        lightDirection.scl(-1);
      }
      }

      Gdx.gl.glEnable(GL20.GL_CULL_FACE);
      Gdx.gl.glEnable(GL20.GL_DEPTH_TEST);
      Gdx.gl.glCullFace(GL20.GL_BACK);

      // The normal matrix needs this product inverted; a zero determinant, as with a zero scale,
      // means it has no inverse.
      tmpMatrix.set(camera.view).mul(renderable.worldTransform);
      if (tmpMatrix.det() == 0f) {
        Log.w(TAG, "Can't invert matrix because it does not have a determinant, skip this frame");
        // Restores the GL state before the early return, as the normal path does at the end.
        Gdx.gl.glDisable(GL20.GL_CULL_FACE);
        Gdx.gl.glDisable(GL20.GL_DEPTH_TEST);
        return;
      }
      if (txture != null) {
        // bind returns the texture unit, which is what the sampler uniform needs.
        shader.setUniformi("u_texture", context.textureBinder.bind(txture.textureDescription.texture));
      }
      shader.setUniformMatrix("u_normTrans", tmpMatrix.inv().tra());
      shader.setUniformMatrix("u_worldTrans", renderable.worldTransform);
      shader.setUniformMatrix("u_projViewTrans", camera.combined);
      // The Vector2 stored by HotAirBalloon.start, one of the 0/0.5 offset pairs.
      shader.setUniformf("u_TextureVersion", (Vector2) renderable.userData);
      shader.setUniformf("u_lightDirection", lightDirection);
      super.render(renderable);

      Gdx.gl.glDisable(GL20.GL_CULL_FACE);
      Gdx.gl.glDisable(GL20.GL_DEPTH_TEST);
    }

    @Override
    public void dispose() {
      if (shader != null) {
        shader.dispose();
        shader = null;
      }
      super.dispose();
    }
  }
}
