package com.google.pixel.livewallpaper.celestialbodies;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Disposable;
import com.google.pixel.livewallpaper.weather.StormProtos.StormLocations;

import java.util.List;

import unnamed.ShaderLoader;

/**
 * 250 lightning flashes over the storms, drawn as points into their own frame buffer: an
 * equirectangular map (longitude across, north at v = 0 as the globe shaders sample it) that the
 * globe's material takes and its shader adds. Each flash is six floats: position (3), size,
 * brightness and remaining life; the scene runs the life and brightness, respawn places a flash
 * near one of the message's storms. Without storms nothing is drawn.
 */
public final class LightningStorms implements Disposable {
    private static final int COUNT = 250;
    private static final int WIDTH = 1024;
    private static final int HEIGHT = 512;
    private static final String VERTEX =
            "attribute vec3 a_position;\n"
            + "attribute float a_size;\n"
            + "attribute float a_brightness;\n"
            + "uniform mat4 u_projTrans;\n"
            + "varying float v_brightness;\n"
            + "void main() {\n"
            + "  v_brightness = a_brightness;\n"
            + "  gl_PointSize = a_size;\n"
            + "  gl_Position = u_projTrans * vec4(a_position, 1.0);\n"
            + "}\n";
    private static final String FRAGMENT =
            "#ifdef GL_ES\n"
            + "precision mediump float;\n"
            + "#endif\n"
            + "varying float v_brightness;\n"
            + "void main() {\n"
            + "  gl_FragColor = vec4(vec3(v_brightness), v_brightness);\n"
            + "}\n";

    public final float[] particles = new float[COUNT * 6];
    /** Looks down -z from the origin; a 90 degree field over a 2:1 view puts depth 1 at x = ±2, y = ±1. */
    public final PerspectiveCamera camera;
    public final FrameBuffer frameBuffer;
    public final ShaderProgram shader;
    public volatile StormLocations message;
    private final Mesh mesh;

    public LightningStorms(StormLocations message) {
        this.message = message;
        camera = new PerspectiveCamera(90.0f, WIDTH, HEIGHT);
        frameBuffer = new FrameBuffer(Pixmap.Format.RGBA8888, WIDTH, HEIGHT, false);
        shader = ShaderLoader.createProgram(VERTEX, FRAGMENT);
        mesh = new Mesh(false, COUNT, 0,
                new VertexAttribute(VertexAttributes.Usage.Position, 3, "a_position"),
                new VertexAttribute(VertexAttributes.Usage.Generic, 1, "a_size"),
                new VertexAttribute(VertexAttributes.Usage.Generic, 1, "a_brightness"),
                new VertexAttribute(VertexAttributes.Usage.Generic, 1, "a_life"));
        for (int i = 0; i < particles.length; i += 6) {
            respawn(particles, i);
            particles[i + 5] = MathUtils.random(0.5f, 5.0f);
        }
        upload(particles);
    }

    /** Places the flash at index anew, dark, within 1.5 degrees of a storm (none without storms). */
    public void respawn(float[] data, int index) {
        StormLocations storms = this.message;
        List<StormLocations.LatLng> locations = storms != null ? storms.getLocationsList() : null;
        if (locations == null || locations.isEmpty()) {
            data[index + 3] = 0.0f;
            data[index + 4] = 0.0f;
            return;
        }
        StormLocations.LatLng storm = locations.get(MathUtils.random(locations.size() - 1));
        float longitude = storm.getLngDeg() + MathUtils.random(-1.5f, 1.5f);
        float latitude = storm.getLatDeg() + MathUtils.random(-1.5f, 1.5f);
        // Longitude -180..180 to x -2..2; latitude 90..-90 to y -1..1 (north on the texture's first row).
        data[index] = longitude / 90.0f;
        data[index + 1] = -latitude / 90.0f;
        data[index + 2] = -1.0f;
        data[index + 3] = MathUtils.random(2.0f, 6.0f);
        data[index + 4] = 0.0f;
    }

    public void upload(float[] data) {
        mesh.setVertices(data);
    }

    /** Draws into the bound frame buffer, with the shader bound. */
    public void draw() {
        Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        StormLocations storms = this.message;
        if (storms == null || storms.getLocationsCount() == 0) {
            return;
        }
        shader.setUniformMatrix("u_projTrans", camera.combined);
        mesh.render(shader, GL20.GL_POINTS);
    }

    @Override
    public void dispose() {
        mesh.dispose();
        shader.dispose();
        frameBuffer.dispose();
    }
}
