/*
 * Draws the canyon surface in two steps. Each frame, one of two shader programs shades a plane
 * mesh into an offscreen framebuffer, using an elevation texture, the camera matrices and a light
 * position. A one-sprite batch then stretches that buffer over the screen. Config values reach the
 * shaders as uniforms set at construction and again after resize or updateConfig, while texture,
 * rotation, aspect, light and matrices are set per frame in render.
 */
package com.google.pixel.livewallpaper.canyons.controller;

import android.util.Log;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.graphics.glutils.VertexBufferObject;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.canyons.config.CanyonsEngineConfig;
import com.google.pixel.livewallpaper.controllers.Camera2DController;
import com.google.pixel.livewallpaper.controllers.LightController;
import com.google.pixel.livewallpaper.mesh.PlaneConstructor;
import com.google.pixel.livewallpaper.utils.ScreenSizeLimiter;

/**
 * The ViewController is responsible of: - Setup shaders - Render them into a frame buffer and draw
 * the result with a simple quad
 *
 */
public class CanyonsViewController {

  /**
   * Long side over short side, so it is never below 1; for example, 1080x2340 gives 2.1667.
   */
  private float ar;
  private Camera2DController mCameraController;
  private final LightController lightController;
  private VertexBufferObject mVertices;
  private final SpriteBatch mFinalBatch;
  private CanyonsEngineConfig config;

  private final ShaderProgram shader;
  private final ShaderProgram shaderNormals;
  private float screenRotation = 0;
  private FrameBuffer fbo;
  private int mWidth, mHeight, naturalWidth, naturalHeight;
  private ShaderProgram shaderTmp;
  private Vector3 lightTmp = new Vector3();
  private Texture noiseTexture;

  public CanyonsViewController(
      Application app, Camera2DController cameraController, LightController lightController, CanyonsEngineConfig config) {

    mWidth = app.getGraphics().getWidth();
    mHeight = app.getGraphics().getHeight();
    ar = mWidth / (float) mHeight;
    if (ar < 1f) {
      ar = 1f / ar;
    }
    mCameraController = cameraController;
    this.lightController = lightController;
    this.config = config;

    String vert = Gdx.files.internal("canyons/canyon.vert").readString();
    String fullFrag = Gdx.files.internal("canyons/canyon.frag").readString();
    String fullFragNormals = Gdx.files.internal("canyons/glutils/normals_frag.frag").readString();
    String fragNoise = Gdx.files.internal("canyons/glutils/normals_gen.frag").readString();
    // The GLSL version directive must be the first line of the source, so it goes before the
    // dithering code and the pass-specific fragment code, with canyon.frag appended last.
    String prepend = "#version 310 es\n";
    String dithering = Gdx.files.internal("glsl/dithering.frag").readString() + "\n";
    shader = new ShaderProgram(vert, prepend  + dithering + fragNoise + "\n" + fullFrag);

    if (!shader.isCompiled()) {
      throw new RuntimeException(shader.getLog());
    }

    // Same layout as shader, but with normals_frag in place of normals_gen; render picks this
    // program while drawing.
    shaderNormals = new ShaderProgram(vert, prepend + dithering + fullFragNormals + "\n" + fullFrag);

    if (!shaderNormals.isCompiled()) {
      throw new RuntimeException(shaderNormals.getLog());
    }

    int[] mScale = ScreenSizeLimiter.getScaledSize(mWidth, mHeight);
    // The size comes from ScreenSizeLimiter rather than the raw screen, and linear filtering
    // smooths the buffer when render stretches it to full size.
    fbo = new FrameBuffer(Pixmap.Format.RGB888, mScale[0], mScale[1], false);
    Texture aux = fbo.getColorBufferTexture();
    aux.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

    // naturalWidth and naturalHeight are only set in resize, so u_incr and uResolution take their
    // real values when resize calls this again.
    setShaderUniforms(shader, false);
    setShaderUniforms(shaderNormals, true);

    mVertices = PlaneConstructor.generateIndices();
    mFinalBatch = new SpriteBatch(1);
  }

  // Pre: OpenGL context initialized
  public void resize(int width, int height) {
    ar = width / (float) height;
    naturalWidth = width;
    naturalHeight = height;
    // mWidth always holds the shorter side and mHeight the longer; for example, 2340x1080 gives ar
    // 2.1667, mWidth 1080 and mHeight 2340.
    if (ar < 1f) {
      ar = 1f / ar;
      mWidth = width;
      mHeight = height;
    } else {
      mWidth = height;
      mHeight = width;
    }
    // Regenerate the plane vertices for the new size
    if (mVertices != null) mVertices.dispose();
    mVertices = PlaneConstructor.generateIndices();
    // The old framebuffer's GPU storage is released before a new one of the scaled size replaces
    // it.
    if (fbo != null) fbo.dispose();
    int[] scale = ScreenSizeLimiter.getScaledSize(width, height);
    fbo = new FrameBuffer(Pixmap.Format.RGB888, scale[0], scale[1], false);

    Texture aux = fbo.getColorBufferTexture();
    aux.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    // Screen-pixel projection, so the final draw at naturalWidth x naturalHeight covers the view.
    mFinalBatch.getProjectionMatrix().setToOrtho2D(0, 0, width, height);

    setShaderUniforms(shader, false);
    setShaderUniforms(shaderNormals, true);
  }

  public void render(Texture elevationTexture, boolean drawing) {
    // While drawing, the program that also receives the height multiplier and plateau threshold is
    // used.
    shaderTmp = drawing ? shaderNormals : shader;

    fbo.begin();
    shaderTmp.begin();

    Gdx.gl.glActiveTexture(Gdx.gl.GL_TEXTURE0);
    elevationTexture.bind();
    shaderTmp.setUniformi("u_texture", 0);
    shaderTmp.setUniformf("u_rotation", screenRotation);
    shaderTmp.setUniformf("u_aspect_ratio", ar);
    // The light is copied so the scaling leaves the controller's position untouched. With no
    // rotation, z is multiplied by ar, otherwise x; for example, ar 2 turns (0.5, 0.5, 1) into
    // (0.5, 0.5, 2).
    lightTmp.set(lightController.lightPos.position);
    if (screenRotation != 0) lightTmp.scl(ar, 1, 1);
    else lightTmp.scl(1, 1, ar);
    shaderTmp.setUniformf("u_light.position", lightTmp.x, lightTmp.y, lightTmp.z);
    shaderTmp.setUniformf("u_light.intensity", lightController.lightPos.intensity);

    shaderTmp.setUniformMatrix("u_projTrans", mCameraController.mCamera.combined);
    shaderTmp.setUniformMatrix("u_modelViewTrans", mCameraController.mCamera.view);

    // The normal matrix is the inverse transpose of the view. It is built on a copy because inv
    // and tra modify the matrix in place. If the view is singular, the program keeps its previous
    // u_normTrans.
    Matrix4 m = mCameraController.mCamera.view.cpy();
    if (m.det() != 0) {
      m.inv().tra();
      shaderTmp.setUniformMatrix("u_normTrans", m);
    } else {
      Log.w("ViewController", "Can't invert normal matrix. Determinant is 0");
    }

    // Bind, Draw and Unbind
    mVertices.bind(shaderTmp);
    Gdx.gl.glDrawArrays(Gdx.gl.GL_TRIANGLES, 0, mVertices.getNumVertices());

    mVertices.unbind(shaderTmp);
    shaderTmp.end();
    fbo.end();

    // The framebuffer has no alpha channel, so it is copied opaquely.
    mFinalBatch.disableBlending();
    mFinalBatch.begin();
    Texture aux = fbo.getColorBufferTexture();
    mFinalBatch.draw(aux, 0, 0, naturalWidth, naturalHeight);
    mFinalBatch.end();
  }

  // Pre: OpenGL context initialized
  public void dispose() {
    shader.dispose();
    shaderNormals.dispose();
    fbo.dispose();
    // Nulling mVertices limits the release of the vertex buffer and sprite batch to the first
    // call.
    if (mVertices != null) {
      mVertices.dispose();
      mVertices = null;
      mFinalBatch.dispose();
    }
  }

  /**
   * Radians, sent as u_rotation; any nonzero value moves the light's aspect scaling from z to x.
   */
  public void updateScreenOrientation(float orientationRad) {
    screenRotation = orientationRad;
  }

  /**
   * Uniforms go to the bound program, hence begin/end around the uploads. Only the normals program
   * gets the height multiplier and plateau threshold.
   */
  private void setShaderUniforms(ShaderProgram shader, boolean isNormals) {
    shader.begin();
    shader.setUniformf("u_canyons_depth", config.canyons.depth);
    shader.setUniformf(
        "u_material.ambient",
        config.material.ambient.r,
        config.material.ambient.g,
        config.material.ambient.b,
        config.material.ambient.a);
    shader.setUniformf(
        "u_material.diffuse",
        config.material.diffuse.r,
        config.material.diffuse.g,
        config.material.diffuse.b,
        config.material.diffuse.a);
    shader.setUniformf("u_material.specularShininess", config.material.specular.shininess);
    shader.setUniformf("u_material.specularStrength", config.material.specular.strength);
    shader.setUniformf("u_incr", 1f / naturalWidth, 1f / naturalHeight);
    shader.setUniformf("uResolution", 1f / naturalWidth, 1f / naturalHeight);
    if (isNormals) {
      shader.setUniformf("u_height_mul", config.canyons.heightMul);
      shader.setUniformf("u_plateau_thres", config.canyons.plateauThres);
    }
    shader.end();
  }

  public void setNoiseTexture(Texture noise) {
    noiseTexture = noise;
  }

  /**
   * No shader rebuild is needed: the new config is stored and its values are re-sent to both
   * programs.
   */
  public void updateConfig(CanyonsEngineConfig config) {
    this.config = config;
    setShaderUniforms(shader, false);
    setShaderUniforms(shaderNormals, true);
  }
}
