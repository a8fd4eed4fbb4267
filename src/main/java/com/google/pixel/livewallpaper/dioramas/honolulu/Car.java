/*
 * Draws a flat textured square on the XZ plane, placed by its own world transform and tinted by
 * its own color, with an id and road position kept per car.
 */
package com.google.pixel.livewallpaper.dioramas.honolulu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.google.pixel.livewallpaper.y2017.transforms.TransformTween;

public class Car extends Mesh {

    private static final String TAG = "Car";

    public Color color = new Color(Color.WHITE);
    public float speed = 0.0f;
    private String id;
    public float roadPosition;
    public TransformTween transform;

    public Car() {
        super(true, 4, 6, VertexAttribute.Position(), VertexAttribute.TexCoords(0));
        transform = new TransformTween();

        // Half the side length: corners run from -7 to +7, a 14-unit square at y = 0.
        float l = 7;

        float[] vertices = new float[]{
                -l, 0, -l, 0, 1,
                +l, 0, -l, 1, 1,
                +l, 0, +l, 1, 0,
                -l, 0, +l, 0, 0};

        // Two triangles, 0-1-2 and 2-3-0, share the diagonal from corner 0 to corner 2.
        short[] indices = new short[]{0, 1, 2, 2, 3, 0};

        setVertices(vertices);
        setIndices(indices);
    }

    public void render(ShaderProgram shader) {
        // Both uniforms must be set on the bound shader before drawing, or the square is drawn
        // with the previous car's placement and tint.
        shader.setUniformMatrix("u_worldMatrix", transform);
        shader.setUniformf("u_color", color);
        super.render(shader, GL30.GL_TRIANGLES);
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }
}
