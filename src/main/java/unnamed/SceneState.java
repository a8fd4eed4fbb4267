/*
 * Bundles the GL objects for an offscreen highlight pass: a unit orthographic camera, a unit quad,
 * the highlights shader and an RGBA8888 framebuffer sized from the 160 by 160 viewSize.
 * WallpaperRenderer3 draws into the framebuffer each frame, refreshes projectionSize, aspect and
 * uniforms on resize, and disposes the shader, quad and framebuffer.
 */
package unnamed;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public final class SceneState {
    public final OrthographicCamera camera;
    public final Dimensions3 viewSize;
    public final Dimensions3 projectionSize;
    public final ColorTheme2 theme;
    public final ShaderProgram shader;
    public final QuadMesh postProcessor;
    public final FrameBuffer frameBuffer;
    public float aspect;
    public float time;

    public SceneState(final Dimensions3 viewport, final ColorTheme2 theme) {
        this.theme = theme;
        this.camera = new OrthographicCamera(1.0f, 1.0f);
        this.viewSize = new Dimensions3(160.0f, 160.0f);
        // Copies the viewport's width and height instead of keeping the Dimensions3 that was
        // passed in.
        this.projectionSize = new Dimensions3(viewport.width, viewport.height);
        this.aspect = this.projectionSize.aspectRatio();
        this.shader = ShaderLoader.createProgram(ShaderLoader.loadVertexSource("glsl/base/base"), ShaderLoader.loadFragmentSource("soundviz/highlights"));
        this.postProcessor = new QuadMesh(1.0f, 1.0f);
        // The framebuffer size comes from viewSize, not from the screen, so it stays 160 by 160.
        this.frameBuffer = new FrameBuffer(Pixmap.Format.RGBA8888, (int)this.viewSize.width, (int)this.viewSize.height, false);
    }
}
