/*
 * Draws an optional track mesh once and then one copy of a shared balloon mesh for each balloon
 * the engine returns, using a shader loaded from two asset files. update() is the entry point: it
 * does nothing until updateBalloonVertices has supplied the balloon buffer, and otherwise runs
 * begin, render and end in that order. begin turns on back-face culling, binds the shader and
 * uploads the camera matrix, render uploads a world matrix before each draw, and end unbinds the
 * shader and turns culling off again.
 */
package com.google.pixel.livewallpaper.dioramas.monumentvalley;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.graphics.glutils.VertexBufferObject;
import com.badlogic.gdx.math.Matrix4;

public class HotAirBalloonsDepth {

  private final OrthographicCamera mCamera;
  protected ShaderProgram shader;
  private VertexBufferObject indices;
  private VertexBufferObject indicesTrack;
  private Matrix4 worldTransform;
  private Matrix4 trackWorldTransform;

  private final HotAirBalloonEngine balloonsEngine;

  HotAirBalloonsDepth(String shaderName, OrthographicCamera mCamera,
      HotAirBalloonEngine balloonEngine) {
    this.mCamera = mCamera;
    this.balloonsEngine = balloonEngine;

    // One scratch matrix is reused for every balloon, so each draw depends on it being rewritten
    // just before upload.
    worldTransform = new Matrix4();

    // Load shader
    String vsh = Gdx.files
        .internal("monumentvalley/" + shaderName + ".vert")
        .readString();
    String fsh = Gdx.files
        .internal("monumentvalley/" + shaderName + ".frag")
        .readString();
    shader = new ShaderProgram(vsh, fsh);
    // A shader that fails to compile aborts construction with the compiler log, rather than
    // leaving an instance that cannot draw.
    if (!shader.isCompiled()) {
      throw new RuntimeException(shader.getLog());
    }
  }

  public void begin(Camera camera) {
    beginGl();
    shader.begin();

    shader.setUniformMatrix("u_projViewTrans", camera.combined);
  }

  public void render() {

    // The track is optional and is drawn first, only after setTrackVertices has supplied its
    // buffer and matrix.
    if(indicesTrack != null){
      shader.setUniformMatrix("u_worldTrans", trackWorldTransform);
      indicesTrack.bind(shader);
      Gdx.gl.glDrawArrays(GL20.GL_TRIANGLES, 0, indicesTrack.getNumVertices());
      indicesTrack.unbind(shader);
    }

    for (HotAirBalloon balloon : balloonsEngine.getHotAirBalloons()) {
      // The shared matrix is handed to the balloon and then uploaded unchanged, so each draw uses
      // whatever the balloon left in it.
      balloon.getTransformedPosition(worldTransform);

      shader.setUniformMatrix("u_worldTrans", worldTransform);

      // Render balloon
      indices.bind(shader);
      // The buffer holds one position per index and is not indexed, so every three consecutive
      // vertices form one triangle.
      Gdx.gl.glDrawArrays(GL20.GL_TRIANGLES, 0, indices.getNumVertices());
      indices.unbind(shader);
    }
  }

  public void end() {
    shader.end();
    endGl();
  }

  public void update() {
    update(mCamera);
  }

  public void update(Camera camera) {
    // With no balloon buffer nothing is drawn at all, not even a track that has already been set.
    if (indices == null) {
      return;
    }

    begin(camera);
    render();
    end();
  }

  /**
   * Fields are set to null after release, so calling dispose a second time skips them.
   */
  public void dispose() {
    if (shader != null) {
      shader.dispose();
      shader = null;
    }

    if (indices != null) {
      indices.dispose();
      indices = null;
    }
  }

  void updateBalloonVertices(Model model) {
    indices = ModelToVerticesParser.getModelVertices(model);
  }

  void setTrackVertices(Model model, Matrix4 worldTransform){
    indicesTrack = ModelToVerticesParser.getModelVertices(model);
    // The caller's matrix reference is stored, not copied, so later changes to it show up in the
    // next draw.
    trackWorldTransform = worldTransform;
  }

  private void beginGl() {
    Gdx.gl.glEnable(GL20.GL_CULL_FACE);
    Gdx.gl.glCullFace(GL20.GL_BACK);
  }

  private void endGl() {
    Gdx.gl.glDisable(GL20.GL_CULL_FACE);
  }
}
