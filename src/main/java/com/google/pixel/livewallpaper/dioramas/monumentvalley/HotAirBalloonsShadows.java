package com.google.pixel.livewallpaper.dioramas.monumentvalley;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.graphics.glutils.VertexBufferObject;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

/**
 * This class offers an interface to paint balloon shadows on a surface based on the depths from the
 * view of the light source.
 * <p>Shadows texture is used.
 * <p>This class uses a light transformation matrix to know which depths have to be painted. these
 * values look for the closest corresponding texture shadow value.
 */
class HotAirBalloonsShadows {

  private final PerspectiveCamera mCamera;
  protected ShaderProgram shader;
  private VertexBufferObject indices;
  private Texture texture;
  private Matrix4 worldTransform;
  private Matrix4 lightTransform;

  private float size;

  /**
   * Creates an instance of this class.
   *
   * @param shaderName Vertex and fragment shader file name.
   * @param pCamera The mandatory perspective camera used in every frame.
   */
  HotAirBalloonsShadows(String shaderName, PerspectiveCamera pCamera) {
    this.mCamera = pCamera;

    // Load shader
    String vsh = Gdx.files
        .internal("monumentvalley/" + shaderName + ".vert")
        .readString();
    String fsh = Gdx.files
        .internal("monumentvalley/" + shaderName + ".frag")
        .readString();
    shader = new ShaderProgram(vsh, fsh);
    if (!shader.isCompiled()) {
      throw new RuntimeException(shader.getLog());
    }

    // World transformation: rotated 180 degrees around Y and scaled down
    generateWorldTransform(Vector3.Zero, 180, 0.001f);
  }

  /**
   * It updates all used uniforms and binds shader.
   *
   * @param pCamera the actual scene camera used to render shaded scene.
   */
  public void begin(Camera pCamera) {
    // Enable Open GL capabilities
    beginGl();

    shader.begin();

    // size starts at 0, so setSize must be called before the first frame or this is infinity. For
    // example, a size of 1024 gives about 0.000977.
    shader.setUniformf("u_sampling", 1.0f / size);
    // setLightTransform must be called before the first update.
    shader.setUniformMatrix("u_lightTrans", lightTransform);
    shader.setUniformMatrix("u_worldTrans", worldTransform);
    shader.setUniformMatrix("u_projViewTrans", pCamera.combined);
  }

  public void render() {
    // Textures, information of depth surface.
    Gdx.gl.glActiveTexture(GL20.GL_TEXTURE3);
    texture.bind();
    shader.setUniformi("u_shadows", 3);

    // Render models that cast shadows
    indices.bind(shader);
    Gdx.gl.glDrawArrays(GL20.GL_TRIANGLES, 0, indices.getNumVertices());
    indices.unbind(shader);
  }

  public void end() {
    shader.end();

    endGl();
  }

  public void update() {
    update(mCamera);
  }

  public void update(Camera pCamera) {
    // Nothing is drawn until updateTrackVertices has supplied geometry.
    if (indices == null) {
      return;
    }

    begin(pCamera);

    render();

    end();
  }

  public void dispose() {
    if (shader != null) {
      shader.dispose();
      shader = null;
    }

    if (indices != null) {
      indices.dispose();
      indices = null;
    }

    // Once a texture has been passed to setShadowsTexture, dispose releases it.
    if (texture != null) {
      texture.dispose();
    }
  }

  public void setSize(float size) {
    this.size = size;
  }

  /**
   * Returns the live matrix built in the constructor, not a copy, so changes made by the caller
   * show up in the next draw.
   */
  public Matrix4 getTrackWorldTransform() {
    return worldTransform;
  }

  void updateTrackVertices(Model model) {
    indices = ModelToVerticesParser.getModelVertices(model);
  }

  void setShadowsTexture(Texture texture) {
    this.texture = texture;
  }

  void setLightTransform(Matrix4 lightTransform) {
    this.lightTransform = lightTransform;
  }

  private void generateWorldTransform(Vector3 position, float rotY, float scale) {
    worldTransform = new Matrix4();
    // Vertices are scaled first, then rotated, then translated. For example, (1000, 0, 0) becomes
    // (1, 0, 0) and then (-1, 0, 0).
    worldTransform.translate(position).rotate(Vector3.Y, rotY).scale(scale, scale, scale);
  }

  private void beginGl() {
    Gdx.gl.glEnable(GL20.GL_DEPTH_TEST);
    Gdx.gl.glEnable(GL20.GL_CULL_FACE);
    Gdx.gl.glCullFace(GL20.GL_BACK);

    // Shadow fragments are mixed over the surface already drawn according to their alpha.
    Gdx.gl.glEnable(GL20.GL_BLEND);
    Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
  }

  private void endGl() {
    // Restores every capability enabled in beginGl so later passes are unaffected.
    Gdx.gl.glDisable(GL20.GL_CULL_FACE);
    Gdx.gl.glDisable(GL20.GL_DEPTH_TEST);
    Gdx.gl.glDisable(GL20.GL_BLEND);
  }
}
