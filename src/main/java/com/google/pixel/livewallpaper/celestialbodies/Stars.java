package com.google.pixel.livewallpaper.celestialbodies;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.google.pixel.livewallpaper.transforms.Transform;

import java.util.Random;

/**
 * The star field behind a planet: points on a far sphere around the camera's target, turned by
 * transform (the home-screen swipe turns it about Y).
 */
public class Stars {
    private static final int COUNT = 600;
    private static final float RADIUS = 150f;
    private static final String VERTEX =
            "attribute vec3 a_position;\n"
            + "attribute float a_size;\n"
            + "uniform mat4 u_projViewTrans;\n"
            + "uniform mat4 u_worldTrans;\n"
            + "varying float v_brightness;\n"
            + "void main() {\n"
            + "  v_brightness = a_size / 3.0;\n"
            + "  gl_PointSize = a_size;\n"
            + "  gl_Position = u_projViewTrans * u_worldTrans * vec4(a_position, 1.0);\n"
            + "}\n";
    private static final String FRAGMENT =
            "#ifdef GL_ES\n"
            + "precision mediump float;\n"
            + "#endif\n"
            + "uniform float u_dim;\n"
            + "varying float v_brightness;\n"
            + "void main() {\n"
            + "  gl_FragColor = vec4(vec3(v_brightness * (1.0 - u_dim)), 1.0);\n"
            + "}\n";

    public final Transform transform = new Transform();
    /** 0 draws the stars at full brightness, 1 hides them. */
    public float dim;
    private final Mesh mesh;
    private final ShaderProgram shader;
    private final float[] vertices = new float[COUNT * 4];
    private final Vector3 center = new Vector3();

    public Stars(Camera camera) {
        shader = new ShaderProgram(VERTEX, FRAGMENT);
        if (!shader.isCompiled()) {
            throw new GdxRuntimeException(shader.getLog());
        }
        mesh = new Mesh(true, COUNT, 0, new VertexAttribute(VertexAttributes.Usage.Position, 3, "a_position"),
                new VertexAttribute(VertexAttributes.Usage.Generic, 1, "a_size"));
        // The camera may not be set up yet: the stars start around the origin.
        place(Vector3.Zero);
    }

    /**
     * Places the stars again around where the camera looks from; the same seed keeps the sky the
     * same, only centred anew.
     */
    public void updateStarsPositions(Camera camera) {
        place(camera.position);
    }

    private void place(Vector3 around) {
        Random random = new Random(7);
        center.set(around);
        Vector3 point = new Vector3();
        for (int i = 0; i < COUNT; i++) {
            // A uniform direction on the sphere: z in [-1, 1], angle in [0, 2pi).
            float z = random.nextFloat() * 2f - 1f;
            float angle = random.nextFloat() * MathUtils.PI2;
            float r = (float) Math.sqrt(1f - z * z);
            point.set(r * MathUtils.cos(angle), r * MathUtils.sin(angle), z).scl(RADIUS).add(center);
            vertices[i * 4] = point.x;
            vertices[i * 4 + 1] = point.y;
            vertices[i * 4 + 2] = point.z;
            vertices[i * 4 + 3] = 1f + random.nextFloat() * 2f;
        }
        mesh.setVertices(vertices);
    }

    public void begin(Camera camera) {
        transform.update();
        shader.bind();
        shader.setUniformMatrix("u_projViewTrans", camera.combined);
        shader.setUniformMatrix("u_worldTrans", transform);
        shader.setUniformf("u_dim", dim);
    }

    public void render() {
        mesh.render(shader, GL20.GL_POINTS);
    }

    public void end() {
    }

    public void dispose() {
        mesh.dispose();
        shader.dispose();
    }
}
