package launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;
import com.badlogic.gdx.backends.android.AndroidWallpaperListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperHostTest {

    /** A libGDX live wallpaper on the real backend: clears to a colour that follows the offset, draws one mesh. */
    public static class TestWallpaper extends AndroidLiveWallpaperService {
        static Scene scene;

        @Override
        public void onCreateApplication() {
            scene = new Scene();
            initialize(scene, new AndroidApplicationConfiguration());
        }
    }

    static class Scene extends ApplicationAdapter implements AndroidWallpaperListener {
        ShaderProgram shader;
        Mesh mesh;
        volatile float offset;
        volatile int resumes;

        @Override
        public void create() {
            shader = new ShaderProgram("attribute vec4 a_position;\nuniform float u_offset;\n"
                    + "void main() { gl_Position = a_position + vec4(u_offset); }",
                    "precision mediump float;\nuniform vec4 u_color;\nvoid main() { gl_FragColor = u_color; }");
            if (!shader.isCompiled()) {
                throw new IllegalStateException(shader.getLog());
            }
            mesh = new Mesh(true, 3, 0, VertexAttribute.Position());
            mesh.setVertices(new float[] {0, 0, 0, 1, 0, 0, 0, 1, 0});
        }

        @Override
        public void render() {
            Gdx.gl.glClearColor(0.1f, 0.2f, offset, 1f);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            shader.bind();
            shader.setUniformf("u_offset", offset);
            shader.setUniformf("u_color", 1f, 0f, 0f, 1f);
            mesh.render(shader, GL20.GL_TRIANGLES);
        }

        @Override
        public void resume() {
            resumes++;
        }

        @Override
        public void offsetChange(float xOffset, float yOffset, float xStep, float yStep, int xPixel, int yPixel) {
            offset = xOffset;
        }

        @Override
        public void previewStateChange(boolean isPreview) {
        }

        @Override
        public void iconDropped(int x, int y) {
        }
    }

    @Test
    public void hostDrawsFramesAndPassesOffsetsAndVisibility() {
        WallpaperHost host = WallpaperHost.start(TestWallpaper.class);
        try {
            assertTrue(host.engine().isVisible());
            assertFalse(host.engine().isPreview());
            host.step("frames:3");
            assertEquals(3, host.frames().size());
            assertEquals("TRIANGLES 3 [program " + TestWallpaper.scene.shader.getHandle() + "]",
                    host.lastFrame().draws.get(0));
            host.step("offset:0.5");
            assertEquals(0.5f, host.lastFrame().clearColor[2], 1e-6f);
            assertEquals("0.5000", host.lastFrame().uniforms.get("u_offset"));
            host.step("tilt:90");
            assertEquals(9.8f, Gdx.input.getAccelerometerY(), 0.1f);
            host.step("visible:false");
            assertEquals(0, host.frames(2));
            host.step("visible:true");
            assertEquals(1, TestWallpaper.scene.resumes);
            assertEquals(1, host.lastFrame().drawCalls());
        } finally {
            host.finish();
        }
    }
}
