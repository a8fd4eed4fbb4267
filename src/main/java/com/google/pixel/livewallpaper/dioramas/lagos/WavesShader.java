/*
 * Animates a wave sprite sheet of 3 columns by 23 rows, playing its 69 frames at 20 frames per
 * second. begin advances time unless low power mode is on. render turns time into a frame index,
 * wraps time once the sheet loops and sends that frame's texture region to the program. In low
 * power mode time stands still, and reset pins it to a fixed frame so a still image is shown.
 */
package com.google.pixel.livewallpaper.dioramas.lagos;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g3d.Renderable;
import com.badlogic.gdx.graphics.g3d.Shader;
import com.badlogic.gdx.graphics.g3d.utils.RenderContext;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

/** Waves shader for the ocean. */
public class WavesShader implements Shader {
  private static final int COLUMNS = 3;
  private static final int ROWS = 23;
  /**
   * Equals COLUMNS times ROWS (3 × 23 = 69), so every cell of the sheet is one frame.
   */
  private static final int SPRITES_NUMBER = 69;
  private static final int FPS = 20;
  private static final String TAG = "Waves Shader";
  private ShaderProgram program;
  private Texture texture;
  private float time;
  private boolean isLowPowerMode = false;

  public void setIsLowPowerMode(boolean isLowPowerMode) {
    this.isLowPowerMode = isLowPowerMode;
  }

  /**
   * Only low power mode sets a fixed time; otherwise time is left as is. 34 / 20 is 1.7,
   * which render turns into frame (int)(1.7 * 20) = 34.
   */
  public void reset() {
    if (isLowPowerMode) {
      float currentStillFrame = 34.0f;
      this.time = currentStillFrame / FPS;
    }
  }

  @Override
  public void init() {
    time = 0;
    texture = new Texture(Gdx.files.internal("lagos/lagos_waves.ktx"));

    String vert = Gdx.files.internal("lagos/lagos_waves-vertex.glsl").readString();
    String frag = Gdx.files.internal("lagos/lagos_waves-fragment.glsl").readString();
    program = new ShaderProgram(vert, frag);
  }

  @Override
  public void begin(Camera cam, RenderContext c) {
    Gdx.gl.glEnable(GL20.GL_BLEND);
    Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
    // Time advances here rather than in render, so one begin/end batch moves the animation by one
    // delta however many renderables it draws.
    if (!this.isLowPowerMode) time += Gdx.graphics.getDeltaTime();

    program.begin();
    texture.bind(0);
    program.setUniformi("u_texture", 0);
    program.setUniformMatrix("u_projectionViewMatrix", cam.combined);
  }

  @Override
  public void render(Renderable renderable) {
    // Updates time using modular logic, so that it goes back to zero after reaching SPRITES_NUMBER.
    int selectedFrame;

    if (!this.isLowPowerMode) {
      // Example: time 3.6 s gives 72 frames, and 72 % 69 = 3, so frame 3 is shown.
      float frame = (time * FPS) % SPRITES_NUMBER;
      selectedFrame = (int) frame;
      // Wrap time back once the animation loops.
      if (time * FPS != frame) {
        time = frame / FPS;
      }
    } else {
      // No wrapping is done here because time does not advance in low power mode.
      float frame = (time * FPS) % SPRITES_NUMBER;
      selectedFrame = (int) frame;
    }

    // Example: frame 34 is column 34 % 3 = 1, so u = 1/3, and row floor(34 / 3) = 11, so v =
    // 11/23.
    float u = (float) (selectedFrame % COLUMNS) / COLUMNS;
    float v = (float) Math.floor((double) selectedFrame / COLUMNS) / ROWS;

    program.setUniformMatrix("u_worldMatrix", renderable.worldTransform);
    // Sends the cell's offset and its size of 1/3 by 1/23 of the texture.
    program.setUniformf("u_textureRegion", u, v, (float) 1 / COLUMNS, (float) 1 / ROWS);
    renderable.meshPart.render(program);
  }

  @Override
  public void end() {
    program.end();
    Gdx.gl.glDisable(GL20.GL_BLEND);
  }

  @Override
  public boolean canRender(Renderable renderable) {
    return true;
  }

  @Override
  public int compareTo(Shader other) {
    return 0;
  }

  @Override
  public void dispose() {
    program.dispose();
    texture.dispose();
  }
}
