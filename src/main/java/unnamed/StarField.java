package unnamed;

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

import java.util.List;

/**
 * 250 twinkling stars drawn into their own frame buffer, which the globe's material takes as its
 * overlay. Each star is six floats: position (3), size, brightness and remaining life; the scene
 * runs the life and brightness, respawn places a star at one of the message's points (longitude,
 * latitude) or, without points, anywhere in front of the camera.
 */
public final class StarField implements Disposable {
    private static final int COUNT = 250;
    private static final float RADIUS = 100.0f;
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
    public final PerspectiveCamera camera;
    public final FrameBuffer frameBuffer;
    public final ShaderProgram shader;
    public volatile ContainerMessage message;
    private final Mesh mesh;

    public StarField(ContainerMessage message) {
        this.message = message;
        camera = new PerspectiveCamera(60.0f, 512.0f, 512.0f);
        frameBuffer = new FrameBuffer(Pixmap.Format.RGBA8888, 512, 512, false);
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

    /** Places the star at index anew, dark. */
    public void respawn(float[] data, int index) {
        ContainerMessage points = this.message;
        List<PointMessage> items = points != null ? points.items : null;
        float longitude;
        float latitude;
        if (items != null && !items.isEmpty()) {
            PointMessage point = items.get(MathUtils.random(items.size() - 1));
            longitude = point.x;
            latitude = point.y;
        } else {
            // In front of the camera, which looks down -z.
            longitude = MathUtils.random(135.0f, 225.0f);
            latitude = MathUtils.random(-45.0f, 45.0f);
        }
        float cosLat = MathUtils.cosDeg(latitude);
        data[index] = RADIUS * cosLat * MathUtils.sinDeg(longitude);
        data[index + 1] = RADIUS * MathUtils.sinDeg(latitude);
        data[index + 2] = RADIUS * cosLat * MathUtils.cosDeg(longitude);
        data[index + 3] = MathUtils.random(1.0f, 3.0f);
        data[index + 4] = 0.0f;
    }

    public void upload(float[] data) {
        mesh.setVertices(data);
    }

    /** Draws into the bound frame buffer, with the shader bound. */
    public void draw() {
        Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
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
