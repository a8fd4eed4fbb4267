/*
 * Draws one cloud as a flat textured quad whose texture scrolls over time, while a second mask
 * texture fades its edges. A caller wraps a set of clouds in begin and end: begin turns on alpha
 * blending and binds both textures and the camera matrix, and render in between sets the per-cloud
 * uniforms and draws. Each cloud keeps its own time, wrapped by a period derived from wind and
 * speed.
 */
package com.google.pixel.livewallpaper.dioramas.honolulu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureWrap;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.google.pixel.livewallpaper.y2017.transforms.TransformTween;

/**
 * Draws a cloud using a scrolling alpha texture to hide the billboard it is displayed on.
 */
public class Cloud extends Mesh {

  private static final String TAG = "Cloud";

  private float time = 0;

  private float opacity = 0.97f;
  private float wind = 0.5f;
  private float speed;
  private float timePeriod;
  public TransformTween transform = new TransformTween();
  private ShaderProgram shader;
  private Texture texture;
  private Texture textureMask;

  private float aspectRatio;

  /**
   * Builds a cloud instance.
   */
  public Cloud() {
    super(true, 4, 6,
        VertexAttribute.Position(),
        VertexAttribute.TexCoords(0));

    // Speed falls in [0.8, 1.0). With wind 0.5, timePeriod = 1 / (0.5 × 0.8) = 2.5 for the slowest
    // cloud.
    this.speed = (float) Math.random() * 0.2f + 0.8f;
    this.timePeriod = 1 / (wind * speed);
    shader = new ShaderProgram(
        Gdx.files.internal("honolulu/cloud-vertex.glsl").readString(),
        Gdx.files.internal("honolulu/cloud-fragment.glsl").readString());


    texture = new Texture(Gdx.files.internal("honolulu/clouds.ktx"));
    // Repeat while clouds are sliding
    texture.setWrap(TextureWrap.Repeat, TextureWrap.Repeat);

    // Mask to hide the texture rectangle ends
    textureMask = new Texture(Gdx.files.internal("honolulu/cloud-mask.ktx"));

    // Half extents of the quad; aspectRatio is about 0.563 and goes to the shader as u_ar.
    float width = 0.35f;
    float height = 0.62207f;
    aspectRatio = width / height;
    // Each vertex is x, y, z, then u, v. y is always 0, so the quad lies flat in XZ and transform
    // places it.
    setVertices(new float[]{
        -width, 0.0f, -height,    0.0f, 1.0f,
        width, 0.0f, -height,    1.0f, 1.0f,
        width, 0.0f,  height,    1.0f, 0.0f,
        -width, 0.0f,  height,    0.0f, 0.0f
    });

    // Two triangles, 0-1-2 and 2-3-0, cover the quad.
    setIndices(new short[]{0, 1, 2, 2, 3, 0});
  }

  /**
   * Prepares the shader for rendering all clouds.
   */
  public void begin(Camera camera) {
    // Standard alpha blending, so the mask and opacity let the scene behind show through.
    Gdx.gl.glEnable(GL20.GL_BLEND);
    Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

    shader.begin();

    // bind the texture mask
    textureMask.bind(1);
    shader.setUniformi("u_textureMask", 1);

    // bind the texture
    texture.bind(0);
    shader.setUniformi("u_texture", 0);

    shader.setUniformMatrix("u_projectionViewMatrix", camera.combined);
    shader.setUniformf("u_ar", aspectRatio);
  }

  /**
   * Resets shader after all clouds were rendered.
   */
  public void end() {
    shader.end();
    Gdx.gl.glDisable(GL20.GL_BLEND);
  }

  /**
   * Draws the cloud.
   */
  public void render(boolean powerSaveMode) {
    if (!powerSaveMode) {
      time += Gdx.graphics.getDeltaTime() * 0.1f;
      // Wrapping keeps time below 1 / (wind × speed), so time × u_wind stays below 1 and never
      // grows large. In power save mode time freezes, but the cloud is still drawn.
      time = time % timePeriod;
    }

    transform.update();
    // Needs begin to have run first, since these uniforms go to the shader it started.
    shader.setUniformMatrix("u_worldMatrix", transform);
    shader.setUniformf("u_time", time);
    shader.setUniformf("u_opacity", opacity);
    shader.setUniformf("u_wind", wind * speed);

    super.render(shader, GL20.GL_TRIANGLES);
  }

  /**
   * Releases all resources of this object.
   */
  @Override
  public void dispose() {
    if (shader != null) {
      shader.dispose();
      shader = null;
    }

    if (texture != null) {
      texture.dispose();
      texture = null;
    }

    if (textureMask != null) {
      textureMask.dispose();
      textureMask = null;
    }

    // Mesh's own dispose releases the vertex and index buffers.
    super.dispose();
  }

  public void setSpeed(float speed) {
    this.speed = speed;
    // timePeriod is recomputed so the wrap in render matches the new speed.
    this.timePeriod = 1 / (wind * speed);
  }

  public void setCloudsUvOffset(float x, float y) {
    // Begins and ends the shader itself, so call it outside a begin/end pair; otherwise its end
    // would leave later render calls without a bound program.
    shader.begin();
    shader.setUniformf("u_uvOffset", x, y);
    shader.end();
  }

}
