/*
 * Draws one bird as a small textured quad whose texture region steps through a 40-frame sprite
 * strip at 30 frames per second. The caller positions it through the public transform and binds
 * the shader; render then uploads the world matrix and the current frame region and draws two
 * triangles.
 */
package com.google.pixel.livewallpaper.dioramas.vesuvius;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.google.pixel.livewallpaper.y2017.transforms.TransformTween;

public class Bird extends Mesh {
  private int animationOffset;
  private float time = 0;
  private static final String TAG = "Bird";
  public TransformTween transform;
  private static final int SPRITES_NUMBER = 40;
  private static final int FPS = 30;
  public float speed;

  public Bird() {
    // Static mesh with 4 vertices and 6 indices; each vertex is 5 floats: x, y, z, then one
    // texture coordinate pair.
    super(true, 4, 6, VertexAttribute.Position(), VertexAttribute.TexCoords(0));
    // Random per-bird speed factor in [0.8, 1.0), used by BirdsEngine to scale movement.
    speed = 0.8f + (float)Math.random() * 0.2f;
    // Random starting frame from 0 to 39, so birds do not flap in step.
    animationOffset = (int)(SPRITES_NUMBER * Math.random());
    transform = new TransformTween();
    float size = 0.0065f;
    // Square of half-size 0.0065 lying flat in the y = 0 plane, with UV corners (0,1), (1,1),
    // (1,0), (0,0).
    this.setVertices(new float[] {
        -size, 0, -size, 0, 1, size, 0, -size, 1, 1, size, 0, size, 1, 0, -size, 0, size, 0, 0
    });
    // Two triangles, 0-1-2 and 2-3-0, cover the square.
    this.setIndices(new short[] {0, 1, 2, 2, 3, 0});

  }

  public void render(ShaderProgram shader) {
    float deltaTime = Gdx.graphics.getDeltaTime();

    time += deltaTime;

    // Ensure that the next texture isn't drawn at fixed interval between all elements.
    int spriteId = (int)(time * FPS + animationOffset) % SPRITES_NUMBER;
    transform.update();
    shader.setUniformMatrix("u_worldMatrix", transform);

    final float step = 1f / SPRITES_NUMBER;
    // The second component is spriteId / 40 and the fourth is 1/40; for frame 10 these are 0.25
    // and 0.025.
    shader.setUniformf("u_textureRegion", 0, spriteId / ((float)SPRITES_NUMBER), 0, step);

    super.render(shader, GL20.GL_TRIANGLES);
  }
}
