/*
 * Renders the ocean mesh through libGDX's Shader lifecycle. init loads a colour texture, a
 * repeating noise texture and the GLSL pair. begin turns on alpha blending, binds the textures to
 * units 0 and 1 and sets the projection-view matrix. render adds the frame delta to time and draws
 * each renderable with its world matrix. end releases the program and disables blending. Time
 * grows inside render, so it advances once for every renderable drawn, not once per frame.
 */
package com.google.pixel.livewallpaper.dioramas.lagos;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureWrap;
import com.badlogic.gdx.graphics.g3d.Renderable;
import com.badlogic.gdx.graphics.g3d.Shader;
import com.badlogic.gdx.graphics.g3d.utils.RenderContext;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

/** Ocean shader for the ocean. */
public class OceanShader implements Shader {
  private static final String TAG = "Waves Shader";
  private ShaderProgram program;
  private Texture texture;
  private Texture noiseTexture;
  /**
   * Seconds accumulated since init; nothing wraps or resets it after init.
   */
  private float time;

  @Override
  public void init() {
    this.time = 0;
    texture = new Texture(Gdx.files.internal("lagos/lagos-ocean.ktx"));
    noiseTexture = new Texture(Gdx.files.internal("lagos/noise.ktx"));
    // Repeat wrapping makes noise lookups outside 0..1 tile the texture instead of clamping to its
    // edge.
    noiseTexture.setWrap(TextureWrap.Repeat, TextureWrap.Repeat);

    String vert = Gdx.files.internal("lagos/lagos_ocean-vertex.glsl").readString();
    String frag = Gdx.files.internal("lagos/lagos_ocean-fragment.glsl").readString();
    program = new ShaderProgram(vert, frag);
  }

  @Override
  public void begin(Camera cam, RenderContext c) {
    Gdx.gl.glEnable(GL20.GL_BLEND);
    // Standard alpha blending; end() turns blending off again.
    Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

    program.begin();
    // Each texture unit here must match the integer given to its sampler uniform on the next line.
    texture.bind(0);
    program.setUniformi("u_texture", 0);
    noiseTexture.bind(1);
    program.setUniformi("u_noise", 1);

    program.setUniformMatrix("u_projectionViewMatrix", cam.combined);
  }

  @Override
  public void render(Renderable renderable) {
    time += Gdx.graphics.getDeltaTime();
    program.setUniformf("u_time", time);
    program.setUniformMatrix("u_worldMatrix", renderable.worldTransform);
    renderable.meshPart.render(program);
  }

  @Override
  public void end() {
    program.end();
    Gdx.gl.glDisable(GL20.GL_BLEND);
  }

  @Override
  public boolean canRender(Renderable renderable) {
    // Accepts every renderable, and compareTo returns 0, so this shader has no opinion on draw
    // order.
    return true;
  }

  @Override
  public int compareTo(Shader other) {
    return 0;
  }

  @Override
  public void dispose() {
    // Frees the program and both textures created in init, so init must have run first.
    program.dispose();
    texture.dispose();
    noiseTexture.dispose();
  }
}
