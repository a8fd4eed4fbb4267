/*
 * Draws one flying bird as a textured quad mesh that owns its world transform and picks an
 * animation frame from a sprite strip on each render. BirdsEngine moves the transform and sets the
 * angles, and render then uploads the world matrix and frame region before drawing.
 */
package com.google.pixel.livewallpaper.dioramas.utah;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.google.pixel.livewallpaper.transforms.Transform;

public class Bird extends Mesh {
    public Transform transform = new Transform();
    private static final int FPS = 20;
    private static final int SPRITES_NUMBER = 40;
    private float time = 0f;
    public float speed;
    private int animationOffset;
    private int spriteId;
    private Float pitch = 0f;
    private Float yaw = 0f;

    public Bird() {
        super(true,
                4,
                6,
                VertexAttribute.Position(),
                VertexAttribute.TexCoords(0));

        // Per-bird speed factor in [0.8, 1.0) and a frame offset from 0 to 39, so birds launched
        // together flap out of step.
        speed = (float) Math.random() * 0.2f + 0.8f;
        animationOffset = (int)(Math.random() * 40);

        float size = 0.2f;
        // A flat 0.4 by 0.4 square in the XZ plane; each row is x, y, z followed by two texture
        // coordinates.
        float[] vertices = new float[] {
                -size, 0.0f, -size, 0f, 0,
                size, 0.0f, -size, 0f, 1,
                size, 0.0f, size, 1, 1,
                -size, 0.0f, size, 1, 0
        };

        short[] indices = new short[] {
                0, 1, 2,
                2, 3, 0
        };

        setVertices(vertices);
        setIndices(indices);
    }

    public void setPitch(Float angle) {
        pitch = angle;
        setRotation();
    }

    public void setYaw(Float angle) {
        yaw = angle;
        setRotation();
    }

    /**
     * Rebuilt from both stored angles, so calling the setters in either order gives the same
     * rotation; neither angle may be null.
     */
    private void setRotation() {
        transform.rotation.setEulerAngles(-yaw, yaw, pitch);
    }

    public void render(ShaderProgram shader) {
        transform.update();
        shader.setUniformMatrix("u_worldMatrix", transform);

        // Pick the current frame from the vertical sprite strip
        time += Gdx.graphics.getDeltaTime();
        // At 20 frames per second over 40 frames, time 1.0 with offset 5 gives frame 25, whose
        // region starts at 25/40 = 0.625 with height 1/40 = 0.025.
        spriteId = ((int) (time * FPS + animationOffset)) % SPRITES_NUMBER;
        shader.setUniformf("u_textureRegion", 0f, spriteId / (float)SPRITES_NUMBER, 0f, 1f / (float)SPRITES_NUMBER);

        super.render(shader, GL20.GL_TRIANGLES);
    }
}
